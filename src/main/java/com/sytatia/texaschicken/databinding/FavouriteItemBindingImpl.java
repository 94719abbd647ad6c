/*
 * Concrete binding for favourite_item. It walks the inflated tree once, collects nine id'd views
 * plus the LinearLayout root, and passes them by position to FavouriteItemBinding. After
 * construction it tags the root and requests a rebind. setVariable stores nothing and no observed
 * fields are registered, so a rebind only clears the single dirty bit.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class FavouriteItemBindingImpl extends FavouriteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings. Slot 0 holds the root, so the ids
        // take slots 1 to 9, which is why 10 is passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_img, 1);
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
        sViewsWithIds.put(R.id.tag_tv, 3);
        sViewsWithIds.put(R.id.product_name_tv, 4);
        sViewsWithIds.put(R.id.details_tv, 5);
        sViewsWithIds.put(R.id.price_tv, 6);
        sViewsWithIds.put(R.id.customize_btn, 7);
        sViewsWithIds.put(R.id.add_btn, 8);
        sViewsWithIds.put(R.id.fav_img, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public FavouriteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FavouriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. add_btn sits in
        // slot 8 but is the first view argument, so it lands in addBtn. product_img, in slot 1, is
        // the sixth argument and lands in productImg.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared once mapping is done. setRootTag then associates this binding
        // with root.
        this.rootView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
