/*
 * Fills in the launcher dialog once its binding exists. The body text gets spans from
 * PolicySpanInitializer, built with a colour resource, and the two buttons are wired. Both buttons
 * dismiss the held FastDialogFragment; the left one then finishes LauncherActivity, and the right
 * one records consent and calls onAgreementAccepted.
 */
package app.observer;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.widget.span.SpanUtils;
import com.bravivan.chacha.databinding.DialogLauncherBinding;
import com.bravivan.chacha.mvvm.view.activity.LauncherActivity;

public final class LauncherPrivacyDialogBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<DialogLauncherBinding, kotlin.Unit> {
    public final FastDialogFragment<DialogLauncherBinding> fragment;
    public final LauncherActivity activity;

    public LauncherPrivacyDialogBinder(FastDialogFragment<DialogLauncherBinding> fastDialogFragment, LauncherActivity launcherActivity) {
        super(1);
        this.fragment = fastDialogFragment;
        this.activity = launcherActivity;
    }

    @Override
    public final kotlin.Unit invoke(DialogLauncherBinding dialogLauncherBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogLauncherBinding, "it");
        // The colour is resolved from the fragment's required context at bind time, so the
        // fragment must be attached when this runs.
        int color = ContextCompat.getColor(this.fragment.getRequireContext(), 2131034183);
        SpanUtils spanUtils = SpanUtils.INSTANCE;
        // The whole body text is fixed in code; the span setup comes from PolicySpanInitializer,
        // which is given only the resolved colour.
        SpannableString spannableString = spanUtils.toSpannableString("欢迎使用“茶茶账”，我们非常重视您的个人信息和隐私保护，请您在使用之前仔细阅读《用户协议》和《隐私政策》。\n\n您点击“同意”的行为即表示您已阅读完毕并同意协议的全部内容。", new PolicySpanInitializer(color));
        TextView tvBody = dialogLauncherBinding.tvBody;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvBody, "it.tvBody");
        spanUtils.load(spannableString, tvBody);
        // Exit: the dialog is dismissed before the activity finishes.
        dialogLauncherBinding.tvLeft.setOnClickListener(view -> {
            this.fragment.dismiss();
            this.activity.finish();
        });
        // Agree: remembered, so the dialog is not shown again, then the launch goes on.
        dialogLauncherBinding.tvRight.setOnClickListener(view -> {
            this.fragment.dismiss();
            // The agreement2 flag is written only on this path, after the dialog is dismissed and
            // before onAgreementAccepted runs.
            com.melvitix.tools.utils.SharedPreferencesUtils.INSTANCE.put("agreement2", true);
            this.activity.onAgreementAccepted();
        });
        return kotlin.Unit.INSTANCE;
    }
}
