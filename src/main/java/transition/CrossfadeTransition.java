/*
 * Wraps the target's current drawable and the result's drawable in a CrossfadeDrawable, using the
 * request's scale and the stored duration, and hands it to the success or error callback by result
 * type. Its Factory crossfades only successful results whose dataSource is not 1 and gives every
 * other result a NoneTransition. Both classes reject a duration of zero or less.
 */
package transition;

import coil.drawable.CrossfadeDrawable;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

/**
 * A {@link Transition} which crossfades from the previous drawable to the new drawable.
 *
 * @property target The {@link TransitionTarget} which displays the previous and new Drawables.
 * @property result The result to display.
 * @property durationMillis The duration of the transition animation in milliseconds.
 * @property enabled The last flag passed to the {@link CrossfadeDrawable}.
 */
public final class CrossfadeTransition implements Transition {

    public final TransitionTarget target;
    public final ImageResult result;
    public final int durationMillis;
    public final boolean enabled;

    public CrossfadeTransition(TransitionTarget target, ImageResult result, int durationMillis, boolean enabled) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.enabled = enabled;
        // The check runs after the fields are assigned, so a bad duration throws from the
        // constructor and no object is returned.
        boolean temp = durationMillis > 0;
        if (!temp) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void transition() {
        // The fifth argument is false only for a SuccessResult with isPlaceholderCached set, and
        // it is true for error results.
        CrossfadeDrawable drawable = new CrossfadeDrawable(
                target.getDrawable(),
                result.getDrawable(),
                result.getRequest().scale,
                durationMillis,
                !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached,
                enabled);
        // A result that is neither a success nor an error still builds the drawable but reaches no
        // callback.
        if (result instanceof SuccessResult) {
            target.onSuccess(drawable);
        } else if (result instanceof ErrorResult) {
            target.onError(drawable);
        }
    }

    public static final class Factory implements Transition.Factory {

        public final int durationMillis;
        public final boolean enabled;

        /**
         * When bit 0 of i is set, the passed duration is replaced by 100. enabled is false
         * whatever is passed.
         */
        public Factory(int durationMillis, int i) {
            if ((i & 1) != 0) durationMillis = 100;
            this.durationMillis = durationMillis;
            enabled = false;
            boolean temp = durationMillis > 0;
            if (!temp) {
                throw new IllegalArgumentException("durationMillis must be > 0.".toString());
            }
        }

        @Override
        public final Transition create(TransitionTarget target, ImageResult result) {
            if (!(result instanceof SuccessResult)) return new NoneTransition(target, result);
            if (((SuccessResult) result).dataSource == 1) return new NoneTransition(target, result); // 数据源为1时直接显示
            return new CrossfadeTransition(target, result, durationMillis, enabled);
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Factory && durationMillis == ((Factory) other).durationMillis && enabled == ((Factory) other).enabled;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are Boolean.hashCode's values for true and false, so the default
            // factory hashes to 31*100 + 1237 = 4337.
            int result = durationMillis;
            result = 31 * result + (enabled ? 1231 : 1237);
            return result;
        }

        /**
         * 3 has bit 0 set, so the 0 passed in becomes 100 and the positive check passes.
         */
        public Factory() {
            this(0, 3);
        }

    }
}
