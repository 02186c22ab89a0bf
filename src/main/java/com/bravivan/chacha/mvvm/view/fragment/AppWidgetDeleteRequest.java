/*
 * Starts a widget deletion for one list position. invoke asks the fragment's adapter to delete the
 * item at the stored position and passes an AppWidgetDeleteAction built from the same fragment and
 * dialog, which later refreshes the view and reaches the database.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppWidgetDeleteRequest extends Lambda implements Function0 {
  public AppWidgetDeleteRequest(AppWidgetMyFragment appWidgetMyFragment, int i, DeleteDialog deleteDialog) {
    super(0);
    this.fragment = appWidgetMyFragment;
    this.position = i;
    this.dialog = deleteDialog;
  }

  @Override
  public Object invoke() {
    this.fragment.getAdapter().del(this.position, new AppWidgetDeleteAction(this.fragment, this.dialog));
    return Unit.INSTANCE;
  }

  public final AppWidgetMyFragment fragment;
  public final int position;
  public final DeleteDialog dialog;
}
