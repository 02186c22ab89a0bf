/*
 * Fetches the annual report. init creates the model and subscribes resultData, and onRetry
 * launches the report request, passing success to OtherPostAction and printing the message of a
 * failure.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.OtherModel
import app.mvvm.observer.AnnualReportCoroutine
import app.mvvm.observer.MultiViewModelObserver
import app.mvvm.observer.OtherPostAction
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AnnualReportBean
import repository.AnnualReportApi
import repository.AnnualReportCallback
import repository.RetryCallback

/**
 * 年度报告：报告年份与封面页统计的 2023 年一致
 */
class OtherViewModel : BaseViewModel<AnnualReportCallback, AnnualReportApi>(), RetryCallback {

    val resultData = BaseLiveData<Bean<AnnualReportBean>>()

    override fun init(): BaseModel {
        val otherModel = OtherModel()
        // Runs inside build after the owner is set, which observe needs.
        observe(resultData, MultiViewModelObserver(this, 1))
        return otherModel
    }

    override fun onRetry() {
        // Each retry starts a new request in viewModelScope; earlier requests are not cancelled
        // here.
        launcher(AnnualReportCoroutine(this, 2023)).success(OtherPostAction(this)).fail { println(it.message) }.launch()
    }
}
