/*
 * Exposes budget and budget-tag operations to a view layer. Each public method runs a model call
 * inside the base class's launcher block. On success it posts the returned Bean into the matching
 * BaseLiveData. Those streams are bound to observers in init, which also builds the BudgetModel it
 * returns as the BaseModel. A failure only prints the exception message, so no stream receives
 * anything for a failed call.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.BudgetModel
import app.mvvm.observer.BudgetEventObserver
import app.mvvm.observer.BudgetObserver
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BudgetBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import repository.BudgetApi
import repository.BudgetCallback

/**
 * Holds one result stream per budget operation; each is wired to its own observer in init, and
 * only four of them are posted to by the methods in this class.
 */
class BudgetViewModel : BaseViewModel<BudgetCallback, BudgetApi>() {
    val budgetListResult = BaseLiveData<Bean<SyncBaseBean<List<BudgetBean>>>>()
    val addBudgetResult = BaseLiveData<Bean<BudgetBean>>()
    val updateBudgetResult = BaseLiveData<Bean<Any>>()
    val deleteBudgetResult = BaseLiveData<Bean<Any>>()
    val addBudgetTagResult = BaseLiveData<Bean<ErrorCodeBean<*>>>()
    val updateBudgetTagResult = BaseLiveData<Bean<Any>>()
    val deleteBudgetTagResult = BaseLiveData<Bean<Any>>()
   
    /**
     * BudgetEventObserver receives 0x00 to 0x03 and BudgetObserver receives 0x00 to 0x02,
     * alternating down the list, so no class and argument pair repeats.
     */
    override fun init(): BaseModel {
        val budgetModel = BudgetModel()
        observe(budgetListResult, BudgetEventObserver(this, 0x00))
        observe(addBudgetResult, BudgetObserver(this, 0x00))
        observe(updateBudgetResult, BudgetEventObserver(this, 0x01))
        observe(deleteBudgetResult, BudgetObserver(this, 0x01))
        observe(addBudgetTagResult, BudgetEventObserver(this, 0x02))
        observe(updateBudgetTagResult, BudgetObserver(this, 0x02))
        observe(deleteBudgetTagResult, BudgetEventObserver(this, 0x03))
        return budgetModel
    }
    
    /**
     * The year and month go to the model as separate ints and the amount as a String, all
     * unchanged. The Bean the model returns is posted as is.
     */
    fun addBudget(ledgerId: Long, year: Int, month: Int, budget: String) {
        launcher {
            model.addBudget(ledgerId, year, month, budget)
        }.success {
            addBudgetResult.post(it)
        }.fail {
            // Observers of addBudgetResult see nothing when this call fails.
            println(it.message)
        }.launch()
    }
    
    /**
     * The status value is passed through untouched; this method neither checks nor maps it.
     */
    fun addBudgetTag(budgetId: Long, categoryId: Long, budget: String, status: Int) {
        launcher {
            model.addBudgetTag(budgetId, categoryId, budget, status)
        }.success {
            // Unlike the other tag streams, which hold Bean<Any>, this one is typed to carry an
            // ErrorCodeBean, so the model's result for this call must fit that shape.
            addBudgetTagResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }
    
    fun updateBudgetTag(budgetId: Long, tagId: Long, budget: String) {
        launcher {
            model.updateBudgetTag(budgetId, tagId, budget)
        }.success {
            updateBudgetTagResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * This takes only the tag's id, while updateBudgetTag needs both budgetId and tagId.
     */
    fun deleteBudgetTag(id: Long) {
        launcher {
            model.deleteBudgetTag(id)
        }.success {
            deleteBudgetTagResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }
}
