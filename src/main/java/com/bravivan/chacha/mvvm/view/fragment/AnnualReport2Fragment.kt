/*
 * Fills the second annual report page with the coin and decoration totals from
 * AppCache.annualReport and with two animated views of the user's first pet. Totals use the Anton
 * asset font, with the surrounding words at a 16-unit size as on the first page. Both views live
 * inside sv, which receives the fragment's start, stop and destroy callbacks.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.animation.PetSpineRenderer
import app.animation.PetView
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.databinding.FragmentAnnualReport2Binding
import widget.AppCache
import globals.AppGlobals
import kotlinx.coroutines.launch

class AnnualReport2Fragment : BaseFragment<FragmentAnnualReport2Binding>() {

    override fun getInflate(): (LayoutInflater) -> FragmentAnnualReport2Binding = FragmentAnnualReport2Binding::inflate

    /**
     * Side length in pixels shared by both pet views, which are square.
     */
    private val spineWidth = SizeUtils.getPx(216F)

    /**
     * Lazy, so each view is built on first use in the coroutine launched by init rather than when
     * the fragment is constructed.
     */
    private val firstSpine by lazy {
        PetSpineRenderer(requireContext, null).apply {
            width = spineWidth.toInt()
            height = width
        }
    }
    private val secondSpine by lazy {
        PetView(requireContext, null).apply {
            width = spineWidth.toInt()
            height = width
        }
    }

    override fun setListeners() {

    }

    override fun init() {
        // The year label is fixed text, not derived from any date.
        binding.tvYear.text = "2023年"
        val dbUser = AppGlobals.userLiveData.value?.data
        val gold = AppCache.annualReport.goldAmount
        val dress = AppCache.annualReport.decorationAmount
        val dbPet = dbUser?.pets?.firstOrNull()
        // Without a pet, none of the texts are filled and no views are added to sv.
        dbPet?.let { p ->
            val sp16 = SizeUtils.getPx(16F)
            val mAnton = Typeface.createFromAsset(activity?.assets, "fonts/Anton-Regular.ttf")

            with(SpanUtils) {
                "你一共获得 $gold 茶茶币".toSpannableString {
                    setFontStyle("$gold", typeface = mAnton)
                    setFontStyle("你一共获得", size = sp16)
                    setFontStyle("茶茶币", size = sp16)
                }.load(binding.tvCoin)

                val todo1 = "给你的茶仔 @${p.name} 置办过"
                "$todo1 $dress 件装扮".toSpannableString {
                    setFontStyle("$dress", index = todo1.length, typeface = mAnton)
                    setFontStyle("$todo1", size = sp16)
                    setFontStyle("件装扮", size = sp16)
                }.load(binding.tvShow)
            }

            lifecycleScope.launch {
                // Both views must be added to sv before setPet and updatePet run; the calls are
                // in one coroutine so they run in that order.
                binding.sv.addSpine(firstSpine, secondSpine)
                //设置茶仔
                firstSpine.setPet(p)
                // PetSpineRenderer receives the pet through setPet, and PetView receives it
                // through updatePet.
                secondSpine.updatePet(p)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // sv is notified after the fragment's own callback runs, and onStart and onStop below
        // forward the same way.
        binding.sv.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.sv.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.sv.onStop()
    }

    override fun onClick(v: View?) {

    }

}
