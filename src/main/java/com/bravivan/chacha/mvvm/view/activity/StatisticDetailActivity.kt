/*
 * Shows one bookkeeping record passed in as a KeepingDetailBean under the "bean" extra, filling
 * the tag, type, amount, time, ledger, account, note and picture list from it in bindDetail.
 * Tapping a picture opens the whole list in the photo viewer at that position. Delete asks for
 * confirmation through DeleteDialog, then writes the change on the IO dispatcher and closes the
 * screen. Edit may first switch the current account to the record's account, then opens
 * KeepingActivity with the record. An event with code 1005 replaces the shown data and rebinds it.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import globals.AppGlobals
import navigation.ActivityNavigator
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.widget.photo.Photo2
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityStatisticDetailBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import com.bravivan.chacha.mvvm.view.adapter.BillPicAdapter
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StatisticDetailActivity : BaseActivity<ActivityStatisticDetailBinding>() {

    /**
     * Read lazily from the intent extras, so it is null when the activity was started without a
     * "bean" extra; every later use goes through a null check.
     */
    val bean: KeepingDetailBean? by lazy {
        intent.extras?.getParcelable(
            "bean"
        )
    }


    override val inflate: (LayoutInflater) -> ActivityStatisticDetailBinding =
        ActivityStatisticDetailBinding::inflate

    private val billPicAdapter: BillPicAdapter by lazy {
        BillPicAdapter(activity)
    }


    fun bindDetail(bean: KeepingDetailBean?) {
        bean?.apply {
            // Uses the tag's own bitmap when both the tag and its icon exist, and the fixed
            // resource otherwise.
            keepingTagBean?.getIconByBitmap(activity)?.run {
                binding.ivTag.setImageBitmap(this)
            } ?: run {
                binding.ivTag.setImageResource(2131493379)
            }
            binding.tvTag.text = keepingTagBean?.name ?: "其他"
            // Only classifyId 1 gets the expense label; every other id, including an unknown one,
            // shows the income label.
            binding.tvType.text = when (keepingBean.classifyId) {
                1L -> "支出"
                else -> "收入"
            }
            binding.tvMoney.text = DecimalUtils.toRMB(keepingBean.money)
            binding.tvTime.text =
                TimeUtils.longToString(keepingBean.time, "yyyy-MM-dd HH:mm")

            // Ledger and account names are looked up in the global maps by id; an id missing from
            // a map sets the text to null, which leaves the view empty.
            binding.tvLedger.text = AppGlobals.ledgerMap[keepingBean.ledgerId]?.name
            binding.tvAccount.text = AppGlobals.accountMap[keepingBean.accountId]?.name

            // A null note leaves the TextView unchanged, so text from an earlier bind stays in
            // place.
            keepingBean.desc?.run {
                binding.tvDesc.text = this
            }

            // A record with no image list clears the adapter with an empty list.
            billPicAdapter.set(keepingBean.images ?: ArrayList())
        }
    }

    override fun init() {
        binding.rv.adapter = billPicAdapter

        bindDetail(bean)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        // Each URL is paired with the adapter's cached bitmap at the same index, which may be
        // null. The clicked position becomes the viewer's starting page.
        billPicAdapter.setOnItemClick { _, _, _, position ->

            binding.pov.open(
                billPicAdapter.data.map { url ->
                    Photo2<Any>(url, billPicAdapter.imageCache[billPicAdapter.data.indexOf(url)] as Bitmap?)
                }.toList(),
                position,
                BillPicViewProvider(this)
            )
            SoundPoolUtils.playClick(activity)
        }
        binding.tvDelete.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
    }

    /**
     * Event 1005 carries a replacement record. Its record and tag are copied into the existing
     * bean instead of replacing it, so the lazily read bean stays the one that was shown. If that
     * bean is null, the copy and the rebind do nothing.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        if (event.code == 1005) {
            val mbean = event.data as KeepingDetailBean
            bean?.keepingBean = mbean.keepingBean
            bean?.keepingTagBean = mbean.keepingTagBean
            bindDetail(bean)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.ivBack -> {
                finish()
            }

            binding.tvDelete -> {
                val dialog = DeleteDialog()
                // The delete runs in the dialog's lifecycleScope on the IO dispatcher. finish() is
                // called right after the launch and does not wait for the write.
                dialog.onConfirm = {
                    dialog.lifecycleScope.launch(Dispatchers.IO) {
                        // The record is marked deleted (isDel) and unsynced, then the change is
                        // announced with event 1006.
                        bean?.keepingBean?.let {
                            AppDatabase.db.keepingDao().markDeleted(it)
                            EventUtils.post(BaseEvent<Any>(1006, it))
                        }
                    }
                    //关闭页面
                    finish()
                }
                dialog.show(supportFragmentManager)
            }

            // When the record's account is known and differs from the current one, or no current
            // account is set, it is stored under "account" and posted as the current account
            // before the editor opens.
            binding.tvEdit -> {
                bean?.keepingBean?.apply {
                    val account = AppGlobals.accountMap[accountId]
                    if (account != null) {
                        AppGlobals.currentAccount.value?.run {
                            if (this.id != account.id) {
                                SharedPreferencesUtils.put("account", account)
                                AppGlobals.currentAccount.post(account)
                            }
                        } ?: run {
                            SharedPreferencesUtils.put("account", account)
                            AppGlobals.currentAccount.post(account)
                        }
                    }
                }
                // If there is no record, the bundle stays empty and KeepingActivity is still
                // started.
                val bundle = Bundle()
                bean?.keepingBean?.run {
                    bundle.putParcelable("bean", this)
                }
                ActivityUtils.currentActivity?.run {
                    ActivityNavigator.start(this, KeepingActivity::class.java, bundle)
                }
            }
        }
        // The click sound plays for every view routed here, including ones that match no branch.
        SoundPoolUtils.playClick(activity)
    }

}
