/*
 * Stateless singleton that fills a DialogDeleteBinding's subtitle with a fixed Chinese warning:
 * deleting may affect how home-screen widgets are shown, and the user is asked to confirm. A null
 * binding is rejected by the not-null check before any view is touched.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import com.bravivan.chacha.databinding.DialogDeleteBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteDialogSubtitleBinder extends Lambda<Unit> implements Function1<Object, Unit> {
  public static final DeleteDialogSubtitleBinder INSTANCE = new DeleteDialogSubtitleBinder();

  public DeleteDialogSubtitleBinder() {
    super(1);
  }

  @Override
  public Unit invoke(Object p1) {
    DialogDeleteBinding binding = (DialogDeleteBinding) p1;
    Intrinsics.checkNotNullParameter(binding, "it");
    binding.tvSubtitle.setText((CharSequence) "删除后，将有可能影响到桌面组件的显示，确认删除吗？");
    return Unit.INSTANCE;
  }
}
