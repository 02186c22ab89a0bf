/*
 * Receiver for a follow action result and for one page of either the following or follower list.
 * Its payload types mirror the three FollowApi calls.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.FollowBean;
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean;
import com.bravivan.chacha.mvvm.model.bean.PageBean;

public interface FollowCallback {
    /**
     * 关注结果回调
     */
    void onFollowResult(Bean<FollowResultBean> bean);

    /**
     * 关注列表加载回调
     */
    void onFollowingLoaded(Bean<PageBean<FollowBean>> bean);

    /**
     * 粉丝列表加载回调
     */
    void onFollowerLoaded(Bean<PageBean<FollowBean>> bean);
}
