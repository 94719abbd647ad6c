/*
 * Concrete binding for the form layout. On construction it walks the inflated tree once, collects
 * the root ScrollView and the eleven views with ids into an array indexed by slot, and hands them
 * to the abstract parent. The layout has no variables or observed fields, so its binding state is
 * a single dirty-flag word that the constructor marks and executeBindings clears without touching
 * any view.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivitySendOtpactivityBindingImpl extends ActivitySendOtpactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot; slot 0 is the root, so the ids take 1 to 11 and the
        // array below has 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.first_name_et, 2);
        sViewsWithIds.put(R.id.email_et, 3);
        sViewsWithIds.put(R.id.user_phone_et, 4);
        sViewsWithIds.put(R.id.terms_box, 5);
        sViewsWithIds.put(R.id.terms1_layout, 6);
        sViewsWithIds.put(R.id.privacy_layout, 7);
        sViewsWithIds.put(R.id.age_box, 8);
        sViewsWithIds.put(R.id.box3, 9);
        sViewsWithIds.put(R.id.box4, 10);
        sViewsWithIds.put(R.id.confirm_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendOtpactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySendOtpactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each view comes from its id's slot, for example ageBox from
        // slot 8 because R.id.age_box maps to 8.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing it, since nothing here depends on a variable.
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
