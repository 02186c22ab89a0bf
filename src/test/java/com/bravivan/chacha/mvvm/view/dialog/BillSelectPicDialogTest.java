/*
 * Drives the keeping screen's picture flow end to end against the test server and a real database.
 * The first test enters an 8 on the keyboard, opens the picture dialog, and pays 100 gold to
 * unlock uploads. It publishes the refreshed user, picks a gallery file through a faked activity
 * result, checks the picture's placement, and finally confirms the saved record carries that file.
 * The second test unlocks through the model directly and takes a camera photo, which must come
 * back compressed into a cache folder with the capture file removed. Both tests share the
 * controller field that the teardown destroys.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import static app.model.Flows.shown;
import static app.model.Flows.first;
import static app.model.Flows.holdGold;
import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.FragmentKeepingTagBinding;
import com.bravivan.chacha.databinding.ViewKeepingKeyboardBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.view.activity.KeepingActivity;
import com.bravivan.chacha.mvvm.view.fragment.KeepingTagFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import app.model.KeepingModel;
import app.model.UserModel;
import globals.AppGlobals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A photo picked from the gallery through the keyboard's picture dialog is saved with the record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class, qualifiers = "w400dp-h2400dp")
public class BillSelectPicDialogTest {
    /**
     * Kept as a field so tearDown can take the activity through its closing lifecycle even when a
     * test fails midway.
     */
    private ActivityController<KeepingActivity> controller;

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        // Pauses, stops and destroys in lifecycle order. Clearing the global user keeps this
        // test's signed-in user from leaking into the next one.
        if (controller != null) controller.pause().stop().destroy();
        AppGlobals.userLiveData.set(null);
        stopServer();
    }

    @Test
    public void galleryPhotoPickedAfterTheUnlockIsStoredInTheRecordsImages() throws Exception {
        // The database must be initialised before the activity is built, because saving the record
        // later reads AppDatabase.db.
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        // 100 gold matches the unlock price the dialog below asks for.
        holdGold("device-1", 100);
        controller = Robolectric.buildActivity(KeepingActivity.class).setup();
        KeepingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentKeepingTagBinding) ((KeepingTagFragment) activity.getFragments().get(0)).getBinding())
                .rv.getChildAt(0).performClick();
        ViewKeepingKeyboardBinding keys = activity.getBinding().keyboard.getBinding();
        keys.tvKey8.performClick();

        keys.clSelectPic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillSelectPicDialog picDialog = find(activity, BillSelectPicDialog.class);
        RecyclerView rv = picDialog.getBinding().rv;
        waitFor(() -> rv.getChildCount() > 0);
        // the add slot: not unlocked yet, so the tap asks the server to unlock, which asks for 100 gold first
        // (ErrorStyle2Dialog); paid, the user is then refreshed
        rv.getChildAt(0).findViewById(R.id.rl).performClick();
        // Waits until the gold dialog is resumed, so its button is attached and responds to the
        // click.
        waitFor(() -> shown(activity, ErrorStyle2Dialog.class) != null && shown(activity, ErrorStyle2Dialog.class).isResumed());
        shown(activity, ErrorStyle2Dialog.class).getBinding().tvOk.performClick();
        Bean<UserBean> user = null;
        // Refreshes the user every 25 ms, for up to 200 rounds, until the server reports the
        // picture upload as unlocked (status 1).
        for (int i = 0; i < 200 && (user == null || user.getData().getBillNoteImgStatus() != 1); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            user = first(c -> new UserModel().refreshUser(c));
        }
        // Publishes the unlocked user globally, so the next tap on the add slot opens the photo
        // source dialog instead of asking to pay again.
        AppGlobals.userLiveData.set(user);
        shadowOf(Looper.getMainLooper()).idle();

        rv.getChildAt(0).findViewById(R.id.rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(activity, SelectPicDialog.class).getBinding().tvPhoto.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the pick intent the dialog started, so the result can be delivered back to the
        // same request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(activity.getCacheDir(), "gallery.png");
        // Writes a plain 40×30 PNG into the cache dir to play the gallery's chosen file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> picDialog.getAdapter().getData().get(0) != null);
        // the picture fills its slot, over the 添加图片 words (it was fitted to its width, the words cut above it)
        ViewGroup slot = rv.getChildAt(0).findViewById(R.id.rl);
        ImageView shownPic = slot.findViewById(R.id.iv);
        waitFor(() -> shownPic.getDrawable() instanceof BitmapDrawable);
        // Maps the drawable's bounds through the image matrix, then shifts them by the view's
        // offset, to get the drawn rectangle in the slot's coordinates.
        RectF drawn = new RectF(shownPic.getDrawable().getBounds());
        shownPic.getImageMatrix().mapRect(drawn);
        drawn.offset(shownPic.getLeft(), shownPic.getTop());
        // The picture must be the slot's last child, drawn above the other children, and must
        // cover the whole slot.
        assertTrue(drawn + " in " + slot.getWidth() + "x" + slot.getHeight(), slot.indexOfChild(shownPic) == slot.getChildCount() - 1
                && drawn.contains(0, 0, slot.getWidth(), slot.getHeight()));
        // The stored path is read before finishing, because the saved record's images are compared
        // against it.
        String path = picDialog.getAdapter().getData().get(0);
        picDialog.getBinding().tvFinish.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", keys.tvSelectPicCount.getText().toString());

        keys.tvKeyFinish.performClick();
        List<KeepingBean> saved = null;
        // Polls the unsynced records (getBySync(false)) on a worker thread until the saved one
        // appears, for up to about 5 s.
        for (int i = 0; i < 200 && (saved == null || saved.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            saved = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(false)).get();
        }
        assertEquals("-8.00", saved.get(0).getMoney());
        assertEquals(List.of(path), saved.get(0).getImages());
        // The record must hold exactly this one path, and the file must still exist on disk.
        assertTrue(new File(path).isFile());
    }

    @Test
    public void cameraPhotoIsCompressedIntoTheList() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        signIn("device-1");
        holdGold("device-1", 100);
        // Unlocks uploads through the model directly, skipping the gold dialog the first test goes
        // through.
        first(c -> new KeepingModel().unlockPicUpload(1, c));
        AppGlobals.userLiveData.set(first(c -> new UserModel().refreshUser(c)));
        controller = Robolectric.buildActivity(KeepingActivity.class).setup();
        KeepingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentKeepingTagBinding) ((KeepingTagFragment) activity.getFragments().get(0)).getBinding())
                .rv.getChildAt(0).performClick();
        activity.getBinding().keyboard.getBinding().clSelectPic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillSelectPicDialog picDialog = find(activity, BillSelectPicDialog.class);
        RecyclerView rv = picDialog.getBinding().rv;
        waitFor(() -> rv.getChildCount() > 0);

        rv.getChildAt(0).findViewById(R.id.rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(activity, SelectPicDialog.class).getBinding().tvCamera.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The test writes the photo to this file before returning the result. The empty result
        // intent below carries no data, so the flow relies on the picture already being in this
        // file.
        File taken = new File(activity.getCacheDir(), "fileForCamera");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", taken);
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        waitFor(() -> picDialog.getAdapter().getData().get(0) != null);
        File added = new File(picDialog.getAdapter().getData().get(0));
        // The added picture is a new file in the luban_disk_cache folder under the cache dir, not
        // the capture file itself.
        assertEquals(new File(activity.getCacheDir(), "luban_disk_cache"), added.getParentFile());
        assertTrue(added.isFile());
        assertFalse(taken.exists());
    }

    /**
     * Turns a missing dialog into an assertion naming its class, instead of a later
     * NullPointerException.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        T found = shown(activity, type);
        if (found == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return found;
    }
}
