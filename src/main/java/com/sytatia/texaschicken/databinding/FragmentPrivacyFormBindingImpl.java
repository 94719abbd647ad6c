/*
 * Builds the privacy form binding from a ten-slot array: slot 0 is the ScrollView root and slots 1
 * to 9 are the views mapped in sViewsWithIds. The private constructor casts each slot and passes
 * them to the base constructor in its parameter order. It then clears the root's layout tag, tags
 * the root with this binding and schedules a first pass. The layout has no expressions, so the
 * dirty bit only records that a pass is due.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPrivacyFormBindingImpl extends FragmentPrivacyFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.user_name_et, 1);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.phone_num_et, 2);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.email_et, 3);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.password_et, 4);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.Residency_et, 5);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.spinner, 6);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.notes_card, 7);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.notes_et, 8);
        sViewsWithIds.put(com.sytatia.texaschicken.R.id.send_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPrivacyFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 5, Residency_et, comes first and slot 1,
        // user_name_et, comes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit in use.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, and no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
