package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.setUpDevice;
import static app.model.Flows.signIn;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravivan.chacha.databinding.DialogUpdateBinding;
import com.bravivan.chacha.mvvm.view.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** J45: the config MainActivity requests at start announces a newer version, and the update dialog shows it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
        setUpDevice("device-1");
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void newerVersionFromTheConfigShowsTheUpdateDialog() throws Exception {
        ApiServer.setVersion(44, "1.4.4");
        signIn("device-1");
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
