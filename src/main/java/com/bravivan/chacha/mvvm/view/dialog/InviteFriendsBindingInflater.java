/*
 * Supplies the one-argument function that InviteFriendsBindingDialog uses to inflate its view
 * binding, through a shared INSTANCE.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.view.LayoutInflater;

import com.bravivan.chacha.databinding.DialogInviteFriendsBindingBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


public final class InviteFriendsBindingInflater implements Function1<LayoutInflater, DialogInviteFriendsBindingBinding> {
    public static final InviteFriendsBindingInflater INSTANCE = new InviteFriendsBindingInflater();

    public InviteFriendsBindingInflater() {
    }

    @Override
    public final DialogInviteFriendsBindingBinding invoke(LayoutInflater layoutInflater) {
        // A null LayoutInflater throws here, with a message naming parameter p0, before any
        // inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return DialogInviteFriendsBindingBinding.inflate(layoutInflater);
    }
}
