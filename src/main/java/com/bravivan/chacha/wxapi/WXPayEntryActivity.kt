/*
 * Turns the WeChat payment callback into an app event. The intent goes to AppGlobals.wxApi, whose
 * onResp call posts the result, and the activity finishes right away.
 */
package com.bravivan.chacha.wxapi

import android.app.Activity
import android.os.Bundle
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import globals.AppGlobals

/**
 * 微信支付回调页：支付成功发事件 9000，否则 9001（数据 2 为微信支付），然后关闭
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppGlobals.wxApi?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Responses of any other type are ignored.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every code other than ERR_OK, whether cancelled or failed, becomes 9001; the payload
            // is 2 in both cases.
            EventUtils.post(BaseEvent<Any>(if (resp.errCode == BaseResp.ErrCode.ERR_OK) 9000 else 9001, 2))
        }
    }
}
