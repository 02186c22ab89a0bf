/*
 * Shows the About screen with the app icon, name, a fixed version label and clickable agreement
 * links, and it routes every tap through one onClick. Back closes the screen, and the filing row
 * opens AgreementActivity. Tapping the icon five times, with gaps of less than a second between
 * taps, copies a block of device and account diagnostics to the clipboard and shows it as a toast.
 * The tap counter is shared between onClick and a delayed reset runnable that sets it back to
 * zero.
 */
package com.bravivan.chacha.mvvm.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.observer.OpenPrivacyPolicyAction
import app.observer.OpenUserAgreementAction
import coil.load
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.SystemUtils
import com.melvitix.tools.utils.ToastUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.ActivityAboutBinding
import globals.AppGlobals
import navigation.start

/**
 * 关于
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Counts recent taps on the icon, and only a quiet second resets it.
     */
    private var clickCount = INITIAL_CLICKS

    /**
     * Returns the same singleton inflater on each read.
     */
    override val inflate: (LayoutInflater) -> ActivityAboutBinding
        get() = InflateAboutBinding

    /**
     * Posted one second after each icon tap, so the count only grows while taps keep coming.
     */
    private val easterEggRunnable = Runnable { clickCount = INITIAL_CLICKS }

    private companion object {
        const val INITIAL_CLICKS = 0
    }

    override fun init() {
        binding.riv.load(R.mipmap.ic_launcher)
        binding.tvName.text = getString(R.string.app_name)

        binding.tvVersion.text = "版本 v2.3.5"

        // Turns the two bracketed titles into clickable spans, each bound to its own action
        // object, and puts the result into tvAgreement.
        with(SpanUtils) {
            toSpannableString("《用户协议》《隐私政策》", {
                setOnClick("《用户协议》", onClick = OpenUserAgreementAction.INSTANCE)
                setOnClick("《隐私政策》", onClick = OpenPrivacyPolicyAction.INSTANCE)
            }).load(binding.tvAgreement)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.riv -> {
                // Cancels the pending reset so this tap extends the current streak.
                binding.riv.removeCallbacks(easterEggRunnable)
                // Checked before the increment, so taps 1 to 4 raise the count from 0 to 4 and the
                // fifth tap triggers the dump. Later taps in the same streak see 5 or more and do
                // nothing until a one-second pause resets the count.
                if (clickCount == 4) {
                    StringBuilder().apply {
                        append("API：" + "生产")
                        append("\n")
                        append("VERSION_CODE：43")
                        append("\n")
                        append("VERSION_NAME：2.3.5")
                        append("\n")
                        append("ANDROID_ID：${SystemUtils.getAndroidId(applicationContext)}")
                        append("\n")
                        append("BRAND：${SystemUtils.brand}")
                        append("\n")
                        append("MODEL：${SystemUtils.model}")
                        append("\n")
                        append("RELEASE：${SystemUtils.release}")
                        append("\n")
                        append("CHANNEL：${AppGlobals.channel}")
                        append("\n")
                        append("UID：${AppGlobals.userLiveData.value?.data?.id}")
                    }.apply {
                        BaseExtension.copyToClipboard(this@AboutActivity, this)
                        append("\n")
                        append("已复制到剪切板")
                        ToastUtils.toast(this, 1)
                    }
                }
                clickCount++
                binding.riv.postDelayed(easterEggRunnable, 1000)
            }

            R.id.tv_filings -> {
                with(Bundle()) {
                    // A missing key puts null into the bundle, and if there is no current
                    // activity, no screen is opened.
                    putParcelable("bean", AppGlobals.agreements["备案"])
                    ActivityUtils.currentActivity?.start(
                        AgreementActivity::class.java,
                        this
                    )
                }
            }
        }
        // Runs after every branch, so back, icon and filing taps all play the click sound.
        SoundPoolUtils.playClick(activity)
    }

    override fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.riv.setOnClickListener(this)
        binding.tvFilings.setOnClickListener(this)
    }
}
