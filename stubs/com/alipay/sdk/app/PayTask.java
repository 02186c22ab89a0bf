package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask, which no registry here serves. Payments are not rebuilt: payV2
 * never pays and answers "order not paid" (resultStatus 4000), the result the app treats as a failed payment.
 */
public final class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Always returns the fixed 4000 result, unlike Alipay's SDK, which starts a real payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝支付不可用");
        result.put("result", "");
        return result;
    }
}
