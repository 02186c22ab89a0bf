/*
 * Turns import callbacks into bill model requests and posts each result to one of four live data
 * streams. init builds the BillModel and pairs each stream with BillEventObserver or
 * BillStateObserver, passing 0 or 1 as the second argument. History, delete and verify failures
 * are only printed. A failed submit still posts a Bean, so the submit observer hears of both
 * outcomes.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.BillModel
import app.mvvm.observer.BillEventObserver
import app.mvvm.observer.BillStateObserver
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BillImportHistoryBean
import com.bravivan.chacha.mvvm.model.bean.CommonResultBean
import com.bravivan.chacha.mvvm.model.bean.ImportBean
import repository.BillImportApi
import repository.BillImportCallback
import repository.ImportCallback

/**
 * 账单功能
 */
class BillViewModel : BaseViewModel<BillImportCallback, BillImportApi>(), ImportCallback {

    val verifyLiveData = BaseLiveData<Bean<Any>>()
    val importResultLiveData = BaseLiveData<Bean<CommonResultBean>>()
    val historyLiveData = BaseLiveData<Bean<List<BillImportHistoryBean>>>()
    val deleteLiveData = BaseLiveData<Bean<Any>>()

    override fun init(): BaseModel {
        val mModel = BillModel()

        // verify and history share BillEventObserver (0 and 1), while import results and deletes
        // share BillStateObserver (0 and 1).
        observe(verifyLiveData, BillEventObserver(this,0))
        observe(importResultLiveData, BillStateObserver(this,0))
        observe(historyLiveData, BillEventObserver(this,1))
        observe(deleteLiveData, BillStateObserver(this, 1))

        return mModel
    }

    override fun onImportCancelled() {
        launcher {
            model.fetchImportHistory()
        }.success {
            historyLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * The id goes unchanged to deleteImportById, and the outcome reaches BillStateObserver with
     * argument 1 through deleteLiveData.
     */
    override fun onImportDeleted(id: Long) {
        launcher {
            model.deleteImportById(id)
        }.success {
            deleteLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onImportNamed(filename: String) {
        launcher {
            // onImportNamed calls removeImportByKey with the filename as the key, and its result
            // goes to verifyLiveData.
            model.removeImportByKey(filename)
        }.success {
            verifyLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onImportSubmitted(bean: ImportBean) {
        launcher {
            model.submitImport(bean)
        }.success {
            importResultLiveData.post(it)
        }.fail {
            // Bean(1) is posted in place of a server result, so the importResultLiveData observer
            // is reached on failure as well; the error itself is dropped.
            importResultLiveData.post(Bean(1))
        }.launch()
    }

}
