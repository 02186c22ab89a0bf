/*
 * Drives push registration end to end against a local test server. setUp starts the server and
 * prepares a device, and tearDown stops it. The test logs in, fetches the user, publishes it to
 * the global user holder and starts the main screen. The Pusher that PushManager holds then
 * carries the user's id as its uuid and the package name as its app id. A token handed to a
 * freshly created push service lands on that same Pusher, and logout nulls both the token and the
 * uuid.
 */
package com.bravivan.chacha.app.push.huawei;

import static app.model.Flows.first;
import static app.model.Flows.login;
import static app.model.Flows.setUpDevice;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.bravivan.chacha.app.push.PushManager;
import com.bravivan.chacha.app.push.Pusher;
import com.bravivan.chacha.app.utils.UserUtils;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.activity.MainActivity;
import com.melvitix.tools.bean.Bean;

import app.model.UserModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainActivity registers push under the logged-in user, the HMS service hands its token to PushManager, logout clears both. */
@RunWith(RobolectricTestRunner.class)
public class HuaWeiPushServiceTest {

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
    public void tokenFromTheServiceIsKeptForTheRegisteredUserUntilLogout() throws Exception {
        login("device-1");
        // The user comes from the server's refresh response, so the uuid checked below is the id
        // the server assigned, compared as text.
        Bean<UserBean> user = first(c -> new UserModel().refreshUser(c));
        AppGlobals.userLiveData.set(user);
        start(MainActivity.class);
        // Main-looper tasks queued while the activity starts run here, and the Pusher is read only
        // after them.
        shadowOf(Looper.getMainLooper()).idle();
        Pusher pusher = PushManager.INSTANCE.getPusher();
        assertEquals(String.valueOf(user.getData().getId()), pusher.getUuid());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), pusher.getAppId());

        HuaWeiPushService service = Robolectric.buildService(HuaWeiPushService.class).create().get();
        service.onNewToken("hms-token-1", new Bundle());
        assertEquals("hms-token-1", pusher.getToken());

        UserUtils.INSTANCE.logout(null);
        assertNull(pusher.getToken());
        assertNull(pusher.getUuid());
        // let logout's wipe of the tables finish before the database closes
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
