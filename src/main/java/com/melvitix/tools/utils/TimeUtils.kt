/*
 * Formats, parses and rounds times with SimpleDateFormat and Calendar, using the default locale
 * and time zone and creating a new formatter on each call. Each extension function is a thin alias
 * of the matching function. Each has its own JvmName so Java sees distinct methods.
 */
package com.melvitix.tools.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 时间工具类
 */
object TimeUtils {

    /** 当前时间按 format 格式化 */
    fun getCurrentDate(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())

    /** 所在日的 00:00:00.000 */
    fun getStartTimeByDay(date: Date): Date = Calendar.getInstance().apply {
        // Keeps the calendar day of date and resets the time fields, in the default time zone.
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * The extension compiles to the same JVM signature as getStartTimeByDay(Date), so it needs a
     * different JVM name.
     */
    @JvmName("startOfDay")
    fun Date.getStartTimeByDay(): Date = getStartTimeByDay(this)

    /** 所在日的 23:59:59.999 */
    fun getEndTimeByDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time

    /**
     * Renamed for the same reason: on the JVM its signature would equal getEndTimeByDay(Date).
     */
    @JvmName("endOfDay")
    fun Date.getEndTimeByDay(): Date = getEndTimeByDay(this)

    /** 毫秒时间戳按 format 格式化 */
    @JvmOverloads
    fun longToString(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(time))

    /**
     * On the JVM this extension has the same parameters as longToString(Long, String), hence the
     * separate name.
     */
    @JvmName("formatTime")
    fun Long.longToString(format: String = "yyyy-MM-dd HH:mm:ss"): String = longToString(this, format)

    /** 按 format 解析为毫秒时间戳，解析失败为 0 */
    fun stringToLong(time: String, format: String): Long = try {
        // Both a null parse result and any thrown exception map to 0.
        SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    /** 剩余毫秒数显示为 时:分:秒 */
    fun countDown(millis: Long): String {
        // Negative input counts as zero, and hours are not capped. For example, 90061000 ms is
        // 90061 s and shows as 25:01:01.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0L))
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /** 两个时间戳相隔的整天数（start 到 end） */
    fun daysBetween(end: Long, start: Long): Long = TimeUnit.MILLISECONDS.toDays(end - start)
}
