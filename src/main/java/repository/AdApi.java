/*
 * Fetches ads by type and ad rewards by id through suspend-style calls. Each call yields a Flow of
 * Bean-wrapped results.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AdBean;
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean;

public interface AdApi {

    Object fetchAd(int type, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<AdBean>>> continuation);

    Object fetchAdReward(long id, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<AdRewardBean>>> continuation);
}
