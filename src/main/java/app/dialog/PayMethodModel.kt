/*
 * List item model for a payment-method row that creates its view binding through reflection and
 * hands the binding work to a callback. onBind uses the constructor block when one is given, or
 * else the block registered in the adapter's binders under this binding class. If neither exists,
 * binding does nothing.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.databinding.ItemDialogPayVipPaymentMethodBinding

class PayMethodModel(
    private val self: Any,
    private val block: ((BaseMultipleModel<ItemDialogPayVipPaymentMethodBinding, Any>) -> Unit)?
) : BaseMultipleModel<ItemDialogPayVipPaymentMethodBinding, Any>(self) {

    override fun getViewType() = -87422290

    // The binding is created through its generated static methods, looked up reflectively.
    override fun onBindViewBinding(view: View): ItemDialogPayVipPaymentMethodBinding =
        ItemDialogPayVipPaymentMethodBinding::class.java
            .getDeclaredMethod("bind", View::class.java)
            .invoke(null, view) as ItemDialogPayVipPaymentMethodBinding

    /**
     * The false argument means the new view is not attached to viewGroup.
     */
    override fun onInflateViewBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemDialogPayVipPaymentMethodBinding =
        ItemDialogPayVipPaymentMethodBinding::class.java
            .getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, layoutInflater, viewGroup, false) as ItemDialogPayVipPaymentMethodBinding

    override fun onBind() {
        // A registered block of another function type fails the as? cast and is treated as no
        // block.
        @Suppress("UNCHECKED_CAST")
        (block ?: adapter.binders[ItemDialogPayVipPaymentMethodBinding::class.java]?.block
            as? (BaseMultipleModel<ItemDialogPayVipPaymentMethodBinding, Any>) -> Unit)
            ?.invoke(this)
    }

}
