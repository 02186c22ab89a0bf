package com.bravivan.chacha.mvvm.viewmodel;

import static app.model.Flows.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.model.BudgetModel;
import app.model.SyncBudgetCoroutineKt;
import app.model.UserModel;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.bean.Bean;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import repository.BudgetCallback;
import server.ApiServer;

/** J20: the budget calls of BudgetViewModel reach the server stand-in and come back to the screen's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BudgetViewModelTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("chacha.api", ApiServer.start(0));
    }

    @After
    public void tearDown() {
        ApiServer.stop();
        System.clearProperty("chacha.api");
    }

    @Test
    public void categoryBudgetAddedThenEditedOnServer() throws Exception {
        Bean<UserBean> login = first(c -> new UserModel().login("device-1", c));
        long ledgerId = login.getData().getLedgerList().get(0).getId();
        BudgetHost host = Robolectric.buildActivity(BudgetHost.class).setup().get();
        BudgetViewModel vm = new ViewModelProvider(host).get(BudgetViewModel.class);
        vm.build(host);

        vm.addBudget(ledgerId, 2026, 12, "1000.00");
        BudgetBean budget = (BudgetBean) await(host.results, "loaded").getData();
        vm.addBudgetTag(budget.getId(), 5L, "200.00", 0);
        assertEquals(0, await(host.results, "error").getCode());
        // the edit is sent under the budget's id and its answer reaches onBudgetDeleted
        vm.updateBudgetTag(budget.getId(), 5L, "300.00");
        assertEquals(0, await(host.results, "deleted").getCode());

        Bean<SyncBaseBean<List<BudgetBean>>> sync = first(c -> SyncBudgetCoroutineKt.getGrade(new BudgetModel(), -1L, c));
        assertEquals("300.00", sync.getData().getData().get(0).getLedgerCategoryBudget().get(0).getBudget());
    }

    /** A screen that takes BudgetViewModel's answers, each under the callback's name. */
    public static class BudgetHost extends FragmentActivity implements BudgetCallback {
        final Map<String, Bean<?>> results = new HashMap<>();
        @Override public void onBudgetCreated(Bean<Object> bean) { results.put("created", bean); }
        @Override public void onBudgetLoaded(Bean<BudgetBean> bean) { results.put("loaded", bean); }
        @Override public void onBudgetSaved(Bean<Object> bean) { results.put("saved", bean); }
        @Override public void onBudgetDeleted(Bean<Object> bean) { results.put("deleted", bean); }
        @Override public void onBudgetSynced(Bean<SyncBaseBean<List<BudgetBean>>> bean) { results.put("synced", bean); }
        @Override public void onBudgetActionDone(Bean<Object> bean) { results.put("done", bean); }
        @Override public void onBudgetError(Bean<ErrorCodeBean<?>> bean) { results.put("error", bean); }
    }

    private static Bean<?> await(Map<String, Bean<?>> results, String key) throws InterruptedException {
        for (int i = 0; i < 200 && !results.containsKey(key); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(key, results.containsKey(key));
        return results.get(key);
    }
}
