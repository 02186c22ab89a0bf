/*
 * Shows a dimmed dialog with a text field and a tvBinding button. Tapping the button passes the
 * field's text to onSubmit and closes the dialog, and every click plays the click sound.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.melvitix.tools.base.BaseDialogFragment;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogInviteFriendsBindingBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class InviteFriendsBindingDialog extends BaseDialogFragment<DialogInviteFriendsBindingBinding> {
    /**
     * Receives the field's text as entered, which may be empty. If it is null, the tap only closes
     * the dialog.
     */
    public Function1<? super String, Unit> onSubmit;
    public final InviteFriendsBindingInflater inflater = InviteFriendsBindingInflater.INSTANCE;

    @Override
    public Function1<LayoutInflater, DialogInviteFriendsBindingBinding> getInflate() {
        return this.inflater;
    }

    @Override
    public void init() {
        setDimAmount(0.8f);
        // Calls BuryingPointUtils.invite_friends with "page_show" and "invite_bind_pop" each time
        // init runs.
        BuryingPointUtils.INSTANCE.invite_friends("page_show", "invite_bind_pop");
    }

    @Override
    public void setListeners() {
        getBinding().tvBinding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        if (id != null && id.intValue() == R.id.tvBinding) {
            Function1<? super String, Unit> function1 = this.onSubmit;
            if (function1 != null) {
                function1.invoke(getBinding().et.getText().toString());
            }
            dismiss();
        }
        // Runs for any click routed here, including after dismiss on the button path.
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }
}
