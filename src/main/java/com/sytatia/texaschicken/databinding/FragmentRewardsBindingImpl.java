/*
 * Concrete rewards-screen binding that finds every view once, at construction, and keeps the
 * included points layout in step with itself. The public constructor runs mapBindings to walk the
 * inflated tree into a 12-slot array. The private constructor hands those slots to the parent,
 * registers the included binding, tags the root and marks everything dirty. Afterwards
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner also forward to the
 * included binding, and mDirtyFlags, read and written under synchronized(this), records whether a
 * rebind is still owed. No expressions are evaluated here, so a rebind only clears the flags and
 * runs the included binding.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the scroll root, 1 is the constraint root that hosts the include, 2
        // is the points_layout view, 3 is the included binding, and 4 to 11 are the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 contains one include, built from points_final_level_layout, and its
        // binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"points_final_level_layout"},
            new int[] {3},
            new int[] {com.sytatia.texaschicken.R.layout.points_final_level_layout});
        // Maps each view id to its slot, so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.points_layout, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.tutorials_tv, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.reward_card, 5);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.reward_img, 6);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.deals_card, 7);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.deals_img, 8);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.filter_rv, 9);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.rv, 10);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.emptyView, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor runs, because the parent
        // constructor takes views straight out of the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which is local field id 0 for
        // pointsFinalLevel. pointsLayout is wrapped here with PointsLayoutBinding.bind because it
        // is located by id, and null is passed instead when slot 2 was not found.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.sytatia.texaschicken.databinding.PointsFinalLevelLayoutBinding) bindings[3]
            , bindings[2] != null ? com.sytatia.texaschicken.databinding.PointsLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 and 1 were found through binding tags, and clearing those tags once mapping is
        // done leaves each view's tag free for other use.
        this.constraintRoot.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.pointsFinalLevel);
        // Stores this binding as the root view's tag, which is how the library looks the binding
        // up again from the view.
        setRootTag(root);
        // Has to run last, because it calls into pointsFinalLevel and schedules the first rebind,
        // so the fields above must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x2 is the full-invalidate bit and replaces any partial bits.
        // The included binding is invalidated separately because its flags live in its own
        // instance.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        pointsFinalLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock; the included binding is
        // asked only when nothing is pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pointsFinalLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included layout observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        pointsFinalLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; changes reported under any other
        // id return false.
        switch (localFieldId) {
            case 0 :
                return onChangePointsFinalLevel((com.sytatia.texaschicken.databinding.PointsFinalLevelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsFinalLevel(com.sytatia.texaschicken.databinding.PointsFinalLevelLayoutBinding PointsFinalLevel, int fieldId) {
        // Field id 0 is the library's catch-all id, meaning the included binding changed as a
        // whole. Setting bit 0x1 and returning true asks for a rebind, while any other field id
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change that arrives during the rebind
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this same rebind pass.
        executeBindingsOn(pointsFinalLevel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointsFinalLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
