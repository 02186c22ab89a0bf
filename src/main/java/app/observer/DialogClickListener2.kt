/*
 * Handles the button click of dialogs opened from EditUserActivity and picks the action by type.
 * Type 0 reads the nickname field of a DialogEditNickNameBinding dialog and passes it to the
 * activity's view model, while every other type logs the user out and returns to LauncherActivity.
 */
package app.observer

import android.view.View
import navigation.start
import com.melvitix.tools.base.FastDialogFragment
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.app.utils.UserUtils
import com.bravivan.chacha.databinding.DialogEditNickNameBinding
import com.bravivan.chacha.mvvm.view.activity.EditUserActivity
import com.bravivan.chacha.mvvm.view.activity.LauncherActivity

class DialogClickListener2(
    private val dialog: FastDialogFragment<*>,
    private val activity: EditUserActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val nickName = (dialog.binding as DialogEditNickNameBinding).edName.text
                // Names longer than 10 characters, or empty names, only show a toast and are not
                // saved; for example, an 11-character name is rejected. The dialog closes in all
                // three cases.
                if (nickName.length > 10) {
                    "最大长度为10位".toast()
                } else if (nickName.isEmpty()) {
                    "昵称不能为空".toast()
                } else {
                    activity.getViewModel().handleTextAlt(nickName.toString())
                }
                dialog.dismiss()
            }
            else -> {
                // Logout runs before the launcher starts, and the editor activity finishes last.
                UserUtils.logout()
                dialog.dismiss()
                ActivityUtils.getCurrentActivity()?.start(LauncherActivity::class.java)
                activity.finish()
            }
        }
    }
}
