/*
 * Advertising view model: onIntValue fetches an ad for a type and hands it to the view together
 * with that type, retrying the fetch once if the first attempt fails. onLongValue fetches the
 * reward for an ad id and stores it in adReward, whose observer forwards it to onAdRewardResult.
 * It then posts an event chosen from the reward's result type.
 */
package com.bravivan.chacha.mvvm.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.model.AdModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.bravivan.chacha.mvvm.model.bean.AdBean
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import repository.AdApi
import repository.AdCallback
import repository.SimpleValueCallback

/**
 * 广告
 */
class AdViewModel : com.melvitix.tools.base.BaseViewModel<AdCallback, AdApi>(), SimpleValueCallback {

    val adReward = BaseLiveData<Bean<AdRewardBean>>()
    val test = BaseLiveData<Any>()

    override fun init(): BaseModel {
        val adModel = AdModel()
        observe(adReward, Observer { view.onAdRewardResult(it) })
        return adModel
    }

    override fun onIntValue(type: Int) {
        launcher {
            model.fetchAd(type)
        }.success {
            viewModelScope.launch {
                handleAdSuccess(it, type)
            }
        }.fail {
            // The retry runs in a coroutine because fetchAdAgain suspends while collecting; a
            // second failure is only printed, so the view then gets no onAdResult call.
            viewModelScope.launch {
                fetchAdAgain(type)
            }
        }.launch()
    }

    override fun onLongValue(id: Long) {
        launcher {
            model.fetchAdReward(id)
        }.success {
            adReward.set(it)
            // A resultType of 1 posts event 1062; any other value, or null data, posts 1063 with
            // the same data.
            when (it.data?.resultType) {
                1 -> EventUtils.post(BaseEvent(1062, it.data))
                else -> EventUtils.post(BaseEvent(1063, it.data))
            }
        }.fail {
            println(it.message)
        }.launch()
    }

    /** 广告结果与请求的 type 一起交给界面 */
    private fun handleAdSuccess(bean: Bean<AdBean>, type: Int) {
        view.onAdResult(bean, type)
    }

    /** 再请求一次同一 type 的广告；这次失败只打印 */
    private suspend fun fetchAdAgain(type: Int) {
        // catch only sees errors from the upstream fetch; an exception thrown inside
        // handleAdSuccess during collect is not caught here.
        model.fetchAd(type).catch { println(it.message) }.collect { handleAdSuccess(it, type) }
    }

}
