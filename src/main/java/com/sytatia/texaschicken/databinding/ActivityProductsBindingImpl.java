/*
 * Fills ActivityProductsBinding from an inflated tree. mapBindings puts the root LinearLayout at
 * slot 0, a toolbar_with_search include at slot 1 and seven views with ids at slots 2 to 8. The
 * included ToolbarWithSearchBinding, held in the include field, is the only observed dependency,
 * as local field 0, and its changes set dirty bit 0. invalidateAll sets bit 1 and invalidates the
 * include as well. executeBindings clears the flags and forwards the pass to the include.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityProductsBindingImpl extends ActivityProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 contains the toolbar_with_search include, whose binding lands in slot
        // 1 and is inflated from R.layout.toolbar_with_search.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_search"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 8. constraint_layout in slot 2 is cast to MotionLayout and
        // checkout_tv in slot 8 to Button, so the types follow the views, not the id names.
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.category_rv, 3);
        sViewsWithIds.put(R.id.category_next_img, 4);
        sViewsWithIds.put(R.id.product_rv, 5);
        sViewsWithIds.put(R.id.not_found_lottie, 6);
        sViewsWithIds.put(R.id.not_found_tv, 7);
        sViewsWithIds.put(R.id.checkout_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, which differs from slot
        // order: slot 4 is passed first and slot 5 last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (com.sytatia.texaschicken.databinding.ToolbarWithSearchBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registers include as contained in this binding before invalidateAll reaches it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, so a pending bit 0 is absorbed into the full refresh.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so its observers follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.sytatia.texaschicken.databinding.ToolbarWithSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.sytatia.texaschicken.databinding.ToolbarWithSearchBinding Include, int fieldId) {
        // Field id 0 marks bit 0 and returns true to ask for a rebind; other field ids return
        // false.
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
            // Cleared before the forwarded pass, so a change during it sets a new bit instead of
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
