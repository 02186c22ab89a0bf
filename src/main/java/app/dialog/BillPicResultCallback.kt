/*
 * Handles a picture result: a non-null URL is added to the dialog adapter's list, and a non-null
 * error message is shown as a toast; the two checks run independently.
 */
package app.dialog

import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.mvvm.view.dialog.BillSelectPicDialog
import kotlinx.coroutines.launch

class BillPicResultCallback(
    private val dialog: BillSelectPicDialog
) : Function2<String?, String?, Unit> {
    override fun invoke(url: String?, errorMsg: String?) {
        if (url != null) {
            dialog.lifecycleScope.launch {
                val list = dialog.adapter.data
                    .filter { it != null }.toMutableList().apply {
                        add(url)
                        // Nulls are stripped first, and one null slot is added back only below
                        // three entries; two URLs plus this one gives three, so no slot.
                        if (size < 3) {
                            add(null)
                        }
                    }
                dialog.adapter.set(list)
            }
        }
        if (errorMsg != null) {
            toast(errorMsg)
        }
    }
}
