/*
 * Declares the views of the fragment_history layout, plus static helpers that inflate it or bind
 * an existing view tree to it. Three fields are nested HistoryPointsItemBinding objects rather
 * than plain views; the others are a TabLayout and a RecyclerView. Overloads without a component
 * fetch the default binding component and forward to the deprecated ones, which pass the layout id
 * to the base class.
 */
package com.sytatia.texaschicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sytatia.texaschicken.R;
import com.sytatia.texaschicken.databinding.HistoryPointsItemBinding;

/**
 * Abstract: instances come from inflate or bind, which return a subclass that supplies these
 * fields.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * A nested binding, so the views inside this section are reached through its own fields.
   */
  @NonNull
  public final HistoryPointsItemBinding collectedLayout;

  @NonNull
  public final HistoryPointsItemBinding consumedLayout;

  @NonNull
  public final HistoryPointsItemBinding currentLayout;

  @NonNull
  public final TabLayout filterTabs;

  @NonNull
  public final RecyclerView rv;

  /**
   * The three section arguments are bindings, not raw views, and each is stored in the field of
   * the same name. Since all three share a type, swapping them would compile but mix up the
   * sections.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistoryPointsItemBinding collectedLayout, HistoryPointsItemBinding consumedLayout,
      HistoryPointsItemBinding currentLayout, TabLayout filterTabs, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectedLayout = collectedLayout;
    this.consumedLayout = consumedLayout;
    this.currentLayout = currentLayout;
    this.filterTabs = filterTabs;
    this.rv = rv;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The Object component reaches inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * Wraps an already inflated view tree.
   */
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from fragment_history.
   */
  @Deprecated
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
