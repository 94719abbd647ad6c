/*
 * Holds app-wide constants and a few mutable globals in one singleton object. The numeric strings
 * identify order types. The remaining strings are key names, and most of them equal their
 * constant's name. The `var` fields are process-wide state that any caller can read or overwrite,
 * and nothing here saves them.
 */
package com.sytatia.texaschicken.utils

object Config {
    /**
     * Order-type codes are strings, not Ints, so they must be compared as text; the values skip
     * "1" and jump to "18".
     */
    const val DELIVERY = "0"
    const val TAKE_AWAY = "2"
    const val DINE_IN = "3"
    const val DRIVE_THRU = "4"
    const val Carhop = "5"
    const val SUGGESTED_ORDER_TYE = "18"
    const val BRANCHES = "BRANCHES"
    const val PRODUCT_MAP = "PRODUCT_MAP"
    const val SEARCH = "SEARCH"
    const val NOTIFICATION = "NOTIFICATION"
    const val CATEGORY_NAME = "CATEGORY_NAME"
    const val ORDER_HISTORY_MODEL = "ORDER_HISTORY_MODEL"
    const val ITEM_POSITION = "ITEM_POSITION"
    const val ORDER_ID = "ORDER_ID"
    const val DELIVERY_LOCATION_ID = "DELIVERY_LOCATION_ID"
    const val PHONE = "PHONE"
    const val MARKETING = "MARKETING"
    const val EMAIL = "EMAIL"
    const val EDIT = "EDIT"
    const val ID = "ID"
    const val COUPON_ORDER_TYPES = "COUPON_TYPES"
    const val TERMS_WEB = "TERMS_WEB"
    const val ABOUT_WEB = "ABOUT_WEB"
    const val ORDER_TYPE_ID = "ORDER_TYPE_ID"
    const val OFFERS = "OFFERS"
    const val BRANCH_ID = "BRANCH_ID"
    const val FIRST_NAME = "FIRST_NAME"
    const val LAST_NAME = "LAST_NAME"
    const val IMAGE = "IMAGE"
    const val BIRTH_DATE = "BIRTH_DATE"
    const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
    const val ACCESS_TOKEN = "ACCESS_TOKEN"
    const val TAB_POSITION = "TAB_POSITION"
    const val ORDER_TYPE_SELECTED_POSITION = "ORDER_TYPE_SELECTED_POSITION"
    const val DELIVERY_LOCATION_TAG = "DELIVERY_LOCATION_TAG"
    const val PROMO_CODE = "PROMO_CODE"
    const val CATEGORY_ID = "CATEGORY_ID"
    const val BRANCH_NAME = "BRANCH_NAME"
    const val LOCATION_NAME = "LOCATION_NAME"
    const val PRODUCT_ID = "PRODUCT_ID"
    const val WEBVIEW = "WEBVIEW"
    const val WEBVIEWTITLE = "WEBVIEWTITLE"
    const val PRODUCT_DATE = "PRODUCT_DATE"
    const val SOCIAL_PLATFORM = "SOCIAL_PLATFORM"
    const val CALL_CENTER_NUMBER = "CALL_CENTER_NUMBER"
    const val IS_THIRD_PARTY = "IS_THIRD_PARTY"
    const val THIRD_PARTY_ID = "THIRD_PARTY_ID"
    const val HOME_BANNERS = "HOME_BANNERS"
    const val IS_LOGGING = "IS_LOGGING"
    const val PREFS_NAME = "PREFS_NAME"
    /**
     * The value differs in case from the constant name, so code that looks up the literal
     * "APPLANGUAGE" will not match this key.
     */
    const val APPLANGUAGE = "appLanguage"
    const val IS_TUTORIAL_VIEWED = "IS_TUTORIAL_VIEWED"

    /**
     * Despite the name this holds a key string, not a URL.
     */
    const val PRIVACY_URL = "PRIVACY_WEB"

    /**
     * This is the only Int constant in the object; all the other `const` members are strings.
     */
    const val SNAK_BAR_DURATION = 3000

    /**
     * Declared `val` rather than `const`, so it cannot be used where a compile-time constant is
     * required, such as annotation arguments.
     */
    val ADDRESS_MODEL = "ADDRESS_MODEL"
    val Coupon = "Coupon"
    /**
     * These coupon fields start empty or false and keep whatever value was last assigned until the
     * process ends.
     */
    var COUPON_Name = ""
    var COUPON_Img = ""
    var listCoupon = false
    val GO_TO = "GO_TO"


    var promoCode = ""
    val SLOT_ID = "SLOT_ID"

    val LAST_ORDER_ID = "LAST_ORDER_ID"
    val PAYMENT_METHODS = "PAYMENT_METHODS"
    const val IS_List_COUPON = "IS_List_COUPON"
    const val IS_COUPON = "IS_COUPON"
    const val IS_COMBO = "IS_COMBO"
    const val COUPON_TYPE_ID = "COUPON_TYPE_ID"
    const val COUPON_ID = "COUPON_ID"
    const val PRODUCT_POSITION_IN_CART = "PRODUCT_POSITION_IN_CART"
    const val KIDS_MEAL = "KIDS_MEAL"
    const val CURRENCY_CODE = "CURRENCY_CODE"
    const val CURRENCY_ISO_CODE = "CURRENCY_ISO_CODE"
    const val AREAS = "AREAS"
    const val CART_INSTRUCTION = "CART_INSTRUCTION"
    /**
     * The key value "Cities" is mixed case, unlike the constant's name.
     */
    const val CITIES = "Cities"
    const val CART = "CART"
    const val PRODUCT_CART = "PRODUCT_CART"
    const val CURRENT_COUNTRY = "CURRENT_COUNTRY"
    const val COUNTRY_CODE_ID = "COUNTRY_CODE_ID"
    const val COUNTRY_CODE_NAME = "COUNTRY_CODE_NAME"
    const val CHANGE_LANG_COUNTRY = "CHANGE_LANG_COUNTRY"
    const val GENERAL_DATA_MODE = "GENERAL_DATA_MODE"
    const val BLOCK_TIME = "BLOCK_TIME"
    /**
     * Starts true, unlike the other Boolean global, listCoupon.
     */
    var isCounterAvailable = true
    const val IS_FROM_INVOICE_DETAILS = "IS_FROM_INVOICE_DETAILS"
    const val INVOICE_LINK = "INVOICE_LINK"
}
