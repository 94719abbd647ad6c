/*
 * Concrete binding for the dine-in layout. A static table assigns fifteen identified views to
 * slots 1 to 15 of a bindings array, and the ScrollView root takes slot 0. The public constructor
 * has mapBindings fill a sixteen-slot array from the inflated tree, and the private constructor
 * casts each slot into the matching parent field. Only a dirty flag is tracked: invalidateAll sets
 * it and schedules a pass, and executeBindings clears it without touching any view.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDineInBindingImpl extends FragmentDineInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so views are located only through the id table
        // below.
        sIncludes = null;
        // Slot numbers follow the order the ids are listed. The highest, 15 for proceed_btn, sets
        // the array size of 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.dive_tv, 1);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.choose_tv, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.city_card, 3);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.city_spinner, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_card, 5);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_spinner, 6);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.my_location_tv, 7);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.direction, 8);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.dine_in_at_tv, 9);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_name_tv, 10);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_location_tv, 11);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.open_daily_tv, 12);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.from_tv, 13);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.to_tv, 14);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.proceed_btn, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDineInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be greater than every slot number in sViewsWithIds, otherwise
        // mapBindings would write past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDineInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // branch_card is slot 5, so branchCard receives bindings[5], and dive_tv, slot 1, lands in
        // diveTv. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the mapping tag on the root ScrollView; setRootTag then attaches this binding to
        // the root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to the single 0x1 bit under the instance lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags.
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
     * Any variable id is accepted and reported as set; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is registered, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; no view is updated here.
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
