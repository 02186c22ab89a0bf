/*
 * Runs as a coroutine body that marks one bookkeeping record deleted in the database and then
 * posts event 1006 carrying that record. The KeepingDetailBean passed at construction is the only
 * input. create copies it into each new instance and does not keep the scope argument.
 */
package app.observer;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticChartRankingDetailActivity$initRankingView$1$1$2$1$1", f = "StatisticChartRankingDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveKeepingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Only its KeepingBean is used; the wrapper's other data is ignored.
    public final KeepingDetailBean bean;

    public SaveKeepingCoroutine(KeepingDetailBean keepingDetailBean, Continuation<? super SaveKeepingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.bean = keepingDetailBean;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = AppDatabase.db;
        // If the database was never initialised this throws, so neither the update nor the event
        // happens.
        if (appDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        KeepingBean keepingBean = this.bean.getKeepingBean();
        // The record is marked deleted before the post, so listeners for 1006 see it stored.
        appDatabase.keepingDao().markDeleted(keepingBean);
        EventUtils.INSTANCE.post(new BaseEvent<>(1006, keepingBean));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveKeepingCoroutine(this.bean, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs its body at once on the calling
        // thread, returning Unit whatever the body returned.
        SaveKeepingCoroutine continuation = (SaveKeepingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit $result = Unit.INSTANCE;
        continuation.invokeSuspend($result);
        return $result;
    }
}
