/*
 * Shows a fixed sequence of seven annual report fragments in a ViewPager2. A page callback hides
 * the page-up hint on the last page. The header has a back button that finishes the activity and a
 * share button that opens AnnualReportShareDialog. Both buttons play the click sound.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAnnualReportContentBinding
import com.bravivan.chacha.mvvm.view.dialog.AnnualReportShareDialog
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport1Fragment
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport2Fragment
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport3Fragment
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport4Fragment
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport5Fragment
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport6Fragment
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport7Fragment

/**
 * 年度账单记录详情界面
 */
class AnnualReportContentActivity :
    BaseActivity<ActivityAnnualReportContentBinding>() {
    
    companion object {
        const val ZERO = 0
    }
    
    override val inflate: (LayoutInflater) -> ActivityAnnualReportContentBinding =
        ActivityAnnualReportContentBinding::inflate
    
    /** 适配器 */
    private val adapter: AnnualReportAdapter by lazy {
        AnnualReportAdapter(activity)
    }
    
    /** 碎片集合 */
    val fragments: List<Fragment> by lazy {
        // Order here is page order. Position 0 is the first report and position 6 is the last.
        listOf<Fragment>(
            AnnualReport1Fragment(),
            AnnualReport2Fragment(),
            AnnualReport3Fragment(),
            AnnualReport4Fragment(),
            AnnualReport5Fragment(),
            AnnualReport6Fragment(),
            AnnualReport7Fragment()
        )
    }
    
    override fun init() {
        // The limit is 7 - 1 = 6 pages on each side, so all seven fragments stay alive from any
        // position.
        binding.vp.offscreenPageLimit = fragments.size - 1
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the last position, 6 for seven fragments, hides pageUp. Any other page
                // shows it again when swiped back.
                binding.pageUp.visibility = if (position == fragments.size - 1) View.GONE else View.VISIBLE
            }
        })
        // The callback is registered before the adapter is attached, so the first page selection
        // after the fragments are set also updates pageUp.
        binding.vp.adapter = adapter
        adapter.set(fragments)
    }
    
    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_share -> {
                AnnualReportShareDialog().show(supportFragmentManager)
                // Calls ViewUtils.delay on the share button once the dialog has been shown.
                with(ViewUtils) { v.delay() }
            }
        }
        // Plays the click sound for every click, including back.
        SoundPoolUtils.playClick(activity)
    }
}
