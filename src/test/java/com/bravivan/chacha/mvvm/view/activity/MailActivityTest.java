package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ActivityMessageTypeBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentMailTypeBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.fragment.MailTypeFragment;
import com.melvitix.tools.bean.Bean;

import java.util.function.BooleanSupplier;

import app.model.UserModel;
import app.model.VisitModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;

/** J41: the mailbox counts a new visitor, and its visitor row opens the visitor record that lists them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class MailActivityTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
    }

    @Test
    public void newVisitorIsCountedAndListedInTheVisitorRecord() throws Exception {
        UserBean me = first(c -> new UserModel().login("device-1", c));
        first(c -> new UserModel().login("device-2", c));
        first(c -> new VisitModel().fetchVisit(me.getUuid(), c));
        first(c -> new UserModel().login("device-1", c));

        MailActivity mail = Robolectric.buildActivity(MailActivity.class).setup().get();
        waitFor(() -> !mail.getSupportFragmentManager().getFragments().isEmpty());
        MailTypeFragment mine = (MailTypeFragment) mail.getSupportFragmentManager().getFragments().get(0);
        FragmentMailTypeBinding list = (FragmentMailTypeBinding) mine.getBinding();
        waitFor(() -> list.rv.getChildCount() == 4);
        // rows: system, visitors, fans, report
        TextView visitorsDesc = list.rv.getChildAt(1).findViewById(R.id.item_my_msg_desc);
        assertEquals("新增1条记录", visitorsDesc.getText().toString());

        list.rv.getChildAt(1).performClick();
        waitFor(() -> shadowOf(mail).peekNextStartedActivity() != null);
        Intent next = shadowOf(mail).getNextStartedActivity();
        assertEquals(MessageTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("我的访客记录", next.getStringExtra("type"));

        MessageTypeActivity record = Robolectric.buildActivity(MessageTypeActivity.class, next).setup().get();
        ActivityMessageTypeBinding binding = record.getBinding();
        waitFor(() -> binding.rv.getChildCount() == 1);
        assertEquals("1", binding.totalHotValue.getText().toString());
    }

    private interface Call {
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Call call) throws InterruptedException {
        Flow<Bean<T>> flow = (Flow<Bean<T>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> call.invoke(c));
        Bean<T> bean = (Bean<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(flow, (Continuation) c));
        return bean.getData();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
