package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.MyMenuBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.adapter.MyMenuAdapter;
import com.melvitix.tools.bean.Bean;

import app.model.Flows;
import globals.AppGlobals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J04 "my" page: the signed-in user's name and menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class MyActivityTest {

    @After
    public void tearDown() {
        stopServer();
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void myPageShowsTheUsersNameAndMenu() throws Exception {
        startServer();
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        Bean<UserBean> user = signIn("device-my");
        // the menu the user carries (the stand-in's user has none yet)
        user.getData().setMyMenu(new ArrayList<>(Arrays.asList(new MyMenuBean("记账提醒", "", 1, "remind"),
                new MyMenuBean("帮助", "", 1, "help"))));
        AppGlobals.userLiveData.set(user);

        MyActivity my = Flows.start(MyActivity.class);
        assertEquals(user.getData().getName(), my.getBinding().tvTitle.getText().toString());
        assertEquals(View.VISIBLE, my.getBinding().clMenu.getVisibility());
        MyMenuAdapter menu = (MyMenuAdapter) my.getBinding().rvMenu.getAdapter();
        assertEquals(2, menu.getItemCount());
        assertEquals("记账提醒", menu.getData().get(0).getTitle());
    }
}
