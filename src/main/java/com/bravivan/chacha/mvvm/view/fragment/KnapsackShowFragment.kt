/*
 * Shows a grid of pet show items from the knapsack and mirrors the one selected item into a detail
 * panel. init hides every section, sets up a four-column grid and asks the view model for index 1.
 * The result comes back through onKnapsackList, which fills the adapter, makes sure the selection
 * is in range and then calls refreshSelectedShow. Grid taps also change the selection and refresh
 * the panel. selectedShow is the state shared between refreshSelectedShow and onClick, so the
 * detail dialog always opens with the bean last drawn in the panel.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentKnapsackShowBinding
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import com.bravivan.chacha.mvvm.view.adapter.KnapsackShowAdapter
import com.bravivan.chacha.mvvm.view.dialog.PetShowDetailDialog
import com.bravivan.chacha.mvvm.viewmodel.KnapsackViewModel
import repository.KnapsackCallback

class KnapsackShowFragment : BaseFragment<FragmentKnapsackShowBinding>(), KnapsackCallback {

    override fun getInflate(): (LayoutInflater) -> FragmentKnapsackShowBinding = FragmentKnapsackShowBinding::inflate

    private val viewModel by lazy {
        // Created on first access, which also passes this fragment, as the KnapsackCallback, to
        // build.
        ViewModelProvider(this).get(KnapsackViewModel::class.java).apply { build(this@KnapsackShowFragment) }
    }
    private val adapter by lazy { KnapsackShowAdapter(requireContext) }
    /**
     * Set only by refreshSelectedShow when the selection is in range, and read by onClick; it
     * stays null until the first non-empty list arrives.
     */
    private var selectedShow: PetShowBean? = null
    private val defaultRarityColor by lazy { ContextCompat.getColor(requireContext, 2131034161) }
    private val rarityColor2 by lazy { ContextCompat.getColor(requireContext, 2131034145) }
    private val rarityColor3 by lazy { ContextCompat.getColor(requireContext, 2131034140) }
    private val rarityColor4 by lazy { ContextCompat.getColor(requireContext, 2131034183) }
    private val rarityColor5 by lazy { ContextCompat.getColor(requireContext, 2131034197) }
    /**
     * Maps rarity values 1 to 5 to colors. Any other value falls back to defaultRarityColor in
     * refreshSelectedShow, so a value of 7 gets the same color as 1.
     */
    private val rarityColorMap by lazy {
        mapOf(
            1 to defaultRarityColor,
            2 to rarityColor2,
            3 to rarityColor3,
            4 to rarityColor4,
            5 to rarityColor5
        )
    }

    companion object {
        /**
         * The index selected when no selection exists or the old one is out of range.
         */
        private const val defaultPosition = 0
    }

    override fun onKnapsackList(bean: Bean<KnapsackListBean>) {
        if (bean.code == 0) {
            // If data or shows is null, nothing changes, so the sections keep their current
            // visibility.
            bean.data?.shows?.let {
                if (it.isNotEmpty()) {
                    adapter.set(it)
                    val selectedPosition = adapter.selectedPosition
                    // Keeps the earlier selection across reloads while it still fits. For example,
                    // position 5 with a new list of 3 items fails the 0 until 3 check, so item 0
                    // is selected.
                    if (selectedPosition == null || selectedPosition !in 0 until adapter.itemCount) {
                        adapter.select(defaultPosition)
                    }
                    refreshSelectedShow()
                    binding.gNull.visibility = View.GONE
                    binding.sl.visibility = View.VISIBLE
                    binding.clInfo.visibility = View.VISIBLE
                } else {
                    binding.gNull.visibility = View.VISIBLE
                    binding.sl.visibility = View.GONE
                    binding.clInfo.visibility = View.GONE
                }
            }
        } else {
            // Any non-zero code leaves the list and panel as they were and only shows the message.
            toast(bean.message)
        }
    }

    override fun init() {
        // All three sections stay hidden until the first successful result decides between the
        // empty view and the content.
        binding.gNull.visibility = View.GONE
        binding.sl.visibility = View.GONE
        binding.clInfo.visibility = View.GONE
        // With no item animator, changes to the selection redraw items without animation.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(requireContext, 4)
        binding.rv.adapter = adapter
        viewModel.onIndexSelected(1)
    }

    override fun setListeners() {
        // The order matters: the adapter must hold the new position before refreshSelectedShow
        // reads it.
        adapter.setOnItemClick { v, binding, bean, position ->
            adapter.select(position)
            refreshSelectedShow()
            SoundPoolUtils.playClick(requireContext)
        }
        binding.tvSee.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshSelectedShow() {
        val pos = adapter.selectedPosition
        // With no valid selection, both the panel and selectedShow keep their earlier values.
        if (pos != null && pos in 0 until adapter.itemCount) {
            // This cast needs every adapter item to be a PetShowBean.
            val bean = adapter.data[pos] as PetShowBean
            selectedShow = bean
            binding.tvTitle.text = bean.title
            binding.tvSubtitle.text = bean.subtitle
            // 角标稀有度
            bean.rarity?.let {
                binding.ivRarity.setBackgroundColor(rarityColorMap[it.value] ?: defaultRarityColor)
                // The resource name is built from the rarity value, so a value of 3 looks up
                // icon_market_rarity_texture_3. getIdentifier returns 0 when no such mipmap
                // exists.
                binding.ivRarity.setImageResource(requireContext.resources
                    .getIdentifier("icon_market_rarity_texture_${it.value}", "mipmap", requireContext.packageName))
                binding.tvRarity.text = it.name
            }
            // 等级
            binding.tvLevel.text = "Lv. ${bean.level}"
            // Vip可见
            binding.clVip.visibility = if (bean.vip == null) View.GONE else View.VISIBLE
            binding.tvVip.text = bean.vip?.name
            // 属性值
            with(SpanUtils) { SpannableStringBuilder().apply {
                if (bean.dynamicForce > 0) {
                    val iconBitmap1 = BitmapFactory.decodeResource(resources, 2131493191)
                    val forceBitmap = iconBitmap1?.run {
                        // The icon is scaled to a square 22 units on each side, converted to
                        // pixels by SizeUtils.getPx. The bitmap span replaces the [img]
                        // placeholder only when decoding worked.
                        val px = SizeUtils.getPx(22f).toInt()
                        Bitmap.createScaledBitmap(this, px, px,true)
                    }
                    append(SpanUtils.toSpannableString("[img]  武力值 ${bean.dynamicForce} ") {
                        if (forceBitmap != null)
                            SpanUtils.run { setBitmap(requireContext, "[img]", bitmap = forceBitmap, center = true) }
                    })
                }
                if (bean.dynamicCharm > 0) {
                    val iconBitmap2 = BitmapFactory.decodeResource(resources, 2131493190)
                    val charmBitmap = iconBitmap2?.run {
                        val px = SizeUtils.getPx(22f).toInt()
                        Bitmap.createScaledBitmap(this, px, px, true)
                    }
                    append(SpanUtils.toSpannableString("[img]  魅力值 ${bean.dynamicCharm} ") {
                        if (charmBitmap != null)
                            SpanUtils.run { setBitmap(requireContext, "[img]", bitmap = charmBitmap, center = true) }
                    })
                }
            }.load(binding.tvAttrValue) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSee -> {
                // Without a selected show, no dialog opens, but the click is still tracked and the
                // sound still plays.
                selectedShow?.let {
                    val dialog = PetShowDetailDialog()
                    val args = Bundle()
                    args.putParcelable("bean", it)
                    dialog.arguments = args
                    dialog.show(parentFragmentManager)
                }
                BuryingPointUtils.page_click("click_type", "bag_dress_look")
            }
        }
        // This runs for every click routed here, not only for tvSee.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            // Event code 1011 reloads the list with the same index that init requests.
            1011 -> viewModel.onIndexSelected(1)
        }
    }

}
