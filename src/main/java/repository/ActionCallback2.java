/*
 * Listener told when something starts or stops, and given a new long duration whenever it changes.
 */
package repository;

public interface ActionCallback2 {
    /**
     * 开始
     */
    void onStart();

    /**
     * 停止
     */
    void onStop();

    /**
     * 时长变化
     */
    void onDurationChanged(long durationMillis);
}
