/*
 * Starts activities by class with optional extras, as static calls for Java and as extension
 * functions for Kotlin; startWithFinish starts the next screen before finishing the caller.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * 页面跳转
 */
object ActivityNavigator {

    /**
     * 打开页面，bundle 作为 extras
     */
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(context, cls)
        bundle?.let { intent.putExtras(it) }
        // A non-Activity context has no task to start into, so the new activity needs the new-task
        // flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 打开页面并关闭当前页面
     */
    @JvmStatic
    @JvmOverloads
    fun startWithFinish(activity: Activity, cls: Class<*>, bundle: Bundle? = null) {
        start(activity, cls, bundle)
        activity.finish()
    }
}

fun Context.start(cls: Class<*>, bundle: Bundle? = null) = ActivityNavigator.start(this, cls, bundle)

fun Activity.startWithFinish(cls: Class<*>, bundle: Bundle? = null) = ActivityNavigator.startWithFinish(this, cls, bundle)

/**
 * The reified T supplies the class at the call site.
 */
inline fun <reified T : Activity> Context.startActivity(bundle: Bundle? = null) = ActivityNavigator.start(this, T::class.java, bundle)
