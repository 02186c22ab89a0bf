/*
 * Shows the closing report page. It has a profile header (avatar, nickname coloured by VIP status
 * and a medal), the registration date with a day count, and the cached bookkeeping surplus with
 * the same keyword bands as AnnualReport6Fragment. It also shows a spine pet animation inside
 * binding.sv. The surplus is summed on the IO dispatcher and drawn in a main-dispatcher child
 * coroutine. The fragment's start, stop and destroy callbacks are forwarded to sv. The save button
 * opens the share dialog.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation.PetSpineRenderer
import app.animation.PetView
import coil.load
import com.melvitix.tools.base.BaseExtension.getColor
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.TimeUtils.getStartTimeByDay
import com.melvitix.tools.utils.TimeUtils.longToString
import com.melvitix.tools.utils.ViewUtils.delay
import com.melvitix.tools.widget.span.SpanUtils.load
import com.melvitix.tools.widget.span.SpanUtils.setFontStyle
import com.melvitix.tools.widget.span.SpanUtils.toSpannableString
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.databinding.FragmentAnnualReport7Binding
import com.bravivan.chacha.mvvm.view.dialog.AnnualReportShareDialog
import widget.AppCache
import globals.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Date

class AnnualReport7Fragment : BaseFragment<FragmentAnnualReport7Binding>() {

    override fun getInflate(): (LayoutInflater) -> FragmentAnnualReport7Binding = FragmentAnnualReport7Binding::inflate

    /**
     * These are lazy, so requireContext is read only when the pet coroutine first uses them, after
     * the fragment's views exist.
     */
    private val petSpineRenderer by lazy { PetSpineRenderer(requireContext, null) }
    private val petView by lazy { PetView(requireContext, null) }

    override fun init() {
        val user = AppGlobals.userLiveData.value?.data
        val pet = user?.pets?.firstOrNull()
        binding.ivAvatar.load(user?.avatar) {
            placeholder(R.drawable.ic_default_avatar)
            error(R.drawable.ic_default_avatar)
        }
        // The medal check tests vip before pureVip, so a user with both flags gets the SVIP image.
        // With neither flag, a transparent colour resource is passed as the image.
        val vip = user?.vipEnable == true
        val pureVip = user?.pureVipEnable == true
        // 昵称
        binding.tvNickname.text = "@${user?.name}"
        binding.tvNickname.setTextColor(getColor(if (vip) R.color.tvVip else R.color.tvBlack))
        binding.ivMedal.setImageResource(
            when {
                vip -> R.drawable.ic_vip_svip
                pureVip -> R.drawable.ic_vip_pure
                else -> com.melvitix.tools.R.color.transparent
            }
        )
        // 时间
        val time = user?.registrationTime ?: 0L
        val timeStr = time.longToString("yyyy.MM.dd")
        // The registration time is cut back to the start of its day before counting. This way a
        // partial first day is not affected by the hour of registration.
        val startTimeByDay = Date(time).getStartTimeByDay()
        val daysBetween = TimeUtils.daysBetween(System.currentTimeMillis(), startTimeByDay.time)
        val timeSpannable = toSpannableString("你的注册日期是 $timeStr，注册天数为 $daysBetween 天") {
            // The position returned by the date styling is passed on as index for the day-count
            // styling. The number match is then taken relative to the date text instead of from
            // the start of the sentence.
            val index = setFontStyle(timeStr, color = getColor(R.color.colorPrimary))
            setFontStyle(daysBetween.toString(), index = index, color = getColor(R.color.colorPrimary))
        }
        timeSpannable.load(binding.tvTime)

        lifecycleScope.launch(Dispatchers.IO) {
            // 计算结余金额
            var surplusMoney = BigDecimal.valueOf(0)
            AppCache.keepingDetails.forEach {
                surplusMoney = surplusMoney.add(BigDecimal(it.keepingBean.money))
            }
            launch(Dispatchers.Main) {
                binding.tvSurplus.text = DecimalUtils.format00(surplusMoney)
                val money = surplusMoney.toFloat()
                // This uses the same exclusive bands as the other report page. For example,
                // exactly -5000 fails < -5000 and matches < 0, giving 入不敷出.
                val keywords = when {
                    money < -10000f -> "负债累累"
                    money < -5000f -> "一贫如洗"
                    money < 0f -> "入不敷出"
                    money < 1000f -> "收支平衡"
                    money < 3000f -> "小有盈余"
                    money < 5000f -> "财大气粗"
                    money < 10000f -> "日进斗金"
                    else -> "财富自由"
                }
                binding.tvKeywords.text = keywords
            }
        }

        // 宠物
        lifecycleScope.launch {
            binding.sv.addSpine(petSpineRenderer, petView)
            petSpineRenderer.setPet(pet)
            petView.updatePet(pet)
        }
        binding.tvPetName.text = pet?.name
    }

    /**
     * sv gets each lifecycle call after super, which keeps the animation's start, stop and
     * teardown in step with the fragment.
     */
    override fun onStart() {
        super.onStart()
        binding.sv.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.sv.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.sv.onDestroy()
    }

    override fun setListeners() {
        // 保存图片
        binding.clSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This shows the share dialog on the parent fragment manager and then calls delay on
            // the clicked view.
            R.id.cl_save -> {
                AnnualReportShareDialog().show(parentFragmentManager)
                v.delay()
            }
        }
    }


}
