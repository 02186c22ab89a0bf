/*
 * A no-argument action that deletes the held AccountChangeBean. It launches
 * DeleteAccountChangeCoroutine on the IO dispatcher, in the lifecycle scope of the held
 * DeleteDialog.
 */
package com.bravivan.chacha.mvvm.view.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteAccountChangeAction extends Lambda implements Function0 {
    public final DeleteDialog $dialog;
    public final AccountChangeBean $bean;

    public ConfirmDeleteAccountChangeAction(DeleteDialog deleteDialog, AccountChangeBean accountChangeBean) {
        // Arity 0 tells the Lambda base class that invoke takes no arguments.
        super(0);
        this.$dialog = deleteDialog;
        this.$bean = accountChangeBean;
    }

    @Override
    public final Object invoke() {
        // 在对话框的生命周期作用域中启动删除协程
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.$dialog), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteAccountChangeCoroutine(this.$bean, null));
        return Unit.INSTANCE;
    }
}
