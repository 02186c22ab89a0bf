/*
 * Loads the betting rule when a load starts and the ranking list when it ends, storing each result
 * in its own live data field. Each handler builds a launcher around one model call, stores a
 * successful result with set rather than the post used in the other two view models, prints a
 * failure's message, then launches.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.RankingModel
import app.mvvm.observer.MultiViewModelObserver
import app.mvvm.observer.MultiViewModelObserver2
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean
import com.bravivan.chacha.mvvm.model.bean.RankingBean
import repository.BettingApi
import repository.BettingRankingCallback
import repository.LoadStateCallback

class RankingViewModel : BaseViewModel<BettingRankingCallback, BettingApi>(), LoadStateCallback {

    val ruleData = BaseLiveData<Bean<BettingRuleBean>>()
    val rankingData = BaseLiveData<Bean<List<RankingBean>>>()

    override fun onLoadStart() {
        launcher { model.fetchBettingRule() }
            .success { ruleData.set(it) }
            .fail { println(it?.message) }
            .launch()
    }

    override fun onLoadEnd() {
        launcher { model.fetchRanking() }
            .success { rankingData.set(it) }
            .fail { println(it?.message) }
            .launch()
    }

    /**
     * Both observers get the same index, 2, unlike the 0 and 1 indexes used in the other view
     * models.
     */
    override fun init(): BaseModel = let {
        val model = RankingModel()

        observe(ruleData, MultiViewModelObserver2(this, 2))
        observe(rankingData, MultiViewModelObserver(this, 2))

        return@let model
    }
}
