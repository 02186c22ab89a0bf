/*
 * Hosts the scene view binding.gsv and feeds it through the SceneCallback methods. Scene objects
 * and status lists are handed to the view only when their code equals defaultCode; otherwise their
 * message is shown as a toast. Lifecycle start and stop are forwarded to the view, and user
 * changes are observed through a DispatchingObserver registered in init.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import globals.AppGlobals
import app.observer.DispatchingObserver
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.databinding.ActivityTestBinding
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObjectStatus
import com.bravivan.chacha.mvvm.viewmodel.SceneViewModel
import repository.SceneCallback

class TestActivity : BaseActivity<ActivityTestBinding>(), SceneCallback {

    override val inflate: (LayoutInflater) -> ActivityTestBinding =
        ActivityTestBinding::inflate

    /**
     * Held as a Lazy, so the view model is created and built with this activity only when value is
     * first read.
     */
    internal val viewModel: Lazy<SceneViewModel> = lazy {
        ViewModelProvider(this)[SceneViewModel::class.java].apply {
            build(this@TestActivity)
        }
    }

    override fun onSceneObjectStatuses(bean: Bean<List<SceneObjectStatus>>) {
        // A code other than 0 toasts the message. A success with null data changes nothing.
        if (bean.code == defaultCode) {
            bean.data?.run {
                binding.gsv.sceneStatus = this
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onSceneObject(bean: Bean<SceneObject>) {
        if (bean.code == defaultCode) {
            bean.data?.run {
                binding.gsv.set(this)
            }
        } else {
            toast(bean.message)
        }
    }

    override fun init() {
        // The observer is tied to this activity's lifecycle, so it only receives updates while the
        // activity is active.
        AppGlobals.userLiveData.observe(this, DispatchingObserver(this, 15))
    }

    override fun setListeners() {

    }

    /**
     * The scene view is started after super.onStart() and stopped after super.onStop(), so it
     * follows the activity's visible period.
     */
    override fun onStart() {
        super.onStart()
        binding.gsv.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.gsv.onStop()
    }

    override fun onClick(view: View?) {
    }

    companion object {
        private const val defaultCode = 0
    }
}
