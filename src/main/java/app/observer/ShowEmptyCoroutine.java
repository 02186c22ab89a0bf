/*
 * Switches StatisticChartRankingDetailActivity to its empty state by showing clNull and hiding sl.
 * RankingDetailLoader launches it on the main dispatcher when the ledger and time range query
 * returns no records, because view changes belong on that thread.
 */
package app.observer;

import android.view.View;

import com.bravivan.chacha.databinding.ActivityStatisticChartCategoryDetailBinding;
import com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity$initData$1$1$2", f = "StatisticChartRankingDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Its binding is cast to ActivityStatisticChartCategoryDetailBinding, which throws if the
    // activity uses another binding type.
    public final StatisticChartRankingDetailActivity activity;

    public ShowEmptyCoroutine(StatisticChartRankingDetailActivity statisticChartRankingDetailActivity, Continuation<? super ShowEmptyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = statisticChartRankingDetailActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((ActivityStatisticChartCategoryDetailBinding) this.activity.getBinding()).clNull.setVisibility(View.VISIBLE);
        ((ActivityStatisticChartCategoryDetailBinding) this.activity.getBinding()).sl.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed to create is dropped; only the activity carries over.
        return new ShowEmptyCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once on the caller's thread and returns Unit.
        ShowEmptyCoroutine continuation = (ShowEmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit $result = Unit.INSTANCE;
        continuation.invokeSuspend($result);
        return $result;
    }
}
