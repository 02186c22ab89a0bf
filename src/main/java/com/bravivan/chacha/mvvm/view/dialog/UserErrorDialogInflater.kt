/*
 * Wraps DialogUserErrorBinding.inflate as a function object; UserErrorDialog returns its one
 * shared instance from the inflate getter.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import com.bravivan.chacha.databinding.DialogUserErrorBinding

class UserErrorDialogInflater : (LayoutInflater) -> DialogUserErrorBinding {
    override fun invoke(inflater: LayoutInflater): DialogUserErrorBinding {
        return DialogUserErrorBinding.inflate(inflater)
    }

    companion object {
        val instance = UserErrorDialogInflater()
    }
}
