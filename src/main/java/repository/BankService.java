/*
 * Declares the bank operations as Kotlin suspend functions. Each takes a Continuation last and
 * yields a Flow of Bean results whose payloads match what BankCallback receives. The reads fetch
 * modes, wishes, covers, plans filtered by an int state, or one plan. The writes cancel a plan,
 * submit a plan with a state, subscribe, update a plan status, or remove a wish.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BankCoverBean;
import com.bravivan.chacha.mvvm.model.bean.BankModeBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.model.bean.BankWishBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface BankService {
   /**
    * The Object return is either the Flow or the coroutine suspension marker, and the same holds
    * for every method here.
    */
   public Object cancelBankPlan(long l, Continuation<? super Flow<Bean<Object>>> $completion);
   public Object fetchBankModes(Continuation<? super Flow<Bean<List<BankModeBean>>>> $completion);
   public Object fetchBankWishes(Continuation<? super Flow<Bean<List<BankWishBean>>>> $completion);
   public Object fetchBankPlans(int state, Continuation<? super Flow<Bean<List<BankPlanBean>>>> $completion);
   public Object subscribeBankPlan(BankPlanBean.PlanSubs subs, Continuation<? super Flow<Bean<Object>>> $completion);
   public Object submitBankPlan(BankPlanBean bean, int state, Continuation<? super Flow<Bean<ErrorCodeBean<BankPlanBean>>>> $completion);
   public Object updateBankPlanStatus(long l, int state, Continuation<? super Flow<Bean<Object>>> $completion);
   public Object removeBankWish(long anchor, Continuation<? super Flow<Bean<Object>>> $completion);
   public Object fetchBankCovers(Continuation<? super Flow<Bean<List<BankCoverBean>>>> $completion);
   public Object fetchBankPlan(long anchor, Continuation<? super Flow<Bean<BankPlanBean>>> $completion);
}
