/*
 * Runs the bill import screen: it reads the file whose path arrives in the intent, shows its
 * source type, lets the user pick a ledger, and then asks the view model to import the file. The
 * file is read on an IO coroutine into importBean, and the import click only works once that read
 * has finished. The selected ledger comes from AppGlobals.ledgerLiveData. After onImportResult
 * reports success, the parsed bean gets the ledger id, is stored in AppGlobals and the preview
 * screen is opened.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import bus.BusEvent
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.ImportUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityImportBillBinding
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import com.bravivan.chacha.mvvm.model.bean.ImportBean
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean
import com.bravivan.chacha.mvvm.model.bean.LedgerBean
import contract.IImportBillView
import dialog.LedgerSelectDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActivityNavigator
import globals.AppGlobals
import viewmodel.ImportBillViewModel

class ImportBillActivity : BaseActivity<ActivityImportBillBinding>(),
    IImportBillView {

    /**
     * Mirrors the global selected ledger; while it is null, the import click shows a toast and
     * sends no request.
     */
    var ledger: LedgerBean? = null
    /**
     * Null until the background read finishes, and stays null if the read returns null.
     */
    private var importBean: ImportBean? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityImportBillBinding {
        return ActivityImportBillBinding::inflate
    }

    override fun setClickListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.v2.setOnClickListener(this)
        mBinding.tvImport.setOnClickListener(this)
    }

    /**
     * Created on first use, so the view model is only built when an import is actually requested.
     */
    private val viewModel by lazy {
        ViewModelProvider(this@ImportBillActivity).get(ImportBillViewModel::class.java).also {
            it.setLifecycleOwner(this@ImportBillActivity)
        }
    }

    /**
     * Null when the extra is missing; then no read starts and importBean stays null.
     */
    private val importFilePath: String? by lazy {
        intent.extras?.getString("importFilePath")
    }

    override fun init() {
        //选中的账本
        AppGlobals.ledgerLiveData.observe(this) {
            ledger = it
            mBinding.tvLedgerName.text = it?.name
        }
        importFilePath?.let {
            // Parsing runs off the main thread, and the results go back to Main before touching
            // views.
            lifecycleScope.launch(Dispatchers.IO) {
                val file=File(it)
                importBean=ImportUtils.read(file = file)
                launch(Dispatchers.Main) {
                    // Falls back to the unknown-type text when the read returned null or no type
                    // name.
                    mBinding.tvSource.text = importBean?.typeName?:"文件类型未知"
                    importBean?.typeName?.let {
                        BuryingPointUtils.import_source("source_type", it)
                    }
                }
            }
        }
        BuryingPointUtils.page_show("show_type", "data_import_page_1")
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        when {
            viewId == R.id.iv_back -> {
                finish()
            }

            viewId == R.id.v_2 -> {
                LedgerSelectDialog().showDialog(supportFragmentManager, null, false)
            }

            viewId==R.id.tv_import -> {
               // also returns its receiver, so the elvis toast only fires when importBean is null,
               // for example when import is tapped before the read has finished.
               importBean?.also {
                   if(null==ledger){
                       toast("请选择需要导入的账本")
                   }else{
                       // A file with no entries in add is rejected here. Only its filename is sent
                       // to the view model.
                       if(it.add.isNotEmpty()){
                           viewModel.importBill(it.filename)
                           view?.delay()
                       }else{
                           toast("文件账目内容为空")
                       }
                   }
               }?:toast("文件类型错误")
            }
        }
        //声音
        SoundPoolUtils.playClick(this@ImportBillActivity)
    }

    override fun onEvent(event: BusEvent<Any?>) {
        when(event.code){
            1012->finish()
        }
    }

    override fun onImportResult(baseResponse: Bean<Any?>) {
        // Code 0 means success; any other code shows the server message.
        if(baseResponse.code==0){
            importBean?.also {
                ledger?.also {
                    ledger->
                    it.ledgerId=ledger.id.toLong()
                    AppGlobals.importBean=it
                    ActivityUtils.getCurrentActivity()?.let {
                        ctx->
                        ActivityNavigator.start(ctx, ImportBillPreviewActivity::class.java)
                    }
                }
            }
        }else{
            toast(baseResponse.message)
        }
    }

    /**
     * Passes straight through to the base class.
     */
    override fun onBeanResult(baseResponse: Bean<Any?>) {
        super.onBeanResult(baseResponse)
    }

    override fun onHistoryResult(baseResponse: Bean<MutableList<BillImportHistoryBean>?>) {
        super.onHistoryResult(baseResponse)
    }

    /**
     * Common results are ignored on this screen.
     */
    override fun onCommonResult(baseResponse: Bean<CommonResultBean?>) {
    }
}
