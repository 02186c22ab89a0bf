package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;

import java.util.List;
import java.util.concurrent.Executors;

import app.home.cards.BillListModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A description search lists only the matching record; a search that matches nothing brings the
 * empty row back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class StatisticSearchActivityTest {

    @After
    public void tearDown() {
        if (AppDatabase.db != null) AppDatabase.db.close();
        AppDatabase.db = null;
    }

    @Test
    public void searchShowsOnlyTheRecordWhoseDescriptionMatches() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // Both records go in through one insert call on a worker. Returning null makes the lambda
        // a Callable, and get() waits for it.
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.db.keepingDao().insert(
                    new KeepingBean("k1", 7L, 1L, "-12.50", 1000L, 1L, 2L, "牛肉面午饭", 0L, 0L, false, 0, 0L, null),
                    new KeepingBean("k2", 7L, 1L, "-30.00", 2000L, 1L, 2L, "打车回家", 0L, 0L, false, 0, 0L, null));
            return null;
        }).get();

        StatisticSearchActivity activity = Robolectric.buildActivity(StatisticSearchActivity.class).setup().get();
        activity.getBinding().et.setText("牛肉");
        activity.getBinding().et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        BaseMultipleRecyclerViewAdapter adapter = (BaseMultipleRecyclerViewAdapter) activity.getBinding().rv.getAdapter();
        // Waits up to 10 s for a BillListModel to become the last model. A timeout is not reported
        // here; the asserts below fail instead.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(adapter.getModels().get(adapter.getModels().size() - 1) instanceof BillListModel)
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<BaseMultipleModel<?, ?>> models = adapter.getModels();
        int bills = 0;
        for (BaseMultipleModel<?, ?> model : models) {
            if (model instanceof BillListModel) {
                bills++;
                assertEquals("k1", ((KeepingDetailBean) model.getData()).getKeepingBean().getId());
            }
        }
        assertEquals(1, bills);
        // There are two models: the one bill and one row that is not a bill.
        assertTrue(models.size() == 2);

        // a search that finds nothing shows the empty row again
        activity.getBinding().et.setText("火锅");
        activity.getBinding().et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty row is compared by identity with the activity's own emptyItem.
        waitFor(() -> adapter.getModels().size() == 1 && adapter.getModels().get(0) == activity.emptyItem);
    }
}
