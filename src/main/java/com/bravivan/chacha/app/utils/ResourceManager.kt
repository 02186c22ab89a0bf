/*
 * Checks and fetches resource files into the app's files directory, using a Context passed to init
 * and held by weak reference. validation takes a ResourceBean's list on the IO dispatcher and
 * checks each item's path under that directory. It drops any item whose path resolves outside the
 * directory and sends missing or wrong-sized files to download. After every group finishes, it
 * posts event 1030. init must run before filesDir is first read.
 */
package com.bravivan.chacha.app.utils

import android.content.Context
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.FileUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.mvvm.model.bean.ResourceBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object ResourceManager {

    /**
     * lateinit, so reading context before init throws; the weak reference does not keep the
     * Context from being collected.
     */
    private lateinit var weakReference: WeakReference<Context>

    fun init(context: Context) {
        weakReference = WeakReference(context)
    }

    private val context: Context?
        get() = weakReference.get()

    /**
     * Resolved once on first access and cached, so later context changes are not picked up.
     */
    private val filesDir: String? by lazy {
        context?.let { FileUtils.getFilesDir(it) }
    }

    fun download(url: String, file: File) {
        file.parentFile?.let {
            if (!it.exists()) {
                it.mkdirs()
            }
        }

        val httpClient = OkHttpClient()
        val request: Request =
            Request.Builder().get().url(url).build()
        val call = httpClient.newCall(request)
        try {
            val response = call.execute()
            if (response.code == 200) {
                val inputStream = response.body?.byteStream()
                val fos = FileOutputStream(file)
                val buff = ByteArray(2048)
                var len = 0
                try {
                    // also stores each read count in len so the write below copies only the bytes
                    // just read.
                    while ((inputStream?.read(buff)?.also { len = it }) != -1) {
                        fos.write(buff, 0, len)
                    }
                    fos.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                fos.close()
                inputStream?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Checks every resource file in batches of 32 and downloads the ones that are missing or have the wrong size
    fun validation(bean: ResourceBean) = CoroutineScope(Dispatchers.IO).launch {
        log("size = ${bean.resource.size}")
        val start = System.currentTimeMillis()
        log("start = $start")
        // awaitAll makes each group of 32 finish before the next starts, so at most 32 checks or
        // downloads run at once.
        bean.resource.chunked(32).forEach {
            it.map { item ->
                async {
                    val file = File(filesDir + item.path)
                    // Canonical paths resolve ".." segments, so a path like "/../x" that lands
                    // outside filesDir is skipped, not written.
                    if (!isInsideDir(File(filesDir.toString()), file)) {
                        log("skip ${item.path}")
                        return@async
                    }
                    if (!file.exists() || file.length() != item.size) {
                        download(bean.host + item.path, file)
                    }
                }
            }.awaitAll()
        }
        val end = System.currentTimeMillis()
        log("end = $end")
        log("duration = ${end - start}")
        EventUtils.post(1030)
    }

    private fun isInsideDir(base: File, file: File): Boolean {
        return try {
            val basePath = base.canonicalPath
            val filePath = file.canonicalPath
            // The appended separator stops a sibling such as "/data/files2" from matching base
            // "/data/files".
            filePath == basePath || filePath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

}
