/*
 * Launches a QQ login, passes the returned result to a listener, then finishes. init asks the
 * Tencent client in AppGlobals to log in through loginListener, but only when its session is not
 * valid. onActivityResult handles request 11101: it picks the listener that UIListenerManager has
 * registered for that request's action, or falls back to loginListener. It then turns the result
 * intent into onComplete, onError or onCancel. Each normal return runs the superclass handler and
 * then finish().
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.content.Intent;

import com.melvitix.tools.base.BaseLauncherActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import globals.AppGlobals;

public final class QQEntryActivity extends BaseLauncherActivity {
    /**
     * Receives the login result by default, and is the fallback in onActivityResult when no
     * listener is registered for the request's action.
     */
    public LoginListener loginListener = new LoginListener();

    @Override
    public final void init() {
        try {
            AppGlobals appGlobals = AppGlobals.INSTANCE;
            Tencent tencent = AppGlobals.tencent;
            // A null client or a still-valid session means no login is started; any exception from
            // the SDK call is printed and swallowed.
            if (tencent != null && !tencent.isSessionValid()) {
                tencent.login(getActivity(), this.loginListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11101 is dispatched here; any other code goes straight to the
        // superclass handler and finish() at the end.
        if (requestCode == 11101) {
            IUiListener uiListener = loginListener;
            StringBuilder sb = new StringBuilder();
            sb.append("onActivityResultData() reqcode = ");
            sb.append(requestCode);
            sb.append(", resultcode = ");
            sb.append(resultCode);
            sb.append(", data = null ? ");
            sb.append(data == null);
            sb.append(", listener = null ? ");
            sb.append(uiListener == null);
            SLog.info("openSDK_LOG.Tencent", sb.toString());
            Tencent.reportActivityResult("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode);
            UIListenerManager manager = UIListenerManager.getInstance();
            SLog.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
            // A listener registered for this request's action takes precedence over the login listener
            String action = UIListenerManager.getAction(requestCode);
            IUiListener listener;
            if (action == null) {
                SLog.warn("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
                listener = null;
            } else {
                listener = manager.getListener(action);
            }
            // Without a registered listener, loginListener is kept and only a warning is logged;
            // if loginListener is also null, the result is dropped and the method finishes and
            // returns early.
            if (listener == null) {
                if (uiListener != null) {
                    if (requestCode == 11101) {
                        SLog.warn("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
                    } else if (requestCode != 11105) {
                        if (requestCode == 11106) {
                            SLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
                        }
                    } else {
                        SLog.warn("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
                    }
                } else {
                    SLog.warn("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                    super.onActivityResult(requestCode, resultCode, data);
                    finish();
                    return;
                }
            } else {
                uiListener = listener;
            }
            // -1 is Activity.RESULT_OK; any other result code goes to the onCancel branch below.
            if (resultCode == -1) {
                // A successful result that carries no intent is reported as onError with code -6.
                if (data == null) {
                    UiError uiError = new UiError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null.");
                    uiListener.onError(uiError);
                } else {
                    String stringExtra = data.getStringExtra("key_action");
                    if ("action_login".equals(stringExtra)) {
                        // A missing key_error_code extra reads as 0, which counts as success.
                        int intExtra = data.getIntExtra("key_error_code", 0);
                        if (intExtra == 0) {
                            String stringExtra2 = data.getStringExtra("key_response");
                            // A null response still counts as success and delivers an empty
                            // JSONObject; malformed JSON becomes onError code -4 with the raw
                            // string as detail.
                            if (stringExtra2 != null) {
                                try {
                                    uiListener.onComplete(new JSONObject(stringExtra2));
                                } catch (JSONException e) {
                                    UiError uiError2 = new UiError(-4, "服务器返回数据格式有误!", stringExtra2);
                                    uiListener.onError(uiError2);
                                    SLog.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                                }
                            } else {
                                SLog.debug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                                uiListener.onComplete(new JSONObject());
                            }
                        } else {
                            SLog.warn("openSDK_LOG.UIListenerManager", new StringBuilder().append("OpenUi, onActivityResult, onError = ").append(intExtra).toString());
                            uiListener.onError(new UiError(intExtra, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
                        }
                    } else if ("action_share".equals(stringExtra) || "action_request_avatar".equals(stringExtra) || "action_request_dynamic_avatar".equals(stringExtra) || "action_request_set_emotion".equals(stringExtra) || "guildOpen".equals(stringExtra)) {
                        // These actions use the result and response extras instead. complete
                        // parses response, defaulting to {"ret": 0} when it is absent. error gives
                        // code -6, cancel gives onCancel, and any other result value calls no
                        // listener method.
                        String stringExtra3 = data.getStringExtra("result");
                        String stringExtra4 = data.getStringExtra("response");
                        if ("complete".equals(stringExtra3)) {
                            try {
                                uiListener.onComplete(new JSONObject(stringExtra4 == null ? "{\"ret\": 0}" : stringExtra4));
                            } catch (JSONException e2) {
                                SLog.error("openSDK_LOG.UIListenerManager", "JSONException", e2);
                                uiListener.onError(new UiError(-4, "json error", stringExtra4 == null ? "" : stringExtra4));
                            }
                        } else if ("error".equals(stringExtra3)) {
                            uiListener.onError(new UiError(-6, "unknown error", stringExtra4 == null ? "" : stringExtra4));
                        } else if ("cancel".equals(stringExtra3)) {
                            uiListener.onCancel();
                        }
                    } else {
                        // Any other action, including a null key_action, follows the same rules as
                        // the login branch but logs nothing.
                        int intExtra2 = data.getIntExtra("key_error_code", 0);
                        if (intExtra2 == 0) {
                            String stringExtra6 = data.getStringExtra("key_response");
                            if (stringExtra6 != null) {
                                try {
                                    uiListener.onComplete(new JSONObject(stringExtra6));
                                } catch (JSONException e) {
                                    uiListener.onError(new UiError(-4, "服务器返回数据格式有误!", stringExtra6));
                                }
                            } else {
                                uiListener.onComplete(new JSONObject());
                            }
                        } else {
                            uiListener.onError(new UiError(intExtra2, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
                        }
                    }
                }
            } else {
                // Any result code other than RESULT_OK, e.g. RESULT_CANCELED (0), reports
                // cancellation.
                uiListener.onCancel();
            }
        }
        // Runs for every request code, so the activity closes after a single result whatever the
        // outcome.
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }
}
