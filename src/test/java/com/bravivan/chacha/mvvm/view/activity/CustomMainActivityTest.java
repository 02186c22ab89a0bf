/*
 * Robolectric tests for the screen that edits the home buttons. They check the order of the
 * adapter's models (shown title, shown buttons, hidden title, hidden buttons), each bean's hide
 * flag and position, and what AppGlobals reports once the screen closes. Tests either take the
 * default buttons or put beans into AppGlobals.finishLiveData before building the activity. The
 * clickMove and drag helpers lay out the RecyclerView or send real touch events, and they drain
 * the main looper so that posted adapter changes land before each assertion.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;
import app.home.cards.KeepingTagEditTitleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;
import com.melvitix.tools.base.BaseMultipleModel;
import globals.AppGlobals;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home buttons: the edit screen lists the main screen's buttons and moves one between the shown and the hidden section. */
@RunWith(RobolectricTestRunner.class)
public class CustomMainActivityTest {

    @Test
    public void listsTheHomeButtonsAndKeepsAHiddenOne() {
        // setup() takes the activity through create, start and resume, so the adapter already
        // holds its models when getModels() is read.
        CustomMainActivity activity = Robolectric.buildActivity(CustomMainActivity.class).setup().get();
        List<BaseMultipleModel<?, ?>> models = activity.getTagAdapter().getModels();
        // shown title, the eight buttons in MainActivity's order, hidden title
        assertEquals(10, models.size());
        // Index 0 is the shown title, so the eight buttons sit at indexes 1 to 8 and the hidden
        // title at 9.
        assertEquals("装修", ((MainCustomTagBean) models.get(1).getData()).getName());
        assertEquals("浮动广告", ((MainCustomTagBean) models.get(8).getData()).getName());

        clickMove(activity, 7);
        // The asserts come after finish(), so they read what AppGlobals holds once the screen has
        // closed.
        activity.finish();
        // the start's list reads the flag and the order kept in the preferences
        assertTrue(AppGlobals.INSTANCE.getMainCustomTag(1).isViewHide());
        // Positions are adapter indexes. With one button moved, seven shown buttons take indexes 1
        // to 7, the hidden title takes 8 and the moved button takes 9.
        assertEquals(9, AppGlobals.INSTANCE.getMainCustomTag(1).getPosition());
        assertEquals(7, AppGlobals.INSTANCE.getMainCustomTag(10).getPosition());
    }

    @Test
    public void moveButtonToHiddenAndBack_keepsFlagAndPositions() {
        MainCustomTagBean travel = new MainCustomTagBean(4, "外出", 0, 0);
        MainCustomTagBean task = new MainCustomTagBean(13, "任务", 0, 0);
        MainCustomTagBean ad = new MainCustomTagBean(10, "福利", 0, 0);
        // The three beans start at position 0. The screen's own positions replace these, as the
        // asserts after each move show.
        AppGlobals.finishLiveData.set(Arrays.asList(travel, task, ad));
        CustomMainActivity activity = Robolectric.buildActivity(CustomMainActivity.class).setup().get();
        CustomMainAdapter adapter = activity.getTagAdapter();
        // shown title, three buttons, hidden title
        assertEquals(5, adapter.getItemCount());
        // Index 4 is the hidden title, and the activity's tagList field is that same model object.
        assertSame(activity.tagList, adapter.getModels().get(4));

        // Moving index 2 (task) gives: title, travel, ad, hidden title, task. So task lands at 4
        // and ad moves up from 3 to 2.
        clickMove(activity, 2);
        assertTrue(task.isViewHide());
        assertSame(task, adapter.getModels().get(4).getData());
        assertEquals(4, task.getPosition());
        assertEquals(2, ad.getPosition());

        // Moving task back appends it to the shown section at 3, which pushes the hidden title
        // back to 4.
        clickMove(activity, 4);
        assertFalse(task.isViewHide());
        assertSame(task, adapter.getModels().get(3).getData());
        assertEquals(3, task.getPosition());
        assertTrue(adapter.getModels().get(4) instanceof KeepingTagEditTitleModel);
    }

