/*
 * Concrete binding for the invoice-details layout, which holds ten id'd views and two nested
 * bindings for included layouts. mapBindings fills a 14-slot array, and sIncludes tells it which
 * slots hold child bindings instead of views. The constructor links both children, tags the root
 * and calls invalidateAll. Invalidation, pending checks, lifecycle owner and execution are then
 * forwarded to the toolbar and the invoice section. One flag word holds a bit per child plus a bit
 * for this layout, guarded by the instance lock.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityInvoiceDetailsBindingImpl extends ActivityInvoiceDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. The view in slot 0 contains the toolbar include, whose binding
        // lands in slot 2, and the view in slot 1 contains the invoice_section include, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"invoice_section"},
            new int[] {3},
            new int[] {R.layout.invoice_section});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain id'd views take slots 4 to 13, after the two container slots and the two include
        // slots.
        sViewsWithIds.put(R.id.order_num_tv, 4);
        sViewsWithIds.put(R.id.order_date_tv, 5);
        sViewsWithIds.put(R.id.order_status_tv, 6);
        sViewsWithIds.put(R.id.order_type_tv, 7);
        sViewsWithIds.put(R.id.payment_method_tv, 8);
        sViewsWithIds.put(R.id.order_items_tv, 9);
        sViewsWithIds.put(R.id.order_pickup_time, 10);
        sViewsWithIds.put(R.id.order_pickup_time_tv, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.track_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInvoiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the toolbar is local field 0 and the invoice section local field 1,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sytatia.texaschicken.databinding.InvoiceSectionBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.sytatia.texaschicken.databinding.ToolbarBinding) bindings[2]
            , (android.widget.Button) bindings[13]
            );
        // Slots 0 and 1 are the LinearLayouts that hold the two includes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each child to this binding, so a rebind the child asks for is carried out through
        // this binding.
        setContainedBinding(this.invoiceSection);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this layout's own flag; bits 0x1 and 0x2 are set only by
                // onChangeToolbar and onChangeInvoiceSection.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh also reaches the included layouts.
        toolbar.invalidateAll();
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
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (invoiceSection.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layouts observe with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        invoiceSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sytatia.texaschicken.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInvoiceSection((com.sytatia.texaschicken.databinding.InvoiceSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sytatia.texaschicken.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which reports a change; other ids leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceSection(com.sytatia.texaschicken.databinding.InvoiceSectionBinding InvoiceSection, int fieldId) {
        // Same rule for the invoice section, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change during the pass sets a
            // fresh bit and leaves a rebind pending.
            mDirtyFlags = 0;
        }
        // The children's pending bindings run in this same pass, toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(invoiceSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invoiceSection
        flag 2 (0x4L): null
    flag mapping end*/
}
