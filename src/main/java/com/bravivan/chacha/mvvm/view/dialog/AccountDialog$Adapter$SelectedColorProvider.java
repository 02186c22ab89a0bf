/*
 * Supplies the row text color that AccountDialog's adapter uses for the currently selected
 * account. It resolves a fixed color resource through ContextCompat against the stored context,
 * and the adapter calls it lazily through a Lazy.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountDialog$Adapter$SelectedColorProvider extends Lambda implements Function0 {
    public final Context context;

    public AccountDialog$Adapter$SelectedColorProvider(Context context) {
      super(0);
      this.context = context;
   }

    @Override
    public final Object invoke() {
      return ContextCompat.getColor(context, 2131034183);
   }
}
