package repository;

/**
 * 进度回调
 */
public interface ProgressCallback {

    /**
     * 范围更新回调
     */
    void onRangeUpdated(long paintId, long reportId);

    /**
     * 进度变化回调
     */
    void onIndexChanged(int progress);

    /**
     * ID变化回调
     */
    void onIdChanged(long id);
}
