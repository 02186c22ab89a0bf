/*
 * Suspendable mission calls: load the mission list, claim gold coins or complete a mission by its
 * String id, fetch an ad reward for a numeric user id, load the sign-in list, and sign in. Each
 * call delivers a Flow of a Bean result through the trailing continuation.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean;
import com.bravivan.chacha.mvvm.model.bean.MissionListBean;
import com.bravivan.chacha.mvvm.model.bean.ReceiveGoldCoinBean;
import com.bravivan.chacha.mvvm.model.bean.SignInBean;
import com.bravivan.chacha.mvvm.model.bean.SignInListBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MissionApi {
    Object fetchMissionList(
            Continuation<? super Flow<Bean<MissionListBean>>> continuation
    );

    Object claimGoldCoin(
            String missionId,
            Continuation<? super Flow<Bean<ReceiveGoldCoinBean>>> continuation
    );

    Object fetchAdReward(
            long userId,
            Continuation<? super Flow<Bean<AdRewardBean>>> continuation
    );

    /**
     * Answers with an untyped Bean<Object>, unlike the other mission calls, which are typed.
     */
    Object completeMission(
            String missionId,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    Object fetchSignInList(
            Continuation<? super Flow<Bean<SignInListBean>>> continuation
    );

    Object signIn(
            Continuation<? super Flow<Bean<SignInBean>>> continuation
    );
}
