/*
 * Uploads the globally held import batch in pages of 1000 entries, one page at a time, while
 * showing a count and a progress bar. init starts the first upload. Each server reply arrives in
 * onImportResult, which either moves on to the next page or stops and reports failure through
 * onResult. The user cannot dismiss the dialog; it closes itself after the last page or on the
 * first error.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import globals.AppGlobals

import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.databinding.DialogBillImportUploadingBinding
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import com.bravivan.chacha.mvvm.model.bean.ImportBillBean
import com.bravivan.chacha.mvvm.viewmodel.BillViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import repository.BillImportCallback

/**
 * 账单导入上传中弹窗
 */
class BillImportUploadingDialog : BaseDialogFragment<DialogBillImportUploadingBinding>(),
    BillImportCallback {

    // 上传结束回调：0 表示全部上传完成，1 表示失败或没有数据
    var onResult: ((Int) -> Unit)? = null

    override val inflate: (LayoutInflater) -> DialogBillImportUploadingBinding =
        DialogBillImportUploadingBinding::inflate
    private val viewModel by lazy {
        // build receives this dialog, which implements BillImportCallback.
        ViewModelProvider(this).get(BillViewModel::class.java).apply { build(this@BillImportUploadingDialog) }
    }

    private val pageSize = 1000
    private var currentIndex = 0 // 从第1页开始上传

    private val importBean by lazy { AppGlobals.importBean }

    // 总条目数
    private val totalCount: Int by lazy { importBean?.add?.size ?: 0 }

    // 将所有账单按 pageSize 分页
    private val pages: List<List<ImportBillBean>>? by lazy {
        // For example, 2500 entries give pages of 1000, 1000 and 500, so totalPages is 3.
        importBean?.add?.chunked(pageSize)
    }

    private fun uploadCurrentPage() {
        if (currentIndex < totalPages) {
            val pageList = pages?.get(currentIndex) ?: return
            // Each page is sent as a copy of the whole batch holding only its own slice of
            // entries. The copy carries any id stored from an earlier reply.
            val bean = importBean?.copy(add = pageList.toMutableList())?.apply {
                currentPage = currentIndex + 1 // 当前页（从1开始）
                totalPage = totalPages        // 总页数
            }
            viewModel.onImportSubmitted(bean ?: return)
            // 刷新进度
            val loadedCount = (bean.add!!.size + currentIndex * pageSize)
            val progressText = "$loadedCount/$totalCount"
            var progress = loadedCount / totalCount.toFloat()
            // 切回主线程刷新界面
            lifecycleScope.launch(Dispatchers.Main) {
                binding.tv.text = progressText
                binding.upv.setProgress(progress)
            }
        } else {
            // 所有分页已上传完毕（或没有可上传的数据）
            onResult?.invoke(if (totalPages <= 0) 1 else 0)
            dismiss()
        }
    }


    override fun init() {
        setDimAmount(0.8f)
        setCanceledOnTouchOutside(false)
        setDialogCancelable(false)

        // 提前初始化 ViewModel
        viewModel
        lifecycleScope.launch(Dispatchers.IO) {
            uploadCurrentPage()
        }
    }

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }

    override fun onImportResult(bean: Bean<CommonResultBean>) {
        if (bean.code == 0) {
            // 记录本次导入的 id，继续上传下一页
            importBean?.id = bean.data?.id
            // The next page is sent only after this reply succeeds, so uploads never overlap.
            currentIndex++
            uploadCurrentPage()
        } else {
            toast(bean.message)
            onResult?.invoke(1)
            dismiss()
        }
    }

    private val totalPages: Int
        get() = pages?.size ?: 0
}
