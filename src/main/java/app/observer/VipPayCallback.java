package app.observer;

import com.bravivan.chacha.mvvm.view.activity.VipActivity;

/**
 * Forwards the two pay-dialog integers to the activity's view model in order.
 */
public final class VipPayCallback extends t7.j_2 implements s7.p_2 {

    public final VipActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Numbers; the values pass through unchanged.
        int first = ((Number) obj).intValue();
        int second = ((Number) obj2).intValue();
        VipActivity.getViewModel(this.activity).pay(first, second);
        return h7.k_2.a;
    }

    public VipPayCallback(VipActivity vipActivity) {
        super(2);
        this.activity = vipActivity;
    }
}
