/*
 * Robolectric tests for the record detail screen and the photo viewer. One stores a KeepingBean in
 * Room, opens StatisticDetailActivity on it, confirms the delete and polls Room until the record
 * shows up as unsynced. The other two open Photo2Activity on a generated bitmap, pinch it with
 * multi-touch events they build themselves, and check the PhotoView's image matrix. tearDown
 * closes the static database and clears it, so each test initialises its own.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.view.dialog.DeleteDialog;
import com.melvitix.tools.widget.photo.Photo2;
import com.melvitix.tools.widget.photo.Photo2Activity;
import com.melvitix.tools.widget.photo.PhotoConst;
import com.melvitix.tools.widget.photo.PhotoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A record opened in StatisticDetailActivity is shown, and deleting it marks it deleted and unsynced in Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class StatisticDetailActivityTest {

    @After
    public void tearDown() {
        // The field is also nulled so that the next init cannot reuse a closed database.
        if (AppDatabase.db != null) AppDatabase.db.close();
        AppDatabase.db = null;
    }

    @Test
    public void deleteConfirmedInTheDialogSoftDeletesTheRecordAndClosesTheScreen() throws Exception {
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
        KeepingBean record = new KeepingBean("r-1", 0L, 1L, "-12.50", 1_700_000_000_000L, 1L, 0L, "午饭",
                0L, 0L, true, 0, 0L, new ArrayList<>());
        // Room rejects queries on the main thread by default, so the insert runs on a worker
        // thread and get() blocks until it is done.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().insert(record)).get();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticDetailActivity.class)
                .putExtra("bean", new KeepingDetailBean(record, null));
        ActivityController<StatisticDetailActivity> controller =
                Robolectric.buildActivity(StatisticDetailActivity.class, intent).setup();
        StatisticDetailActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支出", activity.getBinding().tvType.getText().toString());
        assertEquals("午饭", activity.getBinding().tvDesc.getText().toString());

        activity.getBinding().tvDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This assumes the DeleteDialog is the first fragment in the manager.
        DeleteDialog dialog = (DeleteDialog) activity.getSupportFragmentManager().getFragments().get(0);
        dialog.getBinding().tv1.performClick();

        List<KeepingBean> unsynced = null;
        // Polls up to 200 times at 25 ms, about 5 s, until Room returns an unsynced record. Each
        // query runs off the main thread, as the insert did.
        for (int i = 0; i < 200 && (unsynced == null || unsynced.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            unsynced = Executors.newSingleThreadExecutor().submit(() -> AppDatabase.db.keepingDao().getBySync(false)).get();
        }
        assertEquals(1, unsynced.size());
        assertEquals("r-1", unsynced.get(0).getId());
        // isDel is 1 for the deleted record, and the row itself is still there.
        assertEquals(1, unsynced.get(0).isDel());
        assertFalse(unsynced.get(0).getSync());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinchOnAZoomedPhotoKeepsThePointUnderTheFingersInPlace() throws Exception {
        Photo2Activity viewer = openPhoto(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        // The first pinch spreads from 70 to 105 px around (110, 120) and zooms in. Its matrix is
        // the starting point for the second pinch.
        pinch(viewer, 110, 120, 70, 105);
        float[] before = matrix(viewer.getPhotoView());
        pinch(viewer, 210, 120, 60, 95);
        float[] after = matrix(viewer.getPhotoView());
        // The image coordinate under x = 210 before the second pinch. For example, with transX −50
        // and scale 2 it is (210 + 50) / 2 = 130, and after the pinch 130 × newScale + newTransX
        // must come back to 210 within 0.5 px.
        float imageX = (210 - before[Matrix.MTRANS_X]) / before[Matrix.MSCALE_X];
        assertTrue(after[Matrix.MSCALE_X] > before[Matrix.MSCALE_X]);
        assertEquals(210f, after[Matrix.MTRANS_X] + imageX * after[Matrix.MSCALE_X], 0.5f);
    }

    @Test
    public void aSecondPhotoOnTheSameViewIsFittedAfreshAndUnzoomed() throws Exception {
        Photo2Activity viewer = openPhoto(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        pinch(viewer, 110, 120, 70, 105);
        PhotoView photo = viewer.getPhotoView();
        // The new bitmap goes into the same view that is still zoomed from the first pinch.
        photo.setImageBitmap(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the tall photo is not zoomed, fits the view's height and stands in its middle
        assertEquals(1f, photo.getScale(), 0f);
        // Fitting height: in a 1080 × 1920 view the scale is 1920 / 600 = 3.2, the photo is 960 px
        // wide, and transX is (1080 − 960) / 2 = 60.
        float scale = photo.getHeight() / 600f;
        float[] fit = matrix(photo);
        assertEquals(scale, fit[Matrix.MSCALE_X], 0.001f);
        assertEquals((photo.getWidth() - 300 * scale) / 2, fit[Matrix.MTRANS_X], 0.5f);
        assertEquals(0f, fit[Matrix.MTRANS_Y], 0.5f);
    }

    /** The viewer as a tap on a record's picture opens it, once its one photo is loaded into the PhotoView. */
    private static Photo2Activity openPhoto(Bitmap bitmap) throws InterruptedException {
        // The viewer reads its photos from this static list.
        PhotoConst.photos = Collections.singletonList(new Photo2<Object>(bitmap, null));
        Photo2Activity viewer = Robolectric.buildActivity(Photo2Activity.class).setup().get();
        waitFor(() -> viewer.getPhotoView() != null && viewer.getPhotoView().getDrawable() instanceof BitmapDrawable);
        return viewer;
    }

    private static float[] matrix(PhotoView photo) {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        return values;
    }

    /** Two fingers on a diagonal through (x, y) of the photo spread from `from` to `to` px off it each way, rest, and lift. */
    private static void pinch(Photo2Activity screen, float x, float y, float from, float to) {
        int[] at = new int[2];
        // Events go to the activity, so the view's coordinates are shifted by its position in the
        // window.
        screen.getPhotoView().getLocationInWindow(at);
        x += at[0];
        y += at[1];
        long t = SystemClock.uptimeMillis();
        // Pointer index 1 is shifted into the action bits, so POINTER_DOWN and POINTER_UP refer to
        // the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The fingers sit at (x − d, y − d) and (x + d, y + d), so their midpoint stays at (x, y)
        // for every value of d.
        screen.dispatchTouchEvent(fingers(t, t, MotionEvent.ACTION_DOWN, x - from, y - from));
        screen.dispatchTouchEvent(fingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | second, x - from, y - from, x + from, y + from));
        for (int i = 1; i <= 5; i++) {
            // Five evenly spaced offsets. From 70 to 105 they are 77, 84, 91, 98 and 105.
            float d = from + (to - from) * i / 5;
            screen.dispatchTouchEvent(fingers(t, t + 10 + 10 * i, MotionEvent.ACTION_MOVE, x - d, y - d, x + d, y + d));
        }
        // The last move repeats the end position 500 ms after the final step, so both fingers lift
        // without any recent motion.
        screen.dispatchTouchEvent(fingers(t, t + 600, MotionEvent.ACTION_MOVE, x - to, y - to, x + to, y + to));
        screen.dispatchTouchEvent(fingers(t, t + 600, MotionEvent.ACTION_POINTER_UP | second, x - to, y - to, x + to, y + to));
        // The final UP carries only the first finger, the one left after POINTER_UP.
        screen.dispatchTouchEvent(fingers(t, t + 600, MotionEvent.ACTION_UP, x - to, y - to));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The values are read as x,y pairs, one pointer per pair, and an odd trailing value is
     * ignored. Pointer ids run from 0 in order, so they match the pointer index encoded in the
     * action.
     */
    private static MotionEvent fingers(long down, long time, int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        // Meta state, button state, device id, edge flags and flags are all 0, precision is 1 on
        // both axes, and the source is the touchscreen.
        return MotionEvent.obtain(down, time, action, properties.length, properties, coords, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
