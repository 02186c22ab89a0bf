/*
 * Serves as a callback that, for each AppWidgetDesktopBean it receives, redraws the widget with id
 * widgetId through AppWidgetUtils.updateAppWidget using the 4x4 style spec from
 * WidgetStyleRepository.
 */
package com.bravivan.chacha.mvvm.view.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import com.bravivan.chacha.app.utils.AppWidgetUtils
import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean
import widget.WidgetStyleRepository

class AppWidgetRefreshThird(
    private val context: Context, private val manager: AppWidgetManager, private val widgetId: Long
) : (AppWidgetDesktopBean) -> Unit {
    override fun invoke(it: AppWidgetDesktopBean) {
        AppWidgetUtils.updateAppWidget(context, manager, widgetId, WidgetStyleRepository.widget4x4Spec)
    }
}
