/*
 * Holds the state of a typing effect on a rounded text view: the full line, the part shown so far,
 * the index reached, the coroutine Job doing the typing, and a callback for when the line is
 * complete. cancelAnimation jumps straight to the finished state.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import kotlin.Unit;

public final class GalGameTextView extends RoundTextView {
    public String primaryText = "";
    public String secondaryText = "";
    public Job job;
    public int index;
    public LifecycleCoroutineScope scope;
    public Function0<Unit> onCompleted;

    public GalGameTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Function0<Unit> getOnCompleted() {
        return onCompleted;
    }

    public final void setOnCompleted(Function0<Unit> function0) {
        onCompleted = function0;
    }

    // True while the typing coroutine is still writing the line
    public final boolean isAnimating() {
        // A null job counts as not animating.
        return job != null && job.isActive();
    }

    // Stops typing and shows the whole line at once
    public final void cancelAnimation() {
        if (job != null) {
            job.cancel(null);
        }
        // index, secondaryText and the displayed text are all set to the full line, so a later
        // typing step finds nothing left to write. onCompleted fires here even if typing had
        // already finished.
        index = primaryText.length();
        secondaryText = primaryText;
        setText(primaryText);
        if (onCompleted != null) {
            onCompleted.invoke();
        }
    }
}
