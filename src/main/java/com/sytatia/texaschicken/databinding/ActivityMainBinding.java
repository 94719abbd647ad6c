/*
 * Gives typed access to the views of the activity_main layout: a drawer layout, a navigation view
 * with a scrolling panel, an avatar and a settings image, a login card, many text labels, and the
 * binding of an included app bar layout. The static inflate and bind methods go through
 * ViewDataBinding with the id R.layout.activity_main and return an instance of this type. The
 * concrete subclass fills that instance by handing every view to the protected constructor. Each
 * field is final and assigned once there, so callers read views straight from the fields instead
 * of looking them up by id.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.sytatia.texaschicken.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView BranchesTv;

  @NonNull
  public final TextView aboutUsTv;

  /**
   * A nested binding for the included app bar layout, not a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final TextView countryTv;

  /**
   * The root view of the layout; ActivityMainBindingImpl passes the view from slot 0 of its mapped
   * array here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final TextView langTv;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final CardView loginCard;

  @NonNull
  public final TextView myFavouriteTv;

  @NonNull
  public final TextView myOrdersTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ScrollView navContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView rewardOrderTv;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final TextView trackOrderTv;

  /**
   * Stores each view exactly as given, so the argument order must match the subclass call.
   * _localFieldCount goes to ViewDataBinding unchanged, and ActivityMainBindingImpl passes 1
   * because it observes appBarMain.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BranchesTv, TextView aboutUsTv, AppBarMainBinding appBarMain, ImageView avatarImg,
      TextView countryNameTv, TextView countryTv, DrawerLayout drawerLayout, TextView emailTv,
      TextView homeTv, TextView langTv, TextView languageTv, CardView loginCard,
      TextView myFavouriteTv, TextView myOrdersTv, TextView nameTv, ScrollView navContent,
      NavigationView navView, TextView notificationTv, TextView phoneTv, TextView privacyTv,
      TextView rewardOrderTv, ImageView settingImg, TextView termsTv, TextView trackOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BranchesTv = BranchesTv;
    this.aboutUsTv = aboutUsTv;
    this.appBarMain = appBarMain;
    this.avatarImg = avatarImg;
    this.countryNameTv = countryNameTv;
    this.countryTv = countryTv;
    this.drawerLayout = drawerLayout;
    this.emailTv = emailTv;
    this.homeTv = homeTv;
    this.langTv = langTv;
    this.languageTv = languageTv;
    this.loginCard = loginCard;
    this.myFavouriteTv = myFavouriteTv;
    this.myOrdersTv = myOrdersTv;
    this.nameTv = nameTv;
    this.navContent = navContent;
    this.navView = navView;
    this.notificationTv = notificationTv;
    this.phoneTv = phoneTv;
    this.privacyTv = privacyTv;
    this.rewardOrderTv = rewardOrderTv;
    this.settingImg = settingImg;
    this.termsTv = termsTv;
    this.trackOrderTv = trackOrderTv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil, then defers to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the view is expected
    // to come from the activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
