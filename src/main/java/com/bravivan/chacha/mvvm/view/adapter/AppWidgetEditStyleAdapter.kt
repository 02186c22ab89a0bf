/*
 * Shows widget style choices in a list and highlights the chosen one. setSelectedStyle stores the
 * choice and refreshes the old and new rows. onBind then gives the chosen row a primary-colour
 * border and every other row a transparent one. backgroundColor is painted behind each preview
 * image.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.R
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.databinding.ItemAppWidgetEditStyleBinding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetStyleBean

class AppWidgetEditStyleAdapter(context: Context) : BaseRecyclerViewAdapter<ViewBinding, AppWidgetStyleBean.StyleData>(context) {

    /**
     * This value is an adapter position: notifyItemChanged takes it as an index and onBind
     * compares it with position. Null means no row is highlighted.
     */
    var selectedStyleId: Int? = null

    var backgroundColor: Int = Color.TRANSPARENT

    /**
     * Both rows are refreshed so the old border clears and the new one appears. Passing the
     * current id does nothing.
     */
    fun setSelectedStyle(styleId: Int?) {
        if (selectedStyleId != styleId) {
            val oldStyleId = selectedStyleId
            selectedStyleId = styleId
            oldStyleId?.let { notifyItemChanged(it) }
            selectedStyleId?.let { notifyItemChanged(it) }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
    ): ViewBinding {
        val binding = ItemAppWidgetEditStyleBinding.inflate(inflater, parent, attachToRoot)
        return binding
    }

    override fun onBind(bind: ViewBinding, bean: AppWidgetStyleBean.StyleData, position: Int) {
        bind as ItemAppWidgetEditStyleBinding
        bean as AppWidgetStyleBean.StyleData

        // A style starting with "4_2", such as "4_2_1", gets a wide 343:158 preview; every other
        // style is square.
        bind.iv.run {
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = if (bean.style.startsWith("4_2")) "343:158" else "1:1"
            setBackgroundColor(backgroundColor)
            setImageResource(bean.getImage(this@AppWidgetEditStyleAdapter.context))
        }
        bind.tvVip.visibility = if (bean.isVip == 1) View.VISIBLE else View.GONE
        bind.iv.setBorderColor(
            ContextCompat.getColor(
                context,
                if (selectedStyleId == position) com.melvitix.tools.R.color.colorPrimary else R.color.transparent
            )
        )

        onClick(bind.root, bind, bean, position)
    }

}
