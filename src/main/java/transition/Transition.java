package transition;

import androidx.annotation.MainThread;

import coil.request.ImageResult;

/**
 * Transition定义如何将目标的当前内容过渡到{@link ImageResult}。
 *
 * 通过{@link Factory}创建每个转换实例。
 */
public interface Transition {

    /** Start the transition. This is called from the main thread. */
    @MainThread
    void transition();

    /**
     * DEFAULT is a NoneTransition.Factory, so results appear instantly unless another factory is
     * supplied.
     */
    interface Factory {

        /** Default [Transition.Factory] implementation. */
        Factory DEFAULT = new NoneTransition.Factory();
        /** Creates a new [Transition] instance for [target] with the given [result]. */
        Transition create(TransitionTarget target, ImageResult result);
    }
}
