/*
 * Concrete binding for order_history_item. It asks mapBindings to collect the CardView root and
 * sixteen identified views into an array, then casts each slot to pass it to
 * OrderHistoryItemBinding's constructor. No binding expressions are evaluated, so its data binding
 * overrides touch no views. The only state is mDirtyFlags, which marks a pending rebind and is
 * read and written under the instance lock.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class OrderHistoryItemBindingImpl extends OrderHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for mapBindings, with slot 0 left for the root; the numbering follows the
        // layout, not the constructor, e.g. R.id.Reorder_btn takes slot 16 yet becomes the first
        // argument, ReorderBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_num, 1);
        sViewsWithIds.put(R.id.order_num_tv, 2);
        sViewsWithIds.put(R.id.order_date, 3);
        sViewsWithIds.put(R.id.order_date_tv, 4);
        sViewsWithIds.put(R.id.branch_order, 5);
        sViewsWithIds.put(R.id.branch_order_tv, 6);
        sViewsWithIds.put(R.id.order_items_count, 7);
        sViewsWithIds.put(R.id.order_items_count_tv, 8);
        sViewsWithIds.put(R.id.order_items_tv, 9);
        sViewsWithIds.put(R.id.order_status, 10);
        sViewsWithIds.put(R.id.order_status_tv, 11);
        sViewsWithIds.put(R.id.order_note_tv, 12);
        sViewsWithIds.put(R.id.order_price, 13);
        sViewsWithIds.put(R.id.order_price_tv, 14);
        sViewsWithIds.put(R.id.order_summary_btn, 15);
        sViewsWithIds.put(R.id.Reorder_btn, 16);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    public OrderHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 17 covers the root plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of sequence: 16,
        // 5, 6, 3, 4 and so on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[15]
            );
        // Slot 0 is the CardView root; its tag is cleared before setRootTag stores this binding on
        // it.
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts dirty so a rebind is requested right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is pending; 1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        boolean variableSet = true;
            // Reports success for any variable id and value and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind; pending stays false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
