/*
 * Account management view model: three event callbacks each ask the model for account data and, on
 * success, post the result into a live-data field. The observers registered once in init then pass
 * the result on. Failures only print the error message, so no observer hears anything then.
 * AccountObserverA and AccountObserverB keep separate index sequences, so A with 0 and B with 0
 * watch different fields.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.AccountModel
import app.mvvm.observer.AccountObserverA
import app.mvvm.observer.AccountObserverB
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean
import repository.AccountApi
import repository.AccountCallback
import repository.AccountEventListener

/**
 * 账户管理
 */
class AccountViewModel : com.melvitix.tools.base.BaseViewModel<AccountCallback, AccountApi>(), AccountEventListener {

    val accountTypeList = BaseLiveData<Bean<List<AccountTypeBean>>>()
    val bankPlanList = BaseLiveData<Bean<ErrorCodeBean<BankPlanBean>>>()
    val deleteResult = BaseLiveData<Bean<Any>>()
    val changeList = BaseLiveData<Bean<SyncBaseBean<PageBean<AccountChangeBean>>>>()
    val syncResult = BaseLiveData<Bean<SyncBaseBean<Any>>>()
    val transferList = BaseLiveData<Bean<SyncBaseBean<PageBean<AccountTransferBean>>>>()
    val syncTransferResult = BaseLiveData<Bean<SyncBaseBean<Any>>>()

    override fun init(): BaseModel {
        val accountModel = AccountModel()
        // each observer dispatches on the index it is given
        observe(accountTypeList, AccountObserverB(this, 0))
        observe(bankPlanList, AccountObserverA(this, 0))
        observe(deleteResult, AccountObserverB(this, 1))
        observe(changeList, AccountObserverA(this, 1))
        observe(syncResult, AccountObserverB(this, 2))
        observe(transferList, AccountObserverA(this, 2))
        observe(syncTransferResult, AccountObserverB(this, 3))
        return accountModel
    }

    /**
     * When the account list changes, fetches the account types again and posts them into
     * accountTypeList, where AccountObserverB with index 0 picks them up.
     */
    override fun onAccountListChanged() {
        launcher {
            model.fetchAccountTypes()
        }.success {
            accountTypeList.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * Asks the model to delete the account given by id and type; the result goes to deleteResult,
     * which AccountObserverB watches with index 1.
     */
    override fun onAccountDeleted(id: Long, type: Int) {
        launcher {
            model.deleteAccount(id, type)
        }.success {
            deleteResult.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * Submits the chosen account and its type for a bank plan; the reply, wrapped in
     * ErrorCodeBean, lands in bankPlanList for AccountObserverA with index 0.
     */
    override fun onAccountSelected(bean: AccountBean, type: Int) {
        launcher {
            model.submitAccountBankPlan(bean, type)
        }.success {
            bankPlanList.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }
}
