/*
 * Sends bookkeeping requests from the callback interface to the model and hands each successful
 * result to its own LiveData field. init creates a KeepingModel and binds one observer to each of
 * the eight fields before returning the model. Each request method wraps one model call in
 * launcher, posts the Bean on success and only prints the message on failure, so observers get no
 * update when a call fails. add also marks the local record synced and posts two events when the
 * server code is 0.
 */
package com.bravivan.chacha.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.app.room.AppDatabase
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.KeepingBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.KeepingTagIconBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.KeepingModel
import app.mvvm.observer.KeepingObserverA
import app.mvvm.observer.KeepingObserverB
import repository.KeepingCallback
import repository.KeepingCallback2
import repository.KeepingApi

/**
 * Callers start requests through the KeepingCallback2 methods overridden here, and results reach
 * the screen only through the LiveData observers bound in init.
 */
class KeepingViewModel : BaseViewModel<KeepingCallback, KeepingApi>(), KeepingCallback2 {

    /**
     * Receives every successful add response, including ones whose code is not 0.
     */
    val addKeepingLiveData = BaseLiveData<Bean<SyncBaseBean<ResultBean>>>()
    val keepingSyncLiveData = BaseLiveData<Bean<SyncBaseBean<Any>>>()
    val billPullLiveData = BaseLiveData<Bean<SyncBaseBean<SyncBillPullBean>>>()
    val keepingSyncResultLiveData = BaseLiveData<Bean<SyncBaseBean<Any>>>()
    val keepingTagIconsLiveData = BaseLiveData<Bean<List<KeepingTagIconBean>>>()
    val addKeepingTagLiveData = BaseLiveData<Bean<Any>>()
    val deleteKeepingLiveData = BaseLiveData<Bean<Any>>()
    val mountLiveData = BaseLiveData<Bean<ErrorCodeBean<*>>>()

    /**
     * Each field gets its own observer instance, alternating between two observer classes. The
     * indexes 0 to 3 repeat in both classes, so a field is identified by the pair of class and
     * index.
     */
    override fun init(): BaseModel {
        val keepingModel = KeepingModel()
        observe(addKeepingLiveData, KeepingObserverA(this, 0))
        observe(keepingSyncLiveData, KeepingObserverB(this, 0))
        observe(billPullLiveData, KeepingObserverA(this, 1))
        observe(keepingSyncResultLiveData, KeepingObserverB(this, 1))
        observe(keepingTagIconsLiveData, KeepingObserverA(this, 2))
        observe(addKeepingTagLiveData, KeepingObserverB(this, 2))
        observe(deleteKeepingLiveData, KeepingObserverA(this, 3))
        observe(mountLiveData, KeepingObserverB(this, 3))
        return keepingModel
    }

    override fun add(
        bean: KeepingBean
    ) {
        // The record is already stored unsynced; only after the server accepts it is it marked
        // synced, so a failed add leaves it for the next sync.
        launcher {
            model.add(bean)
        }.success {
            // Only code 0 counts as accepted; any other code skips the local update and event but
            // is still posted below.
            if (it.code == 0) {
                // The update runs on the IO dispatcher in viewModelScope, so it is cancelled if the
                // view model is cleared, and the LiveData post does not wait for it to finish.
                viewModelScope.launch(Dispatchers.IO) {
                    AppDatabase.db.keepingDao().update(bean.copy(sync = true))
                    // The event carries the original bean, whose sync flag is not changed by the
                    // copy above. It is posted only after the update call returns.
                    EventUtils.post(BaseEvent(1006, bean))
                }
                // notify subscribers of the synced data
                it.data?.let { billBean ->
                    EventUtils.post(BaseEvent(1007, billBean.data))
                }
            }
            addKeepingLiveData.post(it)
        }.fail {
            // No LiveData is posted here, so screens watching addKeepingLiveData get no signal
            // that the add failed.
            println(it.message)
        }.launch()
    }

    override fun getKeepingTagIcon() {
        launcher {
            model.getKeepingTagIcon()
        }.success {
            // The icon list is posted as received, even when it is empty; nothing is filtered or
            // cached here.
            keepingTagIconsLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun addKeepingTag(
        bean: KeepingTagBean
    ) {
        launcher {
            model.addKeepingTag(bean)
        }.success {
            // The response is forwarded unchanged; its content is not checked here.
            addKeepingTagLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun deleteKeepingTag(
        id: Long
    ) {
        launcher {
            model.deleteKeepingTag(id)
        }.success {
            // Results of deleteKeepingTag go to deleteKeepingLiveData, not to the tag LiveData,
            // and are posted as received.
            deleteKeepingLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * page is passed to the model unchanged. The result goes to mountLiveData, which is observed
     * by KeepingObserverB with index 3.
     */
    override fun unlockPicUpload(
        page: Int
    ) {
        launcher {
            model.unlockPicUpload(page)
        }.success {
            mountLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }
}
