/*
 * Confirm action for a DeleteDialog: it launches SaveKeepingBeanCoroutine for the captured model
 * in the dialog's lifecycle scope on the IO dispatcher, then returns without waiting.
 */
package com.bravivan.chacha.mvvm.view.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitix.tools.base.BaseMultipleModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class DeleteDialogConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeleteDialog dialog;
    public final BaseMultipleModel<?, ?> model;

    public DeleteDialogConfirmAction(DeleteDialog deleteDialog, BaseMultipleModel<?, ?> baseMultipleModel) {
        super(0);
        this.dialog = deleteDialog;
        this.model = baseMultipleModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The IO dispatcher keeps the database call off the main thread, and the dialog's
        // lifecycle scope cancels the job if the dialog is destroyed before it starts. The null
        // continuation only builds the template; launch creates the running instance through
        // create.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveKeepingBeanCoroutine(this.model, null));
        return Unit.INSTANCE;
    }
}
