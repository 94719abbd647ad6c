/*
 * Hosts the app's main screen: a navigation host, a side drawer with a settings header that
 * replaces the drawer content, and a toolbar with a cart counter and a location chip. init asks
 * MainViewModel for common and user data and fills the header when the user data arrives, while
 * CartViewModel's cart size drives both the counter and the back-button handling. Drawer entries
 * pop the navigation stack back to nav_home before navigating, so every action starts from home.
 * onResume reloads the cart size and asks for location permission, and onDestroy empties the cart
 * unless the activity is only being recreated.
 */
package com.sytatia.texaschicken.ui.activities.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.sytatia.texaschicken.BuildConfig
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.di.GuestModeHandler
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.LoginResponseModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.ActivityMainBinding
import com.sytatia.texaschicken.login.LoginActivity
import com.sytatia.texaschicken.ui.activities.auth.ChangePasswordActivity
import com.sytatia.texaschicken.ui.activities.auth.SplashActivity
import com.sytatia.texaschicken.ui.activities.auth.boarding.BoardingActivity
import com.sytatia.texaschicken.ui.activities.cart.CartActivity
import com.sytatia.texaschicken.ui.activities.my_addresses.MyAddressesActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.track_order.TrackOrderActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Resolved on first use rather than at construction, when the fragment manager does not yet
     * hold the nav host fragment.
     */
    val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
    }
    /**
     * Parsed from the JSON stored under GENERAL_DATA_MODE when the activity object is constructed;
     * drawerSetup reads its deliveryThirdParty and currentCountry.enableCoupon to decide which
     * drawer entries to show.
     */
    val generalDataModel: GeneralDataModel = Gson().fromJson(CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"), GeneralDataModel::class.java)
    /**
     * Sent as ORDER_ID when opening TrackOrderActivity; nothing in this class assigns it, so it
     * stays the empty string unless other code sets it.
     */
    var lastOrderNumber: String=""
   val mainViewModel: MainViewModel by viewModels()

    private val cartViewModel: CartViewModel by viewModels()

    override fun getViewModel() {
    }

    override fun getLayoutRes(): Int = R.layout.activity_main

    /**
     * Starts the common-data and user-data requests and shows the progress bar, which either
     * observer below hides again, whether the result is a user response or an error.
     */
    override fun init(savedInstanceState: Bundle?) {
        mainViewModel.getCommonData()
        mainViewModel.retrieveUserData()
        addProgressBar()
        mainViewModel.userResponseModelMutableLiveData.observe(this){
            hideProgressBar()
            setHeaderUserData(it.results!!)
        }
        mainViewModel.errorMessage.observe(this){
            hideProgressBar()
        }
        drawerSetup()
        updateCounter()
        dataBinding.appBarMain.cartImg.setOnClickListener {
            goToActivity(CartActivity::class.java)
        }
        // A launch bundle holding Config.GO_TO opens the coupon screen by clicking the reward
        // entry, so drawerSetup must run first to attach that entry's listener.
        if(recivedBundle!=null)
        {
            if(recivedBundle!!.containsKey(Config.GO_TO))
            {
                dataBinding.rewardOrderTv.performClick()
            }
        }

    }

    /**
     * Observes the cart size for the life of the activity: 0 hides the badge, and any other value,
     * including null, shows the badge with that value as text, for example 3 shows "3".
     */
    private fun updateCounter() {
        cartViewModel.cartSize.observe(this){
            if(it == null || it!=0 )
            {
                dataBinding.appBarMain.cartCounterTv.visibility = View.VISIBLE
                dataBinding.appBarMain.cartCounterTv.text = it.toString()
            } else {
                dataBinding.appBarMain.cartCounterTv.visibility = View.GONE

            }
        }
    }

    /**
     * The avatar is only loaded when profileImage is non-empty, so an empty value leaves whatever
     * the image view already shows; Glide crops it to a circle and uses the logo drawable while
     * loading and on failure.
     */
    private fun setHeaderUserData(user: LoginResponseModel) {
        dataBinding.nameTv.text = user.fisrtName
        dataBinding.emailTv.text = user.email
        if (!user.profileImage.isNullOrEmpty())
        {
            Glide.with(this)
                .load(user.profileImage)
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.logo_holder_ic)
                .placeholder(R.drawable.logo_holder_ic)
                .into( dataBinding.avatarImg)
        }
        // Setting isChecked fires the listeners attached in drawerSetup whenever the value differs
        // from the box's current state, which shows the progress bar and sends an update request.
        dataBinding.navView.getHeaderView(0).findViewById<CheckBox>(R.id.notification_check_btn).isChecked =
            user.subscribedNotifications
        dataBinding.navView.getHeaderView(0).findViewById<CheckBox>(R.id.marketing_check_btn).isChecked = user.subscribedMarketing
    }

    /**
     * Configures every drawer entry once: visibility by guest mode, country and stored flags, then
     * click handlers that either open another activity or navigate inside the nav host.
     */
    private fun drawerSetup() {
        // Guest hiding runs first, and the later rules that show a view (rewards, change password)
        // check guest mode again, so the guest layout is not undone.
        if(GuestModeHandler.isGuest()) handleGuestDrawer()
        dataBinding.appBarMain.menuImg.setOnClickListener {
            dataBinding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // The header view acts as the settings page and starts hidden
        dataBinding.navView.getHeaderView(0).visibility = View.GONE
        // Each toggle sends the new state as the string "true" or "false".
        dataBinding.navView.getHeaderView(0).findViewById<CheckBox>(R.id.notification_check_btn)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                addProgressBar()
                mainViewModel.updateNotifications(isChecked.toString())
            }
        dataBinding.navView.getHeaderView(0).findViewById<CheckBox>(R.id.marketing_check_btn).setOnCheckedChangeListener { buttonView, isChecked ->
            addProgressBar()
            mainViewModel.updateMarketing(isChecked.toString())
        }
        // Reverses settingImg's handler: hides the settings header and shows the normal drawer
        // content again.
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.header_back_img).setOnClickListener {
            dataBinding.navView.getHeaderView(0).visibility = View.GONE
            dataBinding.navContent.visibility= View.VISIBLE
        }
        dataBinding.countryNameTv.text =CommonUtil. getDataFromSharedPref("COUNTRY_CODE_NAME")

        // Only for application IDs containing "texaschicken", the label names the other language:
        // a current language of "ar" shows "ENGLISH", any other shows the Arabic label.
        if(BuildConfig.APPLICATION_ID.contains("texaschicken")) {
            if(CommonUtil.getCurrentLang() == "ar")
            {
                dataBinding.languageTv.text= "ENGLISH"
            }
            else
            {
                dataBinding.languageTv.text= "عربي"
            }
        }
        // Both language views lead to BoardingActivity with CHANGE_LANG_COUNTRY set to true, the
        // same as the two country views below.
        dataBinding.languageTv.setOnClickListener {
            dataBinding.langTv.performClick()

        }
        dataBinding.langTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("CHANGE_LANG_COUNTRY", true)
            goToActivity(BoardingActivity::class.java, bundle)

        }
        // Saved addresses are hidden whenever the general data names a third-party delivery
        // provider.
        if(!generalDataModel.deliveryThirdParty.isNullOrEmpty())
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.saved_addresses_tv).hide()
        // The coupon entry is shown only when the current country enables coupons and the user is
        // not a guest.
        if(generalDataModel.currentCountry.enableCoupon && !GuestModeHandler.isGuest())
            dataBinding.rewardOrderTv.show()

        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.saved_addresses_tv).setOnClickListener {
            val bundle = Bundle()
            // Opens the addresses screen on its first tab.
            bundle.putInt("TAB_POSITION", 0)
            goToActivity(MyAddressesActivity::class.java, bundle)
        }
        // Change password is shown only when IS_THIRD_PARTY is not exactly "true" and the user is
        // not a guest; a missing value therefore shows it.
        if (CommonUtil.getDataFromSharedPref("IS_THIRD_PARTY") != "true" && !GuestModeHandler.isGuest())
            dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.change_pass_tv).show()
        else
            dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.change_pass_tv).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.change_pass_tv).setOnClickListener {
            goToActivity(ChangePasswordActivity::class.java)
        }
        dataBinding.countryNameTv.setOnClickListener {
            dataBinding.countryTv.performClick()
        }
        dataBinding.countryTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("CHANGE_LANG_COUNTRY", true)
            goToActivity(BoardingActivity::class.java, bundle)
        }
        // A guest is sent to LoginActivity with shared preferences untouched, while a signed-in
        // user has all shared preferences cleared and restarts at SplashActivity; finishAffinity
        // removes this task's activities first in both cases.
        dataBinding.navView.getHeaderView(0).findViewById<TextView>(R.id.log_out_tv).setOnClickListener {
            if(GuestModeHandler.isGuest()){
                finishAffinity()
                goToActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            addProgressBar()
            CommonUtil.clearSharedPref()
            finishAffinity()
            goToActivity(SplashActivity::class.java)
        }
        // Name, email and avatar all forward to settingImg, so the settings swap is defined in one
        // place.
        dataBinding.nameTv.setOnClickListener {
            dataBinding.settingImg.performClick()
        }
        dataBinding.emailTv.setOnClickListener {
            dataBinding.settingImg.performClick()
        }
        dataBinding.avatarImg.setOnClickListener {
            dataBinding. settingImg.performClick()
        }
        // Shows the settings header in place of the drawer content.
        dataBinding.settingImg.setOnClickListener {
            dataBinding.navContent.visibility= View.GONE
            dataBinding.navView.getHeaderView(0).visibility = View.VISIBLE
        }
        // Opens tracking for lastOrderNumber.
        dataBinding.trackOrderTv.setOnClickListener {
            val bundle = bundleOf()
            bundle.apply {
                putString("ORDER_ID",lastOrderNumber)
            }
            goToActivity(TrackOrderActivity::class.java,bundle)
        }

        // Popping to nav_home without removing it makes home the current destination, so the
        // action defined on home can be resolved; the same pop-then-navigate pattern is used by
        // the entries below.
        dataBinding.navView.getHeaderView(0).findViewById<TextView>(R.id.account_info_tv)
            .setOnClickListener {
                navController.popBackStack(R.id.nav_home, false)
                navController.navigate(R.id.action_nav_home_to_nav_profile)
                dataBinding.drawerLayout.closeDrawers()
            }

        dataBinding.navView.getHeaderView(0).findViewById<TextView>(R.id.contact_us_tv)
            .setOnClickListener {
                navController.popBackStack(R.id.nav_home, false)
                navController.navigate(R.id.action_nav_home_to_contactUsFragment)
                dataBinding.drawerLayout.closeDrawers()
            }

        dataBinding.navView.getHeaderView(0).findViewById<TextView>(R.id.privacy_request_tv)
            .setOnClickListener {
                navController.popBackStack(R.id.nav_home, false)
                navController.navigate(R.id.action_nav_home_to_privacyFormFragment)
                dataBinding.drawerLayout.closeDrawers()
            }

        dataBinding.rewardOrderTv.setOnClickListener {
            navController.popBackStack(R.id.nav_home, false)
            navController.navigate(R.id.action_nav_home_to_nav_coupon)
            dataBinding.drawerLayout.closeDrawers()
        }

        dataBinding.notificationTv.setOnClickListener {
            navController.popBackStack(R.id.nav_home, false)
            navController.navigate(R.id.action_nav_home_to_nav_notification)
            dataBinding.drawerLayout.closeDrawers()
        }

        // Home only pops the stack back to nav_home, dropping any screens above it.
        dataBinding.homeTv.setOnClickListener {
            navController.popBackStack(R.id.nav_home, false)
            dataBinding.drawerLayout.closeDrawers()
        }

        dataBinding.myOrdersTv.setOnClickListener {
            openMyOrders()
        }
        dataBinding.myFavouriteTv.setOnClickListener {
            navController.popBackStack(R.id.nav_home, false)
            navController.navigate(R.id.action_nav_home_to_nav_favourites)
            dataBinding.drawerLayout.closeDrawers()

        }
        dataBinding.BranchesTv.setOnClickListener {
            navController.popBackStack(R.id.nav_home, false)
            navController.navigate(R.id.action_nav_home_to_storeFragment)
            dataBinding.drawerLayout.closeDrawers()
        }
        // The web page entries pass a title and a URL read from shared preferences to
        // WebviewActivity.
        dataBinding.termsTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBVIEWTITLE", getString(R.string.Terms_Condition))
            bundle.putString("WEBVIEW", CommonUtil.getDataFromSharedPref("TERMS_WEB"))
            goToActivity(WebviewActivity::class.java, bundle)

        }
        dataBinding.privacyTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBVIEWTITLE", getString(R.string.PrivacyPolicy))
            bundle.putString("WEBVIEW", CommonUtil.getDataFromSharedPref("PRIVACY_WEB"))
            goToActivity(WebviewActivity::class.java, bundle)
        }
        dataBinding.aboutUsTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("WEBVIEWTITLE", getString(R.string.Anout_us))
            bundle.putString("WEBVIEW", CommonUtil.getDataFromSharedPref("ABOUT_WEB"))
            goToActivity(WebviewActivity::class.java, bundle)
        }
        // An empty stored call-center number hides the phone entry; otherwise its text is the
        // support label, a line break, then the number.
        if(CommonUtil.getDataFromSharedPref("CALL_CENTER_NUMBER")!!.isEmpty()) dataBinding.phoneTv.hide()
        else dataBinding.phoneTv.text = getString(R.string.Call_Support)+ "\n" + (CommonUtil.getDataFromSharedPref("CALL_CENTER_NUMBER"))
        dataBinding.phoneTv.setOnClickListener {
            reqCallPermissions()
        }
    }

    /**
     * Same pop-then-navigate pattern as the drawer entries, opening the order history.
     */
    internal fun openMyOrders() {
            navController.popBackStack(R.id.nav_home, false)
            navController.navigate(R.id.action_nav_home_to_nav_order_history)
            dataBinding.drawerLayout.closeDrawers()

    }

    /**
     * Relabels the logout entry as log in and hides account, address, notification, marketing,
     * contact, privacy, rewards, orders and favourites entries.
     */
    private fun handleGuestDrawer() {
        dataBinding.navView.getHeaderView(0).findViewById<TextView>(R.id.log_out_tv).text = getString(R.string.Log_in)
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.change_pass_tv).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.account_info_tv).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.saved_addresses_tv).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.cardView).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.notification_tv).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.notification_check_btn).hide()

        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.marketingCardView).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.marketing_tv).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.marketing_check_btn).hide()

        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.contact_us_tv).hide()
        dataBinding.navView.getHeaderView(0).findViewById<View>(R.id.privacy_request_tv).hide()
        dataBinding.rewardOrderTv.hide()
        dataBinding.emailTv.hide()
        dataBinding.myOrdersTv.hide()
        dataBinding.notificationTv.hide()
        dataBinding.myFavouriteTv.hide()
        dataBinding.loginCard.show()
        // The login card reuses the logout entry's click, whose guest branch opens LoginActivity.
        dataBinding.loginCard.setOnClickListener {
            dataBinding.navView.getHeaderView(0).findViewById<TextView>(R.id.log_out_tv).performClick()
        }
    }

    /**
     * Asks for fine and coarse location; a grant needs no further action here.
     */
    private fun reqLocationPermissions() {
        val allPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION

        )
        val rationale = getString(R.string.Please_provide_location_permission)
        val options = Permissions.Options().setSettingsDialogTitle(getString(R.string.Alert))
        Permissions.check(this, allPermissions, rationale, options,
            object : PermissionHandler() {
                override fun onGranted() {}
                override fun onDenied(
                    context: Context?,
                    deniedPermissions: ArrayList<String>
                ) {
                    // Keep asking until the location permission is granted
                    reqLocationPermissions()

                }
            })
    }

    /**
     * On grant, places a call straight away with ACTION_CALL to the stored call-center number; a
     * denial does nothing.
     */
    private fun reqCallPermissions() {
        val allPermissions = arrayOf(
            Manifest.permission.CALL_PHONE

        )
        val rationale = getString(R.string.Please_provide_phone_call_permission)
        val options = Permissions.Options().setSettingsDialogTitle(getString(R.string.Alert))
        Permissions.check(this, allPermissions, rationale, options,
            object : PermissionHandler() {
                override fun onGranted() {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel: ${CommonUtil.getDataFromSharedPref("CALL_CENTER_NUMBER")}")
                    startActivity(intent)
                }

                override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {
                }

            })
    }

    /**
     * Runs on every return to this screen, so the cart badge picks up changes made elsewhere and
     * the location request is repeated.
     */
    override fun onResume() {
        super.onResume()
        cartViewModel.loadCartSize()
        reqLocationPermissions()
    }

    /**
     * The cart is cleared whenever this activity is destroyed, but not when it is only recreated
     * for a configuration change such as a rotation.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!isChangingConfigurations) cartViewModel.dropCart()
    }

    /**
     * The back key closes an open drawer first; on the home destination with a cart size other
     * than 0, including an unset size, it asks before leaving; otherwise it uses the default back
     * behaviour.
     */
    override fun onBackPressed() {
        if (dataBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
            dataBinding.drawerLayout.closeDrawers()
        else if(
            navController.currentDestination?.id == R.id.nav_home
            && cartViewModel.cartSize.value  !=0
        ) {
            setYesNoDialog()
        }else super.onBackPressed()
    }

    /**
     * Yes drops the cart, then either leaves the coupon details screen or finishes the activity;
     * No leaves the cart and screen unchanged.
     */
    private fun setYesNoDialog() {
        val yesNoDialog = YesNoDialog(
            this, "alert.json", getString(R.string.Your_cart_will_be_cleared),
            object : YesNoDialog.OnClick {
                override fun onYesClicked() {
                    cartViewModel.dropCart()
                    if (navController.currentDestination?.id == R.id.nav_coupon_details)
                        navController.navigateUp()
                    else finish()
                }

                override fun onNoClicked() {}
            })
        yesNoDialog.show()
    }

    /**
     * Always sets the title, but shows the location chip only when showLocation is true and
     * ORDER_TYPE_SELECTED_POSITION is stored as something other than "-1", the default for a
     * missing value.
     */
    fun setToolBarTitle(title: String, showLocation: Boolean = false) {
        dataBinding.appBarMain.homeToolbarTitle.text = title
        if (showLocation && CommonUtil.getDataFromSharedPrefWithDefault("ORDER_TYPE_SELECTED_POSITION", "-1") != "-1") {
            dataBinding.appBarMain.selectedLocation.show()
            dataBinding.appBarMain.selectedLocationTv.show()
            dataBinding.appBarMain.selectedLocationTv.text = CommonUtil.getDataFromSharedPref("LOCATION_NAME") ?: ""
            // Tapping the chip reopens order-type selection on the stored tab, for example a
            // stored "1" opens OrderTypeActivity with TAB_POSITION 1.
            dataBinding.appBarMain.selectedLocationTv.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("TAB_POSITION", CommonUtil.getDataFromSharedPref("ORDER_TYPE_SELECTED_POSITION")!!.toInt())
                goToActivity(OrderTypeActivity::class.java, bundle)
            }
        } else {
            dataBinding.appBarMain.selectedLocation.hide()
            dataBinding.appBarMain.selectedLocationTv.hide()
            // Replacing the listener with an empty one stops a handler from an earlier call from
            // firing while the chip is hidden.
            dataBinding.appBarMain.selectedLocationTv.setOnClickListener {}
        }
    }
}
