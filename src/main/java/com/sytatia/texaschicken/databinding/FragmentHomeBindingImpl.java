/*
 * Binds the home screen layout: a scroll view whose linear layout holds an included order history
 * item alongside a slider, a search field, recycler views and text and image views. Static tables
 * tell mapBindings which array slot each view and the include fill, and the constructor casts
 * those slots into the base class fields. Invalidation, change notices, pending checks and flushes
 * all cover both this binding and the included child.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 is the linear layout and 11 is the include; the rest come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 1 and its binding lands in slot 11, so no view
        // id maps to 11.
        sIncludes.setIncludes(1, 
            new String[] {"order_history_item"},
            new int[] {11},
            new int[] {com.sytatia.texaschicken.R.layout.order_history_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.image_slider, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.order_type_rv, 3);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.search_et, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.view_all, 5);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.category_next_img, 6);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.category_rv, 7);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.offer_rv, 8);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.best_seller_rv, 9);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.Reorder_tv, 10);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.fav_img, 12);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.footer_products, 13);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.footer_products_rv, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 gives observer slot 0 to the included binding. Arguments follow the base
        // parameter order, not slot order, so slot 10 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.smarteist.autoimageslider.SliderView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.sytatia.texaschicken.databinding.OrderHistoryItemBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child so that its changes reach this binding.
        setContainedBinding(this.orderHistoryItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh all, and plain assignment folds any pending 0x1 into it.
                mDirtyFlags = 0x2L;
        }
        orderHistoryItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are zero.
        if (orderHistoryItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value, since no binding here reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner.
        orderHistoryItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderHistoryItem((com.sytatia.texaschicken.databinding.OrderHistoryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderHistoryItem(com.sytatia.texaschicken.databinding.OrderHistoryItemBinding OrderHistoryItem, int fieldId) {
        // Only field id 0 sets 0x1; for example, 0x2 becomes 0x3. Other ids return false, so no
        // rebind follows.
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
            // Cleared before the child flush, so a change arriving during the flush sets bits
            // again and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(orderHistoryItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderHistoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
