/*
 * Builds the concrete binding for activity_main. A static table gives each view id a slot,
 * mapBindings walks the inflated tree into a 24-slot array, and the constructor casts those slots
 * into the inherited fields. The included app bar binding is the only observed dependency and is
 * tracked as local field 0. invalidateAll and onChangeAppBarMain set bits in mDirtyFlags and
 * hasPendingBindings reads them. executeBindings clears them and forwards the pass to appBarMain,
 * as this layout binds nothing of its own.
 */
package com.sytatia.texaschicken.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in all: slot 0 is the root, slot 1 is the include, and slots 2 to 23 are the
        // views with ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 0 contains an include tagged app_bar_main, whose binding goes to slot 1
        // and is inflated from R.layout.app_bar_main.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot. For example, R.id.nav_view goes to slot 2, which
        // the constructor casts to NavigationView and passes as navView.
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.nav_content, 3);
        sViewsWithIds.put(R.id.avatar_img, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.email_tv, 6);
        sViewsWithIds.put(R.id.setting_img, 7);
        sViewsWithIds.put(R.id.login_card, 8);
        sViewsWithIds.put(R.id.home_tv, 9);
        sViewsWithIds.put(R.id.reward_order_tv, 10);
        sViewsWithIds.put(R.id.my_orders_tv, 11);
        sViewsWithIds.put(R.id.track_order_tv, 12);
        sViewsWithIds.put(R.id.my_favourite_tv, 13);
        sViewsWithIds.put(R.id.notification_tv, 14);
        sViewsWithIds.put(R.id.Branches_tv, 15);
        sViewsWithIds.put(R.id.country_tv, 16);
        sViewsWithIds.put(R.id.country_name_tv, 17);
        sViewsWithIds.put(R.id.lang_tv, 18);
        sViewsWithIds.put(R.id.language_tv, 19);
        sViewsWithIds.put(R.id.terms_tv, 20);
        sViewsWithIds.put(R.id.privacy_tv, 21);
        sViewsWithIds.put(R.id.about_us_tv, 22);
        sViewsWithIds.put(R.id.phone_tv, 23);
    }

    /**
     * Read and written only inside synchronized(this); zero means no bind pass is due.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for appBarMain. Each cast uses the
        // slot number from sViewsWithIds, so editing the table means editing these indices too.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.sytatia.texaschicken.databinding.AppBarMainBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(this.appBarMain);
        // Clears the root drawer's tag after mapping. setRootTag then records this binding on
        // root, so a later lookup from that view finds this instance.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is absorbed into the full refresh.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held: both arguments are ignored and the result is true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarMain((com.sytatia.texaschicken.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.sytatia.texaschicken.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // Only field id 0 sets bit 0 and returns true so that the change leads to a rebind; any
        // other field id is ignored.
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
            // Flags are cleared before the work is done, so a change that arrives during the pass
            // sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
