/*
 * Checks the mail screens under Robolectric against the local server. Server state is set up
 * through logins and models before the screens open. The first test has device-2 visit device-1,
 * then follows device-1's mailbox from the visitor row's count to the visitor record. The second
 * opens the system messages and follows the welcome message to its detail page. Each started
 * activity is taken from the shadow's recorded intent and built with that intent.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.Flows;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ActivityMessageTypeBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentMailTypeBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.fragment.MailTypeFragment;

import app.model.VisitModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mailbox counts a new visitor, and its visitor row opens the visitor record that lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class MailActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void newVisitorIsCountedAndListedInTheVisitorRecord() throws Exception {
        // device-1's uuid is kept so device-2 can visit it.
        UserBean me = login("device-1");
        login("device-2");
        // As device-2, visits device-1 once.
        first(c -> new VisitModel().fetchVisit(me.getUuid(), c));
        // Logs back in as device-1 so the mailbox loads device-1's messages.
        login("device-1");

        MailActivity mail = Flows.start(MailActivity.class);
        waitFor(() -> !mail.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment is expected to be device-1's MailTypeFragment.
        MailTypeFragment mine = (MailTypeFragment) mail.getSupportFragmentManager().getFragments().get(0);
        FragmentMailTypeBinding list = (FragmentMailTypeBinding) mine.getBinding();
        // Waits for all four rows before reading the visitor row at index 1.
        waitFor(() -> list.rv.getChildCount() == 4);
        // rows: system, visitors, fans, report
        TextView visitorsDesc = list.rv.getChildAt(1).findViewById(R.id.item_my_msg_desc);
        // One visit means one new record.
        assertEquals("新增1条记录", visitorsDesc.getText().toString());

        list.rv.getChildAt(1).performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call below can still take
        // it.
        waitFor(() -> shadowOf(mail).peekNextStartedActivity() != null);
        Intent next = shadowOf(mail).getNextStartedActivity();
        assertEquals(MessageTypeActivity.class.getName(), next.getComponent().getClassName());
        // The "type" extra picks which message list MessageTypeActivity shows.
        assertEquals("我的访客记录", next.getStringExtra("type"));

        MessageTypeActivity record = Robolectric.buildActivity(MessageTypeActivity.class, next).setup().get();
        ActivityMessageTypeBinding binding = record.getBinding();
        // One row for the single visitor.
        waitFor(() -> binding.rv.getChildCount() == 1);
        // totalHotValue is expected to read 1 after the one visit.
        assertEquals("1", binding.totalHotValue.getText().toString());
    }

    @Test
    public void theWelcomeMessageOpensItsDetail() throws Exception {
        login("device-1");
        // The "type" extra set to 系统消息 opens the system message list.
        MessageTypeActivity system = Flows.start(MessageTypeActivity.class, new Intent().putExtra("type", "系统消息"));
        waitFor(() -> system.getBinding().rv.getChildCount() == 1);
        // its 查看详情 shows and opens the detail, which shows the message's page
        View more = system.getBinding().rv.getChildAt(0).findViewById(R.id.item_system_msg_cl);
        assertTrue(more.isShown());
        more.performClick();
        waitFor(() -> shadowOf(system).peekNextStartedActivity() != null);
        MessageDetailActivity detail = Flows.start(MessageDetailActivity.class, shadowOf(system).getNextStartedActivity());
        // The detail is expected to render the message through loadDataWithBaseURL on myMsgDesc;
        // data is the markup passed in.
        String page = shadowOf(detail.getBinding().myMsgDesc).getLastLoadDataWithBaseURL().data;
        // The page is passed as the failure message, so a mismatch prints what was loaded.
        assertTrue(page, page.contains("你的账本“日常账本”已经建好了"));
    }
}
