/*
 * Tests of MainActivity against the Flows ApiServer. setUp starts the server and sets up a device
 * before each test, and tearDown destroys the shared controller if a test built one, then stops
 * the server. The update tests set the version the server reports before signing in, then wait for
 * UpdateDialog. The clipboard tests move MainActivity through pause and resume and drain the main
 * looper in polling loops so that the server's answers get handled.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.setUpDevice;
import static app.model.Flows.shown;
import static app.model.Flows.signIn;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.ResourceManager;
import com.bravivan.chacha.databinding.DialogUpdateBinding;
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsQueryDialog;
import com.bravivan.chacha.mvvm.view.dialog.InviteFriendsShareDialog;
import com.bravivan.chacha.mvvm.view.dialog.UpdateDialog;
import com.melvitix.tools.utils.FileUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The config MainActivity requests at start announces a newer version, and the update dialog shows it (its
 * 立即更新 installs the version's file already downloaded instead of downloading it again);
 * an invite password copied from 邀请好友 opens one InviteFriendsQueryDialog and no toast when the app returns to the front. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Only the clipboard tests set this field. The update tests keep a local MainActivity of the
     * same name, so for them the field stays null and tearDown skips it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        startServer();
        setUpDevice("device-1");
    }

    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
        stopServer();
    }

    @Test
    public void newerVersionFromTheConfigShowsTheUpdateDialog() throws Exception {
        // The version code and name set here are the values the dialog assertions expect.
        ApiServer.setVersion(44, "1.4.4");
        signIn("device-1");
        MainActivity main = start(MainActivity.class);
        UpdateDialog update = null;
        // Polls up to 200 times at 25 ms, about 5 s, draining the main looper each time so that
        // callbacks posted by the server's answer run.
        for (int i = 0; i < 200 && update == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // If more than one UpdateDialog is present, the last one in the list is kept.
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

    @Test
    public void updateInstallsTheVersionsFileAlreadyDownloaded() throws Exception {
        ApiServer.setVersion(44, "1.4.4");
        signIn("device-1");
        MainActivity main = start(MainActivity.class);
        // The wait also requires the dialog's view, because the binding read next comes from it.
        waitFor(() -> shown(main, UpdateDialog.class) != null && shown(main, UpdateDialog.class).getView() != null);
        UpdateDialog update = shown(main, UpdateDialog.class);
        DialogUpdateBinding binding = (DialogUpdateBinding) update.getBinding();
        assertFalse(binding.tvContent.getText().toString().isEmpty());
        // the file served at the version's url, as a finished download leaves it in the app's download folder
        File apk = new File(FileUtils.INSTANCE.getExternalFilesDir(main, Environment.DIRECTORY_DOWNLOADS), "chacha-1.4.4.apk");
        ResourceManager.INSTANCE.download(update.getBean().getUrl(), apk);

        binding.tvUpdate.performClick();
        Intent install = shadowOf(main).getNextStartedActivity();
        // The null check turns a missing start into an assertion failure instead of a
        // NullPointerException.
        assertEquals("application/vnd.android.package-archive", install == null ? null : install.getType());
        // A DownloadManager request count of zero shows no new download was queued.
        assertEquals(0, shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void aCopiedInvitePasswordOpensOneDialogAndNoToast() throws Exception {
        signIn("device-1");
        // Assigned to the field so that tearDown destroys this activity.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        InviteFriendsActivity invite = start(InviteFriendsActivity.class);
        // The share sheet is used only once the invite code and password have loaded.
        waitFor(() -> invite.getInviteCode() != null && invite.getInvitePassword() != null);
        invite.getBinding().rlShare.performClick();
        waitFor(() -> shown(invite, InviteFriendsShareDialog.class) != null && shown(invite, InviteFriendsShareDialog.class).getView() != null);
        RecyclerView share = shown(invite, InviteFriendsShareDialog.class).getView().findViewById(R.id.rv);
        // The AT_MOST height lets the list take its content height, and the layout then uses that
        // height so that child 3 exists to click.
        share.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        share.layout(0, 0, 1080, share.getMeasuredHeight());
        share.getChildAt(3).performClick(); // 复制口令
        // The toast count is reset after the copy, so only toasts shown after the return to the
        // front are counted.
        ShadowToast.reset();

        // back to the front: the three queries answer; only the invite query knows the password
        main.pause().resume();
        waitFor(() -> shown(main.get(), InviteFriendsQueryDialog.class) != null);
        // A further 40 × 25 ms, about 1 s, gives late answers time to add a second dialog or a
        // toast before the counts are checked.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InviteFriendsQueryDialog).count());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void ordinaryTextOnTheClipboardStaysThere() throws Exception {
        signIn("device-1");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ClipboardManager clipboard = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "明天下午三点开会"));

        // back to the front: the three queries answer, and none knows the text
        main.pause().resume();
        // 160 × 25 ms, about 4 s, of drains lets all three queries answer before the clipboard is
        // read.
        for (int i = 0; i < 160; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("明天下午三点开会", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
