/*
 * Two suspendable ad fetches, keyed by an int routeType or an int destiny. Both yield a Flow of a
 * Bean-wrapped InnerAdBean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.InnerAdBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface InnerAdApi {
    Object fetchInnerAd(
            int routeType,
            Continuation<? super Flow<Bean<InnerAdBean>>> continuation
    );

    Object fetchFeaturedAd(
            int destiny,
            Continuation<? super Flow<Bean<InnerAdBean>>> continuation
    );
}
