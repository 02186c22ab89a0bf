/*
 * Opens AgreementActivity from the activity that ActivityUtils reports as current, passing the
 * privacy policy entry from AppGlobals.agreements as the parcelable "bean" extra.
 */
package app.observer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.mvvm.view.activity.AgreementActivity;

import globals.AppGlobals;
import navigation.ActivityNavigator;

public final class OpenPrivacyPolicyAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final OpenPrivacyPolicyAction INSTANCE = new OpenPrivacyPolicyAction();

    public OpenPrivacyPolicyAction() {
        super(0);
    }

    @Override
    public final kotlin.Unit invoke() {
        Bundle bundle = new Bundle();
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        // If there is no entry under this key, the bundle carries null as "bean".
        bundle.putParcelable("bean", (Parcelable) AppGlobals.agreements.get("隐私政策"));
        FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
        // When no current activity is known, nothing is started and the call still returns Unit.
        if (currentActivity != null) {
            ActivityNavigator.start(currentActivity, AgreementActivity.class, bundle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
