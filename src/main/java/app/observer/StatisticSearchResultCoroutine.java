package app.observer;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity;

import java.util.List;

/**
 * Hands the built search rows to the activity on the UI dispatcher.
 */
@m7.e_2(c = "com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity$search$1$1$1", f = "StatisticSearchActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: StatisticSearchActivity.kt */
public final class StatisticSearchResultCoroutine extends m7.i_2 implements kotlin.jvm.functions.Function2 {

    public final StatisticSearchActivity activity;
    public final List<BaseMultipleModel<?, ?>> list;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The list is passed through as it is; the activity receives the same instance built in
        // the search coroutine.
        activity.showSearchResult(list);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final k7.d_2<kotlin.Unit> create(Object obj, k7.d_2<?> continuation) {
        // The same activity and list are carried into every new instance.
        return (k7.d_2<kotlin.Unit>) (k7.d_2) new StatisticSearchResultCoroutine(this.activity, this.list, (k7.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body straight away; it never suspends.
        StatisticSearchResultCoroutine coroutine = (StatisticSearchResultCoroutine) (Object) create((c8.d0_2) coroutineScope, (k7.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public StatisticSearchResultCoroutine(StatisticSearchActivity statisticSearchActivity, List<BaseMultipleModel<?, ?>> list2, k7.d_2<? super StatisticSearchResultCoroutine> continuation) {
        super(2, (k7.d_2) continuation);
        this.activity = statisticSearchActivity;
        this.list = list2;
    }
}
