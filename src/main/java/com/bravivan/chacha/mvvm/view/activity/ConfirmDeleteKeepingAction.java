/*
 * A no-argument action that launches DeleteKeepingCoroutine for the held list model. It runs on
 * the IO dispatcher, in the lifecycle scope of the held DeleteDialog.
 */
package com.bravivan.chacha.mvvm.view.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteKeepingAction extends Lambda implements Function0 {
    public final DeleteDialog $dialog;
    /**
     * The model is typed generically here, but DeleteKeepingCoroutine casts it to BillListModel,
     * so it must be one at run time.
     */
    public final BaseMultipleModel<?, ?> $model;

    public ConfirmDeleteKeepingAction(DeleteDialog deleteDialog, BaseMultipleModel<?, ?> baseMultipleModel) {
        super(0);
        this.$dialog = deleteDialog;
        this.$model = baseMultipleModel;
    }

    @Override
    public final Object invoke() {
        // 在对话框的生命周期作用域中启动删除协程
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$dialog), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteKeepingCoroutine(this.$model, null));
        return Unit.INSTANCE;
    }
}
