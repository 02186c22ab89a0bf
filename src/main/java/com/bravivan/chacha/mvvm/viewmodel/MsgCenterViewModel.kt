/*
 * Loads two message feeds. PageCallback's onPageShown fetches the user's own messages and
 * onPageHidden fetches the official list. Each runs one MsgCenterModel call and posts the Bean
 * result to a LiveData that init has bound to a consumer. On failure the message is only printed
 * and neither LiveData changes.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.MsgCenterModel
import app.mvvm.observer.MultiViewModelObserver2
import androidx.lifecycle.Observer
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.MyMsgBean
import com.bravivan.chacha.mvvm.model.bean.OfficialMsgBean
import repository.MessageApi
import repository.MessageCallback
import repository.PageCallback

class MsgCenterViewModel : BaseViewModel<MessageCallback, MessageApi>(), PageCallback {

    val officialMsgs = BaseLiveData<Bean<OfficialMsgBean>>()

    val myMsgs = BaseLiveData<Bean<MyMsgBean>>()

    override fun init(): BaseModel {
        val msgCenterModel = MsgCenterModel()
        // The official feed goes through MultiViewModelObserver2 index 1, the personal one
        // straight to the view.
        observe(officialMsgs, MultiViewModelObserver2(this, 1))
        observe(myMsgs, Observer { view.onMyMessages(it) })
        return msgCenterModel
    }

    // 获取我的消息
    override fun onPageShown() {
        launcher {
            model.fetchMyMessages()
        }.success {
            myMsgs.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    // 获取官方消息列表
    override fun onPageHidden() {
        // The official list is requested from the page-hidden hook, not the page-shown one. Moving
        // this call changes when the MultiViewModelObserver2 index 1 consumer receives data.
        launcher {
            model.fetchOfficialMessages()
        }.success {
            officialMsgs.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }
}
