/*
 * Resolves one fixed color resource against the stored context into a color int on each invoke;
 * InviteFriendsRewardListAdapter uses it lazily for the title and status text when a reward's
 * status is 2.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DoneTextColorProvider extends Lambda<Integer> implements Function0<Integer> {
  public final Context $context;

  public DoneTextColorProvider(Context context) {
    super(0);
    this.$context = context;
  }

  public final Integer invoke() {
    return ContextCompat.getColor(this.$context, 2131034143);
  }
}
