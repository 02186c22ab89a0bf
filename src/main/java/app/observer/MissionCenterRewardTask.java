package app.observer;

import com.bravivan.chacha.mvvm.view.activity.MissionCenterActivity;

/**
 * Deferred action that claims the reward for rewardKey through the mission center presenter when
 * invoked.
 */
public final class MissionCenterRewardTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MissionCenterActivity activity;
    public final String rewardKey;

    public MissionCenterRewardTask(MissionCenterActivity missionCenterActivity, String str) {
        super(0);
        this.activity = missionCenterActivity;
        this.rewardKey = str;
    }

    @Override
    public final Object invoke() {
        MissionCenterActivity missionCenterActivity = this.activity;
        // Read only for its side effect of touching the class statics; the local value itself is
        // never used.
        int defaultValue = MissionCenterActivity.defaultValue;
        missionCenterActivity.getPresenter().claimReward(this.rewardKey);
        return kotlin.Unit.INSTANCE;
    }
}
