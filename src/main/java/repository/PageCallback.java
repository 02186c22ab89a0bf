package repository;

/**
 * 页面回调接口
 * <p>
 * 用于处理页面显示和隐藏事件
 */
public interface PageCallback {
    /**
     * 页面显示回调
     */
    void onPageShown();

    /**
     * 页面隐藏回调
     */
    void onPageHidden();
}
