/*
 * Receiver for the betting rule and for the ranking list, with payload types matching the two
 * BettingApi fetches exactly.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean;
import com.bravivan.chacha.mvvm.model.bean.RankingBean;

import java.util.List;

public interface BettingRankingCallback {
    /**
     * 规则加载回调
     */
    void onBettingRule(Bean<BettingRuleBean> bean);

    /**
     * 排行榜加载回调
     */
    void onRankingLoaded(Bean<List<RankingBean>> bean);
}
