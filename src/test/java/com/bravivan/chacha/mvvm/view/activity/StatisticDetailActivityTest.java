package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A record opened in StatisticDetailActivity is shown, and deleting it marks it deleted and unsynced in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class StatisticDetailActivityTest {

    /**
     * AppDatabase.db is static and outlives the test, so it is closed and cleared here; the next
     * test then never sees this one's open database or its rows.
     */
    @After
    public void tearDown() {
        if (AppDatabase.db != null) AppDatabase.db.close();
        AppDatabase.db = null;
    }

    @Test
    public void deleteConfirmedInTheDialogSoftDeletesTheRecordAndClosesTheScreen() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // The amount is negative, and the screen is expected to label such a record 支出.
        KeepingBean record = new KeepingBean("r-1", 0L, 1L, "-12.50", 1_700_000_000_000L, 1L, 0L, "午饭",
                0L, 0L, true, 0, 0L, new ArrayList<>());
        // Room refuses DAO calls on the main thread, so the insert runs on a worker; get() blocks
        // until the row is stored, before the activity opens.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(record)).get();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticDetailActivity.class)
                .putExtra("bean", new KeepingDetailBean(record, null));
        ActivityController<StatisticDetailActivity> controller =
                Robolectric.buildActivity(StatisticDetailActivity.class, intent).setup();
        StatisticDetailActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支出", activity.getBinding().tvType.getText().toString());
        assertEquals("午饭", activity.getBinding().tvDesc.getText().toString());

        activity.getBinding().tvDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete dialog is taken as the only fragment, at index 0.
        DeleteDialog dialog = (DeleteDialog) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.getBinding().tv1.performClick();

        List<KeepingBean> unsynced = null;
        // The delete finishes asynchronously. This polls up to 200 × 25 ms = 5 s, idling the main
        // looper each time so its callbacks (finishing the screen) run too.
        for (int i = 0; i < 200 && (unsynced == null || unsynced.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            unsynced = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(false)).get();
        }
        assertEquals(1, unsynced.size());
        assertEquals("r-1", unsynced.get(0).getId());
        assertEquals(1, unsynced.get(0).isDel());
        assertFalse(unsynced.get(0).getSync());
        // This is checked after the loop because the screen finishes only once the delete has gone
        // through.
        assertTrue(activity.isFinishing());
    }
}
