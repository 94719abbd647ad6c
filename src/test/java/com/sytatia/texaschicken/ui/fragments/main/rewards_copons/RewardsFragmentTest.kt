package com.sytatia.texaschicken.ui.fragments.main.rewards_copons

import android.widget.Button
import android.widget.TextView
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sytatia.texaschicken.AppTest
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.activities.order_type.OrderTypeActivity
import com.sytatia.texaschicken.ui.activities.web_view.WebviewActivity
import com.sytatia.texaschicken.ui.adapters.RewardAdapter
import com.sytatia.texaschicken.ui.fragments.main.rewards_copons.history.HistoryFragment
import com.sytatia.texaschicken.utils.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RewardsFragmentTest : AppTest() {

    /** The next screen of [type] the app starts, created; others it starts meanwhile (the permission request over Main) are passed by. */
    /** Opens rewards from the drawer; the first visit also opens the tutorial page. */
    private fun rewards(main: MainActivity): RewardsFragment {
        main.dataBinding.rewardOrderTv.performClick()
        assertTrue(reach(WebviewActivity::class.java).intent.getStringExtra("WEBVIEW")!!.endsWith("pages/rewards"))
        val f = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments.last() as RewardsFragment
        idleUntil { f.dataBinding.rv.findViewHolderForAdapterPosition(1) != null && f.dataBinding.pointsLayout.pointsTv.text.isNotEmpty() }
        return f
    }

    private fun snackbar(main: MainActivity) = main.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun answer(yes: Boolean) = ShadowDialog.getLatestDialog().findViewById<Button>(if (yes) R.id.yes_btn else R.id.no_btn).performClick()

    @Test
    fun rewardsShowTierPointsAndCollectUntilPointsRunOut() {
        val main = signIn()
        val f = rewards(main)
        assertEquals("600 " + main.getString(R.string.Points), f.dataBinding.pointsLayout.pointsTv.text)
        assertEquals("Silver", f.dataBinding.pointsLayout.levelTv.text)
        repeat(2) {
            f.dataBinding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            answer(true)
            idleUntil { snackbar(main) == main.getString(R.string.Reward_applied_succesfully) && ShadowDialog.getLatestDialog().isShowing }
            answer(false)
        }
        idleUntil { f.dataBinding.pointsLayout.pointsTv.text.startsWith("0 ") }
        f.dataBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { snackbar(main) == main.getString(R.string.You_dont_have_enough_points) }
        f.dataBinding.filterRv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(200), (f.dataBinding.rv.adapter as RewardAdapter).rewardModels.map { it.points })
        f.dataBinding.pointsLayout.historyTv.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
        idleUntil { host.fragments.last() is HistoryFragment }
        val h = host.fragments.last() as HistoryFragment
        idleUntil { h.rewardHistoryAdapter.list.size == 3 && h.dataBinding.consumedLayout.pointsTv.text == "600" }
        h.dataBinding.filterTabs.getTabAt(2)!!.select()
        assertEquals(listOf(false, false), h.rewardHistoryAdapter.list.map { it.isAdd })
        h.dataBinding.filterTabs.getTabAt(1)!!.select()
        assertEquals("Welcome bonus", h.rewardHistoryAdapter.list.single().details)
    }

    @Test
    fun redeemingACouponOpensOrderTypeWithIt() {
        val main = signIn()
        val f = rewards(main)
        f.dataBinding.dealsCard.performClick()
        idleUntil { f.dataBinding.rv.findViewHolderForAdapterPosition(0) != null }
        f.dataBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        answer(true)
        val type = reach(OrderTypeActivity::class.java)
        assertEquals(CommonUtil.getDataFromSharedPref("COUPON_ID"), type.intent.getStringExtra("COUPON_ID"))
        assertTrue(CommonUtil.getDataFromSharedPref("COUPON_ID").isNotEmpty())
    }
}
