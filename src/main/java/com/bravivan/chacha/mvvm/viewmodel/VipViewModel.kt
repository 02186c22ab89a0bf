/*
 * Drives the VIP screen's data in two steps. A refresh request loads the tab list into
 * vipTabLiveData, and selecting a tab loads that tab's privileges into privilegeLiveData. init
 * observes both LiveData fields, and each request reports failure only by printing the message.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.MultiViewModelObserver
import app.mvvm.observer.MultiViewModelObserver2
import app.model.VipModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.TabData
import com.bravivan.chacha.mvvm.model.bean.VipPrivilegeBean
import repository.ActionCallback
import repository.VipCallback
import repository.VipService

/**
 * 会员页面视图模型，处理会员页面数据逻辑（会员权益等）
 */
class VipViewModel : BaseViewModel<VipCallback, VipService>(), ActionCallback {

    /**
     * 创建会员数据模型并注册数据观察者：
     * - 会员特权 -> MultiViewModelObserver(4)
     * - 会员Tab列表 -> MultiViewModelObserver2(4)
     */
    override fun init(): BaseModel {
        val vipModel = VipModel()
        // Both observers receive the same index 4, so the two streams are told apart by observer
        // class rather than by index.
        observe(privilegeLiveData, MultiViewModelObserver(this, 4))
        observe(vipTabLiveData, MultiViewModelObserver2(this, 4))
        return vipModel
    }

    /** 会员特权数据LiveData */
    val privilegeLiveData = BaseLiveData<Bean<VipPrivilegeBean>>()

    /** 会员Tab列表LiveData */
    val vipTabLiveData = BaseLiveData<Bean<List<TabData>>>()

    /** 获取VIP Tab列表，成功发布到VIP Tab列表LiveData，失败时打印错误信息 */
    override fun onRefreshRequested() {
        launcher { model.fetchTabList() }.success { vipTabLiveData.post(it) }.fail { println(it.message) }.launch()
    }

    /** 获取会员特权，成功发布到会员特权LiveData，失败时打印错误信息 */
    override fun onSelectTab(tab: Int) {
        // The tab Int is passed unchanged to fetchVipPrivilege. Each selection starts its own
        // request and posts its result to privilegeLiveData when that request succeeds.
        launcher { model.fetchVipPrivilege(tab) }.success { privilegeLiveData.post(it) }.fail { println(it.message) }.launch()
    }
}
