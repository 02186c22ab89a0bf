/*
 * Receiver for betting rule, betting result and betting detail responses; only the result arrives
 * as an untyped Bean<Object>.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BettingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.BettingRuleBean;

public interface BettingCallback {
    void onBettingRule(Bean<BettingRuleBean> bean);

    void onBettingResult(Bean<Object> bean);

    void onBettingDetail(Bean<BettingDetailBean> bean);
}
