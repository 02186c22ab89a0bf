/*
 * Shows a four-column grid of bookkeeping tags for one type, taken from the "type" argument as
 * either "支出" or "收入". A global LiveData pushes the user's tag lists into tagBean. refreshTags
 * then drops hidden tags, sorts the rest by position and appends an add entry with id -2. It also
 * restores or defaults the selection. Taps on entries with id -1 or -2 open the edit or add
 * screen, and any other tap records scrollToId and selects that item.
 */
package com.bravivan.chacha.mvvm.view.fragment

import navigation.ActivityNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentKeepingTagBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean
import com.bravivan.chacha.mvvm.model.bean.UserKeepingTagBean
import com.bravivan.chacha.mvvm.view.activity.KeepingTagAddActivity
import com.bravivan.chacha.mvvm.view.activity.KeepingTagEditActivity
import com.bravivan.chacha.mvvm.view.adapter.KeepingTagAdapter
import globals.AppGlobals
import java.util.Comparator

class KeepingTagFragment :
    BaseFragment<FragmentKeepingTagBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun getInflate(): (LayoutInflater) -> FragmentKeepingTagBinding {
        return FragmentKeepingTagBinding::inflate
    }

    private val typeLazy = lazy { arguments?.getString("type") }
    private val adapterLazy = lazy { KeepingTagAdapter(requireContext) }

    internal var tagBean: UserKeepingTagBean.CategoryList? = null
    /**
     * Counts resumes so the first one is skipped; later resumes, such as returning from the add or
     * edit screen, redraw from the cached tagBean.
     */
    private var resumeCount = 0

    /**
     * Id of the last tapped tag, used by refreshTags to reselect it only while the adapter has no
     * selection.
     */
    var scrollToId: Long? = null

    override fun init() {
        // rv
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(requireContext, 4)
        binding.rv.adapter = adapter
        // tag
        AppGlobals.tagLiveData.observe(this, {
            tagBean = it
            refreshTags()
        })
    }

    override fun onResume() {
        super.onResume()
        if (resumeCount > 0) {
            refreshTags()
        }
        resumeCount++
    }

    override fun onClick(v: View) {
    }

    override fun setListeners() {
        // sl
        binding.sl.setOnDispatchTouchEvent { ev ->
            if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
                ViewUtils.hideKeyboard(binding.sl)
            }
            false
        }
        adapter.onItemClick = { view, binding, bean, i ->
            if (bean.id == -1L) {
                // The edit screen gets position 1 for income and 0 for any other type.
                val position = if (typeLazy.value == "收入") 1 else 0
                val bundle = Bundle()
                bundle.putInt("position", position)
                ActivityUtils.currentActivity?.let {
                    ActivityNavigator.start(it, KeepingTagEditActivity::class.java, bundle)
                }
                BuryingPointUtils.page_click("click_type", "account_tag_set")
            } else if (bean.id == -2L) {
                // Gives classify 2 for income and 1 otherwise; for "支出" this is 1 + 0 = 1.
                val classify = (1 + (if (typeLazy.value == "收入") 1 else 0)).toLong()
                val bundle = Bundle()
                bundle.putLong("classify", classify)
                ActivityUtils.currentActivity?.let {
                    ActivityNavigator.start(it, KeepingTagAddActivity::class.java, bundle)
                }
                BuryingPointUtils.page_click("click_type", "account_tag_add")
            } else {
                scrollToId = bean.id
                adapter.selectedPosition = i
            }
            SoundPoolUtils.playClick(requireContext)
        }
    }

    internal fun refreshTags() {
        tagBean?.let {
            val bean = KeepingTagBean(
                -2L,
                DEFAULT_INT.toLong(),
                "新增",
                DEFAULT_INT.toLong(),
                DEFAULT_INT.toLong(),
                "add"
            )
            // Any other type value leaves the adapter contents unchanged.
            when (typeLazy.value) {
                "支出" -> adapter.set(sortedVisibleTags(it.expenditure) + bean)
                "收入" -> adapter.set(sortedVisibleTags(it.income) + bean)
            }
            // 处理滚动
            if (scrollToId != null && adapter.selectedPosition == null) {
                // Looks up the tag matching scrollToId by id, then selects it and scrolls to its
                // index; if no tag matches, the selection stays null.
                adapter.data.forEach { b ->
                    if (b.id == scrollToId) {
                        val num = adapter.data.indexOf(b)
                        adapter.selectedPosition = num
                        binding.rv.scrollToPosition(num)
                    }
                }
            }
            // 选中第一位
            val firstId = 1L
            // Comparing itemCount with 1 means the first entry is selected only when at least one
            // real tag precedes the add entry; with just the add entry, itemCount is 1 and nothing
            // is selected.
            if (adapter.selectedPosition == null && adapter.itemCount > firstId) {
                adapter.selectedPosition = 0
            }
        }
    }

    /**
     * Builds a new list of non-hidden tags in input order and sorts it by ascending getPosition,
     * leaving the input list untouched; lists with zero or one item skip the sort.
     */
    private fun sortedVisibleTags(list: List<KeepingTagBean>): MutableList<KeepingTagBean> {
        val newList = mutableListOf<KeepingTagBean>()
        list.forEach {
            if (!it.isHide()) newList.add(it)
        }
        if (newList.size > 1) {
            newList.sortWith(PositionComparator())
        }
        return newList
    }

    val adapter by adapterLazy

    /**
     * Orders tags by ascending getPosition; a null argument throws because of the !! operator.
     */
    class PositionComparator : Comparator<KeepingTagBean> {
        override fun compare(o1: KeepingTagBean?, o2: KeepingTagBean?): Int {
            val i = o1!!.getPosition()
            val j = o2!!.getPosition()
            return i.compareTo(j)
        }
    }

}
