/*
 * Binds the activity_check_out layout. mapBindings fills a 13-slot array with the root, an inner
 * LinearLayout, the bindings of three included layouts and eight views with ids; the constructor
 * then passes these to ActivityCheckOutBinding. The three includes are contained bindings: they
 * receive each invalidateAll, setLifecycleOwner and executeBindings call, and hasPendingBindings
 * checks them after this binding's own flags. Bits 0x1, 0x2 and 0x4 of mDirtyFlags record changes
 * from toolbar, include and invoiceSection, and bit 0x8 marks a full invalidation.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityCheckOutBindingImpl extends ActivityCheckOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots, the same length that mapBindings is given below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // toolbar is included directly in the root at slot 0 and gets slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Inside the LinearLayout at slot 1, check_out_delivery_layout takes slot 3 and
        // invoice_section takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"check_out_delivery_layout", "invoice_section"},
            new int[] {3, 4},
            new int[] {R.layout.check_out_delivery_layout,
                R.layout.invoice_section});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.mobile_tv, 6);
        // date_time_layout is registered as a plain view with an id, so slot 7 holds a View, not a
        // binding.
        sViewsWithIds.put(R.id.date_time_layout, 7);
        sViewsWithIds.put(R.id.cart_products_rv, 8);
        sViewsWithIds.put(R.id.instruction, 9);
        sViewsWithIds.put(R.id.instruction_tv, 10);
        sViewsWithIds.put(R.id.payment_method_rv, 11);
        sViewsWithIds.put(R.id.place_order_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match onFieldChange cases 0 to 2. For dateTimeLayout, the view in
        // slot 7 is passed to DateTimeLayoutBinding.bind, or null is used when that slot is empty.
        // It is left out of the contained bindings and the rebind steps below.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , bindings[7] != null ? com.sytatia.texaschicken.databinding.DateTimeLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (com.sytatia.texaschicken.databinding.CheckOutDeliveryLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.sytatia.texaschicken.databinding.InvoiceSectionBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.sytatia.texaschicken.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Once this binding is the containing one, each include's rebind requests are passed up to
        // it.
        setContainedBinding(this.include);
        setContainedBinding(this.invoiceSection);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, the flag for this layout itself.
                mDirtyFlags = 0x8L;
        }
        // The includes are made dirty before this binding's rebind is scheduled.
        toolbar.invalidateAll();
        include.invalidateAll();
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
        // Returns at the first pending binding, checking this one first, then toolbar, include and
        // invoiceSection.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (invoiceSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id counts as set, although nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three includes; dateTimeLayout does not receive it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        invoiceSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sytatia.texaschicken.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.sytatia.texaschicken.databinding.CheckOutDeliveryLayoutBinding) object, fieldId);
            case 2 :
                return onChangeInvoiceSection((com.sytatia.texaschicken.databinding.InvoiceSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sytatia.texaschicken.databinding.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 (BR._all) means the whole toolbar binding changed. For example, flags of 0x4
        // become 0x5 and true is returned, so a rebind follows; other fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.sytatia.texaschicken.databinding.CheckOutDeliveryLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern for include, setting bit 0x2.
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
            // The flags are cleared before the includes run, so bits set during their pass remain
            // for the next rebind.
            mDirtyFlags = 0;
        }
        // Runs the includes' pending bindings in the order toolbar, include, invoiceSection.
        executeBindingsOn(toolbar);
        executeBindingsOn(include);
        executeBindingsOn(invoiceSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): include
        flag 2 (0x4L): invoiceSection
        flag 3 (0x8L): null
    flag mapping end*/
}
