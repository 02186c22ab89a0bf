/*
 * Keeps home-screen widgets in step with the app's data: each placed widget has a desktop record
 * in the Room database that points to a parent style record, and refreshing a widget loads both,
 * fills a RemoteViews and hands it to AppWidgetManager. updateAppWidget is the entry point: it
 * loads the record through find, attaches a click intent, then initData resolves the parent
 * through findParent and fills the layout according to the parent's specs and storeId before a
 * callback pushes the views. All database work runs on new IO coroutines, so every callback here
 * runs on a background thread. State is shared through SharedPreferences keys and
 * WidgetStyleRepository, which also carries a pending navigation target that the start helpers
 * consume once.
 */
package com.bravivan.chacha.app.utils

import navigation.start
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.log
import com.bravivan.chacha.R
import com.bravivan.chacha.app.room.AppDatabase
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean_2_2_3
import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean
import com.bravivan.chacha.mvvm.model.bean.AppWidgetSpecsBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.view.activity.AppWidgetLauncherActivity
import com.bravivan.chacha.mvvm.view.activity.AppWidgetMyDesktopActivity
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity
import com.bravivan.chacha.mvvm.view.activity.StatisticActivity
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_2_2_2
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_4_4_1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import widget.WidgetStyleRepository
import java.math.BigDecimal
import java.util.Calendar

/**
 * Keeps no fields of its own beyond the two brand lists; everything that survives between calls
 * lives in SharedPreferences, the database or WidgetStyleRepository, so all widgets of a style
 * read and write the same keys.
 */
object AppWidgetUtils {

    private fun getLastKeepingTime(): Boolean {
        val lastMills = SharedPreferencesUtils.getLong("lastKeepingTime")
        val nowCalendar = Calendar.getInstance()
        val nowY = nowCalendar.get(Calendar.YEAR)
        val nowM = nowCalendar.get(Calendar.MONTH) + 1
        val nowD = nowCalendar.get(Calendar.DAY_OF_MONTH)
        nowCalendar.timeInMillis = lastMills
        val lastY = nowCalendar.get(Calendar.YEAR)
        val lastM = nowCalendar.get(Calendar.MONTH) + 1
        val lastD = nowCalendar.get(Calendar.DAY_OF_MONTH)
        return lastY == nowY && lastM == nowM && lastD == nowD
    }

    private fun getLastLaunch(): Boolean {
        val lastMills = SharedPreferencesUtils.getLong("lastLaunchTime")
        val nowCalendar = Calendar.getInstance()
        val nowY = nowCalendar.get(Calendar.YEAR)
        val nowM = nowCalendar.get(Calendar.MONTH) + 1
        val nowD = nowCalendar.get(Calendar.DAY_OF_MONTH)
        nowCalendar.timeInMillis = lastMills
        val lastY = nowCalendar.get(Calendar.YEAR)
        val lastM = nowCalendar.get(Calendar.MONTH) + 1
        val lastD = nowCalendar.get(Calendar.DAY_OF_MONTH)
        return lastY == nowY && lastM == nowM && lastD == nowD
    }

