/*
 * Binds each ledger row of the manage list from a LedgerBean and the current ledger in
 * AppGlobals.ledgerLiveData, then fills in the record count asynchronously from the Room keeping
 * table. The count job is stored in the count view's tag so that the next bind of the same row can
 * cancel it. Clicks on the edit icon and on the whole row both go through the base adapter's
 * onClick with the same item and position.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.melvitix.tools.utils.TimeUtils
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.databinding.ItemLedgerManageBinding
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import globals.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Ledger list of the manage screen: the current ledger is marked, each row shows its record count,
 * and the edit icon and the row report their own clicks.
 */
class LedgerManageAdapter(context: Context) : BaseRecyclerViewAdapter<ItemLedgerManageBinding, LedgerBean>(context) {

    override fun onCreateViewBinding(inflater: LayoutInflater, group: ViewGroup, attachToParent: Boolean) =
        ItemLedgerManageBinding.inflate(inflater, group, attachToParent)

    override fun onBind(binding: ItemLedgerManageBinding, item: LedgerBean, position: Int) {
        binding.tvName.text = item.name
        binding.tvType.text = item.typeName
        binding.tvTime.text = TimeUtils.longToString(item.createTime, "yyyy-MM-dd")
        binding.ivCover.load(item.icon)
        // The marker is decided at bind time only, so a change of the current ledger shows up only
        // after the row is bound again.
        binding.v.visibility = if (item.id == AppGlobals.ledgerLiveData.value?.id) View.VISIBLE else View.GONE
        // 已记录条数在 IO 线程查询后写回；行被复用时，先前条目的查询作废
        (binding.tvCount.tag as? Job)?.cancel()
        // The job runs in the context's lifecycleScope, so it ends with that screen. If the
        // context is not a LifecycleOwner, nothing is launched, the tag becomes null and the count
        // text keeps whatever the row showed before.
        binding.tvCount.tag = (context as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO) {
            val count = AppDatabase.db.keepingDao().countByLedgerId(item.id)
            withContext(Dispatchers.Main) { binding.tvCount.text = "已记录：$count" }
        }
        onClick(binding.ivEdit, binding, item, position)
        onClick(binding.root, binding, item, position)
    }
}
