/*
 * Handles two on-disk areas. The first is a fixed subdirectory of the app cache directory that can
 * be measured and deleted. The second is a per-URL file cache under filesDir/cache. load names
 * each cached file with the MD5 of the URL plus the URL's text from its last dot. It reuses an
 * existing file, or downloads on an IO coroutine, and always delivers the path on the main thread.
 */
package com.bravivan.chacha.app.utils

import android.content.Context
import com.melvitix.tools.utils.Md5Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

object CacheUtils {
    /**
     * 清理缓存目录
     */
    fun clearAllCache(context: Context) {
        val dir = File("${context.cacheDir.absolutePath}/pangle_com.byted.pangle")
        FileUtils.delete(dir)
    }

    /**
     * 获取总缓存大小
     */
    fun getTotalSize(context: Context): String {
        val dir = File("${context.cacheDir.absolutePath}/pangle_com.byted.pangle")
        return FileUtils.formatSize(FileUtils.getSize(dir).toDouble())
    }

    /**
     * 缓存 URL 资源
     */
    fun load(context: Context, url: String, callback: (String) -> Unit) {
        // For example, ".../logo.png" keeps ".png" as the suffix. A URL with no dot gets no
        // suffix.
        val dotIndex = url.indexOfLast { it == '.' }
        val path = "${context.filesDir?.absolutePath}/cache/${Md5Utils.toMD5(url)}${
            if (dotIndex >= 0) url.substring(dotIndex, url.length) else ""
        }"
        val file = File(path)
        if (file.exists()) {
            // Even a cache hit calls back later on the main thread, not synchronously.
            MainScope().launch {
                callback.invoke(file.absolutePath)
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                ResourceManager.download(url, file)
                // If the download leaves no file, the callback is never called.
                if (file.exists()) {
                    MainScope().launch {
                        callback.invoke(file.absolutePath)
                    }
                }
            }
        }
    }
}
