/*
 * Two-argument callback for VipActivity2 that unboxes both Number arguments to int and passes
 * them, in the same order, to onRangeSelected on the presenter from VipActivity2.getPresenter.
 */
package app.observer;

import com.bravivan.chacha.mvvm.view.activity.VipActivity2;

public final class VipPositionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final VipActivity2 activity;

    public VipPositionCallback(VipActivity2 vipActivity2) {
        super(2);
        this.activity = vipActivity2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // An argument that is not a Number throws ClassCastException.
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        VipActivity2.getPresenter(this.activity).onRangeSelected(firstValue, secondValue);
        return kotlin.Unit.INSTANCE;
    }
}
