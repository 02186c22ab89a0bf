package com.bravivan.chacha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.bravivan.chacha.mvvm.view.widget.spine.SpineView;

import server.ApiServer;

/**
 * The start command (README): runs the app under Robolectric as Android would start it. Starts the API stand-in
 * on 127.0.0.1 and points the app's chacha.api setting at it, sets up the manifest's androidx.startup provider,
 * lets Robolectric create the Application from the manifest, starts the manifest's launcher and follows the
 * activities it starts (agreeing on the first-start privacy dialog as a user would). Prints where it landed (the
 * activity and its visible view tree with texts) and writes target/start-screen.png. Device data (preferences and
 * databases) is kept in target/start-device between runs. Not part of the test run: mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Under target, so mvn clean starts the device from scratch.
     */
    private static final File DEVICE = new File("target/start-device");
    /**
     * Every activity built, in start order; topActivity searches it from the end.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Before Robolectric creates the Application, whose start reads chacha.api (App puts its web pages under it). */
    @BeforeClass
    public static void startApi() throws Exception {
        System.setProperty("chacha.api", startServer());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Restored before the launcher starts, so it reads the previous run's data.
        restoreDevice(app);
        // a device answers android_id through Settings.System as well (moved to Secure); Robolectric does not forward it
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId());
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId());
        // a device is online: Robolectric's default network lacks the INTERNET capability the app checks for
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        System.out.println("API stand-in at " + System.getProperty("chacha.api"));
        // Set up before launch so the manifest's initializers have run when the first screen
        // starts.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        try {
            Activity current = launch(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // At most 20 starts, so screens that keep starting each other end the run instead of
            // hanging it.
            for (int step = 0; step < 20; step++) {
                Intent next = waitForNextStart(app, current);
                // When nothing starts and the privacy dialog is shown, agree and wait once more.
                if (next == null && clickAgree(current)) {
                    System.out.println("privacy dialog: 同意 clicked");
                    next = waitForNextStart(app, current);
                }
                // No start even after the dialog: the current screen is where the app landed.
                if (next == null) break;
                current = launch(app, next);
            }
            Activity top = topActivity(current);
            System.out.println("landed on " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
            print(top.getWindow().getDecorView(), "  ");
            for (View dialog : dialogViews(top)) {
                System.out.println("  dialog:");
                print(dialog, "    ");
            }
            screenshot(top.getWindow().getDecorView(), new File("target/start-screen.png"));
            saveDevice(app);
            ApiServer.save(new File(DEVICE, "server.json"));
            // The port is saved so the next run reuses it, since the app keeps the URLs it was
            // given.
            Files.write(new File(DEVICE, "server-port").toPath(), String.valueOf(new java.net.URL(System.getProperty("chacha.api")).getPort()).getBytes());
        } finally {
            ApiServer.stop();
        }
    }

    /**
     * The API stand-in, with the users it kept on the last run and on the same port (the app keeps the URLs it was
     * given), as a server goes on between a device's runs; a first start, or a port now taken, starts it afresh.
     */
    private static String startServer() throws Exception {
        File port = new File(DEVICE, "server-port");
        String url = null;
        if (port.exists()) {
            try {
                // A bind failure on the saved port arrives as IOException and leads to a fresh
                // start.
                url = ApiServer.start(Integer.parseInt(new String(Files.readAllBytes(port.toPath())).trim()));
            } catch (java.io.IOException taken) {
                System.out.println("port of the last run is taken: the stand-in starts afresh");
            }
        }
        // Fresh start: port 0, no saved users loaded.
        if (url == null) return ApiServer.start(0);
        // Saved users load only when the old port was bound again, so data and kept URLs match.
        ApiServer.load(new File(DEVICE, "server.json"));
        return url;
    }

    /** Builds the activity the intent names (an alias stands for its target) and takes it to resumed. */
    private Activity launch(Application app, Intent intent) throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        // For an alias, targetActivity names the class to build.
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        System.out.println("start " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /**
     * Lets the main looper and the app's background work run until an activity is started, or about 8 s pass; the
     * main looper's clock moves with them, as a device's does (delayed posts and animations run).
     */
    private static Intent waitForNextStart(Application app, Activity current) throws InterruptedException {
        // The looper clock advances 8 s in all (160 × 50 ms); the sleeps give background threads
        // real time.
        for (int i = 0; i < 160; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            // After the first 21 rounds, about 1 s, a shown dialog means it waits on the user, so
            // the wait ends early.
            if (i > 20 && !dialogViews(current).isEmpty()) return null;
            Thread.sleep(50);
        }
        return null;
    }

    /** The first-start privacy dialog: clicks its agree button (tv_right), as a user would. */
    private static boolean clickAgree(Activity activity) {
        for (View dialog : dialogViews(activity)) {
            View agree = dialog.findViewById(R.id.tv_right);
            View body = dialog.findViewById(R.id.tv_body);
            // Matching 隐私政策 in the body agrees only to the privacy dialog, not to another that
            // also has tv_right.
            if (agree != null && body instanceof TextView && ((TextView) body).getText().toString().contains("隐私政策")) {
                agree.performClick();
                return true;
            }
        }
        return false;
    }

    private Activity topActivity(Activity last) {
        // The newest unfinished activity; if all are finishing, the one last launched is reported
        // with "(finishing)".
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing()) return a;
        }
        return last;
    }

    private static List<View> dialogViews(Activity activity) {
        List<View> views = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only dialogs actually showing count; a dialog fragment without a dialog, or with
                // a hidden one, is left out.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    views.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        return views;
    }

    /** The visible view tree: class, id name and text of each view. */
    private static void print(View view, String indent) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, throw here; the name is then
                // left out.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are escaped so each view stays on one output line.
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static void screenshot(View view, File file) throws Exception {
        // At least 1×1, since createBitmap rejects a zero width or height.
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Spine frames are drawn after the view tree, so they sit above it.
        textures(view, new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file.getPath() + " (" + w + "x" + h + ")");
    }

    /**
     * View.draw leaves a TextureView empty (a device's compositor shows what it posts to its surface): draws the frame
     * each shown SpineView composes for its surface at its place. Robolectric's native graphics can't give a
     * TextureView a surface to post to (a Surface made from a SurfaceTexture has no native object: lockCanvas throws).
     */
    private static void textures(View view, Canvas canvas) throws Exception {
        if (!view.isShown()) return;
        if (view instanceof SpineView) {
            // Read by reflection; a renamed field fails the screenshot with NoSuchFieldException.
            java.lang.reflect.Field frame = SpineView.class.getDeclaredField("bitmap");
            frame.setAccessible(true);
            Bitmap content = (Bitmap) frame.get(view);
            int[] at = new int[2];
            // Window coordinates match the bitmap, whose origin is the decor view's.
            view.getLocationInWindow(at);
            if (content != null) canvas.drawBitmap(content, at[0], at[1], null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textures(((ViewGroup) view).getChildAt(i), canvas);
        }
    }

    /** Puts the saved preferences and databases back, as on a device that ran the app before. */
    @SuppressWarnings("unchecked")
    private static void restoreDevice(Application app) throws Exception {
        File prefs = new File(DEVICE, "prefs.bin");
        if (prefs.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(prefs))) {
                // prefs.bin maps each preferences file name to its key-value map.
                for (Map.Entry<String, Map<String, Object>> file : ((Map<String, Map<String, Object>>) in.readObject()).entrySet()) {
                    SharedPreferences.Editor editor = app.getSharedPreferences(file.getKey(), Context.MODE_PRIVATE).edit();
                    for (Map.Entry<String, Object> e : file.getValue().entrySet()) {
                        Object v = e.getValue();
                        if (v instanceof String) editor.putString(e.getKey(), (String) v);
                        else if (v instanceof Boolean) editor.putBoolean(e.getKey(), (Boolean) v);
                        else if (v instanceof Integer) editor.putInt(e.getKey(), (Integer) v);
                        else if (v instanceof Long) editor.putLong(e.getKey(), (Long) v);
                        else if (v instanceof Float) editor.putFloat(e.getKey(), (Float) v);
                        else if (v instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) v);
                    }
                    // commit writes synchronously, so values are on disk before the app reads
                    // them.
                    editor.commit();
                }
            }
        }
        File dbs = new File(DEVICE, "databases");
        File[] saved = dbs.listFiles();
        if (saved != null) {
            // "x" only locates the databases folder; no such database is opened.
            File target = app.getDatabasePath("x").getParentFile();
            target.mkdirs();
            // Files of the same name are overwritten.
            for (File f : saved) Files.copy(f.toPath(), new File(target, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println(prefs.exists() ? "device data restored from " + DEVICE : "first start (no device data in " + DEVICE + ")");
    }

    /** The device's ANDROID_ID, which a device always has and Robolectric leaves unset: made once, kept with the device data. */
    private static String androidId() throws Exception {
        File file = new File(DEVICE, "android_id");
        if (!file.exists()) {
            DEVICE.mkdirs();
            // 64 random bits in hex, written once; later runs read the same value.
            Files.write(file.toPath(), Long.toHexString(new java.security.SecureRandom().nextLong()).getBytes());
        }
        return new String(Files.readAllBytes(file.toPath()));
    }

    /**
     * Writes preferences and databases to DEVICE in the form restoreDevice reads back.
     */
    private static void saveDevice(Application app) throws Exception {
        DEVICE.mkdirs();
        HashMap<String, Map<String, Object>> all = new HashMap<>();
        File[] files = new File(app.getDataDir(), "shared_prefs").listFiles();
        if (files != null) {
            for (File f : files) {
                // The file name without .xml is the name getSharedPreferences takes.
                String name = f.getName().replaceAll("\\.xml$", "");
                HashMap<String, Object> values = new HashMap<>();
                for (Map.Entry<String, ?> e : app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                    // Sets are copied into a HashSet, which is Serializable whatever set type
                    // getAll returned.
                    values.put(e.getKey(), e.getValue() instanceof Set ? new HashSet<>((Set<?>) e.getValue()) : e.getValue());
                }
                all.put(name, values);
            }
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(DEVICE, "prefs.bin")))) {
            out.writeObject(all);
        }
        File dbs = new File(DEVICE, "databases");
        dbs.mkdirs();
        // Every file in the databases folder is copied, not only the database files themselves.
        File[] db = app.getDatabasePath("x").getParentFile().listFiles();
        if (db != null) {
            for (File f : db) Files.copy(f.toPath(), new File(dbs, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("device data saved to " + DEVICE);
    }
}
