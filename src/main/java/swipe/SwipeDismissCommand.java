/*
 * Accessibility command that dismisses a view without a gesture. If the behavior allows it, the
 * command slides the view one full width sideways, makes it fully transparent and notifies the
 * behavior's listener. The side is chosen from the swipe direction and the layout direction.
 */
package swipe;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

/**
 * An accessibility command that dismisses the view using a {@link SwipeDismissBehavior}.
 */
public final class SwipeDismissCommand implements AccessibilityViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean perform(@NonNull View view, @Nullable CommandArguments arguments) {
        if (!behavior.canSwipeDismissView(view)) return false;
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int direction = behavior.swipeDirection;
        // The view goes left for a start-to-end swipe in RTL or an end-to-start swipe in LTR, and
        // right for every other case. For example, a width of 300 in LTR with END_TO_START gives
        // an offset of -300.
        boolean dismissToLeft = direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl
                || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl;
        int distance = view.getWidth();
        if (dismissToLeft) {
            distance = -distance;
        }
        ViewCompat.offsetLeftAndRight(view, distance);
        view.setAlpha(0f);
        Objects.requireNonNull(behavior);
        // The listener is optional, so without one the view is still moved and hidden.
        if (behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
        return true;
    }
}
