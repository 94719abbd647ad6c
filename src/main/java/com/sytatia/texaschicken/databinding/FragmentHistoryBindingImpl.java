/*
 * Concrete binding for fragment_history. Five identified views get slots 1 to 5 of a bindings
 * array, and the LinearLayout root takes slot 0. The private constructor wraps the three section
 * slots in HistoryPointsItemBinding objects and casts the other two. A lock-guarded dirty flag,
 * set by invalidateAll and cleared by executeBindings, is the only state kept.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null, so the three point sections are found by id like any view and wrapped
        // afterwards.
        sIncludes = null;
        // current_layout is slot 1, collected_layout 2, consumed_layout 3, filter_tabs 4 and rv 5;
        // with the root at 0, the array size is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.current_layout, 1);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.collected_layout, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.consumed_layout, 3);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.filter_tabs, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must exceed the largest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each section slot is passed to HistoryPointsItemBinding.bind when it holds a view,
        // otherwise null is passed. Arguments follow the parent's order: collected (slot 2),
        // consumed (slot 3), then current (slot 1).
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.sytatia.texaschicken.databinding.HistoryPointsItemBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.sytatia.texaschicken.databinding.HistoryPointsItemBinding.bind((android.view.View) bindings[3]) : null
            , bindings[1] != null ? com.sytatia.texaschicken.databinding.HistoryPointsItemBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single 0x1 flag under the lock, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id returns true; nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
