/*
 * Shows the user's notifications in a recycler list. init sets the toolbar title, starts the load
 * in NotificationViewModel, attaches the adapter and turns on the shimmer. setObservers then turns
 * the shimmer off when either a list or an error message arrives, so whichever of the two LiveData
 * fields fires ends the loading state.
 */
package com.sytatia.texaschicken.ui.fragments.main.notifications

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.sytatia.texaschicken.R
import com.sytatia.texaschicken.ui.activities.main.MainActivity
import com.sytatia.texaschicken.ui.adapters.NotificationAdapter
import com.sytatia.texaschicken.utils.extension.errorMsg
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {
    private val notificationViewModel: NotificationViewModel by viewModels()
    /**
     * Must be assigned in init before the list observer runs, because that observer writes into
     * its rows.
     */
    lateinit var notificationAdapter: NotificationAdapter

    override fun getLayoutRes(): Int {
        return R.layout.fragment_notification
    }

    override fun init(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setToolBarTitle(getString(R.string.Notifications))
        notificationViewModel.getNotifications()
        notificationAdapter = NotificationAdapter(requireContext())
        dataBinding.notificationRv.adapter = notificationAdapter
        dataBinding.notificationRv.showShimmer()

    }

    override fun setObservers() {
        // Bound to the fragment's lifecycle. The shimmer stays visible until the first list or
        // an error arrives.
        notificationViewModel.notificationModelMutableLiveData.observe(this){
            dataBinding.notificationRv.hideShimmer()
            // Each list replaces the adapter's rows, then the whole list is redrawn.
            notificationAdapter.notificationList.clear()
            notificationAdapter.notificationList.addAll(it)
            notificationAdapter.notifyDataSetChanged()
        }
        notificationViewModel.errorMessage.observe(this) {
            dataBinding.notificationRv.hideShimmer()
            errorMsg(it)
        }
    }
}
