package com.sytatia.texaschicken.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * The one data-binding fragment base: every name the fragments use (BaseFragment with or without
 * a type argument, ui.helper.BasicFragment, the Hilt_*Fragment classes) ends here, through
 * {@link BaseFragment} (layout given as {@code getLayoutRes()}) or {@link LayoutResFragment}
 * (layout given as the property {@code layoutRes}).
 *
 * <p>It also does the fragment part of what Hilt 2.49 generates into each Hilt_ fragment (the
 * component context wrapper, the component manager, Hilt's default view-model factory), so every
 * fragment gets its view models from the Hilt component. A Hilt_ class adds only its
 * {@link #inject()}. The host activity must be a {@link BindingActivity}.
 *
 * <p>The binding is inflated in onCreateView; {@link #init(Bundle)} and then
 * {@link #setObservers()} run in onViewCreated.
 */
public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment
    implements GeneratedComponentManagerHolder {

  /** The binding of {@link #layoutResource()}; set in onCreateView. */
  public T dataBinding;

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /** The layout inflated into {@link #dataBinding}. */
  protected abstract int layoutResource();

  public abstract void init(@Nullable Bundle savedInstanceState);

  /** Called in onViewCreated, after {@link #init(Bundle)}. */
  public void setObservers() {
  }

  /** Overridden by the Hilt_ classes to call their component's injector; runs in onAttach. */
  protected void inject() {
  }

  /** {@link #dataBinding} as the binding type the caller names. */
  @SuppressWarnings("unchecked")
  public <B> B getDataBinding() {
    return (B) dataBinding;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    dataBinding = DataBindingUtil.inflate(inflater, layoutResource(), container, false);
    return dataBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init(savedInstanceState);
    setObservers();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Note: The LayoutInflater provided by this componentContext may be different from super
      // Fragment's because we are getting it from base context instead of cloning from the super
      // Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Hilt's form with the get-context fix on: null while detached. (Hilt 2.49 asks
   * FragmentGetContextFix whether the fix is disabled; that needs an entry point the committed
   * SingletonC doesn't implement, so the fix is simply on.)
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
