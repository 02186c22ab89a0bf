package transition;

import android.graphics.drawable.Drawable;

import coil.target.Target;

/**
 * A {@link Target} that supports transitions.
 */
public interface TransitionTarget extends Target {

    /** Get the current {@link Drawable}. */
    Drawable getDrawable();
}
