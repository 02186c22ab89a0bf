/*
 * Builds list models for a view-binding class B by calling its static bind and inflate methods
 * through reflection. Models with the same binding class share one view type. Binding uses the
 * given lambda, or else the adapter's binder for B.
 */
package com.melvitix.tools.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** 快速创建列表适配的Model的方法 */
inline fun <reified B : ViewBinding, D> adapterModel(itemData: D, noinline onBind: (BaseMultipleModel<B, D>.() -> Unit)? = null): BaseMultipleModel<B, D> {
    return object : BaseMultipleModel<B, D>(itemData) {
        /**
         * Every model built for the same binding class gets the same view type.
         */
        override fun getViewType(): Int = B::class.java.hashCode()

        override fun onBindViewBinding(view: View): B {
            // The receiver is null because bind is a static method.
            return B::class.java.getMethod("bind", View::class.java).invoke(null, view) as B
        }

        override fun onInflateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup): B {
            // Passing false keeps the inflated view unattached, while the parent still supplies
            // layout params.
            return B::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, layoutInflater, viewGroup, false) as B
        }

        override fun onBind() {
            // 未传入 onBind 时，使用适配器中按绑定类型注册的回调
            @Suppress("UNCHECKED_CAST")
            val block = onBind ?: adapter.binders[B::class.java]?.block as? BaseMultipleModel<B, D>.() -> Unit ?: {}
            block.invoke(this)
        }
    }
}

/** 快速创建列表适配的Model的方法 */
inline fun <reified B : ViewBinding, D> adapterModels(data: List<D>, noinline onBind: (BaseMultipleModel<B, D>.() -> Unit)? = null): List<BaseMultipleModel<B, D>> {
    // Each item gets its own model, and all of them share the same onBind.
    return data.map { item ->
        adapterModel(item, onBind)
    }
}
