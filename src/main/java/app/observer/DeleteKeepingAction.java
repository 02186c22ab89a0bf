package app.observer;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

/**
 * Zero-argument action that deletes one bill in the background.
 */
public final class DeleteKeepingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final DeleteDialog dialog;
    public final KeepingDetailBean bean;

    @Override
    public final Object invoke() {
        // Runs on dispatcher c8.p0_2.b inside the dialog's lifecycle scope, so the work is
        // cancelled if the dialog is destroyed first.
        e5.d_2.o(LifecycleOwnerKt.getLifecycleScope(dialog), c8.p0_2.b, 0, new DeleteKeepingCoroutine(bean, null), 2);
        return kotlin.Unit.INSTANCE;
    }

    public DeleteKeepingAction(DeleteDialog deleteDialog, KeepingDetailBean keepingDetailBean) {
        super(0);
        this.dialog = deleteDialog;
        this.bean = keepingDetailBean;
    }
}
