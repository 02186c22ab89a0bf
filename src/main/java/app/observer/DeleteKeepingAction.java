/*
 * Deletes a bill when run from a delete dialog. Invoking it starts a background coroutine that
 * marks the bill's record as deleted in the local database and then posts event 1006 carrying that
 * record, so subscribers only see the event after the database write has run.
 */
package app.observer;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

public final class DeleteKeepingAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final DeleteDialog dialog;
    public final KeepingDetailBean bean;

    @Override
    public final kotlin.Unit invoke() {
        // Runs on dispatcher kotlinx.coroutines.Dispatchers.getIO() inside the dialog's lifecycle scope, so the work is
        // cancelled if the dialog is destroyed first.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
            // 标记删除（未同步），再通知列表刷新
            AppDatabase.db.keepingDao().markDeleted(bean.getKeepingBean());
            // Posted after markDeleted returns, on the same IO coroutine; the payload is the same
            // record object that was handed to the DAO.
            EventUtils.INSTANCE.post(new BaseEvent<>(1006, bean.getKeepingBean()));
            return kotlin.Unit.INSTANCE;
        });
        // Returns at once, so the deletion finishes after the click handler that invoked this
        // action has already returned.
        return kotlin.Unit.INSTANCE;
    }

    public DeleteKeepingAction(DeleteDialog deleteDialog, KeepingDetailBean keepingDetailBean) {
        super(0);
        this.dialog = deleteDialog;
        this.bean = keepingDetailBean;
    }
}
