/*
 * Delivers a finished list of search rows to the activity on the main dispatcher. The search
 * coroutine builds the list off the main thread and passes it in at construction. This class only
 * calls showResults with it, and create copies both the activity and the list into each new
 * instance.
 */
package app.observer;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity$search$1$1$1", f = "StatisticSearchActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: StatisticSearchActivity.kt */
public final class StatisticSearchResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final StatisticSearchActivity activity;
    // Title and bill rows in display order: for each day a StatisticDetailTitleAltModel, followed
    // by that day's BillListModel entries.
    public final List<BaseMultipleModel<?, ?>> list;

    @Override
    public final Object invokeSuspend(Object obj) {
        activity.showResults(list);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StatisticSearchResultCoroutine(this.activity, this.list, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StatisticSearchResultCoroutine coroutine = (StatisticSearchResultCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs at once inside invoke and returns Unit, since it never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public StatisticSearchResultCoroutine(StatisticSearchActivity statisticSearchActivity, List<BaseMultipleModel<?, ?>> list2, kotlin.coroutines.Continuation<? super StatisticSearchResultCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = statisticSearchActivity;
        this.list = list2;
    }
}
