package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import com.bravivan.chacha.databinding.DialogUpdateBinding;
import com.bravivan.chacha.mvvm.view.dialog.UpdateDialog;

import app.model.UserModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** J45: the config MainActivity requests at start announces a newer version, and the update dialog shows it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        // a device answers its ANDROID_ID (read through Settings.System); Robolectric leaves it unset
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void newerVersionFromTheConfigShowsTheUpdateDialog() throws Exception {
        ApiServer.setVersion(44, "1.4.4");
        login("device-1");
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        MainActivity main = start(MainActivity.class);
        UpdateDialog update = null;
        for (int i = 0; i < 200 && update == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof UpdateDialog) update = (UpdateDialog) f;
            }
        }
        assertNotNull(update);
        assertEquals(44, update.getBean().getVersionCode());
        DialogUpdateBinding binding = (DialogUpdateBinding) update.getBinding();
        assertEquals("发现新版本", binding.tvTitle.getText().toString());
        assertEquals("1.4.4", binding.tvSubTitle.getText().toString());
        // not a forced update (type 1): it can be closed
        assertEquals(View.VISIBLE, binding.ivClose.getVisibility());
    }
}
