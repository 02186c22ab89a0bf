/*
 * Each page of a pager holds a three-column grid of one page bean's pets, backed by a fresh
 * PetShowAdapter2 on every bind. After the grid gets its list, the inner adapter's computeChecked
 * result is written into the page bean, and the adapter is cached by page position so callers can
 * reach a page's live grid. Replacing the data through set clears that cache first. Pet taps reach
 * onPetClick with the page bean, the pet bean and both positions.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.databinding.ItemPetShowViewPagerBinding
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import com.bravivan.chacha.mvvm.model.bean.PetShowListBean

/**
 * 宠物展示ViewPager适配器
 */
class PetShowViewPagerAdapter(
    context: Context,
    val onPetClick: (v: View, bean: PetShowListBean, itemBean: PetShowBean, parentPosition: Int, position: Int) -> Unit
) : BaseRecyclerViewAdapter<ViewBinding, PetShowListBean>(context) {

    /**
     * 适配器缓存
     */
    val adapterCache = mutableMapOf<Int, PetShowAdapter2>()

    /**
     * 各页选中项在屏幕上的位置，按页的位置
     */
    val checkeds = mutableMapOf<Int, Pair<Int, Int>>()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): ViewBinding = ItemPetShowViewPagerBinding.inflate(inflater, parent, attachToRoot)

    override fun onBind(binding: ViewBinding, data: PetShowListBean, position: Int) {
        binding as ItemPetShowViewPagerBinding
        // Order matters: the list is set before computeChecked runs, so the result is computed
        // from this page's pets.
        val adapter = PetShowAdapter2(context).apply {
            binding.rv.setItemAnimator(null)
            binding.rv.setLayoutManager(GridLayoutManager(context, 3))
            binding.rv.setAdapter(this)
            setOnItemClick { v, _, itemBean, itemPosition ->
                onPetClick(v, data, itemBean, position, itemPosition)
            }
            set(data.list)
            data.checked = computeChecked()
        }
        // A rebind of the same position replaces the earlier cached adapter.
        adapterCache[position] = adapter
    }

    /**
     * Cache keys are page positions, so entries from the old list are dropped before the new one
     * is bound.
     */
    override fun set(data: List<PetShowListBean>, onSet: ((data: List<PetShowListBean>) -> Unit)?) {
        adapterCache.clear()
        super.set(data, onSet)
    }
}
