/*
 * Serves follow actions and paged follow lists through the three ValueCallback overrides. One
 * override sends a follow action, and the other two fetch pages of followers and followed users.
 * Each runs a model call through launcher and, on success, sets the result into a BaseLiveData. In
 * init those streams are bound either to a FollowObserver or to a lambda that forwards to
 * view.onFollowerLoaded. Failures are only printed.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.FollowModel
import app.mvvm.observer.FollowObserver
import androidx.lifecycle.Observer
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.FollowBean
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean
import com.bravivan.chacha.mvvm.model.bean.PageBean
import repository.FollowApi
import repository.FollowCallback
import repository.ValueCallback

class FollowViewModel : BaseViewModel<FollowCallback, FollowApi>(), ValueCallback {
    val followResult = BaseLiveData<Bean<FollowResultBean>>()
    val followList = BaseLiveData<Bean<PageBean<FollowBean>>>()
    val fansList = BaseLiveData<Bean<PageBean<FollowBean>>>()
    
    override fun init(): BaseModel {
        val followModel = FollowModel()
        observe(followResult, FollowObserver(this, 0x00))
        // Only this stream bypasses FollowObserver and forwards its value straight to the view.
        observe(followList, Observer { view.onFollowerLoaded(it) })
        observe(fansList, FollowObserver(this, 0x01))
        return followModel
    }

    override fun onScoreUpdated(type: Int, userId: Long) {
        launcher {
            model.followUser(type, userId)
        }.success {
            // Replaces whatever data the model returned with a FollowResultBean built from the
            // request's type and userId. Observers of followResult can therefore tell which user
            // and action the result is for.
            it.data = FollowResultBean(type, userId)
            followResult.set(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    /**
     * The page and size values pass through unchanged. Follower pages go to fansList, while
     * onCountUpdated sends following pages to followList.
     */
    override fun onLevelUpdated(page: Int, size: Int) {
        launcher {
            model.fetchFollowerList(page, size)
        }.success {
            fansList.set(it)
        }.fail {
            println(it.message)
        }.launch()
    }

    override fun onCountUpdated(page: Int, size: Int) {
        launcher {
            model.fetchFollowingList(page, size)
        }.success {
            followList.set(it)
        }.fail {
            println(it.message)
        }.launch()
    }
}
