/*
 * Static factories for the rewards screen's two navigation actions. Each wraps a fixed action id
 * in an ActionOnlyNavDirections with no arguments, ready to pass to a NavController.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytatia.texaschicken.R;

public class RewardsFragmentDirections {
  private RewardsFragmentDirections() {
  }

  public static NavDirections actionNavCouponToNavCouponDetails() {
    return new ActionOnlyNavDirections(R.id.action_nav_coupon_to_nav_coupon_details);
  }

  public static NavDirections actionNavCouponToHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_coupon_to_historyFragment);
  }
}
