/*
 * Base for dialog fragments whose subclasses supply a ViewBinding inflate function, which is
 * handed to the parent class during onCreate.
 */
package com.melvitix.tools.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * DialogFragment的基类
 */
public abstract class BaseDialogFragment<B extends ViewBinding> extends AbstractDialogFragment<B> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so the parent holds the inflate function from onCreate onward.
        setBindingInflate(getInflate());
    }

    /**
     * 获取{@link ViewBinding}的Inflate
     */
    public abstract Function1<LayoutInflater, B> getInflate();
}
