package repository;

/**
 * 场景进度回调接口
 * <p>支持场景进度变化时的回调，如场景步骤变化或重置等</p>
 */
public interface SceneProgressCallback {

    /**
     * 场景步骤变化回调
     *
     * @param stepId 步骤ID
     * @param status 步骤状态
     */
    void onSceneStep(long stepId, int status);

    /**
     * 场景开始更新回调
     *
     * @param themeId 主题ID
     * @param startId 开始ID
     * @param endId   结束ID
     */
    void onSceneStarted(int themeId, long startId, long endId);

    /**
     * 场景完成更新回调
     *
     * @param themeId 主题ID
     * @param startId 开始ID
     * @param endId   结束ID
     */
    void onSceneFinished(int themeId, long startId, long endId);

    /**
     * 场景重置回调
     */
    void onSceneReset();
}
