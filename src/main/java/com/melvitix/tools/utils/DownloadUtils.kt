/*
 * Downloads one URL through the system DownloadManager and reports to optional callbacks.
 * Callbacks are set through the properties or the chainable setters. download then builds the
 * request, resolves the target file into path, calls onPrepare, enqueues, starts a once-a-second
 * progress poll on the handler and registers a completion receiver. On success or failure the
 * receiver calls onSuccess with path or onFail, unregisters itself and sets isEnd, which stops the
 * poll. Calling download again overwrites downloadId shared by the poll and receiver.
 */
package com.melvitix.tools.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import java.io.File

class DownloadUtils(val context: Context, val url: String, var path: String? = null) {

    private var downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Id returned by enqueue; it stays 0 until download runs, and both the poll and the receiver
     * query by it.
     */
    private var downloadId: Long = 0L
    private val name = getFileNameByUrl(url)
    var onPrepare: (() -> Unit)? = null
        @JvmName("assignOnPrepare") set
    var onProgress: ((Int) -> Unit)? = null
        @JvmName("assignOnProgress") set
    var onSuccess: ((String?) -> Unit)? = null
        @JvmName("assignOnSuccess") set
    var onFail: ((Throwable) -> Unit)? = null
        @JvmName("assignOnFail") set
    /**
     * Handler() binds to the calling thread's Looper, so the instance must be created on a thread
     * that has one, or the constructor throws.
     */
    private val handler = Handler()
    private var isEnd = false
    private fun getDownloadPercent(id: Long): Int {
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(id)
        val cursor: Cursor = downloadManager.query(query)
        return if (cursor.moveToFirst()) {
            val byteSoFarIdx = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            val byteSoFar = cursor.getLong(byteSoFarIdx)
            cursor.close()
            (byteSoFar * 100 / totalSize).toInt()
        } else {
            cursor.close()
            0
        }
    }

    private fun getFileNameByUrl(url: String): String {
        // Keeps the text after the last slash and cuts it at the first '?', e.g. "a/b/app.apk?v=2"
        // gives "app.apk".
        var result = url.substring(url.lastIndexOf("/") + 1)
        result = result.substring(0, if (!result.contains("?")) result.length else result.indexOf("?"))
        return result
    }

    // Reports progress once a second until the download ends
    private val rPercent: Runnable = object : Runnable {
        override fun run() {
            // Reschedules itself only while the download runs and onProgress is set; setting isEnd
            // or clearing onProgress stops the loop.
            if (!isEnd && onProgress != null) {
                onProgress?.invoke(getDownloadPercent(downloadId))
                handler.postDelayed(this, 1000)
            }
        }
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        // ACTION_DOWNLOAD_COMPLETE is broadcast for every finished download, so the status is read
        // for downloadId rather than from the intent; other statuses leave the receiver
        // registered.
        override fun onReceive(context: Context, intent: Intent) {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val c = downloadManager.query(query)
            if (c.moveToFirst()) {
                val columnIndex: Int = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                if (columnIndex >= 0) {
                    when (c.getInt(columnIndex)) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // After success or failure the receiver reports 100, so a final
                            // progress value arrives even though the poll has stopped.
                            onSuccess?.invoke(path)
                            context.unregisterReceiver(this)
                            isEnd = true
                            onProgress?.invoke(100)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            onFail?.invoke(Exception("下载失败"))
                            context.unregisterReceiver(this)
                            isEnd = true
                            onProgress?.invoke(100)
                        }
                        else -> {
                        }
                    }
                }
            } else {
                // No row for the id, e.g. a removed download, also ends tracking, but no callback
                // is called.
                context.unregisterReceiver(this)
                isEnd = true
            }
            c.close()
        }
    }

    fun download() {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE
        )
        request.setTitle(name)
        request.setDescription("文件正在下载中......")
        // Without path, the file goes to the app-specific external Downloads directory under the
        // URL's file name; path then holds the absolute path later passed to onSuccess.
        val file = path?.let { File(it) }
            ?: File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name)
        request.setDestinationUri(Uri.fromFile(file))
        path = file.absolutePath
        onPrepare?.invoke()
        downloadId = downloadManager.enqueue(request)
        // The first progress report comes one second after enqueue.
        handler.postDelayed(rPercent, 1000)
        context.registerReceiver(
            receiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    /**
     * Each setter stores its callback and returns this, so calls can be chained before download().
     */
    fun setOnFail(onFail: (Throwable) -> Unit): DownloadUtils {
        this.onFail = onFail
        return this
    }

    fun setOnPrepare(onPrepare: () -> Unit): DownloadUtils {
        this.onPrepare = onPrepare
        return this
    }

    fun setOnProgress(onProgress: (Int) -> Unit): DownloadUtils {
        this.onProgress = onProgress
        return this
    }

    fun setOnSuccess(onSuccess: (String?) -> Unit): DownloadUtils {
        this.onSuccess = onSuccess
        return this
    }

}
