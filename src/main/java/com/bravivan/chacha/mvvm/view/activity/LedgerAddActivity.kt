/*
 * Lets the user create a ledger by entering a name, picking a type and a cover from two adapters,
 * and optionally choosing a monthly start day. The view model is built with this activity, which
 * implements LedgerCallback, and the on-prefixed overrides handle the Bean results. A Bean code of
 * 0 means success, and any other code leads to either an error dialog chosen by style or a toast.
 * The values sent with onSubmitForm are kept in fields so that a style-2 error dialog can send the
 * same form again with a new payType.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import globals.AppGlobals
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityLedgerAddBinding
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.LedgerCoverBean
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean
import com.bravivan.chacha.mvvm.view.adapter.LedgerCoverAdapter
import com.bravivan.chacha.mvvm.view.adapter.LedgerTypeAdapter
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle1Dialog
import com.bravivan.chacha.mvvm.view.dialog.ErrorStyle2Dialog
import com.bravivan.chacha.mvvm.view.dialog.LedgerStartDayDialog
import com.bravivan.chacha.mvvm.viewmodel.LedgerViewModel
import repository.LedgerCallback

class LedgerAddActivity : BaseActivity<ActivityLedgerAddBinding>(), LedgerCallback {

    /**
     * Lazy, so build runs on first use, which is the onSubmitStart call in init.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(LedgerViewModel::class.java).apply { build(this@LedgerAddActivity) }
    }
    /**
     * On success only an event is posted and the activity stays open, unlike onLedgerUpdated. On
     * failure, style 1 shows a dialog only, style 2 calls onSubmitIndex when dismissed, and other
     * styles do nothing. The toast appears only when errorData is null.
     */
    override fun onLedgerRecordAdded(bean: Bean<ErrorCodeBean<*>>) {
        if (bean.code == 0) {
            EventUtils.post(BaseEvent<Any>(8088))
        } else {
            BuryingPointUtils.page_show("show_type", "每月起始日-驳回提示")
            bean.data?.errorData?.let {
                when (it.style) {
                    1 -> {
                        ErrorStyle1Dialog().run {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                            show(supportFragmentManager)
                        }
                    }
                    2 -> {
                        ErrorStyle2Dialog().run {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                            dismissCallback = {
                                viewModel.onSubmitIndex(it.payType)
                            }
                            show(supportFragmentManager)
                        }
                    }
                }
            } ?: toast(bean.message)
        }
    }

    override val inflate: (LayoutInflater) -> ActivityLedgerAddBinding = ActivityLedgerAddBinding::inflate

    /**
     * Recomputed on every edit of etName; true only when the text holds a non-whitespace
     * character.
     */
    private var nameValid = false
    /**
     * Kept with ledgerCoverId so the retry in onLedgerUpdated sends the same ids as the first
     * submit.
     */
    private var ledgerTypeId = 0L
    private var ledgerCoverId = 0L

    private val typeAdapter by lazy { LedgerTypeAdapter(activity) }
    private val coverAdapter by lazy { LedgerCoverAdapter(activity) }

    /**
     * A success with null data leaves the adapter's current items in place.
     */
    override fun onLedgerTypes(bean: Bean<MutableList<LedgerTypeBean>>) {
        if (bean.code == 0) {
            bean.data?.let {
                typeAdapter.set(it)
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onLedgerCovers(bean: Bean<MutableList<LedgerCoverBean>>) {
        if (bean.code == 0) {
            bean.data?.let {
                coverAdapter.set(it)
            }
        } else {
            toast(bean.message)
        }
    }

    /**
     * Both adapters get INITIAL_FLAG as their selection before any data arrives, so the first type
     * and the first cover are shown as chosen once the lists load.
     */
    override fun init() {
        binding.tvStartDay.text = "${startDay}号"
        typeAdapter.setSelectedPosition(INITIAL_FLAG)
        // With no item animator, a change of selection redraws at once instead of animating.
        binding.rvType.itemAnimator = null
        binding.rvType.adapter = typeAdapter
        viewModel.onSubmitStart()
        coverAdapter.setSelectedPosition(INITIAL_FLAG)
        binding.rvCover.itemAnimator = null
        // Covers are laid out two per row.
        binding.rvCover.layoutManager = GridLayoutManager(activity, 2)
        binding.rvCover.adapter = coverAdapter
        viewModel.onSubmitEnd()
        BuryingPointUtils.page_show("show_type", "books_add_page")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.cl_name -> {
                binding.etName.requestFocus()
                binding.etName.setSelection(binding.etName.length())
                ViewUtils.showKeyboard(binding.etName)
            }
            // A null user or null flag counts as unavailable, so only the exact value 1 opens the
            // day picker.
            R.id.cl_start_day -> {
                //是否可使用起始日
                val isAvailable = AppGlobals.userLiveData.value?.data?.ledgerStartDayIsAvailable

                if (isAvailable == 1) {
                    // 可用
                    LedgerStartDayDialog().run {
                        arguments = Bundle().apply {
                            putInt("day", startDay)
                        }
                        // The picked day replaces startDay, which is sent on submit, and the label
                        // is refreshed to match.
                        onDaySelected = {
                            startDay = it
                            this@LedgerAddActivity.binding.tvStartDay.text = "${startDay}号"
                        }
                        show(supportFragmentManager)
                    }
                } else {
                    // 不可用
                    viewModel.onSubmitIndex(0)
                }
            }

            // Checks run in a fixed order and stop at the first failure. A selection passes only
            // if it lies in 0 until itemCount, so a null position, an empty list, or position 3
            // with 3 items all show the matching toast.
            R.id.tv_finish -> {
                if (!nameValid) {
                    toast("请输入账本名称")
                } else if (!(0 until typeAdapter.itemCount).contains(typeAdapter.getSelectedPosition())) {
                    toast("请选择账本类型")
                } else if (!(0 until coverAdapter.itemCount).contains(coverAdapter.getSelectedPosition())) {
                    toast("请选择账本封面")
                } else {
                    ledgerName = binding.etName.text.toString()
                    // The range checks above have already ruled out a null position, so the
                    // fallback to 0 is not used here.
                    ledgerTypeId =
                        typeAdapter.data[typeAdapter.getSelectedPosition() ?: 0].id
                    ledgerCoverId =
                        coverAdapter.data[coverAdapter.getSelectedPosition() ?: 0].id
                    viewModel.onSubmitForm(
                        ledgerName,
                        ledgerTypeId,
                        ledgerCoverId,
                        startDay,
                        0
                    )
                    with(ViewUtils) { view.delay() }
                }
            }
        }
        // Runs after every branch, including back and failed validation.
        SoundPoolUtils.playClick(activity)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.clName.setOnClickListener(this)
        binding.etName.doAfterTextChanged {
            // For example, a name made of three spaces counts as invalid and turns the finish text
            // grey.
            nameValid = !binding.etName.text.toString().isBlank()
            if (nameValid)
                binding.tvFinish.setTextColor(ContextCompat.getColor(activity, R.color.black))
            else
                binding.tvFinish.setTextColor(ContextCompat.getColor(activity, R.color.color9))
        }
        binding.clStartDay.setOnClickListener(this)

        // A tap only moves the selection; the id is read from the adapter at submit time.
        typeAdapter.setOnItemClick { _, _, _, position ->
            typeAdapter.setSelectedPosition(position)
            SoundPoolUtils.playClick(activity)
        }
        coverAdapter.setOnItemClick { _, _, _, position ->
            coverAdapter.setSelectedPosition(position)
            SoundPoolUtils.playClick(activity)
        }
    }

    var ledgerName = ""
    /**
     * Starts at 1 and is shared by the label, the day picker's "day" argument and every form
     * submit.
     */
    var startDay = 1
    override fun onLedgerDeleted(bean: Bean<Any>) {
    }

    /**
     * On success, event 1020 is posted and the activity closes. On failure, style 1 only shows a
     * dialog, while dismissing a style-2 dialog sends the stored name, ids and startDay again with
     * the payType taken from the callback. A null errorData falls back to a toast.
     */
    override fun onLedgerUpdated(bean: Bean<ErrorCodeBean<*>>) {
        if (bean.code == 0) {
            EventUtils.post(BaseEvent<Any>(1020))
            finish()
        } else {
            bean.data?.errorData?.let {
                when (it.style) {
                    1 -> {
                        ErrorStyle1Dialog().run {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                            show(supportFragmentManager)
                        }
                    }
                    2 -> {
                        ErrorStyle2Dialog().run {
                            arguments = Bundle().apply {
                                putParcelable("bean", bean.data?.errorData)
                            }
                            dismissCallback = {
                                viewModel.onSubmitForm(
                                    ledgerName,
                                    ledgerTypeId,
                                    ledgerCoverId,
                                    startDay,
                                    it.payType
                                )
                            }
                            show(supportFragmentManager)
                        }
                    }
                }
            } ?: toast(bean.message)
        }
    }

    companion object {
        /**
         * Position 0, so the first item of each list starts selected.
         */
        const val INITIAL_FLAG = 0
    }

    override fun onLedgerDetail(bean: Bean<ErrorCodeBean<*>>) {
    }

}
