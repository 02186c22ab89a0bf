package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bravivan.chacha.mvvm.model.bean.WebBean;
import com.melvitix.tools.BaseApplication;
import com.melvitix.tools.widget.span.SpanUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.observer.PolicySpanInitializer;
import globals.AppGlobals;

/** J03: the agreement links of the consent texts open AgreementActivity on the page the config named. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgreementActivityTest.Host.class)
public class AgreementActivityTest {

    /** The app's base Application (it keeps the current activity), standing for App while App is out of the build. */
    public static class Host extends BaseApplication {
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        AppGlobals.agreements.put("用户协议", new WebBean("用户协议", "https://agreement.example/user"));
        AppGlobals.agreements.put("隐私政策", new WebBean("隐私政策", "https://agreement.example/privacy"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpannableString text = SpanUtils.INSTANCE.toSpannableString("请阅读《用户协议》和《隐私政策》", new PolicySpanInitializer(Color.BLUE));
        String[] titles = {"用户协议", "隐私政策"};
        for (String title : titles) {
            int at = text.toString().indexOf("《" + title + "》");
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(new View(host));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
            assertEquals(title, page.getBinding().tvTitle.getText().toString());
            assertEquals(AppGlobals.agreements.get(title).getUrl(), shadowOf(page.getBinding().wv).getLastLoadedUrl());
        }
    }
}
