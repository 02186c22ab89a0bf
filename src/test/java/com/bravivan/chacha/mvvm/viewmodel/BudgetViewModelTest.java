/*
 * Runs BudgetViewModel against the server that startServer brings up. A device login supplies the
 * ledger id, and BudgetHost receives the view model's callbacks into a map keyed by callback name.
 * Each step waits for its key to appear. The test adds a budget, attaches a category budget, edits
 * it, and then pulls budgets through BudgetModel to read the stored amount. startServer and
 * stopServer bracket every test.
 */
package com.bravivan.chacha.mvvm.viewmodel;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;

import app.model.Flows;
import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.model.BudgetModel;
import app.model.SyncBudgetCoroutineKt;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.melvitix.tools.bean.Bean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import repository.BudgetCallback;

/** The budget calls of BudgetViewModel reach the server stand-in and come back to the screen's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BudgetViewModelTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void categoryBudgetAddedThenEditedOnServer() throws Exception {
        long ledgerId = login("device-1").getLedgerList().get(0).getId();
        BudgetHost host = Flows.start(BudgetHost.class);
        BudgetViewModel vm = new ViewModelProvider(host).get(BudgetViewModel.class);
        vm.build(host);

        vm.addBudget(ledgerId, 2026, 12, "1000.00");
        // The loaded callback carries the new budget, whose id both category calls below need.
        BudgetBean budget = (BudgetBean) await(host.results, "loaded").getData();
        vm.addBudgetTag(budget.getId(), 5L, "200.00", 0);
        // await returns as soon as the key exists, so the code is what separates success from
        // failure here.
        assertEquals(0, await(host.results, "error").getCode());
        // the edit is sent under the budget's id and its answer reaches onBudgetDeleted
        vm.updateBudgetTag(budget.getId(), 5L, "300.00");
        assertEquals(0, await(host.results, "deleted").getCode());

        // The pull goes straight through BudgetModel, not through the view model, so it reads what
        // the server stored rather than what the screen received.
        Bean<SyncBaseBean<List<BudgetBean>>> sync = first(c -> SyncBudgetCoroutineKt.getGrade(new BudgetModel(), -1L, c));
        // The outer Bean holds the sync wrapper, and that wrapper's data is the budget list. The
        // first category budget must now read 300.00 in place of 200.00.
        assertEquals("300.00", sync.getData().getData().get(0).getLedgerCategoryBudget().get(0).getBudget());
    }

    /** A screen that takes BudgetViewModel's answers, each under the callback's name. */
    public static class BudgetHost extends FragmentActivity implements BudgetCallback {
        /**
         * Written by the callbacks and read by await; a later callback under the same name
         * replaces the earlier bean.
         */
        final Map<String, Bean<?>> results = new HashMap<>();
        @Override public void onBudgetCreated(Bean<Object> bean) { results.put("created", bean); }
        @Override public void onBudgetLoaded(Bean<BudgetBean> bean) { results.put("loaded", bean); }
        @Override public void onBudgetSaved(Bean<Object> bean) { results.put("saved", bean); }
        @Override public void onBudgetDeleted(Bean<Object> bean) { results.put("deleted", bean); }
        @Override public void onBudgetSynced(Bean<SyncBaseBean<List<BudgetBean>>> bean) { results.put("synced", bean); }
        @Override public void onBudgetActionDone(Bean<Object> bean) { results.put("done", bean); }
        @Override public void onBudgetError(Bean<ErrorCodeBean<?>> bean) { results.put("error", bean); }
    }

    /**
     * waitFor blocks until the key is present. An entry left from an earlier step would satisfy it
     * at once, so each key is awaited only once per test.
     */
    private static Bean<?> await(Map<String, Bean<?>> results, String key) throws InterruptedException {
        waitFor(() -> results.containsKey(key));
        return results.get(key);
    }
}
