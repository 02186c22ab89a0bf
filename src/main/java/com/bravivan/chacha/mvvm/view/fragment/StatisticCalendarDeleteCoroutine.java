/*
 * Marks the bookkeeping record behind one calendar list row as deleted and announces it. The model
 * is read as a BillListModel whose data is a KeepingDetailBean. That bean's KeepingBean goes to
 * the keeping DAO's markDeleted and is then posted with event code 1006. invoke creates a fresh
 * instance holding the same model and runs invokeSuspend once, and it finishes without suspending.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.home.cards.BillListModel;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.fragment.StatisticCalendarFragment$setListeners$4$2$1$1", f = "StatisticCalendarFragment.kt", l = {}, m = "invokeSuspend")
public final class StatisticCalendarDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  @Override
  public Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    AppDatabase db = AppDatabase.db;
    if (db != null) {
      KeepingDetailBean it = (KeepingDetailBean) ((BillListModel) this.model).getData();
      // Null data ends here, with nothing marked and no event posted.
      if (!(it instanceof KeepingDetailBean)) {
        return Unit.INSTANCE;
      }
      KeepingBean itb = it.getKeepingBean();
      // A detail without a KeepingBean is skipped quietly: no DAO call is made and no event is
      // sent.
      if (itb != null) {
        db.keepingDao().markDeleted(itb);
        EventUtils.INSTANCE.post(new BaseEvent<>(1006, itb));
        return Unit.INSTANCE;
      }
      return Unit.INSTANCE;
    }
    // Reached when AppDatabase.db is null. It throws UninitializedPropertyAccessException naming
    // db before any model data is read.
    Intrinsics.throwUninitializedPropertyAccessException("db");
    throw null;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) new StatisticCalendarDeleteCoroutine(this.model, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((StatisticCalendarDeleteCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  public StatisticCalendarDeleteCoroutine(BaseMultipleModel<?, ?> model, Continuation completion) {
    super(2, completion);
    this.model = model;
  }

  public final BaseMultipleModel<?, ?> model;
}
