/*
 * Stateless singleton that fills a delete dialog's binding by setting its subtitle to fixed
 * Chinese text. The text warns that deleting may affect how desktop widgets display and asks for
 * confirmation.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.bravivan.chacha.databinding.DialogDeleteBinding;

public final class DeleteDialogBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public static final DeleteDialogBinder INSTANCE = new DeleteDialogBinder();

    public DeleteDialogBinder() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        invoke((DialogDeleteBinding) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DialogDeleteBinding dialogDeleteBinding) {
        dialogDeleteBinding.tvSubtitle.setText("删除后，将有可能影响到桌面组件的显示，确认删除吗？");
    }
}
