package app.observer;

import android.view.View;

import com.bravivan.chacha.app.utils.AdUtils;
import com.bravivan.chacha.mvvm.view.activity.MissionCenterActivity;

/**
 * Mission ad callback that reports the task rewardKey as finished when the ad grants it; other events use
 * the defaults.
 */
public final class MissionRewardAdCallbackThree implements AdUtils.AdCallback {
    public final MissionCenterActivity activity;
    public final String rewardKey;

    public MissionRewardAdCallbackThree(MissionCenterActivity missionCenterActivity, String str) {
        this.activity = missionCenterActivity;
        this.rewardKey = str;
    }

    @Override
    public final boolean onRewardArrived() {
        MissionCenterActivity missionCenterActivity = this.activity;
        // Reports on every reward-arrived call; returning true reports the reward as handled.
        missionCenterActivity.getPresenter().onNameUpdated(this.rewardKey);
        return true;
    }

    @Override
    public final void onClick() {
        AdUtils.AdCallback.DefaultImpls.onClick(this);
    }

    @Override
    public final void onClose() {
        AdUtils.AdCallback.DefaultImpls.onClose(this);
    }

    @Override
    public final void onError() {
        AdUtils.AdCallback.DefaultImpls.onError(this);
    }

    @Override
    public final void onLoad() {
        AdUtils.AdCallback.DefaultImpls.onLoad(this);
    }

    @Override
    public final void onRender(View view) {
        AdUtils.AdCallback.DefaultImpls.onRender(this, view);
    }

    @Override
    public final void onShow() {
        AdUtils.AdCallback.DefaultImpls.onShow(this);
    }
}
