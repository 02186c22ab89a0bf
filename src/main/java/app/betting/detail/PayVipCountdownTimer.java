/*
 * Countdown that writes the remaining time, formatted by TimeUtils.countDown, into a pay-VIP goods
 * item's preferential button on every tick. When it finishes, it writes the zero value.
 */
package app.betting.detail;

import android.os.CountDownTimer;

import com.melvitix.tools.utils.TimeUtils;
import com.bravivan.chacha.databinding.ItemDialogPayVipGoodsBinding;

public final class PayVipCountdownTimer extends CountDownTimer {
    public final ItemDialogPayVipGoodsBinding binding;

    public PayVipCountdownTimer(long millisInFuture, ItemDialogPayVipGoodsBinding itemDialogPayVipGoodsBinding) {
        // The tick interval is fixed at one second; millisInFuture sets the total length of the
        // countdown.
        super(millisInFuture, 1000L);
        this.binding = itemDialogPayVipGoodsBinding;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        // Formatting 0 makes the final text show zero remaining, not the last tick's value, which
        // can be up to a second higher.
        this.binding.tvPreferentialButton.setText(timeUtils.countDown(0L));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TimeUtils timeUtils = TimeUtils.INSTANCE;
        this.binding.tvPreferentialButton.setText(timeUtils.countDown(millisUntilFinished));
    }
}
