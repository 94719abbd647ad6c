/*
 * Builds the profile binding from a nine-slot array: slot 0 is the ScrollView root and slots 1 to
 * 8 come from the view ids in sViewsWithIds. The private constructor casts each slot and passes
 * them in the base constructor's parameter order. It then clears the root's layout tag, tags the
 * root with this binding and schedules a first pass. With no expressions or variables, the single
 * dirty bit only marks that a pass is due.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.avatar_img, 1);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.edit_tv, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.first_name_et, 3);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.email_et, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.phone_et, 5);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.gender_et, 6);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.gender_spinner, 7);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.save_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, email_et, is the third argument while slot 3, first_name_et, is the fourth,
        // because the base takes its parameters in name order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout put on the root, and setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the one bit in use.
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
        // No local fields are registered, so no change is reported.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
