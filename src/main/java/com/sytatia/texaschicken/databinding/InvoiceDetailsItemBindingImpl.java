/*
 * Concrete binding for the invoice details row. mapBindings fills a six-slot array from the
 * inflated tree. The root linear layout comes from slot 0, and the four text views and the
 * RecyclerView from slots 1 to 5 go to the parent. The layout has no variables or observed fields,
 * so the dirty flag only marks whether a pass is queued, and executeBindings just clears it.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class InvoiceDetailsItemBindingImpl extends InvoiceDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are product_name_tv 1, product_price_tv 2, meal_size_tv 3, meal_type_tv 4 and rv
        // 5, with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_name_tv, 1);
        sViewsWithIds.put(R.id.product_price_tv, 2);
        sViewsWithIds.put(R.id.meal_size_tv, 3);
        sViewsWithIds.put(R.id.meal_type_tv, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public InvoiceDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots in parent parameter order: meal size 3, meal type 4, product name 1, product
        // price 2 and rv 5. Swapping two indices would put a view in the wrong field, and it would
        // only fail if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, after which setRootTag stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag drops from all ones to one and a first
        // pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing anything, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, this is never asked to react to a change, and it returns
        // false regardless.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes a concurrent hasPendingBindings see either the old
            // flag or zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
