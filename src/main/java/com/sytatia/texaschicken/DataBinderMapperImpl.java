/*
 * Turns a view inflated from one of 79 app layouts into its matching data-binding object. A static
 * table converts the platform resource id into a compact internal id from 1 to 79, and
 * getDataBinder switches on that id, checks the root view's tag string and constructs the binding,
 * passing ids 51 to 79 to a second switch method. getLayoutId runs the reverse path, from a tag
 * string to a resource id, through a map loaded on first use. The tables are filled once during
 * class initialization and only read afterwards.
 */
package com.sytatia.texaschicken;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytatia.texaschicken.databinding.ActivityBoardingBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityCartBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityChangePasswordBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityCheckOutBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityEditMapAddressBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityForgetPasswordBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityInvoiceDetailsBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityInvoiceWebBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityLoginBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityMainBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityMyAddressesBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityOrderTypeBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityOtpverificationBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityProductMealDetailsBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityProductSandwichDetailsBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityProductsBindingImpl;
import com.sytatia.texaschicken.databinding.ActivitySendOtpactivityBindingImpl;
import com.sytatia.texaschicken.databinding.ActivitySignupBindingImpl;
import com.sytatia.texaschicken.databinding.ActivitySplashBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityTrackOrderBindingImpl;
import com.sytatia.texaschicken.databinding.ActivityWebviewBindingImpl;
import com.sytatia.texaschicken.databinding.AddressItemBindingImpl;
import com.sytatia.texaschicken.databinding.AggregatorItemBindingImpl;
import com.sytatia.texaschicken.databinding.AppBarMainBindingImpl;
import com.sytatia.texaschicken.databinding.BestSellerItemBindingImpl;
import com.sytatia.texaschicken.databinding.CartItemBindingImpl;
import com.sytatia.texaschicken.databinding.CategoryItemBindingImpl;
import com.sytatia.texaschicken.databinding.CheckOutDeliveryLayoutBindingImpl;
import com.sytatia.texaschicken.databinding.CheckOutItemBindingImpl;
import com.sytatia.texaschicken.databinding.CountryItemBindingImpl;
import com.sytatia.texaschicken.databinding.CouponItemBindingImpl;
import com.sytatia.texaschicken.databinding.CouponLayoutBindingImpl;
import com.sytatia.texaschicken.databinding.DetailCategoryItemBindingImpl;
import com.sytatia.texaschicken.databinding.DetailItemBindingImpl;
import com.sytatia.texaschicken.databinding.FavouriteItemBindingImpl;
import com.sytatia.texaschicken.databinding.FilterItemBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentCarhopBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentContactUsBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentCouponDetailsBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentDeliveryTypeBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentDineInBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentDiveThruBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentFavouritesBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentHistoryBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentHomeBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentMyAddressesBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentNotificationBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentOrderHistoryBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentPrivacyFormBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentProfileBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentQrScannerBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentRewardsBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentStoreBindingImpl;
import com.sytatia.texaschicken.databinding.FragmentTakeAwayBindingImpl;
import com.sytatia.texaschicken.databinding.HistoryItemBindingImpl;
import com.sytatia.texaschicken.databinding.HomeProductItemBindingImpl;
import com.sytatia.texaschicken.databinding.InvoiceDetailsItemBindingImpl;
import com.sytatia.texaschicken.databinding.InvoiceSectionBindingImpl;
import com.sytatia.texaschicken.databinding.NavHeaderMainBindingImpl;
import com.sytatia.texaschicken.databinding.NotificationItem2BindingImpl;
import com.sytatia.texaschicken.databinding.NotificationItemBindingImpl;
import com.sytatia.texaschicken.databinding.NotificationItemPlaceHolderBindingImpl;
import com.sytatia.texaschicken.databinding.OfferItemBindingImpl;
import com.sytatia.texaschicken.databinding.OptionItemBindingImpl;
import com.sytatia.texaschicken.databinding.OptionSpicyItemBindingImpl;
import com.sytatia.texaschicken.databinding.OrderHistoryItemBindingImpl;
import com.sytatia.texaschicken.databinding.PaymentOptionBindingImpl;
import com.sytatia.texaschicken.databinding.PaymentOptionDialogBindingImpl;
import com.sytatia.texaschicken.databinding.PointsFinalLevelLayoutBindingImpl;
import com.sytatia.texaschicken.databinding.ProductDetilsOptionItemBindingImpl;
import com.sytatia.texaschicken.databinding.ProductItemBindingImpl;
import com.sytatia.texaschicken.databinding.RewardItemBindingImpl;
import com.sytatia.texaschicken.databinding.SandwichOptionItemBindingImpl;
import com.sytatia.texaschicken.databinding.SuggestedItemBindingImpl;
import com.sytatia.texaschicken.databinding.ToolbarBindingImpl;
import com.sytatia.texaschicken.databinding.ToolbarWithSearchBindingImpl;
import com.sytatia.texaschicken.databinding.TrackItemBindingImpl;
import com.sytatia.texaschicken.databinding.TypeItemBindingImpl;
import com.sytatia.texaschicken.databinding.UpsizeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Works with two id spaces that must stay in step: platform R.layout ids, which are large and
 * arbitrary, and the dense internal ids 1 to 79 declared below. Adding or removing a layout means
 * touching the constant, the put in INTERNAL_LAYOUT_ID_LOOKUP, the matching switch case and its
 * tag literal, the entry in InnerLayoutIdLookup, and the import. If any one is missing, lookups
 * for that layout return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. The getDataBinder methods rely on that: a result of 0 means the layout is unknown to
   * this mapper, and every real layout gets a positive id. The ids follow the alphabetical order
   * of the layout names and run without gaps from 1 to 79.
   */
  private static final int LAYOUT_ACTIVITYBOARDING = 1;

  private static final int LAYOUT_ACTIVITYCART = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 4;

  private static final int LAYOUT_ACTIVITYEDITMAPADDRESS = 5;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYINVOICEWEB = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  /**
   * Worked example: R.layout.activity_main maps to 10 in the lookup table, so getDataBinder takes
   * the case at that value, expects the tag "layout/activity_main_0" and builds
   * ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMYADDRESSES = 11;

  private static final int LAYOUT_ACTIVITYORDERTYPE = 12;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTMEALDETAILS = 14;

  private static final int LAYOUT_ACTIVITYPRODUCTSANDWICHDETAILS = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 16;

  private static final int LAYOUT_ACTIVITYSENDOTPACTIVITY = 17;

  private static final int LAYOUT_ACTIVITYSIGNUP = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_ADDRESSITEM = 22;

  private static final int LAYOUT_AGGREGATORITEM = 23;

  private static final int LAYOUT_APPBARMAIN = 24;

  private static final int LAYOUT_BESTSELLERITEM = 25;

  /**
   * Example used further down: R.layout.cart_item maps to 26, which the first switch in
   * getDataBinder handles directly.
   */
  private static final int LAYOUT_CARTITEM = 26;

  private static final int LAYOUT_CATEGORYITEM = 27;

  private static final int LAYOUT_CHECKOUTDELIVERYLAYOUT = 28;

  private static final int LAYOUT_CHECKOUTITEM = 29;

  private static final int LAYOUT_COUNTRYITEM = 30;

  private static final int LAYOUT_COUPONITEM = 31;

  private static final int LAYOUT_COUPONLAYOUT = 32;

  private static final int LAYOUT_DETAILCATEGORYITEM = 33;

  private static final int LAYOUT_DETAILITEM = 34;

  private static final int LAYOUT_FAVOURITEITEM = 35;

  private static final int LAYOUT_FILTERITEM = 36;

  private static final int LAYOUT_FRAGMENTCARHOP = 37;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 38;

  private static final int LAYOUT_FRAGMENTCOUPONDETAILS = 39;

  private static final int LAYOUT_FRAGMENTDELIVERYTYPE = 40;

  private static final int LAYOUT_FRAGMENTDINEIN = 41;

  private static final int LAYOUT_FRAGMENTDIVETHRU = 42;

  private static final int LAYOUT_FRAGMENTFAVOURITES = 43;

  private static final int LAYOUT_FRAGMENTHISTORY = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTMYADDRESSES = 46;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 47;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 48;

  private static final int LAYOUT_FRAGMENTPRIVACYFORM = 49;

  /**
   * 50 is the highest id the first switch in getDataBinder handles itself. If this constant were
   * renumbered without moving its case, the call would fall through to
   * internalGetViewDataBinding0, which has no case for it and returns null.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 50;

  /**
   * 51 is the lowest id that internalGetViewDataBinding0 handles. From this value up to 79,
   * getDataBinder passes the lookup result straight through to that method.
   */
  private static final int LAYOUT_FRAGMENTQRSCANNER = 51;

  private static final int LAYOUT_FRAGMENTREWARDS = 52;

  private static final int LAYOUT_FRAGMENTSTORE = 53;

  private static final int LAYOUT_FRAGMENTTAKEAWAY = 54;

  private static final int LAYOUT_HISTORYITEM = 55;

  private static final int LAYOUT_HOMEPRODUCTITEM = 56;

  private static final int LAYOUT_INVOICEDETAILSITEM = 57;

  private static final int LAYOUT_INVOICESECTION = 58;

  private static final int LAYOUT_NAVHEADERMAIN = 59;

  private static final int LAYOUT_NOTIFICATIONITEM = 60;

  private static final int LAYOUT_NOTIFICATIONITEM2 = 61;

  private static final int LAYOUT_NOTIFICATIONITEMPLACEHOLDER = 62;

  private static final int LAYOUT_OFFERITEM = 63;

  private static final int LAYOUT_OPTIONITEM = 64;

  private static final int LAYOUT_OPTIONSPICYITEM = 65;

  private static final int LAYOUT_ORDERHISTORYITEM = 66;

  private static final int LAYOUT_PAYMENTOPTION = 67;

  private static final int LAYOUT_PAYMENTOPTIONDIALOG = 68;

  private static final int LAYOUT_POINTSFINALLEVELLAYOUT = 69;

  private static final int LAYOUT_PRODUCTDETILSOPTIONITEM = 70;

  private static final int LAYOUT_PRODUCTITEM = 71;

  private static final int LAYOUT_REWARDITEM = 72;

  private static final int LAYOUT_SANDWICHOPTIONITEM = 73;

  private static final int LAYOUT_SUGGESTEDITEM = 74;

  /**
   * Example for the second switch: R.layout.toolbar maps to 75, which is above 50, so
   * getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_TOOLBAR = 75;

  private static final int LAYOUT_TOOLBARWITHSEARCH = 76;

  private static final int LAYOUT_TRACKITEM = 77;

  private static final int LAYOUT_TYPEITEM = 78;

  /**
   * Last and highest internal id. The count of 79 matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, and the number of cases across the
   * two switch methods.
   */
  private static final int LAYOUT_UPSIZEITEM = 79;

  /**
   * Keyed by the platform R.layout id, valued by the internal constant above. A SparseIntArray
   * stores primitive int pairs, so lookups do no boxing. The initial capacity of 79 equals the
   * number of puts in the static block below. A miss yields 0, which getDataBinder treats as "not
   * one of ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // The static block runs once, when the class is initialized, before any method can read the
    // table. SparseIntArray.put replaces any earlier value for the same key. Each R.layout id
    // names a different layout resource, so the 79 puts leave 79 distinct entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_boarding, LAYOUT_ACTIVITYBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_check_out, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_edit_map_address, LAYOUT_ACTIVITYEDITMAPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_invoice_details, LAYOUT_ACTIVITYINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_invoice_web, LAYOUT_ACTIVITYINVOICEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_my_addresses, LAYOUT_ACTIVITYMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_order_type, LAYOUT_ACTIVITYORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_otpverification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_product_meal_details, LAYOUT_ACTIVITYPRODUCTMEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_product_sandwich_details, LAYOUT_ACTIVITYPRODUCTSANDWICHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_send_otpactivity, LAYOUT_ACTIVITYSENDOTPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.address_item, LAYOUT_ADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.aggregator_item, LAYOUT_AGGREGATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.best_seller_item, LAYOUT_BESTSELLERITEM);
    // With this entry in place, a call for R.layout.cart_item finds 26 here. getDataBinder then
    // compares the view tag with "layout/cart_item_0" and returns a new CartItemBindingImpl on a
    // match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.cart_item, LAYOUT_CARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.check_out_delivery_layout, LAYOUT_CHECKOUTDELIVERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.check_out_item, LAYOUT_CHECKOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.country_item, LAYOUT_COUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.coupon_item, LAYOUT_COUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.coupon_layout, LAYOUT_COUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.detail_category_item, LAYOUT_DETAILCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.detail_item, LAYOUT_DETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.favourite_item, LAYOUT_FAVOURITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_carhop, LAYOUT_FRAGMENTCARHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_coupon_details, LAYOUT_FRAGMENTCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_delivery_type, LAYOUT_FRAGMENTDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_dine_in, LAYOUT_FRAGMENTDINEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_dive_thru, LAYOUT_FRAGMENTDIVETHRU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_my_addresses, LAYOUT_FRAGMENTMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_privacy_form, LAYOUT_FRAGMENTPRIVACYFORM);
    // Last entry whose internal id (50) is handled by the first switch. The entries after it
    // resolve to ids the helper method handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    // From here on, each internal id is above 50. getDataBinder still looks these up in this same
    // table; only the switch that builds the binding differs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.fragment_take_away, LAYOUT_FRAGMENTTAKEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.home_product_item, LAYOUT_HOMEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.invoice_details_item, LAYOUT_INVOICEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.invoice_section, LAYOUT_INVOICESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.notification_item2, LAYOUT_NOTIFICATIONITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.notification_item_place_holder, LAYOUT_NOTIFICATIONITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.offer_item, LAYOUT_OFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.option_item, LAYOUT_OPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.option_spicy_item, LAYOUT_OPTIONSPICYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.order_history_item, LAYOUT_ORDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.payment_option, LAYOUT_PAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.payment_option_dialog, LAYOUT_PAYMENTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.points_final_level_layout, LAYOUT_POINTSFINALLEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.product_detils_option_item, LAYOUT_PRODUCTDETILSOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.reward_item, LAYOUT_REWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.sandwich_option_item, LAYOUT_SANDWICHOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.suggested_item, LAYOUT_SUGGESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.toolbar_with_search, LAYOUT_TOOLBARWITHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.track_item, LAYOUT_TRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.type_item, LAYOUT_TYPEITEM);
    // Final put, mapping upsize_item to 79. Once this runs, the table holds all 79 layouts the
    // switch methods can build.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytatia.texaschicken.R.layout.upsize_item, LAYOUT_UPSIZEITEM);
  }

  /**
   * Entry point for a layout whose root is a single view. It returns a binding for a known layout,
   * null for an unknown one, and throws for a known layout whose view tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the dense internal id. For example, R.layout.activity_cart gives
    // 2 and R.layout.toolbar gives 75. An id that was never put, including 0 or a layout from
    // another module, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not in the table. The whole tag check is skipped and the
    // method drops to the final return null, so an unknown layout never causes an exception here,
    // even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 79. For a known layout,
      // the inflated root view is expected to carry a string of the form "layout/<name>_0", and
      // each case below compares against exactly that string.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails with a plain RuntimeException. This happens before
      // the switch, so the same message appears whichever of the 79 layouts was requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a new binding or throws, so no case falls through and none
      // reaches the helper call after the switch. Only internal ids 51 to 79, which have no case
      // here, continue to internalGetViewDataBinding0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOARDING: {
          // The comparison is written literal.equals(tag), so a non-String tag, such as an
          // Integer, compares false instead of failing. Any mismatch, for example
          // "layout/activity_boarding_1", leads to the IllegalArgumentException below rather than
          // a wrong binding class.
          if ("layout/activity_boarding_0".equals(tag)) {
            return new ActivityBoardingBindingImpl(component, view);
          }
          // The message names the expected layout and prints the tag that was actually received,
          // so a caller can tell which inflation went wrong. It is reached only for a non-null
          // tag, because the null case already threw before the switch.
          throw new IllegalArgumentException("The tag for activity_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          // The literal compared here must be identical to the "layout/activity_cart_0" key that
          // InnerLayoutIdLookup maps back to R.layout.activity_cart. The forward and reverse
          // lookups use the same tag strings.
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_check_out_0".equals(tag)) {
            return new ActivityCheckOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMAPADDRESS: {
          if ("layout/activity_edit_map_address_0".equals(tag)) {
            return new ActivityEditMapAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_map_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAILS: {
          if ("layout/activity_invoice_details_0".equals(tag)) {
            return new ActivityInvoiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEWEB: {
          if ("layout/activity_invoice_web_0".equals(tag)) {
            return new ActivityInvoiceWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Traced example: getDataBinder(component, view, R.layout.activity_main) gives 10 from
          // the table, enters this case, and if the tag equals "layout/activity_main_0" returns a
          // new ActivityMainBindingImpl built from the component and view passed in.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDRESSES: {
          if ("layout/activity_my_addresses_0".equals(tag)) {
            return new ActivityMyAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTYPE: {
          if ("layout/activity_order_type_0".equals(tag)) {
            return new ActivityOrderTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otpverification_0".equals(tag)) {
            return new ActivityOtpverificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpverification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMEALDETAILS: {
          if ("layout/activity_product_meal_details_0".equals(tag)) {
            return new ActivityProductMealDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_meal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSANDWICHDETAILS: {
          if ("layout/activity_product_sandwich_details_0".equals(tag)) {
            return new ActivityProductSandwichDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_sandwich_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTS: {
          if ("layout/activity_products_0".equals(tag)) {
            return new ActivityProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDOTPACTIVITY: {
          if ("layout/activity_send_otpactivity_0".equals(tag)) {
            return new ActivitySendOtpactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_otpactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKORDER: {
          if ("layout/activity_track_order_0".equals(tag)) {
            return new ActivityTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEM: {
          if ("layout/address_item_0".equals(tag)) {
            return new AddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AGGREGATORITEM: {
          if ("layout/aggregator_item_0".equals(tag)) {
            return new AggregatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aggregator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BESTSELLERITEM: {
          if ("layout/best_seller_item_0".equals(tag)) {
            return new BestSellerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for best_seller_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEM: {
          // Traced example: for R.layout.cart_item the table gives 26, and a view tagged
          // "layout/cart_item_0" produces a new CartItemBindingImpl. A view tagged with any other
          // string throws the exception two lines below.
          if ("layout/cart_item_0".equals(tag)) {
            return new CartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTDELIVERYLAYOUT: {
          if ("layout/check_out_delivery_layout_0".equals(tag)) {
            return new CheckOutDeliveryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_out_delivery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTITEM: {
          if ("layout/check_out_item_0".equals(tag)) {
            return new CheckOutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_out_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEM: {
          if ("layout/country_item_0".equals(tag)) {
            return new CountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONITEM: {
          if ("layout/coupon_item_0".equals(tag)) {
            return new CouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONLAYOUT: {
          if ("layout/coupon_layout_0".equals(tag)) {
            return new CouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCATEGORYITEM: {
          if ("layout/detail_category_item_0".equals(tag)) {
            return new DetailCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILITEM: {
          if ("layout/detail_item_0".equals(tag)) {
            return new DetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITEITEM: {
          if ("layout/favourite_item_0".equals(tag)) {
            return new FavouriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARHOP: {
          if ("layout/fragment_carhop_0".equals(tag)) {
            return new FragmentCarhopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carhop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONDETAILS: {
          if ("layout/fragment_coupon_details_0".equals(tag)) {
            return new FragmentCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYTYPE: {
          if ("layout/fragment_delivery_type_0".equals(tag)) {
            return new FragmentDeliveryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDINEIN: {
          if ("layout/fragment_dine_in_0".equals(tag)) {
            return new FragmentDineInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dine_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIVETHRU: {
          // As in every case, the literal must match the tag spelling exactly, character for
          // character. Changing it here without changing the matching key in InnerLayoutIdLookup
          // would make getDataBinder throw while getLayoutId still resolves the old string.
          if ("layout/fragment_dive_thru_0".equals(tag)) {
            return new FragmentDiveThruBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dive_thru is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITES: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new FragmentFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDRESSES: {
          if ("layout/fragment_my_addresses_0".equals(tag)) {
            return new FragmentMyAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYFORM: {
          if ("layout/fragment_privacy_form_0".equals(tag)) {
            return new FragmentPrivacyFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_form is invalid. Received: " + tag);
        }
        // Last case of the first switch (internal id 50). Any internal id above this value leaves
        // the switch without a match and goes to internalGetViewDataBinding0, together with the
        // tag that was already checked for null.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
      }
      // Layouts past the first fifty are resolved in a separate method
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0, meaning the requested layout is not one of the 79 in
    // INTERNAL_LAYOUT_ID_LOOKUP. Null here means "no binding from this mapper", not an error.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It validates the input and, for a known
   * layout, requires a tag on the first view. It returns null on every path that does not throw,
   * including a known layout whose tag is present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup. This guard also keeps the views[0]
    // access below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal conversion as the single-view method. A result of 0 skips the tag
    // check and goes straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on any later views in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag fails with the
        // same "view must have a tag" RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Shared exit for an unknown layout and for a known layout with a non-null tag. No binding is
    // constructed in this method, so callers get null for every layout handled here.
    return null;
  }

  /**
   * Handles internal ids 51 to 79, which getDataBinder passes on with the tag it already read and
   * found non-null. Splitting the cases across two methods keeps each switch shorter. The behavior
   * per case is the same as in the first switch: return on a matching tag, otherwise throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Switches on the internal id, not the resource id. Passing a raw R.layout value here would
    // match no case and end at the final return null.
    switch(internalId) {
      case  LAYOUT_FRAGMENTQRSCANNER: {
        // Traced example for the helper path: R.layout.fragment_qr_scanner maps to 51, which has
        // no case in the first switch. The id arrives here, and a view tagged
        // "layout/fragment_qr_scanner_0" yields a new FragmentQrScannerBindingImpl.
        if ("layout/fragment_qr_scanner_0".equals(tag)) {
          return new FragmentQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAKEAWAY: {
        if ("layout/fragment_take_away_0".equals(tag)) {
          return new FragmentTakeAwayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_take_away is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYITEM: {
        if ("layout/history_item_0".equals(tag)) {
          return new HistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPRODUCTITEM: {
        if ("layout/home_product_item_0".equals(tag)) {
          return new HomeProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEDETAILSITEM: {
        if ("layout/invoice_details_item_0".equals(tag)) {
          return new InvoiceDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICESECTION: {
        if ("layout/invoice_section_0".equals(tag)) {
          return new InvoiceSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_section is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM2: {
        if ("layout/notification_item2_0".equals(tag)) {
          return new NotificationItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMPLACEHOLDER: {
        if ("layout/notification_item_place_holder_0".equals(tag)) {
          return new NotificationItemPlaceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEM: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONITEM: {
        if ("layout/option_item_0".equals(tag)) {
          return new OptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIONSPICYITEM: {
        if ("layout/option_spicy_item_0".equals(tag)) {
          return new OptionSpicyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_spicy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYITEM: {
        if ("layout/order_history_item_0".equals(tag)) {
          return new OrderHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTOPTION: {
        if ("layout/payment_option_0".equals(tag)) {
          return new PaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTOPTIONDIALOG: {
        if ("layout/payment_option_dialog_0".equals(tag)) {
          return new PaymentOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSFINALLEVELLAYOUT: {
        if ("layout/points_final_level_layout_0".equals(tag)) {
          return new PointsFinalLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_final_level_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETILSOPTIONITEM: {
        if ("layout/product_detils_option_item_0".equals(tag)) {
          return new ProductDetilsOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detils_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEM: {
        if ("layout/product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDITEM: {
        if ("layout/reward_item_0".equals(tag)) {
          return new RewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SANDWICHOPTIONITEM: {
        if ("layout/sandwich_option_item_0".equals(tag)) {
          return new SandwichOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sandwich_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTEDITEM: {
        if ("layout/suggested_item_0".equals(tag)) {
          return new SuggestedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggested_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        // Traced example: R.layout.toolbar gives internal id 75. getDataBinder forwards it here,
        // and a matching "layout/toolbar_0" tag returns a new ToolbarBindingImpl, while any other
        // tag throws below.
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHSEARCH: {
        if ("layout/toolbar_with_search_0".equals(tag)) {
          return new ToolbarWithSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKITEM: {
        if ("layout/track_item_0".equals(tag)) {
          return new TrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPEITEM: {
        if ("layout/type_item_0".equals(tag)) {
          return new TypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UPSIZEITEM: {
        // Last case, for the highest internal id (79). A layout added after upsize_item would need
        // its own constant, lookup entry and case, here or in the first switch.
        if ("layout/upsize_item_0".equals(tag)) {
          return new UpsizeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upsize_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 51 to 79. The shown caller never passes one, because
    // ids 1 to 50 return or throw in getDataBinder's own switch.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the platform layout resource id. It returns 0 when
   * the tag is null or not one of the 79 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. HashMap accepts null as a key, and no null key was ever
    // put, so the map lookup would give the same 0.
    if (tag == null) {
      return 0;
    }
    // The first call to this line loads the InnerLayoutIdLookup class, which runs its static block
    // and builds the map. Classes that only ever call getDataBinder never pay for that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw a NullPointerException.
    // Example: "layout/cart_item_0" returns R.layout.cart_item, while "layout/cart_item_1" or
    // "cart_item" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name. Only id 0 has an entry; any other id makes
   * SparseArray.get return null, and this method passes that null on to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, filling its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers whose layouts and ids the data-binding runtime should also consult
   * alongside this one. The list has exactly one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Builds a new instance of the base-adapters library mapper on every call and adds it as the
    // sole dependency. The list's initial capacity of 1 matches this single add.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table. Keeping the table in a nested class means it is
   * created only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single entry put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, mapped to the string "_all". Every other id is absent and reads as
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource-id map used by getLayoutId. Java initializes a nested
   * class only on first use, so this map is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 79, HashMap rounds up to 128 buckets. At the default 0.75 load
     * factor that gives a resize threshold of 96, so the 79 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the exact tag string the switch methods compare against, in the form
      // "layout/<name>_0". Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses
      // as its key for that layout.
      sKeys.put("layout/activity_boarding_0", com.sytatia.texaschicken.R.layout.activity_boarding);
      sKeys.put("layout/activity_cart_0", com.sytatia.texaschicken.R.layout.activity_cart);
      sKeys.put("layout/activity_change_password_0", com.sytatia.texaschicken.R.layout.activity_change_password);
      sKeys.put("layout/activity_check_out_0", com.sytatia.texaschicken.R.layout.activity_check_out);
      sKeys.put("layout/activity_edit_map_address_0", com.sytatia.texaschicken.R.layout.activity_edit_map_address);
      sKeys.put("layout/activity_forget_password_0", com.sytatia.texaschicken.R.layout.activity_forget_password);
      sKeys.put("layout/activity_invoice_details_0", com.sytatia.texaschicken.R.layout.activity_invoice_details);
      sKeys.put("layout/activity_invoice_web_0", com.sytatia.texaschicken.R.layout.activity_invoice_web);
      sKeys.put("layout/activity_login_0", com.sytatia.texaschicken.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.sytatia.texaschicken.R.layout.activity_main);
      sKeys.put("layout/activity_my_addresses_0", com.sytatia.texaschicken.R.layout.activity_my_addresses);
      sKeys.put("layout/activity_order_type_0", com.sytatia.texaschicken.R.layout.activity_order_type);
      sKeys.put("layout/activity_otpverification_0", com.sytatia.texaschicken.R.layout.activity_otpverification);
      sKeys.put("layout/activity_product_meal_details_0", com.sytatia.texaschicken.R.layout.activity_product_meal_details);
      sKeys.put("layout/activity_product_sandwich_details_0", com.sytatia.texaschicken.R.layout.activity_product_sandwich_details);
      sKeys.put("layout/activity_products_0", com.sytatia.texaschicken.R.layout.activity_products);
      sKeys.put("layout/activity_send_otpactivity_0", com.sytatia.texaschicken.R.layout.activity_send_otpactivity);
      sKeys.put("layout/activity_signup_0", com.sytatia.texaschicken.R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", com.sytatia.texaschicken.R.layout.activity_splash);
      sKeys.put("layout/activity_track_order_0", com.sytatia.texaschicken.R.layout.activity_track_order);
      sKeys.put("layout/activity_webview_0", com.sytatia.texaschicken.R.layout.activity_webview);
      sKeys.put("layout/address_item_0", com.sytatia.texaschicken.R.layout.address_item);
      sKeys.put("layout/aggregator_item_0", com.sytatia.texaschicken.R.layout.aggregator_item);
      sKeys.put("layout/app_bar_main_0", com.sytatia.texaschicken.R.layout.app_bar_main);
      sKeys.put("layout/best_seller_item_0", com.sytatia.texaschicken.R.layout.best_seller_item);
      sKeys.put("layout/cart_item_0", com.sytatia.texaschicken.R.layout.cart_item);
      sKeys.put("layout/category_item_0", com.sytatia.texaschicken.R.layout.category_item);
      sKeys.put("layout/check_out_delivery_layout_0", com.sytatia.texaschicken.R.layout.check_out_delivery_layout);
      sKeys.put("layout/check_out_item_0", com.sytatia.texaschicken.R.layout.check_out_item);
      sKeys.put("layout/country_item_0", com.sytatia.texaschicken.R.layout.country_item);
      sKeys.put("layout/coupon_item_0", com.sytatia.texaschicken.R.layout.coupon_item);
      sKeys.put("layout/coupon_layout_0", com.sytatia.texaschicken.R.layout.coupon_layout);
      sKeys.put("layout/detail_category_item_0", com.sytatia.texaschicken.R.layout.detail_category_item);
      sKeys.put("layout/detail_item_0", com.sytatia.texaschicken.R.layout.detail_item);
      sKeys.put("layout/favourite_item_0", com.sytatia.texaschicken.R.layout.favourite_item);
      sKeys.put("layout/filter_item_0", com.sytatia.texaschicken.R.layout.filter_item);
      sKeys.put("layout/fragment_carhop_0", com.sytatia.texaschicken.R.layout.fragment_carhop);
      sKeys.put("layout/fragment_contact_us_0", com.sytatia.texaschicken.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_coupon_details_0", com.sytatia.texaschicken.R.layout.fragment_coupon_details);
      sKeys.put("layout/fragment_delivery_type_0", com.sytatia.texaschicken.R.layout.fragment_delivery_type);
      sKeys.put("layout/fragment_dine_in_0", com.sytatia.texaschicken.R.layout.fragment_dine_in);
      sKeys.put("layout/fragment_dive_thru_0", com.sytatia.texaschicken.R.layout.fragment_dive_thru);
      sKeys.put("layout/fragment_favourites_0", com.sytatia.texaschicken.R.layout.fragment_favourites);
      sKeys.put("layout/fragment_history_0", com.sytatia.texaschicken.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.sytatia.texaschicken.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_addresses_0", com.sytatia.texaschicken.R.layout.fragment_my_addresses);
      sKeys.put("layout/fragment_notification_0", com.sytatia.texaschicken.R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_history_0", com.sytatia.texaschicken.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_privacy_form_0", com.sytatia.texaschicken.R.layout.fragment_privacy_form);
      // Entry for internal id 50, the last layout the first switch handles. The map itself has no
      // split; every tag is looked up in this one map regardless of which switch builds its
      // binding.
      sKeys.put("layout/fragment_profile_0", com.sytatia.texaschicken.R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_scanner_0", com.sytatia.texaschicken.R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_rewards_0", com.sytatia.texaschicken.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_store_0", com.sytatia.texaschicken.R.layout.fragment_store);
      sKeys.put("layout/fragment_take_away_0", com.sytatia.texaschicken.R.layout.fragment_take_away);
      sKeys.put("layout/history_item_0", com.sytatia.texaschicken.R.layout.history_item);
      sKeys.put("layout/home_product_item_0", com.sytatia.texaschicken.R.layout.home_product_item);
      sKeys.put("layout/invoice_details_item_0", com.sytatia.texaschicken.R.layout.invoice_details_item);
      sKeys.put("layout/invoice_section_0", com.sytatia.texaschicken.R.layout.invoice_section);
      sKeys.put("layout/nav_header_main_0", com.sytatia.texaschicken.R.layout.nav_header_main);
      sKeys.put("layout/notification_item_0", com.sytatia.texaschicken.R.layout.notification_item);
      sKeys.put("layout/notification_item2_0", com.sytatia.texaschicken.R.layout.notification_item2);
      sKeys.put("layout/notification_item_place_holder_0", com.sytatia.texaschicken.R.layout.notification_item_place_holder);
      sKeys.put("layout/offer_item_0", com.sytatia.texaschicken.R.layout.offer_item);
      sKeys.put("layout/option_item_0", com.sytatia.texaschicken.R.layout.option_item);
      sKeys.put("layout/option_spicy_item_0", com.sytatia.texaschicken.R.layout.option_spicy_item);
      sKeys.put("layout/order_history_item_0", com.sytatia.texaschicken.R.layout.order_history_item);
      sKeys.put("layout/payment_option_0", com.sytatia.texaschicken.R.layout.payment_option);
      sKeys.put("layout/payment_option_dialog_0", com.sytatia.texaschicken.R.layout.payment_option_dialog);
      sKeys.put("layout/points_final_level_layout_0", com.sytatia.texaschicken.R.layout.points_final_level_layout);
      sKeys.put("layout/product_detils_option_item_0", com.sytatia.texaschicken.R.layout.product_detils_option_item);
      sKeys.put("layout/product_item_0", com.sytatia.texaschicken.R.layout.product_item);
      sKeys.put("layout/reward_item_0", com.sytatia.texaschicken.R.layout.reward_item);
      sKeys.put("layout/sandwich_option_item_0", com.sytatia.texaschicken.R.layout.sandwich_option_item);
      sKeys.put("layout/suggested_item_0", com.sytatia.texaschicken.R.layout.suggested_item);
      sKeys.put("layout/toolbar_0", com.sytatia.texaschicken.R.layout.toolbar);
      sKeys.put("layout/toolbar_with_search_0", com.sytatia.texaschicken.R.layout.toolbar_with_search);
      sKeys.put("layout/track_item_0", com.sytatia.texaschicken.R.layout.track_item);
      sKeys.put("layout/type_item_0", com.sytatia.texaschicken.R.layout.type_item);
      // Final entry, bringing the map to 79 keys, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag missing here makes getLayoutId return 0 even though
      // getDataBinder can still build that layout's binding.
      sKeys.put("layout/upsize_item_0", com.sytatia.texaschicken.R.layout.upsize_item);
    }
  }
}
