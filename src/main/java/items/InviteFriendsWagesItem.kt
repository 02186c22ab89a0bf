/*
 * Adapter item model for the wages invite-friends layout, with no data of its own. It creates its
 * view binding by reflection on the generated binding class. When bound, it runs the block passed
 * in, or else the block the adapter registered for this binding class, or else the no-op default.
 */
package items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseMultipleModel
import com.bravivan.chacha.databinding.ItemInviteFriendsWagesNullBinding

/**
 * 工资邀请好友
 */
class InviteFriendsWagesItem(private val block: ((BaseMultipleModel<ItemInviteFriendsWagesNullBinding, Any?>) -> Unit)?) :
    BaseMultipleModel<ItemInviteFriendsWagesNullBinding, Any?>(null) {

    /**
     * Fixed constant that tells this item type apart from others in the adapter.
     */
    override fun getViewType(): Int = -371247700

    override fun onBindViewBinding(view: View): ItemInviteFriendsWagesNullBinding {
        return ItemInviteFriendsWagesNullBinding::class.java
            .getDeclaredMethod("bind", View::class.java)
            .invoke(null, view) as ItemInviteFriendsWagesNullBinding
    }

    override fun onInflateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ItemInviteFriendsWagesNullBinding {
        return ItemInviteFriendsWagesNullBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, viewGroup, false) as ItemInviteFriendsWagesNullBinding
    }

    /**
     * A block passed to this item takes precedence over the adapter-wide one.
     */
    override fun onBind() {
        @Suppress("UNCHECKED_CAST")
        (block ?: (adapter.binders[ItemInviteFriendsWagesNullBinding::class.java]?.block as ((BaseMultipleModel<ItemInviteFriendsWagesNullBinding, Any?>) -> Unit)?
            ?: InviteFriendsDefaultBlock)).invoke(this)
    }
}
