/*
 * Binds the sandwich details layout in the same way as the meal binding, on a smaller scale: an
 * 11-slot table places the toolbar include, three option-item includes and five id-only views, and
 * the constructor passes them to the superclass and registers the four included bindings as
 * contained. The layout has no variables or expressions. mDirtyFlags holds one bit for each of the
 * four included bindings plus 0x10 for a full invalidate. Change handlers set bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards the pass to the four
 * children.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityProductSandwichDetailsBindingImpl extends ActivityProductSandwichDetailsBinding {

    /**
     * Include table sized 11, which must match the count passed to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two ConstraintLayouts, slot 2 the toolbar, slots 3 to 5 the option
        // items and slots 6 to 10 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The three option-item includes sit under the inner container at slot 1 and are stored in
        // slots 3, 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"product_detils_option_item", "product_detils_option_item", "product_detils_option_item"},
            new int[] {3, 4, 5},
            new int[] {R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item});
        // The id slots begin right after slot 5, so adding an include renumbers them and changes
        // the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 6);
        sViewsWithIds.put(R.id.product_img, 7);
        sViewsWithIds.put(R.id.reset_btn, 8);
        sViewsWithIds.put(R.id.product_details_tv, 9);
        sViewsWithIds.put(R.id.add_to_cart_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts as all ones, but invalidateAll in the constructor sets it to 0x10 before the first
     * pass. It is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityProductSandwichDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-element array, which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProductSandwichDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids in onFieldChange. Slot 5 becomes
        // ingredientsLayout, slot 3 sizeLayout and slot 4 spicyLayout, following the superclass's
        // parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[3]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[4]
            , (com.sytatia.texaschicken.databinding.ToolbarBinding) bindings[2]
            );
        // Containment sends each child's rebind requests through this binding.
        setContainedBinding(this.ingredientsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tags that mapBindings used to find the two containers.
        this.mboundView1.setTag(null);
        setContainedBinding(this.sizeLayout);
        setContainedBinding(this.spicyLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier individual bits are replaced by the single
                // full-invalidate bit 0x10.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        sizeLayout.invalidateAll();
        spicyLayout.invalidateAll();
        ingredientsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x8 after sizeLayout reported a change, returns true before
            // the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (sizeLayout.hasPendingBindings()) {
            return true;
        }
        if (spicyLayout.hasPendingBindings()) {
            return true;
        }
        if (ingredientsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id and value, null included, is ignored and
        // reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also handed to each of the four included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        sizeLayout.setLifecycleOwner(lifecycleOwner);
        spicyLayout.setLifecycleOwner(lifecycleOwner);
        ingredientsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id order here is toolbar, spicyLayout, ingredientsLayout, sizeLayout, which differs
        // from the constructor's argument order. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sytatia.texaschicken.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSpicyLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 2 :
                return onChangeIngredientsLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 3 :
                return onChangeSizeLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sytatia.texaschicken.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a field id 0 change sets a bit and returns true; other ids are ignored. The three
        // handlers below repeat this with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpicyLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding SpicyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIngredientsLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding IngredientsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSizeLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding SizeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during the pass remains
            // pending for the next one.
            mDirtyFlags = 0;
        }
        // All four children are executed whichever bit was set.
        executeBindingsOn(toolbar);
        executeBindingsOn(sizeLayout);
        executeBindingsOn(spicyLayout);
        executeBindingsOn(ingredientsLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): spicyLayout
        flag 2 (0x4L): ingredientsLayout
        flag 3 (0x8L): sizeLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
