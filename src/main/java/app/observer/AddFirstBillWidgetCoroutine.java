/*
 * Inserts a widget row built from a fixed widget style, posts an event and, where the launcher
 * allows it, asks to pin that widget. create makes a new instance bound to the same
 * KeepingActivity, and invoke runs create and then invokeSuspend straight away. invokeSuspend has
 * no suspension points, so it finishes in one pass. The database, the style map and the current
 * widget are shared static state.
 */
package app.observer;

import app.account.dao.AppWidgetDao;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.app.utils.AppWidgetUtils;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetSpecsBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetStyleBean;
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity;

import widget.WidgetStyleRepository;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.KeepingActivity$addAppWidgetByFirstBill$1", f = "KeepingActivity.kt", l = {}, m = "invokeSuspend")
public final class AddFirstBillWidgetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KeepingActivity activity;

    public AddFirstBillWidgetCoroutine(KeepingActivity keepingActivity, kotlin.coroutines.Continuation<? super AddFirstBillWidgetCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = keepingActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AddFirstBillWidgetCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        AddFirstBillWidgetCoroutine coroutine = (AddFirstBillWidgetCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) second);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, so callers of invoke always get Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        AppDatabase database = AppDatabase.db;
        // AppDatabase.db must be set before this runs; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (database == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        AppWidgetDao appWidgetDao = database.appWidgetDao();
        BaseActivity baseActivity = this.activity;
        WidgetStyleRepository repository = WidgetStyleRepository.INSTANCE;
        AppWidgetStyleBean styleBean = (AppWidgetStyleBean) WidgetStyleRepository.styleMap.get("2_2_3");
        // If the style map has no entry for key 2_2_3, the whole body does nothing.
        if (styleBean != null) {
            // The id starts at 0, and the first background colour and the first style are taken,
            // so both lists must be non-empty.
            AppWidgetBean widgetBean = new AppWidgetBean(0L, styleBean.getSpecs(), styleBean.getStoreId(), styleBean.isVip(),
                    styleBean.getTitle(), 0, 0, 0, 0,
                    ((AppWidgetStyleBean.BackgroundData) styleBean.getBackgroundList().get(0)).getColor(),
                    ((AppWidgetStyleBean.StyleData) styleBean.getStyleList().get(0)).getStyle(), 0L, 0L);
            long currentTimeMillis = System.currentTimeMillis();
            // Create and update times share one timestamp, so a new row starts with equal values.
            widgetBean.setCreateTime(currentTimeMillis);
            widgetBean.setUpdateTime(currentTimeMillis);
            // The id returned by insert replaces the 0 placeholder, so the pin request sees the
            // stored row's id.
            widgetBean.setId(appWidgetDao.insert(widgetBean));
            EventUtils.INSTANCE.post(new com.melvitix.tools.event.BaseEvent<>(3020));
            AppWidgetUtils appWidgetUtils = AppWidgetUtils.INSTANCE;
            // The inserted row is kept even when pinning is unsupported or no specs match.
            if (appWidgetUtils.isRequestPinAppWidgetSupported(baseActivity.getActivity())) {
                AppWidgetSpecsBean specsBean = repository.findSpecs(widgetBean.getSpecs());
                if (specsBean != null) {
                    // This is written to the repository's static field before the pin request is
                    // issued.
                    WidgetStyleRepository.currentWidget = widgetBean;
                    appWidgetUtils.requestPinAppWidget(baseActivity.getActivity(), specsBean, widgetBean);
                    BuryingPointUtils.INSTANCE.widget_desktop("auto_add_ask", "account_pop_back");
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
