/*
 * Shows one bookkeeping record in a dialog. The caller passes the bean through
 * setKeepingDetailBean, and init copies its tag name, amount, formatted time and remark into the
 * views. The dialog sets no listeners and ignores clicks.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.utils.TimeUtils
import com.bravivan.chacha.databinding.DialogKeepingDetailBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean

/**
 * 记账明细对话框: one record of the statistics ranking, its category, amount, time and remark.
 */
class KeepingDetailDialog : BaseDialogFragment<DialogKeepingDetailBinding>() {

    override val inflate: (LayoutInflater) -> DialogKeepingDetailBinding = DialogKeepingDetailBinding::inflate

    private var keepingDetailBean: KeepingDetailBean? = null

    /**
     * The bean lives only in this field, not in the fragment arguments, so it has to be set before
     * the dialog builds its views. If it is still null, init leaves every view as inflated.
     */
    fun setKeepingDetailBean(bean: KeepingDetailBean) {
        keepingDetailBean = bean
    }

    override fun init() {
        keepingDetailBean?.let {
            binding.tvTag.text = it.keepingTagBean?.name
            binding.tvMoney.text = it.keepingBean.money
            binding.tvTime.text = TimeUtils.longToString(it.keepingBean.time, "yyyy-MM-dd HH:mm")
            binding.tvDesc.text = it.keepingBean.desc
        }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }
}
