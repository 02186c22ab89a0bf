package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogInviteFriendsBindingBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to DialogInviteFriendsBindingBinding.inflate, used as the layout inflater by
 * the binding dialog.
 */
public final class InviteFriendsBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogInviteFriendsBindingBinding> {
    /**
     * Holds no state, so every dialog instance shares this one object.
     */
    public static final InviteFriendsBindingInflater INSTANCE = new InviteFriendsBindingInflater();

    public InviteFriendsBindingInflater() {
        super(1, DialogInviteFriendsBindingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogInviteFriendsBindingBinding;", 0);
    }

    @Override
    public final DialogInviteFriendsBindingBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogInviteFriendsBindingBinding.inflate(layoutInflater);
    }
}
