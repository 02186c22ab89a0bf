/*
 * Suspend-style betting operations that fetch the detail or the rules, or place a bet with one
 * long argument; each resolves to a Flow of Bean.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BettingService {
   public Object fetchBettingDetail(Continuation<? super Flow<Bean<BettingDetailBean>>> $completion);
   public Object fetchBettingRules(Continuation<? super Flow<Bean<BettingRuleBean>>> $completion);
   public Object placeBetting(long param, Continuation<? super Flow<Bean<Object>>> $completion);
}
