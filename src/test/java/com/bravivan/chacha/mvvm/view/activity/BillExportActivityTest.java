/*
 * Drives the bill-export screen against a local test server that is started before and stopped
 * after each test. Each test seeds records into Room on a background thread, starts
 * BillExportActivity, clicks export and then reads the CSV the screen leaves in the app's cache
 * directory. The first test covers the VIP gate: a non-VIP click shows PetShowNotVipDialog and
 * writes no file, and once the server marks the device VIP and the app-wide user is refetched, the
 * export writes a header and only the current ledger's record. The second test picks an end date
 * on the calendar dialog and checks that a record at noon that day is exported with its comma note
 * quoted.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.shown;
import static app.model.Flows.first;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.Flows;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.view.dialog.KeepingCalendarDialog;
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog;
import com.melvitix.tools.utils.TimeUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

import app.model.UserModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ApiServer;

/** Export is refused to a non-VIP user; a VIP user gets this month's records of the ledger as CSV. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class BillExportActivityTest {

    @Before
    public void setUp() throws Exception {
        // Only the server is started here; each test initialises the database and signs in itself,
        // in that order.
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void exportIsVipGatedAndWritesTheLedgersRecordsAsCsv() throws Exception {
        // The database is set up before signing in and before any DAO call below, since
        // AppDatabase.db is used directly afterwards.
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        long now = System.currentTimeMillis();
        // get() blocks until both inserts finish, so the rows exist before the screen is started.
        // e1 is in the signed-in ledger with the current time; e2 sits in ledger id + 1 and must
        // not reach the export.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(
                new KeepingBean("e1", 0L, 1L, "-12.50", now, ledger.getId(), 0L, "午饭", 0L, 0L, false, 0, 0L, null),
                new KeepingBean("e2", 0L, 2L, "99.00", now, ledger.getId() + 1, 0L, "别的账本", 0L, 0L, false, 0, 0L, null)))
                .get();

        BillExportActivity activity = Flows.start(BillExportActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // not VIP: the VIP dialog, no file
        activity.getBinding().tvExport.performClick();
        // Advances the main looper's clock by 600 ms so that work posted with a delay inside that
        // span runs before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(shown(activity, PetShowNotVipDialog.class));
        // listFiles returns null when the directory can't be listed; that case counts as zero
        // files.
        File[] files = activity.getCacheDir().listFiles((d, n) -> n.endsWith(".csv"));
        assertEquals(0, files == null ? 0 : files.length);

        // made VIP by this test: the export writes the CSV
        assertTrue(ApiServer.setVip("device-1", true));
        // Replaces the app-wide user with one fetched after the server change, so the next click
        // sees the VIP status.
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        activity.getBinding().tvExport.performClick();
        File csv = null;
        // Polls for up to 200 × 25 ms, about 5 seconds. Real sleeps give background work time, and
        // idle() runs whatever it posts to the main thread. csv stays null unless exactly one CSV
        // exists and the screen reports its export file; in that case the read below fails.
        for (int i = 0; i < 200 && csv == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            files = activity.getCacheDir().listFiles((d, n) -> n.endsWith(".csv"));
            if (files != null && files.length == 1 && activity.getExportFile() != null) csv = files[0];
        }
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        // The first line keeps the leading byte-order mark U+FEFF, because Files.readAllLines does
        // not strip it. The trailing comma marks an empty last column.
        assertEquals("\uFEFF时间,收支,分类,金额,账本,账户,备注,", lines.get(0));
        // Header plus one row: e1 is present and e2, from the other ledger, is excluded.
        assertEquals(2, lines.size());
        // The limit -1 keeps trailing empty fields, so column positions match the header (time,
        // type, category, amount, ledger, account, note).
        String[] row = lines.get(1).split(",", -1);
        // Both sides format the same long value to whole seconds, so they match exactly.
        assertEquals(TimeUtils.INSTANCE.longToString(now, "yyyy-MM-dd HH:mm:ss"), row[0]);
        assertEquals("支出", row[1]);
        assertEquals("-12.50", row[3]);
        assertEquals(ledger.getName(), row[4]);
        assertEquals("午饭", row[6]);
        assertFalse(lines.get(1).contains("别的账本"));
    }

    /**
     * Checks that the picked end date covers the whole end day: the record lies at noon on that
     * day, not at its start.
     */
    @Test
    public void recordLaterOnThePickedEndDayIsExportedWithItsCommaNoteQuoted() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        assertTrue(ApiServer.setVip("device-1", true));
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        // Noon on the 2nd of the current month. Milliseconds are left as they are, which the
        // second-precision formats below ignore.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.DAY_OF_MONTH, 2);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        long time = noon.getTimeInMillis();
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(
                new KeepingBean("e3", 0L, 1L, "-18", time, ledger.getId(), 0L, "午饭,加蛋", 0L, 0L, false, 0, 0L, null)))
                .get();

        BillExportActivity activity = Flows.start(BillExportActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // the 2nd of this month, picked as the end date on the calendar dialog's month page
        activity.getBinding().clTimeEnd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KeepingCalendarDialog calendar = shown(activity, KeepingCalendarDialog.class);
        // The pager's first child is cast to RecyclerView. The view holder at the pager's current
        // item is the month page on screen, and its inner list holds the day cells.
        RecyclerView pages = (RecyclerView) calendar.getBinding().vp.getChildAt(0);
        RecyclerView days = pages.findViewHolderForAdapterPosition(calendar.getBinding().vp.getCurrentItem())
                .itemView.findViewById(R.id.rv);
        View day2 = null;
        // Takes the first cell whose day label reads exactly "2"; if none is found, day2 stays
        // null and the click below fails.
        for (int i = 0; i < days.getChildCount() && day2 == null; i++) {
            View cell = days.getChildAt(i);
            if ("2".contentEquals(((TextView) cell.findViewById(R.id.tv)).getText())) day2 = cell;
        }
        day2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The end label uses the yyyy.MM.dd form of the same instant.
        assertEquals(TimeUtils.INSTANCE.longToString(time, "yyyy.MM.dd"), activity.getBinding().tvTimeEnd.getText().toString());

        activity.getBinding().tvExport.performClick();
        waitFor(() -> activity.getExportFile() != null);
        List<String> lines = Files.readAllLines(activity.getExportFile().toPath(), StandardCharsets.UTF_8);
        assertEquals(2, lines.size());
        // The row must start with the record's time to the second followed by a field separator.
        assertTrue(lines.get(1), lines.get(1).startsWith(TimeUtils.INSTANCE.longToString(time, "yyyy-MM-dd HH:mm:ss") + ","));
        // The note "午饭,加蛋" contains a comma, so it must be wrapped in double quotes to stay one
        // field. The row ends with a comma, like the header.
        assertTrue(lines.get(1), lines.get(1).endsWith(",\"午饭,加蛋\","));
    }
}
