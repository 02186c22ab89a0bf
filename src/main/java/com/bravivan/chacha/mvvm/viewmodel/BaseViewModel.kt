/*
 * Base configuration view model: config() fetches the configuration from the model and, on
 * success, posts it into the config field. The observer registered in init hands that value to the
 * view's onConfigLoaded. A failed fetch only prints its message, so the view gets no call.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.ConfigModel
import app.mvvm.observer.BaseObserver
import androidx.lifecycle.Observer
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.ConfigBean
import com.bravivan.chacha.mvvm.model.bean.PushBean
import com.bravivan.chacha.mvvm.model.bean.ResourceBean
import repository.ConfigCallback
import repository.ConfigService
import repository.ResourceCallback

/**
 * 基础配置管理
 */
class BaseViewModel : com.melvitix.tools.base.BaseViewModel<ResourceCallback, ConfigService>(), ConfigCallback {

    val resource = BaseLiveData<Bean<ResourceBean>>()
    val config = BaseLiveData<Bean<ConfigBean>>()
    val push = BaseLiveData<Bean<PushBean>>()

    /**
     * The config field goes straight to the view's onConfigLoaded. The resource and push fields use
     * base observers with indices 0 and 1.
     */
    override fun init(): BaseModel {
        val configModel = ConfigModel()
        observe(resource, BaseObserver(this, 0))
        observe(config, Observer { view.onConfigLoaded(it) })
        observe(push, BaseObserver(this, 1))
        return configModel
    }

    /**
     * Implements ConfigCallback; each call starts one fetch, and every success posts again, so
     * repeated calls reach onConfigLoaded once per successful fetch.
     */
    override fun config() {
        launcher {
            model.fetchConfig()
        }.success {
            config.post(it)
        }.fail {
            println(it.message)
        }.launch()
    }

}
