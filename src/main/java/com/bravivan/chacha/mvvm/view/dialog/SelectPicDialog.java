/*
 * Bottom-anchored dialog with photo and camera options that logs a page-show event on init. Both
 * option views send their clicks to onClick, which passes the clicked view to clickListener, so
 * the caller picks the action and decides whether to dismiss.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.melvitix.tools.base.BaseDialogFragment;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.databinding.DialogSelectPicBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectPicDialog extends BaseDialogFragment<DialogSelectPicBinding> {
    /**
     * Set by the caller; it receives either tvPhoto or tvCamera, so it must tell them apart by id.
     * While null, clicks do nothing.
     */
    public Function1<? super View, Unit> clickListener;
    public final SelectPicInflater inflater = SelectPicInflater.INSTANCE;

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void init() {
        setDimAmount(0.8f);
        // 80 is Gravity.BOTTOM, matching the bottom-up window animation.
        setGravity(80);
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up);
        BuryingPointUtils.INSTANCE.page_show("show_type", "选择图片方式弹窗");
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public Function1<LayoutInflater, DialogSelectPicBinding> getInflate() {
        return inflater;
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void onClick(View view) {
        Function1<? super View, Unit> listener = this.clickListener;
        if (listener != null) {
            listener.invoke(view);
        }
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void setListeners() {
        ((DialogSelectPicBinding) getBinding()).tvPhoto.setOnClickListener(this);
        ((DialogSelectPicBinding) getBinding()).tvCamera.setOnClickListener(this);
    }
}
