/*
 * Concrete AbstractDialogFragment with empty init, setListeners and click hooks, so a dialog needs
 * nothing but an inflate function, such as the one BaseDialogFragmentKt.dialog supplies.
 */
package com.melvitix.tools.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * 此类为快速创建Dialog时使用
 */
public final class FastDialogFragment<B extends ViewBinding> extends AbstractDialogFragment<B> {

    @Override
    public void init() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
