/*
 * Builds a FastDialogFragment around a given ViewBinding inflate function, so a simple dialog can
 * be made without writing a subclass.
 */
package com.melvitix.tools.base;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * 快速创建弹窗的方法
 */
public final class BaseDialogFragmentKt {

    public static <B extends ViewBinding> FastDialogFragment<B> dialog(Function1<? super LayoutInflater, ? extends B> inflate) {
        final FastDialogFragment<B> dialog = new FastDialogFragment<>();
        dialog.setBindingInflate(inflate);
        return dialog;
    }
}
