/*
 * Adapter item model for the wages-details progress layout, carrying the given data to the base
 * model. It builds its view binding by reflectively calling the generated binding's bind or
 * inflate. On bind, it invokes its own block, or else the adapter's block for this binding class,
 * or else the no-op default.
 */
package items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.databinding.ItemWagesDetailsProgressBinding

/**
 * 工资详情-进度
 */
class WagesDetailsProgressItem(
    data: Any?,
    private val block: ((BaseMultipleModel<ItemWagesDetailsProgressBinding, Any?>) -> Unit)?
) : BaseMultipleModel<ItemWagesDetailsProgressBinding, Any?>(data) {

    /**
     * Fixed constant that tells this item type apart from others in the adapter.
     */
    override fun getViewType(): Int = 1212159982

    override fun onBindViewBinding(view: View): ItemWagesDetailsProgressBinding {
        return ItemWagesDetailsProgressBinding::class.java
            .getDeclaredMethod("bind", View::class.java)
            .invoke(null, view) as ItemWagesDetailsProgressBinding
    }

    override fun onInflateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemWagesDetailsProgressBinding {
        return ItemWagesDetailsProgressBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, layoutInflater, viewGroup, false) as ItemWagesDetailsProgressBinding
    }

    /**
     * A per-item block overrides the one registered on the adapter.
     */
    override fun onBind() {
        @Suppress("UNCHECKED_CAST")
        (block ?: (adapter.binders[ItemWagesDetailsProgressBinding::class.java]?.block as ((BaseMultipleModel<ItemWagesDetailsProgressBinding, Any?>) -> Unit)?
            ?: WagesDetailsDefaultBlock)).invoke(this)
    }
}
