/*
 * Binds the empty-state row of the invite-friends wages list. From the adapter model it takes the
 * row's ItemInviteFriendsWagesNullBinding and attaches a DialogClickListener, built from the
 * owning fragment and code 7, to the invite button.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.view.View;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.databinding.ItemInviteFriendsWagesNullBinding;

import app.dialog.DialogClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InviteFriendsNullBinder extends Lambda implements Function1 {
  public InviteFriendsNullBinder(InviteFriendsWagesFragment inviteFriendsWagesFragment) {
    super(1);
    this.fragment = inviteFriendsWagesFragment;
  }

  @Override
  public Object invoke(Object p1) {
    BaseMultipleModel model = (BaseMultipleModel) p1;
    Intrinsics.checkNotNullParameter(model, "$this$adapterModel");
    // getBinding is cast to the null-row binding type, so this binder must only be attached to
    // models inflated from that layout.
    View tvInviteFriends = ((ItemInviteFriendsWagesNullBinding) model.getBinding()).tvInviteFriends;
    tvInviteFriends.setOnClickListener(new DialogClickListener(this.fragment, 7));
    return Unit.INSTANCE;
  }

  public final InviteFriendsWagesFragment fragment;
}
