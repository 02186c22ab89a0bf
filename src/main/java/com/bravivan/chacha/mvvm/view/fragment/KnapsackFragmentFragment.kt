/*
 * Shows the backpack's fragment items in a four-column grid, keeps one of them selected, and lets
 * the user synthesize the selected item. The knapsack view model loads the list in init and
 * reloads it whenever event 1011 arrives. onKnapsackList fills the adapter, keeps or resets the
 * selected position, then calls refreshSelectedFragment to fill the detail panel and color the
 * synthesis button. Tapping that button opens a count dialog only when at least one synthesis is
 * affordable, and a positive count goes to the pet show view model. onPetShowResult then shows the
 * outcome and posts event 1011, which brings the list back up to date.
 */
package com.bravivan.chacha.mvvm.view.fragment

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
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentKnapsackFragmentBinding
import com.bravivan.chacha.mvvm.model.bean.KnapsackListBean
import com.bravivan.chacha.mvvm.model.bean.KnapsackListFragmentBean
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean
import com.bravivan.chacha.mvvm.view.adapter.KnapsackFragmentAdapter
import com.bravivan.chacha.mvvm.view.dialog.KnapsackFragmentSynthesisDialog
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog
import com.bravivan.chacha.mvvm.view.dialog.PetShowResultDialog
import com.bravivan.chacha.mvvm.viewmodel.KnapsackViewModel
import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel
import kotlin.math.min
import repository.KnapsackCallback
import repository.PetShowCallback

/**
 * 碎片
 */
class KnapsackFragmentFragment : BaseFragment<FragmentKnapsackFragmentBinding>(), KnapsackCallback, PetShowCallback {

    companion object {
        /**
         * Used as an adapter position, so resetting to it selects the first item rather than
         * clearing the selection.
         */
        const val NO_SELECTION = 0
    }

    override fun getInflate(): (LayoutInflater) -> FragmentKnapsackFragmentBinding = FragmentKnapsackFragmentBinding::inflate

    /**
     * 合成状态回调
     */
    var synthesisStatusCallback: ((Int) -> Unit)? = null

    /**
     * Created on first access; the fragment passes itself to build and implements
     * KnapsackCallback, whose onKnapsackList handles the list result.
     */
    private val knapsackViewModel: KnapsackViewModel by lazy {
        ViewModelProvider(this).get(KnapsackViewModel::class.java).also { it.build(this) }
    }

    private val petShowViewModel: PetShowViewModel by lazy {
        ViewModelProvider(this).get(PetShowViewModel::class.java).also { it.build(this) }
    }

    val adapter: KnapsackFragmentAdapter by lazy {
        KnapsackFragmentAdapter(requireContext)
    }

    private val rarityColor1 by lazy { ContextCompat.getColor(requireContext, R.color.colorBlue4) }
    private val rarityColor2 by lazy { ContextCompat.getColor(requireContext, R.color.colorOrange5) }
    private val rarityColor3 by lazy { ContextCompat.getColor(requireContext, R.color.colorPink5) }
    private val rarityColor5 by lazy { ContextCompat.getColor(requireContext, R.color.colorYellow1) }
    private val activeBackgroundColor by lazy { ContextCompat.getColor(requireContext, R.color.colorViolet6) }
    /**
     * Maps a rarity value to the badge background: value 4 shares the violet used for the active
     * synthesis button, and any unmapped value falls back to rarityColor1 at the lookup.
     */
    private val rarityColorMap: Map<Int, Int> by lazy {
        mapOf(
            1 to rarityColor1,
            2 to rarityColor2,
            3 to rarityColor3,
            4 to activeBackgroundColor,  // Using activeBackgroundColor for type 4
            5 to rarityColor5
        )
    }
    private val activeShadowColor by lazy { ContextCompat.getColor(requireContext, R.color.colorViolet) }
    private val activeTextColor by lazy { ContextCompat.getColor(requireContext, R.color.white) }
    private val inactiveShadowColor by lazy { ContextCompat.getColor(requireContext, R.color.colorTextLibrary20) }
    private val inactiveBackgroundColor by lazy { ContextCompat.getColor(requireContext, R.color.colorGrey7) }
    private val inactiveTextColor by lazy { ContextCompat.getColor(requireContext, R.color.colorTextLibrary50) }

