/*
 * Dialog anchored at the bottom of the screen that shows one PetShowBean, passed in the "bean"
 * argument, and lets the user unlock or upgrade it, wear it, take it off, try it on, or sell spare
 * copies. Clicks call PetShowViewModel methods. Results come in through the PetShowCallback
 * overrides, which update the global pet in AppGlobals.petLiveData, post event codes, open result
 * dialogs and redraw through bindPet. The fields showBean, canUnlock and isWorn tie these paths
 * together: bindPet and the LiveData observers recompute canUnlock and isWorn through
 * updateUnlockButton and updatePutOnButton, and onClick reads them to choose which call to make.
 * Throughout, item group 1, 2 and 3 map to the decoration's headwear, special and trouser slots,
 * and any other group is ignored.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.RouteUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogPetShowDetailBinding
import com.bravivan.chacha.mvvm.model.bean.PetBean
import com.bravivan.chacha.mvvm.model.bean.PetShowBean
import com.bravivan.chacha.mvvm.model.bean.PetShowResultBean
import com.bravivan.chacha.mvvm.model.bean.PetShowSellResultBean
import com.bravivan.chacha.mvvm.model.bean.UserBean
import com.bravivan.chacha.mvvm.viewmodel.PetShowViewModel
import globals.AppGlobals
import repository.PetShowCallback

class PetShowDetailDialog : BaseDialogFragment<DialogPetShowDetailBinding>(), PetShowCallback {

    override val inflate: (LayoutInflater) -> DialogPetShowDetailBinding = DialogPetShowDetailBinding::inflate

    private var showBean: PetShowBean? = null
    /**
     * Created on first access, passing this dialog, which implements PetShowCallback, to build;
     * the first access is in init when an item was given.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PetShowViewModel::class.java).apply {
            build(this@PetShowDetailDialog)
        }
    }

    private val colorDefault by lazy { ContextCompat.getColor(requireContext, R.color.color_bg_4) }
    private val colorAccent by lazy { ContextCompat.getColor(requireContext, R.color.color_accent) }
    private val colorSecondary by lazy { ContextCompat.getColor(requireContext, R.color.color_secondary) }
    private val colorWearOffBackground by lazy { ContextCompat.getColor(requireContext, R.color.color_pet_show_wear_off_background) }
    private val colorMuted by lazy { ContextCompat.getColor(requireContext, R.color.color_text_muted) }
    /**
     * Maps rarity.value 1 to 5 to a background colour for ivRarity; bindPet falls back to
     * colorDefault for any other key, e.g. value 7 gives colorDefault.
     */
    private val attrValueMap by lazy {
        mapOf(
            1 to colorDefault,
            2 to colorAccent,
            3 to colorSecondary,
            4 to colorWearOffBackground,
            5 to colorMuted
        )
    }
    private val colorWearOnShadow by lazy { ContextCompat.getColor(requireContext, R.color.color_pet_show_wear_on_shadow) }
    private val colorUnlockBackground by lazy { ContextCompat.getColor(requireContext, R.color.color_pet_show_unlock_background) }
    private val colorUnlockShadow by lazy { ContextCompat.getColor(requireContext, R.color.color_pet_show_unlock_shadow) }
    private val colorAffordShadow by lazy { ContextCompat.getColor(requireContext, R.color.color_pet_show_afford_shadow) }
    private val colorWearBackground by lazy { ContextCompat.getColor(requireContext, R.color.color_pet_show_wear_background) }
    private val colorWearShadow by lazy { ContextCompat.getColor(requireContext, R.color.color_pet_show_wear_shadow) }
    private val colorOnAccent by lazy { ContextCompat.getColor(requireContext, R.color.color_on_accent) }
    private val colorDisabledText by lazy { ContextCompat.getColor(requireContext, R.color.color_disabled_text) }

    /**
     * Draws the item from its arguments at once, then asks the view model for fresh details via
     * onTimeTick; the two observers keep the unlock and wear buttons in step with the global user
     * and pet while this dialog's lifecycle is active.
     */
    override fun init() {
        setDimAmount(0.2f)
        setGravity(Gravity.BOTTOM)
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up)

        // If the argument is missing, showBean stays null, so bindPet, both button updates and the
        // click branches that read it do nothing.
        showBean = arguments?.getParcelable("bean")

        bindPet()

        showBean?.let { bean ->
            viewModel.onTimeTick(bean.id)
        }

        AppGlobals.petLiveData.observe(this, Observer {
            updatePutOnButton(it)
        })
        AppGlobals.userLiveData.observe(this, Observer {
            updateUnlockButton(it?.data)
        })

        //埋点 - 页面展示
        BuryingPointUtils.page_show("show_type", "dress_detail")
    }

    override fun setListeners() {
        binding.rlUnlockOrUpgrade.setOnClickListener(this)
        binding.rlPutOnOrTakeOff.setOnClickListener(this)
        binding.clSell.setOnClickListener(this)
    }

    /**
     * The unlock and wear branches rely on canUnlock and isWorn already being set by
     * updateUnlockButton and updatePutOnButton, which bindPet calls from init.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlUnlockOrUpgrade -> {
                showBean?.let { bean ->
                    if (bean.gained == 1) { //已获得
                        // An owned item with no next level makes no call here, matching
                        // updateUnlockButton, which hides the button in that case.
                        if (bean.nextLevelInfo != null) {
                            viewModel.onTimeSkip(bean.id)
                            //埋点 - 物品点击
                            BuryingPointUtils.page_click("click_type", "dress_detail_up")
                        }
                    } else {
                        if (bean.activity == null) {    //商店商品
                            // canUnlock holds the affordability check from updateUnlockButton;
                            // when it is false, a shop item's click sends nothing to the view
                            // model.
                            if (canUnlock) {
                                // Same price rule as updateUnlockButton: the coin path when
                                // costCoin >= costFragment, otherwise the fragment path; e.g.
                                // costCoin 0 and costFragment 30 takes onTimeAdjust(1, id, 1).
                                if (bean.costCoin >= bean.costFragment) {
                                    viewModel.onTimeBegin(bean.id)
                                    //埋点 - 物品点击
                                    BuryingPointUtils.page_click("click_type", "dress_detail_unlock_pay")
                                } else {
                                    viewModel.onTimeAdjust(1, bean.id, 1)
                                    //埋点 - 物品点击
                                    BuryingPointUtils.page_click("click_type", "dress_detail_unlock_frag")
                                }
                            }
                        } else {    //商店活动商品
                            // Items tied to an activity open its route through RouteUtils instead
                            // of being unlocked here.
                            bean.activity?.let { activity ->
                                RouteUtils.startActivity(requireContext, 2, activity.route)
                            }
                        }
                    }
                    with(ViewUtils) { v.delay() }
                }
            }

            R.id.rlPutOnOrTakeOff -> {
                showBean?.let { bean ->
                    if (bean.gained == 1) { //已获得
                        // isWorn decides between onTimeEnd and onTimeReset for owned items.
                        if (isWorn) {
                            viewModel.onTimeEnd(bean.id)
                            //埋点 - 物品点击
                            BuryingPointUtils.page_click("click_type", "dress_detail_off")
                        } else {
                            viewModel.onTimeReset(bean.id)
                            //埋点 - 物品点击
                            BuryingPointUtils.page_click("click_type", "dress_detail_wear")
                        }
                    } else {
                        // An unowned item's try-on changes only the local global pet, never the
                        // view model: the slot for the item's group gets a copy of the item, or
                        // null when that id is already there.
                        val petLiveData = AppGlobals.petLiveData
                        val vo = petLiveData.value
                        vo?.decoration?.let { decoration ->
                            // 试穿：已试穿的同一件再次点击则脱下
                            when (bean.group) {
                                1 -> decoration.headwear = bean.let {
                                    if (it.id == decoration.headwear?.id) null
                                    else it.copy()
                                }

                                2 -> decoration.special = bean.let {
                                    if (it.id == decoration.special?.id) null
                                    else it.copy()
                                }

                                3 -> decoration.trouser = bean.let {
                                    if (it.id == decoration.trouser?.id) null
                                    else it.copy()
                                }
                            }
                        }
                        // The pet object is changed in place and then posted; if no pet was
                        // loaded, vo is null, nothing is changed and null is posted.
                        petLiveData.post(vo)

                        EventUtils.post(BaseEvent<Any>(1017))
                    }
                    with(ViewUtils) { v.delay() }
                }
            }

            R.id.clSell -> {
                val bean = showBean
                // Selling needs at least two copies, matching the spare count of decorationNum
                // minus one shown by bindPet; e.g. 3 copies open the sell dialog, 1 copy does
                // nothing.
                if (bean != null && bean.gained == 1 && bean.decorationNum > 1) {
                    PetShowSellDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", bean)
                        }
                        // Called by the sell dialog with the chosen count; a count of zero or less
                        // sends nothing.
                        sellListener = { number ->
                            if (number > 0) {
                                viewModel.onTimeShift(1, bean.id, number)
                            }
                        }
                        show(this@PetShowDetailDialog.parentFragmentManager)
                    }
                }
            }
        }
        // Runs after the when for every click, including ids not matched above and taps that made
        // no call.
        SoundPoolUtils.playClick(requireContext)
    }

    /**
     * Event code 1011 reloads the item through onTimeTick; several callbacks below post this same
     * code after a successful change.
     */
    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            1011 -> {
                showBean?.let { bean ->
                    viewModel.onTimeTick(bean.id)
                }
            }
        }
    }

    /**
     * On success, showBean is replaced with the fresh data, and isWorn is recomputed by comparing
     * its id with the id in the global pet's slot for its group.
     */
    override fun onPetShowDetail(bean: Bean<PetShowBean>) {
        when (bean.code) {
            0 -> {
                bean.data?.let { data ->
                    showBean = data

                    //是否穿戴
                    val petLiveData = AppGlobals.petLiveData
                    val petBeanVo = petLiveData.value
                    val itemId = data.id
                    val wornId = when (data.group) {
                        1 -> petBeanVo?.decoration?.headwear?.id
                        2 -> petBeanVo?.decoration?.special?.id
                        3 -> petBeanVo?.decoration?.trouser?.id
                        else -> null
                    }
                    isWorn = itemId == wornId

                    //更新宠物
                    if (isWorn) {
                        petBeanVo?.decoration?.let { decoration ->
                            when (data.group) {
                                1 -> decoration.headwear = data.copy()
                                2 -> decoration.special = data.copy()
                                3 -> decoration.trouser = data.copy()
                            }
                        }
                        petLiveData.post(petBeanVo)
                        EventUtils.post(BaseEvent<Any>(1017))
                    }

                    // bindPet also reruns both button updates against the current global user and
                    // pet.
                    bindPet()
                }
            }

            else -> {
                bean.message.toast()
            }
        }
    }

    /**
     * Draws every field of showBean and ends by refreshing both buttons; it does nothing while
     * showBean is null.
     */
    private fun bindPet() {
        showBean?.let { bean ->
            binding.apply {
                //图片
                iv.load(bean.url)
                bean.activity?.let { activity ->
                    activity.icon?.let { icon ->
                        ivActivity.load(icon)
                    }
                }
                tvTitle.text = bean.title
                tvSubtitle.text = bean.subtitle
                bean.rarity?.let { rarity ->
                    ivRarity.setBackgroundColor(attrValueMap[rarity.value] ?: colorDefault)
                    // getIdentifier looks up a mipmap by a name built from rarity.value, e.g.
                    // value 3 gives icon_market_rarity_texture_3; it returns 0 when no such
                    // resource exists.
                    val resId = requireContext.resources.getIdentifier("icon_market_rarity_texture_${rarity.value}",
                        "mipmap",
                        requireContext.packageName)
                    ivRarity.setImageResource(resId)
                    tvRarity.text = rarity.name
                }
                val lvStr = "Lv. ${bean.level}"
                tvLevel.text = lvStr
                //vip
                clVip.visibility = bean.vip?.let { View.VISIBLE } ?: View.GONE
                tvVip.text = bean.vip?.name
                //属性
                val forceStringBuilder = StringBuilder()
                val charmStringBuilder = StringBuilder()
                // Each attribute line is built only when its current value is non-zero; a zero
                // value leaves its builder empty, so that line, its next-level suffix and the
                // separating spaces are all skipped.
                if (bean.dynamicForce != 0) {
                    forceStringBuilder.append("[img_force] 武力 ${bean.dynamicForce}")
                }
                if (bean.dynamicCharm != 0) {
                    charmStringBuilder.append("[img_charm] 魅力 ${bean.dynamicCharm}")
                }
                var forceNext = 0
                var charmNext = 0
                var forceNextStr = ""
                var charmNextStr = ""
                if (bean.gained == 1) {
                    // Owned items with a next level get a title in which only the next-level text
                    // is coloured, and the next level's values are appended after the current
                    // ones.
                    if (bean.nextLevelInfo != null) {
                        //下一级属性
                        bean.nextLevelInfo?.let { levelInfo ->
                            val lvNextStr = "Lv. ${levelInfo.level}"
                            with(SpanUtils) {
                                val spanString = "Lv. ${bean.level} 升级至 $lvNextStr".toSpannableString {
                                    setFontStyle(lvNextStr, color = colorWearOffBackground)
                                }
                                spanString.load(tvAttrTitle)
                            }

                            forceNext = levelInfo.dynamicForce
                            charmNext = levelInfo.dynamicCharm
                            // A suffix is added only when both the next value and the current line
                            // are non-zero; positive values get an explicit plus and negative ones
                            // keep their minus, e.g. 12 gives "  +12" and -3 gives "  -3".
                            if (forceNext != 0 && !forceStringBuilder.isNullOrBlank()) {
                                forceNextStr = "  " + when {
                                    forceNext > 0 -> "+"
                                    else -> ""
                                } + forceNext
                                forceStringBuilder.append(forceNextStr)
                            }
                            if (charmNext != 0 && !charmStringBuilder.isNullOrBlank()) {
                                charmNextStr = "  " + when {
                                    charmNext > 0 -> "+"
                                    else -> ""
                                } + charmNext
                                charmStringBuilder.append(charmNextStr)
                            }
                        }
                    } else {
                        // Owned items at their last level show only the current level as the
                        // title; unowned items get a fixed title instead.
                        tvAttrTitle.text = lvStr
                    }
                } else {
                    tvAttrTitle.text = "装扮属性"
                }
                //常态属性
                val lockSize = SizeUtils.getPx(36f)
                val textSize = SizeUtils.getPx(19f)
                val builderAttr = SpannableStringBuilder()
                if (!forceStringBuilder.isNullOrBlank()) {
                    val forceStr = forceStringBuilder.toString()
                    val spanForce = with(SpanUtils) {
                        forceStr.toSpannableString {
                            val iconSize = lockSize.toInt()
                            // decodeResource can return null; then setBitmap is skipped and the
                            // [img_force] placeholder stays as plain text.
                            val forceBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_home_force)
                                ?.let { Bitmap.createScaledBitmap(it, iconSize, iconSize, true) }
                            if (forceBitmap != null) {
                                setBitmap(requireContext, "[img_force]", bitmap = forceBitmap)
                            }
                            // The suffix is coloured colorAccent when the next value is positive,
                            // otherwise colorWearOffBackground; when no suffix was appended,
                            // forceNextStr is empty.
                            setFontStyle(forceNextStr,
                                color = when {
                                    forceNext > 0 -> colorAccent
                                    else -> colorWearOffBackground
                                }, size = textSize, style = 1)
                        }
                    }
                    builderAttr.append(spanForce)
                }
                // Six spaces separate the two attribute lines, and only when both exist.
                if (!forceStringBuilder.isNullOrBlank() && !charmStringBuilder.isNullOrBlank()) {
                    builderAttr.append("      ")
                }
                if (!charmStringBuilder.isNullOrBlank()) {
                    val charmStr = charmStringBuilder.toString()
                    val spanCharm = with(SpanUtils) {
                        charmStr.toSpannableString {
                            val iconSize = lockSize.toInt()
                            val charmBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_home_charm)
                                ?.let { Bitmap.createScaledBitmap(it, iconSize, iconSize, true) }
                            if (charmBitmap != null) {
                                setBitmap(requireContext, "[img_charm]", bitmap = charmBitmap)
                            }
                            setFontStyle(charmNextStr,
                                color = when {
                                    charmNext > 0 -> colorAccent
                                    else -> colorWearOffBackground
                                }, size = textSize, style = 1)
                        }
                    }
                    builderAttr.append(spanCharm)
                }
                with(SpanUtils) { builderAttr.load(tvAttrValue) }
                //首次解锁奖励or可出售数量
                if (bean.gained == 1) {
                    gSellCount.visibility = View.VISIBLE
                    tvFirstUnlock.visibility = View.GONE

                    val sellCount = (bean.decorationNum - 1).coerceAtLeast(0)
                    tvSellCount.text = "可出售数量：$sellCount"
                    ivSellCount.setImageResource(
                        if (sellCount > 0) R.mipmap.icon_pet_show_sell_enable else R.mipmap.icon_pet_show_sell_disable
                    )
                } else {
                    gSellCount.visibility = View.GONE
                    tvFirstUnlock.visibility = View.VISIBLE

                    // Unowned items list the first-unlock bonuses, each only when greater than
                    // zero, with an 18-unit icon replacing [img]; if both are zero, only the fixed
                    // prefix and suffix text remain.
                    val builder = SpannableStringBuilder("首次解锁奖励：")
                    if (bean.unlockForce > 0) {
                        val forceBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_home_force)?.let {
                            val iconSize = SizeUtils.getPx(18f).toInt()
                            Bitmap.createScaledBitmap(it, iconSize, iconSize, true)
                        }
                        builder.append(with(SpanUtils) {
                            "[img]武力 +${bean.unlockForce} ".toSpannableString {
                                if (forceBitmap != null) {
                                    setBitmap(requireContext, "[img]", bitmap = forceBitmap, center = true)
                                }
                            }
                        })
                    }
                    if (bean.unlockCharm > 0) {
                        val charmBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_home_charm)?.let {
                            val iconSize = SizeUtils.getPx(18f).toInt()
                            Bitmap.createScaledBitmap(it, iconSize, iconSize, true)
                        }
                        builder.append(with(SpanUtils) {
                            "[img]魅力 +${bean.unlockCharm} ".toSpannableString {
                                if (charmBitmap != null) {
                                    setBitmap(requireContext, "[img]", bitmap = charmBitmap, center = true)
                                }
                            }
                        })
                    }
                    builder.append("(永久)")
                    with(SpanUtils) { builder.load(tvFirstUnlock) }
                }
            }
            // Refreshing here means every bindPet call, including the one after onPetShowDetail,
            // recomputes canUnlock and isWorn.
            updateUnlockButton(AppGlobals.userLiveData.value?.data)
            updatePutOnButton(AppGlobals.petLiveData.value)
        }
    }

    /**
     * Written only by updateUnlockButton and read by onClick to decide whether a shop item's
     * unlock call is sent.
     */
    private var canUnlock = false
    /**
     * Returns the shown item, or null without touching any view when showBean is null; a missing
     * user counts as 0 gold.
     */
    internal fun updateUnlockButton(userBean: UserBean?): PetShowBean? {
        val bean = showBean ?: return null
        val userCoin = userBean?.gold ?: 0
        binding.apply {
            if (bean.gained == 1) { //已获得
                // Owned items show the button only when a next level exists; the coin price is
                // shown when info.costCoin >= info.costFragment, otherwise fragments, e.g. costs 0
                // and 50 show 50 fragments, and canUnlock then needs userFragment >= 50.
                rlUnlockOrUpgrade.visibility = if (bean.nextLevelInfo != null) {
                    tvUnlockOrUpgrade.text = "升级"
                    bean.nextLevelInfo?.let { info ->
                        when {
                            info.costCoin >= info.costFragment -> {
                                ivPrice.setImageResource(R.mipmap.icon_common_coin)
                                tvPrice.text = info.costCoin.toString()
                                canUnlock = userCoin >= info.costCoin
                            }

                            else -> {
                                ivPrice.setImageResource(R.mipmap.icon_pet_fragment)
                                tvPrice.text = info.costFragment.toString()
                                canUnlock = bean.userFragment >= info.costFragment
                            }
                        }
                    }
                    // Affordable buttons get the accent colours and others the unlock colours;
                    // shop items below use the same pair.
                    if (canUnlock) {
                        //已获得 & 可升级
                        rlUnlockOrUpgrade.setMShadowColor(colorAffordShadow)
                        rlUnlockOrUpgrade.setBackgroundColor(colorAccent)
                        tvUnlockOrUpgrade.setTextColor(colorOnAccent)
                        tvPrice.setTextColor(colorOnAccent)
                    } else {
                        //已获得 & 不可升级
                        rlUnlockOrUpgrade.setMShadowColor(colorUnlockShadow)
                        rlUnlockOrUpgrade.setBackgroundColor(colorUnlockBackground)
                        tvUnlockOrUpgrade.setTextColor(colorDisabledText)
                        tvPrice.setTextColor(colorDisabledText)
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                // Unowned shop items set canUnlock by the same coin-or-fragment rule, while
                // activity items hide the price and leave canUnlock unchanged.
                rlUnlockOrUpgrade.visibility = View.VISIBLE
                if (bean.activity == null) {
                    tvUnlockOrUpgrade.text = "解锁"
                    gPrice.visibility = View.VISIBLE
                    canUnlock = when {
                        bean.costCoin >= bean.costFragment -> {
                            ivPrice.setImageResource(R.mipmap.icon_common_coin)
                            tvPrice.text = bean.costCoin.toString()
                            userCoin >= bean.costCoin
                        }

                        else -> {
                            ivPrice.setImageResource(R.mipmap.icon_pet_fragment)
                            tvPrice.text = bean.costFragment.toString()
                            bean.userFragment >= bean.costFragment
                        }
                    }
                    if (canUnlock) {
                        //未获得 & 可解锁
                        rlUnlockOrUpgrade.setMShadowColor(colorAffordShadow)
                        rlUnlockOrUpgrade.setBackgroundColor(colorAccent)
                        tvUnlockOrUpgrade.setTextColor(colorOnAccent)
                        tvPrice.setTextColor(colorOnAccent)
                    } else {
                        //未获得 & 不可解锁
                        rlUnlockOrUpgrade.setMShadowColor(colorUnlockShadow)
                        rlUnlockOrUpgrade.setBackgroundColor(colorUnlockBackground)
                        tvUnlockOrUpgrade.setTextColor(colorDisabledText)
                        tvPrice.setTextColor(colorDisabledText)
                    }
                } else {
                    tvUnlockOrUpgrade.text = "去活动"
                    gPrice.visibility = View.GONE
                }
            }
        }
        //宠物
        val petLiveData = AppGlobals.petLiveData
        val petBeanVo = petLiveData.value
        // When no pet is loaded yet but the user has pets, the first pet is posted to the global
        // pet LiveData.
        if (petBeanVo == null && userBean?.pets?.isNotEmpty() == true) {
            userBean.pets?.get(0)?.let {
                petLiveData.post(it)
            }
        }
        return bean
    }

    /**
     * Set by updatePutOnButton and by the detail, result and record callbacks; onClick reads it
     * for owned items.
     */
    private var isWorn = false
    /**
     * A null pet, an empty slot or a group outside 1 to 3 counts as not worn; an unworn item's
     * label then depends on whether it is owned.
     */
    internal fun updatePutOnButton(petBeanVo: PetBean?): PetShowBean? {
        val bean = showBean ?: return null
        //是否穿戴
        val itemId = bean.id
        val wornId = when (bean.group) {
            1 -> petBeanVo?.decoration?.headwear?.id
            2 -> petBeanVo?.decoration?.special?.id
            3 -> petBeanVo?.decoration?.trouser?.id
            else -> null
        }
        isWorn = itemId == wornId
        if (isWorn) {
            //已穿戴
            binding.rlPutOnOrTakeOff.setMShadowColor(colorWearShadow)
            binding.rlPutOnOrTakeOff.setBackgroundColor(colorWearBackground)
            binding.tvPutOnOrTakeOff.text = "脱下"
        } else {
            //未穿戴
            binding.rlPutOnOrTakeOff.setMShadowColor(colorWearOnShadow)
            binding.rlPutOnOrTakeOff.setBackgroundColor(colorWearOffBackground)
            binding.tvPutOnOrTakeOff.text = when (bean.gained) {
                1 -> "穿戴"
                else -> "试穿"
            }
        }
        return bean
    }

    /**
     * On success, shows PetShowResultDialog with any returned data, calls onTimeReset again if the
     * item is worn, and posts 1011, the code onEvent answers with onTimeTick.
     */
    override fun onPetShowResult(bean: Bean<PetShowResultBean>) {
        when (bean.code) {
            0 -> {
                bean.data?.let { data ->
                    PetShowResultDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", data)
                        }
                        show(this@PetShowDetailDialog.parentFragmentManager)
                    }
                }
                showBean?.let { bean ->
                    val itemId = bean.id
                    val petLiveData = AppGlobals.petLiveData
                    val petBeanVo = petLiveData.value
                    val wornId = when (bean.group) {
                        1 -> petBeanVo?.decoration?.headwear?.id
                        2 -> petBeanVo?.decoration?.special?.id
                        3 -> petBeanVo?.decoration?.trouser?.id
                        else -> null
                    }
                    isWorn = itemId == wornId

                    if (isWorn) {   //穿戴中
                        viewModel.onTimeReset(bean.id)
                    }
                }

                EventUtils.post(BaseEvent<Any>(1011))
            }

            // Code 20239 opens PetShowNotVipDialog instead of showing a toast.
            20239 -> PetShowNotVipDialog().show(parentFragmentManager)

            else -> bean.message.toast()
        }
    }

    /**
     * On success, clears the pet's slot for showBean's group, then posts the pet and event 1011;
     * inside the let, the name bean refers to showBean, not the callback argument.
     */
    override fun onPetShowDone(bean: Bean<Any>) {
        when (bean.code) {
            0 -> {
                showBean?.let { bean ->
                    val petLiveData = AppGlobals.petLiveData
                    var petVo = petLiveData.value
                    petVo = petVo?.apply {
                        decoration?.let { decoration ->
                            when (bean.group) {
                                1 -> decoration.headwear = null
                                2 -> decoration.special = null
                                3 -> decoration.trouser = null
                            }
                        }
                    }
                    petLiveData.post(petVo)

                    EventUtils.post(BaseEvent<Any>(1011))
                }
            }

            20239 -> PetShowNotVipDialog().show(parentFragmentManager)

            else -> bean.message.toast()
        }
    }

    /**
     * On success, shows only a fixed toast and posts 1011; the dialog itself is not redrawn here.
     */
    override fun onPetShowCompleted(bean: Bean<Any>) {
        when (bean.code) {
            0 -> {
                "升级成功".toast()
                EventUtils.post(BaseEvent<Any>(1011))
            }

            20239 -> PetShowNotVipDialog().show(parentFragmentManager)

            else -> bean.message.toast()
        }
    }

    /**
     * Handled the same way as onPetShowResult: result dialog, onTimeReset if worn, then event
     * 1011.
     */
    override fun onPetShowRecord(bean: Bean<PetShowResultBean>) {
        when (bean.code) {
            0 -> {
                bean.data?.let { data ->
                    PetShowResultDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", data)
                        }
                        show(this@PetShowDetailDialog.parentFragmentManager)
                    }
                }
                showBean?.let { bean ->
                    val itemId = bean.id
                    val petLiveData = AppGlobals.petLiveData
                    val petBeanVo = petLiveData.value
                    val wornId = when (bean.group) {
                        1 -> petBeanVo?.decoration?.headwear?.id
                        2 -> petBeanVo?.decoration?.special?.id
                        3 -> petBeanVo?.decoration?.trouser?.id
                        else -> null
                    }
                    isWorn = itemId == wornId

                    if (isWorn) {   //穿戴中
                        viewModel.onTimeReset(bean.id)
                    }
                }

                EventUtils.post(BaseEvent<Any>(1011))
            }

            20239 -> PetShowNotVipDialog().show(parentFragmentManager)

            else -> bean.message.toast()
        }
    }

    /**
     * On success, puts a copy of showBean into the pet's slot for its group, the opposite of
     * onPetShowDone, then posts the pet and event 1011.
     */
    override fun onPetShowRemoved(bean: Bean<Any>) {
        when (bean.code) {
            0 -> {
                showBean?.let { bean ->
                    val petLiveData = AppGlobals.petLiveData
                    var petVo = petLiveData.value
                    petVo = petVo?.apply {
                        decoration?.let { decoration ->
                            when (bean.group) {
                                1 -> decoration.headwear = bean.copy()
                                2 -> decoration.special = bean.copy()
                                3 -> decoration.trouser = bean.copy()
                            }
                        }
                    }
                    petLiveData.post(petVo)

                    EventUtils.post(BaseEvent<Any>(1011))
                }
            }

            20239 -> PetShowNotVipDialog().show(parentFragmentManager)

            else -> bean.message.toast()
        }
    }

    /**
     * On success, shows PetShowResultSellDialog with the sale data and posts 1011; here code 20239
     * has no case of its own and falls through to the toast.
     */
    override fun onPetShowSold(bean: Bean<PetShowSellResultBean>) {
        when (bean.code) {
            0 -> {
                bean.data?.let { data ->
                    PetShowResultSellDialog().apply {
                        arguments = Bundle().apply {
                            putParcelable("bean", data)
                        }
                        show(this@PetShowDetailDialog.parentFragmentManager)
                    }
                }

                EventUtils.post(BaseEvent<Any>(1011))
            }

            else -> bean.message.toast()
        }
    }
}
