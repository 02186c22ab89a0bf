/*
 * Answers the reset, clear, remove and reload callbacks by starting a model request through the
 * base launcher chain and handing each result to its own live data field. Every request keeps the
 * same order: build the launcher around one model call, attach a success handler, attach a fail
 * handler, then call launch. The lambda-based chains print only the failure's message. init
 * creates the PetTravelModel and registers one observer per live data field, giving the state
 * observers indexes 0 to 2 and the other observers 0 to 1.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.ErrorLogAction
import app.mvvm.observer.TravelEndCoroutine
import app.mvvm.observer.PetTravelObserver
import app.mvvm.observer.PetTravelPoster
import app.mvvm.observer.PetTravelStateObserver
import app.model.PetTravelModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelLandBean
import com.bravivan.chacha.mvvm.model.bean.PetTravelMoreBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import repository.PetTravelCallback
import repository.PetTravelService
import repository.ResetCallback

class PetTravelViewModel : BaseViewModel<PetTravelCallback, PetTravelService>(), ResetCallback {

    val landData = BaseLiveData<Bean<PetTravelLandBean>>()
    val travelData = BaseLiveData<Bean<PetTravelBean>>()
    val resultData = BaseLiveData<Bean<ResultBean>>()
    val moreData = BaseLiveData<Bean<PetTravelMoreBean>>()
    val areaData = BaseLiveData<Bean<PetTravelAreaBean>>()

    /**
     * The from and to bounds pass unchanged into fetchPetTravel, and a successful result is posted
     * to travelData.
     */
    override fun onRangeReset(from: Long, to: Long) {
        launcher { model.fetchPetTravel(from, to) }
            .success { travelData.post(it) }
            .fail { println(it?.message) }
            .launch()
    }

    override fun onClearAll() {
        launcher { model.fetchPetTravelLand() }
            .success { landData.post(it) }
            .fail { println(it?.message) }
            .launch()
    }

    override fun onItemReset(id: Long) {
        // Unlike the other callbacks, this chain takes prebuilt objects instead of lambdas.
        // TravelEndCoroutine receives this view model, the id and null. PetTravelPoster receives
        // this view model, and failures go to the shared ErrorLogAction instance.
        launcher(TravelEndCoroutine(this, id, null))
            .success(PetTravelPoster(this))
            .fail(ErrorLogAction.INSTANCE)
            .launch()
    }

    override fun onItemRemoved(id: Long) {
        launcher { model.fetchPetTravelArea(id) }
            .success { areaData.post(it) }
            .fail { println(it?.message) }
            .launch()
    }

    override fun onReload() {
        launcher { model.fetchPetTravelMore() }
            .success { moreData.post(it) }
            .fail { println(it?.message) }
            .launch()
    }

    override fun init(): BaseModel = let {
        val model = PetTravelModel()

        observe(landData, PetTravelStateObserver(this, 0))
        observe(travelData, PetTravelObserver(this, 0))
        observe(resultData, PetTravelStateObserver(this, 1))
        observe(moreData, PetTravelObserver(this, 1))
        observe(areaData, PetTravelStateObserver(this, 2))

        return@let model
    }
}
