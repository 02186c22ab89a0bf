package com.tencent.connect.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's sign-in activity (see com.tencent.tauth.Tencent). QQ sign-in is not rebuilt:
 * it answers at once with a login error and closes.
 */
public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent()
                .putExtra("key_action", "action_login")
                .putExtra("key_error_code", -1)
                .putExtra("key_error_msg", "QQ 登录不可用")
                .putExtra("key_error_detail", "QQ sign-in is not available (stand-in)"));
        finish();
    }
}
