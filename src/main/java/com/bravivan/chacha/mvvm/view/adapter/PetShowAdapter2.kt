/*
 * Shows a page of pet outfit items and tracks which positions count as checked. The checked set
 * starts from what the current pet wears and setChecked changes it afterwards. Each set of data
 * first recomputes checkedPositions from AppGlobals.petLiveData and only then hands the list to
 * the base adapter, so rows bind with the new state. The adapter keeps its RecyclerView while
 * attached so callers can reach a row's view by position, and computeChecked turns the checked
 * positions back into beans in list order.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.R
import com.bravivan.chacha.databinding.ItemPetShow2Binding
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import globals.AppGlobals

/**
 * 宠物穿搭一页的装扮: 穿在当前宠物（AppGlobals.petLiveData）身上的装扮为选中
 */
class PetShowAdapter2(context: Context) : BaseRecyclerViewAdapter<ItemPetShow2Binding, PetShowBean>(context) {
    /**
     * Row backgrounds indexed by checked state: index 1 for a checked position, index 0 otherwise.
     */
    private val backgroundRes = arrayOf(2131165520, 2131165519)
    /**
     * Holds positions in the current data, not item ids, so they must be recomputed whenever the
     * list changes; set does this through refreshData.
     */
    private val checkedPositions = mutableSetOf<Int>()
    /**
     * Held only between attach and detach, so findViewByPosition returns null while the adapter is
     * detached.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        ItemPetShow2Binding.inflate(inflater, parent, attachToRoot)

    override fun onBind(binding: ItemPetShow2Binding, item: PetShowBean, position: Int) {
        binding.cl.setBackgroundResource(backgroundRes[if (position in checkedPositions) 1 else 0])
        item.rarity?.let {
            // The texture is looked up by name from the rarity value; getIdentifier returns 0 when
            // no such mipmap exists.
            binding.ivRarityTexture.setImageResource(context.resources
                .getIdentifier("icon_market_rarity_texture_${it.value}", "mipmap", context.packageName))
            binding.tvRarity.text = it.name
        }
        binding.iv.load(item.url ?: item.icon)
        binding.tvTitle.text = item.title
        // 未获得时显示价格，币种规则与详情弹窗一致：costCoin >= costFragment 用金币，否则用碎片
        binding.gPrice.isVisible = item.gained == 0
        // Example: costCoin 50 and costFragment 30 show the coin icon and 50, while costCoin 20
        // and costFragment 30 show the fragment icon and 30. Equal costs pick coins.
        binding.ivPrice.setImageResource(if (item.costCoin >= item.costFragment) R.mipmap.icon_coin else R.mipmap.icon_user_fragment)
        binding.tvPrice.text = (if (item.costCoin >= item.costFragment) item.costCoin else item.costFragment).toString()
        binding.ivLvUp.isVisible = item.gained == 1 && item.nextLevelInfo != null
        onClick(binding.root, binding, item, position)
        onClick(binding.ivDetail, binding, item, position)
    }

    /**
     * refreshData runs before super.set so that the checked positions already match the new list
     * when its rows are bound.
     */
    override fun set(data: List<PetShowBean>, onSet: ((data: List<PetShowBean>) -> Unit)?) {
        refreshData(data)
        super.set(data, onSet)
    }

    /**
     * 按当前宠物的装扮重算选中的位置（同组同id即穿着）
     */
    fun refreshData(list: List<PetShowBean>) {
        val decoration = AppGlobals.petLiveData.value?.decoration
        checkedPositions.clear()
        list.forEachIndexed { index, bean ->
            val wornId = when (bean.group) {
                1 -> decoration?.headwear?.id
                2 -> decoration?.special?.id
                3 -> decoration?.trouser?.id
                else -> null
            }
            if (bean.id == wornId) checkedPositions.add(index)
        }
    }

    /**
     * Sorted so beans come back in list order; positions past the end of data are dropped instead
     * of failing.
     */
    fun computeChecked(): List<PetShowBean> = checkedPositions.sorted().mapNotNull { data.getOrNull(it) }

    /**
     * Changes only the in-memory set and redraws that row; a later set or refreshData overwrites
     * the change.
     */
    fun setChecked(position: Int, checked: Boolean) {
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        notifyItemChanged(position)
    }

    /**
     * Only finds rows the layout manager has laid out, so off-screen positions give null.
     */
    fun findViewByPosition(position: Int): View? = recyclerView?.layoutManager?.findViewByPosition(position)
}
