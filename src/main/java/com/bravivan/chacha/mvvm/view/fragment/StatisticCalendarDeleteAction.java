/*
 * Confirm callback for deleting a bill on the calendar statistics screen. invoke launches
 * StatisticCalendarDeleteCoroutine with the stored list model on the IO dispatcher inside the
 * dialog's lifecycle scope, so the database update runs off the main thread and is cancelled if
 * the dialog's lifecycle ends first.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import com.melvitix.tools.base.BaseMultipleModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatisticCalendarDeleteAction extends Lambda<Unit> implements Function0<Unit> {
  public StatisticCalendarDeleteAction(DeleteDialog deleteDialog, BaseMultipleModel<?, ?> baseMultipleModel) {
    super(0);
    this.dialog = deleteDialog;
    this.model = baseMultipleModel;
  }

  @Override
  public Unit invoke() {
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StatisticCalendarDeleteCoroutine(this.model, null));
    return Unit.INSTANCE;
  }

  public final DeleteDialog dialog;
  public final BaseMultipleModel<?, ?> model;
}
