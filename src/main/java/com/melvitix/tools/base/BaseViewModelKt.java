/*
 * Holds createViewModel, which works only when Kotlin inlines it with a reified type at the call
 * site. Called directly from Java, it always throws.
 */
package com.melvitix.tools.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

public final class BaseViewModelKt {

    // 需要在调用处内联获取类型，直接调用会抛出异常
    public static <T extends BaseViewModel<?, ?>> T createViewModel(Object any) {
        new ViewModelProvider((ViewModelStoreOwner) any);
        Intrinsics.needClassReification();
        throw null;
    }
}
