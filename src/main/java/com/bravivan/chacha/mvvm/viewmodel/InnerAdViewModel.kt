/*
 * Loads in-house ads through InnerAdModel along two paths. onCountChanged fetches a featured ad
 * for the given count and hands the Bean straight to view.onInnerAdClicked. onReset builds its
 * launch from prepared job, success and failure objects. In init, adResult is bound to that same
 * view method and adRefresh to a MultiViewModelObserver2.
 */
package com.bravivan.chacha.mvvm.viewmodel

import app.model.InnerAdModel
import app.mvvm.observer.FailurePrintAction
import app.mvvm.observer.InnerAdAction
import app.mvvm.observer.InnerAdsCoroutine
import app.mvvm.observer.MultiViewModelObserver2
import androidx.lifecycle.Observer
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean
import repository.CounterCallback
import repository.InnerAdApi
import repository.InnerAdCallback

class InnerAdViewModel : BaseViewModel<InnerAdCallback, InnerAdApi>(), CounterCallback {
    val adResult = BaseLiveData<Bean<InnerAdBean>>()
    val adRefresh = BaseLiveData<Bean<InnerAdBean>>()
    
    override fun init(): BaseModel {
        val innerAdModel = InnerAdModel()
        observe(adResult, Observer { view.onInnerAdClicked(it) })
        observe(adRefresh, MultiViewModelObserver2(this, 0x00))
        return innerAdModel        
    }
    
    override fun onCountChanged(count: Int) {
        launcher {
            model.fetchFeaturedAd(count)
        }.success {
            // The result goes to the view directly rather than through adResult, so adResult's
            // observer does not fire on this path.
            view.onInnerAdClicked(it)
        }.fail {
            println(it.message)
        }.launch()
    }
    
    override fun onReset() {
        // This follows the same launcher, success, fail and launch order as onCountChanged, but
        // each step is supplied as an object. What each step does is decided by those classes.
        launcher(InnerAdsCoroutine(this, 6)).success(InnerAdAction(this)).fail(FailurePrintAction.INSTANCE).launch()
    }
}
