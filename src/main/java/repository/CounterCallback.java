/*
 * Listener told of a new integer count and of a reset.
 */
package repository;

public interface CounterCallback {
    /**
     * 计数变化回调
     */
    void onCountChanged(int count);

    /**
     * 重置回调
     */
    void onReset();
}
