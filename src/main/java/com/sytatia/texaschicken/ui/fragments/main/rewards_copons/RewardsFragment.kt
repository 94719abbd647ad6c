/*
 * Shows the loyalty screen with two tabs, a points-priced reward list and a coupon list, plus a
 * points or tier card above them, all fed by MainViewModel LiveData. init wires the adapters and
 * the filter, and handleTypeSelection picks the first tab and starts the fetches that the
 * observers in setObservers answer. Collecting a reward yields a coupon, and redeeming a coupon
 * (from either path) opens OrderTypeActivity through resultLauncher. On RESULT_OK, resultLauncher
 * routes by couponTypeId to coupon details, a product details screen or the product list.
 * couponId, couponTypeId and couponModel carry the chosen coupon between the confirm dialog, the
 * redeem observer and that result callback.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.CouponModel
import com.sytatia.texaschicken.data.models.GeneralDataModel
import com.sytatia.texaschicken.data.models.GeneralResponse
import com.sytatia.texaschicken.data.models.PointsModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.FragmentRewardsBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.product.ProductsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductMealDetailsActivity
import com.sytatia.texaschicken.ui.activities.product.product_details.ProductSandwichDetailsActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.adapters.CouponsAdapter
import com.sytatia.texaschicken.ui.adapters.RewardAdapter
import com.sytatia.texaschicken.ui.adapters.RewardFilterAdapter
import com.sytatia.texaschicken.ui.dialogs.YesNoDialogV2
import com.sytatia.texaschicken.utils.CommonUtil
import com.sytatia.texaschicken.utils.Config
import com.sytatia.texaschicken.utils.addEmptyState
import com.sytatia.texaschicken.utils.extension.errorMsg
import com.sytatia.texaschicken.utils.extension.goToActivity
import com.sytatia.texaschicken.utils.extension.goToActivityWithResult
import com.sytatia.texaschicken.utils.extension.hide
import com.sytatia.texaschicken.utils.extension.show
import com.sytatia.texaschicken.utils.extension.successrMsg
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt

@AndroidEntryPoint
class RewardsFragment : BaseFragment<FragmentRewardsBinding>() {
    /**
     * Parsed from the GENERAL_DATA_MODE shared-preference JSON once, when the fragment instance is
     * created; the tutorial link and the loyalty switch in handleTypeSelection read it.
     */
    val generalDataModel =
        Gson().fromJson(CommonUtil.getDataFromSharedPref("GENERAL_DATA_MODE"), GeneralDataModel::class.java)

    private lateinit var rewardAdapter: RewardAdapter
    private lateinit var couponsAdapter: CouponsAdapter

    private lateinit var rewardFilterAdapter: RewardFilterAdapter
    /**
     * Set together with couponTypeId and couponModel when the redeem dialog is confirmed, then
     * read by the redeem observer and by resultLauncher.
     */
    var couponId = ""
    var couponTypeId = ""
    var couponModel: CouponModel? = null
    val viewModel by viewModels<MainViewModel>()
    override fun getLayoutRes() = R.layout.fragment_rewards

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; it receives the OrderTypeActivity result launched in
     * the redeem observer.
     */
    private val resultLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Types 3 and 4 open coupon details, type 5 opens one product's details, and any other
            // type opens the product list filtered by the coupon.
            if (couponTypeId == "3" || couponTypeId == "4") {
                (activity as MainActivity).navController.navigate(R.id.action_nav_coupon_to_nav_coupon_details)
            } else if (couponTypeId == "5") {
                // Only the first entry of the redeem response decides the screen: a combo goes to
                // meal details with comboID, otherwise its ID goes to sandwich details.
                if (viewModel.redeemCouponResponseModelMutableLiveData.value!![0].isOnlyACombo) {
                    val bundle = Bundle()
                    bundle.putString("PRODUCT_ID", viewModel.redeemCouponResponseModelMutableLiveData.value!![0].comboID)
                    bundle.putBoolean("IS_COMBO", true)
                    bundle.putString("CATEGORY_NAME", "")
                    bundle.putString("IS_COUPON", "true")
                    bundle.putString("IS_List_COUPON", "true")
                    goToActivity(ProductMealDetailsActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString(
                        "PRODUCT_ID",
                        viewModel.redeemCouponResponseModelMutableLiveData.value!![0].ID.toString()
                    )
                    bundle.putBoolean("IS_COMBO", false)
                    bundle.putString("CATEGORY_NAME", "")
                    bundle.putString("IS_COUPON", "true")
                    bundle.putString("IS_List_COUPON", "true")
                    goToActivity(ProductSandwichDetailsActivity::class.java, bundle)
                }
                // Runs after the details activity has been started, so the back action acts on the
                // host activity behind it.
                requireActivity().onBackPressed()
            } else {
                // Unlike the type 5 branch, the product list gets COUPON_ID and COUPON_TYPE_ID so
                // it can scope itself to the coupon.
                val bundle = bundleOf()
                bundle.putString("CATEGORY_NAME", "")
                bundle.putString("IS_COUPON", "true")
                bundle.putString("COUPON_ID", couponId)
                bundle.putString("COUPON_TYPE_ID", couponTypeId)
                goToActivity(ProductsActivity::class.java, bundle)
            }
        }
    }


    override fun init(savedInstanceState: Bundle?) {
        // Marks the tutorial as viewed before opening it, so the web view opens automatically only
        // on the first visit and afterwards only from tutorialsTv.
        if (!viewModel.getIsTutorialViewed()) {
            viewModel.setIsTutorialViewed()
            var bundle = Bundle()
            bundle.putString("WEBVIEW", generalDataModel.currentCountry.rewardsTutorial)
            goToActivity(WebviewActivity::class.java, bundle)
        }
        dataBinding.tutorialsTv.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("WEBVIEW", generalDataModel.currentCountry.rewardsTutorial)
            goToActivity(WebviewActivity::class.java, bundle)
        }

        // Order now just goes back through the dispatcher rather than opening a menu screen
        // itself.
        dataBinding.pointsLayout.orderNowTv.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }


        couponsAdapter = CouponsAdapter(requireContext()) {
            couponItemClicked(it)
        }
        // The click gives a row position; a reward whose price exceeds the adapter's points, e.g.
        // 500 against 300, shows an error instead of the confirm dialog.
        rewardAdapter = RewardAdapter(requireContext()) {
            if (rewardAdapter.rewardModels[it].points.toDouble() > rewardAdapter.points.toDouble()) {
                errorMsg(getString(R.string.You_dont_have_enough_points))
            } else {
                rewardItemClicked(it)
            }

        }
        setProfileData()
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.Rewards))

        // Both the tier card and the final-level card carry a history link to the same
        // destination, since handlePointsLayout shows only one of them.
        dataBinding.pointsFinalLevel.historyTv.show()
        dataBinding.pointsFinalLevel.historyTv.setOnClickListener {
            findNavController().navigate(RewardsFragmentDirections.actionNavCouponToHistoryFragment())
        }

        dataBinding.pointsLayout.historyTv.show()
        dataBinding.pointsLayout.historyTv.setOnClickListener {
            findNavController().navigate(RewardsFragmentDirections.actionNavCouponToHistoryFragment())
        }

        // Each filter choice rebuilds the shown rewards from the full fetched list, not from the
        // current rows, so choosing a larger cap brings rows back; picking the entry 500 keeps
        // rewards costing 500 points or less.
        rewardFilterAdapter = RewardFilterAdapter { filterPoints ->
            rewardAdapter.rewardModels.clear()
            rewardAdapter.rewardModels.addAll(viewModel.rewardsResponseModelMutableLiveData.value?.results?.filter {
                it.points <= rewardFilterAdapter.typeModel[filterPoints]
            }!!)
            rewardAdapter.notifyDataSetChanged()
        }
        // Filter entries are point caps matched by position; position 0 holds 10000000, so with it
        // the filter keeps every reward up to that value.
        dataBinding.filterRv.apply {
            rewardFilterAdapter.typeModel.addAll(
                arrayListOf(
                    10000000,
                    200,
                    500, 1000, 1500, 2000, 3000, 4000, 5000, 10000, 15000, 20000, 25000
                )
            )

            rewardFilterAdapter.notifyDataSetChanged()
            adapter = rewardFilterAdapter
        }
        // Called last because it clicks a tab, which needs rewardAdapter and couponsAdapter to
        // exist already.
        handleTypeSelection()
    }

    /**
     * Uses English grouping whatever the device locale, so 12345 becomes "12,345".
     */
    private fun formatNumber(number: Int): String {
        return String.format(Locale.ENGLISH, "%,d", number)
    }

    /**
     * The progress bar added here is hidden by the coupons, rewards or error observer; the points
     * observer leaves it alone.
     */
    override fun setObservers() {
        (requireActivity() as MainActivity).addProgressBar()

        viewModel.couponsResponseModelMutableLiveData.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            couponsAdapter.couponModels.clear()
            couponsAdapter.couponModels.addAll(it.results!!)
            couponsAdapter.notifyDataSetChanged()
            // Coupons are stored even while the rewards tab is shown, but the empty view is
            // updated only when the coupon list is the one on screen.
            if (dataBinding.rv.adapter == couponsAdapter) handleEmptyState(couponsAdapter.couponModels.isEmpty())
        }

        viewModel.rewardsResponseModelMutableLiveData.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            // Every rewards response puts rewardAdapter back on the list, which resets any filter
            // and replaces the coupon list if the deals tab was showing.
            dataBinding.rv.adapter = rewardAdapter
            (dataBinding.rv.adapter as RewardAdapter).rewardModels.clear()
            (dataBinding.rv.adapter as RewardAdapter).rewardModels.addAll(it.results!!)
            (dataBinding.rv.adapter as RewardAdapter).notifyDataSetChanged()
            handleEmptyState(rewardAdapter.rewardModels.isEmpty())
        }

        viewModel.pointsResponseModelMutableLiveData.observe(this) {
            handlePointsLayout(it, it.results!!)
        }
        // A collected reward comes back as a coupon, so the redeem dialog is offered at once and
        // coupons, rewards and points are fetched again to show the spent points.
        viewModel.collectRewardsResponseModelMutableLiveData.observe(this) {
            (activity as MainActivity).successrMsg(getString(R.string.Reward_applied_succesfully))
            showCouponYesNoDialog(
                getString(R.string.Ready_to_Redeem_Once_a_coupon_is_redeemed_you_ll_get_a_free_items_to_enjoy_now_OR_later),
                it.results!!.imagePath,
                it.results!!.ID.toString(),
                it.results!!.couponType.toString(),
                it.results!!
            )
            viewModel.getCoupons()
            viewModel.getRewards()
            viewModel.getPoints()
        }


        // Fires after redeemCoupon; couponId, couponTypeId and couponModel were set by the dialog
        // just before the request, and all three are read here and in resultLauncher.
        viewModel.redeemCouponResponseModelMutableLiveData.observe(this) { it ->
            viewModel.getCoupons()
            viewModel.getRewards()
            viewModel.getPoints()
            // The chosen coupon is also kept in shared preferences under COUPON_ID and
            // COUPON_TYPE_ID.
            CommonUtil.addToSharedPref("COUPON_ID", couponId)
            CommonUtil.addToSharedPref("COUPON_TYPE_ID", couponTypeId)
            // Both branches build the same extras; the only difference is that types other than 3
            // and 4 also show a success message.
            if (couponTypeId != "3" && couponTypeId != "4") {
                val bundle = bundleOf()
                // Index order is delivery, dine-in, curbside, drive-thru, take-away; each slot is
                // true only when the coupon enables that order type.
                var couponTypes = booleanArrayOf(false, false, false, false, false)
                if (couponModel!!.enableDelivery) {
                    couponTypes[0] = true
                }
                if (couponModel!!.enableDineIn) {
                    couponTypes[1] = true
                }
                if (couponModel!!.enableCurbside) {
                    couponTypes[2] = true
                }
                if (couponModel!!.enableDriveThru) {
                    couponTypes[3] = true
                }
                if (couponModel!!.enableTakeAway) {
                    couponTypes[4] = true
                }
                bundle.putBooleanArray("COUPON_TYPES", couponTypes)
                bundle.putString("COUPON_ID", couponId)
                bundle.putString("COUPON_TYPE_ID", couponTypeId)
                // Launched through resultLauncher so the routing there runs only when
                // OrderTypeActivity returns RESULT_OK.
                goToActivityWithResult(OrderTypeActivity::class.java, bundle, resultLauncher)
                (activity as MainActivity).successrMsg(getString(R.string.Coupon_applied_successfully))
            } else {
                val bundle = bundleOf()
                // Same slot order as the first branch: delivery, dine-in, curbside, drive-thru,
                // take-away.
                var couponTypes = booleanArrayOf(false, false, false, false, false)
                if (couponModel!!.enableDelivery) {
                    couponTypes[0] = true
                }
                if (couponModel!!.enableDineIn) {
                    couponTypes[1] = true
                }
                if (couponModel!!.enableCurbside) {
                    couponTypes[2] = true
                }
                if (couponModel!!.enableDriveThru) {
                    couponTypes[3] = true
                }
                if (couponModel!!.enableTakeAway) {
                    couponTypes[4] = true
                }
                bundle.putBooleanArray("COUPON_TYPES", couponTypes)

                bundle.putString("COUPON_ID", couponId)
                bundle.putString("COUPON_TYPE_ID", couponTypeId)
                goToActivityWithResult(OrderTypeActivity::class.java, bundle, resultLauncher)
            }
        }
        viewModel.errorMessage.observe(this) {
            (requireActivity() as MainActivity).hideProgressBar()
            errorMsg(it)
        }
    }

    /**
     * A missing nextTierName means the user has no tier left to reach, so the simpler final-level
     * card is shown; otherwise the tier card shows progress toward the next tier.
     */
    private fun handlePointsLayout(
        pointsResponseModel: GeneralResponse<PointsModel>,
        pointsModel: PointsModel
    ) {
        if (pointsResponseModel.results?.nextTierName == null) {
            dataBinding.pointsFinalLevel.nameTv.text =
                getString(R.string.Hello) + " " + CommonUtil.getDataFromSharedPref(
                    "FIRST_NAME"
                )
            // A missing usablePoints prints as 0 here, whereas the tier card parses the string
            // directly.
            dataBinding.pointsFinalLevel.pointsTv.text =
                "${formatNumber(pointsResponseModel.results?.usablePoints?.toInt() ?: 0)} ${
                    getString(R.string.Points)
                }"
            dataBinding.pointsFinalLevel.root.show()
            dataBinding.pointsLayout.root.hide()
        } else {
            dataBinding.pointsFinalLevel.root.hide()
            dataBinding.pointsLayout.root.show()
            dataBinding.pointsLayout.pointsTv.text =
                "${formatNumber(Integer.parseInt(pointsResponseModel.results?.usablePoints))} ${
                    getString(R.string.Points)
                }"

            dataBinding.pointsLayout.levelTv.text = pointsResponseModel.results?.currentTierName
            Glide.with(requireContext()).load(pointsResponseModel.results?.currentTierImagePath)
                .into(dataBinding.pointsLayout.progressImg)
            // Progress uses the tier-relative points field, not usablePoints; with points 750 and
            // nextTierStartPoints 1000 the bar reads 75 and points2Tv reads 250.
            dataBinding.pointsLayout.progressTv.text =
                "${pointsResponseModel.results?.points} / ${pointsResponseModel.results?.nextTierStartPoints}"
            // The tier start points are truncated to a whole number before dividing
            dataBinding.pointsLayout.progressBar.progress =
                (pointsResponseModel.results?.points!!.toDouble() / pointsModel.nextTierStartPoints.toDouble().toInt() * 100).roundToInt()
            dataBinding.pointsLayout.points2Tv.text =
                "${(pointsResponseModel.results?.nextTierStartPoints!!.toDouble() - pointsModel.points.toDouble()).toInt()} ${
                    getString(R.string.points_till_your_next_tier)
                }"
        }
        // The same usable points drive the affordability check in the reward click handler and,
        // through the refresh, whatever the rows show.
        rewardAdapter.points = pointsResponseModel.results?.usablePoints?.toInt() ?: 0
        rewardAdapter.notifyDataSetChanged()
    }

    private fun setProfileData() {
        dataBinding.pointsLayout.nameTv.text =
            getString(R.string.Hello) + " " + CommonUtil.getDataFromSharedPref(
                "FIRST_NAME"
            )
    }

    /**
     * Only toggles visibility when hiding; when showing, it adds a new empty-state view whose
     * button goes back.
     */
    private fun handleEmptyState(visible: Boolean) {
        dataBinding.emptyView.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            dataBinding.emptyView.addView(addEmptyState(
                requireActivity(),
                R.drawable.rewards_empty_ic,
                getString(R.string.No_Rewards_Yet), "",
                getString(R.string.Explore_menu)
            ) {
                requireActivity().onBackPressed()
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** position is the row in the shown (possibly filtered) list. */
    fun rewardItemClicked(position: Int) {
        // The dialog text is the reward's price followed by the consume text, and the reward ID is
        // passed on to collectReward on confirmation.
        showRewardYesNoDialog(
            rewardAdapter.rewardModels[position].points.toString() + " ${
                getString(
                    R.string.consume_points_text
                )
            }",
            rewardAdapter.rewardModels[position].ID.toString()
        )
    }

    /**
     * Indexes the fetched coupon list directly, which matches the shown rows because the coupons
     * observer copies that list into couponsAdapter unfiltered.
     */
    fun couponItemClicked(position: Int) {
        showCouponYesNoDialog(
            getString(R.string.Ready_to_Redeem_Once_a_coupon_is_redeemed_you_ll_get_a_free_items_to_enjoy_now_OR_later),
            viewModel.couponsResponseModelMutableLiveData.value!!.results!![position].imagePath,
            viewModel.couponsResponseModelMutableLiveData.value!!.results!![position].ID.toString(),
            viewModel.couponsResponseModelMutableLiveData.value!!.results!![position].couponType.toString(),
            viewModel.couponsResponseModelMutableLiveData.value!!.results!![position]
        )
    }

    private fun showRewardYesNoDialog(text: String, rewardId: String) {
        // Confirming shows the progress bar and requests the collection; the result arrives
        // through the collectRewards observer, and cancelling does nothing.
        YesNoDialogV2(requireContext(), R.drawable.rewards_icon, text, object : YesNoDialogV2.OnClick {
            override fun onYesClicked() {
                (requireActivity() as MainActivity).addProgressBar()
                viewModel.collectReward(rewardId)

            }

            override fun onNoClicked() {
            }
        }, yesText = getString(R.string.Continue), noText = getString(R.string.Cancell)).show()
    }

    /**
     * Each tab click tints its own icon white on the secondary color, greys the other, swaps the
     * adapter and shows the filter only for rewards.
     */
    fun handleTypeSelection() {
        dataBinding.rewardCard.setOnClickListener {
            dataBinding.rewardImg.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
            dataBinding.dealsImg.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )

            dataBinding.rewardCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondaryColor))
            dataBinding.dealsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lightGrey1))

            dataBinding.rv.adapter = rewardAdapter
            dataBinding.filterRv.show()
            rewardAdapter.notifyDataSetChanged()
            // The empty view appears only when the list is empty and a response has arrived, so
            // nothing shows while the first fetch is pending.
            handleEmptyState(
                rewardAdapter.rewardModels.isNullOrEmpty() && viewModel.rewardsResponseModelMutableLiveData.value?.results != null
            )
        }
        dataBinding.dealsCard.setOnClickListener {
            dataBinding.dealsImg.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                ), PorterDuff.Mode.SRC_IN
            )
            dataBinding.rewardImg.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )

            dataBinding.dealsCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.secondaryColor))
            dataBinding.rewardCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lightGrey1))

            dataBinding.rv.adapter = couponsAdapter
            dataBinding.filterRv.hide()
            couponsAdapter.notifyDataSetChanged()
            handleEmptyState(
                couponsAdapter.couponModels.isNullOrEmpty() && viewModel.couponsResponseModelMutableLiveData.value?.results != null
            )
        }
        // With loyalty disabled, all rewards and points UI is hidden, the deals tab is selected
        // and only coupons are fetched.
        if (!generalDataModel.currentCountry.enableRoyalty) {
            dataBinding.rewardCard.hide()
            dataBinding.pointsLayout.root.hide()
            dataBinding.pointsFinalLevel.root.hide()
            dataBinding.tutorialsTv.hide()
            // performClick runs the listener installed above, so those listeners must be set
            // before this point.
            dataBinding.dealsCard.performClick()
            viewModel.getCoupons()
        } else {
            dataBinding.rewardCard.performClick()
            viewModel.getCoupons()
            viewModel.getRewards()
            viewModel.getPoints()
        }
    }

    /**
     * Shared by a coupon row click and by the collect-reward result; couponImg and couponModel are
     * only stored on confirmation.
     */
    private fun showCouponYesNoDialog(
        text: String,
        couponImg: String,
        couponId: String,
        couponTypeId: String,
        couponModel: CouponModel
    ) {
        YesNoDialogV2(requireContext(), R.drawable.redeem_icons, text, object : YesNoDialogV2.OnClick {
            override fun onYesClicked() {
                (requireActivity() as MainActivity).addProgressBar()
                // The fields are assigned before redeemCoupon so the redeem observer and
                // resultLauncher see this coupon rather than an earlier one.
                this@RewardsFragment.couponId = couponId
                this@RewardsFragment.couponTypeId = couponTypeId
                this@RewardsFragment.couponModel = couponModel
                viewModel.redeemCoupon(couponId, couponTypeId)
                // The coupon's name and image are also kept on Config when the redeem is
                // confirmed.
                Config.COUPON_Name = couponModel.name
                Config.COUPON_Img = couponImg
            }

            override fun onNoClicked() {
            }
        }, yesText = getString(R.string.Redeem_now), noText = getString(R.string.Redeem_later)).show()
    }
}
