/*
 * Concrete binding for the fragment_dive_thru layout. Eleven identified views get slots 1 to 11 of
 * a bindings array, and the ScrollView root takes slot 0. The public constructor has mapBindings
 * fill a twelve-slot array, and the private constructor casts each slot into the parent's fields.
 * A lock-guarded dirty flag is the only state: invalidateAll sets it and requests a pass, and
 * executeBindings clears it because no data is bound.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDiveThruBindingImpl extends FragmentDiveThruBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is found through the id table alone.
        sIncludes = null;
        // Assigns slots in listing order, from city_spinner at 1 to proceed_btn at 11. Slot 0 is
        // the root, which gives the array size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.city_spinner, 1);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_card, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_spinner, 3);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.direction, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.dine_in_at_tv, 5);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_name_tv, 6);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.branch_location_tv, 7);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.open_daily_tv, 8);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.from_tv, 9);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.to_tv, 10);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.proceed_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDiveThruBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must exceed the largest slot number, 11, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDiveThruBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are picked out of order:
        // citySpinner receives bindings[1] and toTv receives bindings[10]. The 0 means no observed
        // local fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single 0x1 flag under the instance lock, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs.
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
     * Reports success for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With nothing observed, changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is changed.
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
