package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AdBean;
import com.bravivan.chacha.mvvm.model.bean.AdRewardBean;

public interface AdApi {

    Object fetchAd(int type, kotlin.coroutines.Continuation<? super f8.f_2<Bean<AdBean>>> continuation);

    Object fetchAdReward(long id, kotlin.coroutines.Continuation<? super f8.f_2<Bean<AdRewardBean>>> continuation);
}
