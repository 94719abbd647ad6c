/*
 * Binds the product meal details layout. A static table tells mapBindings where the included
 * toolbar, the nine included option-item layouts and five id-only views sit in a 17-slot array,
 * and the constructor passes those slots to the superclass and registers each included binding as
 * contained. The layout has no variables and no expressions of its own, so its only state is
 * mDirtyFlags. Ten change handlers each set one bit when an included binding reports a
 * whole-object change, invalidateAll sets a separate bit, and executeBindings clears the word and
 * forwards the pass to all ten included bindings.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityProductMealDetailsBindingImpl extends ActivityProductMealDetailsBinding {

    /**
     * Include table for mapBindings. Each setIncludes call names the parent slot whose children
     * hold the includes, then gives the slot each include is stored in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array, so mapBindings can place views
     * that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 must equal the count passed to mapBindings. Slots 0 and 1 are the two
        // ConstraintLayouts, slots 2 to 11 the included layouts, and slots 12 to 16 the id-only
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar include sits under the root at slot 0 and is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // All nine option-item includes use the same layout and sit under slot 1, and each gets
        // its own slot from 3 to 11.
        sIncludes.setIncludes(1, 
            new String[] {"product_detils_option_item", "product_detils_option_item", "product_detils_option_item", "product_detils_option_item", "product_detils_option_item", "product_detils_option_item", "product_detils_option_item", "product_detils_option_item", "product_detils_option_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item,
                R.layout.product_detils_option_item});
        // The id slots start right after the last include slot, so adding an include shifts these
        // numbers and the array size of 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 12);
        sViewsWithIds.put(R.id.product_img, 13);
        sViewsWithIds.put(R.id.reset_btn, 14);
        sViewsWithIds.put(R.id.product_details_tv, 15);
        sViewsWithIds.put(R.id.add_to_cart_btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container at slot 1 that parents the nine option-item includes; besides parenting them
     * it is only used to have its tag cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit set of pending work, guarded by the instance lock: one bit for each watched included
     * binding, plus 0x400 for a full invalidate. It starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x400 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 17-element array using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityProductMealDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProductMealDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids that onFieldChange handles, 0 to 9. Each
        // argument is a slot from the tables above, cast to the type the superclass expects, so a
        // slot number and its cast have to change together.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[16]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[10]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[11]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[4]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[9]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[8]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[3]
            , (com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) bindings[5]
            , (com.sytatia.texaschicken.databinding.ToolbarBinding) bindings[2]
            );
        // Registers each included binding as contained in this one, so the library sends the
        // child's rebind requests through this parent instead of scheduling them on their own.
        setContainedBinding(this.addsOnLayout);
        setContainedBinding(this.biscuitsLayout);
        setContainedBinding(this.concatenatedLayout);
        setContainedBinding(this.drinksLayout);
        setContainedBinding(this.ingredientsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find these two containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.sauceLayout);
        setContainedBinding(this.sidesLayout);
        setContainedBinding(this.sizeLayout);
        setContainedBinding(this.spicyLayout);
        setContainedBinding(this.toolbar);
        // Tags the root with this binding, so a later bind on the same root view finds this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate drops the individual bits and keeps
                // only 0x400, which is enough for hasPendingBindings to return true.
                mDirtyFlags = 0x400L;
        }
        // Every included binding is invalidated as well, so a full invalidate of this binding
        // reaches all ten included layouts and not just this binding's own flags.
        toolbar.invalidateAll();
        sizeLayout.invalidateAll();
        concatenatedLayout.invalidateAll();
        spicyLayout.invalidateAll();
        ingredientsLayout.invalidateAll();
        sauceLayout.invalidateAll();
        sidesLayout.invalidateAll();
        drinksLayout.invalidateAll();
        addsOnLayout.invalidateAll();
        biscuitsLayout.invalidateAll();
        // Because the children are contained, this one request covers them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock that guards every write. Any set bit, for
            // example 0x2 after sauceLayout reports a change, returns true without asking the
            // children; otherwise the children are asked in turn and the first one with work
            // returns true.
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
        if (concatenatedLayout.hasPendingBindings()) {
            return true;
        }
        if (spicyLayout.hasPendingBindings()) {
            return true;
        }
        if (ingredientsLayout.hasPendingBindings()) {
            return true;
        }
        if (sauceLayout.hasPendingBindings()) {
            return true;
        }
        if (sidesLayout.hasPendingBindings()) {
            return true;
        }
        if (drinksLayout.hasPendingBindings()) {
            return true;
        }
        if (addsOnLayout.hasPendingBindings()) {
            return true;
        }
        if (biscuitsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id and any value, null included, is ignored and
     * reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The owner is passed on to all ten included bindings, so lifecycle-aware observation inside
     * them follows the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        sizeLayout.setLifecycleOwner(lifecycleOwner);
        concatenatedLayout.setLifecycleOwner(lifecycleOwner);
        spicyLayout.setLifecycleOwner(lifecycleOwner);
        ingredientsLayout.setLifecycleOwner(lifecycleOwner);
        sauceLayout.setLifecycleOwner(lifecycleOwner);
        sidesLayout.setLifecycleOwner(lifecycleOwner);
        drinksLayout.setLifecycleOwner(lifecycleOwner);
        addsOnLayout.setLifecycleOwner(lifecycleOwner);
        biscuitsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks which included binding changed, using the same order as the flag bits.
     * This order is unrelated to the order of the super constructor's arguments. Ids outside 0 to
     * 9 fall through to false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConcatenatedLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 1 :
                return onChangeSauceLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 2 :
                return onChangeAddsOnLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 3 :
                return onChangeBiscuitsLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 4 :
                return onChangeToolbar((com.sytatia.texaschicken.databinding.ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeSpicyLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 6 :
                return onChangeDrinksLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 7 :
                return onChangeSizeLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 8 :
                return onChangeSidesLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
            case 9 :
                return onChangeIngredientsLayout((com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets this handler's bit and returns true. Any other field id from the
     * included binding is ignored and returns false. The handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeConcatenatedLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding ConcatenatedLayout, int fieldId) {
        // Example: if mDirtyFlags is 0 and this runs with field id 0, the word becomes 0x1 and
        // hasPendingBindings returns true until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSauceLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding SauceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddsOnLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding AddsOnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBiscuitsLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding BiscuitsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.sytatia.texaschicken.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpicyLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding SpicyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrinksLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding DrinksLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSizeLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding SizeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSidesLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding SidesLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIngredientsLayout(com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBinding IngredientsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs no expressions of its own. Pending bits are cleared before the children run, so a
     * change reported during the pass stays set for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each included binding is called whichever bit was set, so the bits here only decide
        // whether a pass happens, not which children it reaches.
        executeBindingsOn(toolbar);
        executeBindingsOn(sizeLayout);
        executeBindingsOn(concatenatedLayout);
        executeBindingsOn(spicyLayout);
        executeBindingsOn(ingredientsLayout);
        executeBindingsOn(sauceLayout);
        executeBindingsOn(sidesLayout);
        executeBindingsOn(drinksLayout);
        executeBindingsOn(addsOnLayout);
        executeBindingsOn(biscuitsLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): concatenatedLayout
        flag 1 (0x2L): sauceLayout
        flag 2 (0x4L): addsOnLayout
        flag 3 (0x8L): biscuitsLayout
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): spicyLayout
        flag 6 (0x40L): drinksLayout
        flag 7 (0x80L): sizeLayout
        flag 8 (0x100L): sidesLayout
        flag 9 (0x200L): ingredientsLayout
        flag 10 (0x400L): null
    flag mapping end*/
}
