/*
 * Edits an existing ledger passed in the intent extras under "bean" (its name, cover and monthly
 * start day), or deletes it. init fills the form from that ledger, and the cover grid is populated
 * when the view model reports covers through onLedgerCovers. User actions go to the view model
 * (onSubmitAltForm, onSubmitIndex, onSubmitId), and results come back through the LedgerCallback
 * methods below. The fields ledgerName, coverId and startDay keep the last submitted values, so an
 * error dialog's retry can resubmit the same form with a different final argument.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityLedgerEditBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.model.bean.LedgerCoverBean
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean
import com.bravivan.chacha.mvvm.view.adapter.LedgerCoverAdapter
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.view.dialog.LedgerStartDayDialog
import com.bravivan.chacha.mvvm.viewmodel.LedgerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.LedgerCallback
import globals.AppGlobals

/**
 * 账本编辑页
 */
class LedgerEditActivity : BaseActivity<ActivityLedgerEditBinding>(), LedgerCallback {

    /**
     * DEFAULT_INDEX (0) is the last argument of first submissions; the style-2 error dialogs retry
     * with their payType instead.
     */
    companion object {

        @JvmStatic
        private val DEFAULT_INDEX = 0

    }

    override val inflate: (LayoutInflater) -> ActivityLedgerEditBinding
        get() = ActivityLedgerEditBinding::inflate

    /**
     * build receives this activity, which implements LedgerCallback, before the view model is
     * first used.
     */
    private val viewModel: LedgerViewModel by lazy {
        ViewModelProvider(this).get(LedgerViewModel::class.java).apply {
            build(this@LedgerEditActivity)
        }
    }

    private val coverAdapter: LedgerCoverAdapter by lazy {
        LedgerCoverAdapter(activity)
    }
    /**
     * Null when no "bean" extra was passed; then finishing, deleting and the style-2 retry in
     * onLedgerDetail all do nothing.
     */
    private val ledgerBean: LedgerBean? by lazy {
        intent.extras?.getParcelable("bean")
    }

    /**
     * Recomputed only by updateFinishButton; it drives just the finish text colour, while
     * tv_finish validates again on click.
     */
    private var canFinish = false
    /**
     * Set on each finish click so a later retry reuses the same name even if the text field
     * changed since.
     */
    private var ledgerName = ""
    private var startDay = 1
    /**
     * Id of the selected cover at the last finish click, also reused by the retry.
     */
    private var coverId = 0L

