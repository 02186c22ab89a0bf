/*
 * Screen for picking the app's launcher icon from a fixed list that holds a default icon and six
 * member-only icons, grouped under two title rows. init reads the member flag from the global user
 * state and, for non-members, resets the stored choice to 1. It then fills the list and marks the
 * current row. A tap on a row is routed by the bean's first field: 1 applies the default icon, and
 * 2 to 7 apply a member icon and store a value one higher. When isVip is false, a tap on 2 to 7
 * opens the member dialog instead.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.dialog
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.BuryingPointUtils
import com.bravivan.chacha.app.utils.LaunchIconUtils
import com.bravivan.chacha.databinding.ActivityDesktopIconBinding
import com.bravivan.chacha.mvvm.model.bean.AppIconBean
import com.bravivan.chacha.mvvm.view.adapter.LaunchIconAdapter
import app.observer.LaunchIconVipInflater
import app.observer.VipIconDialogBinder
import globals.AppGlobals

/**
 * 应用图标
 */
class DesktopIconActivity : BaseActivity<ActivityDesktopIconBinding>() {

    private val inflater: (LayoutInflater) -> ActivityDesktopIconBinding = ActivityDesktopIconBinding::inflate

    /**
     * The base class builds the view binding through this property, which returns the method
     * reference held in inflater.
     */
    override val inflate: (LayoutInflater) -> ActivityDesktopIconBinding
        get() = inflater

    private val adapter by lazy {
        LaunchIconAdapter(this)
    }

    //当前是否为VIP状态
    var isVip = false

    //图标模型
    private val icons = arrayListOf(
        AppIconBean(0, 1, 0, "普通图标"),
        AppIconBean(1, 2, R.mipmap.icon_ic_launcher, "默认"),

        AppIconBean(0, 1, 0, "个性会员图标"),
        AppIconBean(2, 2, R.mipmap.icon_launch_icon_1, "淡黄萌茶"),
        AppIconBean(3, 2, R.mipmap.icon_launch_icon_2, "天菜紫茶"),
        AppIconBean(4, 2, R.mipmap.icon_launch_icon_3, "眼光绿茶"),
        AppIconBean(5, 2, R.mipmap.icon_launch_icon_4, "黑皮酷茶"),
        AppIconBean(6, 2, R.mipmap.icon_launch_icon_5, "闪光红茶"),
        AppIconBean(7, 2, R.mipmap.icon_launch_icon_6, "涂鸦白茶"),
    )

    private val tag = "DesktopIconActivity"

    override fun init() {
        // A missing user or data object counts as not a member, so the screen falls back to the
        // non-member path.
        isVip = AppGlobals.userLiveData.value?.data?.vipEnable == true
        Log.d(tag, "init: isVip $isVip")
        if (!isVip) {
            // This rewrites only the stored choice. The active launcher icon is not switched here.
            SharedPreferencesUtils.put("launchIcon", 1)
        }

        binding.rv.run {
            // Turns off item animations, so moving the checked mark does not animate the re-bound
            // rows.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@DesktopIconActivity)
            adapter = this@DesktopIconActivity.adapter
        }

        adapter.set(icons)
        // Position 1 is the "默认" row, the second entry in icons. For members, the value from
        // LaunchIconUtils is passed as an adapter position, just like the position used in the
        // click handler.
        adapter.setCheckedPosition(if (isVip) LaunchIconUtils.getSelectedLaunchIcon(this) else 1)//没VIP只有默认和普通有选择
        BuryingPointUtils.page_show("show_type", "应用图标选择页")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        adapter.setOnItemClick { _, _, appIconBean, position ->
            when (appIconBean.id) {
                // The two title rows in icons have id 0 and do nothing on tap.
                0 -> {}
                // Unlike the member branches, this branch runs for everyone because it does not
                // check isVip.
                1 -> { //默认略图
                    adapter.setCheckedPosition(position)
                    LaunchIconUtils.setDefaultActivity(this)
                    saveLaunchIcon(1)
                }
                // Example: a member taps "淡黄萌茶" (id 2, position 3). The stored value becomes 3,
                // position 3 is checked, and setVipIcon1 runs. The other member branches follow
                // the same pattern, each storing its id plus one.
                2 ->{ //会员略图淡黄
                    if(isVip) {
                        saveLaunchIcon(3)
                        adapter.setCheckedPosition(position)
                        LaunchIconUtils.setVipIcon1(this)
                    } else {
                        showVipDialog()
                    }
                }
                3 ->{ //会员略图紫
                    if(isVip) {
                        saveLaunchIcon(4)
                        adapter.setCheckedPosition(position)
                        LaunchIconUtils.setVipIcon2(this)
                    } else {
                        showVipDialog()
                    }
                }
                4 ->{ //会员略图绿
                    if(isVip) {
                        saveLaunchIcon(5)
                        adapter.setCheckedPosition(position)
                        LaunchIconUtils.setVipIcon3(this)
                    } else {
                        showVipDialog()
                    }
                }
                5 ->{ //会员略图黑
                    if(isVip) {
                        saveLaunchIcon(6)
                        adapter.setCheckedPosition(position)
                        LaunchIconUtils.setVipIcon4(this)
                    } else {
                        showVipDialog()
                    }
                }
                6 ->{ //会员略图红
                    if(isVip) {
                        saveLaunchIcon(7)
                        adapter.setCheckedPosition(position)
                        LaunchIconUtils.setVipIcon5(this)
                    } else {
                        showVipDialog()
                    }
                }
                7 ->{ //会员略图白
                    if(isVip) {
                        saveLaunchIcon(8)
                        adapter.setCheckedPosition(position)
                        LaunchIconUtils.setVipIcon6(this)
                    } else {
                        showVipDialog()
                    }
                }
            }
        }
    }

    companion object {
        const val defaultId = 0

        //弹出VIP对话框
        private fun DesktopIconActivity.showVipDialog() {
            // The dialog is built from the shared inflater instance, gets a binder that holds the
            // fragment itself, and is shown on this activity's fragment manager.
            val fragment = dialog(LaunchIconVipInflater.INSTANCE)
            fragment.setOnBinding(VipIconDialogBinder(fragment))
            fragment.show(supportFragmentManager)
        }

        /**
         * Writes the same "launchIcon" key that init resets for non-members.
         */
        private fun DesktopIconActivity.saveLaunchIcon(id: Int) {
            SharedPreferencesUtils.put("launchIcon", id)
        }
    }
}
