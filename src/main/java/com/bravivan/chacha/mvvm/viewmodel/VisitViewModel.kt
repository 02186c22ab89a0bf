/*
 * Turns ControlCallback events into VisitModel requests and publishes each result on one of eight
 * BaseLiveData fields. init creates the model and binds every field to a VisitObserver or a
 * VisitEventObserver, four fields of each kind. Each callback wraps one model call in a launcher,
 * posts the returned Bean on success and only prints the message on failure. onGridChanged alone
 * does more, showing a toast when the result's code is nonzero.
 */
package com.bravivan.chacha.mvvm.viewmodel

import androidx.lifecycle.viewModelScope

import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitPasswordQuery
import com.bravivan.chacha.mvvm.model.bean.VisitSettingBean
import com.bravivan.chacha.mvvm.model.bean.VisitZanBean

import kotlinx.coroutines.launch

import app.mvvm.observer.VisitEventObserver
import app.mvvm.observer.VisitObserver

import repository.ControlCallback
import repository.VisitCallback
import repository.VisitService

import app.model.VisitModel

/**
 * Implements ControlCallback, so panel, grid, item and range events from the control arrive here
 * as direct calls.
 */
class VisitViewModel : BaseViewModel<VisitCallback, VisitService>(), ControlCallback {

    val visitLiveData = BaseLiveData<Bean<VisitBean>>()
    val randomVisitLiveData = BaseLiveData<Bean<VisitBean>>()
    val zanLiveData = BaseLiveData<Bean<VisitZanBean>>()
    val fukubukuroLiveData = BaseLiveData<Bean<VisitZanBean>>()
    val settingLiveData = BaseLiveData<Bean<VisitSettingBean>>()
    val saveSettingLiveData = BaseLiveData<Bean<Any>>()
    val passwordLiveData = BaseLiveData<Bean<String>>()
    val passwordQueryLiveData = BaseLiveData<Bean<VisitPasswordQuery>>()

    /**
     * Index values repeat across the two observer kinds: 0 pairs the visit fields, 1 the
     * VisitZanBean fields, 2 the setting fields and 3 the password fields.
     */
    override fun init(): BaseModel {
        val model = VisitModel()
        observe(visitLiveData, VisitObserver(this, 0))
        observe(randomVisitLiveData, VisitEventObserver(this, 0))
        observe(zanLiveData, VisitObserver(this, 1))
        observe(fukubukuroLiveData, VisitEventObserver(this, 1))
        observe(settingLiveData, VisitObserver(this, 2))
        observe(saveSettingLiveData, VisitEventObserver(this, 2))
        observe(passwordLiveData, VisitObserver(this, 3))
        observe(passwordQueryLiveData, VisitEventObserver(this, 3))
        return model
    }

    /**
     * The visit list goes to randomVisitLiveData, not visitLiveData; on failure nothing is posted,
     * so observers see no change.
     */
    override fun onPanelOpen() {
        launcher { model.fetchVisitList() }
            .success {
                randomVisitLiveData.post(it)
            }.fail {
                println(it.message)
            }.launch()
    }

    /**
     * Closing the panel fetches the password and posts it to passwordLiveData.
     */
    override fun onPanelClose() {
        launcher { model.fetchVisitPassword() }
            .success {
                passwordLiveData.post(it)
            }.fail {
                println(it.message)
            }.launch()
    }

    override fun onPanelReset() {
        launcher { model.fetchVisitSetting() }
            .success {
                settingLiveData.post(it)
            }.fail {
                println(it.message)
            }.launch()
    }

    /**
     * The result is posted before its code is checked, so saveSettingLiveData observers receive
     * rejected saves as well as accepted ones.
     */
    override fun onGridChanged(row: Int, column: Int, status: Int) {
        launcher { model.updateVisitStatus(row, column, status) }
            .success {
                saveSettingLiveData.post(it)
                if (it.code != 0) {
                    // Show the server's message when saving was rejected
                    viewModelScope.launch { toast(it.message) }
                }
            }.fail {
                println(it.message)
            }.launch()
    }

    override fun onItemSelected(id: Long) {
        launcher { model.fetchVisitZan(id) }
            .success {
                zanLiveData.post(it)
            }.fail {
                println(it.message)
            }.launch()
    }

    /**
     * The single fetched visit goes to visitLiveData, the field bound to VisitObserver index 0.
     */
    override fun onItemChanged(id: Long) {
        launcher { model.fetchVisit(id) }
            .success {
                visitLiveData.post(it)
            }.fail {
                println(it.message)
            }.launch()
    }

    /**
     * start and end are passed unchanged to toggleVisitZan; their order is not checked here.
     */
    override fun onRangeSelected(start: Long, end: Long) {
        launcher { model.toggleVisitZan(start, end) }
            .success {
                fukubukuroLiveData.post(it)
            }.fail {
                println(it.message)
            }.launch()
    }

}
