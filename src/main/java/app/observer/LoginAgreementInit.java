/*
 * Fills in the login agreement dialog once its binding is inflated. It builds the agreement
 * sentence as a span, puts it into the content view, and wires the close, disagree and accept
 * controls. Only the accept handler reaches LoginActivity; the other two receive the dialog alone.
 */
package app.observer;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.widget.span.SpanUtils;
import com.bravivan.chacha.databinding.DialogLoginAgreementBinding;
import com.bravivan.chacha.mvvm.view.activity.LoginActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginAgreementInit extends Lambda<Unit> implements Function1<Object, Unit> {

    public final FastDialogFragment<DialogLoginAgreementBinding> dialog;
    public final LoginActivity activity;

    public LoginAgreementInit(FastDialogFragment<DialogLoginAgreementBinding> fastDialogFragment, LoginActivity activity) {
        super(1);
        this.dialog = fastDialogFragment;
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object binding) {
        DialogLoginAgreementBinding dialogLoginAgreementBinding = (DialogLoginAgreementBinding) binding;
        // A null binding throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(dialogLoginAgreementBinding, "it");
        // The colour is resolved against the dialog's context and handed to UserAgreementSpanner,
        // which toSpannableString uses while building the span.
        int color = ContextCompat.getColor(this.dialog.getRequireContext(), 2131034129);
        SpannableString spannableString = SpanUtils.INSTANCE.toSpannableString("为了更好地保障你的合法权益，进入下一步，请阅读并同意《用户协议》和《隐私政策》", new UserAgreementSpanner(color));
        SpanUtils spanUtils = SpanUtils.INSTANCE;
        TextView textView = dialogLoginAgreementBinding.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView, "it.tvContent");
        // load attaches the built span to tvContent.
        spanUtils.load(spannableString, textView);
        // Type 6 of DialogClickListener only dismisses, with no event and no sound.
        dialogLoginAgreementBinding.ivClose.setOnClickListener(new DialogClickListener(this.dialog, 6));
        dialogLoginAgreementBinding.tvDisagree.setOnClickListener(new DialogButtonClickListener(this.dialog, 1));
        // Only accepting ticks the login screen's agreement box; closing or disagreeing leaves it
        // unticked, so no login starts.
        dialogLoginAgreementBinding.tvAccept.setOnClickListener(view -> {
            this.activity.setAcceptState(true);
            this.dialog.dismiss();
        });
        return Unit.INSTANCE;
    }
}
