/*
 * A dimmed plain delete confirmation. Pressing tv_1 runs the no-argument onConfirm callback, if
 * one is set, and then dismisses. Pressing tv_0 only dismisses. Every click plays the shared click
 * sound, and a missing callback never blocks the dialog from closing.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.melvitix.tools.base.BaseDialogFragment;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogDeleteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteDialog extends BaseDialogFragment<DialogDeleteBinding> {

    /**
     * Takes no arguments, so the caller must already hold whatever item is to be deleted.
     */
    public Function0<Unit> onConfirm;

    public final DeleteDialogInflater bindingInflater = DeleteDialogInflater.INSTANCE;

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
            Function0<Unit> callback = onConfirm;
            if (callback != null) {
                callback.invoke();
            }
            // The dialog closes whether or not a callback ran.
            dismiss();
        } else if (id != null && id == R.id.tv_0) {
            dismiss();
        }
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }

    @Override
    public final Function1<LayoutInflater, DialogDeleteBinding> getInflate() {
        return bindingInflater;
    }

}
