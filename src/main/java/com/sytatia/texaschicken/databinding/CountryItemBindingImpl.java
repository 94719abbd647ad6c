/*
 * Concrete binding for the country list item. It maps a four-slot array: slot 0 is the root
 * LinearLayout, slot 1 the flag image, slot 2 the shimmer container and slot 3 the selection view.
 * It then passes them to the abstract parent in that parent's own order. Without binding
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear bit 0
 * of mDirtyFlags.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class CountryItemBindingImpl extends CountryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered from 1 because index 0 of bindings holds the root.
        sViewsWithIds.put(R.id.country_img, 1);
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.is_selected_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public CountryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers the root plus three mapped views; the size must match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: bindings[1] goes to countryImg, bindings[3] to isSelectedView, and
        // bindings[2] to shimmerViewContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // The root must be a LinearLayout or this cast throws.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first, empty rebind.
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
                // Any set bit, including the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
