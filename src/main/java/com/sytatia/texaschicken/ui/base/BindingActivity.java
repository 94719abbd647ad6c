package com.sytatia.texaschicken.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import com.sytatia.texaschicken.R;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The one data-binding activity base: every name the screens use (BaseActivity with one or two
 * type arguments, BaseActivityCoroutine, ui.helper.BasicActivity, the Hilt_*Activity classes)
 * ends here, through {@link BaseActivity} (layout given as {@code getLayoutRes()}) or
 * {@link LayoutResActivity} (layout given as the property {@code layoutRes}).
 *
 * <p>It also does the activity part of what Hilt 2.49 generates into each Hilt_ activity (the
 * component manager, the saved-state holder, Hilt's default view-model factory), so every screen
 * gets its view models from the Hilt component, whether it extends a Hilt_ class or this base
 * directly. A Hilt_ class adds only its {@link #inject()}.
 *
 * <p>onCreate order: the binding ({@code DataBindingUtil.setContentView} with the layout), then
 * {@link #getViewModel()}, {@link #init(Bundle)} and {@link #setObservers()}.
 *
 * <p>Written in Java so that Kotlin screens can read both {@code dataBinding} and
 * {@code getDataBinding()}, {@code recivedBundle} and {@code getRecivedBundle()}.
 */
public abstract class BindingActivity<T extends ViewDataBinding> extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private T dataBinding;

  private Bundle recivedBundle;

  private ProgressBar progressBar;

  public BindingActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** The layout inflated into {@link #getDataBinding()}. */
  protected abstract int layoutResource();

  /** Called after the binding is set and before {@link #init(Bundle)}. */
  public abstract void getViewModel();

  public abstract void init(@Nullable Bundle savedInstanceState);

  /** Called last in onCreate, after {@link #init(Bundle)}. */
  public void setObservers() {
  }

  /**
   * Runs when the context is available, before onCreate's own work. The Hilt_ classes override it
   * to call their component's injector.
   */
  protected void inject() {
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
    recivedBundle = getIntent().getExtras();
    dataBinding = DataBindingUtil.setContentView(this, layoutResource());
    getViewModel();
    init(savedInstanceState);
    setObservers();
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /** The binding of {@link #layoutResource()}; set at the start of onCreate. */
  public T getDataBinding() {
    return dataBinding;
  }

  /** The extras of the intent that started this screen, read in onCreate; null if none. */
  public Bundle getRecivedBundle() {
    return recivedBundle;
  }

  /** Shows an indeterminate progress bar over the content; one bar per screen, reused. */
  public void addProgressBar() {
    if (progressBar == null) {
      progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
      progressBar.setIndeterminate(true);
      ViewGroup content = findViewById(android.R.id.content);
      content.addView(progressBar, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
    progressBar.bringToFront();
    progressBar.setVisibility(View.VISIBLE);
  }

  public void hideProgressBar() {
    if (progressBar != null) {
      progressBar.setVisibility(View.GONE);
    }
  }

  /**
   * True when the field is blank after trimming; it then gets the "this field is required" error
   * and the focus.
   */
  public boolean isEmptyEditText(EditText editText) {
    if (editText.getText().toString().trim().isEmpty()) {
      editText.setError(getString(R.string.this_field_is_required));
      editText.requestFocus();
      return true;
    }
    return false;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
