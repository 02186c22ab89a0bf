/*
 * Receives a time value from the main activity and forwards it to the countdown of the activity's
 * leafNotTimeDialog. It keeps no reference to the dialog; it reads the activity's field on each
 * call.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.AbstractDialogFragment;
import com.bravivan.chacha.mvvm.view.dialog.MainLeafNotTimeDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * UpdateLeafTimeAction - 树叶恢复时间更新动作
 * <p>
 * 对话框正在显示时，用收到的时间值更新倒计时
 */
public final class UpdateLeafTimeAction extends Lambda<Unit> implements Function1<Long, Unit> {
    /** 主活动实例 */
    public final MainActivity activity;

    public UpdateLeafTimeAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    /**
     * 更新树叶恢复时间
     *
     * @param obj 时间值
     * @return Unit
     */
    @Override
    public final Unit invoke(Long obj) {
        // The value is unboxed through Number, so a null value throws here.
        long longValue = ((Number) obj).longValue();
        AbstractDialogFragment dialog = this.activity.leafNotTimeDialog;
        // If there is no dialog, or it is not showing, the value is dropped; nothing is stored for
        // later.
        if (dialog != null && dialog.isShowing()) {
            // The field is read again and null-checked before the countdown is updated.
            MainLeafNotTimeDialog leafNotTimeDialog = this.activity.leafNotTimeDialog;
            if (leafNotTimeDialog != null) {
                leafNotTimeDialog.updateCountdown(longValue);
            }
        }
        return Unit.INSTANCE;
    }
}
