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
    val data: Any?,
    private val block: ((BaseMultipleModel) -> Unit)?
) : BaseMultipleModel(data) {

    /**
     * Fixed view type id that must differ from every other item type in the same adapter.
     */
    override val viewType: Int = 1212159982

    override fun onBindViewBinding(view: View): ViewBinding {
        return ItemWagesDetailsProgressBinding::class.java
            .getDeclaredMethod("bind", View::class.java)
            .invoke(null, view) as ItemWagesDetailsProgressBinding
    }

    /**
     * Inflates without attaching to the parent, as the adapter attaches the view itself.
     */
    override fun onInflateViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ViewBinding {
        return ItemWagesDetailsProgressBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, viewGroup, false) as ItemWagesDetailsProgressBinding
    }

    /**
     * Uses the item's own block first, then the adapter's block registered for this binding, then
     * a no-op.
     */
    override fun onBind() {
        (block ?: (adapter.binders[ItemWagesDetailsProgressBinding::class.java]?.block
            ?: WagesDetailsDefaultBlock)).invoke(this)
    }
}
