/*
 * Exposes methods that page JavaScript can call to finish the activity, open the store, play a
 * click sound, show a share dialog, start a route or report task completion. Activity-bound calls
 * read the weak reference first and do nothing once the activity is gone; share and task events go
 * to the optional listener.
 */
package app.webview.bridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.melvitix.tools.utils.AppUtils
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.mvvm.view.dialog.ShareDialog
import java.lang.ref.WeakReference

/**
 * App桥
 */
class WebAppBridge(
    private val activityRef: WeakReference<FragmentActivity>,
    private val listener: BridgeListener?
) {

    constructor(activityRef: WeakReference<FragmentActivity>) : this(activityRef, null)

    /**
     * 结束
     */
    @JavascriptInterface
    fun finish(): Unit? {
        // Returns Unit if the activity was still reachable, else null; the isFinishing check skips
        // calling finish again.
        return activityRef.get()?.let {
            if (!it.isFinishing) {
                it.finish()
            }
            Unit
        }
    }

    /**
     * 跳转到应用商店
     */
    @JavascriptInterface
    fun jumpToMarket(): Unit? {
        return activityRef.get()?.let {
            AppUtils.skipStore(it)
        }
    }

    /**
     * 播放按钮音效
     */
    @JavascriptInterface
    fun playClick(): Unit? {
        return activityRef.get()?.let {
            SoundPoolUtils.playClick(it)
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share(): Unit? {
        return activityRef.get()?.let {
            val dialog = ShareDialog().apply {
                onShared = {
                    listener?.onShare()
                }
            }
            dialog.show(it.supportFragmentManager)
            Unit
        }
    }

    /**
     * 打开页面
     */
    @JavascriptInterface
    fun startActivity(id:Int,route: String):String {
        // toString gives the text "null" when the activity is gone, otherwise the route call's
        // result as text.
        return activityRef.get()?.let {
            RouteUtils.startActivity(it, id, route)
        }.toString()
    }

    /**
     * 任务完成
     */
    @JavascriptInterface
    fun taskFinish(): Unit? {
        // Null when no listener was given, as with the one-argument constructor.
        return listener?.onTaskFinished()
    }

    interface BridgeListener {
        fun onTaskFinished()
        fun onShare()
    }

}