    /**
     * 选中的碎片
     */
    var selectedFragment: KnapsackListFragmentBean.FragmentData? = null

    /**
     * Only code 0 touches the views; null data or null fragments leave everything as it was, and
     * synthesisStatusCallback is told the status before the list is checked for emptiness.
     */
    override fun onKnapsackList(bean: Bean<KnapsackListBean>) {
        when(bean.code){
            0 ->{
                //请求成功
                bean.data?.let { data ->
                    //碎片
                    data.fragments?.let { fragment ->
                        synthesisStatusCallback?.invoke(fragment.synthesisStatus)
                        fragment.data?.let {
                            // An empty list shows the gNull state and hides both the grid and the
                            // info panel.
                            if (it.isEmpty()){
                                binding.gNull.visibility = View.VISIBLE
                                binding.sl.visibility = View.GONE
                                binding.clInfo.visibility = View.GONE
                            }else{
                                adapter.set(it)
                                // The previous selection is kept when it still fits the new list;
                                // otherwise, or when none was set, position 0 is selected.
                                // Example: position 7 with a new list of 5 items resets to 0.
                                adapter.selectedPosition?.let { p ->
                                    if (p !in 0 until adapter.itemCount){
                                        adapter.setSelectedPosition(NO_SELECTION)
                                    }
                                } ?: adapter.setSelectedPosition(NO_SELECTION)
                                // Must run after adapter.set so that selectedFragment and the
                                // panel are read from the new data.
                                refreshSelectedFragment()

                                binding.gNull.visibility = View.GONE
                                binding.sl.visibility = View.VISIBLE
                                binding.clInfo.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            else ->{
                //请求失败
                bean.message.toast()
            }
        }
    }

    /**
     * Code 20239 opens the not-VIP dialog instead of the result, and any other non-zero code only
     * shows the message.
     */
    override fun onPetShowResult(bean: Bean<PetShowResultBean>) {
        when(bean.code){
            0 ->{
                //请求成功
                bean.data?.let {
                    val dialog = PetShowResultDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("bean", it)
                    dialog.arguments = bundle
                    dialog.onBinding = {
                        BuryingPointUtils.page_click("show_type", "synthesis_success")
                    }
                    dialog.show(parentFragmentManager)
                }
                // Posted even when data is null; onEvent below handles 1011 by reloading the list
                // so the fragment counts reflect the synthesis.
                EventUtils.post(BaseEvent<Any>(1011))
            }
            20239 ->{
                //未开通VIP
                val dialog = PetShowNotVipDialog()
                dialog.show(parentFragmentManager)
            }
            else ->{
                //请求失败
                bean.message.toast()
            }
        }
    }

    /**
     * All three areas stay hidden until the first list result decides between the empty state and
     * the grid with its panel.
     */
    override fun init() {
        binding.gNull.visibility = View.GONE
        binding.sl.visibility = View.GONE
        binding.clInfo.visibility = View.GONE

        // With no item animator, changing the selection redraws rows without the default change
        // animation.
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = GridLayoutManager(requireContext, 4)
        binding.rv.adapter = adapter

        //获取背包列表
        knapsackViewModel.onIndexSelected(3)
    }

    /**
     * Does nothing when no position is selected or the position is outside the list, leaving
     * selectedFragment and the panel unchanged.
     */
    fun refreshSelectedFragment() {
        adapter.selectedPosition?.let {
            if (it in 0 until adapter.itemCount) {
                val item = adapter.data[it]
                selectedFragment = item

                //标题
                binding.tvTitle.text = item.title
                //副标题
                binding.tvSubtitle.text = item.subtitle

                //稀有度背景
                binding.ivRarity.setBackgroundColor(rarityColorMap[item.rarity.value] ?: rarityColor1)
                //稀有度纹理
                val context = requireContext
                // The texture is found by name from the rarity value, for example rarity 3 gives
                // icon_market_rarity_texture_3; getIdentifier returns 0 when no such mipmap
                // exists.
                val textureId = context.resources.getIdentifier("icon_market_rarity_texture_${item.rarity.value}", "mipmap", context.packageName)
                binding.ivRarity.setImageResource(textureId)
                //稀有度文本
                binding.tvRarity.text = item.rarity.name

                //属性值
                with(SpanUtils) {
                    val builder = SpannableStringBuilder()
                    // The cost row with the fragment icon is built only for a positive
                    // costFragment; otherwise an empty builder is loaded into tvAttrValue.
                    if (item.costFragment > 0){
                        //贴图
                        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_user_fragment)?.let {
                            val size = SizeUtils.getPx(22f).toInt()
                            Bitmap.createScaledBitmap(it, size, size, true)
                        }
                        // The "[img]" placeholder is the text that setBitmap swaps for the icon,
                        // scaled to a 22 square through SizeUtils.getPx.
                        val string = "[img]" + "  "
                        builder.append((string + item.costFragment + " ").toSpannableString {
                            bitmap?.let { scaled ->
                                setBitmap(requireContext, "[img]", 0, false, false, scaled, true)
                            }
                        })
                    }
                    builder.load(binding.tvAttrValue)
                }

                //合成按钮
                val allow = min(item.fragmentNum, item.costFragment) > 0
                // Checking min > 0 makes both counts positive, so the division never divides by
                // zero. Example: 25 fragments at a cost of 10 gives 2 syntheses and active colors;
                // 9 fragments gives 0 and inactive colors.
                val synthesisTimes = if (allow) item.fragmentNum / item.costFragment else 0
                binding.tvSynthesis.setMShadowColor(if (synthesisTimes > 0) activeShadowColor else inactiveShadowColor)
                binding.tvSynthesis.setBackgroundColor(if (synthesisTimes > 0) activeBackgroundColor else inactiveBackgroundColor)
                binding.tvSynthesis.setTextColor(if (synthesisTimes > 0) activeTextColor else inactiveTextColor)
            }
        }
    }

    /**
     * A tap moves the selection, refreshes the panel from the tapped item and plays the click
     * sound.
     */
    override fun setListeners() {
        adapter.setOnItemClick { view, itemBinding, data, position ->
            adapter.setSelectedPosition(position)
            refreshSelectedFragment()
            //播放点击音效
            SoundPoolUtils.playClick(requireContext)
        }
        // The fragment itself is the listener, so the button's clicks arrive in onClick.
        binding.tvSynthesis.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_synthesis -> {
                selectedFragment?.let { data ->
                    val synthesisTimes = if (min(data.fragmentNum, data.costFragment) > 0) data.fragmentNum / data.costFragment else 0
                    if (synthesisTimes > 0){
                        val dialog = KnapsackFragmentSynthesisDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("bean", data)
                        dialog.arguments = bundle
                        // A count of zero or less does nothing; a positive count is sent with the
                        // item's type and id, and the answer returns through onPetShowResult.
                        dialog.onResult = { count ->
                            if (count > 0){
                                //合成
                                petShowViewModel.onTimeAdjust(data.type, data.id, count)
                            }
                        }
                        dialog.show(parentFragmentManager)
                    }
                }
                // The click is tracked whether or not the dialog opened.
                BuryingPointUtils.page_click("click_type", "bag_fragments_synthesis")
            }
        }

        // Plays for every click routed here, including a synthesis tap that opened no dialog; item
        // taps play their own sound in setListeners.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onEvent(event: BaseEvent<Any>) {
        // Event 1011 repeats the load from init, and onKnapsackList keeps the current selection
        // when it still fits the reloaded list.
        when(event.code){
            //刷新列表
            1011 -> {
                knapsackViewModel.onIndexSelected(3)
            }
        }
    }

}
