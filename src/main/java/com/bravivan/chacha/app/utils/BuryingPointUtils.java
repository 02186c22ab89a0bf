/*
 * Sends named analytics events with properties to ApiServices.api. Each public helper fixes the
 * event name and wraps its key and value in a one-entry map. The map-taking onEventV3 turns that
 * map into a JSONObject through toJSONObject and passes it to the private JSONObject overload,
 * which makes the onEvent call. All members are static, and INSTANCE holds no state.
 */
package com.bravivan.chacha.app.utils;

import tracking.ApiServices;

import kotlin.Pair;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * @Description 埋点
 */
public final class BuryingPointUtils {

    public static final BuryingPointUtils INSTANCE = new BuryingPointUtils();

    private BuryingPointUtils() {
    }

    /**
     * Use this for events with several properties: each map entry becomes one JSON field under the
     * same event name, so a three-entry map gives one event with three properties.
     */
    public static final void onEventV3(String str, Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(map, "map");
        onEventV3(str, toJSONObject(map));
    }

    public static final void vip_open(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        // For example, vip_open("source", "banner") sends event "vip_open" with JSON
        // {"source":"banner"}.
        onEventV3("vip_open", MapsKt.mapOf(new Pair(str, str2)));
    }

    public static final void vip_open(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        onEventV3("vip_open", map);
    }

    /**
     * Every public helper reaches the remote onEvent call through this overload, via the map
     * overload.
     */
    private static final void onEventV3(String str, JSONObject jSONObject) {
        ApiServices.api.onEvent(str, jSONObject);
    }

    /**
     * Sends the event name with a null properties object rather than an empty JSONObject.
     */
    private static final void onEventV3(String str) {
        ApiServices.api.onEvent(str, null);
    }

    public static final void page_show(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        onEventV3("page_show", MapsKt.mapOf(new Pair(str, str2)));
    }

    public static final void page_click(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        onEventV3("page_click", MapsKt.mapOf(new Pair(str, str2)));
    }

    public static final void invite_friends(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        onEventV3("invite_friends", MapsKt.mapOf(new Pair(str, str2)));
    }

    public static final void widget_desktop(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        onEventV3("widget_desktop", MapsKt.mapOf(new Pair(str, str2)));
    }

    /**
     * The ad_* helpers take any Object value, so a number or boolean goes into the JSON with its
     * own type instead of as a string.
     */
    public static final void ad_click(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj, "value");
        onEventV3("ad_click", MapsKt.mapOf(new Pair(str, obj)));
    }

    public static final void ad_request(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj, "value");
        onEventV3("ad_request", MapsKt.mapOf(new Pair(str, obj)));
    }

    public static final void ad_show(String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj, "value");
        onEventV3("ad_show", MapsKt.mapOf(new Pair(str, obj)));
    }

    public static final void import_source(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "value");
        onEventV3("import_source", MapsKt.mapOf(new Pair(str, str2)));
    }

    /**
     * Copies each entry into a fresh JSONObject; a JSONException from put (for example a
     * non-finite Double value) is a checked exception, so it is routed through sneakyThrow.
     */
    private static final JSONObject toJSONObject(Map<String, ?> map) {
        try {
            Iterable iterable = map.entrySet();
            JSONObject jSONObject = new JSONObject();
            Iterator it = ((Iterable<Map.Entry<?, ?>>) iterable).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                jSONObject.put((String) entry.getKey(), (Object) entry.getValue());
            }
            return jSONObject;
        } catch (Throwable th) {
            // Here T is inferred as RuntimeException, so the compiler accepts rethrowing a checked
            // exception with no throws clause; the caller receives the original exception
            // unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
