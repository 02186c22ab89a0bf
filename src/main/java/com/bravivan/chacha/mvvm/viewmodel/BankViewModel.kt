/*
 * Bridges BankPlanCallback events to BankModel requests and publishes each outcome through one of
 * ten BaseLiveData fields. Every callback override wraps one model call in launcher. A successful
 * result goes to success, which stores it in that callback's field with set. A Throwable goes to a
 * private handler object that only prints its message. init creates the BankModel and registers an
 * observer on all ten fields, so those observers receive whatever the callbacks later set.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.BankModel
import app.mvvm.observer.BankObserverA
import app.mvvm.observer.BankObserverB
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean
import com.bravivan.chacha.mvvm.model.bean.BankModeBean
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean
import com.bravivan.chacha.mvvm.model.bean.BankWishBean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import repository.BankCallback
import repository.BankPlanCallback
import repository.BankService

class BankViewModel : BaseViewModel<BankCallback, BankService>(), BankPlanCallback {

    /**
     * Each of these ten result channels is set only from the success branch of one callback, so a
     * failed request never sets it.
     */
    val modeList = BaseLiveData<Bean<List<BankModeBean>>>()
    val coverList = BaseLiveData<Bean<List<BankCoverBean>>>()
    val wishList = BaseLiveData<Bean<List<BankWishBean>>>()
    val savePlanResult = BaseLiveData<Bean<ErrorCodeBean<BankPlanBean>>>()
    val planList = BaseLiveData<Bean<List<BankPlanBean>>>()
    val planDetail = BaseLiveData<Bean<BankPlanBean>>()
    val clockResult = BaseLiveData<Bean<Any>>()
    val cancelClockResult = BaseLiveData<Bean<Any>>()
    val filedPlanResult = BaseLiveData<Bean<Any>>()
    val deletePlanResult = BaseLiveData<Bean<Any>>()

    /**
     * Every override has the same shape: the model call inside launcher produces a result, success
     * stores it in one field, fail names the handler for a Throwable, and launch() ends the chain.
     */
    override fun onPlanStart() {
        launcher { model.fetchBankModes() }
            .success { modeList.set(it) }
            .fail(ModeListErrorHandler)
            .launch()
    }

    override fun onPlanRefresh() {
        launcher { model.fetchBankCovers() }
            .success { coverList.set(it) }
            .fail(CoverListErrorHandler)
            .launch()
    }

    override fun onPlanFinished() {
        launcher { model.fetchBankWishes() }
            .success { wishList.set(it) }
            .fail(WishListErrorHandler)
            .launch()
    }

    override fun onPlanIndexChanged(index: Int) {
        launcher { model.fetchBankPlans(index) }
            .success { planList.set(it) }
            .fail(PlanListErrorHandler)
            .launch()
    }

    /**
     * Given a planId, this loads that one plan and publishes it to planDetail rather than
     * planList.
     */
    override fun onPlanCancelled(planId: Long) {
        launcher { model.fetchBankPlan(planId) }
            .success { planDetail.set(it) }
            .fail(PlanDetailErrorHandler)
            .launch()
    }

    /**
     * The subs value goes to the model unchanged, and the subscription outcome lands in
     * clockResult.
     */
    override fun onPlanSubscribe(subs: BankPlanBean.PlanSubs) {
        launcher { model.subscribeBankPlan(subs) }
            .success { clockResult.set(it) }
            .fail(ClockErrorHandler)
            .launch()
    }

    /**
     * Removes the wish with wishId and reports through cancelClockResult. onPlanDeleted takes the
     * same kind of id but calls cancelBankPlan and reports through deletePlanResult.
     */
    override fun onPlanRemoved(wishId: Long) {
        launcher { model.removeBankWish(wishId) }
            .success { cancelClockResult.set(it) }
            .fail(CancelClockErrorHandler)
            .launch()
    }

    /**
     * Sends progress together with wishId to updateBankPlanStatus and publishes the reply to
     * filedPlanResult.
     */
    override fun onPlanProgress(wishId: Long, progress: Int) {
        launcher { model.updateBankPlanStatus(wishId, progress) }
            .success { filedPlanResult.set(it) }
            .fail(FiledPlanErrorHandler)
            .launch()
    }

    /**
     * Submits the plan together with remain and publishes the reply to savePlanResult, the only
     * field whose Bean carries an ErrorCodeBean.
     */
    override fun onPlanUpdated(bean: BankPlanBean, remain: Int) {
        launcher { model.submitBankPlan(bean, remain) }
            .success { savePlanResult.set(it) }
            .fail(SavePlanErrorHandler)
            .launch()
    }

    override fun onPlanDeleted(wishId: Long) {
        launcher { model.cancelBankPlan(wishId) }
            .success { deletePlanResult.set(it) }
            .fail(DeletePlanErrorHandler)
            .launch()
    }

    /**
     * Each handler object only prints the Throwable's message, which prints "null" when there is
     * none. No handler sets a field, so observers get no signal on failure.
     */
    private object WishListErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object PlanListErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object CoverListErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object CancelClockErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object ModeListErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object PlanDetailErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object FiledPlanErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object ClockErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object SavePlanErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    private object DeletePlanErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            println(it.message)
        }
    }

    /**
     * Observers are registered in pairs. BankObserverA gets modeList, wishList, planList,
     * clockResult and filedPlanResult with 0 to 4. BankObserverB gets coverList, savePlanResult,
     * planDetail, cancelClockResult and deletePlanResult with 0 to 4. An index only identifies a
     * field together with its observer class, so moving a field means updating both.
     */
    override fun init(): BaseModel = BankModel().also {
        observe(modeList, BankObserverA(this, 0))
        observe(coverList, BankObserverB(this, 0))
        observe(wishList, BankObserverA(this, 1))
        observe(savePlanResult, BankObserverB(this, 1))
        observe(planList, BankObserverA(this, 2))
        observe(planDetail, BankObserverB(this, 2))
        observe(clockResult, BankObserverA(this, 3))
        observe(cancelClockResult, BankObserverB(this, 3))
        observe(filedPlanResult, BankObserverA(this, 4))
        observe(deletePlanResult, BankObserverB(this, 4))
    }

}
