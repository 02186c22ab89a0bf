/*
 * Receives the results of account requests, each wrapped in a Bean. Implementers must supply the
 * three abstract handlers for account types, account actions and bank-plan submission. The page,
 * transfer and sync handlers have empty default bodies, so any the implementer does not override
 * are ignored.
 */
package repository;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTypeBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.PageBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;

import java.util.List;

public interface AccountCallback {

    void onAccountTypesLoaded(Bean<List<AccountTypeBean>> bean);

    default void onAccountChangePageLoaded(Bean<SyncBaseBean<PageBean<AccountChangeBean>>> bean) {}

    default void onAccountTransferPageLoaded(Bean<SyncBaseBean<PageBean<AccountTransferBean>>> bean) {}

    void onAccountActionDone(Bean<Object> bean);

    /**
     * Takes the same Bean<ErrorCodeBean<BankPlanBean>> type that AccountApi.submitAccountBankPlan
     * emits, so its result can be passed here unchanged.
     */
    void onBankPlanSubmitted(Bean<ErrorCodeBean<BankPlanBean>> bean);

    default void onAccountSyncDone(Bean<SyncBaseBean<Object>> bean) {}

    /**
     * Has the same payload type as onAccountSyncDone, so only the method called tells the two
     * results apart.
     */
    default void onAccountSyncResult(Bean<SyncBaseBean<Object>> voidBean) {}

    /**
     * 各回调方法的默认空实现。
     */
    final class DefaultImpls {

        /**
         * These static helpers take the callback as c but have empty bodies, so none of them calls
         * c or changes any state.
         */
        public static void checkAccountChangePage(AccountCallback c, Bean<SyncBaseBean<PageBean<AccountChangeBean>>> bean) {}
        public static void checkAccountTransferPage(AccountCallback c, Bean<SyncBaseBean<PageBean<AccountTransferBean>>> bean) {}

        public static void checkAccountSyncResult(AccountCallback c, Bean<SyncBaseBean<Object>> bean) {}
        public static void checkAccountSyncDone(AccountCallback c, Bean<SyncBaseBean<Object>> bean) {}
    }
}
