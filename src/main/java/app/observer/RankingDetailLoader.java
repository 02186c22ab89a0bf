/*
 * Loads ranking detail data in a coroutine. It reads every record for the activity's ledger and
 * time range and splits them by tag classify 1 or 2. It hands the list matching the activity's
 * classify to updateRankings, then launches a main-dispatcher coroutine that shows either the
 * content or the empty state. The launch scope is set in create, so the instance that runs must be
 * the one create returned.
 */
package app.observer;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity$initData$1", f = "StatisticChartRankingDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class RankingDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set only by create; a directly constructed instance keeps it null.
    public Object scope;
    public final StatisticChartRankingDetailActivity activity;

    public RankingDetailLoader(StatisticChartRankingDetailActivity statisticChartRankingDetailActivity, Continuation<? super RankingDetailLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = statisticChartRankingDetailActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AppDatabase appDatabase = AppDatabase.db;
        // db is a late-initialised database; if it was never set, this throws
        // UninitializedPropertyAccessException instead of running the query.
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        LedgerBean ledger = this.activity.ledger;
        // With no ledger selected the id passed is 0; startTime and endTime are unboxed from the
        // activity's value holders as longs.
        List<KeepingDetailBean> detailsByLedgerAndTime = appDatabase.keepingDao().getDetailsByLedgerAndTime(ledger == null ? 0L : ledger.getId(), ((Number) this.activity.startTime.getValue()).longValue(), ((Number) this.activity.endTime.getValue()).longValue());
        if (!detailsByLedgerAndTime.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            for (KeepingDetailBean keepingDetailBean : detailsByLedgerAndTime) {
                KeepingTagBean keepingTagBean = keepingDetailBean.getKeepingTagBean();
                // Records whose tag is missing, or whose classify is neither 1 nor 2, go into
                // neither list.
                Long valueOf = keepingTagBean == null ? null : Long.valueOf(keepingTagBean.getClassify());
                if (valueOf != null && valueOf.longValue() == 1) {
                    arrayList.add(keepingDetailBean);
                } else if (valueOf != null && valueOf.longValue() == 2) {
                    arrayList2.add(keepingDetailBean);
                }
            }
            int intValue = ((Number) this.activity.classify.getValue()).intValue();
            // A classify of 1 ranks the first list and 2 ranks the second. Any other value updates
            // nothing, yet the content view is still shown.
            if (intValue != 1) {
                if (intValue == 2) {
                    StatisticChartRankingDetailActivity.updateRankings(this.activity, arrayList2);
                }
            } else {
                StatisticChartRankingDetailActivity.updateRankings(this.activity, arrayList);
            }
            // UI changes are launched on the main dispatcher in the same scope, after
            // updateRankings has returned.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowContentCoroutine(this.activity, null));
        } else {
            // An empty query result skips the split entirely and shows the empty state.
            BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowEmptyCoroutine(this.activity, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance holding the scope it was created for.
        RankingDetailLoader continuation2 = new RankingDetailLoader(this.activity, (Continuation) continuation);
        continuation2.scope = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RankingDetailLoader continuation = (RankingDetailLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit $result = Unit.INSTANCE;
        continuation.invokeSuspend($result);
        return $result;
    }
}
