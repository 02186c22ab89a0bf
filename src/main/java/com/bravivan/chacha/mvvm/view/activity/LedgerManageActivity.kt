/*
 * Shows the user's ledgers in a list and lets them reorder, edit, add and switch the current
 * ledger. The adapter is filled from AppGlobals.userLiveData each time it changes, and the same
 * adapter is shared with the touch helper that handles row gestures. Tapping a row's edit icon
 * opens LedgerEditActivity with that ledger. Tapping elsewhere on a row, while the list is idle,
 * saves the ledger under "ledger" in shared preferences, posts it to AppGlobals.ledgerLiveData and
 * redraws every row.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import globals.AppGlobals
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityLedgerManageBinding
import com.bravivan.chacha.mvvm.view.adapter.LedgerManageAdapter
import com.bravivan.chacha.mvvm.view.adapter.helper.LedgerManageItemTouchHelper
import navigation.ActivityNavigator

/**
 * 账本管理
 */
class LedgerManageActivity : BaseActivity<ActivityLedgerManageBinding>() {

    companion object {
        /**
         * Start of the range redrawn after a switch; from 0 through itemCount, every row is
         * redrawn.
         */
        const val DEFAULT_INDEX = 0
    }

    override val inflate: (LayoutInflater) -> ActivityLedgerManageBinding =
        ActivityLedgerManageBinding::inflate

    /**
     * Created on first access, which is the assignment in init, so the list, the touch helper and
     * the click handler all work on this one instance.
     */
    internal val adapter: LedgerManageAdapter by lazy { LedgerManageAdapter(activity) }

    override fun init() {
        binding.rv.adapter = adapter
        // The helper gets the same adapter as the list, so its gestures act on the rows currently
        // shown.
        ItemTouchHelper(
            LedgerManageItemTouchHelper(activity, adapter)
        ).attachToRecyclerView(binding.rv)

        // The observer is bound to this activity's lifecycle; a null user, data or ledger list
        // leaves the adapter's current rows unchanged.
        AppGlobals.userLiveData.observe(this) { bean ->
            // The list is sorted by the saved positions before it reaches the adapter, so the
            // display order never depends on server order.
            bean?.data?.ledgerList?.let { list -> adapter.set(list.sortedBy { it.getPosition() }) }
        }

        BuryingPointUtils.page_show("show_type", "books_manage_page")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this@LedgerManageActivity)
        binding.clAdd.setOnClickListener(this@LedgerManageActivity)
        // Only the clicked view and the row's bean are used; the other two arguments are ignored.
        adapter.setOnItemClick { v, _, bean, _ ->
            when (v?.id) {
                R.id.iv_edit -> {
                    ActivityUtils.currentActivity?.let {
                        ActivityNavigator.start(
                            it,
                            LedgerEditActivity::class.java,
                            Bundle().apply { putParcelable("bean", bean) })
                    }
                }

                else -> {
                    // 列表滚动中不切换账本
                    if (binding.rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Tapping the ledger that is already current changes nothing; only the
                        // click sound plays.
                        if (bean.id != AppGlobals.ledgerLiveData.value?.id) {
                            SharedPreferencesUtils.put("ledger", bean)
                            AppGlobals.ledgerLiveData.post(bean)
                            // The refresh of the rows from DEFAULT_INDEX on is posted to the list so
                            // it runs after the current touch and layout pass.
                            binding.rv.post {
                                adapter.notifyItemRangeChanged(DEFAULT_INDEX, adapter.itemCount)
                            }
                            if (v != null) {
                                with(ViewUtils) { v.delay() }
                            }
                        }
                    }
                }
            }
            // Runs for every row click, including taps ignored during scrolling and re-taps of the
            // current ledger.
            SoundPoolUtils.playClick(activity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.cl_add -> {
                ActivityUtils.currentActivity?.let {
                    ActivityNavigator.start(it, LedgerAddActivity::class.java)
                }
            }
        }

        // Plays for any click routed here, even an id that matches neither branch.
        SoundPoolUtils.playClick(activity)
    }
}
