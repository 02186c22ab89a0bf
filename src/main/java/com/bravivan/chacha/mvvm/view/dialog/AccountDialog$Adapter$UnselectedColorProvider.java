/*
 * Supplies the row text color that AccountDialog's adapter uses for every account except the
 * current one. It resolves a fixed color resource through ContextCompat against the stored
 * context, and the adapter calls it lazily through a Lazy.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountDialog$Adapter$UnselectedColorProvider extends Lambda implements Function0 {
    public final Context context;

    public AccountDialog$Adapter$UnselectedColorProvider(Context context) {
      super(0);
      this.context = context;
   }

    @Override
    public final Object invoke() {
      return ContextCompat.getColor(context, 2131034133);
   }
}
