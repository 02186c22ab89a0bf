/*
 * Recycler row model for one withdrawal detail. It inflates and binds ItemWagesDetailsBinding
 * through the binding's static inflate and bind methods, which it finds by reflection.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.databinding.ItemWagesDetailsBinding

class WagesDetailsModel(
    data: Any,
    private val block: (BaseMultipleModel<ItemWagesDetailsBinding, Any>.() -> Unit)?
) : BaseMultipleModel<ItemWagesDetailsBinding, Any>(data) {

    // 固定的视图类型
    override fun getViewType(): Int = -1420929829

    /**
     * The receiver is null because the methods are static. attachToParent is false, so the
     * RecyclerView attaches the view itself.
     */
    override fun onInflateViewBinding(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup
    ) = ItemWagesDetailsBinding::class.java
        .getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        .invoke(null, layoutInflater, viewGroup, false) as ItemWagesDetailsBinding

    override fun onBindViewBinding(view: View) = ItemWagesDetailsBinding::class.java
        .getDeclaredMethod("bind", View::class.java)
        .invoke(null, view) as ItemWagesDetailsBinding

    override fun onBind() {
        // The block passed at construction is used first. Otherwise the binder registered in the
        // adapter under this binding class runs, and with neither, binding does nothing.
        if (block != null) {
            block.invoke(this)
        } else {
            @Suppress("UNCHECKED_CAST")
            (adapter.binders[ItemWagesDetailsBinding::class.java]?.block as (BaseMultipleModel<ItemWagesDetailsBinding, Any>.() -> Unit)?)?.invoke(this)
        }
    }

}
