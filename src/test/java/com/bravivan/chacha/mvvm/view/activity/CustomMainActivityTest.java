package com.bravivan.chacha.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.home.cards.KeepingTagEditTitleModel;
import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;
import com.melvitix.tools.BaseApplication;
import globals.AppGlobals;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J32 home buttons: the edit screen moves a button between the shown and the hidden section. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CustomMainActivityTest.TestApp.class)
public class CustomMainActivityTest {

    /** App is not in the build yet; its base sets up the preferences the tags are kept in. */
    public static class TestApp extends BaseApplication {
    }

    @Test
    public void moveButtonToHiddenAndBack_keepsFlagAndPositions() {
        MainCustomTagBean travel = new MainCustomTagBean(4, "外出", 0, 0);
        MainCustomTagBean task = new MainCustomTagBean(13, "任务", 0, 0);
        MainCustomTagBean ad = new MainCustomTagBean(10, "福利", 0, 0);
        AppGlobals.finishLiveData.set(Arrays.asList(travel, task, ad));
        CustomMainActivity activity = Robolectric.buildActivity(CustomMainActivity.class).setup().get();
        CustomMainAdapter adapter = activity.getTagAdapter();
        // shown title, three buttons, hidden title
        assertEquals(5, adapter.getItemCount());
        assertSame(activity.tagList, adapter.getModels().get(4));

        clickMove(activity, 2);
        assertTrue(task.isViewHide());
        assertSame(task, adapter.getModels().get(4).getData());
        assertEquals(4, task.getPosition());
        assertEquals(2, ad.getPosition());

        clickMove(activity, 4);
        assertFalse(task.isViewHide());
        assertSame(task, adapter.getModels().get(3).getData());
        assertEquals(3, task.getPosition());
        assertTrue(adapter.getModels().get(4) instanceof KeepingTagEditTitleModel);
    }

    private static void clickMove(CustomMainActivity activity, int position) {
        RecyclerView rv = activity.getBinding().rv;
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_move).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