    /**
     * Fills views from the widget's parent record, then calls callback exactly once, whether or
     * not bean or parent is null; updateAppWidget relies on that call to push the views, so any
     * new branch must still reach the final callback.
     */
    private fun initData(
        context: Context,
        views: RemoteViews,
        bean: AppWidgetDesktopBean?,
        specsBean: AppWidgetSpecsBean,
        callback: () -> Unit
    ) {
        // With no desktop record the views keep only the click intent set by the caller, and
        // callback runs at once on the caller's thread.
        bean?.let {
            // Initialised here with the given context before this path's SharedPreferencesUtils
            // reads.
            SharedPreferencesUtils.init(context)
            // findParent's callback is a plain lambda on an IO thread; the inner launch is there
            // because findMoneyByClassifyId is suspend and needs a coroutine.
            findParent(context, bean.parentId) { parent ->
                CoroutineScope(Dispatchers.IO).launch {
                    // A missing parent skips all styling but still falls through to callback
                    // below.
                    if (parent != null) {
                        //背景
                        views.setInt(
                            R.id.layout_app_widget,
                            "setBackgroundResource",
                            parent.getBackground(context)
                        )
                        //图标
                        views.setImageViewResource(
                            R.id.iv_cha_icon,
                            parent.getIcon(context)
                        )
                        // Chosen first by size (specs) and then by storeId; a combination not
                        // listed keeps only the background and icon set just above.
                        when (parent.specs) {
                            "2_2" ->
                                when (parent.storeId) {
                                    "2_2_2" -> {

                                        // Hides the static icon and shows the stack view, whose
                                        // items come from RemoteViewsService_2_2_2 through the
                                        // remote adapter intent.
                                        fun block() {
                                            views.setViewVisibility(R.id.iv_cha_icon, View.GONE)
                                            views.setViewVisibility(R.id.st_2_2_2, View.VISIBLE)
                                            val intent =
                                                Intent(context, RemoteViewsService_2_2_2::class.java)
                                            views.setRemoteAdapter(R.id.st_2_2_2, intent)
                                        }
                                        // Per-widget flag that is false until this parent id has
                                        // been drawn once, so the first render always shows the
                                        // stack view and later renders rotate.
                                        val hasRandomWidget = SharedPreferencesUtils.getBoolean(
                                            "app_widget_2_2_2_${parent.id}"
                                        )
                                        if (hasRandomWidget) {
                                            // Rotation picks a value different from the last one:
                                            // the stored value is removed from 0..2 and one of the
                                            // other two is drawn. Example: last 2 leaves [0, 1],
                                            // so an image is shown; last 0 leaves [1, 2]. A stored
                                            // value of 3 or more is treated as index 0.
                                            var lastRandom = SharedPreferencesUtils.getInt(
                                                "app_widget_2_2_2_random",
                                                2
                                            )
                                            val randomList = mutableListOf(0, 1, 2)
                                            val index =
                                                if (lastRandom >= randomList.size) 0 else lastRandom
                                            randomList.removeAt(index)
                                            lastRandom = randomList.random()
                                            if (lastRandom == 2) {
                                                block()
                                            } else {
                                                views.setViewVisibility(R.id.iv_cha_icon, View.VISIBLE)
                                                views.setViewVisibility(R.id.st_2_2_2, View.GONE)
                                                // Values 0 and 1 index this list directly; 2 never
                                                // reaches here because it goes to block().
                                                val randomImg = listOf(
                                                    R.drawable.icon_app_widget_2_2_2_1,
                                                    R.drawable.icon_app_widget_2_2_2_2
                                                )
                                                views.setImageViewResource(
                                                    R.id.iv_cha_icon,
                                                    randomImg[lastRandom]
                                                )
                                            }
                                            // The last pick is saved under one key shared by every
                                            // 2_2_2 widget, not per parent id, so all of them
                                            // rotate from the same previous value.
                                            SharedPreferencesUtils.put(
                                                "app_widget_2_2_2_random",
                                                lastRandom
                                            )
                                        } else {
                                            block()
                                        }
                                        // Set after drawing so the next refresh of this parent
                                        // takes the rotation branch.
                                        SharedPreferencesUtils.put(
                                            "app_widget_2_2_2_${parent.id}",
                                            true
                                        )
                                    }
                                    "2_2_3" -> {
                                        views.setViewVisibility(R.id.iv_cha_icon, View.VISIBLE)
                                        views.setViewVisibility(R.id.st_2_2_2, View.GONE)
                                        views.setViewVisibility(R.id.rl_2_2_3, View.VISIBLE)

                                        // Style picked from the current hour and whether something
                                        // was recorded today; when nothing matches, this whole
                                        // styling block is skipped and the layout keeps its
                                        // earlier values.
                                        val bean223 = getAppWidgetBean_2_2_3(context)
                                        bean223?.let { bean ->
                                            if (parent.color == "00000000") {
                                                views.setInt(
                                                    R.id.layout_app_widget, "setBackgroundResource",
                                                    com.melvitix.tools.R.color.transparent
                                                )
                                            } else {
                                                // Replaces the parent background set earlier with
                                                // the one from the selected style.
                                                views.setInt(
                                                    R.id.layout_app_widget, "setBackgroundResource",
                                                    bean.background
                                                )
                                            }
                                            views.setImageViewResource(R.id.iv_cha_icon, bean.chaIcon)
                                            views.setImageViewResource(
                                                R.id.iv_cha_days_icon,
                                                bean.daysIcon
                                            )
                                            views.setTextColor(
                                                R.id.tv_2_2_3_days,
                                                ContextCompat.getColor(context, bean.daysTextColor)
                                            )
                                            // 本地缓存的用户信息
                                            val userJson =
                                                SharedPreferencesUtils.sharedPreferences.getString("user", null)
                                            // The cached user is stored as JSON of Bean<UserBean>;
                                            // any parse error is printed and treated like an
                                            // absent user, leaving the days text as the layout has
                                            // it.
                                            val localUser: Bean<UserBean>? = if (userJson != null) {
                                                try {
                                                    Gson().fromJson(
                                                        userJson,
                                                        object : TypeToken<Bean<UserBean>>() {}.type
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                            localUser?.data?.let { user ->
                                                views.setTextViewText(
                                                    R.id.tv_2_2_3_days,
                                                    user.bookkeepingDays.toString()
                                                )
                                            }
                                            views.setTextViewText(R.id.tv_2_2_3_tip, bean.text)
                                        }
                                    }
                                }
                            "4_2" -> {
                                // 4_2_1 shows only the reminder section and 4_2_2 only the date
                                // section; any other storeId hides both, while the money texts
                                // below are still set.
                                views.setViewVisibility(
                                    R.id.rl_4_2_remind,
                                    if (parent.storeId == "4_2_1") {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                )
                                views.setViewVisibility(
                                    R.id.ll_4_2_date,
                                    if (parent.storeId == "4_2_2") {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                )

                                // One Calendar is reused: first for today's range, then moved to
                                // the first of the month for the monthly range.
                                val cal = Calendar.getInstance()
                                views.setTextViewText(
                                    R.id.tv_4_2_2_date,
                                    TimeUtils.longToString(cal.timeInMillis, "yyyy年MM月dd日")
                                )
                                // Start and end of the current day bound the daily total.
                                val startTimeByDay = TimeUtils.getStartTimeByDay(cal.time).time
                                val endTimeByDay = TimeUtils.getEndTimeByDay(cal.time).time
                                // Classify id 1 is summed for today; its monthly sum below goes to
                                // both the month-money and expend views.
                                val dayMoney1 = findMoneyByClassifyId(
                                    context,
                                    1L,
                                    startTimeByDay,
                                    endTimeByDay
                                )
                                views.setTextViewText(R.id.tv_4_2_2_day_money, DecimalUtils.toRMB(dayMoney1))
                                // Month range: set to day 1 for the start, then roll back one day,
                                // which wraps within the same month without changing it. Example:
                                // on 14 March, day 1 gives 1 March 00:00 and the roll gives 31
                                // March, ended by getEndTimeByDay.
                                cal.set(Calendar.DAY_OF_MONTH, 1)
                                val startTimeByMonth = TimeUtils.getStartTimeByDay(cal.time).time
                                cal.roll(Calendar.DAY_OF_MONTH, -1)
                                val endTimeByMonth = TimeUtils.getEndTimeByDay(cal.time).time
                                val monthMoney1 = DecimalUtils.toRMB(
                                    findMoneyByClassifyId(
                                        context,
                                        1L,
                                        startTimeByMonth,
                                        endTimeByMonth
                                    )
                                )
                                views.setTextViewText(R.id.tv_4_2_2_month_money, monthMoney1)
                                views.setTextViewText(R.id.tv_4_2_1_expend, monthMoney1)
                                // Classify id 2 over the same month fills both income views.
                                val monthMoney2 = DecimalUtils.toRMB(
                                    findMoneyByClassifyId(
                                        context,
                                        2L,
                                        startTimeByMonth,
                                        endTimeByMonth
                                    )
                                )
                                views.setTextViewText(R.id.tv_4_2_2_month_income, monthMoney2)
                                views.setTextViewText(R.id.tv_4_2_1_income, monthMoney2)
                                log("AppWidget", "sts = ${TimeUtils.longToString(startTimeByMonth, "yyyy年MM月dd日")} ets = ${TimeUtils.longToString(endTimeByMonth, "yyyy年MM月dd日")}")
                            }
                            "4_4" ->
                                when (parent.storeId) {
                                    "4_4_1" -> {
                                        // The background drawable is looked up by name built from
                                        // the parent's style; Resources.getIdentifier returns 0
                                        // when no drawable of that name exists.
                                        val imgUrl = "icon_app_widget_${parent.style}"
                                        views.setInt(
                                            R.id.layout_app_widget,
                                            "setBackgroundResource",
                                            context.resources.getIdentifier(imgUrl, "drawable", context.packageName)
                                        )

                                        // The text tip replaces the icon for this style, and every
                                        // branch below sets its text.
                                        views.setViewVisibility(R.id.iv_cha_icon, View.GONE)
                                        views.setViewVisibility(R.id.tv_4_4_1_tip, View.VISIBLE)

                                        // Stack view fed by RemoteViewsService_4_4_1, with the
                                        // fixed tip text; the single image is hidden.
                                        fun block() {
                                            views.setViewVisibility(R.id.st_2_2_2, View.VISIBLE)
                                            views.setViewVisibility(R.id.iv_4_4_1_img, View.GONE)
                                            val intent =
                                                Intent(context, RemoteViewsService_4_4_1::class.java)
                                            views.setRemoteAdapter(R.id.st_2_2_2, intent)
                                            views.setTextViewText(R.id.tv_4_4_1_tip, "歪，在吗？该来查查账啦~")
                                        }
                                        val hasRandomWidget = SharedPreferencesUtils.getBoolean(
                                            "app_widget_4_4_1_${parent.id}"
                                        )
                                        // Same rotation as 2_2_2 with its own keys: pick differs
                                        // from the last stored value, 2 shows the stack view, 0 or
                                        // 1 choose a matching image and tip.
                                        if (hasRandomWidget) {
                                            var lastRandom = SharedPreferencesUtils.getInt(
                                                "app_widget_4_4_1_random",
                                                2
                                            )
                                            val randomList = mutableListOf(0, 1, 2)
                                            val index =
                                                if (lastRandom >= randomList.size) 0 else lastRandom
                                            randomList.removeAt(index)
                                            lastRandom = randomList.random()
                                            if (lastRandom == 2) {
                                                block()
                                            } else {
                                                views.setViewVisibility(R.id.st_2_2_2, View.GONE)
                                                val randomImg = listOf(
                                                    R.drawable.icon_app_widget_4_4_1_1,
                                                    R.drawable.icon_app_widget_4_4_1_2
                                                )
                                                // Indexed by the same lastRandom as randomImg, so
                                                // image and tip always change together.
                                                val randomTip = listOf(
                                                    "尊嘟假嘟，今天记过账了？",
                                                    "电话打不通，喝杯奶茶压压惊~"
                                                )
                                                views.setViewVisibility(R.id.iv_4_4_1_img, View.VISIBLE)
                                                views.setImageViewResource(
                                                    R.id.iv_4_4_1_img,
                                                    randomImg[lastRandom]
                                                )
                                                views.setTextViewText(R.id.tv_4_4_1_tip, randomTip[lastRandom])
                                            }
                                            SharedPreferencesUtils.put(
                                                "app_widget_4_4_1_random",
                                                lastRandom
                                            )
                                        } else {
                                            block()
                                        }
                                        SharedPreferencesUtils.put(
                                            "app_widget_4_4_1_${parent.id}",
                                            true
                                        )
                                    }
                                }
                        }
                    }
                    // Called only after every setter above has run, since the caller's callback
                    // sends these views to AppWidgetManager.
                    callback()
                }
            }
        } ?: run {
            callback()
        }
    }

    /**
     * Lazily builds the database from the application context the first time any widget operation
     * needs it; later calls reuse AppDatabase.db.
     */
    fun db(context: Context): AppDatabase {
        if (AppDatabase.db == null) {
            AppDatabase.Companion().init(context.applicationContext)
        }
        return AppDatabase.Companion().getDb()
    }

    /**
     * Consumes the pending navigation in WidgetStyleRepository: when one exists and an activity is
     * in front, opens the desktop screen with its widget id and layout id.
     */
    fun startAppWidgetMyDesktopActivity() {
        WidgetStyleRepository.currentGoTo?.apply {
            val bundle = Bundle().apply {
                putLong("appWidgetId", appWidgetId)
                putInt("layoutId", layoutId)
            }
            ActivityUtils.getCurrentActivity()?.start(AppWidgetMyDesktopActivity::class.java, bundle)
        }
        // Cleared in every case, so a pending target is acted on at most once even when no
        // activity was available.
        WidgetStyleRepository.currentGoTo = null
    }

    /**
     * Opens the screen tied to the pending target's storeId; storeIds not listed open nothing.
     * Like the method above it clears the target afterwards.
     */
    fun startAppWidgetOtherActivity() {
        WidgetStyleRepository.currentGoTo?.apply {
            appWidgetBean?.let {
                when (it.storeId) {
                    "2_2_1" -> {
                        ActivityUtils.getCurrentActivity()?.start(KeepingActivity::class.java)
                    }
                    "2_2_3" -> {
                        ActivityUtils.getCurrentActivity()?.start(KeepingActivity::class.java)
                    }
                    "4_2_1" -> {
                        ActivityUtils.getCurrentActivity()?.start(KeepingActivity::class.java)
                    }
                    "4_2_2" -> {
                        ActivityUtils.getCurrentActivity()?.start(StatisticActivity::class.java)
                    }
                }
            }
        }
        WidgetStyleRepository.currentGoTo = null
    }

    /**
     * Returns the first style whose used flag matches whether the last record was made today (1)
     * or not (0) and whose hour range contains the current hour. Example: last record today, now
     * 14:00, so the first bean with used 1 and 14 in range wins; null when none match.
     */
    fun getAppWidgetBean_2_2_3(context: Context): AppWidgetBean_2_2_3? {
        SharedPreferencesUtils.init(context)
        val lastMills = SharedPreferencesUtils.getLong("lastKeepingTime")
        val nowCalendar = Calendar.getInstance()
        val nowY = nowCalendar.get(Calendar.YEAR)
        val nowM = nowCalendar.get(Calendar.MONTH) + 1
        val nowD = nowCalendar.get(Calendar.DAY_OF_MONTH)
        val nowH = nowCalendar.get(Calendar.HOUR_OF_DAY)

        nowCalendar.timeInMillis = lastMills
        val lastY = nowCalendar.get(Calendar.YEAR)
        val lastM = nowCalendar.get(Calendar.MONTH) + 1
        val lastD = nowCalendar.get(Calendar.DAY_OF_MONTH)

        // Same calendar day means equal year, month and day in the device's default time zone.
        val hasLastKeeping = lastY == nowY && lastM == nowM && lastD == nowD

        return WidgetStyleRepository.widgetBeans.firstOrNull {
            it.used == (if (hasLastKeeping) 1 else 0) && nowH in it.range
        }
    }

    /**
     * Sums every amount the DAO returns for the classify id between startTime and endTime; each
     * value goes through BigDecimal so no floating error builds up, and an empty result gives
     * zero.
     */
    private suspend fun findMoneyByClassifyId(
        context: Context,
        classifyId: Long,
        startTime: Long,
        endTime: Long
    ): BigDecimal {
        val dayList = db(context).keepingDao().getMoneyByClassifyAndTime(classifyId, startTime, endTime)
        var totalMoney = 0.toBigDecimal()
        dayList.forEach {
            totalMoney = totalMoney.add(BigDecimal(it))
        }
        return totalMoney
    }

    /**
     * Runs the insert on a new IO coroutine and then passes the same bean to callback on that
     * background thread; the returned Job lets the caller wait or cancel.
     */
    fun insert(context: Context, bean: AppWidgetDesktopBean, callback: (AppWidgetDesktopBean) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            db(context).appWidgetDesktopDao().insert(bean)
            callback(bean)
        }

    /**
     * Same pattern as insert, for an existing record.
     */
    fun update(context: Context, bean: AppWidgetDesktopBean, callback: (AppWidgetDesktopBean) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            db(context).appWidgetDesktopDao().update(bean)
            callback(bean)
        }

    /**
     * Deletes by id with no callback; callers that need to know completion can join the returned
     * Job.
     */
    fun delete(context: Context, id: Long): Job =
        CoroutineScope(Dispatchers.IO).launch {
            db(context).appWidgetDesktopDao().deleteById(id)
        }

    /**
     * Callback receives null when no record has this id; updateAppWidget depends on that to still
     * draw a bare widget.
     */
    fun find(context: Context, id: Long, callback: (AppWidgetDesktopBean?) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            callback(db(context).appWidgetDesktopDao().getById(id))
        }

    /**
     * Loads the parent style record; the callback runs on the IO thread, which initData relies on.
     */
    fun findParent(context: Context, parentId: Long, callback: (AppWidgetBean?) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            callback(db(context).appWidgetDao().getById(parentId))
        }

    /**
     * Passes the full list of placed widgets, possibly null as the DAO returns it; every update
     * method below starts here.
     */
    fun findAll(context: Context, callback: (List<AppWidgetDesktopBean>?) -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch {
            callback(db(context).appWidgetDesktopDao().getAll())
        }

    /**
     * Refreshes every stored widget: each record gets its own findParent coroutine and its specs
     * looked up by the parent's specs, so records run in no fixed order and any record whose
     * parent or specs cannot be found is skipped.
     */
    fun updateAllAppWidget(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        findAll(context) {
            it?.forEach { bean ->
                findParent(context, bean.parentId) { parent ->
                    WidgetStyleRepository.findSpecs(parent?.specs)?.let { spec ->
                        updateAppWidget(context, appWidgetManager, bean.id, spec)
                    }
                }
            }
        }
    }

    /**
     * Same walk as updateAllAppWidget but only for parents whose specs is one of the given values;
     * a null parent never matches.
     */
    fun updateAppWidgetBySpecs(context: Context, vararg specs: String) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        findAll(context) {
            it?.forEach { bean ->
                findParent(context, bean.parentId) { parent ->
                    if (parent?.specs in specs) {
                        WidgetStyleRepository.findSpecs(parent?.specs)?.let { spec ->
                            updateAppWidget(context, appWidgetManager, bean.id, spec)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same walk filtered by the parent's storeId instead of its size.
     */
    fun updateAppWidgetByStoreId(context: Context, vararg storeId: String) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        findAll(context) {
            it?.forEach { bean ->
                findParent(context, bean.parentId) { parent ->
                    if (parent?.storeId in storeId) {
                        WidgetStyleRepository.findSpecs(parent?.specs)?.let { spec ->
                            updateAppWidget(context, appWidgetManager, bean.id, spec)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing and returns null when context is null; otherwise returns the context at once
     * while the load, fill and push run later on IO threads, and callback fires only after the
     * views have been sent.
     */
    fun updateAppWidget(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Long,
        specs: AppWidgetSpecsBean,
        callback: (() -> Unit)? = null
    ): Context? = context?.also { ctx ->
        find(ctx, appWidgetId) { bean ->
            val views = RemoteViews(ctx.packageName, specs.layoutId)
            // Every tap on the widget opens the launcher activity with this widget's id, its
            // layout and its parent id.
            val launchIntent = Intent(ctx, AppWidgetLauncherActivity::class.java)
            val bundle = Bundle()
            bundle.putLong("id", appWidgetId)
            bundle.putInt("layoutId", specs.layoutId)
            // A widget without a desktop record passes parent id 0.
            bundle.putLong("parentId", bean?.parentId ?: 0L)
            launchIntent.putExtras(bundle)
            // The widget id is the request code so each widget keeps its own PendingIntent:
            // intents differing only in extras are otherwise treated as one, and
            // FLAG_UPDATE_CURRENT would overwrite one widget's extras with another's.
            // FLAG_IMMUTABLE is added from API 23 on.
            val pendingIntent = PendingIntent.getActivity(ctx,
                appWidgetId.toInt(), launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    0
                }
            )
            // Set before initData so the click target exists even when no data is filled.
            views.setOnClickPendingIntent(R.id.layout_app_widget, pendingIntent)
            // The push to the manager happens inside the callback, so it waits for all
            // asynchronous filling to finish.
            initData(ctx, views, bean, specs) {
                appWidgetManager?.updateAppWidget(appWidgetId.toInt(), views)
                callback?.invoke()
            }
        }
    }

    /**
     * Lower-case brand names checked against Build.BRAND; matching devices are reported as unable
     * to pin widgets.
     */
    private val xiaomiBrands = listOf("xiaomi", "redmi", "blackshark", "mi")//小米
    private val vivoBrands = listOf("vivo", "iqoo")//VIVO

    //判断是否支持将小部件添加到桌面
    fun isRequestPinAppWidgetSupported(context: Context): Boolean {
        // Brand checks run first, so these devices return false whatever the system reports.
        // Example: BRAND "Redmi" lower-cases to "redmi" and returns false.
        if (Build.BRAND.lowercase() in xiaomiBrands) return false
        if (Build.BRAND.lowercase() in vivoBrands) return false
        // The pinning API exists only from Android O; earlier versions always return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            return appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported
        }
        return false
    }

    //将小部件添加到桌面
    fun requestPinAppWidget(context: Context, specs: AppWidgetSpecsBean, bean: AppWidgetBean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            if (appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported) {
                // Both the component and the callback intent target the provider class from specs,
                // so the success broadcast reaches the same provider.
                val componentName = ComponentName(context, specs.clazz)
                // The system sends this broadcast only after the user accepts the pin; the custom
                // action lets the provider tell it apart from normal widget updates.
                val intent = Intent(context, specs.clazz).apply {
                    action = "APP_WIDGET_ADD_DESKTOP"
                }

                // Request code 0 with FLAG_UPDATE_CURRENT means all pin requests for one provider
                // class share a single PendingIntent.
                val pendingIntent = PendingIntent.getBroadcast(
                    context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )
                // No initial extras are passed; on devices that are not supported the method
                // returns without asking anything.
                appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
            }
        }
    }
}
