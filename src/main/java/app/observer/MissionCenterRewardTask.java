/*
 * A no-argument Kotlin function that, on each invoke, passes the stored rewardKey to onNameUpdated
 * on the MissionCenterActivity presenter.
 */
package app.observer;

import com.bravivan.chacha.mvvm.view.activity.MissionCenterActivity;

/**
 * Deferred action that reports the task rewardKey as finished through the mission center
 * presenter when invoked.
 */
public final class MissionCenterRewardTask extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MissionCenterActivity activity;
    public final String rewardKey;

    public MissionCenterRewardTask(MissionCenterActivity missionCenterActivity, String str) {
        super(0);
        this.activity = missionCenterActivity;
        this.rewardKey = str;
    }

    @Override
    public final kotlin.Unit invoke() {
        MissionCenterActivity missionCenterActivity = this.activity;
        // The presenter is fetched when invoke runs, not at construction, so it must be available
        // at call time.
        missionCenterActivity.getPresenter().onNameUpdated(this.rewardKey);
        return kotlin.Unit.INSTANCE;
    }
}
