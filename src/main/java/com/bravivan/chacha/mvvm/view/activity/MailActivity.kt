package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.PushPermissionUtil
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityMailBinding
import com.bravivan.chacha.mvvm.view.fragment.MailTypeFragment
import navigation.start

class MailActivity : BaseActivity<ActivityMailBinding>() {

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }

    override val inflate: (LayoutInflater) -> ActivityMailBinding
        get() = ActivityMailBinding::inflate

    private val titles = arrayListOf("我的消息", "官方通知")
    private val fragments = arrayListOf<Fragment>(
        MailTypeFragment().apply {
            arguments = Bundle().apply {
                putString("type", "我的消息")
            }
        },
        MailTypeFragment().apply {
            arguments = Bundle().apply {
                putString("type", "官方通知")
            }
        }
    )

    private val adapter by lazy { MailFragmentAdapter(activity) }

    override fun init() {
        binding.vp.adapter = adapter
        binding.vp.offscreenPageLimit = 2
        BaseExtension.setupWithViewPager(binding.tl, binding.vp) { tab, position ->
            tab.text = titles[position]
        }
        adapter.set(fragments)

        // 选中非首个标签时隐藏其可见角标
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null && tab.position == DEFAULT_TAB_INDEX) {
                    return
                }
                if (tab != null) {
                    val tabBadge = tab.orCreateBadge
                    if (tabBadge != null) {
                        if (!tabBadge.isVisible()) {
                            return
                        }
                        tabBadge.setVisible(false)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        BuryingPointUtils.page_show("show_type", "我的信箱页面")
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.notifySwitchClose.setOnClickListener(this)
        binding.notifySwitchBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            // 通知未打开
            R.id.notify_switch_btn -> {
                val activity = ActivityUtils.currentActivity
                if (activity != null) {
                    activity.start(MyActivity::class.java)
                }
            }

            R.id.notify_switch_close -> {
                binding.notifySwitchCl.visibility = View.GONE
            }
        }

        v?.let {
            ViewUtils.delay(it)
        }

        SoundPoolUtils.playClick(activity)
    }

    override fun onDestroy() {
        EventUtils.post(BaseEvent(6000, null))
        super.onDestroy()
    }

    override fun onEvent(event: BaseEvent<Any>) {
        when (event.code) {
            6001 -> {
                val isReadMail = event.data
                if (isReadMail != null) {
                    setBadge(1, isReadMail as Boolean)
                }
            }

            6002 -> {
                val isReadVersion = event.data
                if (isReadVersion != null) {
                    setBadge(0, isReadVersion as Boolean)
                }
            }
        }
    }

    private fun setBadge(index: Int, badge: Boolean) {
        val tab = binding.tl.getTabAt(index)
        if (tab != null) {
            tab.orCreateBadge.apply {
                // 角标颜色
                backgroundColor = ContextCompat.getColor(this@MailActivity, R.color.color_3B82F6)
                // 是否显示角标
                setVisible(badge)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.notifySwitchCl.visibility = if(PushPermissionUtil.isNotificationEnabled(this)){
            View.GONE
        }else{
            View.VISIBLE
        }
    }
}
