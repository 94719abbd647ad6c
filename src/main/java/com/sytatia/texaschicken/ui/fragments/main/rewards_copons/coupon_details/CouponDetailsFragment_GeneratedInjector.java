/*
 * Interface that FragmentC implements to inject CouponDetailsFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons.coupon_details;

public interface CouponDetailsFragment_GeneratedInjector {
  void injectCouponDetailsFragment(CouponDetailsFragment couponDetailsFragment);
}
