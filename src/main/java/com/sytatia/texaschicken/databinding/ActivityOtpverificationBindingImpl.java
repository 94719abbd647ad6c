/*
 * Fills ActivityOtpverificationBinding from an inflated activity_otpverification tree. mapBindings
 * makes a 7-slot array with the root LinearLayout at 0 and the six views with ids at 1 to 6, and
 * the constructor casts each slot into its inherited field. Nothing is observed and no variable is
 * held, so the one dirty bit only marks that a bind pass is due, and executeBindings just clears
 * it.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityOtpverificationBindingImpl extends ActivityOtpverificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this order: back_img 1, first_pin_view 2, clear_tv 3, didnt_tv 4,
        // re_send_tv 5, confirm_btn 6. For example, slot 6 is cast to Button and passed as
        // confirmBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.first_pin_view, 2);
        sViewsWithIds.put(R.id.clear_tv, 3);
        sViewsWithIds.put(R.id.didnt_tv, 4);
        sViewsWithIds.put(R.id.re_send_tv, 5);
        sViewsWithIds.put(R.id.confirm_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityOtpverificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOtpverificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is kept only in mboundView0; its tag is cleared, and setRootTag
        // then records this binding on root.
        this.mboundView0.setTag(null);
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
        // Ignores both arguments and answers true for any id.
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
