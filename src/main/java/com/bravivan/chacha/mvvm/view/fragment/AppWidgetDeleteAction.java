/*
 * Runs the second step of deleting an app widget entry. Invoked with a position and an
 * AppWidgetBean, it refreshes the fragment's empty view and then starts AppWidgetDeleteCoroutine
 * on the IO dispatcher in the dialog's lifecycle scope, so the database delete runs off the main
 * thread.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppWidgetDeleteAction extends Lambda implements Function2 {
  public AppWidgetDeleteAction(AppWidgetMyFragment appWidgetMyFragment, DeleteDialog deleteDialog) {
    super(2);
    this.fragment = appWidgetMyFragment;
    this.dialog = deleteDialog;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    ((Number) p1).intValue();
    AppWidgetBean bean = (AppWidgetBean) p2;
    // A null bean is rejected here, before the empty view is touched or the coroutine is launched.
    Intrinsics.checkNotNullParameter(bean, "d");
    this.fragment.updateEmptyView();
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppWidgetDeleteCoroutine(bean, null));
    return Unit.INSTANCE;
  }

  public final AppWidgetMyFragment fragment;
  public final DeleteDialog dialog;
}
