/*
 * Binds the activity_cart layout. mapBindings walks the root and places the views that have ids,
 * plus the bindings of the three included layouts, into a 13-slot array; the constructor then
 * hands these to ActivityCartBinding. The include bindings are attached as contained bindings, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are all forwarded to
 * them. Bits 0x1, 0x2 and 0x4 of mDirtyFlags stand for changes reported by toolbar, couponLayout
 * and invoiceSection, and bit 0x8 stands for a full invalidation.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count and matches the length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // These are the includes inside slot 0, the root: the toolbar layout's binding goes to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // These are the includes inside the LinearLayout at slot 1: coupon_layout goes to slot 3
        // and invoice_section to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"coupon_layout", "invoice_section"},
            new int[] {3, 4},
            new int[] {R.layout.coupon_layout,
                R.layout.invoice_section});
        // Plain views with ids take slots 5 to 12, after the root, the inner LinearLayout and the
        // three includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_products_rv, 5);
        sViewsWithIds.put(R.id.add_more_products_tv, 6);
        sViewsWithIds.put(R.id.suggested_rv, 7);
        sViewsWithIds.put(R.id.instraction_box, 8);
        sViewsWithIds.put(R.id.instruction_et, 9);
        sViewsWithIds.put(R.id.promo_code_et, 10);
        sViewsWithIds.put(R.id.promo_code_btn, 11);
        sViewsWithIds.put(R.id.place_order_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives local field ids 0, 1 and 2, which onFieldChange maps to toolbar,
        // couponLayout and invoiceSection. The slots follow the tables above; for example,
        // bindings[3] is coupon_layout's binding.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sytatia.texaschicken.databinding.CouponLayoutBinding) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.sytatia.texaschicken.databinding.InvoiceSectionBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.sytatia.texaschicken.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the containing binding of each include, so a rebind that a child
        // requests is passed up to this binding.
        setContainedBinding(this.couponLayout);
        setContainedBinding(this.invoiceSection);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for this layout itself; setting it replaces any pending bits
                // rather than adding to them.
                mDirtyFlags = 0x8L;
        }
        // The children are marked dirty before requestRebind, so the scheduled pass finds their
        // work already pending.
        toolbar.invalidateAll();
        couponLayout.invalidateAll();
        invoiceSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding or any include has pending work; the first one found
        // ends the check.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (couponLayout.hasPendingBindings()) {
            return true;
        }
        if (invoiceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each include the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        couponLayout.setLifecycleOwner(lifecycleOwner);
        invoiceSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other localFieldId returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sytatia.texaschicken.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeCouponLayout((com.sytatia.texaschicken.databinding.CouponLayoutBinding) object, fieldId);
            case 2 :
                return onChangeInvoiceSection((com.sytatia.texaschicken.databinding.InvoiceSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sytatia.texaschicken.databinding.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 (BR._all) means the whole object changed. For example, with flags at 0 this
        // sets them to 0x1 and returns true, so a rebind follows; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponLayout(com.sytatia.texaschicken.databinding.CouponLayoutBinding CouponLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceSection(com.sytatia.texaschicken.databinding.InvoiceSectionBinding InvoiceSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // pass sets the bits again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in a fixed order: toolbar, then couponLayout, then
        // invoiceSection.
        executeBindingsOn(toolbar);
        executeBindingsOn(couponLayout);
        executeBindingsOn(invoiceSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): couponLayout
        flag 2 (0x4L): invoiceSection
        flag 3 (0x8L): null
    flag mapping end*/
}
