/*
 * Callback handed to the adapter's del call. Once the adapter reports a position and bean, it
 * refreshes the activity's empty view and launches DeleteAppWidgetCoroutine on the IO dispatcher
 * to remove that bean from the database.
 */
package com.bravivan.chacha.mvvm.view.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

public final class DeleteConfirmListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AppWidgetMyDesktopActivity activity;
    public final DeleteDialog dialog;

    public DeleteConfirmListener(AppWidgetMyDesktopActivity appWidgetMyDesktopActivity, DeleteDialog deleteDialog) {
        super(2);
        this.activity = appWidgetMyDesktopActivity;
        this.dialog = deleteDialog;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the generic Function2 arguments, so a non-Number first argument or a
        // non-AppWidgetBean second one throws ClassCastException.
        invoke(((Number) obj).intValue(), (AppWidgetBean) obj2);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(int position, AppWidgetBean appWidgetBean) {
        AppWidgetMyDesktopActivity.Companion.updateEmptyView(this.activity);
        // The empty view is refreshed before the database delete runs. Because the coroutine is
        // tied to the dialog's lifecycleScope, it is cancelled if that lifecycle is destroyed
        // before it starts.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAppWidgetCoroutine(appWidgetBean, null));
    }
}
