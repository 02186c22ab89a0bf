/*
 * Suspendable budget operations: create a budget for a ledger, year and month; update or delete it
 * by id; and add, update or delete a per-tag budget. The budget value always travels as a String,
 * and each call yields a Flow of Bean results through its continuation.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BudgetApi {
    Object deleteBudget(
            long id,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    /**
     * The only call that takes a payType and the only one that answers with an ErrorCodeBean.
     */
    Object addBudgetTag(
            long budgetId,
            long tagId,
            String budget,
            int payType,
            Continuation<? super Flow<Bean<ErrorCodeBean<?>>>> continuation
    );

    Object updateBudget(
            long id,
            String budget,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    Object addBudget(
            long ledgerId,
            int year,
            int month,
            String budget,
            Continuation<? super Flow<Bean<BudgetBean>>> continuation
    );

    Object updateBudgetTag(
            long budgetId,
            long tagId,
            String budget,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    Object deleteBudgetTag(
            long id,
            Continuation<? super Flow<Bean<Object>>> continuation
    );
}
