/*
 * Ties mission-center requests to observers. Each SessionCallback hook runs one MissionCenterModel
 * call through launcher and, on success, puts the Bean result into its own BaseLiveData field. In
 * init, each field is bound to a MissionCenterObserver or a MissionStateObserver with index 0, 1
 * or 2. On failure the message is only printed, so no field changes. The ad-reward hook also posts
 * an event picked from the result.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.MissionCenterObserver
import app.mvvm.observer.MissionStateObserver
import app.model.MissionCenterModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean
import com.bravivan.chacha.mvvm.model.bean.MissionListBean
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean
import com.bravivan.chacha.mvvm.model.bean.SignInBean
import com.bravivan.chacha.mvvm.model.bean.SignInListBean
import repository.MissionApi
import repository.MissionCallback
import repository.SessionCallback

class MissionCenterViewModel : BaseViewModel<MissionCallback, MissionApi>(),SessionCallback {

    @JvmField
    val missionList = BaseLiveData<Bean<MissionListBean>>()

    @JvmField
    val signSuccess = BaseLiveData<Bean<SignInBean>>()

    @JvmField
    val signInList = BaseLiveData<Bean<SignInListBean>>()

    @JvmField
    val receiveGold = BaseLiveData<Bean<ReceiveGoldCoinBean>>()

    @JvmField
    val missionSuccess = BaseLiveData<Bean<Any>>()

    @JvmField
    val adReward = BaseLiveData<Bean<AdRewardBean>>()

    /**
     * The model built here is what init returns. The six observe calls only bind observers and
     * send no request.
     */
    override fun init(): BaseModel {
        val model = MissionCenterModel()

        // Indices repeat across the two observer classes, for example missionList and signSuccess
        // both use 0. Each field still gets its own (class, index) pair, so changing an index or
        // class changes which handler sees that result.
        observe(missionList, MissionCenterObserver(this, 0))

        observe(signSuccess, MissionStateObserver(this, 0))

        observe(signInList, MissionCenterObserver(this, 1))

        observe(receiveGold, MissionStateObserver(this, 1))

        observe(missionSuccess, MissionCenterObserver(this, 2))

        observe(adReward, MissionStateObserver(this, 2))

        return model

    }

    /**
     * 获取任务列表
     */
    override fun onSessionStart() {
        // Every hook follows this same chain: the model call runs inside launcher, success posts
        // the returned Bean, and fail prints the message. The chain does nothing until launch() is
        // called at the end.
        launcher {
            model.fetchMissionList()
        }.success {
            missionList.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 签到
     */
    override fun onSessionRefresh() {
        launcher {
            model.signIn()
        }.success {
            signSuccess.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 获取签到列表
     */
    override fun onSessionEnd() {
        launcher {
            model.fetchSignInList()
        }.success {
            signInList.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 领取金币
     */
    override fun onTokenUpdated(mark: String) {
        launcher {
            model.claimGoldCoin(mark)
        }.success {
            receiveGold.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * 完成任务
     */
    override fun onNameUpdated(mark: String) {
        launcher {
            model.completeMission(mark)
        }.success {
            missionSuccess.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }
    /**
     * 获取广告激励结果，并根据结果类型发布事件
     */
    override fun onIdUpdated(id: Long) {
        launcher {
            model.fetchAdReward(id)
        }.success {
            // This hook stores its result with set, while every other hook here uses post.
            adReward.set(it)
            // 根据结果类型发布事件
            when (it.data?.resultType) {
                1 -> {
                    // 结果类型为1时，发布1062事件
                    EventUtils.post(BaseEvent(1062, it.data))
                }
                else -> {
                    // 否则发布1063事件
                    EventUtils.post(BaseEvent(1063, it.data))
                }
            }
        }.fail {
            println(it.message)
        }.launch()
    }
}
