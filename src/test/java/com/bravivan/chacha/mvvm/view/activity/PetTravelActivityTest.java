/*
 * Drives the pet travel screens end to end against a local API server that each test starts and
 * stops. The first test sends a freshly fetched pet from area 1's detail dialog, then reopens the
 * area to see it exploring. The second starts a trip through the model and moves its saved start
 * time two hours back. It then follows the recall button into the result screen. Both tests reach
 * the area through openArea, which waits for the map's count line before each tap. The server's
 * state is changed only in tripStarted, by saving it, rewriting the JSON and loading it again.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.Flows;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.view.View;
import app.model.PetModel;
import app.model.PetTravelModel;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tools.bean.Bean;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import server.ApiServer;
import app.model.UserModel;
import com.bravivan.chacha.mvvm.view.dialog.PetTravelAreaDetailDialog;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Travel: the pet sent out from an area's detail is away exploring there when the area is opened again; once its trip's time is up it is recalled to the travel result, whose 收下 closes it. */
@RunWith(RobolectricTestRunner.class)
public class PetTravelActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
        // Clears the app-wide user so a later test does not start already logged in as this
        // device.
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void petSentFromAnAreaIsExploringThere() throws Exception {
        UserModel users = new UserModel();
        login("device-1");
        first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        // The user is refreshed only after the pet call has returned, so the activity reads the
        // server's user as it stands after that call.
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        PetTravelActivity activity = Flows.start(PetTravelActivity.class);
        // With no earlier dialog to skip, any resumed detail dialog counts.
        PetTravelAreaDetailDialog first = openArea(activity, null);
        assertEquals("出发", first.getBinding().tvGo.getText().toString());
        assertEquals("在公园玩1小时，回家时带回金币", first.getBinding().tvMsg.getText().toString());
        first.getBinding().tvGo.performClick();
        // Waiting for the dialog to leave its activity means the send has been handled before the
        // area is opened a second time.
        waitFor(() -> !first.isAdded());

        // Passing the first dialog makes openArea skip it, so the text checked belongs to a new
        // dialog.
        PetTravelAreaDetailDialog again = openArea(activity, first);
        assertEquals("探索中…", again.getBinding().tvGo.getText().toString());
    }

    @Test
    public void petWhoseTripIsOverIsRecalledToTheTravelResult() throws Exception {
        UserModel users = new UserModel();
        login("device-1");
        Bean<PetBean> pet = first(c -> new PetModel().fetchPetByLevel("团团", 1, 0, c));
        first(c -> new PetTravelModel().fetchPetTravel(1L, pet.getData().getId(), c));
        // Two hours is 2 * 3600000 = 7,200,000 ms, longer than the one-hour stay that the area's
        // message gives in the first test.
        tripStarted("device-1", System.currentTimeMillis() - 2 * 3600000L);
        AppGlobals.userLiveData.set(first(c -> users.refreshUser(c)));

        PetTravelActivity activity = Flows.start(PetTravelActivity.class);
        PetTravelAreaDetailDialog area = openArea(activity, null);
        assertEquals("召回茶茶", area.getBinding().tvGo.getText().toString());
        area.getBinding().tvGo.performClick();
        // A one-element array lets the lambda hand the matched intent out, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // peek leaves the intent in the queue, so each poll sees the latest started activity
            // until the result screen's intent appears.
            next[0] = shadowOf(activity).peekNextStartedActivity();
            return next[0] != null && PetTravelResultActivity.class.getName().equals(next[0].getComponent().getClassName());
        });
        // the stand-in's result carries no ad: no ad button, and 收下 closes the result
        PetTravelResultActivity result = Flows.start(PetTravelResultActivity.class, next[0]);
        assertEquals(View.GONE, result.getBinding().tv1.getVisibility());
        assertEquals("从公园带回了这些东西", result.getBinding().tvTip.getText().toString());
        result.getBinding().tv0.performClick();
        assertTrue(result.isFinishing());
    }

    /** The stand-in holds the device's pet's trip as started at this time, as a server keeps it between runs (save, load). */
    private static void tripStarted(String deviceId, long time) throws Exception {
        // The temporary file only carries the server state between save and load, and it is
        // deleted afterwards.
        File file = File.createTempFile("server", ".json");
        ApiServer.save(file);
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (deviceId.equals(u.get("deviceId").getAsString())) {
                // Only the first pet of each user whose deviceId matches has its travel start time
                // replaced.
                u.getAsJsonArray("pets").get(0).getAsJsonObject().getAsJsonObject("travel").addProperty("startTime", time);
            }
        }
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Loading the rewritten file makes the server answer the next requests with the changed
        // start time.
        ApiServer.load(file);
        file.delete();
    }

    /** Taps area 1 once the map has (re)loaded and returns the detail dialog it opens. */
    private static PetTravelAreaDetailDialog openArea(PetTravelActivity activity, PetTravelAreaDetailDialog before)
            throws InterruptedException {
        // The count line is filled in once the map has loaded, so its prefix serves as the ready
        // signal.
        waitFor(() -> activity.getBinding().tvCount.getText().toString().startsWith("剩余召回次数："));
        // Blanking the line makes the next call wait for a fresh load instead of matching text
        // left from this one.
        activity.getBinding().tvCount.setText("");
        activity.getBinding().ivArea1.performClick();
        PetTravelAreaDetailDialog[] dialog = new PetTravelAreaDetailDialog[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // When several dialogs qualify, the last one in the fragment list is the one kept.
                if (f instanceof PetTravelAreaDetailDialog && f != before && f.isResumed()) dialog[0] = (PetTravelAreaDetailDialog) f;
            }
            return dialog[0] != null;
        });
        return dialog[0];
    }
}
