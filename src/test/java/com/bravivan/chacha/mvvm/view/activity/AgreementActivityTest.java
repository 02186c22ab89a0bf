/*
 * Builds the consent text with PolicySpanInitializer, clicks the clickable span on each bracketed
 * title, and starts AgreementActivity from the intent that the click fired. Each page must show
 * its title and load the URL that AppGlobals.agreements holds for it. The server started in setUp
 * must answer that URL's path, from web/ onward, with a page of the same title.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.widget.span.SpanUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.observer.PolicySpanInitializer;
import globals.AppGlobals;
import server.ApiServer;

/** The agreement links of the consent texts open AgreementActivity with its title, on the page App names under
 * the API's address, which the stand-in serves with that title. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starts the server before each test; tearDown stops it after each one.
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() throws Exception {
        // A bare FragmentActivity supplies the context for the View passed to onClick.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpannableString text = SpanUtils.INSTANCE.toSpannableString("请阅读《用户协议》和《隐私政策》", new PolicySpanInitializer(Color.BLUE));
        String[] titles = {"用户协议", "隐私政策"};
        for (String title : titles) {
            // The span is found at the first character of the bracketed title, and the range at to
            // at + 1 lies inside that span.
            int at = text.toString().indexOf("《" + title + "》");
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(new View(host));
            // Robolectric records the started intent instead of launching the activity, so the
            // intent is read back and used to build the page.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
            assertEquals(title, page.getBinding().tvTitle.getText().toString());
            // agreements is keyed by the same title the page shows.
            String url = AppGlobals.agreements.get(title).getUrl();
            assertEquals(url, shadowOf(page.getBinding().wv).getLastLoadedUrl());
            // App was made before this test's server started: the page's path under the running stand-in
            try (InputStream in = new URL(ApiServer.baseUrl() + url.substring(url.indexOf("web/"))).openStream()) {
                // readAllBytes reads the whole page, and try-with-resources closes the stream for
                // each title.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + title + "</title>"));
            }
        }
    }
}
