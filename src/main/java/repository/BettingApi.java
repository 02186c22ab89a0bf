/*
 * Two suspendable fetches that take nothing but the Kotlin continuation. One yields a Flow of the
 * betting rule; the other yields a Flow of a ranking list.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean;
import com.bravivan.chacha.mvvm.model.bean.RankingBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface BettingApi {
    Object fetchBettingRule(
            Continuation<? super Flow<Bean<BettingRuleBean>>> continuation
    );

    Object fetchRanking(
            Continuation<? super Flow<Bean<List<RankingBean>>>> continuation
    );
}
