/*
 * Starts a bill search when the keyboard's search action fires. The text of the et field is stored
 * in the activity's keyword field and, if it is non-empty, a StatisticSearchCoroutine runs on the
 * IO dispatcher within the activity's lifecycle scope.
 */
package app.observer;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bravivan.chacha.databinding.ActivityStatisticSearchBinding;
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final StatisticSearchActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (actionId == 3
                && (activity.keyword = ((ActivityStatisticSearchBinding) activity.getBinding()).et.getText().toString()).length() > 0) {
            // The keyword is only assigned when the action is search, so other actions keep the
            // previous keyword; an empty query starts nothing.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StatisticSearchCoroutine(activity, null));
        }
        // Returns true for every action, so the event counts as handled even when no search
        // starts.
        return true;
    }

    public SearchEditorActionListener(StatisticSearchActivity statisticSearchActivity) {
        this.activity = statisticSearchActivity;
    }
}
