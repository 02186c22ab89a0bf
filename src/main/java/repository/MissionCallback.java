/*
 * Receiver for mission responses: the mission list, a sign-in result and the sign-in list, a gold
 * coin claim, an ad reward, and a generic action-done signal. Each payload type matches a
 * MissionApi return type; onMissionActionDone takes the same Bean<Object> type that
 * completeMission yields.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean;
import com.bravivan.chacha.mvvm.model.bean.MissionListBean;
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean;
import com.bravivan.chacha.mvvm.model.bean.SignInBean;
import com.bravivan.chacha.mvvm.model.bean.SignInListBean;

public interface MissionCallback {
    /**
     * 任务列表回调
     */
    void onMissionListLoaded(Bean<MissionListBean> bean);

    /**
     * 签到成功回调
     */
    void onSignInSuccess(Bean<SignInBean> bean);

    /**
     * 领取金币回调
     */
    void onGoldCoinReceived(Bean<ReceiveGoldCoinBean> bean);

    /**
     * 观看广告奖励回调
     */
    void onAdRewardLoaded(Bean<AdRewardBean> bean);

    /**
     * 签到列表加载回调
     */
    void onSignInListLoaded(Bean<SignInListBean> bean);

    /**
     * 任务动作完成回调
     */
    void onMissionActionDone(Bean<Object> bean);
}
