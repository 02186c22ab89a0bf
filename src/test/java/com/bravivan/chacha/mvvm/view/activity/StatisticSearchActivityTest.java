/*
 * Robolectric tests for the statistic search screen: records are first written to the Room
 * database off the main thread, then the activity is built, a query is typed and the keyboard's
 * search action is fired. The tests wait on the list adapter's models until the results arrive.
 * The second test feeds synthetic swipes through swipeLeft to compare a fast short fling with a
 * slow drag of the same length on one result row. tearDown closes and clears the static
 * AppDatabase.db after every test.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.ItemBillListBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;

import java.time.Duration;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class StatisticSearchActivityTest {

    @After
    public void tearDown() {
        // The null check is needed because the layout test never calls init, so db may still be
        // null when this runs.
        if (AppDatabase.db != null) AppDatabase.db.close();
        AppDatabase.db = null;
    }

    @Test
    public void searchShowsOnlyTheRecordWhoseDescriptionMatches() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        // Room rejects database access on the main thread unless told otherwise, so the insert
        // runs on a single-thread executor and get() blocks until the rows are written, rethrowing
        // any failure from the insert.
        Executors.newSingleThreadExecutor().submit(() -> {
            AppDatabase.db.keepingDao().insert(
                    new KeepingBean("k1", 7L, 1L, "-12.50", 1000L, 1L, 2L, "牛肉面午饭", 0L, 0L, false, 0, 0L, null),
                    new KeepingBean("k2", 7L, 1L, "-30.00", 2000L, 1L, 2L, "打车回家", 0L, 0L, false, 0, 0L, null));
            return null;
        }).get();

        StatisticSearchActivity activity = Robolectric.buildActivity(StatisticSearchActivity.class).setup().get();
        activity.getBinding().et.setText("牛肉");
        // Firing IME_ACTION_SEARCH on the field stands in for pressing the keyboard's search key,
        // which is what starts the query.
        activity.getBinding().et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        BaseMultipleRecyclerViewAdapter adapter = (BaseMultipleRecyclerViewAdapter) activity.getBinding().rv.getAdapter();
        // Polls for up to 10 seconds, idling the main looper every 20 ms so results posted back
        // from background work get delivered. It stops as soon as the last model is a
        // BillListModel.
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
        // One matching bill plus one other model; the record "k2" ("打车回家") does not contain the
        // query, so it is filtered out.
        assertTrue(models.size() == 2);

        // a search that finds nothing shows the empty row again
        activity.getBinding().et.setText("火锅");
        activity.getBinding().et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "火锅" matches neither description, so the list shrinks to the single emptyItem model.
        waitFor(() -> adapter.getModels().size() == 1 && adapter.getModels().get(0) == activity.emptyItem);
    }

    @Test
    public void aQuickShortFlingOpensTheRowAndALaterSlowDragOfTheSameLengthDoesNot() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(
                new KeepingBean("k1", 7L, 1L, "-12.50", 1000L, 1L, 2L, "牛肉面午饭", 0L, 0L, false, 0, 0L, null))).get();
        StatisticSearchActivity activity = Robolectric.buildActivity(StatisticSearchActivity.class).setup().get();
        activity.getBinding().et.setText("牛肉");
        activity.getBinding().et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseMultipleRecyclerViewAdapter adapter = (BaseMultipleRecyclerViewAdapter) activity.getBinding().rv.getAdapter();
        // Also waits for the row's binding to be non-null, meaning a view has been bound to it;
        // row.sp and row.scDelete can only be read after that.
        waitFor(() -> adapter.getModels().get(adapter.getModels().size() - 1) instanceof BillListModel
                && ((BillListModel) adapter.getModels().get(adapter.getModels().size() - 1)).getBinding() != null);
        ItemBillListBinding row = ((BillListModel) adapter.getModels().get(adapter.getModels().size() - 1)).getBinding();

        // 24 px left in 12 ms: a fling, though shorter than a third of the 80 dp delete action
        swipeLeft(activity, row, 24, 12);
        // 24 px in 12 ms is 2 px per ms, fast enough to count as a fling, so the row opens by the
        // full width of the delete action.
        assertEquals(-row.scDelete.getWidth(), row.sp.getTranslationX(), 0.5f);

        // hide() puts the row back, and idling a second of looper time lets it settle before the
        // slow drag starts.
        row.getRoot().hide();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same 24 px over 800 ms is 0.03 px per ms, too slow for a fling and too short to
        // open, so the row stays at 0.
        swipeLeft(activity, row, 24, 800);
        assertEquals(0f, row.sp.getTranslationX(), 0.5f);
    }

    @Test
    public void aRowOfWrapContentHeightInTheListIsAsTallAsItsContent() {
        StatisticSearchActivity activity = Robolectric.buildActivity(StatisticSearchActivity.class).setup().get();
        RecyclerView list = activity.getBinding().rv;
        ItemBillListBinding row = ItemBillListBinding.inflate(activity.getLayoutInflater(), list, false);
        row.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Zero used width and height give the row the whole list to measure in, so WRAP_CONTENT
        // sizes it from its content alone.
        list.getLayoutManager().measureChild(row.getRoot(), 0, 0);
        assertTrue(row.sp.getMeasuredHeight() > 0);
        assertEquals(row.sp.getMeasuredHeight(), row.getRoot().getMeasuredHeight());
        assertEquals(row.getRoot().getMeasuredHeight(), row.scDelete.getMeasuredHeight());
    }

    /** A finger drags across the row from right to left by `by` px within `ms` ms and lifts. */
    private static void swipeLeft(StatisticSearchActivity screen, ItemBillListBinding row, float by, long ms) {
        int[] at = new int[2];
        row.getRoot().getLocationInWindow(at);
        // The finger starts 200 px right of the row's left edge, at half its height.
        float x = at[0] + 200, y = at[1] + row.getRoot().getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves at quarter steps; for by 24 and ms 12 they land at x-6, x-12, x-18 and
            // x-24 at t+3, 6, 9 and 12 ms. For ms 800 the integer times are 200, 400, 600 and 800.
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + ms * i / 4, MotionEvent.ACTION_MOVE, x - by * i / 4, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + ms, MotionEvent.ACTION_UP, x - by, y, 0));
        // Runs what the release posted, such as the row snapping open or shut, before the caller
        // reads translationX.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
