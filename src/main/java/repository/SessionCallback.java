/*
 * Listener for session start, refresh and end events, and for updates to a token string, a name
 * and a numeric id.
 */
package repository;

public interface SessionCallback {
    /**
     * Token更新回调
     */
    void onTokenUpdated(String token);

    /**
     * 名称更新回调
     */
    void onNameUpdated(String name);

    /**
     * ID更新回调
     */
    void onIdUpdated(long id);

    /**
     * 开始
     */
    void onSessionStart();

    /**
     * 刷新
     */
    void onSessionRefresh();

    /**
     * 结束
     */
    void onSessionEnd();
}
