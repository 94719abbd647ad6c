/*
 * Supplies the navigation actions that lead away from the home screen. Each static method wraps
 * one action resource id in an ActionOnlyNavDirections, which carries no arguments, ready to hand
 * to a NavController.
 */
package com.sytatia.texaschicken.ui.fragments.main.home;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytatia.texaschicken.R;

public class HomeFragmentDirections {
  /**
   * The constructor is private because every member is static, so no instance is ever needed.
   */
  private HomeFragmentDirections() {
  }

  /**
   * Each call returns a new object, and the destination is resolved from this action id in the
   * navigation graph at navigate time.
   */
  public static NavDirections actionNavHomeToNavCoupon() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_coupon);
  }

  public static NavDirections actionNavHomeToNavNotification() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_notification);
  }

  public static NavDirections actionNavHomeToNavProfile() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_profile);
  }

  public static NavDirections actionNavHomeToNavOrderHistory() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_order_history);
  }

  public static NavDirections actionNavHomeToNavFavourites() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_nav_favourites);
  }

  public static NavDirections actionNavHomeToStoreFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_storeFragment);
  }

  public static NavDirections actionNavHomeToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_contactUsFragment);
  }

  public static NavDirections actionNavHomeToPrivacyFormFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_home_to_privacyFormFragment);
  }
}
