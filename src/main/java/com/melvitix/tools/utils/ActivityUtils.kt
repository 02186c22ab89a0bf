/*
 * Keeps an in-memory list of FragmentActivity instances, oldest first, whose last entry counts as
 * the current activity. The list changes only through add and remove, so currentActivity and
 * prevActivity are only as accurate as the callers' use of those two methods. The close methods
 * only call finish, and entries leave the list only when remove is called. onCreate uses the
 * process-wide started flag to tell a fresh launch from a page the system restores after killing
 * the process; in the restored case it restarts rebootClass in a cleared task.
 */
package com.melvitix.tools.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Activity 栈：记录打开中的 Activity，最后加入（或回到前台）的为当前 Activity
 */
object ActivityUtils {

    private val activities = mutableListOf<FragmentActivity>()

    /** 进程被回收后恢复页面时改为启动的页面 */
    private var rebootClass: Class<out Activity>? = null

    /** 本进程是否已正常启动过页面 */
    private var started = false

    /**
     * The JVM getter is renamed because its default name would clash with the getCurrentActivity()
     * function below. Both return the last entry, or null when the list is empty.
     */
    @get:JvmName("currentActivityOrNull")
    val currentActivity: FragmentActivity?
        get() = activities.lastOrNull()

    fun getCurrentActivity() = currentActivity

    /** 当前 Activity 的前一个 */
    val prevActivity: FragmentActivity?
        get() = activities.getOrNull(activities.size - 2)

    /** 加入栈顶（已在栈中则移到栈顶） */
    fun add(activity: FragmentActivity) {
        // Removing first keeps each activity in the list at most once, so adding one that is
        // already present moves it to the top.
        activities.remove(activity)
        activities.add(activity)
    }

    fun remove(activity: FragmentActivity) {
        activities.remove(activity)
    }

    /** 栈中是否有该类的 Activity */
    fun exist(clazz: Class<*>) = activities.any { it.javaClass == clazz }

    fun closeAll() {
        // Iterates over a snapshot, so the list can change while the loop runs without breaking
        // the iteration.
        activities.toList().forEach { it.finish() }
    }

    /** 关闭除 activity 以外的全部 */
    fun closeAllExceptThis(activity: Activity) {
        activities.filter { it !== activity }.forEach { it.finish() }
    }

    /** 关闭该类以外的全部 */
    fun closeAllExceptThis(clazz: Class<*>) {
        activities.filter { it.javaClass != clazz }.forEach { it.finish() }
    }

    /** 进程被系统回收后恢复页面时，改为重新启动 clazz */
    fun setRebootAfterRecycling(clazz: Class<out Activity>) {
        rebootClass = clazz
    }

    /**
     * 在 Activity.onCreate 中调用；进程被回收后恢复的页面会被关闭并重新启动 rebootClass，此时返回 true
     */
    fun onCreate(activity: FragmentActivity, savedInstanceState: Bundle?): Boolean {
        val clazz = rebootClass
        // A null bundle means a fresh launch. Once started is true, later restored pages in the
        // same process are left alone, and nothing is redirected while rebootClass is unset.
        if (savedInstanceState == null || started || clazz == null) {
            started = true
            return false
        }
        // NEW_TASK combined with CLEAR_TASK discards the restored back stack, so only rebootClass
        // remains. Returning true tells the caller this activity is already finishing.
        activity.startActivity(Intent(activity, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
        return true
    }
}
