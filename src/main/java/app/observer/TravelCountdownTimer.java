/*
 * Shows a mm:ss countdown on the main screen's travel button, updating once per second, and resets
 * the button when the time runs out.
 */
package app.observer;

import android.os.CountDownTimer;

import com.bravivan.chacha.databinding.ActivityMainBinding;
import com.bravivan.chacha.mvvm.view.activity.MainActivity;

public final class TravelCountdownTimer extends CountDownTimer {

    public final MainActivity activity;

    @Override
    public final void onFinish() {
        // Called after the full duration has elapsed; it is not called if the timer is cancelled.
        activity.resetTravelButton();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 125,400 ms left gives 125 s, which is 2 minutes and 5 seconds, shown as 02:05;
        // the partial second is dropped.
        long totalSeconds = millisUntilFinished / 1000;
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Two-digit mm:ss
        String text = "" + minutes / 10 + minutes % 10 + ":" + seconds / 10 + seconds % 10;
        ((ActivityMainBinding) activity.getBinding()).tvTravel.setText(text);
    }

    public TravelCountdownTimer(long millisInFuture, MainActivity mainActivity) {
        super(millisInFuture, 1000L);
        this.activity = mainActivity;
    }
}
