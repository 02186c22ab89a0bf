package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.AccountModel;
import app.model.BankModel;
import app.model.Flows;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.view.dialog.BankCoverDialog;
import com.bravivan.chacha.mvvm.view.dialog.BankCycleDialog;
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDialog;
import com.bravivan.chacha.mvvm.view.dialog.BankPlanClockDetailDialog;
import com.bravivan.chacha.mvvm.view.dialog.BankModeDialog;
import com.bravivan.chacha.mvvm.view.dialog.BankWishDialog;
import com.melvitix.tools.bean.Bean;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A savings plan made through 存钱 (mode, cover, name, amount, save) is created on the server; its detail opens with its target and deposit slots, and an edit renames it; a deposit cancelled in its detail puts both accounts back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class BankActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void newPlanIsSubmittedAndItsDetailOpens() throws Exception {
        signIn("device-1");
        BankActivity bank = Flows.start(BankActivity.class);
        bank.getBinding().clAdd.performClick();
        // The mode sheet must have its rows and stand inside its panel before a mode is picked.
        standsInside(bank, BankModeDialog.class);
        clickItem(bank, BankModeDialog.class, 0);
        // The add screen may start after asynchronous work, so the intent is polled for.
        Intent add = waitForStart();
        assertEquals(BankPlanAddActivity.class.getName(), add.getComponent().getClassName());

        BankPlanAddActivity plan = Robolectric.buildActivity(BankPlanAddActivity.class, add).setup().get();
        // Lets the add screen's posted setup run before its views are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        plan.getBinding().clCover.performClick();
        standsInside(plan, BankCoverDialog.class);
        clickItem(plan, BankCoverDialog.class, 0);
        plan.getBinding().etName.setText("买相机");
        plan.getBinding().etMoney.setText("10");
        plan.getBinding().clSave.performClick();

        Intent detail = waitForStart();
        assertEquals(BankPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        BankPlanBean saved = detail.getExtras().getParcelable("bean");
        assertEquals("买相机", saved.getName());
        // Cover 0 is stored as the server's cover URL, not as a resource name.
        assertEquals(server.ApiServer.baseUrl() + "cover/bank_1.png", saved.getCover());
        // Mode 0 keeps period type 1 and one cycle, so the plan's amount is the single deposit of
        // 10.
        assertEquals(1, saved.getPeriodType());
        assertEquals(1, saved.getCycleDuration());
        assertEquals(10.0, Double.parseDouble(saved.getMoney()), 0.0);

        // the detail shows the target (one deposit of 10) and its deposit slot
        BankPlanDetailActivity shown = Flows.start(BankPlanDetailActivity.class, detail);
        // One cycle gives one deposit slot.
        Flows.waitFor(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("10.00", shown.getBinding().tvMoney.getText().toString());
        // an edit renames that plan, and adds none
        BankPlanEditActivity edit = Flows.start(BankPlanEditActivity.class, new Intent().putExtras(detail.getExtras()));
        edit.getBinding().etName.setText("买镜头");
        edit.getBinding().tvOk.performClick();
        Flows.waitFor(edit::isFinishing);
        // One plan on the server after the edit means the edit renamed the plan in place and did
        // not add a second one.
        List<BankPlanBean> plans = Flows.<Bean<List<BankPlanBean>>>first(c -> new BankModel().fetchBankPlans(0, c)).getData();
        assertEquals(1, plans.size());
        assertEquals("买镜头", plans.get(0).getName());
    }

    @Test
    public void cancellingADepositPutsBothAccountsBack() throws Exception {
        // The transfer below is written to the local database, so the database is set up first.
        AppDatabase.Companion.init(app);
        // Both accounts start at "0", so the totals return to 0.00 only if the cancel restores
        // both sides.
        Flows.login("device-1");
        for (String name : new String[]{"钱包", "银行卡"}) {
            Flows.first(c -> new AccountModel().submitAccountBankPlan(
                    new AccountBean(0L, 1L, "现金", "", name, "0", null, "", 0, 0L), 0, c));
        }
        // Signing in again reads back both accounts with their assigned ids; index 0 is the source
        // and index 1 the target.
        List<AccountBean> accounts = signIn("device-1").getData().getAccountList();
        // a deposit of 30 from one account to the other, as BankPlanClockDialog makes it: the slot with the
        // transfer's id, then the transfer
        BankPlanBean plan = Flows.<Bean<ErrorCodeBean<BankPlanBean>>>first(c -> new BankModel().submitBankPlan(
                new BankPlanBean(0L, 1, "bank_cover_1", "买相机", "30", 1, 1, "2026-01-01", "", "", "", 0, 0, 0, null, null),
                0, c)).getData().getData();
        AccountTransferBean transfer = new AccountTransferBean("t1", accounts.get(0).getId(), accounts.get(1).getId(),
                "30.00", "0.00", "买相机", 1L, 0L, false, 0);
        // The slot must carry the transfer's id before it is subscribed, or the detail cannot find
        // the accounts to name.
        plan.getPlanSubs().get(0).setTransferId(transfer.getId());
        Flows.first(c -> new BankModel().subscribeBankPlan(plan.getPlanSubs().get(0), c));
        // Inserted off the main thread; get() waits so the row exists before the detail opens.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.accountTransferDao().insert(transfer)).get();

        // its detail names both accounts; 删除 undoes it
        BankPlanDetailActivity detail = Flows.start(BankPlanDetailActivity.class, new Intent().putExtra("bean", plan));
        // The adapter count alone is not enough: the row must also be laid out to be clicked.
        Flows.waitFor(() -> detail.getAdapter().getItemCount() == 1 && detail.getBinding().rv.getChildCount() == 1);
        detail.getBinding().rv.getChildAt(0).performClick();
        Flows.waitFor(() -> Flows.shown(detail, BankPlanClockDetailDialog.class) != null);
        BankPlanClockDetailDialog dialog = Flows.shown(detail, BankPlanClockDetailDialog.class);
        assertEquals(accounts.get(0).getName() + " 转至 " + accounts.get(1).getName(),
                dialog.getBinding().tvAccountTransferInfo.getText().toString());
        dialog.getBinding().tvCancel.performClick();
        // The dialog closing marks the end of the cancel.
        Flows.waitFor(() -> Flows.shown(detail, BankPlanClockDetailDialog.class) == null);

        AccountManageActivity manage = Flows.start(AccountManageActivity.class);
        // Polled, since the totals load asynchronously.
        Flows.waitFor(() -> "0.00".equals(manage.getBinding().tvAssetsMoney.getText().toString()));
        assertEquals("0.00", manage.getBinding().tvDebtMoney.getText().toString());
    }

    @Test
    public void aPlanOfTheCycleModeTakesTheCycleAndLengthPicked() throws Exception {
        // Mode 3 is 自选周期, the only mode checked here whose cycle length field is editable.
        BankPlanAddActivity plan = addPlan(3);
        assertEquals("自选周期", plan.getBinding().tvTitle.getText().toString());
        assertTrue(plan.getBinding().etCycleValue.isEnabled());
        plan.getBinding().clCycle.performClick();
        // Cycle sheet row 1 is 每周.
        clickItem(plan, BankCycleDialog.class, 1);
        assertEquals("每周", plan.getBinding().tvCycle.getText().toString());
        plan.getBinding().etCycleValue.setText("5");
        plan.getBinding().clSave.performClick();

        BankPlanBean saved = waitForStart().getExtras().getParcelable("bean");
        assertEquals(2, saved.getPeriodType());
        assertEquals(5, saved.getCycleDuration());
        // The target is each deposit times the number of deposits, so 10 × 5 = 50.00.
        assertEquals("50.00", saved.getTargetMoney());
        List<BankPlanBean.PlanSubs> subs = saved.getPlanSubs();
        assertEquals(5, subs.size());
        // Weekly slots fall one week apart, and the plan ends five weeks after its start.
        assertEquals(LocalDate.parse(subs.get(0).getDate()).plusWeeks(1).toString(), subs.get(1).getDate());
        assertEquals(LocalDate.parse(saved.getStartDate()).plusWeeks(5).toString(), saved.getEndDate());
    }

    @Test
    public void aDepositOfTheTypedModeIsTheAmountTyped() throws Exception {
        // Mode 4 lets each deposit take its own amount, typed in the deposit dialog.
        addPlan(4).getBinding().clSave.performClick();
        BankPlanDetailActivity detail = Flows.start(BankPlanDetailActivity.class, waitForStart());
        Flows.waitFor(() -> detail.getAdapter().getItemCount() == 1 && detail.getBinding().rv.getChildCount() == 1);
        detail.getBinding().rv.getChildAt(0).performClick();
        Flows.waitFor(() -> Flows.shown(detail, BankPlanClockDialog.class) != null);
        BankPlanClockDialog clock = Flows.shown(detail, BankPlanClockDialog.class);
        assertTrue(clock.getBinding().etMoney.isEnabled());
        // The money row is tapped before typing, as a user would.
        clock.getBinding().clMoney.performClick();
        clock.getBinding().etMoney.setText("25");
        clock.getBinding().tvOk.performClick();

        // The label goes on past the amount, so only its start is compared.
        Flows.waitFor(() -> detail.getBinding().tvCompletedMoney.getText().toString().startsWith("已存入 25.00"));
        assertEquals("25.00", detail.getCurrentPlan().getPlanSubs().get(0).getMoney());
        assertEquals("25.00", Flows.<Bean<List<BankPlanBean>>>first(c -> new BankModel().fetchBankPlans(0, c))
                .getData().get(0).getCompletedMoney());
    }

    @Test
    public void aWeeklyPlanProposesFourWeeksAndAnEmptyDepositIsRefused() throws Exception {
        BankPlanAddActivity plan = addPlan(4);
        plan.getBinding().clCycle.performClick();
        clickItem(plan, BankCycleDialog.class, 1);
        // Switching to weekly proposes four cycles in mode 4.
        assertEquals("4", plan.getBinding().etCycleValue.getText().toString());
        plan.getBinding().clSave.performClick();
        BankPlanDetailActivity detail = Flows.start(BankPlanDetailActivity.class, waitForStart());
        // Four slots are expected; only the first row needs to be laid out, since only it is
        // clicked.
        Flows.waitFor(() -> detail.getAdapter().getItemCount() == 4 && detail.getBinding().rv.getChildCount() > 0);
        detail.getBinding().rv.getChildAt(0).performClick();
        Flows.waitFor(() -> Flows.shown(detail, BankPlanClockDialog.class) != null);
        BankPlanClockDialog clock = Flows.shown(detail, BankPlanClockDialog.class);
        clock.getBinding().etMoney.setText("");
        clock.getBinding().tvOk.performClick();

        // the deposit of no money is refused with the add screen's words; the dialog stays, nothing is saved
        Flows.waitFor(() -> "请输入每次存入金额".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertNotNull(Flows.shown(detail, BankPlanClockDialog.class));
        // The server's completed money stays "0", so nothing was deposited.
        assertEquals("0", Flows.<Bean<List<BankPlanBean>>>first(c -> new BankModel().fetchBankPlans(0, c))
                .getData().get(0).getCompletedMoney());
    }

    /** 存钱 -> 新建 -> the mode at that place in the sheet -> a cover, 买相机 and 10 a deposit. */
    private BankPlanAddActivity addPlan(int mode) throws Exception {
        signIn("device-1");
        BankActivity bank = Flows.start(BankActivity.class);
        bank.getBinding().clAdd.performClick();
        clickItem(bank, BankModeDialog.class, mode);
        BankPlanAddActivity plan = Robolectric.buildActivity(BankPlanAddActivity.class, waitForStart()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        plan.getBinding().clCover.performClick();
        clickItem(plan, BankCoverDialog.class, 0);
        plan.getBinding().etName.setText("买相机");
        plan.getBinding().etMoney.setText("10");
        return plan;
    }

    /**
     * Polls about 5 s (200 × 25 ms). seen keeps the last fragment inspected for the failure
     * message. The sheet's R.id.rv must exist, and the click needs more rows than position.
     */
    private void clickItem(FragmentActivity activity, Class<? extends DialogFragment> dialog, int position) throws InterruptedException {
        String seen = "";
        for (int i = 0; i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                seen = f + " view=" + f.getView();
                if (dialog.isInstance(f) && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv);
                    seen += " items=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount());
                    // the bottom sheet's grid is laid out here as the window would lay it out
                    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    rv.layout(0, 0, 1080, rv.getMeasuredHeight());
                    if (rv.getChildCount() > position) {
                        rv.getChildAt(position).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + dialog.getSimpleName() + ": " + seen + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * Polls about 5 s. It reads from the application's shadow, so a start from any screen is seen;
     * each intent is returned once.
     */
    private Intent waitForStart() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        throw new AssertionError("nothing started");
    }

    @Test
    public void theCycleAndWishSheetsStandInsideTheirPanels() throws Exception {
        BankPlanAddActivity plan = addPlan(3);
        plan.getBinding().clCycle.performClick();
        // The cycle sheet has three rows: 每天, 每周, 每月.
        Flows.waitFor(() -> Flows.shown(plan, BankCycleDialog.class) != null
                && Flows.shown(plan, BankCycleDialog.class).getBinding().rv.getChildCount() == 3);
        // 选择周期 and the rows' words stand off the panel's border, 每月 ends above its bottom; the periods,
        // the chosen 每天 too, read on the panel; so do the wishes, on their sheet standing inside its panel
        readOnPanel(standsInside(plan, BankCycleDialog.class));
        Flows.shown(plan, BankCycleDialog.class).dismiss();
        plan.getBinding().vWishLib.performClick();
        readOnPanel(standsInside(plan, BankWishDialog.class));
    }

    /** Waits for the sheet's rows; its title and rows stand off its panel's border, the last row's words (or cover) end above the row's bottom and the list above the panel's. */
    private static View standsInside(FragmentActivity activity, Class<? extends DialogFragment> type) throws InterruptedException {
        Flows.waitFor(() -> Flows.shown(activity, type) != null && Flows.shown(activity, type).getView() != null
                && ((RecyclerView) Flows.shown(activity, type).getView().findViewById(R.id.rv)).getChildCount() > 0);
        View panel = Flows.shown(activity, type).getView();
        RecyclerView rv = panel.findViewById(R.id.rv);
        View last = rv.getChildAt(rv.getChildCount() - 1);
        // Cover rows have no text, so their image is checked in its place.
        View words = last.findViewById(R.id.tv) != null ? last.findViewById(R.id.tv) : last.findViewById(R.id.iv);
        assertTrue(panel.findViewById(R.id.tvTitle).getLeft() > 0 && rv.getLeft() > 0 && rv.getBottom() < panel.getHeight());
        assertTrue(words.getBottom() < last.getHeight());
        return panel;
    }

    /** Each row's words read on the sheet's panel, 4.5:1. */
    private static void readOnPanel(View panel) {
        RecyclerView rv = panel.findViewById(R.id.rv);
        // The panel's background must be a GradientDrawable, or this cast throws.
        int ground = ((android.graphics.drawable.GradientDrawable) panel.getBackground()).getColor().getDefaultColor();
        // 4.5:1 is the WCAG AA minimum for normal text. Every row must have an R.id.tv.
        for (int i = 0; i < rv.getChildCount(); i++) assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(
                ((android.widget.TextView) rv.getChildAt(i).findViewById(R.id.tv)).getCurrentTextColor(), ground) >= 4.5);
    }
}
