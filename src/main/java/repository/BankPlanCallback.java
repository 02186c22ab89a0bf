/*
 * Listener for plan lifecycle events: start, progress by id, update with a state, subscription,
 * cancel, delete, removal, refresh, finish and index change.
 */
package repository;

import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;

public interface BankPlanCallback {
   public void onPlanRefresh();
   public void onPlanRemoved(long id);
   public void onPlanFinished();
   public void onPlanCancelled(long id);
   public void onPlanStart();
   public void onPlanDeleted(long id);
   public void onPlanUpdated(BankPlanBean bean, int state);
   public void onPlanProgress(long id, int progress);
   public void onPlanSubscribe(BankPlanBean.PlanSubs subs);
   public void onPlanIndexChanged(int index);
}
