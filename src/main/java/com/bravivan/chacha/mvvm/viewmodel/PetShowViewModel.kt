/*
 * Exposes nine LiveData streams for show operations and fills them from asynchronous model calls.
 * Each overridden callback builds a launcher: its block calls one model method, its success step
 * posts the returned Bean to the matching LiveData, and its failure step passes the Throwable to a
 * handler object. Calling launch() then starts it. init registers an observer on every stream, so
 * it must run before posts are expected to reach observers.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.PetShowObserver
import app.mvvm.observer.PetShowPoster
import app.mvvm.observer.PetPayCoroutine
import app.mvvm.observer.PetShowStateObserver
import app.mvvm.observer.ThrowablePrintAction
import app.model.PetShowModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import repository.PetShowCallback
import repository.PetShowService
import repository.TimestampCallback as PetShowView

/**
 * 展览 视图模型
 */
class PetShowViewModel : BaseViewModel<PetShowCallback, PetShowService>(), PetShowView {

    /**
     * 展览列表数据
     */
    val showListLiveData = BaseLiveData<Bean<List<PetShowListBean>>>()

    /**
     * 展览详情数据
     */
    val showDetailLiveData = BaseLiveData<Bean<PetShowBean>>()

    /**
     * 保存展览结果数据
     */
    val saveShowLiveData = BaseLiveData<Bean<ResultBean>>()

    /**
     * 展览结果数据
     */
    val resultLiveData = BaseLiveData<Bean<PetShowResultBean>>()

    /**
     * 合成数据
     */
    val synthesisLiveData = BaseLiveData<Bean<PetShowResultBean>>()

    /**
     * 升级数据
     */
    val upgradeLiveData = BaseLiveData<Bean<Any>>()

    /**
     * 上架数据
     */
    val putOnLiveData = BaseLiveData<Bean<Any>>()

    /**
     * 下架数据
     */
    val takeOffLiveData = BaseLiveData<Bean<Any>>()

    /**
     * 出售数据
     */
    val sellLiveData = BaseLiveData<Bean<PetShowSellResultBean>>()

    /**
     * Registers observers on all nine LiveData fields, then returns a newly created PetShowModel.
     */
    override fun init(): BaseModel {
        val petShowModel = PetShowModel()
        // Observer kinds alternate down this list. PetShowStateObserver takes indices 0 to 4 and
        // PetShowObserver takes 0 to 3, each built with this view model. Reordering or renumbering
        // these lines changes which index each stream's observer receives.
        observe(showListLiveData, PetShowStateObserver(this, 0))
        observe(showDetailLiveData, PetShowObserver(this, 0))
        observe(saveShowLiveData, PetShowStateObserver(this, 1))
        observe(resultLiveData, PetShowObserver(this, 1))
        observe(synthesisLiveData, PetShowStateObserver(this, 2))
        observe(upgradeLiveData, PetShowObserver(this, 2))
        observe(putOnLiveData, PetShowStateObserver(this, 3))
        observe(takeOffLiveData, PetShowObserver(this, 3))
        observe(sellLiveData, PetShowStateObserver(this, 4))
        return petShowModel
    }

    /**
     * 获取展览列表
     */
    override fun onTimeClear() {
        // The block takes no arguments and fetches the whole list. On failure the message is only
        // printed, nothing is posted, and showListLiveData keeps its previous value.
        launcher {
            model.fetchPetShowList()
        }.success {
            showListLiveData.post(it)
        }.fail(GetShowListFailHandler).launch()
    }

    /**
     * 获取展览详情
     */
    override fun onTimeTick(petShowId: Long) {
        launcher {
            model.fetchPetShowDetail(petShowId)
        }.success {
            showDetailLiveData.post(it)
        }.fail(GetShowDetailFailHandler).launch()
    }

    /**
     * 保存展览
     */
    override fun onTimeRange(petShowId: Long, p2: Long?, p3: Long?, p4: Long?) {
        launcher {
            // The three nullable arguments are forwarded unchanged, nulls included, to
            // submitPetShowResult.
            model.submitPetShowResult(petShowId, p2, p3, p4)
        }.success {
            saveShowLiveData.post(it)
        }.fail(SaveShowFailHandler).launch()
    }

    /**
     * 升级
     */
    override fun onTimeSkip(petShowId: Long) {
        launcher {
            // The removePetShow result is posted to upgradeLiveData, typed Bean<Any>, so observers
            // receive no specific payload type.
            model.removePetShow(petShowId)
        }.success {
            upgradeLiveData.post(it)
        }.fail(UpgradeFailHandler).launch()
    }

    /**
     * 出售展览
     */
    override fun onTimeShift(type: Int, hotelId: Long, sellPrice: Int) {
        launcher {
            model.sellPetShow(type, hotelId, sellPrice)
        }.success {
            sellLiveData.post(it)
        }.fail(SellFailHandler).launch()
    }

    /**
     * 合成展览
     */
    override fun onTimeAdjust(type: Int, petId: Long, teamId: Int) {
        launcher {
            model.fetchPetShowResult(type, petId, teamId)
        }.success {
            synthesisLiveData.post(it)
        }.fail(SynthesisFailHandler).launch()
    }

    /**
     * 下架展览
     */
    override fun onTimeEnd(petShowId: Long) {
        launcher {
            model.cancelPetShow(petShowId)
        }.success {
            takeOffLiveData.post(it)
        }.fail(TakeOffFailHandler).launch()
    }

    /**
     * 上架展览
     */
    override fun onTimeReset(petId: Long) {
        launcher {
            model.deletePetShow(petId)
        }.success {
            putOnLiveData.post(it)
        }.fail(PutOnFailHandler).launch()
    }

    override fun onTimeBegin(petShowId: Long) {
        // Unlike the other callbacks, this one supplies its block, success step and failure step
        // as prebuilt objects. PetPayCoroutine gets this view model, petShowId and two constant 1
        // values, and PetShowPoster gets this view model. None of this class's LiveData fields is
        // referenced here.
        launcher(PetPayCoroutine(this, 1, petShowId, 1))
            .success(PetShowPoster(this))
            .fail(ThrowablePrintAction.INSTANCE)
            .launch()
    }
}
