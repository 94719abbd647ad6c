/*
 * Shows a reward-points history screen with three summary boxes (current, collected, consumed) and
 * a list of point entries filtered by tabs. init asks the view model for the point totals and the
 * history, fills the boxes with fixed figures, attaches the adapter and builds the tabs. When
 * history arrives, the observers in setObservers split it into three lists, and they overwrite the
 * box figures when the totals arrive. Selecting a tab points the adapter at one of those lists.
 */
package com.sytatia.texaschicken.ui.fragments.main.rewards_copons.history

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.data.models.PointHistoryModel
import com.sytatia.texaschicken.data.viewmodel.MainViewModel
import com.sytatia.texaschicken.databinding.HistoryPointsItemBinding
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.adapters.RewardHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * The adapter holds a reference to one of these lists. Refilling them in place with clear and
     * addAll updates what is shown once notifyDataSetChanged runs.
     */
    val allList = ArrayList<PointHistoryModel>()
    val collectedList = ArrayList<PointHistoryModel>()
    val consumedList = ArrayList<PointHistoryModel>()
    lateinit var rewardHistoryAdapter: RewardHistoryAdapter
    private val mainViewModel by viewModels<MainViewModel>()


    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.History))
        // Both requests only start the loading. Their results reach the screen through the
        // observers, and the fixed figures set below stay visible until the points observer
        // replaces them.
        mainViewModel.getPoints()
        mainViewModel.getPointsHistory()
        setPoints(
            "200",
            "500",
            "300"
        )
        dataBinding.consumedLayout.text.text = getString(R.string.Consumed)
        dataBinding.consumedLayout.pointsTv.text = "300"

        rewardHistoryAdapter=RewardHistoryAdapter{ _ ->
            // item clicks are ignored
        }
        dataBinding.rv.adapter=rewardHistoryAdapter


        dataBinding.filterTabs.addTab(dataBinding.filterTabs.newTab().setText(
            getString(R.string.All)
        ))
        dataBinding.filterTabs.addTab(dataBinding.filterTabs.newTab().setText(
            getString(R.string.Collected)
        ))
        dataBinding.filterTabs.addTab(dataBinding.filterTabs.newTab().setText(
            getString(R.string.Consumed)
        ))

        dataBinding.filterTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This reads selectedTabPosition rather than the passed tab. Positions follow the
                // addTab order above: 0 is All, 1 is Collected and 2 is Consumed.
                when(dataBinding.filterTabs.selectedTabPosition){
                    0-> {
                        rewardHistoryAdapter.list = allList
                        rewardHistoryAdapter.notifyDataSetChanged()
                    }
                    1-> {
                        rewardHistoryAdapter.list = collectedList
                        rewardHistoryAdapter.notifyDataSetChanged()
                    }
                    2-> {
                        rewardHistoryAdapter.list = consumedList
                        rewardHistoryAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun setPoints(
        currentPoints: String,
        collectedPoints: String,
        consumedPoints: String
    ) {

        setPointsLayoutData(
            dataBinding.currentLayout,
            getString(R.string.Current),
            R.color.white,
            currentPoints,
            R.color.text_color
        )

        setPointsLayoutData(
            dataBinding.collectedLayout,
            getString(R.string.Collected),
            R.color.black,
            collectedPoints,
            R.color.colorPrimary
        )


        setPointsLayoutData(
            dataBinding.consumedLayout,
            getString(R.string.Collected),
            R.color.white,
            consumedPoints,
            R.color.secondaryColor
        )

    }

    /**
     * headerColor is used twice, as the header text colour and as the background tint behind the
     * points. textColor only colours the points text.
     */
    private fun setPointsLayoutData(
        layout: HistoryPointsItemBinding,
        headerText: String,
        textColor: Int,
        points: String,
        headerColor: Int
    ) {
        layout.text.text = headerText
        layout.text.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                headerColor
            )
        )
        layout.pointsTv.text = points
        layout.pointsTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                textColor
            )
        )
        layout.pointsTv.backgroundTintList = (AppCompatResources.getColorStateList(
            requireContext(),
            headerColor
        ))
    }

    override fun setObservers() {
        // This observer writes through rewardHistoryAdapter, so the lateinit adapter must already
        // be assigned in init before any history value is delivered.
        mainViewModel.historyPointsResponseModelMutableLiveData.observe(this) {
            allList.clear()
            collectedList.clear()
            consumedList.clear()

            // A null results list throws here. For entries whose isAdd values are true, false and
            // true, allList holds 3, collectedList 2 and consumedList 1. After each update the
            // adapter is reset to allList, whichever tab is selected.
            allList.addAll(it.results!!)
            collectedList.addAll(it.results!!.filter { i->i.isAdd })
            consumedList.addAll(it.results!!.filter { i-> !i.isAdd})
            rewardHistoryAdapter.list = allList
            rewardHistoryAdapter.notifyDataSetChanged()

        }

        mainViewModel.pointsResponseModelMutableLiveData.observe(this) {
            dataBinding.collectedLayout.pointsTv.text=formatNumber(it.results!!.points!!.toInt())
            dataBinding.currentLayout.pointsTv.text=formatNumber(it.results!!.usablePoints!!.toInt())
            // Consumed is derived as total points minus usable points. For example, points 1500
            // and usablePoints 400 give 1,100. Any null field throws.
            dataBinding.consumedLayout.pointsTv.text=formatNumber(( it.results!!.points!!.toInt()-it.results!!.usablePoints!!.toInt()))

        }
    }

    private fun formatNumber(number: Int): String {
        // Locale.ENGLISH fixes comma grouping regardless of device locale, so 12345 becomes
        // "12,345".
        return String.format(Locale.ENGLISH, "%,d", number)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_history
}
