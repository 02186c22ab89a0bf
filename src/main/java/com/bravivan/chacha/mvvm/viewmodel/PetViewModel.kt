/*
 * Serves the item action and item note callbacks by fetching pet data from the model and posting
 * it to adoptData or nameData. Each callback builds a launcher around one model call, attaches a
 * success handler that posts the bean and a fail handler that prints the error message, then
 * launches. init builds the PetModel and attaches observers to all four live data fields,
 * alternating PetObserverA and PetObserverB with index 0 for the first pair and 1 for the second.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.PetModel
import app.mvvm.observer.PetObserverB
import app.mvvm.observer.PetObserverA
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import repository.ItemActionCallback
import repository.PetApi
import repository.PetCallback

class PetViewModel : BaseViewModel<PetCallback, PetApi>(), ItemActionCallback {

    val adoptData = BaseLiveData<Bean<PetBean>>()
    val nameData = BaseLiveData<Bean<PetBean>>()
    val showListData = BaseLiveData<Bean<List<PetShowListBean>>>()
    val resultData = BaseLiveData<Bean<ResultBean>>()

    override fun onItemAction(name: String, level: Int, stage: Int) {
        launcher { model.fetchPetByLevel(name, level, stage) }
            .success { adoptData.post(it) }
            .fail { println(it?.message) }
            .launch()
    }

    override fun onItemNote(id: Long, name: String) {
        launcher { model.fetchPetDetail(id, name) }
            .success { nameData.post(it) }
            .fail { println(it?.message) }
            .launch()
    }

    override fun init(): BaseModel = let {
        val model = PetModel()

        observe(adoptData, PetObserverA(this, 0))
        observe(nameData, PetObserverB(this, 0))
        observe(showListData, PetObserverA(this, 1))
        observe(resultData, PetObserverB(this, 1))

        return@let model
    }
}
