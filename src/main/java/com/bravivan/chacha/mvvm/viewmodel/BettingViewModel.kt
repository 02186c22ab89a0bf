/*
 * Turns lifecycle and duration callbacks into betting model calls: onStart loads the rules, onStop
 * loads the detail and onDurationChanged places a bet with the given duration. Each call runs
 * through launcher, and its result is set on that call's live data, which init binds to an
 * observer.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.BettingObserver
import app.model.BettingModel
import androidx.lifecycle.Observer
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean
import repository.ActionCallback2
import repository.BettingCallback
import repository.BettingService

/**
 * 投注控制
 */
class BettingViewModel : BaseViewModel<BettingCallback, BettingService>(), ActionCallback2 {

    val ruleLiveData = BaseLiveData<Bean<BettingRuleBean>>()
    val detailLiveData = BaseLiveData<Bean<BettingDetailBean>>()
    val finishLiveData = BaseLiveData<Bean<Any>>()

    /**
     * The observers are registered here, so results set later by the callbacks reach them. The
     * rule and finish streams share BettingObserver, told apart by the second argument, 0 or 1,
     * while detail results go straight to view.onBettingDetail.
     */
    override fun init(): BaseModel {
        val mModel = BettingModel()

        observe(ruleLiveData, BettingObserver(this, 0))
        observe(detailLiveData, Observer { view.onBettingDetail(it) })
        observe(finishLiveData, BettingObserver(this, 1))

        return mModel
    }

    override fun onStart() {
        launcher {
            model.fetchBettingRules()
        }.success {
            ruleLiveData.set(it)
        }.fail {
            // A failed request only prints its message, so no live data is set and no observer is
            // notified.
            println(it.message)
        }.launch()
    }

    override fun onStop() {
        launcher {
            model.fetchBettingDetail()
        }.success {
            detailLiveData.set(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onDurationChanged(duration: Long) {
        launcher {
            model.placeBetting(duration)
        }.success {
            finishLiveData.set(it)
        }.fail {
            println(it.message)
        }.launch()
    }

}
