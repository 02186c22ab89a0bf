/*
 * Shows a web page inside a dialog, with a coin reward that the user can claim only after reading
 * to the bottom. The page's script calls `ScriptBridge.scrollToBottom`, which sets the shared
 * `scrolled` flag and restyles the claim button on the UI thread. A tap on the button calls
 * `onStateCleared` only after that flag is set. The dialog registers itself as the view model's
 * `TaskMainCallback`, and `onTaskActionDone` handles the answer: it toasts the gold and closes on
 * success, or toasts the message otherwise. The web view pauses, resumes and is destroyed along
 * with the fragment.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogCheatSheetBinding
import com.bravivan.chacha.mvvm.model.bean.CheatSheetBean
import com.bravivan.chacha.mvvm.model.bean.ResultBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainLeafBean
import com.bravivan.chacha.mvvm.model.bean.TaskMainMenuBean
import com.bravivan.chacha.mvvm.viewmodel.TaskViewModel
import globals.AppGlobals
import repository.TaskMainCallback

/**
 * 攻略
 */
class CheatSheetDialog : BaseDialogFragment<DialogCheatSheetBinding>(), TaskMainCallback {

    /**
     * Set from the bridge call, which runs off the UI thread, and read in onClick to decide
     * whether a claim is allowed.
     */
    var scrolled = false

    override val inflate: (LayoutInflater) -> DialogCheatSheetBinding = DialogCheatSheetBinding::inflate

    /**
     * Read from the "bean" Parcelable argument on first access; it is null when there are no
     * arguments, and then the reward views hide and the coin text shows 0.
     */
    private val bean by lazy {
        arguments?.getParcelable("bean") as CheatSheetBean?
    }

    /**
     * Built lazily, so `build` registers this dialog as the callback only when the first allowed
     * claim happens.
     */
    private val taskViewModel by lazy {
        ViewModelProvider(this).get(TaskViewModel::class.java).apply {
            build(this@CheatSheetDialog)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        setDimAmount(0.8f)
        // The page fills the screen between its picture and the claim button.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        binding.wv.settings.javaScriptEnabled = true
        binding.wv.settings.domStorageEnabled = true
        binding.wv.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The page's script reaches the bridge under the name `android`, for example
        // android.scrollToBottom().
        binding.wv.addJavascriptInterface(ScriptBridge(), "android")//添加方法至js调用
        binding.wv.webViewClient = CheatSheetWebClient()
        // With no entry for this key, nothing is loaded, but the dialog still opens.
        val webBean = AppGlobals.webBeans["茶茶养成小抄"]
        if (webBean != null) {
            binding.wv.loadUrl(webBean.url)
        }
        // A null bean never equals 0, so both reward views stay hidden.
        binding.tvRight.isVisible = bean?.state == 0
        binding.gCoin.isVisible = bean?.state == 0
        binding.tvCoin.text = "${bean?.gold ?: 0}"
        BuryingPointUtils.page_click("show_type", "guide_pop")
    }

    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        binding.tvRight.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This id comes from the library's R, not the app's, unlike the claim button's id.
            com.melvitix.tools.R.id.cl -> dismiss()
            R.id.tvRight -> {
                // Taps before the page reports the bottom only play the click sound.
                if (scrolled) {
                    taskViewModel.onStateCleared()
                    ViewUtils.run { v?.delay() }
                }
            }
        }
        // Runs for every click that reaches here, including the one that dismisses.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.wv.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.wv.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.wv.onResume()
    }

    inner class ScriptBridge{
        @JavascriptInterface
        fun scrollToBottom() {
            // Repeated calls from the page restyle the button only once.
            if (!scrolled) {
                scrolled = true
                // Posting moves the view changes onto the UI thread, because JavascriptInterface
                // methods are called on another thread.
                binding.tvRight.post {
                    binding.tvRight.setBackgroundResource(if (scrolled) 2131165449 else 2131165448)
                    binding.tvRight.setTextColor(ContextCompat.getColor(requireContext, if (scrolled) 2131034216 else 2131034122))
                }
            }
        }
    }

    override fun onTaskActionDone(bean: Bean<Any>) {
        // Code 0 counts as success, and any other code shows the returned message instead.
        if (bean.code == 0) {
            toast("获得茶茶币+${this.bean?.gold ?: 0}")
            // Event code 1016 is posted before dismissing, so listeners hear of the claim even as
            // the dialog closes.
            EventUtils.post(BaseEvent<Any>(1016))
            dismiss()
        } else {
            toast(bean.message)
        }
    }

    /**
     * The remaining callback methods are empty, because this dialog reacts only to the claim
     * result.
     */
    override fun onTaskMenuLoaded(it: Bean<List<TaskMainMenuBean>>) {}
    override fun onTaskLeafLoaded(bean: Bean<TaskMainLeafBean>) {}
    override fun onTaskResult(bean: Bean<ResultBean>) {}
    override fun onTaskSubmitResult(bean: Bean<ResultBean>) {}
}
