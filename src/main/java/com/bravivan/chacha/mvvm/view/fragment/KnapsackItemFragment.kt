package com.bravivan.chacha.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentKnapsackItemBinding
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListItemBean
import com.bravivan.chacha.mvvm.view.adapter.KnapsackItemAdapter
import com.bravivan.chacha.mvvm.view.dialog.KnapsackItemDetailDialog
import com.bravivan.chacha.mvvm.viewmodel.KnapsackViewModel
import repository.KnapsackCallback

/**
 * 物品
 */
class KnapsackItemFragment : BaseFragment<FragmentKnapsackItemBinding>(),
    KnapsackCallback {

    companion object {
        const val INITIAL_POSITION = 0
    }

    // 选中的物品
    var selectedItem: KnapsackListItemBean? = null

    /**
     * Created lazily on first use, so the callback is registered before init requests the list.
     */
    private val viewModel: KnapsackViewModel by lazy {
        ViewModelProvider(this).get(KnapsackViewModel::class.java).apply {
            build(this@KnapsackItemFragment)
        }
    }

    val adapter: KnapsackItemAdapter by lazy { KnapsackItemAdapter(requireContext) }

    private val colorDefault: Int by lazy {
        ContextCompat.getColor(
            requireContext,
            R.color.det,
        )
    }

    private val colorCommon: Int by lazy {
        ContextCompat.getColor(
            requireContext,
            R.color.det1,
        )
    }

    private val colorRare: Int by lazy {
        ContextCompat.getColor(
            requireContext,
            R.color.det2,
        )
    }

    private val colorEpic: Int by lazy {
        ContextCompat.getColor(
            requireContext,
            R.color.det3,
        )
    }

    private val colorLegendary: Int by lazy {
        ContextCompat.getColor(
            requireContext,
            R.color.det4,
        )
    }

    private val rarityColors: Map<Int, Int> by lazy {
        mapOf(
            1 to colorDefault,
            2 to colorCommon,
            3 to colorRare,
            4 to colorEpic,
            5 to colorLegendary
        )
    }

    override fun getInflate(): (LayoutInflater) -> FragmentKnapsackItemBinding = FragmentKnapsackItemBinding::inflate

    override fun init() {
        binding.apply {
            // Everything starts hidden until the first list response decides between the empty
            // view and the content.
            gNull.isVisible = false
            sl.isVisible = false
            clInfo.isVisible = false
            // With no item animator, rebinding after a selection change does not flash the grid
            // cells.
            rv.itemAnimator = null
            rv.layoutManager = GridLayoutManager(requireContext, 4)
            rv.adapter = adapter
        }
        // Loads the list on start; event 1011 repeats the same request to refresh it.
        viewModel.onIndexSelected(2)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvSee -> {
                // The dialog opens only when an item is selected, but the click is still tracked
                // and the sound still plays.
                selectedItem?.let {
                    val dialog = KnapsackItemDetailDialog()
                    val bundle = Bundle().apply {
                        putParcelable("bean", selectedItem)
                    }
                    dialog.arguments = bundle
                    dialog.show(parentFragmentManager)
                }
                BuryingPointUtils.page_click("click_type", "bag_props_look")
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1011 -> {
                viewModel.onIndexSelected(2)
            }
        }
    }

    override fun setListeners() {
        adapter.setOnItemClick { view, binding, bean, position ->
            adapter.selectedPosition = position as Int
            showSelectedItem()
            SoundPoolUtils.playClick(requireContext)
        }
        binding.tvSee.setOnClickListener(this)
    }

    fun showSelectedItem() {
        val position = adapter.selectedPosition
        // Guards against a stale index after the list changes; when it fails, selectedItem and the
        // info panel keep their previous values.
        if (position != null && position in 0 until adapter.itemCount) {
            val bean = adapter.data[position] as KnapsackListItemBean
            selectedItem = bean
            binding.apply {
                tvTitle.text = bean.title
                tvSubtitle.text = bean.subtitle
                // Rarity values 1 to 5 map to the five colours; any other value falls back to
                // colorDefault rather than leaving the background unset.
                ivRarity.setBackgroundColor(rarityColors[bean.rarity.value] ?: colorDefault)
                // The texture is looked up by name, so each rarity value needs a matching mipmap
                // "icon_market_rarity_texture_<value>"; if none exists, getIdentifier returns 0.
                ivRarity.setImageResource(
                    requireContext.resources.getIdentifier(
                        "icon_market_rarity_texture_${bean.rarity.value}",
                        "mipmap",
                        requireContext.packageName
                    )
                )
                tvRarity.text = bean.rarity.name
            }
        }
    }

    override fun onKnapsackList(bean: Bean<KnapsackListBean>) {
        when (bean.code) {
            0 -> {
                // 物品
                bean.data?.items?.let {
                    // A null items list changes nothing on screen, while an empty one switches to
                    // the empty-state view.
                    if (it.isNotEmpty()) {
                        adapter.set(it)
                        // A null selectedPosition also fails this range check, so it is reset too;
                        // after a refresh that shortens the list, an out-of-range selection falls
                        // back to the first item instead of being dropped.
                        val selected: Int? = adapter.selectedPosition
                        if (selected !in 0 until adapter.itemCount) {
                            adapter.selectedPosition = INITIAL_POSITION
                        }
                        showSelectedItem()
                        binding.apply {
                            gNull.isVisible = false
                            sl.isVisible = true
                            clInfo.isVisible = true
                        }
                    } else {
                        binding.apply {
                            gNull.isVisible = true
                            sl.isVisible = false
                            clInfo.isVisible = false
                        }
                    }
                }
            }

            else -> {
                // Any non-zero code shows the server message and leaves the current list as it is.
                toast(bean.message)
            }
        }
    }

}
