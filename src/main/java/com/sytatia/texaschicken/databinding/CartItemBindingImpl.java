/*
 * Concrete binding for cart_item that finds all sixteen views once and then keeps only a
 * dirty-flag word. The public constructor maps the view tree into a 17-slot array, and the private
 * one casts each slot into the matching parent field before scheduling a rebind. invalidateAll
 * sets the flag, hasPendingBindings tests it, and executeBindings clears it without changing any
 * view, so text, counts and the up-size list are left to the caller.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class CartItemBindingImpl extends CartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbers the id'd views 1 to 16 for the bindings array, leaving slot 0 for the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_img, 1);
        sViewsWithIds.put(R.id.product_name_tv, 2);
        sViewsWithIds.put(R.id.MealTv, 3);
        sViewsWithIds.put(R.id.product_price_tv, 4);
        sViewsWithIds.put(R.id.remove_img, 5);
        sViewsWithIds.put(R.id.quantity_layout, 6);
        sViewsWithIds.put(R.id.minus_tv, 7);
        sViewsWithIds.put(R.id.count_tv, 8);
        sViewsWithIds.put(R.id.plus_tv, 9);
        sViewsWithIds.put(R.id.product_details, 10);
        sViewsWithIds.put(R.id.product_details_ic, 11);
        sViewsWithIds.put(R.id.product_details_tv, 12);
        sViewsWithIds.put(R.id.product_customization, 13);
        sViewsWithIds.put(R.id.product_customization_ic, 14);
        sViewsWithIds.put(R.id.up_size_text, 15);
        sViewsWithIds.put(R.id.up_size_rv, 16);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public CartItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots are the root plus sixteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CartItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, MealTv comes
        // from slot 3, countTv from slot 8, minusTv from slot 7, upSizeRv from slot 16 and
        // upSizeText from slot 15. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag from the root layout, then setRootTag links this binding to the
        // root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit keeps hasPendingBindings true until executeBindings next runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only effect of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
