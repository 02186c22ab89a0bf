/*
 * Zero-argument action bound to one adapter position. When run, it asks the activity's adapter to
 * delete the item at that position, passing a DeleteConfirmListener that then refreshes the empty
 * view and deletes the bean from the database.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

public final class DeleteWidgetAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DeleteDialog dialog;
    public final int position;
    public final AppWidgetMyDesktopActivity activity;

    public DeleteWidgetAction(AppWidgetMyDesktopActivity appWidgetMyDesktopActivity, int position, DeleteDialog deleteDialog) {
        super(0);
        this.activity = appWidgetMyDesktopActivity;
        this.position = position;
        this.dialog = deleteDialog;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.activity.getAdapter().del(this.position, new DeleteConfirmListener(this.activity, this.dialog));
        return kotlin.Unit.INSTANCE;
    }
}
