/*
 * Fetches message-screen data from the model when a callback fires and publishes each result to
 * its own LiveData. Every overridden callback builds a launcher chain: a block that calls one
 * model fetch with the callback's arguments, a success handler that hands the returned Bean to
 * that call's LiveData, a fail handler that only prints the error message, then launch. init
 * registers an observer on all five LiveData and returns a new MessageTypeModel.
 */
package com.bravivan.chacha.mvvm.viewmodel

import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.NewFansBean
import com.bravivan.chacha.mvvm.model.bean.PageDataArray
import com.bravivan.chacha.mvvm.model.bean.PageDataObject
import com.bravivan.chacha.mvvm.model.bean.SystemMsgBean
import com.bravivan.chacha.mvvm.model.bean.VisitBean
import com.bravivan.chacha.mvvm.model.bean.VisitorBean
import repository.SocialMsgCallback as MessageTypeCallback
import repository.MessageService as MessageTypeService
import repository.TimerCallback as RefreshCallback
import app.model.MessageTypeModel
import app.mvvm.observer.MessageTypeObserver
import app.mvvm.observer.MessageTypeObserver2

class MessageTypeViewModel : BaseViewModel<MessageTypeCallback, MessageTypeService>(), RefreshCallback {

    val systemMsgData = BaseLiveData<Bean<PageDataArray<SystemMsgBean>>>()
    val visitorData = BaseLiveData<Bean<PageDataObject<VisitorBean>>>()

    val newFansData = BaseLiveData<Bean<PageDataArray<NewFansBean>>>()
    val visitData = BaseLiveData<Bean<VisitBean>>()
    val followData = BaseLiveData<Bean<FollowResultBean>>()

    /**
     * On failure nothing is posted, so systemMsgData keeps its previous value; the other four
     * callbacks handle errors the same way.
     */
    override fun onRangeChanged(page: Int, size: Int) {
        launcher {
            model.fetchSystemMessages(page, size)
        }.success {
            systemMsgData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onTimeAndStepChanged(userId: Long, page: Int, size: Int) {
        launcher {
            model.fetchVisitors(userId, page, size)
        }.success {
            visitorData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onTimeUpdated(userId: Long) {
        launcher {
            model.fetchVisitDetail(userId)
        }.success {
            visitData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onCountChanged(status: Int, userId: Long) {
        launcher {
            model.fetchFollowResult(status, userId)
        }.success {
            // The response's data is replaced with the request's own arguments, so a call with
            // status 1 and userId 42 always yields FollowResultBean(1, 42), whatever the server
            // returned. This is the only callback that uses set instead of post.
            it.data = FollowResultBean(status, userId)
            followData.set(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onStepChanged(page: Int, size: Int) {
        launcher {
            model.fetchNewFans(page, size)
        }.success {
            newFansData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun init(): BaseModel {
        val messageTypeModel = MessageTypeModel()
        // Observer kind and index pair up as follows: systemMsg 0, newFans 1 and follow 2 use
        // MessageTypeObserver2, while visitor 0 and visit 1 use MessageTypeObserver.
        observe(systemMsgData, MessageTypeObserver2(this, 0))
        observe(visitorData, MessageTypeObserver(this, 0))

        observe(newFansData, MessageTypeObserver2(this, 1))
        observe(visitData, MessageTypeObserver(this, 1))
        observe(followData, MessageTypeObserver2(this, 2))
        return messageTypeModel
    }
}
