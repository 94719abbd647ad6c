/*
 * Declares the Dagger component tree. SingletonC is the root @Component, and each @Module below
 * names one subcomponent, so the component that installs the module can build that child. The tree
 * runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A
 * child sees every binding of its ancestors, and each scope annotation caches instances per
 * component instance. Screens get their fields through the injector interfaces that ActivityC or
 * FragmentC implement, so a new injectable screen has to join one of those lists.
 */
package com.sytatia.texaschicken.utils;

import com.sytatia.texaschicken.data.di.RetrofitModule;
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel_HiltModules;
import com.sytatia.texaschicken.data.viewmodel.CartViewModel_HiltModules;
import com.sytatia.texaschicken.data.viewmodel.MainViewModel_HiltModules;
import com.sytatia.texaschicken.login.LoginActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.auth.ChangePasswordActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.auth.ForgetPasswordActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.auth.OTPVerificationActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.auth.SendOTPActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.auth.SignupActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.cart.CartActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.cart.CheckOutActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.main.MainActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.my_addresses.EditMapAddressActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.my_addresses.MyAddressesActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.activities.web_view.InvoiceWebActivity_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.contact_us.ContactUsFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.home.HomeFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.home.HomeViewModel_HiltModules;
import com.sytatia.texaschicken.ui.fragments.main.my_favourites.FavouritesFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.notifications.NotificationFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.notifications.NotificationViewModel_HiltModules;
import com.sytatia.texaschicken.ui.fragments.main.order_history.OrderHistoryFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.privacy_form.PrivacyFormFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.profile.ProfileFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.rewards_copons.RewardsFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.rewards_copons.coupon_details.CouponDetailsFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.main.rewards_copons.history.HistoryFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.type.CarhopFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.type.DineInFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.type.DiveThruFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.type.MyAddressesFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.type.QrScannerFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.type.TakeAwayFragment_GeneratedInjector;
import com.sytatia.texaschicken.ui.fragments.type.delivery.DeliveryTypeFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only nested types; the private constructor stops anyone from creating an instance.
 */
public final class AndroidApplication_HiltComponents {
  private AndroidApplication_HiltComponents() {
  }

  /**
   * Naming ServiceC as a subcomponent lets SingletonC, which installs this module, create ServiceC
   * instances through their builder.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Requests for ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built under an ActivityRetainedC and can
   * use its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, which ActivityRetainedC also exposes
     * through ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ViewModelC beside ActivityC rather than under it.
   * As a result, ViewModel bindings cannot reach activity-scoped objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC inherits the activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits below a fragment component, while ViewC sits
   * directly under ActivityC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Each nested Builder only extends the matching Hilt builder interface. Its methods come from
     * that interface, and the builder module above binds it to that type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A child of SingletonC that persists across configuration changes of one activity. It installs
   * the builder modules for ActivityC and ViewModelC and the KeyModule half of each of the five
   * ViewModel module pairs; the BindsModule halves go in ViewModelC. The lifecycle module and the
   * two entry points let Hilt reach this component's lifecycle and the ActivityC builder.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC. Implementing the 19 activity injector
   * interfaces gives it one inject method per activity. The two HiltWrapper modules and the
   * ViewModel entry points supply the activity's default ViewModel factory, and the builder entry
   * points let fragments and views create their own components from it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector, ForgetPasswordActivity_GeneratedInjector,
      OTPVerificationActivity_GeneratedInjector, SendOTPActivity_GeneratedInjector,
      SignupActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      BoardingActivity_GeneratedInjector, CartActivity_GeneratedInjector,
      CheckOutActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      EditMapAddressActivity_GeneratedInjector, MyAddressesActivity_GeneratedInjector,
      OrderTypeActivity_GeneratedInjector, ProductsActivity_GeneratedInjector,
      ProductMealDetailsActivity_GeneratedInjector,
      ProductSandwichDetailsActivity_GeneratedInjector, TrackOrderActivity_GeneratedInjector,
      InvoiceWebActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built for each ViewModel under ActivityRetainedC. The five BindsModule entries register the
   * ViewModels, and HiltViewModelFactory reads them through ViewModelFactoriesEntryPoint. Adding a
   * ViewModel means adding its BindsModule here and its KeyModule to ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity. It has no modules, so it sees only the
   * bindings of ActivityC and the components above it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component under ActivityC that implements the 17 fragment injector interfaces,
   * giving one inject method per fragment. FragmentEntryPoint supplies the fragment's default
   * ViewModel factory, and the builder entry point lets views inside a fragment build a
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ContactUsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, FavouritesFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector, OrderHistoryFragment_GeneratedInjector,
      PrivacyFormFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      RewardsFragment_GeneratedInjector, CouponDetailsFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector, CarhopFragment_GeneratedInjector,
      DineInFragment_GeneratedInjector, DiveThruFragment_GeneratedInjector,
      MyAddressesFragment_GeneratedInjector, QrScannerFragment_GeneratedInjector,
      TakeAwayFragment_GeneratedInjector, DeliveryTypeFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          RetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AndroidApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }
}
