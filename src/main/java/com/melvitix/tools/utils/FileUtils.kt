/*
 * Stateless file helpers: copying through channels, guessing a file's charset and reading text
 * with it, writing strings and line lists as UTF-8, recursive deletion, app storage paths, bitmap
 * and Base64 conversion, and copying a content Uri into the app cache. The text readers call
 * getEncoding(file) first, which reads the whole file into memory, and then open the file again
 * with that charset. Many methods catch IOException, print the stack trace and return null, false
 * or nothing instead of throwing.
 */
package com.melvitix.tools.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.max

object FileUtils {

    /**
     * 复制文件
     */
    fun copyFile(source: File, dest: File) {
        // The overload below closes both channels, and closing a channel taken from a stream also
        // closes that stream.
        val inStream = FileInputStream(source)
        val outStream = FileOutputStream(dest)
        return copyFile(inStream, outStream)
    }

    // 复制文件
    fun copyFile(inStream: FileInputStream, outStream: FileOutputStream) {
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = inStream.channel
            outChannel = outStream.channel
            // Writes from offset 0 of the destination and asks for the whole source size, so a
            // 10-byte source is copied as 10 bytes starting at the beginning of dest.
            outChannel.transferFrom(inChannel, 0, inChannel.size())
        } catch (e: Exception) {
            // Transfer errors are printed and swallowed, so the caller gets no failure signal.
            e.printStackTrace()
        } finally {
            inChannel?.close()
            outChannel?.close()
        }
    }


    /**
     * 根据文件得到编码类型[UTF-8,GBK]
     *
     * @param file 文件
     * @return 编码类型[UTF-8,GBK]
     */
    @Throws(IOException::class)
    fun getEncoding(file: File): String? {
        // readBytes is called outside any catch, so a missing or unreadable file throws
        // IOException to the caller.
        val bytes = file.readBytes()
        // The whole file is checked for UTF-8; a file shorter than three bytes is padded with
        // zeros, so it gets an encoding rather than null.
        return getEncoding(bytes.copyOf(max(bytes.size, 3)))
    }

    // 根据字符串得到编码类型[UTF-8,GBK]
    fun getEncoding(str: String): String? {
        // The bytes of a Kotlin String encoded as UTF-8 are always valid UTF-8, so this returns
        // "UTF-8", or null for strings under three bytes.
        return getEncoding(str.toByteArray(Charsets.UTF_8))
    }

    // 获取被编码的类型
    fun getEncoding(bytes: ByteArray): String? {
        // Fewer than three bytes cannot be tested for the three-byte BOM, so the result is null.
        // Past this check, a fresh decoder reports malformed input by throwing. A single 0xFF byte
        // anywhere therefore fails the UTF-8 test and gives GBK, while pure ASCII passes as UTF-8.
        if (bytes.size < 3) {
            return null
        }
        // 以UTF-8 BOM开头或能按UTF-8解码则为UTF-8，否则按GBK处理
        return if (bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()
            || runCatching { Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)) }.isSuccess) {
            "UTF-8"
        } else "GBK"
    }

    /**
     * 读取文件，返回读取的内容
     */
    fun file2String(filePath: String): String? {
        // Delegates to the File overload, so a missing path gives null.
        return file2String(File(filePath))
    }

    fun file2String(file: File): String? {
        try {
            if (file.exists()) {
                // Reads every byte once only to choose UTF-8 or GBK, and the reader below then
                // opens the file a second time. Read errors here are caught below and give null.
                val encoding = getEncoding(file)
                val stringBuilder = StringBuilder()
                val bufferedReader = BufferedReader(
                    InputStreamReader(
                        FileInputStream(file), encoding
                    )
                )
                var line: String? = null
                // readLine strips line terminators, so lines are joined with "\n" between them.
                var first = true
                // Example: the content a, newline, b, newline is read as the lines a and b and
                // returns "a\nb", so a trailing line break is dropped. An empty file returns an
                // empty string.
                while (bufferedReader.readLine()?.also { line = it } != null) {
                    if (!first) {
                        stringBuilder.append('\n')
                    }
                    stringBuilder.append(line)
                    first = false
                }
                bufferedReader.close()
                return stringBuilder.toString()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached when the file does not exist or reading threw IOException.
        return null
    }

    fun file2StringList(filePath: String): List<String>? {
        return file2StringList(File(filePath))
    }

    /**
     * 读取文件，返回读取的内容
     */
    fun file2StringList(file: File): List<String>? {
        try {
            if (file.exists()) {
                // An existing empty file returns an empty list, so null means only a missing file
                // or a read error.
                val list = ArrayList<String>()
                val encoding = getEncoding(file)
                val bufferedReader = BufferedReader(
                    InputStreamReader(
                        FileInputStream(file), encoding
                    )
                )
                var line: String? = null
                while (bufferedReader.readLine()?.also { line = it } != null) {
                    // readLine splits on \n, \r or \r\n, so lines from CRLF files carry no
                    // carriage return.
                    list.add(line ?: "")
                }
                bufferedReader.close()
                return list
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 内容到文件
     *
     * @param path 路径
     * @param name 名称
     * @param str  内容
     */
    fun string2File(path: String, name: String, str: String, append: Boolean) {
        try {
            val directory = File(path)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // The target is path, a slash, then name. The directory was created above if it was
            // missing.
            val file = File(path + "/" + name)
            if (!file.exists()) {
                file.createNewFile()
            }
            // With append false the stream truncates an existing file, so str replaces its
            // content. With true, str is added at the end. No line separator is written.
            val outputStream = FileOutputStream(file, append)
            outputStream.write(str.toByteArray(Charsets.UTF_8))
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 内容到文件
     *
     * @param path 路径
     * @param name 名称
     * @param str  内容
     */
    fun stringList2File(path: String, name: String, str: List<String>, append: Boolean) {
        try {
            // An empty list returns at once, so with append false an existing file is left
            // untouched rather than emptied.
            if (str.isNotEmpty()) {
                val directory = File(path)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val file = File(path + "/" + name)
                // In non-append mode the file is deleted instead of truncated, so the append-mode
                // stream below starts on an empty file and both modes share one write path.
                if (!append && file.exists()) {
                    file.delete()
                }
                if (!file.exists()) {
                    file.createNewFile()
                }
                val outputStream = FileOutputStream(file, true)
                for (tmp in str) {
                    outputStream.write(tmp.toByteArray(Charsets.UTF_8))
                    //换行
                    val codeName = System.getProperty("line.separator")
                    // Every entry, including the last, is followed by the system line separator,
                    // so ["a","b"] writes a, separator, b, separator.
                    outputStream.write(codeName?.toByteArray(Charsets.UTF_8)!!)
                }
                outputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same write rules as the path/name overload, but it takes the target File directly and
     * defaults to overwriting.
     */
    fun stringList2File(str: List<String>, file: File, append: Boolean = false) {
        try {
            if (str.isNotEmpty()) {
                if (!file.exists()) {
                    // Parent directories are created only when the file is missing, and only when
                    // its path has a parent.
                    file.parentFile?.mkdirs()
                }
                if (!append && file.exists()) {
                    file.delete()
                }
                if (!file.exists()) {
                    file.createNewFile()
                }
                val outputStream = FileOutputStream(file, true)
                for (tmp in str) {
                    outputStream.write(tmp.toByteArray(Charsets.UTF_8))
                    //换行
                    val codeName = System.getProperty("line.separator")
                    outputStream.write(codeName?.toByteArray(Charsets.UTF_8)!!)
                }
                outputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 删除文件或目录
     *
     * @param filePath 文件路径
     */
    fun delete(filePath: String): Boolean {
        val file = File(filePath)
        if (!file.exists()) {
            return false
        }
        // A plain file is removed directly and the result of delete is returned.
        if (file.isFile) {
            return file.delete()
        }
        // ret becomes false when any child fails, but the loop goes on deleting the other
        // children. The directory itself is removed only when every child was.
        var ret = true
        if (file.isDirectory) {
            // listFiles gives null when the directory cannot be listed, and then only the
            // directory's own delete is tried.
            val files = file.listFiles()
            if (files != null) {
                for (file2 in files) {
                    if (!delete(file2.absolutePath)) {
                        ret = false
                    }
                }
            }
            if (ret) {
                return file.delete()
            }
        }
        // Reached for a directory whose children were not all removed, or for a path that is
        // neither a file nor a directory.
        return false
    }

    /**
     * 获取系统的存储路径 内存路径
     */
    val externalStorageDirectory: String
        get() = Environment.getExternalStorageDirectory().absolutePath

    fun getExternalCacheDir(context: Context): String? {
        // Null when the app's external cache directory is unavailable.
        return context.externalCacheDir?.absolutePath
    }

    /**
     * app相关的存储空间
     */

    fun getFilesDir(context: Context): String? {
        return context.filesDir?.absolutePath
    }


    /**
     * type defaults to Downloads, which gives the app-specific download folder on external
     * storage. The result is null when that storage is unavailable.
     */
    fun getExternalFilesDir(
        context: Context,
        type: String = Environment.DIRECTORY_DOWNLOADS
    ): String? {
        return context.getExternalFilesDir(type)?.absolutePath
    }

    /**
     * 保存图片
     */
    fun saveBitmapFile(bitmap: Bitmap, filePath: String): File {
        // An existing file is overwritten. A missing parent directory makes FileOutputStream
        // throw, and the error is caught below.
        val file = File(filePath)
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            // Always JPEG at quality 100, whatever extension the path has. JPEG keeps no alpha
            // channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The File is returned whether or not writing succeeded.
        return file
    }

    /**
     * 把文件转换成base64字符串
     */
    fun fileToBase64(file: File): String? {
        try {
            val inputFile = FileInputStream(file)
            // The buffer size comes from file.length() converted to Int, and the buffer is filled
            // by one read call.
            val buffer = ByteArray(file.length().toInt())
            inputFile.read(buffer)
            inputFile.close()
            // Base64.DEFAULT wraps the output into lines separated by line breaks.
            return Base64.encodeToString(buffer, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 把base64字符串转换成文件
     */
    fun base64ToFile(base64: String, file: File) {
        try {
            // DEFAULT decoding accepts the line breaks that DEFAULT encoding adds. Malformed input
            // throws IllegalArgumentException, which this catch does not handle.
            val buffer = Base64.decode(base64, Base64.DEFAULT)
            val out = FileOutputStream(file)
            out.write(buffer)
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 将Uri转换为文件，兼容MediaStore
     */
    fun uriToFile(context: Context, uri: Uri): File? {
        // Schemes other than file and content return null. So does a content Uri without a usable
        // display name.
        var file: File? = null
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                // For file URIs the path is wrapped as it is, and the file's existence is not
                // checked.
                file = uri.path?.toString()?.let { File(it) }
            }

            ContentResolver.SCHEME_CONTENT -> {
                try {
                    val contentResolver = context.contentResolver
                    // Only the DISPLAY_NAME of the first row is used. A null cursor, an empty
                    // result or a missing column leaves the name null.
                    val cursor = contentResolver.query(uri, null, null, null, null, null)
                    val displayName = if (cursor != null && cursor.moveToFirst()) {
                        val displayNameIndex =
                            cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                        if (displayNameIndex >= 0) cursor.getString(displayNameIndex) else null
                    } else null
                    cursor?.close()
                    // File(it).name keeps only the last path segment, so dir/photo.jpg becomes
                    // photo.jpg. Empty, "." and ".." are rejected so the copy stays inside the
                    // cache directory.
                    displayName?.let { File(it).name }
                        ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                        ?.also {
                        // The copy goes into the external cache under that name, and an older file
                        // with the same name is deleted first.
                        file = File(context.externalCacheDir, it)
                        file?.apply {
                            if (this.exists()) {
                                this.delete()
                            }
                        }
                        val inputStream = contentResolver.openInputStream(uri)
                        val out = FileOutputStream(file)
                        inputStream?.apply {
                            // The whole stream is buffered in memory, starting with a capacity of
                            // at least DEFAULT_BUFFER_SIZE, and then written to the file in one
                            // call.
                            val bos = ByteArrayOutputStream(
                                max(
                                    DEFAULT_BUFFER_SIZE, available()
                                )
                            )
                            val byteArray = ByteArray(DEFAULT_BUFFER_SIZE)
                            var len = read(byteArray)
                            while (len >= 0) {
                                bos.write(byteArray, 0, len)
                                len = read(byteArray)
                            }
                            val buffer = bos.toByteArray()
                            out.write(buffer)
                        }
                        out.close()
                        inputStream?.close()
                    }
                } catch (e: Exception) {
                    // Query and copy errors are printed. By then file may already be set, so a
                    // non-null result does not prove the copy finished.
                    e.printStackTrace()
                }
            }
        }
        return file
    }

}
