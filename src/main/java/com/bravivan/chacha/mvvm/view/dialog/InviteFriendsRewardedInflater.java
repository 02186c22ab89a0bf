package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogInviteFriendsRewardedBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to DialogInviteFriendsRewardedBinding.inflate, returned from getInflate to
 * build the rewarded dialog's views.
 */
public final class InviteFriendsRewardedInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DialogInviteFriendsRewardedBinding> {
    /**
     * Stateless, so a single shared instance is reused by every dialog.
     */
    public static final InviteFriendsRewardedInflater INSTANCE = new InviteFriendsRewardedInflater();

    public InviteFriendsRewardedInflater() {
        super(1, DialogInviteFriendsRewardedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/bravivan/chacha/databinding/DialogInviteFriendsRewardedBinding;", 0);
    }

    @Override
    public final DialogInviteFriendsRewardedBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogInviteFriendsRewardedBinding.inflate(layoutInflater);
    }
}
