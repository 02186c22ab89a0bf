/*
 * Binds a punch-card list item: it turns signInData into a three-column grid of PunchCardModel2
 * rows and styles the action button from buttonStatus. The item is hidden when there is nothing to
 * show. When the button is clickable, it gets a SettingClickListener built from this model, and
 * onSignAction forwards a bean to the block given to the constructor. signInData must be set
 * before onBind runs, because onBind reads it and nothing else.
 */
package com.bravivan.chacha.mvvm.view.adapter.model

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.home.cards.PunchCardModel2
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemPunchCardBinding
import com.bravivan.chacha.mvvm.model.bean.SignInListBean
import app.observer.SettingClickListener

/**
 * Card model for the punch-card section; block runs when the button calls onSignAction.
 */
class PunchCardModel(
    val block: (SignInListBean) -> Unit
) : BaseMultipleModel<ViewBinding, Any>() {

    /**
     * Holds the child rows, rebuilt from signInData.list.list on every bind.
     */
    private val items = arrayListOf<PunchCardModel2>()
    var signInData: SignInListBean? = null

    fun onSignAction(bean: SignInListBean) = block(bean)

    /**
     * The root is gone when signInData, its list or the inner list is null or empty, but the steps
     * below still run whenever signInData.list is non-null.
     */
    override fun onBind() {
        (binding as ItemPunchCardBinding).root.isGone =
            signInData?.list?.list.isNullOrEmpty()

        // A new adapter is made on each bind, so the grid never keeps rows from an earlier bind.
        val adapter = object : BaseMultipleRecyclerViewAdapter(context) {
        }
        // Cleared before it is refilled, so repeated binds do not append duplicates.
        items.clear()
        signInData?.list?.let {
            (binding as ItemPunchCardBinding).missionItemRv.itemAnimator = null
            (binding as ItemPunchCardBinding).missionItemRv.apply {
                val layoutManager = GridLayoutManager(this@PunchCardModel.context, 3)
                layoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // A row whose view type is R.layout.item_punch_card2 spans all 3 columns.
                        // Any other row spans 1, so three such rows share a line.
                        override fun getSpanSize(position: Int): Int {
                            val viewType = adapter.getItemViewType(position)
                            return if (viewType == R.layout.item_punch_card2) 3 else 1
                        }
                    }
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
            // Only the last element gets type 0, and the rest get 1. For example, 4 elements
            // become 1, 1, 1, 0.
            it.list.forEachIndexed { index, item ->
                if (index == it.list.size - 1) {
                    items.add(PunchCardModel2(item, 0))
                } else {
                    items.add(PunchCardModel2(item, 1))
                }
            }
            adapter.set(items)
            val tvBtn = (binding as ItemPunchCardBinding).tvBtn
            // A status of 0 or -1 gives the active style plus a click listener, and 1 gives the
            // done style. Any other value, or null, leaves the button unchanged.
            when (signInData?.list?.buttonStatus) {
                0, -1 -> {
                    tvBtn.setBackgroundResource(R.color.btn_primary_round)
                    tvBtn.setMShadowColor(R.color.shadow_color)
                    tvBtn.setTextColor(
                        ContextCompat.getColor(
                            tvBtn.context,
                            R.color.btn_text_primary
                        )
                    )
                    tvBtn.text = "一键打卡"
                    tvBtn.setOnClickListener(
                        SettingClickListener(this, 1)
                    )
                }

                1 -> {
                    tvBtn.setBackgroundResource(R.color.btn_btn_round)
                    tvBtn.setMShadowColor(R.color.shadow_btn_color)
                    tvBtn.setTextColor(
                        ContextCompat.getColor(
                            tvBtn.context,
                            R.color.btn_text_btn
                        )
                    )
                    tvBtn.text = "已打卡"
                }
            }

        }
    }

    override fun onBindViewBinding(view: View): ViewBinding = ItemPunchCardBinding.bind(view)

    override fun getViewType(): Int = R.layout.item_punch_card

}
