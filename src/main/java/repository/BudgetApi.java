package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Budget amounts are passed as long and months as a long yearMonth; every call returns a Flow.
 */
public interface BudgetApi {
    Object removeBudget(
            long id,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    /**
     * Only the status update returns an ErrorCodeBean, so errors on it carry a code.
     */
    Object updateBudgetStatus(
            long budgetId,
            long amount,
            String categoryName,
            int type,
            Continuation<? super Flow<Bean<ErrorCodeBean<?>>>> continuation
    );

    Object renameBudget(
            long id,
            String name,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    /**
     * Pages through one month's budget, optionally narrowed by categoryName.
     */
    Object fetchBudget(
            long yearMonth,
            int page,
            int size,
            String categoryName,
            Continuation<? super Flow<Bean<BudgetBean>>> continuation
    );

    Object updateBudgetAmount(
            long id,
            long amount,
            String categoryName,
            Continuation<? super Flow<Bean<Object>>> continuation
    );

    /**
     * deleteBudgetItem and removeBudget both take only an id; they are two separate endpoints.
     */
    Object deleteBudgetItem(
            long id,
            Continuation<? super Flow<Bean<Object>>> continuation
    );
}
