/*
 * Wraps DialogVipPrivilegeBinding.inflate as a function object; VipPrivilegeDialog assigns its one
 * shared instance as its inflate property.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import com.bravivan.chacha.databinding.DialogVipPrivilegeBinding

class VipPrivilegeDialogInflater : (LayoutInflater) -> DialogVipPrivilegeBinding {
    override fun invoke(inflater: LayoutInflater): DialogVipPrivilegeBinding {
        return DialogVipPrivilegeBinding.inflate(inflater)
    }

    companion object {
        val instance = VipPrivilegeDialogInflater()
    }
}
