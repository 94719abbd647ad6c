/*
 * Binds the activity_boarding layout, which declares no variables. It resolves each view that has
 * an id into a slot of the bindings array and passes those views to ActivityBoardingBinding. The
 * dirty flags only record that a rebind is pending; executeBindings clears them and writes nothing
 * to the views.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityBoardingBindingImpl extends ActivityBoardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1, and the 11 ids plus the root give the length of 12 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_tv, 1);
        sViewsWithIds.put(R.id.texas_tv, 2);
        sViewsWithIds.put(R.id.select_your_lang_tv, 3);
        sViewsWithIds.put(R.id.lang_tabs, 4);
        sViewsWithIds.put(R.id.select_your_region_tv, 5);
        sViewsWithIds.put(R.id.country_tabs, 6);
        sViewsWithIds.put(R.id.select_your_country_tv, 7);
        sViewsWithIds.put(R.id.country_rv, 8);
        sViewsWithIds.put(R.id.country_name_tv, 9);
        sViewsWithIds.put(R.id.done_tv, 10);
        sViewsWithIds.put(R.id.privacy_tv, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots match the table above: country_name_tv was put at 9, so bindings[9] becomes
        // countryNameTv. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag that held the layout marker; setRootTag then stores this binding on
        // the root under a separate keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a rebind, so hasPendingBindings returns true
        // until executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set even though nothing is stored, because the layout has
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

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
