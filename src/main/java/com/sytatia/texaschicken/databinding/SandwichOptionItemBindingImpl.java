/*
 * Turns a sandwich_option_item view tree into a binding. mapBindings gathers the root and six
 * id-tagged views into a seven-slot array. The private constructor casts them into the parent's
 * fields, the root is tagged with this binding, and a first rebind is queued. Because no variables
 * or observed fields are declared, rebinding just resets the dirty flag.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class SandwichOptionItemBindingImpl extends SandwichOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; the largest, 6, plus one gives the 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.img_card, 1);
        sViewsWithIds.put(R.id.option_img, 2);
        sViewsWithIds.put(R.id.shimmer_view_container, 3);
        sViewsWithIds.put(R.id.option_name, 4);
        sViewsWithIds.put(R.id.option_price, 5);
        sViewsWithIds.put(R.id.quantity_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public SandwichOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SandwichOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observed local fields, and slot 3, the shimmer container, is
        // passed last to match the parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough to mark work pending, and requestRebind then asks
                // the base class to run executeBindings on a later pass.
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
