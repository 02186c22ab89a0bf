/*
 * Runs the CSV import path end to end against a local test server. A file opened with the app
 * reaches BillImportLauncherActivity, which starts BillImportActivity with the file's path; that
 * screen starts BillImportPreviewActivity, whose confirm button submits the records. Robolectric
 * only records started intents, so each next screen is started by hand from the intent the shadow
 * application holds. The main test then reads the bills back from the server, syncs them into
 * Room, checks the annual report and deletes the import from the history screen. Other tests check
 * that the preview survives recreation and where the history row's delete button sits. tearDown
 * clears the static user, ledger and import bean so no state carries into the next test.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.shown;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.app.utils.SyncUtils;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogBillImportSuccessBinding;
import com.bravivan.chacha.databinding.FragmentAnnualReport4Binding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;
import com.bravivan.chacha.mvvm.view.fragment.AnnualReport4Fragment;
import com.melvitix.tools.base.AbstractDialogFragment;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.SharedPreferencesUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.home.cards.ImportBillPreviewModel;
import app.model.KeepingModel;
import app.model.PullKeepingContinuationKt;
import app.model.Flows;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** A 喵喵记账 CSV opened with the app goes through the import screens and becomes the ledger's records at the server; 导入记录 deletes it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class BillImportLauncherActivityTest {

    /**
     * Only the first test sets this; JUnit makes a new instance per test, so it is null in the
     * others. tearDown uses it to take the activity off ActivityUtils' stack.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        if (main != null) ActivityUtils.INSTANCE.remove(main);
        stopServer();
        // These app-wide values are static and outlive the test instance, so they are reset here
        // rather than left for the next test.
        AppGlobals.userLiveData.set(null);
        AppGlobals.ledgerLiveData.set(null);
        AppGlobals.importBean = null;
    }

    @Test
    public void csvOpenedWithTheAppIsPreviewedAndImportedIntoTheLedger() throws Exception {
        // Room is initialised here because the sync and the deletion check below read and write
        // it.
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        LedgerBean ledger = AppGlobals.ledgerLiveData.getValue();
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        File csv = miaomiaoCsv(app);

        // the app runs (MainActivity on the stack): "open with" hands the file to the import screen
        main = Robolectric.buildActivity(MainActivity.class).get();
        // get() without setup() creates the activity instance without running its lifecycle; it
        // only needs to be on the stack.
        ActivityUtils.INSTANCE.add(main);
        // An ACTION_VIEW intent with a file Uri, aimed explicitly at the launcher by class name,
        // like one that another app's "open with" would deliver.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(csv))
                .setClassName(app, BillImportLauncherActivity.class.getName());
        // The launcher passes on only the file's absolute path, under the extra "importFilePath".
        start(BillImportLauncherActivity.class, view);
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        Intent importIntent = shadowApp.getNextStartedActivity();
        assertEquals(BillImportActivity.class.getName(), importIntent.getComponent().getClassName());
        assertEquals(csv.getAbsolutePath(), importIntent.getStringExtra("importFilePath"));

        BillImportActivity importScreen = start(BillImportActivity.class, importIntent);
        // The source label is filled in asynchronously, so the test waits for it to read 喵喵记账
        // before checking that the target ledger is the signed-in one.
        waitFor(() -> "喵喵记账".contentEquals(importScreen.getBinding().tvSource.getText()));
        assertEquals(ledger.getName(), importScreen.getBinding().tvLedgerName.getText().toString());
        importScreen.getBinding().tvImport.performClick();
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        Intent previewIntent = shadowApp.getNextStartedActivity();
        assertEquals(BillImportPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());

        BillImportPreviewActivity preview = start(BillImportPreviewActivity.class, previewIntent);
        // Only ImportBillPreviewModel entries count, so other models in the list do not change the
        // total; two data lines give 2.
        waitFor(() -> rows(preview) == 2);
        assertEquals(2, rows(preview));
        preview.getBinding().tv1.performClick();
        waitFor(() -> successShown(preview));
        assertTrue(successShown(preview));

        // The suspend pull call runs with the continuation that first supplies. The result holds
        // the server's bills for the signed-in device.
        Bean<SyncBaseBean<SyncBillPullBean>> server = first(c ->
                PullKeepingContinuationKt.pullBill(new KeepingModel(), -1L, 1, 20, c));
        List<KeepingBean> bills = server.getData().getData().getData();
        assertEquals(2, bills.size());
        // The server's order isn't relied on: the expense is picked by its amount. "-15.5" from
        // the CSV comes back at two decimals as "-15.50", and "200" as "200.00".
        KeepingBean shopping = bills.get(0).getMoney().equals("-15.50") ? bills.get(0) : bills.get(1);
        assertEquals("-15.50", shopping.getMoney());
        assertEquals("衣服", shopping.getDesc());
        assertEquals(ledger.getId(), shopping.getLedgerId());
        assertEquals(1L, shopping.getClassifyId());
        KeepingBean bonus = bills.get(0) == shopping ? bills.get(1) : bills.get(0);
        assertEquals("200.00", bonus.getMoney());
        assertEquals(2L, bonus.getClassifyId());
        assertEquals(ledger.getId(), bonus.getLedgerId());

        // 导入成功 posts 1012, on which MainActivity syncs the bills into Room; then the 2023 report's
        // monthly average is 15.50 / 12 at two decimals
        SyncUtils.INSTANCE.init(preview);
        SyncUtils.INSTANCE.syncBill();
        waitFor(() -> SharedPreferencesUtils.INSTANCE.getLong("syncTime2", -1L) > 0); // the sync's mark when done
        AnnualReportCoverActivity cover = start(AnnualReportCoverActivity.class, null);
        cover.getBinding().clOpen.performClick();
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        AnnualReportContentActivity content = start(AnnualReportContentActivity.class, shadowApp.getNextStartedActivity());
        // The fourth fragment (index 3) is the report page that shows the monthly expense average:
        // 15.50 / 12 = 1.2916…, shown as 1.29.
        FragmentAnnualReport4Binding page4 = (FragmentAnnualReport4Binding) ((AnnualReport4Fragment) content.getFragments().get(3)).getBinding();
        waitFor(() -> page4.tvExpenditureMonth.getText().length() > 0);
        assertEquals("平均每月支出 1.29 元", page4.tvExpenditureMonth.getText().toString());

        // 导入记录: 删除 and its confirmation take the import's row off the list and its bills out of Room
        BillImportHistoryActivity history = start(BillImportHistoryActivity.class, null);
        waitFor(() -> history.getBinding().rv.getChildCount() == 1);
        history.getBinding().rv.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tv1 of DeleteDialog confirms the deletion.
        shown(history, DeleteDialog.class).getBinding().tv1.performClick();
        // gNull turns visible once the history list is empty.
        waitFor(() -> history.getBinding().gNull.getVisibility() == View.VISIBLE);
        // The count is read through db(), off the main thread, and polled until the ledger has no
        // records left.
        waitFor(() -> db(() -> AppDatabase.db.keepingDao().countByLedgerId(ledger.getId())) == 0);
    }

    /** A 喵喵记账 export of two records, a 15.50 expense and a 200 income, in the app's files folder. */
    private static File miaomiaoCsv(Application app) throws IOException {
        // A fixed name in filesDir, overwritten on each call. Both records are dated September
        // 2023, which is why the report checked above is 2023's.
        File csv = new File(app.getFilesDir(), "miaomiao.csv");
        Files.write(csv.toPath(), ("分类,时间,金额,账户,账本,货币,备注\n"
                + "购物,2023-09-01 10:00:00,-15.5,微信,日常,CNY,衣服\n"
                + "奖金,2023-09-02 10:00:00,200,微信,日常,CNY,\n").getBytes(StandardCharsets.UTF_8));
        return csv;
    }

    @Test
    public void previewKeepsItsRowsWhenRecreated() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        File csv = miaomiaoCsv(app);
        BillImportActivity importScreen = start(BillImportActivity.class,
                new Intent(app, BillImportActivity.class).putExtra("importFilePath", csv.getAbsolutePath()));
        waitFor(() -> "喵喵记账".contentEquals(importScreen.getBinding().tvSource.getText()));
        importScreen.getBinding().tvImport.performClick();
        waitFor(() -> shadowApp.peekNextStartedActivity() != null);

        // setup() runs the full lifecycle. The controller is kept so recreate() can be called, and
        // finally tears the screen down even when an assertion fails.
        ActivityController<BillImportPreviewActivity> preview =
                Robolectric.buildActivity(BillImportPreviewActivity.class, shadowApp.getNextStartedActivity()).setup();
        try {
            waitFor(() -> rows(preview.get()) == 2);
            // a rotation recreates the screen, which loads the same file again
            preview.recreate();
            waitFor(() -> rows(preview.get()) == 2);
        } finally {
            preview.pause().stop().destroy();
        }
    }

    /**
     * Starts the screen, then drains the main looper so work posted during start-up runs before
     * the caller looks at views.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Flows.start(screen, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Runs the query on a new single-thread executor and blocks for its result; any failure,
     * including checked exceptions, is rethrown unchecked.
     */
    private static long db(java.util.concurrent.Callable<Long> query) {
        try {
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static int rows(BillImportPreviewActivity preview) {
        int n = 0;
        for (BaseMultipleModel<?, ?> model : preview.getAdapter().getModels()) {
            if (model instanceof ImportBillPreviewModel) n++;
        }
        return n;
    }

    /**
     * Dialogs whose binding is not yet initialised are skipped, because getBinding() is read only
     * after isBindingInitialized(). The first dialog with an import-success binding decides the
     * result; with none, the result is false.
     */
    private static boolean successShown(BillImportPreviewActivity preview) {
        for (Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof AbstractDialogFragment && ((AbstractDialogFragment<?>) f).isBindingInitialized()
                    && ((AbstractDialogFragment<?>) f).getBinding() instanceof DialogBillImportSuccessBinding) {
                return "导入成功".contentEquals(((DialogBillImportSuccessBinding) ((AbstractDialogFragment<?>) f).getBinding()).tvTitle.getText());
            }
        }
        return false;
    }

    @Test
    public void importHistoryRowHasDeleteBesideItsWords() throws Exception {
        // No database setup is needed: the import is submitted straight to the server, with an
        // empty bill list, for the signed-in ledger.
        signIn("device-1");
        long ledger = AppGlobals.ledgerLiveData.getValue().getId();
        first(c -> new app.model.BillModel().submitImport(new com.bravivan.chacha.mvvm.model.bean.ImportBean(
                1, "喵喵记账", "miaomiao.csv", java.util.Collections.emptyList(), ledger, null, 0, 0), c));
        BillImportHistoryActivity history = start(BillImportHistoryActivity.class, null);
        waitFor(() -> history.getBinding().rv.getChildCount() == 1);
        // 删除 stands at the row's end, level with its name and time (it stood above them)
        View row = history.getBinding().rv.getChildAt(0);
        View delete = row.findViewById(R.id.tv_delete);
        View title = row.findViewById(R.id.tv_title);
        View subtitle = row.findViewById(R.id.tv_subtitle);
        // Horizontally, delete starts at or right of the further right edge of the two text views.
        assertTrue(delete.getLeft() >= Math.max(title.getRight(), subtitle.getRight()));
        // Vertically, delete overlaps the span from the title's top to the subtitle's bottom, so
        // it sits level with the text.
        assertTrue(delete.getTop() < subtitle.getBottom() && delete.getBottom() > title.getTop());
    }
}
