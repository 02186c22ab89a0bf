/*
 * Checks that opening MainActivity syncs both ways. One record is pushed to the server and one is
 * inserted straight into Room. The test then waits until Room holds two synced rows and no
 * unsynced ones, and a pull from the server must return both records. The controller is kept in a
 * field so tearDown can end the activity, and every Room access goes through db, which runs the
 * query on another thread and blocks for its result.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean;
import com.melvitix.tools.bean.Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.model.KeepingModel;
import app.model.PullKeepingContinuationKt;
import app.model.PushKeepingContinuationKt;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opening the main screen syncs: a record saved here unsynced reaches the server, and the server's record arrives in Room. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySyncTest {

    /**
     * Stays null if the test fails before the activity is built, which is why tearDown checks it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        startServer();
        // a device has an android_id (the app reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
    }

    @After
    public void tearDown() {
        // Runs before stopServer, so the activity is destroyed while the server is still up.
        if (main != null) main.pause().stop().destroy();
        stopServer();
        // AppGlobals is static, so clearing the user keeps this login from reaching the next test.
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void openingMainPushesLocalRecordsAndPullsServerOnes() throws Exception {
        signIn("device-1");
        // a record another device uploaded, and one saved here while offline
        first(c -> PushKeepingContinuationKt.pushBill(new KeepingModel(), Collections.singletonList(bill("remote", 100L)), c));
        // Room is reached only through db; the lambda returns null because a Callable must return
        // a value.
        db(() -> {
            AppDatabase.db.keepingDao().insert(bill("local", 200L));
            return null;
        });

        // setup() takes the activity through create, start and resume, which is when the sync
        // runs.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The sync runs asynchronously, so waitFor polls; two synced rows cover the local record
        // pushed up and the remote one pulled down.
        waitFor(() -> db(() -> AppDatabase.db.keepingDao().getBySync(true)).size() == 2);
        assertEquals(0, db(() -> AppDatabase.db.keepingDao().getBySync(false)).size());

        // The three getData calls unwrap the response bean, the sync wrapper and the pull bean
        // down to the record list.
        Bean<SyncBaseBean<SyncBillPullBean>> server = first(c ->
                PullKeepingContinuationKt.pullBill(new KeepingModel(), -1L, 1, 20, c));
        assertEquals(2, server.getData().getData().getData().size());
    }

    /**
     * Every field but the id and time is fixed, so the two records differ only in those.
     */
    private static KeepingBean bill(String id, long time) {
        return new KeepingBean(id, 1L, 1L, "-5.00", time, 1L, 0L, "", 0L, 0L, false, 0, 0L, new ArrayList<>());
    }

    /**
     * Submits the query to a new single-thread executor and waits on get(); any failure, including
     * the query's own exception wrapped in ExecutionException, comes back as an unchecked
     * RuntimeException.
     */
    private static <T> T db(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
