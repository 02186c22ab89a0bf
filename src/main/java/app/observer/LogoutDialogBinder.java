/*
 * Sets up the shared two-button simple dialog as a logout confirmation for EditUserActivity: a
 * fixed title, body and button labels, with click handling passed on to DialogClickListener2 and
 * DialogClickListener.
 */
package app.observer;

import com.melvitix.tools.base.FastDialogFragment;
import com.bravivan.chacha.databinding.DialogSimple2bBinding;
import com.bravivan.chacha.mvvm.view.activity.EditUserActivity;

public final class LogoutDialogBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final FastDialogFragment<DialogSimple2bBinding> fragment;
    public final EditUserActivity activity;

    public LogoutDialogBinder(FastDialogFragment<DialogSimple2bBinding> fastDialogFragment, EditUserActivity editUserActivity) {
        super(1);
        this.fragment = fastDialogFragment;
        this.activity = editUserActivity;
    }

    @Override
    public final kotlin.Unit invoke(Object value) {
        // The binding arrives untyped, so any other object fails this cast.
        DialogSimple2bBinding dialogSimple2bBinding = (DialogSimple2bBinding) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogSimple2bBinding, "it");
        dialogSimple2bBinding.title.setText("确认退出吗");
        dialogSimple2bBinding.tvContent.setText(new StringBuilder("退出或再次确认\n需重新登录"));
        dialogSimple2bBinding.leftGrey.setText("确认");
        dialogSimple2bBinding.rightLight.setText("取消");
        // The grey left button confirms by handing the fragment, the activity and the value 1 to
        // DialogClickListener2; the light right button cancels through DialogClickListener with
        // the fragment and the value 4.
        dialogSimple2bBinding.leftGrey.setOnClickListener(new DialogClickListener2(this.fragment, this.activity, 1));
        dialogSimple2bBinding.rightLight.setOnClickListener(new DialogClickListener(this.fragment, 4));
        return kotlin.Unit.INSTANCE;
    }
}
