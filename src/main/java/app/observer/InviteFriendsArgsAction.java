/*
 * Opens the invite-friends screen from whichever activity is currently in front. It passes along
 * the invite code held in the wrapped response bean under the extra key otherCode.
 */
package app.observer;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery;
import com.bravivan.chacha.mvvm.view.activity.InviteFriendsActivity;

public final class InviteFriendsArgsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final Bean<InviteFriendsQuery> bean;

    @Override
    public final kotlin.Unit invoke() {
        Bundle bundle = new Bundle();
        InviteFriendsQuery data = this.bean.getData();
        String str = null;
        // A bean with no data still opens the screen; otherCode is then stored as null.
        if (data != null) {
            str = data.getCode();
        }
        bundle.putString("otherCode", str);
        FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
        // With no current activity, nothing is started and the call returns quietly.
        if (currentActivity != null) {
            currentActivity.startActivity(new android.content.Intent(currentActivity, InviteFriendsActivity.class).putExtras(bundle));
        }
        return kotlin.Unit.INSTANCE;
    }

    public InviteFriendsArgsAction(Bean<InviteFriendsQuery> bean) {
        super(0);
        this.bean = bean;
    }
}
