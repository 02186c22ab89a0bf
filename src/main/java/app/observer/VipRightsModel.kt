/*
 * Describes one VIP rights row in a multi-type list built on BaseMultipleModel. It creates
 * ItemVipRightsBinding by calling the binding's static bind and inflate methods reflectively. When
 * the row is bound, it runs a block that fills it.
 */
package app.observer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.databinding.ItemVipRightsBinding

class VipRightsModel(val item: Any?, val block: ((BaseMultipleModel<ItemVipRightsBinding, Any?>) -> Unit)?) :
    BaseMultipleModel<ItemVipRightsBinding, Any?>(item) {

    override fun getViewType(): Int {
        // A fixed value that is the same for every instance, so all rows of this model share one
        // view type.
        return -2132737820
    }

    // The binding is created through its generated static bind/inflate methods
    override fun onBindViewBinding(view: View): ItemVipRightsBinding {
        return ItemVipRightsBinding::class.java.getDeclaredMethod("bind", View::class.java)
            .invoke(null, view) as ItemVipRightsBinding
    }

    override fun onInflateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemVipRightsBinding {
        // Passing false keeps inflate from attaching the new view to viewGroup.
        return ItemVipRightsBinding::class.java.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, layoutInflater, viewGroup, false) as ItemVipRightsBinding
    }

    override fun onBind() {
        // The constructor's block is used first; otherwise a block registered in adapter.binders
        // under ItemVipRightsBinding is used. If neither exists, or the cast fails, a no-op runs.
        @Suppress("UNCHECKED_CAST")
        (block ?: adapter.binders[ItemVipRightsBinding::class.java]?.block as? (BaseMultipleModel<ItemVipRightsBinding, Any?>) -> Unit
            ?: { _: BaseMultipleModel<ItemVipRightsBinding, Any?> -> }).invoke(
            this
        )
    }
}