    /**
     * The tall screen qualifier lets all six rows get view holders. drag() does no measuring of
     * its own and needs both rows laid out.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void draggingWithinASectionKeepsEachButtonsFlag() {
        MainCustomTagBean travel = new MainCustomTagBean(4, "外出", 0, 0);
        MainCustomTagBean task = new MainCustomTagBean(13, "任务", 0, 0);
        MainCustomTagBean ad = new MainCustomTagBean(10, "福利", 0, 0);
        MainCustomTagBean pet = new MainCustomTagBean(1, "装修", 0, 0);
        AppGlobals.finishLiveData.set(Arrays.asList(travel, task, ad, pet));
        CustomMainActivity activity = Robolectric.buildActivity(CustomMainActivity.class).setup().get();
        CustomMainAdapter adapter = activity.getTagAdapter();
        // Each click at index 3 moves the button there into the hidden section. Two clicks hide ad
        // and then pet, leaving two shown buttons.
        clickMove(activity, 3);
        clickMove(activity, 3);
        // shown title, two buttons, hidden title, two hidden buttons
        assertTrue(adapter.getModels().get(3) instanceof KeepingTagEditTitleModel);
        MainCustomTagBean hiddenFirst = (MainCustomTagBean) adapter.getModels().get(4).getData();
        MainCustomTagBean hiddenSecond = (MainCustomTagBean) adapter.getModels().get(5).getData();
        MainCustomTagBean shownFirst = (MainCustomTagBean) adapter.getModels().get(1).getData();
        MainCustomTagBean shownSecond = (MainCustomTagBean) adapter.getModels().get(2).getData();

        // Dragging the first hidden row onto the second swaps them, and both must stay hidden.
        drag(activity, 4, 5);
        assertSame(hiddenSecond, adapter.getModels().get(4).getData());
        assertTrue(hiddenFirst.isViewHide());
        assertTrue(hiddenSecond.isViewHide());

        // The same check for the shown section: the swap must not change either button's flag.
        drag(activity, 1, 2);
        assertSame(shownSecond, adapter.getModels().get(1).getData());
        assertFalse(shownFirst.isViewHide());
        assertFalse(shownSecond.isViewHide());
    }

    @Test
    public void checkingAButtonScrolledOutOfSightChecksThatButton() {
        CustomMainActivity activity = Robolectric.buildActivity(CustomMainActivity.class).setup().get();
        RecyclerView rv = activity.getBinding().rv;
        shadowOf(Looper.getMainLooper()).idle();
        // A 400 px tall list shows only a few rows, so later scrolling recycles the view that was
        // bound to index 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 400);
        BaseMultipleModel<?, ?> decorate = activity.getTagAdapter().getModels().get(1);
        // scrolled to the end, the view that showed 装修 is recycled
        for (int i = 0; i < 40; i++) rv.scrollBy(0, 100);
        // The model is checked after its view has been recycled, and the flag must still stick on
        // the model.
        decorate.setChecked(true);
        assertTrue(decorate.isChecked());
    }

    static void clickMove(CustomMainActivity activity, int position) {
        RecyclerView rv = activity.getBinding().rv;
        // Pending posts are drained first so that the layout below sees the adapter's latest
        // models.
        shadowOf(Looper.getMainLooper()).idle();
        // A 4000 px tall layout gives every row a view holder. Without it,
        // findViewHolderForAdapterPosition returns null and the click throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_move).performClick();
        // Draining again runs any changes the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Long-presses the row at from, drags it down onto the row at to and lets go, as a finger does on the list. */
    static void drag(CustomMainActivity activity, int from, int to) {
        RecyclerView rv = activity.getBinding().rv;
        // A one-second idle lets earlier moves and animations settle before row bounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = rv.findViewHolderForAdapterPosition(from).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // The drag ends 2 px past the target row's bottom. For example, with bottoms at 400 and
        // 500 the distance is 102, so the dragged row's bottom passes the target's.
        float distance = rv.findViewHolderForAdapterPosition(to).itemView.getBottom() - row.getBottom() + 2;
        long down = SystemClock.uptimeMillis();
        touch(rv, down, MotionEvent.ACTION_DOWN, x, y);
        // Holding past the long-press timeout makes the press count as a long press before any
        // move is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Ten moves of a tenth of the distance each, 20 ms apart, give the list gradual steps
        // instead of a jump.
        for (int step = 1; step <= 10; step++) {
            touch(rv, down, MotionEvent.ACTION_MOVE, x, y + distance * step / 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        touch(rv, down, MotionEvent.ACTION_UP, x, y + distance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void touch(RecyclerView rv, long down, int action, float x, float y) {
        // Every event carries the same down time, so the list treats them as one gesture. The
        // event goes back to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        rv.dispatchTouchEvent(event);
        event.recycle();
    }
}
