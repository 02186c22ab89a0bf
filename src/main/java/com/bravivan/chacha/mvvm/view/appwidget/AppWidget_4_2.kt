/*
 * Provides the 4x2 home-screen widget and keeps one stored record for each placed widget id. On
 * update, an id with no record is inserted, tied to the style chosen in
 * WidgetStyleRepository.currentWidget, and that choice is then cleared. An id that already has a
 * record is redrawn with widget4x2Spec. Deleting widgets removes their records, and the
 * add-to-desktop broadcast shows a toast and posts an event.
 */
package com.bravivan.chacha.mvvm.view.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.app.utils.AppWidgetUtils
import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean
import kotlinx.coroutines.launch
import widget.WidgetStyleRepository

class AppWidget_4_2 : AppWidgetProvider() {

    /**
     * Removes the stored record for each deleted id; nothing happens if context is null.
     */
    override fun onDeleted(
        context: Context?,
        appWidgetIds: IntArray?
    ) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.forEach {
            context?.let { it1 -> AppWidgetUtils.delete(it1, it.toLong()) }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            "APP_WIDGET_ADD_DESKTOP" -> {
                // The toast is shown only when some activity is current, on that activity's
                // lifecycle scope.
                ActivityUtils.getCurrentActivity()?.lifecycleScope?.launch {
                    toast("小组件添加桌面成功")
                }
                EventUtils.post(com.melvitix.tools.event.BaseEvent<Any>(3023))
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds?.forEach { appWidgetId ->
            if (context != null)
                // Runs for each id only when context is non-null; the callback gets the stored
                // record, or null if there is none.
                AppWidgetUtils.find(context, appWidgetId.toLong()) {
                    if (it == null) {
                        // The value is 0L when no style is selected.
                        val listItemId =
                            WidgetStyleRepository.currentWidget?.id ?: 0L
                        // Cleared right after it is read, so the same selection is not carried
                        // over to the next new id.
                        WidgetStyleRepository.currentWidget = null
                        // Throws if appWidgetManager is null.
                        AppWidgetUtils.insert(
                            context,
                            AppWidgetDesktopBean(appWidgetId.toLong(), listItemId),
                            AppWidgetRefreshSecond(context, appWidgetManager!!, appWidgetId.toLong())
                        )
                    } else
                        AppWidgetUtils.updateAppWidget(
                            context,
                            appWidgetManager,
                            appWidgetId.toLong(),
                            WidgetStyleRepository.widget4x2Spec
                        )
                }
            // Runs for every id after the lookup, whatever it found, even when context is null.
            AppWidgetUtils.updateAppWidget(
                context, appWidgetManager, appWidgetId.toLong(),
                WidgetStyleRepository.widget4x2Spec
            )
        }
    }
}
