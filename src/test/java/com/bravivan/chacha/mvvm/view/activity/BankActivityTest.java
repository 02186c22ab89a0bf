package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.view.dialog.BankCoverDialog;
import com.bravivan.chacha.mvvm.view.dialog.BankModeDialog;
import com.melvitix.tools.bean.Bean;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J27: a savings plan made through 存钱 (mode, cover, name, amount, save) is created on the server; its detail opens with its target and deposit slots, and an edit renames it. */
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
        clickFirstItem(bank, BankModeDialog.class);
        Intent add = waitForStart();
        assertEquals(BankPlanAddActivity.class.getName(), add.getComponent().getClassName());

        BankPlanAddActivity plan = Robolectric.buildActivity(BankPlanAddActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        plan.getBinding().clCover.performClick();
        clickFirstItem(plan, BankCoverDialog.class);
        plan.getBinding().etName.setText("买相机");
        plan.getBinding().etMoney.setText("10");
        plan.getBinding().clSave.performClick();

        Intent detail = waitForStart();
        assertEquals(BankPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
        BankPlanBean saved = detail.getExtras().getParcelable("bean");
        assertEquals("买相机", saved.getName());
        assertEquals("bank_cover_1", saved.getCover());
        assertEquals(1, saved.getPeriodType());
        assertEquals(1, saved.getCycleDuration());
        assertEquals(10.0, Double.parseDouble(saved.getMoney()), 0.0);

        // the detail shows the target (one deposit of 10) and its deposit slot
        BankPlanDetailActivity shown = Flows.start(BankPlanDetailActivity.class, detail);
        Flows.waitFor(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("10.00", shown.getBinding().tvMoney.getText().toString());
        // an edit renames that plan, and adds none
        BankPlanEditActivity edit = Flows.start(BankPlanEditActivity.class, new Intent().putExtras(detail.getExtras()));
        edit.getBinding().etName.setText("买镜头");
        edit.getBinding().tvOk.performClick();
        Flows.waitFor(edit::isFinishing);
        List<BankPlanBean> plans = Flows.<Bean<List<BankPlanBean>>>first(c -> new BankModel().fetchBankPlans(0, c)).getData();
        assertEquals(1, plans.size());
        assertEquals("买镜头", plans.get(0).getName());
    }

    private void clickFirstItem(FragmentActivity activity, Class<? extends DialogFragment> dialog) throws InterruptedException {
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
                    if (rv.getChildCount() > 0) {
                        rv.getChildAt(0).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + dialog.getSimpleName() + ": " + seen + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private Intent waitForStart() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        throw new AssertionError("nothing started");
    }
}
