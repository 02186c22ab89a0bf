package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.FollowResultBean;
import com.bravivan.chacha.mvvm.model.bean.NewFansBean;
import com.bravivan.chacha.mvvm.model.bean.PageDataArray;
import com.bravivan.chacha.mvvm.model.bean.PageDataObject;
import com.bravivan.chacha.mvvm.model.bean.SystemMsgBean;
import com.bravivan.chacha.mvvm.model.bean.VisitBean;
import com.bravivan.chacha.mvvm.model.bean.VisitorBean;

/**
 * 社交消息回调接口
 * <p>
 * 访客记录、访问作者、关注用户、系统消息、新增粉丝的回调
 */
public interface SocialMsgCallback {
    /**
     * 访客记录加载回调
     *
     * @param bean 访客分页对象
     */
    void onVisitorsLoaded(Bean<PageDataObject<VisitorBean>> bean);

    /**
     * 访问作者回调
     *
     * @param bean 访问结果提示
     */
    void onVisitLoaded(Bean<VisitBean> bean);

    /**
     * 关注用户回调
     *
     * @param bean 关注结果
     */
    void onFollowResult(Bean<FollowResultBean> bean);

    /**
     * 系统消息加载回调
     *
     * @param bean 系统消息分页数组
     */
    void onSystemMsgLoaded(Bean<PageDataArray<SystemMsgBean>> bean);

    /**
     * 新增粉丝加载回调
     *
     * @param bean 新增粉丝分页数组
     */
    void onNewFansLoaded(Bean<PageDataArray<NewFansBean>> bean);
}
