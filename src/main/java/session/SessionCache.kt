/*
 * Removes every web-view cookie asynchronously; the optional callback later gets whether any were
 * removed.
 */
package session

import android.webkit.CookieManager
import android.webkit.ValueCallback

/**
 * 网页会话缓存
 */
object SessionCache {

    /**
     * 清除网页 cookie，完成后回调 callback
     */
    fun clear(callback: ValueCallback<Boolean>?) {
        CookieManager.getInstance().removeAllCookies(callback)
    }
}
