/*
 * Deletes one AppWidgetBean through AppDatabase's widget DAO and then posts event 3022, carrying
 * the simple class name of the launching scope. invoke builds a fresh instance through create,
 * which copies the bean and stores the scope argument in the scope field. It then runs
 * invokeSuspend once with Unit, and the body has no suspension points, so the work finishes in
 * that one call.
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

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;

@DebugMetadata(c = "com.bravivan.chacha.mvvm.view.fragment.AppWidgetMyFragment$setListeners$1$4$2$1$1", f = "AppWidgetMyFragment.kt", l = {}, m = "invokeSuspend")
public final class AppWidgetDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  // Only create sets this field, so it is null on an instance built directly with the constructor
  // until the launcher calls create.
  public Object scope;

  @Override
  public Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    CoroutineScope launchScope = (CoroutineScope) this.scope;
    AppDatabase db = AppDatabase.db;
    // If AppDatabase.db has not been assigned, control falls through to throw
    // UninitializedPropertyAccessException naming db, and nothing is deleted or posted.
    if (db != null) {
      db.appWidgetDao().delete(this.bean);
      EventUtils.INSTANCE.post(new BaseEvent<>(3022, launchScope.getClass().getSimpleName()));
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("db");
    throw null;
  }

  public AppWidgetDeleteCoroutine(AppWidgetBean bean, Continuation completion) {
    super(2, completion);
    this.bean = bean;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    AppWidgetDeleteCoroutine appWidgetDeleteCoroutine = new AppWidgetDeleteCoroutine(this.bean, (Continuation) completion);
    appWidgetDeleteCoroutine.scope = value;
    return (Continuation) appWidgetDeleteCoroutine;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AppWidgetDeleteCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  public final AppWidgetBean bean;
}
