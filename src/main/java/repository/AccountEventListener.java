/*
 * Notifies UI code of account list changes, selections by list position, and deletions by id and
 * type.
 */
package repository;

import com.bravivan.chacha.mvvm.model.bean.AccountBean;

public interface AccountEventListener {

    void onAccountListChanged();

    void onAccountSelected(AccountBean account, int position);

    void onAccountDeleted(long id, int type);
}