    override fun init() {
        //列表
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(activity, 2)
        binding.rv.adapter = coverAdapter
        viewModel.onSubmitEnd()
        // The start day is clamped to 1..28, so a stored 31 becomes 28 and 0 becomes 1; the delete
        // action is shown only when isDefault is 0.
        ledgerBean?.apply {
            //名称
            binding.etName.setText(name)
            //删除标签
            binding.tvDelete.visibility = if (this.isDefault == 0) View.VISIBLE else View.GONE
            //每月起始日
            this@LedgerEditActivity.startDay = startDay.coerceAtMost(28).coerceAtLeast(1)
            binding.tvStartDay.text = buildDayText(this@LedgerEditActivity.startDay)
        }
        // The adapter is still empty here, so the finish colour stays grey until onLedgerCovers
        // loads and selects a cover.
        updateFinishButton()
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.clName.setOnClickListener(this)
        // Each edit to the name recomputes canFinish; only afterTextChanged does work.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateFinishButton()
            }

        })
        // Cover taps set selectedPosition, which the finish click reads as the chosen cover.
        binding.clStartDay.setOnClickListener(this)
        //列表点击
        coverAdapter.setOnItemClick { _, _, _, position ->
            coverAdapter.selectedPosition = position
            SoundPoolUtils.playClick(activity)
        }
        binding.tvDelete.setOnClickListener(this)
    }

    /**
     * The click sound at the end plays after every branch, including back and unknown ids.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //关闭
            R.id.iv_back -> {
                finish()
            }
            //名称
            R.id.cl_name -> {
                binding.etName.apply {
                    requestFocus()
                    setSelection(length())
                    ViewUtils.showKeyboard(this)
                }
            }
            //每月起始日
            R.id.cl_start_day -> {
                // The day picker opens only when the user flag is exactly 1; a null user or any
                // other value sends onSubmitIndex(DEFAULT_INDEX), and onLedgerRecordAdded's
                // style-2 retry calls the same method with a payType.
                if (AppGlobals.userLiveData.value?.data?.ledgerStartDayIsAvailable == 1) {
                    LedgerStartDayDialog().apply {
                        arguments = Bundle().apply {
                            putInt("day", startDay)
                        }
                    }.apply {
                        // The chosen day only updates the field and label; it is sent to the
                        // server on the next finish click.
                        onDaySelected = { day ->
                            startDay = day
                            this@LedgerEditActivity.binding.tvStartDay.text = buildDayText(day)
                        }
                    }.show(supportFragmentManager)
                } else viewModel.onSubmitIndex(DEFAULT_INDEX)
            }
            //完成
            R.id.tv_finish -> {
                // A blank name is rejected before the cover check, so a blank name with no cover
                // shows only the name toast.
                if (binding.etName.text.toString().isBlank()) {
                    toast("请输入账本名称")
                } else {
                    if (coverAdapter.selectedPosition in 0 until coverAdapter.itemCount) {
                        ledgerBean?.let {
                            //当前数据
                            ledgerName = binding.etName.text.toString()
                            // If selectedPosition is null, the fallback index is 0.
                            val index = coverAdapter.selectedPosition ?: 0
                            coverId = coverAdapter.data[index].id
                            viewModel.onSubmitAltForm(
                                it.id, ledgerName, coverId, startDay, DEFAULT_INDEX
                            )
                            ViewUtils.delay(v)
                        }
                    } else toast("请选择账本封面")
                }
            }
            //删除
            R.id.tv_delete -> {
                // Confirming the dialog submits the ledger id; local cleanup waits for
                // onLedgerDeleted.
                DeleteDialog().apply {
                    onBinding {
                        it.tvSubtitle.text = "删除账本将会同时清除该账本下的所有账目数据，确认删除吗？"
                    }
                    this.onConfirm = {
                        ledgerBean?.let {
                            viewModel.onSubmitId(it.id)
                        }
                    }
                }.show(supportFragmentManager)
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    /**
     * Both a non-blank name and a selection inside the adapter range are required, e.g. name
     * "Trip" with position 3 of 4 covers gives primary colour, while an empty list always gives
     * grey.
     */
    private fun updateFinishButton() {
        canFinish = binding.etName.text.toString().isBlank().not() &&
                coverAdapter.selectedPosition in 0 until coverAdapter.itemCount
        binding.tvFinish.setTextColor(
            ContextCompat.getColor(
                activity,
                if (canFinish) R.color.colorPrimary else R.color.color_ECECEC
            )
        )
    }

    /**
     * For example, 5 becomes "5号".
     */
    private fun buildDayText(day: Int): String = "${day}号"

    override fun onLedgerTypes(bean: Bean<List<LedgerTypeBean>>) {

    }

    /**
     * The current cover is matched by icon, not id, and the first match wins; with no match the
     * previous selection is kept.
     */
    override fun onLedgerCovers(bean: Bean<List<LedgerCoverBean>>) {
        if (bean.code == 0) {
            bean.data?.let { list ->
                coverAdapter.set(list)
                //选中账本当前封面
                ledgerBean?.let { ledger ->
                    for (index in list.indices) {
                        if (list[index].icon == ledger.icon) {
                            coverAdapter.selectedPosition = index
                            break
                        }
                    }
                }
                updateFinishButton()
            }
        } else toast(bean.message)
    }

    /**
     * On success event 1021 is posted and the screen closes. On failure, a non-null errorData
     * suppresses the toast even when its style is neither 1 nor 2, or when style is 2 but
     * ledgerBean is null, so nothing is shown then.
     */
    override fun onLedgerDetail(bean: Bean<ErrorCodeBean<*>>) {
        if (bean.code == 0) {
            //修改数据
            EventUtils.post(BaseEvent<Any>(1021))
            finish()
        } else {
            // Becomes true whenever errorData exists, not only when a dialog is actually shown.
            var isDia = false
            //错误弹窗数据
            bean.data?.errorData?.let {
                isDia = true
                when (it.style) {
                    1 -> {
                        ErrorStyle1Dialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                        }.show(supportFragmentManager)
                    }
                    2 -> {
                        ledgerBean?.let { ledger ->
                            ErrorStyle2Dialog().apply {
                                arguments = Bundle().apply {
                                    putParcelable("bean", bean.data?.errorData)
                                }
                                // Closing the dialog resubmits the stored name, cover and start
                                // day with the dialog's payType in place of DEFAULT_INDEX.
                                this.dismissCallback = {
                                    viewModel.onSubmitAltForm(
                                        ledger.id, ledgerName, coverId, startDay, it.payType
                                    )
                                }
                            }.show(supportFragmentManager)
                        }
                    }
                }
            }
            //没有弹窗提示
            if (isDia.not()) toast(bean.message)
        }
    }

    override fun onLedgerUpdated(bean: Bean<ErrorCodeBean<*>>) {

    }

    /**
     * Success posts event 8088; every failure first logs the start-day rejection page event, then
     * follows the same dialog-or-toast rule as onLedgerDetail.
     */
    override fun onLedgerRecordAdded(bean: Bean<ErrorCodeBean<*>>) {
        if (bean.code == 0) {
            EventUtils.post(BaseEvent<Any>(8088))
        } else {
            BuryingPointUtils.page_show("show_type", "每月起始日-驳回提示")
            var isDia = false
            //错误弹窗数据
            bean.data?.errorData?.let {
                isDia = true
                when (it.style) {
                    1 -> {
                        ErrorStyle1Dialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                        }.show(supportFragmentManager)
                    }
                    2 -> {
                        ErrorStyle2Dialog().apply {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                            // Closing this dialog retries onSubmitIndex with the dialog's payType.
                            this.dismissCallback = {
                                viewModel.onSubmitIndex(it.payType)
                            }
                        }.show(supportFragmentManager)
                    }
                }
            }
            //没有弹窗提示
            if (isDia.not()) toast(bean.message)
        }
    }

    /**
     * After the server confirms, local data is removed on the IO dispatcher before event 1022 is
     * posted and the screen closes.
     */
    override fun onLedgerDeleted(bean: Bean<Any>) {
        if (bean.code == 0) {
            ledgerBean?.let { ledger ->
                lifecycleScope.launch(Dispatchers.IO) {
                    AppDatabase.db.run {
                        //如果删除的是当前使用账本则删除本地缓存
                        if (ledger.id == AppGlobals.ledgerLiveData.value?.id) {
                            SharedPreferencesUtils.remove("ledger")
                        }
                        //删除账本
                        keepingDao().deleteByLedgerId(ledger.id)
                        budgetTagDao().deleteByLedger(ledger.id)
                        budgetDao().deleteByLedgerId(ledger.id)
                    }
                    EventUtils.post(BaseEvent<Any>(1022))
                    finish()
                }
            }
        } else toast(bean.message)
    }

}
