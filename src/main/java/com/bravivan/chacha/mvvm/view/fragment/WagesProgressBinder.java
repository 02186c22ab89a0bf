/*
 * Stateless singleton that fills one progress row of the wages withdrawal details list. It reads
 * the model's data as a ScheduleList entry and copies that entry's time and text into the row's
 * tvTime and tvText views.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.databinding.ItemWagesDetailsProgressBinding;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsWagesWithdrawDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WagesProgressBinder extends Lambda<Unit> implements Function1<BaseMultipleModel<ItemWagesDetailsProgressBinding, Object>, Unit> {
  public static final WagesProgressBinder INSTANCE = new WagesProgressBinder();

  public WagesProgressBinder() {
    super(1);
  }

  @Override
  public Unit invoke(BaseMultipleModel<ItemWagesDetailsProgressBinding, Object> model) {
    // The model itself must not be null, or this check throws before any view is touched.
    Intrinsics.checkNotNullParameter(model, "$this$adapterModels");
    InviteFriendsWagesWithdrawDetails.ScheduleList item = (InviteFriendsWagesWithdrawDetails.ScheduleList) model.getData();
    // A null entry fails this test, so the row's text views keep whatever they showed before.
    if (item instanceof InviteFriendsWagesWithdrawDetails.ScheduleList) {
      model.getBinding().tvTime.setText((CharSequence) item.getTime());
      model.getBinding().tvText.setText((CharSequence) item.getText());
    }
    return Unit.INSTANCE;
  }
}
