/*
 * LiveData that exposes setValue and postValue publicly: set must be called on the main thread,
 * and post may be called from any thread.
 */
package com.melvitix.tools.base;

import androidx.lifecycle.LiveData;

/**
 * 公开set和post方法的LiveData
 */
public class BaseLiveData<T> extends LiveData<T> {
    public void set(T value) {
        setValue(value);
    }

    public void post(T value) {
        postValue(value);
    }
}
