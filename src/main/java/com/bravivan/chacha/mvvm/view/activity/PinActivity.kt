/*
 * Settings screen that turns the app's lock PIN on or off and lets an existing PIN be changed.
 * Each resume reads the stored "PIN" preference, and whether it exists sets the switch, the tips
 * text and the change row. Switch and change clicks hand off to PinInputActivity through launcher,
 * passing an action and a list of step numbers. That screen writes or removes the preference
 * itself, so on returning here the resume refreshes the UI.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityPinBinding
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog
import globals.AppGlobals

class PinActivity : BaseActivity<ActivityPinBinding>() {

    override val inflate: (LayoutInflater) -> ActivityPinBinding
        get() = ActivityPinBinding::inflate

    var pin: String? = null

    /**
     * Registered in a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires. On RESULT_OK it takes the pin extra returned by
     * PinInputActivity and reruns init(), which only redraws the tips text; the switch and change
     * row are reset from preferences in onResume.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 检查返回结果
        if (result.resultCode == Activity.RESULT_OK) {
            pin = result.data?.getStringExtra("pin")
            init()
        }
    }

    override fun init() {
        // The tip says the lock password is asked for when the app is reopened after more than one
        // minute in the background; the "1" in it is passed to setFontStyle with the red colour.
        with(SpanUtils) {
            "进入后台超过 1 分钟后重新打开APP，\n需要输入锁定密码验证。".toSpannableString {
                setFontStyle("1", color = BaseExtension.getColor(R.color.color_red))
            }.load(binding.tvTips)
        }
    }

    override fun onResume() {
        super.onResume()
        pin = SharedPreferencesUtils.get("PIN", null)
        // A null preference means no PIN is set, giving tips shown, switch off and change row
        // hidden; any stored value inverts all three.
        binding.tvTips.visibility = if (pin == null) View.VISIBLE else View.GONE
        binding.svSwitch.setChecked(pin != null)
        binding.clUpdate.visibility = if (pin != null) View.VISIBLE else View.GONE
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.svSwitch.setOnClickListener(this)
        binding.clUpdate.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.sv_switch -> {
                if (pin == null) {
                    // Turning the lock on needs vipEnable to be true, and a missing user or data
                    // counts as not VIP; turning it off skips this check.
                    if (AppGlobals.userLiveData.value?.data?.vipEnable != true) {
                        PetShowNotVipDialog().apply {
                            arguments = Bundle().apply {
                                putInt("code", 30002)
                            }
                        }.show(supportFragmentManager)
                        SoundPoolUtils.playClick(activity)
                        // Returns early so the shared playClick at the end of onClick doesn't
                        // sound a second time.
                        return
                    }
                }
                // 启动输入界面
                val intent = Intent(this, PinInputActivity::class.java).apply {
                    putExtra("action", if (pin == null) "add" else "delete")
                    // Steps use PinInputActivity's numbering: adding runs set (1) then confirm
                    // (2), while deleting runs only verify (0) against the stored PIN.
                    putExtra("process", if (pin == null) intArrayOf(1, 2) else intArrayOf(0))
                }
                launcher.launch(intent)
            }
            R.id.cl_update -> {
                // 启动输入界面
                val intent = Intent(this, PinInputActivity::class.java).apply {
                    putExtra("action", "update")
                    // Changing the PIN verifies the current one first, then sets and confirms the
                    // new one.
                    putExtra("process", intArrayOf(0, 1, 2))
                }
                launcher.launch(intent)
            }
        }
        SoundPoolUtils.playClick(activity)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
