/*
 * Concrete binding for the invoice totals section. A single walk by mapBindings fills seven slots.
 * The root linear layout is kept from slot 0, and the six text views are handed to the parent. No
 * variables or observed fields exist, so after construction the only activity is the dirty flag
 * moving from one to zero when the queued pass runs.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class InvoiceSectionBindingImpl extends InvoiceSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are sub_total_tv, tax_fees, tax_fees_tv, delivery_fees_tv, discount_tv and
        // total_fees_tv, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_total_tv, 1);
        sViewsWithIds.put(R.id.tax_fees, 2);
        sViewsWithIds.put(R.id.tax_fees_tv, 3);
        sViewsWithIds.put(R.id.delivery_fees_tv, 4);
        sViewsWithIds.put(R.id.discount_tv, 5);
        sViewsWithIds.put(R.id.total_fees_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InvoiceSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InvoiceSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects alphabetical order, so the slots are read as 4, 5, 1, 2, 3, 6. For
        // example, slot 4, delivery_fees_tv, fills deliveryFeesTv first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root so it
        // can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at one and queues one pass, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it, so repeated invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is queued or has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id and value are accepted and ignored, because the layout declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so returning false means no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions need applying.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
