/*
 * Gives typed access to the eleven views of the activity_boarding layout, plus static entry points
 * that either inflate that layout or bind a view tree already inflated from it. The overloads
 * without a component read DataBindingUtil's default component and pass it to the deprecated
 * overloads, which hand R.layout.activity_boarding to ViewDataBinding. The fields are final and
 * set once by the constructor, which the concrete subclass calls with views it has already looked
 * up.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sytatia.texaschicken.R;

public abstract class ActivityBoardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final RecyclerView countryRv;

  @NonNull
  public final TabLayout countryTabs;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final TabLayout langTabs;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView selectYourCountryTv;

  @NonNull
  public final TextView selectYourLangTv;

  @NonNull
  public final TextView selectYourRegionTv;

  @NonNull
  public final TextView texasTv;

  @NonNull
  public final TextView welcomeTv;

  /**
   * _localFieldCount is the number of observable local fields the base class must track; the
   * subclass passes 0 because the layout observes nothing.
   */
  protected ActivityBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryNameTv, RecyclerView countryRv, TabLayout countryTabs, TextView doneTv,
      TabLayout langTabs, TextView privacyTv, TextView selectYourCountryTv,
      TextView selectYourLangTv, TextView selectYourRegionTv, TextView texasTv,
      TextView welcomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryNameTv = countryNameTv;
    this.countryRv = countryRv;
    this.countryTabs = countryTabs;
    this.doneTv = doneTv;
    this.langTabs = langTabs;
    this.privacyTv = privacyTv;
    this.selectYourCountryTv = selectYourCountryTv;
    this.selectYourLangTv = selectYourLangTv;
    this.selectYourRegionTv = selectYourRegionTv;
    this.texasTv = texasTv;
    this.welcomeTv = welcomeTv;
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters; when it is
    // true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityBoardingBinding>inflateInternal(inflater, R.layout.activity_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityBoardingBinding>inflateInternal(inflater, R.layout.activity_boarding, null, false, component);
  }

  @NonNull
  public static ActivityBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_boarding, since the lookup is made
    // for that layout id.
    return (ActivityBoardingBinding)bind(component, view, R.layout.activity_boarding);
  }
}
