/*
 * Shows a blocking dialog with two choices: tv_0 opens a WeChat customer-service chat, and tv_1
 * logs the user out and restarts at LauncherActivity. init turns off outside-touch and general
 * cancelling, so one of these taps is the expected way out.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.view.View
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.utils.ActivityUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.app.utils.UserUtils
import com.bravivan.chacha.databinding.DialogUserErrorBinding
import com.bravivan.chacha.mvvm.view.activity.LauncherActivity
import globals.AppGlobals
import navigation.startWithFinish

class UserErrorDialog : BaseDialogFragment<DialogUserErrorBinding>() {
    private val inflater = UserErrorDialogInflater.instance
    override val inflate get() = inflater

    override fun init() {
        setDimAmount(0.8f)
        setCanceledOnTouchOutside(false)
        setDialogCancelable(false)
    }

    override fun setListeners() {
        binding.tv0.setOnClickListener(this)
        binding.tv1.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_0 -> {
                // Nothing happens, with no message, when the API object is null, WeChat is not
                // installed, or its supported API level is below WXSDK_VERSION.
                AppGlobals.wxApi?.let {
                    if (it.isWXAppInstalled) {
                        val WXSDK_VERSION = 671090490
                        if (it.getWXAppSupportAPI() >= WXSDK_VERSION) {
                            val req = WXOpenCustomerServiceChat.Req()
                            req.corpId= "YOUR_CORP_ID" ;
                            req.url= "https://work.weixin.qq.com/kfid/YOUR_KFID" ;
                            it.sendReq(req)
                        }
                    }
                }
            }
            R.id.tv_1 -> {
                // Logout runs before navigation; if there is no current activity the launch is
                // skipped, but logout and dismiss still happen.
                UserUtils.logout()
                ActivityUtils.getCurrentActivity()?.startWithFinish(LauncherActivity::class.java)
                dismiss()
            }
        }
        SoundPoolUtils.playClick(requireContext)
    }
}
