/*
 * Passes the stored account list to the dialog adapter's set method whenever it is invoked.
 */
package app.dialog

import com.bravivan.chacha.mvvm.model.bean.AccountBean
import com.bravivan.chacha.mvvm.view.dialog.AccountDialog

class AccountListUpdater(
    private val dialog: AccountDialog,
    private val accounts: List<AccountBean>
) : Function0<Unit> {
    override fun invoke() {
        dialog.getAdapter().set(accounts)
    }
}
