/*
 * Relay activity: init reads a widget id, layout id and parent id from the extras, resolves the
 * parent AppWidgetBean when a parent id is given, passes an AppWidgetGoToBean to goTo and
 * finishes. goTo publishes the bean in the static WidgetStyleRepository.currentGoTo. It then opens
 * a widget screen directly if MainActivity exists, or otherwise restarts the app from its launch
 * intent.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.content.Intent;

import widget.WidgetStyleRepository;

import com.melvitix.tools.base.BaseLauncherActivity;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.LogUtilsKt;
import com.bravivan.chacha.app.utils.AppWidgetUtils;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetGoToBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppWidgetLauncherActivity extends BaseLauncherActivity {

	@Override
	public final void init() {
		// Missing extras default every value to zero, and a parentId of 0 is taken to mean no
		// parent.
		final long appWidgetId = getIntent().getExtras() == null ? 0L : getIntent().getExtras().getLong("id");
		final int layoutId = getIntent().getExtras() == null ? 0 : getIntent().getExtras().getInt("layoutId");
		final long parentId = getIntent().getExtras() == null ? 0L : getIntent().getExtras().getLong("parentId");
		LogUtilsKt.log("AppWidget", "appWidgetId = " + appWidgetId + " layoutId = " + layoutId + " parentId = " + parentId);
		if (parentId != 0L) {
			// finish below is called as soon as findParent returns, whether or not this callback
			// has run yet.
			AppWidgetUtils.INSTANCE.findParent(getActivity(), parentId, new Function1() {
				@Override
				public final Object invoke(final Object item) {
					goTo(new AppWidgetGoToBean(appWidgetId, layoutId, (AppWidgetBean) item));
					return Unit.INSTANCE;
				}
			});
		} else {
			goTo(new AppWidgetGoToBean(appWidgetId, layoutId, null));
		}
		finish();
	}

	public final void goTo(AppWidgetGoToBean goToBean) {
		// Set before either branch, so it holds the latest request on both paths.
		WidgetStyleRepository.currentGoTo = goToBean;
		if (ActivityUtils.INSTANCE.exist(MainActivity.class)) {
			// No parent bean opens the my-desktop widget screen, while a resolved parent opens the
			// other-widget screen.
			if (goToBean.getAppWidgetBean() == null) {
				AppWidgetUtils.INSTANCE.startAppWidgetMyDesktopActivity();
			} else {
				AppWidgetUtils.INSTANCE.startAppWidgetOtherActivity();
			}
		} else {
			// When MainActivity does not exist, the app is restarted from its launcher intent with
			// CLEAR_TOP, and no widget screen is started here.
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			if (intent != null) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			startActivity(intent);
		}
	}
}
