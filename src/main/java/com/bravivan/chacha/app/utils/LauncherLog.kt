/*
 * Records timestamps for a whole launch and for named steps inside it, and reports one step. Steps
 * are keyed by title, so request, response and end(title) do nothing unless start(title) ran first
 * with the same title. push() logs one fixed-title step as JSON and sends it as the launch_splash
 * event.
 */
package com.bravivan.chacha.app.utils

import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.log
import java.io.IOException
import okio.Buffer

object LauncherLog {

    private const val isEnabled = true

    private const val yyyyMMddHHmmssSSS = "yyyy-MM-dd HH:mm:ss.SSS"

    private var startTime = ""

    data class Step(
        var title: String? = null,
        var startTime: String? = null,
        var endTime: String? = null,
        var duration: String? = null,
        var request: Request? = null,
        var response: Response? = null
    )

    data class Request(
        var url: String? = null,
        var method: String? = null,
        var headers: Map<String, String>? = null,
        var body: String? = null
    )

    data class Response(
        var code: Int? = null,
        var body: String? = null,
        var message: String? = null
    )

    /**
     * Steps kept in insertion order and keyed by title; calling start(title) again with the same
     * title replaces the earlier step, and no code here ever removes an entry.
     */
    private val steps = linkedMapOf<String, Step>()

    private var endTime = ""
    private var duration = ""

    fun start() {
        if (!isEnabled) return
        startTime = TimeUtils.getCurrentDate(yyyyMMddHHmmssSSS)
    }

    fun start(title: String) {
        if (!isEnabled) return
        steps[title] = Step(title, TimeUtils.getCurrentDate(yyyyMMddHHmmssSSS))
    }

    @Throws(IOException::class)
    fun request(title: String, request: okhttp3.Request) {
        if (!isEnabled) return
        steps[title]?.run {
            this.request = Request(
                request.url.toString(),
                request.method,
                request.headers.toMap(),
                request.body?.let {
                    // The body is written into an okio Buffer and read back as UTF-8 text; a
                    // request with no body leaves body null.
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    buffer.readUtf8()
                }
            )
        }
    }

    fun response(title: String, response: okhttp3.Response) {
        if (!isEnabled) return
        steps[title]?.run {
            // Only the status code and message are kept; the response body is always stored as
            // null.
            this.response = Response(
                response.code,
                null,
                response.message
            )
        }
    }

    fun end() {
        if (!isEnabled) return
        endTime = TimeUtils.getCurrentDate(yyyyMMddHHmmssSSS)
        // Both stamps are parsed back with the same pattern, and their difference is stored as
        // text.
        duration = (TimeUtils.stringToLong(endTime, yyyyMMddHHmmssSSS) - TimeUtils.stringToLong(startTime, yyyyMMddHHmmssSSS)).toString()
    }

    fun end(title: String) {
        if (!isEnabled) return
        steps[title]?.run {
            // Inside run, the Step is the nearest receiver, so these lines set the step's endTime
            // and duration, not the object's fields of the same names.
            endTime = TimeUtils.getCurrentDate(yyyyMMddHHmmssSSS)
            duration = (TimeUtils.stringToLong(this.endTime ?: "", yyyyMMddHHmmssSSS) - TimeUtils.stringToLong(
                this.startTime ?: "", yyyyMMddHHmmssSSS)).toString()
        }
    }

    fun push() {
        if (!isEnabled) return
        // Only the step with this one fixed title is reported; every other step is collected but
        // never pushed.
        steps["请求冷启动开屏广告 - 服务端"]?.run {
            val params = mapOf(
                "title" to this.title,
                "startTime" to this.startTime,
                "endTime" to this.endTime,
                "duration" to this.duration,
                "request" to this.request,
                "response" to this.response
            )
            with(BaseExtension) { params.asJson() }.log()
            BuryingPointUtils.onEventV3("launch_splash" , params)
        }
    }

}
