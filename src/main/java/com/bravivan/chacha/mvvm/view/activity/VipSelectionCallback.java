/*
 * A two-int callback that forwards a selected range to the VIP activity's presenter through
 * onRangeSelected, but only once isPresenterReady reports true.
 */
package com.bravivan.chacha.mvvm.view.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VipSelectionCallback extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final VipActivity2 activity;

    public VipSelectionCallback(VipActivity2 activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer obj, Integer obj2) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        // Calls that arrive before the presenter is ready are dropped, not queued.
        if (VipActivity2.isPresenterReady(this.activity)) {
            VipActivity2.getPresenter(this.activity).onRangeSelected(intValue, intValue2);
        }
        return Unit.INSTANCE;
    }
}
