/*
 * Declares the views of the fragment_dive_thru layout as public final fields, plus static helpers
 * that inflate the layout or bind an existing view tree to it. A subclass passes every view once
 * through the protected constructor. The overloads without a component argument fetch the default
 * binding component and forward to the deprecated ones, which hand the layout id to the base
 * class.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.R;

/**
 * Abstract: instances come only from inflate or bind, which return a subclass that fills these
 * fields.
 */
public abstract class FragmentDiveThruBinding extends ViewDataBinding {
  @NonNull
  public final CardView branchCard;

  @NonNull
  public final TextView branchLocationTv;

  @NonNull
  public final TextView branchNameTv;

  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final Spinner citySpinner;

  @NonNull
  public final TextView dineInAtTv;

  @NonNull
  public final CardView direction;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final TextView openDailyTv;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView toTv;

  /**
   * The base constructor takes the observed local field count, then each view goes to the field of
   * the same name. Two Spinners, two CardViews and six TextViews share types, so an argument-order
   * slip would compile but swap views.
   */
  protected FragmentDiveThruBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView branchCard, TextView branchLocationTv, TextView branchNameTv, Spinner branchSpinner,
      Spinner citySpinner, TextView dineInAtTv, CardView direction, TextView fromTv,
      TextView openDailyTv, Button proceedBtn, TextView toTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchCard = branchCard;
    this.branchLocationTv = branchLocationTv;
    this.branchNameTv = branchNameTv;
    this.branchSpinner = branchSpinner;
    this.citySpinner = citySpinner;
    this.dineInAtTv = dineInAtTv;
    this.direction = direction;
    this.fromTv = fromTv;
    this.openDailyTv = openDailyTv;
    this.proceedBtn = proceedBtn;
    this.toTv = toTv;
  }

  /**
   * Inflates under parent. With attachToParent false, the root only takes layout parameters from
   * parent and is not added to it.
   */
  @NonNull
  public static FragmentDiveThruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and goes unchanged to inflateInternal together with the
   * fragment_dive_thru layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentDiveThruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiveThruBinding>inflateInternal(inflater, R.layout.fragment_dive_thru, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static FragmentDiveThruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiveThruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiveThruBinding>inflateInternal(inflater, R.layout.fragment_dive_thru, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated rather than creating one.
   */
  @NonNull
  public static FragmentDiveThruBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, which assumes the view came from fragment_dive_thru.
   */
  @Deprecated
  @NonNull
  public static FragmentDiveThruBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiveThruBinding)bind(component, view, R.layout.fragment_dive_thru);
  }
}
