package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.adapter.MyMenuAdapter;
import com.melvitix.tools.bean.Bean;

import app.model.Flows;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** "my" page: the signed-in user's name and menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn, so the page's rows have their real heights
public class MyActivityTest {

    @After
    public void tearDown() {
        // Besides stopping the server, the app-wide user is cleared so that the next test does not
        // start signed in.
        stopServer();
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void myPageShowsTheUsersNameAndMenu() throws Exception {
        startServer();
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // the menu the stand-in's user carries: one entry for each screen RouteUtils opens
        Bean<UserBean> user = signIn("device-my");

        MyActivity my = Flows.start(MyActivity.class);
        assertEquals(user.getData().getName(), my.getBinding().tvTitle.getText().toString());
        assertEquals(View.VISIBLE, my.getBinding().clMenu.getVisibility());
        MyMenuAdapter menu = (MyMenuAdapter) my.getBinding().rvMenu.getAdapter();
        assertEquals(user.getData().getMyMenu().size(), menu.getItemCount());
        // Indices 8 and 10 rely on the order of the menu sent with the signed-in user.
        assertEquals("存钱计划", menu.getData().get(8).getTitle());
        // every entry has its row in the menu's panel (none only by dragging inside one row), and the page scrolls to them
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = my.getBinding().rvMenu;
        // As many child views as items means every entry is laid out at once, none left to be
        // reached by scrolling within the list.
        assertEquals(menu.getItemCount(), rows.getChildCount());
        assertTrue(rows.getChildAt(rows.getChildCount() - 1).getBottom() <= rows.getHeight());
        // The grandparent of clMenu is the page's scrolling container. canScrollVertically(1)
        // means content runs past its bottom.
        assertTrue(((View) my.getBinding().clMenu.getParent().getParent()).canScrollVertically(1));
        // 导入账单 opens its guide
        assertEquals("导入账单", menu.getData().get(10).getTitle());
        rows.getChildAt(10).performClick();
        // getNextStartedActivity consumes the recorded intent, so it can be read only once.
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BillImportGuideActivity.class.getName(), guide.getComponent().getClassName());
        // The guide is started from the recorded intent so that whatever extras the menu set reach
        // it.
        assertTrue(Flows.start(BillImportGuideActivity.class, guide).getBinding().wv.isShown());
    }
}
