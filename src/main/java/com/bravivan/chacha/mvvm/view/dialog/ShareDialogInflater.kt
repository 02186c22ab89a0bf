/*
 * Wraps DialogShareBinding.inflate as a function object; ShareDialog reuses the one shared
 * instance as its inflate property.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import com.bravivan.chacha.databinding.DialogShareBinding

class ShareDialogInflater : (LayoutInflater) -> DialogShareBinding {
    override fun invoke(inflater: LayoutInflater): DialogShareBinding {
        return DialogShareBinding.inflate(inflater)
    }

    companion object {
        val instance = ShareDialogInflater()
    }
}
