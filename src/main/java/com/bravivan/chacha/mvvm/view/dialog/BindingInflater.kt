/*
 * Supplies the dialog's inflate function, turning a LayoutInflater into a
 * DialogKeepingResultBinding without a parent view.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.LayoutInflater
import com.bravivan.chacha.databinding.DialogKeepingResultBinding

internal object BindingInflater : (LayoutInflater) -> DialogKeepingResultBinding {
    override fun invoke(inflater: LayoutInflater): DialogKeepingResultBinding =
        DialogKeepingResultBinding.inflate(inflater)
}
