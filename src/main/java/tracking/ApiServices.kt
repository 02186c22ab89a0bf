/*
 * Analytics events only reach the log, tagged BuryingPoint, with the params' JSON appended when
 * given.
 */
package tracking

import android.util.Log
import org.json.JSONObject

/**
 * 埋点事件的出口：事件名和参数写入日志
 */
object ApiServices {

    @JvmField
    val api = EventApi()

    class EventApi {
        fun onEvent(event: String, params: JSONObject?) {
            Log.i("BuryingPoint", if (params == null) event else "$event $params")
        }
    }
}
