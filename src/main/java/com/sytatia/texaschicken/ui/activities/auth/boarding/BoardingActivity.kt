/*
 * Runs the onboarding screen where the user picks a language and a country before continuing. init
 * reads the SIM country code, requests the country list, and wires the language tabs, the Done
 * button and the view model observers. Each country response rebuilds the region tabs. Each region
 * tab fills the shared CountryAdapter with that region's countries, and the row matching the SIM
 * code is clicked for the user. Done stores the chosen country and requests common data; that
 * response's observer then opens MainActivity or LoginActivity, depending on whether the activity
 * was started with a non-empty bundle.
 */
package com.sytatia.texaschicken.ui.activities.auth.boarding

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.sytatia.texaschicken.BuildConfig
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.viewmodel.AuthViewModel
import com.sytatia.texaschicken.data.viewmodel.CartViewModel
import com.sytatia.texaschicken.databinding.ActivityBoardingBinding
import com.sytatia.texaschicken.login.LoginActivity
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.adapters.CountryAdapter
import com.sytatia.texaschicken.ui.dialogs.YesNoDialog
import com.sytatia.texaschicken.utils.CommonUtil.Companion.addToSharedPref
import com.sytatia.texaschicken.utils.CommonUtil.Companion.getCurrentLang
import com.sytatia.texaschicken.utils.CommonUtil.Companion.getDataFromSharedPref
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.errorMsgAlert
import com.sytatia.texaschicken.utils.extension.goToActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BoardingActivity : BaseActivity<ActivityBoardingBinding>(), BoardingView {
    /**
     * Set by getViewModel rather than by a delegate, so getViewModel must have run before init
     * reads it.
     */
    lateinit var authViewModel: AuthViewModel
    /**
     * Its countryList and selectedPosition are changed directly by this activity, and
     * proceedDoneBtn reads countryList[selectedPosition].
     */
    lateinit var countryAdapter: CountryAdapter
    val cartViewModel: CartViewModel by viewModels()
    /**
     * Stays empty when simCountryIso gives nothing, and then no row matches during pre-selection.
     */
    var countryCode = ""

    override fun init(savedInstanceState: Bundle?) {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        countryCode = tm.simCountryIso
        // The adapter is given countryNameTv, and selectCountryError checks that TextView to
        // decide whether a country has been picked.
        countryAdapter = CountryAdapter(this, getDataBinding().countryNameTv, this)
        getDataBinding().countryRv.adapter = countryAdapter
        addProgressBar()
        // The answer comes back through regionCountriesResponseModelMutableLiveData, or through
        // errorMessage on failure; both observers hide the progress bar.
        authViewModel.getCountries()
        authViewModel.regionCountriesResponseModelMutableLiveData
            .observe(this) { response ->
                getDataBinding().countryTabs.removeAllTabs()
                getDataBinding().countryTabs.clearOnTabSelectedListeners()
                countryAdapter.notifyDataSetChanged()
                // selectedTabPosition is read at click time, so the link follows whichever region
                // tab is current, not the one current when the response arrived.
                getDataBinding().privacyTv.setOnClickListener {
                    goToActivity(
                        this@BoardingActivity,
                        WebviewActivity::class.java,
                        bundleOf(
                            "WEBVIEWTITLE" to getString(R.string.PrivacyPolicy),
                            "WEBVIEW" to response.results!![getDataBinding().countryTabs.selectedTabPosition].privacyURL
                        )
                    )
                }
                // Adds one tab per region in results order, so a tab's position is its index into
                // response.results.
                for (item in response.results!!) {
                    getDataBinding().countryTabs.addTab(
                        getDataBinding().countryTabs.newTab()
                            .setText(item.name)
                    )
                }
                // The listener is added only after the tabs exist, so the first region's automatic
                // selection does not reach it. That is why the code below fills region 0 by hand.
                getDataBinding().countryTabs.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tabItem: TabLayout.Tab?) {
                        // Clearing the name makes selectCountryError block Done until a country in
                        // the new region is chosen.
                        getDataBinding().countryNameTv.text = ""
                        // selectedPosition can point past the current list, for example when the
                        // list is empty. The exception is swallowed so the switch still goes
                        // ahead.
                        try {
                            countryAdapter.countryList[countryAdapter.selectedPosition].isSelected =
                                false
                        } catch (_: Exception) {
                        }
                        countryAdapter.countryList.clear()
                        countryAdapter.countryList.addAll(
                            response.results[tabItem!!.position].countries
                        )
                        countryAdapter.notifyDataSetChanged()
                        // Reset after the swap so selectedPosition never points past the new,
                        // possibly shorter, list.
                        countryAdapter.selectedPosition = 0

                    }

                    override fun onTabUnselected(tabItem: TabLayout.Tab?) {}

                    override fun onTabReselected(tabItem: TabLayout.Tab?) {}
                })

                countryAdapter.countryList.clear()
                countryAdapter.countryList.addAll(response.results[0].countries)
                countryAdapter.notifyDataSetChanged()
                // Region 0 starts with no country name shown, so Done stays blocked until a row is
                // picked or the pre-selection click below picks one.
                getDataBinding().countryNameTv.setText("")

                // Pre-select the country matching the SIM's country code
                MainScope().launch {
                    // Waits for the RecyclerView to lay out the new rows, because
                    // findViewHolderForAdapterPosition only finds rows that have been laid out.
                    delay(200)
                    // For example, with countries [AE, KW] and SIM code "kw", the index is 1 and
                    // row 1 is clicked. With no match, firstOrNull gives null, indexOf gives -1,
                    // no view holder is found and nothing is clicked.
                    getDataBinding().countryRv.findViewHolderForAdapterPosition(
                        response.results[0].countries.indexOf(
                            response.results[0].countries.firstOrNull { it.countryISOcode.lowercase() == countryCode.lowercase() }
                        )
                    )?.itemView?.performClick()
                }

                hideProgressBar()
            }


        // English is always tab 0, and the language listener maps position 0 to "en".
        getDataBinding().langTabs.addTab(
            getDataBinding().langTabs.newTab().setText(getString(R.string.English))
        )
        // Must come after addTab, because changeTabsFont finds the tab's view by its index among
        // langTabs' children.
        changeTabsFont(0)
        // The application id always contains the word, so the Arabic tab is always at index 1, and
        // getTabAt(1)!! below relies on that.
        if (BuildConfig.APPLICATION_ID.contains("texaschicken")) {
            getDataBinding().langTabs.addTab(
                getDataBinding().langTabs.newTab().setText(getString(R.string.Arabic))
            )
            changeTabsFont(1)
        }


        // Added after both tabs exist, so building the tabs triggers neither a save nor a fetch.
        getDataBinding().langTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabItem: TabLayout.Tab?) {
                // Position 0 stores "en" and any other position stores "ar"; either one then
                // fetches the countries again in the new language.
                when (tabItem!!.position) {
                    0 -> {
                        addToSharedPref("appLanguage", "en")
                        addProgressBar()
                        authViewModel.getCountries()
                    }

                    else -> {
                        addToSharedPref("appLanguage", "ar")
                        addProgressBar()
                        authViewModel.getCountries()
                    }
                }
                // Runs after the preference is written, so the labels follow the language just
                // chosen.
                notifyLangChange()

            }

            override fun onTabUnselected(tabItem: TabLayout.Tab?) {}

            override fun onTabReselected(tabItem: TabLayout.Tab?) {}
        })


        // Tab 0 is already selected once it is the first tab added. Selecting it again only
        // reaches the empty onTabReselected, so English startup relies on the fetch at init's
        // start and keeps the layout's labels. Selecting tab 1 fires onTabSelected, which saves
        // "ar", fetches again and relabels.
        if (getCurrentLang() == "ar") {
            getDataBinding().langTabs.getTabAt(1)!!.select()
        } else {
            getDataBinding().langTabs.getTabAt(0)!!.select()
        }


        getDataBinding().doneTv.setOnClickListener {
            if (selectCountryError()) return@setOnClickListener

            // A non-empty received bundle means the user may have a cart. Changing country first
            // asks to drop it, and Cancel closes the screen without saving anything.
            if (getRecivedBundle() != null && !getRecivedBundle()!!.isEmpty) {
                YesNoDialog(
                    this,
                    "alert.json",
                    getString(R.string.Your_cart_will_be_cleared),
                    object : YesNoDialog.OnClick {
                        override fun onYesClicked() {
                            cartViewModel.dropCart()
                            proceedDoneBtn()
                        }

                        override fun onNoClicked() {
                            finish()
                        }
                    },
                    yesText = getString(R.string.Confirm),
                    noText = getString(R.string.Cancell)
                ).show()
            } else {
                proceedDoneBtn()
            }
        }


        // Fires after proceedDoneBtn's getCommonData. With a non-empty bundle the task is cleared
        // and MainActivity opens; otherwise LoginActivity opens.
        authViewModel.generalDataModelResponseModelMutableLiveData
            .observe(this) { response ->
                if (getRecivedBundle() != null && !getRecivedBundle()!!.isEmpty) {
                    finishAffinity()
                    goToActivity(this, MainActivity::class.java)
                } else {
                    hideProgressBar()
                    goToActivity(this, LoginActivity::class.java)
                }

            }

        // Shared by both requests, so a failed country fetch or common-data fetch each clears the
        // progress bar.
        authViewModel.errorMessage.observe(this) {
            hideProgressBar()
            errorMsg(this, it)
        }

        // The token is stored only while FIREBASE_TOKEN is empty, so a token already saved is
        // never overwritten. A failed task is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            if (getDataFromSharedPref("FIREBASE_TOKEN").isEmpty()) {
                val token = task.result
                addToSharedPref("FIREBASE_TOKEN", token)
            }
        })
    }


    /**
     * langTabs' first child holds the tab views. Every TextView inside tab 0 gets the condensed
     * bold font, and every TextView inside tab 1 gets the Arabic font; other positions are left as
     * they are.
     */
    private fun changeTabsFont(position: Int) {
        val vg = getDataBinding().langTabs.getChildAt(0) as ViewGroup
        val vgTab: ViewGroup = vg.getChildAt(position) as ViewGroup
        val tabChildsCount: Int = vgTab.childCount
        for (i in 0 until tabChildsCount) {
            val tabViewChild: View = vgTab.getChildAt(i)
            if (tabViewChild is TextView) {
                if (position == 0) {
                    tabViewChild.typeface =
                        ResourcesCompat.getFont(this, R.font.tablet_condensed_bold);
                }
                if (position == 1)
                    tabViewChild.typeface =
                        ResourcesCompat.getFont(
                            this,
                            R.font.bahij_the_sans_arabic_bold
                        );
            }
        }
    }

    /**
     * Saves the selected country's name and id as strings, so a null field is stored as "null". It
     * then requests common data, and the general-data observer handles what follows.
     */
    fun proceedDoneBtn() {
        addProgressBar()
        addToSharedPref(
            "COUNTRY_CODE_NAME",
            countryAdapter.countryList[countryAdapter.selectedPosition].name.toString()
        )
        addToSharedPref(
            "COUNTRY_CODE_ID",
            countryAdapter.countryList[countryAdapter.selectedPosition].id.toString()
        )
        authViewModel.getCommonData()
    }


    /**
     * Returns true after showing an alert in the current language when no country name is shown; a
     * false result lets Done continue.
     */
    private fun selectCountryError(): Boolean {
        if (getDataBinding().countryNameTv.text.isEmpty()) {
            if (getCurrentLang() == "ar")
                errorMsgAlert(this, "من قضلك اختر البلد")
            else errorMsgAlert(this, "Please select your country")
            return true
        }
        return false
    }


    override val layoutRes: Int
        get() = R.layout.activity_boarding

    override fun getViewModel() {
        authViewModel = ViewModelProvider(this)[AuthViewModel::class.java]
    }

    /**
     * Every label is a fixed string for the chosen language, except the English title, which comes
     * from app_name.
     */
    private fun notifyLangChange() {
        if (getCurrentLang() == "ar") {
            getDataBinding().welcomeTv.text = "اهلاً بك في"
            getDataBinding().texasTv.text = "دجاج تكساس"
            getDataBinding().selectYourRegionTv.text = "اختر المقاطعة"
            getDataBinding().selectYourCountryTv.text = "اختر البلد"
            getDataBinding().selectYourLangTv.text = "اختر اللغة"
            getDataBinding().doneTv.text = "تأكيد"
            getDataBinding().privacyTv.text = "سياسة الخصوصية"
        } else {
            getDataBinding().welcomeTv.text = "WELCOME TO"
            getDataBinding().texasTv.text = getString(R.string.app_name)
            getDataBinding().selectYourRegionTv.text = "Select Your Region"
            getDataBinding().selectYourCountryTv.text = "Select Your Country"
            getDataBinding().selectYourLangTv.text = "Select Your Language"
            getDataBinding().doneTv.text = "Confirm"
            getDataBinding().privacyTv.text = "Privacy Policy"
        }
    }

    override fun onCountrySelected(countryId: String) {
    }
}
