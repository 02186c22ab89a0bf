/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to AppGlobals.wxApi, which
 * reports back through onReq and onResp, and then the activity finishes at once.
 */
package com.bravivan.chacha.wxapi

import android.app.Activity
import android.os.Bundle
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import globals.AppGlobals

/**
 * 微信回调页：登录授权成功时把 code 以事件 1019 交给登录页，然后关闭
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If wxApi is null, the intent is ignored and the activity still finishes.
        AppGlobals.wxApi?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Failed, cancelled or non-login responses post no event at all.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventUtils.post(BaseEvent<Any>(1019, resp.code))
        }
    }
}
