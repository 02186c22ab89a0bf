/*
 * Submits user feedback through the model and publishes the response so it can be observed. init
 * creates a SettingModel and attaches an observer built with this view model and index 3 to the
 * single feedback holder.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.mvvm.observer.MultiViewModelObserver2
import app.model.SettingModel
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import repository.ResultCallback as SettingView
import repository.EventCallback
import repository.FeedbackApi

class SettingViewModel : BaseViewModel<SettingView, FeedbackApi>(), EventCallback {

    val feedbackLiveData = BaseLiveData<Bean<Any>>()

    override fun init(): BaseModel {
        val model = SettingModel()
        observe(feedbackLiveData, MultiViewModelObserver2(this, 3))
        return model
    }

    /**
     * Both strings pass to the model unchanged, and a failure only prints its message.
     */
    override fun onEventRecorded(feedback: String, contact: String) {
        launcher { model.submitFeedback(feedback, contact) }
            .success { feedbackLiveData.post(it) }
            .fail(FeedbackErrorLogger)
            .launch()
    }
}
