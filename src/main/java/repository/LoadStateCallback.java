/*
 * Listener notified when a load begins and when it ends.
 */
package repository;

public interface LoadStateCallback {
    /**
     * 加载开始
     */
    void onLoadStart();

    /**
     * 加载结束
     */
    void onLoadEnd();
}
