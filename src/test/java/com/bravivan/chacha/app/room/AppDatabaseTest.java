/*
 * Exercises the Room database through its DAOs under Robolectric. Each test calls
 * AppDatabase.Companion.init and then uses the database it returns. Every DAO call goes through
 * onIo, which runs the work on one background thread and blocks until it returns, so the steps
 * stay in order. tearDown closes and clears the static AppDatabase.db and stops the executor. The
 * migration test first writes a version-1 file by hand, so init has to carry it up to version 9.
 */
package com.bravivan.chacha.app.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * There is a single worker thread, so work runs in the order it is submitted.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    // Room refuses the main thread; the app runs its DAO calls on Dispatchers.IO.
    private <T> T onIo(Callable<T> work) throws Exception {
        // get() rethrows whatever the work threw, wrapped in ExecutionException, so a failing DAO
        // call fails the test.
        return io.submit(work).get();
    }

    @After
    public void tearDown() {
        // AppDatabase.db is static, so it is closed and reset here rather than left behind for the
        // next test.
        if (AppDatabase.db != null) AppDatabase.db.close();
        AppDatabase.db = null;
        io.shutdownNow();
    }

    @Test
    public void recordsStoredThroughDaosReadBack() throws Exception {
        AppDatabase.Companion.init(app);
        AppDatabase db = AppDatabase.Companion.getDb();
        onIo(() -> {
            db.keepingTagDao().insertTags(new KeepingTagBean(7L, 1L, "餐饮", 1L, 3L, "food", 0));
            db.keepingDao().insert(new KeepingBean("k1", 7L, 1L, "-12.50", 1000L, 1L, 2L, "午饭", 0L, 0L, false, 0, 0L, new ArrayList<>(Arrays.asList("a.png"))),
                    new KeepingBean("k2", 7L, 1L, "-3.00", 5000L, 1L, 2L, null, 0L, 0L, false, 0, 0L, null));
            db.accountTransferDao().insert(new AccountTransferBean("t1", 2L, 3L, "100", "1.5", "转账", 2000L, 0L, false, 0));
            return null;
        });

        // The range 0..3000 takes k1 at time 1000 and leaves out k2 at 5000, so exactly one detail
        // comes back, joined with tag 7.
        List<KeepingDetailBean> details = onIo(() -> db.keepingDao().getDetailsByLedgerAndTime(1L, 0L, 3000L));
        assertEquals(1, details.size());
        assertEquals("k1", details.get(0).getKeepingBean().getId());
        assertEquals(Arrays.asList("a.png"), details.get(0).getKeepingBean().getImages());
        assertEquals("餐饮", details.get(0).getKeepingTagBean().getName());

        // t1 was stored with 2 and 3 as its account ids; querying by 3 over 0..3000 finds it at
        // time 2000.
        List<AccountTransferBean> transfers = onIo(() -> db.accountTransferDao().getByAccountAndTimeRange(3L, 0L, 3000L));
        assertEquals(1, transfers.size());
        assertEquals("转账", transfers.get(0).getDesc());
        // The expected -101.5 is -(100 + 1.5), the two money strings stored on t1, read as the
        // first entry for account 2.
        assertEquals(-101.5, Double.parseDouble(onIo(() -> db.accountTransferDao().getOutgoingAmountsByAccountId(2L)).get(0)), 0);
        // A soft-deleted transfer stays in the table but reads as gone.
        onIo(() -> { db.accountTransferDao().markDeleted("t1"); return null; });
        assertNull(onIo(() -> db.accountTransferDao().getById("t1")));
        // getBySync(false) still returns t1 after markDeleted, so the row and its unsynced flag
        // stay in place.
        assertEquals(1, onIo(() -> db.accountTransferDao().getBySync(false)).size());
    }

    @Test
    public void budgetsStoredAndReplacedBySync() throws Exception {
        AppDatabase.Companion.init(app);
        AppDatabase db = AppDatabase.Companion.getDb();
        onIo(() -> {
            // Budget 5 is stored for ledger 1, year 2026, month 12, with the amount 3000.00.
            db.budgetDao().insert(new BudgetBean(5L, 1L, 2026, 12, "3000.00", 0L, 0));
            db.budgetTagDao().insertAll(new BudgetTagBean(9L, 5L, 7L, "500.00"));
            // A budget pulled again by sync replaces the stored row with the same id.
            db.budgetDao().insert(new BudgetBean(5L, 1L, 2026, 12, "3500.00", 1L, 0));
            return null;
        });
        // The second insert with id 5 replaced the first, so December reads 3500.00, while
        // November 2026 has no row and returns null.
        assertEquals("3500.00", onIo(() -> db.budgetDao().getByLedgerYearMonth(1L, 2026, 12)).getBudget());
        assertNull(onIo(() -> db.budgetDao().getByLedgerYearMonth(1L, 2026, 11)));
        // Tag row 9 points at budget 5 and still reads 500.00 after the budget row was replaced.
        assertEquals("500.00", onIo(() -> db.budgetTagDao().findByBudget(5L)).get(0).getBudget());
    }

    @Test
    public void version1DatabaseMigratesToCurrentSchema() throws Exception {
        // The schema of version 1: the tables and columns that the migrations 1→2 … 8→9 do not add.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("chacha"), null);
        // Only these three tables exist in the file, so every other table the current schema uses
        // must come from the migrations.
        old.execSQL("CREATE TABLE KeepingTagBean (id INTEGER NOT NULL, name TEXT NOT NULL, classify INTEGER NOT NULL, icon TEXT NOT NULL, PRIMARY KEY(id))");
        old.execSQL("CREATE TABLE KeepingBean (id TEXT NOT NULL, tagId INTEGER NOT NULL, classifyId INTEGER NOT NULL, money TEXT NOT NULL, time INTEGER NOT NULL, ledgerId INTEGER NOT NULL, accountId INTEGER NOT NULL, `desc` TEXT, updateTime INTEGER NOT NULL, sync INTEGER NOT NULL, PRIMARY KEY(id))");
        old.execSQL("CREATE TABLE KeepingDeletedBean (id TEXT NOT NULL, PRIMARY KEY(id))");
        old.execSQL("INSERT INTO KeepingTagBean VALUES (?, ?, ?, ?)", new Object[]{7, "餐饮", 1, "food"});
        // Row k1 has ledger 0 and time 1000, which the query on ledger 0 over 0..3000 below finds.
        old.execSQL("INSERT INTO KeepingBean VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{"k1", 7, 1, "-12.50", 1000, 0, 2, "旧账", 5, 1});
        // Setting version 1 makes init treat the file as an old database and migrate it rather
        // than create it.
        old.setVersion(1);
        old.close();

        AppDatabase.Companion.init(app);
        AppDatabase db = AppDatabase.Companion.getDb();
        List<KeepingDetailBean> details = onIo(() -> db.keepingDao().getDetailsByLedgerAndTime(0L, 0L, 3000L));
        assertEquals("旧账", details.get(0).getKeepingBean().getDesc());
        // isDel and images are columns added by migrations, so the row written before them reads 0
        // and null.
        assertEquals(0, details.get(0).getKeepingBean().isDel());
        assertNull(details.get(0).getKeepingBean().getImages());
        assertEquals("餐饮", details.get(0).getKeepingTagBean().getName());
        // Tables added by later versions exist and take rows.
        onIo(() -> {
            db.accountTransferDao().insert(new AccountTransferBean("t1", 2L, 3L, "100", "0", "转账", 2000L, 0L, false, 0));
            db.budgetDao().insert(new BudgetBean(5L, 0L, 2026, 12, "3000.00", 0L, 0));
            return null;
        });
        assertEquals("转账", onIo(() -> db.accountTransferDao().getById("t1")).getDesc());
        assertEquals(5L, onIo(() -> db.budgetDao().getByLedgerYearMonth(0L, 2026, 12)).getId());
        // The query proves AppWidgetBean exists with a color column; color is the only column
        // selected, so its index is 0.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT color FROM AppWidgetBean")) {
            assertEquals(0, c.getColumnIndex("color"));
        }
        assertEquals(9, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
