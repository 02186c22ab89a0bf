package app.observer;

import android.widget.TextView;

import com.bravivan.chacha.databinding.ItemStatisticSearchNullBinding;
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity;

/**
 * Shows the empty state when a search finds no bills.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity$search$1$1$2", f = "StatisticSearchActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: StatisticSearchActivity.kt */
public final class StatisticSearchEmptyCoroutine extends m7.i_2 implements kotlin.jvm.functions.Function2 {

    public final StatisticSearchActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The empty model's binding may not exist yet; then the message is skipped but the result
        // is still cleared.
        ItemStatisticSearchNullBinding binding = (ItemStatisticSearchNullBinding) activity.emptyModel.getBinding();
        TextView view;
        if (binding == null) {
            view = null;
        } else {
            view = binding.tv;
        }
        if (view != null) {
            view.setText("\u672a\u627e\u5230\u76f8\u5173\u8d26\u5355\uff0c\u8f93\u5165\u522b\u7684\u8bd5\u8bd5\u5427");
        }
        // A null list tells the activity there is no result.
        activity.showSearchResult(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final k7.d_2<kotlin.Unit> create(Object obj, k7.d_2<?> continuation) {
        // Only the activity is carried into new instances.
        return (k7.d_2<kotlin.Unit>) (k7.d_2) new StatisticSearchEmptyCoroutine(this.activity, (k7.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StatisticSearchEmptyCoroutine coroutine = (StatisticSearchEmptyCoroutine) (Object) create((c8.d0_2) coroutineScope, (k7.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public StatisticSearchEmptyCoroutine(StatisticSearchActivity statisticSearchActivity, k7.d_2<? super StatisticSearchEmptyCoroutine> continuation) {
        super(2, (k7.d_2) continuation);
        this.activity = statisticSearchActivity;
    }
}
