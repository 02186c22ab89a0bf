/*
 * Launches the invite-friends wages screen from the activity currently in front, carrying the
 * invite code from the wrapped response bean in the otherCode extra. It matches
 * InviteFriendsArgsAction except for the target screen.
 */
package app.observer;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery;
import com.bravivan.chacha.mvvm.view.activity.InviteFriendsWagesActivity;

public final class InviteWagesArgsAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final Bean<InviteFriendsQuery> bean;

    @Override
    public final kotlin.Unit invoke() {
        Bundle bundle = new Bundle();
        InviteFriendsQuery data = this.bean.getData();
        String str = null;
        // If the bean's data is null, the extra is still written and holds null.
        if (data != null) {
            str = data.getCode();
        }
        bundle.putString("otherCode", str);
        FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
        // When no activity is current, nothing opens.
        if (currentActivity != null) {
            currentActivity.startActivity(new android.content.Intent(currentActivity, InviteFriendsWagesActivity.class).putExtras(bundle));
        }
        return kotlin.Unit.INSTANCE;
    }

    public InviteWagesArgsAction(Bean<InviteFriendsQuery> bean) {
        super(0);
        this.bean = bean;
    }
}
