/*
 * Declares account operations as suspend-style calls. Each takes a trailing Continuation and
 * returns Object, which is either the resulting Flow of Bean-wrapped data or the coroutine
 * suspension marker when the result arrives later.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean;

import java.util.List;

public interface AccountApi {

    Object fetchAccountTypes(kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<List<AccountTypeBean>>>> continuation);

    Object deleteAccount(long id, int type, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<Object>>> continuation);

    Object submitAccountBankPlan(com.bravivan.chacha.mvvm.model.bean.AccountBean accountBean, int type, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<Bean<com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean<com.bravivan.chacha.mvvm.model.bean.BankPlanBean>>>> continuation);
}
