/*
 * Reports a selected item index to the model as an error and publishes the returned error-code
 * bean. init creates a StatisticModel and binds an observer built with this view model and index 3
 * to the only holder.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.MultiViewModelObserver
import app.model.StatisticModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean
import repository.ErrorCallback
import repository.RetryApi
import repository.SelectionCallback

class StatisticViewModel : BaseViewModel<ErrorCallback, RetryApi>(), SelectionCallback {

    val calendarUnlockLiveData = BaseLiveData<Bean<ErrorCodeBean<*>>>()

    override fun init(): BaseModel {
        val model = StatisticModel()
        observe(calendarUnlockLiveData, MultiViewModelObserver(this, 3))
        return model
    }

    /**
     * Any index, negative ones included, goes to reportError unchecked, and failures print through
     * CalendarErrorLogger.
     */
    override fun onItemSelected(index: Int) {
        launcher { model.reportError(index) }
            .success { calendarUnlockLiveData.post(it) }
            .fail(CalendarErrorLogger)
            .launch()
    }
}
