/*
 * Supplies the one-argument function that InviteFriendsRewardedDialog uses to inflate its view
 * binding; the dialog holds the shared INSTANCE.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogInviteFriendsRewardedBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class InviteFriendsRewardedInflater implements Function1<LayoutInflater, DialogInviteFriendsRewardedBinding> {
    public static final InviteFriendsRewardedInflater INSTANCE = new InviteFriendsRewardedInflater();

    public InviteFriendsRewardedInflater() {
    }

    @Override
    public final DialogInviteFriendsRewardedBinding invoke(LayoutInflater layoutInflater) {
        // A null LayoutInflater throws here, with a message naming parameter p0, before any
        // inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogInviteFriendsRewardedBinding.inflate(layoutInflater);
    }
}
