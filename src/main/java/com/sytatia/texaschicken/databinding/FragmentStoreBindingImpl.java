/*
 * Concrete store-screen binding whose only job is to locate the fourteen mapped views once and
 * expose them through the parent's fields. The public constructor runs mapBindings with the id
 * table built in the static block, and the private constructor passes the resulting slots on,
 * clears the root's binding tag, tags the root with this binding and requests the first rebind.
 * The layout has no expressions, no includes and no observed fields, so the invalidateAll,
 * hasPendingBindings and executeBindings cycle only sets, checks and clears the single dirty bit.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStoreBindingImpl extends FragmentStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout contains no include, so mapBindings receives null here.
        sIncludes = null;
        // Fourteen slots in all: slot 0 is the root ConstraintLayout, and slots 1 to 13 are filled
        // through this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.choose_tv, 1);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.city_card, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.city_spinner, 3);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_card, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_spinner, 5);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.my_location_tv, 6);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.direction, 7);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_name_tv, 8);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_location_tv, 9);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.open_daily_tv, 10);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.from_tv, 11);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.to_tv, 12);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.proceed_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be complete before the private constructor runs, since the parent
        // constructor reads views straight from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 reserves no observed fields. Arguments follow the parent constructor's order, not slot
        // order; for example, branchCard comes from slot 4 and chooseTv from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its binding tag, and clearing it after mapping frees the tag
        // for other use.
        this.mboundView0.setTag(null);
        // Saves this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // Runs after every field is set, marking the binding dirty and scheduling its first, empty
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it and then requesting a rebind is all that
                // invalidation involves.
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
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind consists only of clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
