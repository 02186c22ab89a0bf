/*
 * Shows the result's drawable on the target at once, with no animation. A success goes to
 * onSuccess, an error goes to onError, and any other result type is ignored. Its Factory is
 * Transition.Factory's DEFAULT and wraps every result the same way.
 */
package transition;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

/**
 * A {@link Transition} which displays the {@link ImageResult} instantly.
 *
 * @property target The {@link TransitionTarget} which displays the new Drawable.
 * @property result The result to display.
 */
public final class NoneTransition implements Transition {

    public final TransitionTarget target;
    public final ImageResult result;

    public NoneTransition(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        ImageResult result = this.result;
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).drawable);
        } else if (result instanceof ErrorResult) {
            target.onError(result.getDrawable());
        }
    }

    public static final class Factory implements Transition.Factory {

        @Override
        public final Transition create(TransitionTarget target, ImageResult result) {
            return new NoneTransition(target, result);
        }

        @Override
        public final boolean equals(Object other) {
            // Any two Factory objects are equal because none of them holds state.
            return other instanceof Factory;
        }

        @Override
        public final int hashCode() {
            // Hashing the class gives every instance the same hash, which matches equals.
            return Factory.class.hashCode();
        }
    }
}
