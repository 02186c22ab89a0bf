/*
 * Connects the ledger screen's submit callbacks to LedgerModel calls and publishes each outcome
 * through one of six BaseLiveData fields. Each callback method builds a launcher around a single
 * model call. It posts a success result to one field and hands a failure to one of the private
 * handler objects, which only print the message. init creates the LedgerModel and registers an
 * observer on every field, pairing observer classes A and B with indexes 0 to 2.
 */
package com.bravivan.chacha.mvvm.viewmodel

import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import com.bravivan.chacha.mvvm.model.bean.LedgerCoverBean
import com.bravivan.chacha.mvvm.model.bean.LedgerTypeBean
import app.model.LedgerModel
import app.mvvm.observer.LedgerObserverA
import app.mvvm.observer.LedgerObserverB
import repository.ActionSubmitCallback
import repository.LedgerCallback
import repository.LedgerService

/**
 * 记账 ViewModel。
 */
class LedgerViewModel : BaseViewModel<LedgerCallback, LedgerService>(), ActionSubmitCallback {

    /**
     * 账单分类数据。
     */
    val ledgerTypeLiveData: BaseLiveData<Bean<List<LedgerTypeBean>>> = BaseLiveData()

    /**
     * 添加的账单数据。
     */
    val addLedgerLiveData: BaseLiveData<Bean<ErrorCodeBean<*>>> = BaseLiveData()

    /**
     * 修改的账单数据。
     */
    val updateLedgerLiveData: BaseLiveData<Bean<ErrorCodeBean<*>>> = BaseLiveData()

    /**
     * 删除的账单数据。
     */
    val deleteLedgerLiveData: BaseLiveData<Bean<Any>> = BaseLiveData()

    /**
     * 账单封面数据。
     */
    val ledgerCoverLiveData: BaseLiveData<Bean<List<LedgerCoverBean>>> = BaseLiveData()

    /**
     * 解锁开始日数据。
     */
    val unlockStartDayLiveData: BaseLiveData<Bean<ErrorCodeBean<*>>> = BaseLiveData()

    /**
     * 添加账单失败处理回调。
     */
    private object AddLedgerFailureHandler : (Throwable) -> Unit {
        // Prints the exception message to standard output; when the message is null, println
        // prints the text "null". No field is posted on this path, and the other five handler
        // objects behave the same way.
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    /**
     * 删除账单失败处理回调。
     */
    private object DeleteLedgerFailureHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    /**
     * 账单封面失败处理回调。
     */
    private object LedgerCoverFailureHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    /**
     * 账单类型失败处理回调。
     */
    private object LedgerTypeFailureHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    /**
     * 解锁开始日失败处理回调。
     */
    private object UnlockStartDayFailureHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    /**
     * 更新账单失败处理回调。
     */
    private object UpdateLedgerFailureHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            println(e.message)
        }
    }

    /**
     * Each field gets its own observer instance. Classes A and B alternate, and each class is
     * given indexes 0, 1 and 2, so no two fields share the same class and index pair.
     */
    override fun init(): BaseModel = LedgerModel().apply {
        observe(ledgerTypeLiveData, LedgerObserverA(this@LedgerViewModel, 0))
        observe(addLedgerLiveData, LedgerObserverB(this@LedgerViewModel, 0))
        observe(updateLedgerLiveData, LedgerObserverA(this@LedgerViewModel, 1))
        observe(deleteLedgerLiveData, LedgerObserverB(this@LedgerViewModel, 1))
        observe(ledgerCoverLiveData, LedgerObserverA(this@LedgerViewModel, 2))
        observe(
            unlockStartDayLiveData, LedgerObserverB(this@LedgerViewModel, 2)
        )
    }

    /**
     * Loads the ledger types, posts the result to ledgerTypeLiveData and routes any failure to
     * LedgerTypeFailureHandler.
     */
    override fun onSubmitStart() {
        launcher { model.fetchLedgerTypes() }
            .success { ledgerTypeLiveData.post(it) }
            .fail { LedgerTypeFailureHandler(it) }
            .launch()
    }

    override fun onSubmitForm(
        ledgerName: String,
        ledgerAmount: Long,
        ledgerTime: Long,
        ledgerTypeId: Int,
        ledgerCoverId: Int
    ) {
        // Forwards the arguments to updateLedgerRecord in the order they arrive, with the type id
        // before the cover id, and posts the result to addLedgerLiveData.
        launcher {
            model.updateLedgerRecord(
                ledgerName, ledgerAmount, ledgerTime, ledgerTypeId, ledgerCoverId
            )
        }.success { addLedgerLiveData.post(it) }
            .fail { AddLedgerFailureHandler(it) }
            .launch()
    }

    /**
     * The result of fetchLedgerCovers is posted to ledgerCoverLiveData, and failures are printed
     * by LedgerCoverFailureHandler.
     */
    override fun onSubmitEnd() {
        launcher { model.fetchLedgerCovers() }
            .success { ledgerCoverLiveData.post(it) }
            .fail { LedgerCoverFailureHandler(it) }
            .launch()
    }

    /**
     * Passes the index to deleteLedgerRecord, posts its success value to unlockStartDayLiveData
     * and prints failures through UnlockStartDayFailureHandler.
     */
    override fun onSubmitIndex(ledgersDelIndex: Int) {
        launcher { model.deleteLedgerRecord(ledgersDelIndex) }
            .success { unlockStartDayLiveData.post(it) }
            .fail { UnlockStartDayFailureHandler(it) }
            .launch()
    }

    /**
     * Fetches the detail for the given id and posts that result to deleteLedgerLiveData; failures
     * go to DeleteLedgerFailureHandler.
     */
    override fun onSubmitId(ledgerId: Long) {
        launcher { model.fetchLedgerDetail(ledgerId) }
            .success { deleteLedgerLiveData.post(it) }
            .fail { DeleteLedgerFailureHandler(it) }
            .launch()
    }

    override fun onSubmitAltForm(
        id: Long,
        ledgerName: String,
        ledgerAmount: Long,
        ledgerCoverId: Int,
        ledgerTypeId: Int
    ) {
        // Unlike onSubmitForm, the cover id is passed before the type id here, matching this
        // method's own parameter order. The result of addLedgerRecord is posted to
        // updateLedgerLiveData.
        launcher {
            model.addLedgerRecord(
                id, ledgerName, ledgerAmount, ledgerCoverId, ledgerTypeId
            )
        }.success { updateLedgerLiveData.post(it) }
            .fail { UpdateLedgerFailureHandler(it) }
            .launch()
    }
}
