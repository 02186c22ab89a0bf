/*
 * Receives two numeric values from the pay dialog and forwards them as ints to the activity's pay
 * view model through onRangeSelected.
 */
package app.observer;

import com.bravivan.chacha.mvvm.view.activity.VipActivity;

public final class VipPayCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final VipActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted; intValue truncates fractional values.
        int first = ((Number) obj).intValue();
        int second = ((Number) obj2).intValue();
        this.activity.getPayViewModel().onRangeSelected(first, second);
        return kotlin.Unit.INSTANCE;
    }

    public VipPayCallback(VipActivity vipActivity) {
        super(2);
        this.activity = vipActivity;
    }
}
