/*
 * Prepares a bill file for import and sends the user to the preview. The file path from the intent
 * is read on the IO dispatcher into an ImportBean, and its source type is shown back on the main
 * thread. The target ledger comes from AppGlobals.ledgerLiveData. Tapping import checks that the
 * file was read, a ledger is chosen and the file has entries, then passes the file name to the
 * view model. When onDeleteSuccess reports code 0, the chosen ledger's id is copied into the
 * ImportBean, which is handed to BillImportPreviewActivity through AppGlobals.importBean.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import globals.AppGlobals
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.ImportUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityBillImportBinding
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import com.bravivan.chacha.mvvm.model.bean.ImportBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import com.bravivan.chacha.mvvm.view.dialog.LedgerDialog
import com.bravivan.chacha.mvvm.viewmodel.BillViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.BillImportCallback
import repository.ImportCallback
import java.io.File

/**
 * 账单导入页
 */
class BillImportActivity : BaseActivity<ActivityBillImportBinding>(), BillImportCallback {

    companion object {
        const val defaultId: Int = 0
    }

    override val inflate: (LayoutInflater) -> ActivityBillImportBinding = ActivityBillImportBinding::inflate
    val viewModel: ImportCallback by lazy {
        ViewModelProvider(this).get(BillViewModel::class.java).apply {
            build(this@BillImportActivity)
        }
    }
    /**
     * Read once from the launching intent's extras. It is null when the extra is absent, and then
     * no file is read.
     */
    val filePath by lazy { intent.extras?.getString("importFilePath") }
    /**
     * Assigned by the background read in init. While it is null, the import tap shows the
     * file-type error toast.
     */
    private var importBean: ImportBean? = null
    internal var ledger: LedgerBean? = null

    override fun init() {
        // A LedgerBean posted on AppGlobals.ledgerLiveData, such as a choice from LedgerDialog, becomes
        // the target ledger; values of other types are ignored.
        AppGlobals.ledgerLiveData.observe(this@BillImportActivity) {
            (it as? LedgerBean)?.let { newLedger ->
                ledger = newLedger
                binding.tvLedgerName.text = newLedger.name
            }
        }

        // Reading runs off the main thread, and the inner launch switches back to Main before
        // touching views. If typeName is null, the source shows the unknown-type text and no
        // source event is sent.
        filePath?.let { path ->
            lifecycleScope.launch(Dispatchers.IO) {
                importBean = ImportUtils.read(File(path))

                launch(Dispatchers.Main) {
                    binding.tvSource.text = importBean?.typeName ?: "文件类型未知"

                    importBean?.typeName?.let {
                        BuryingPointUtils.import_source("source_type", it)
                    }
                }
            }
        }

        // Sent on every creation, whether or not a file path was given.
        BuryingPointUtils.page_show("show_type", "data_import_page_1")
    }

    override fun setListeners() {
        binding.run {
            ivBack.setOnClickListener(this@BillImportActivity)
            v2.setOnClickListener(this@BillImportActivity)
            tvImport.setOnClickListener(this@BillImportActivity)
        }
    }

    /**
     * Event code 1012 closes this page; other codes are ignored.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1012 -> {
                finish()
            }
        }
    }

    override fun onImportResult(bean: Bean<CommonResultBean>) {
    }

    /**
     * Needs both the read ImportBean and a ledger with a non-null id. If either is missing, a code
     * 0 result does nothing. The bean is changed in place before it is stored in AppGlobals.
     */
    override fun onDeleteSuccess(bean: Bean<Any>) {
        when (bean.code) {
            0 -> {
                importBean?.let { pending ->
                    ledger?.id?.let { ledgerId ->
                        pending.ledgerId = ledgerId
                        AppGlobals.importBean = pending
                        ActivityUtils.currentActivity?.let {
                            it.startActivity(Intent(it, BillImportPreviewActivity::class.java))
                        }
                    }
                }
            }
            else -> toast(bean.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.v_2 -> {
                LedgerDialog().show(supportFragmentManager)
            }
            // Checks run in order: ImportBean read, ledger chosen, at least one entry in add. The
            // file name is sent to the view model only when all three pass.
            R.id.tv_import -> {
                importBean?.let {
                    if (ledger == null) {
                        toast("请选择需要导入的账本")
                    } else {
                        if (it.add.isNotEmpty()) {
                            viewModel.onImportNamed(it.filename)
                            ViewUtils.delay(v)
                        } else {
                            toast("文件账目内容为空")
                        }
                    }
                } ?: toast("文件类型错误")
            }
        }
        // Plays for every click, whichever branch ran.
        SoundPoolUtils.playClick(getActivity())
    }

}
