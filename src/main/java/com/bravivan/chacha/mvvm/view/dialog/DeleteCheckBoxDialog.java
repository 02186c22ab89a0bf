/*
 * A dimmed delete confirmation with a checkbox. Pressing tv_1 passes the checkbox's checked state
 * to onConfirm and then dismisses, while tv_0 only dismisses. Both buttons play a click sound, and
 * so does any other view routed to onClick.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.melvitix.tools.base.BaseDialogFragment;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogDeleteCheckBoxBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteCheckBoxDialog extends BaseDialogFragment<DialogDeleteCheckBoxBinding> {

    /**
     * Receives cb.isChecked() at confirm time. If it is null, confirming still closes the dialog
     * without notifying anyone.
     */
    public Function1<? super Boolean, Unit> onConfirm;

    public final DeleteCheckBoxDialogInflater bindingInflater = DeleteCheckBoxDialogInflater.INSTANCE;

    @Override
    public final void init() {
        setDimAmount(0.8F);
    }

    @Override
    public final void setListeners() {
        getBinding().tv1.setOnClickListener(this);
        getBinding().tv0.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.tv_1) {
            Function1<? super Boolean, Unit> callback = onConfirm;
            if (callback != null) {
                // The checkbox state is read at the moment of the tap, before dismiss() runs.
                callback.invoke(getBinding().cb.isChecked());
            }
            dismiss();
        } else if (id != null && id == R.id.tv_0) {
            dismiss();
        }
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }

    @Override
    public final Function1<LayoutInflater, DialogDeleteCheckBoxBinding> getInflate() {
        return bindingInflater;
    }

}
