package repository;

/**
 * 计时回调
 */
public interface TimerCallback {
    /**
     * 范围变化回调
     */
    void onRangeChanged(int min, int max);

    /**
     * 计数变化回调
     */
    void onCountChanged(int currentCount, long intervalMillis);

    /**
     * 步进变化回调
     */
    void onStepChanged(int min, int max);

    /**
     * 时间或步进变化回调
     */
    void onTimeAndStepChanged(long timeMillis, int min, int max);

    /**
     * 时间更新回调
     */
    void onTimeUpdated(long timeMillis);
}
