package com.melvitix.tools.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** 快速创建弹窗的方法（Java 调用 BaseDialogFragmentKt.dialog） */
fun <B : ViewBinding> dialog(inflate: (LayoutInflater) -> B): FastDialogFragment<B> = BaseDialogFragmentKt.dialog(inflate)
