package app.model;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tools.bean.Bean;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import globals.AppGlobals;
import server.ApiServer;

/** For tests: the first value of a model call's Flow (first, login), the API stand-in (startServer, stopServer, holdGold), screens it closes (start) and waiting on the main looper (waitFor). */
public final class Flows {

    private Flows() {
    }

    public interface Call {
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    public static <T> T first(Call call) throws InterruptedException {
        // The suspend call is run once to get its Flow, then a second runBlocking collects only
        // its first value, both on the calling thread.
        Flow<T> flow = (Flow<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> call.invoke(c));
        // The raw Continuation cast bridges the lambda's generic types to FlowKt.first.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(flow, (Continuation) c));
    }

    /** Starts the API stand-in on a free port and points the app at it, on a fresh EventBus. */
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the returned address goes into chacha.api for
        // the app to read.
        System.setProperty("chacha.api", ApiServer.start(0));
        // the JVM-wide EventBus outlives each test: its main-thread poster can stay marked busy with a message an
        // earlier test's looper reset dropped, and then delivers nothing posted off the main thread
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus.
        bus.set(null, null);
    }

    /**
     * Shared across tests; stopServer empties it.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts a screen that stopServer destroys (one left running keeps syncing into the next test's database). */
    public static <A extends Activity> A start(Class<A> type) {
        return start(type, null);
    }

    /** Starts a screen with this Intent (null for none); stopServer destroys it. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys the screens start started, stops the stand-in, forgets its address and closes the app's database. */
    public static void stopServer() {
        // Each screen goes through pause, stop and destroy, as a closing screen would.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        started.clear();
        ApiServer.stop();
        System.clearProperty("chacha.api");
        if (AppDatabase.db != null) {
            // closed off the main thread while the main looper runs: a background query still running may be
            // waiting on the main thread, and a close on it would wait for that query forever
            Thread closer = new Thread(AppDatabase.db::close);
            closer.start();
            // About 10 s at most (1000 joins of 10 ms), idling the main looper each round so a
            // query waiting on it can finish.
            for (int i = 0; i < 1000 && closer.isAlive(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    closer.join(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        // Dropped even if the close has not finished, so the next test opens a new database.
        AppDatabase.db = null;
        // FileProvider keeps the roots it first read for an authority, while each test has its own files folders:
        // forget them, as a new process would
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed field fails the test instead of silently keeping roots.
            throw new AssertionError(e);
        }
    }

    /** Logs this device in on the stand-in; returns its user. */
    public static UserBean login(String device) throws InterruptedException {
        return Flows.<Bean<UserBean>>first(c -> new UserModel().login(device, c)).getData();
    }

    /** Logs this device in on the stand-in and makes its refreshed user the app's current one; returns it. */
    public static Bean<UserBean> signIn(String device) throws InterruptedException {
        // refreshUser reads the logged-in user, so login comes first.
        login(device);
        Bean<UserBean> user = first(c -> new UserModel().refreshUser(c));
        // Setting userLiveData also rebuilds AppGlobals' account and ledger maps and current
        // ledger and account.
        AppGlobals.userLiveData.set(user);
        return user;
    }

    /** The device answers this ANDROID_ID (read through Settings.System; Robolectric leaves it unset) and runs the
     * manifest's androidx.startup provider (Robolectric creates no providers). */
    public static void setUpDevice(String androidId) {
        Application app = RuntimeEnvironment.getApplication();
        // Written to Settings.System under the Secure key name, where the device's reads find it.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /** The first fragment of this type the screen's fragment manager holds (a dialog shown on it), or null. */
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Idles the main looper until the condition holds (10 s at most), then asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 25 ms make the 10 s bound; a condition already true costs no wait.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The latest toast text goes into the failure message to show what the app last reported.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    /** The stand-in holds this much gold for the user, as a server keeps it between runs (save, load). */
    public static void holdGold(String deviceId, int gold) throws Exception {
        File file = File.createTempFile("server", ".json");
        ApiServer.save(file);
        // Gold is set on every user whose deviceId matches; none matching leaves the state
        // unchanged.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (deviceId.equals(user.getAsJsonObject().get("deviceId").getAsString())) user.getAsJsonObject().addProperty("gold", gold);
        }
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        ApiServer.load(file);
        // The temp file only carries the state between save and load.
        file.delete();
    }
}
