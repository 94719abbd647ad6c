/*
 * Concrete binding for the login layout: it maps eleven id'd views plus the NestedScrollView root
 * into a 12-slot array, passes them to the parent constructor and tracks pending rebinds. The
 * constructor tags the root and calls invalidateAll, which requests a rebind. executeBindings has
 * nothing to apply and only clears the flags. The flag word is the only mutable state and is
 * guarded by the instance lock.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 follow this order, and slot 0 is the root, giving 12 slots in all.
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.user_name_et, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.eye_img, 4);
        sViewsWithIds.put(R.id.forget_password_tv, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
        sViewsWithIds.put(R.id.facebook_img, 7);
        sViewsWithIds.put(R.id.google_img, 8);
        sViewsWithIds.put(R.id.login_button, 9);
        sViewsWithIds.put(R.id.guest_tv, 10);
        sViewsWithIds.put(R.id.SignUpLayout, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must equal the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, SignUpLayout
        // is slot 11 but comes first, and userNameEt is slot 2 but comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // The root in slot 0 is a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets a DataBindingUtil lookup on it return this instance.
        setRootTag(root);
        // Starts dirty, so the first pass runs once and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the whole dirty state.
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
        // Stores nothing and reports true for any id.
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
            // With no expressions, a pass just clears the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
