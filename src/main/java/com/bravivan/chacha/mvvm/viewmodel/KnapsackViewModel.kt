/*
 * Fetches knapsack categories, lists the items for a chosen index and uses an item, delivering
 * each successful model result through a LiveData. init creates a KnapsackModel. It sends category
 * and item-use results through KnapsackObserver with indexes 0 and 1, and sends list results
 * straight to view.onKnapsackList. Each callback starts one request, and failures are only
 * printed.
 */
package com.bravivan.chacha.mvvm.viewmodel

import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.KnapsackCategoryBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemUseBean
import androidx.lifecycle.Observer
import app.mvvm.observer.KnapsackObserver
import repository.KnapsackCallback
import app.model.KnapsackModel
import repository.SimpleActionCallback

class KnapsackViewModel : BaseViewModel<KnapsackCallback, KnapsackModel>(),
    SimpleActionCallback {

    val categoryLiveData = BaseLiveData<Bean<KnapsackCategoryBean>>()
    val listLiveData = BaseLiveData<Bean<KnapsackListBean>>()
    val useItemLiveData = BaseLiveData<Bean<KnapsackListItemUseBean>>()

    override fun init(): BaseModel {
        val knapsackModel = KnapsackModel()
        observe(categoryLiveData, KnapsackObserver(this, 0))
        // The list goes straight to the view, unlike the other two fields.
        observe(listLiveData, Observer { view.onKnapsackList(it) })
        observe(useItemLiveData, KnapsackObserver(this, 1))
        return knapsackModel
    }

    /**
     * Each reset starts a new category fetch, so repeated resets issue repeated requests.
     */
    override fun onReset() {
        launcher {
            model.fetchKnapsackCategories()
        }.success {
            categoryLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * The index goes to the model unchanged, with no range check here.
     */
    override fun onIndexSelected(index: Int) {
        launcher {
            model.fetchKnapsackList(index)
        }.success {
            listLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * The id is passed straight through. The use result is posted whatever it contains.
     */
    override fun onItemIdSelected(id: Long) {
        launcher {
            model.useKnapsackItem(id)
        }.success {
            useItemLiveData.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }
}
