/*
 * Receiver for a loaded ad; the click callback is a default no-op, so overriding it is optional.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean;

public interface InnerAdCallback {
    /**
     * 广告加载回调
     */
    void onInnerAdLoaded(Bean<InnerAdBean> bean);

    /**
     * 广告点击回调
     */
    default void onInnerAdClicked(Bean<InnerAdBean> bean) {
    }
}
