/*
 * Shows rule text from the "content" argument in a dimmed dialog that closes from its close icon.
 * The text is read lazily on first use in init, and only ivClose is wired to onClick.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import com.melvitix.tools.base.BaseDialogFragment;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogRuleBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class RuleDialog extends BaseDialogFragment<DialogRuleBinding> {

    /**
     * A method reference to the binding's inflate, which the base class calls through getInflate.
     */
    public final Function1<LayoutInflater, DialogRuleBinding> inflater = DialogRuleBinding::inflate;

    public final Lazy content$delegate = (Lazy) kotlin.LazyKt.lazy(() -> readContent(this));

    private final String getContent() {
        return (String) this.content$delegate.getValue();
    }

    /**
     * Returns null with no arguments; Bundle.getString also returns null when the "content" key is
     * absent.
     */
    private static String readContent(RuleDialog ruleDialog) {
        BaseBundle arguments = ruleDialog.getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getString("content");
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void init() {
        setDimAmount(0.8f);
        String content = getContent();
        // With null content the text view keeps whatever the layout defines.
        if (content != null) {
            ((DialogRuleBinding) getBinding()).tvContent.setText(content);
        }
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public Function1<LayoutInflater, DialogRuleBinding> getInflate() {
        return inflater;
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.iv_close) {
            dismiss();
        }
        // The click sound plays for every click routed here, after the dismiss check.
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void setListeners() {
        ((DialogRuleBinding) getBinding()).ivClose.setOnClickListener(this);
    }
}
