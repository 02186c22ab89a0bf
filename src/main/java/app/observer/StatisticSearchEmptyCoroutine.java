/*
 * Shows the empty result state on the main dispatcher after a search finds nothing. It writes a
 * fixed message into the empty-item view if that view's binding has been created, then calls the
 * activity's showResults with null.
 */
package app.observer;

import android.widget.TextView;

import com.bravivan.chacha.databinding.ItemStatisticSearchNullBinding;
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity$search$1$1$2", f = "StatisticSearchActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: StatisticSearchActivity.kt */
public final class StatisticSearchEmptyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final StatisticSearchActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks isInit first so the binding is only read once it exists; if it does not, no text
        // is set but showResults still runs.
        ItemStatisticSearchNullBinding binding = activity.emptyItem.isInit() ? (ItemStatisticSearchNullBinding) activity.emptyItem.getBinding() : null;
        TextView view;
        if (binding == null) {
            view = null;
        } else {
            view = binding.tv;
        }
        if (view != null) {
            // The fixed message replaces whatever text the view showed before.
            view.setText("\u672a\u627e\u5230\u76f8\u5173\u8d26\u5355\uff0c\u8f93\u5165\u522b\u7684\u8bd5\u8bd5\u5427");
        }
        // Called even when the message could not be set, so the activity still receives the null
        // result.
        activity.showResults(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a new instance that holds only the activity.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StatisticSearchEmptyCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StatisticSearchEmptyCoroutine coroutine = (StatisticSearchEmptyCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body once, synchronously, with Unit as the resume value.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public StatisticSearchEmptyCoroutine(StatisticSearchActivity statisticSearchActivity, kotlin.coroutines.Continuation<? super StatisticSearchEmptyCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = statisticSearchActivity;
    }
}
