/*
 * Shows the user's ledgers as a bottom sheet, fed by AppGlobals.userLiveData and ordered by each
 * ledger's position. Choosing a ledger other than the current one saves it under the "ledger"
 * preference and posts it to AppGlobals.ledgerLiveData; choosing the current one just closes the
 * dialog. The add and manage entries open their activities from whichever activity ActivityUtils
 * reports as current, then close the dialog. Each row reads its record count from Room in the
 * dialog's lifecycleScope.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogLedgerBinding
import com.bravivan.chacha.databinding.ItemDialogLedgerBinding
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.activity.LedgerAddActivity
import com.bravivan.chacha.mvvm.view.activity.LedgerManageActivity
import globals.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ActivityNavigator

/**
 * Bottom sheet listing the user's ledgers; picking one makes it the current ledger, then closes.
 */
class LedgerDialog : BaseDialogFragment<DialogLedgerBinding>() {

    /**
     * Lazy, so the adapter is built only when init first touches it, at which point requireContext
     * is available.
     */
    val adapter by lazy { Adapter(requireContext) }

    override val inflate: (LayoutInflater) -> DialogLedgerBinding = DialogLedgerBinding::inflate

    override fun init() {
        setDimAmount(0.8f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)
        binding.rv.adapter = adapter
        // Observed with the dialog as owner, so every new user value replaces the whole list until
        // the dialog is destroyed. A null body or ledger list leaves the current rows in place.
        AppGlobals.userLiveData.observe(this) { body: Bean<UserBean>? ->
            body?.data?.ledgerList?.let { list -> adapter.set(list.sortedBy { it.getPosition() }) }
        }
    }

    override fun setListeners() {
        adapter.onItemClick = { _, _, bean, _ ->
            if (bean.id != AppGlobals.ledgerLiveData.value?.id) {
                // Saved first so the choice persists, then posted so observers switch to the new
                // ledger.
                SharedPreferencesUtils.put("ledger", bean)
                AppGlobals.ledgerLiveData.post(bean)
            }
            SoundPoolUtils.playClick(requireContext)
            dismiss()
        }
        binding.clAdd.setOnClickListener(this)
        binding.clManage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The activity comes from ActivityUtils rather than from this dialog's host. If none is
        // reported, nothing starts, but the click sound and dismiss still happen.
        val activity = ActivityUtils.currentActivity
        when (v?.id) {
            R.id.cl_add -> activity?.let { ActivityNavigator.start(it, LedgerAddActivity::class.java) }
            R.id.cl_manage -> activity?.let { ActivityNavigator.start(it, LedgerManageActivity::class.java) }
        }
        SoundPoolUtils.playClick(requireContext)
        dismiss()
    }

    /**
     * Declared inner so rows can use the dialog's lifecycleScope; their count jobs are cancelled
     * along with it.
     */
    inner class Adapter(context: Context) : BaseRecyclerViewAdapter<ItemDialogLedgerBinding, LedgerBean>(context) {

        override fun onCreateViewBinding(inflater: LayoutInflater, group: ViewGroup, attachToParent: Boolean) =
            ItemDialogLedgerBinding.inflate(inflater, group, attachToParent)

        override fun onBind(binding: ItemDialogLedgerBinding, item: LedgerBean, position: Int) {
            binding.tvName.text = item.name
            binding.tvType.text = item.typeName
            binding.ivCover.load(item.icon)
            binding.v.visibility = if (item.id == AppGlobals.ledgerLiveData.value?.id) View.VISIBLE else View.GONE
            // The record count is read off the main thread and written back on it; a reused row
            // drops the earlier item's count job first.
            (binding.tvCount.tag as? Job)?.cancel()
            binding.tvCount.tag = lifecycleScope.launch(Dispatchers.IO) {
                val count = AppDatabase.db.keepingDao().countByLedgerId(item.id)
                // The main-thread write is a child of the IO job, so cancelling that job also
                // drops a write that has not run yet.
                launch(Dispatchers.Main) { binding.tvCount.text = "已记录：$count" }
            }
            onClick(binding.root, binding, item, position)
        }
    }
}
