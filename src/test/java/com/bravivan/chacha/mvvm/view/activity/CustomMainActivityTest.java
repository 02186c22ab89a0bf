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
import com.melvitix.tools.base.BaseMultipleModel;
import globals.AppGlobals;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J32 home buttons: the edit screen lists the main screen's buttons and moves one between the shown and the hidden section. */
@RunWith(RobolectricTestRunner.class)
public class CustomMainActivityTest {

    @Test
    public void listsTheHomeButtonsAndKeepsAHiddenOne() {
        CustomMainActivity activity = Robolectric.buildActivity(CustomMainActivity.class).setup().get();
        List<BaseMultipleModel<?, ?>> models = activity.getTagAdapter().getModels();
        // shown title, the eight buttons in MainActivity's order, hidden title
        assertEquals(10, models.size());
        assertEquals("装修", ((MainCustomTagBean) models.get(1).getData()).getName());
        assertEquals("浮动广告", ((MainCustomTagBean) models.get(8).getData()).getName());

        clickMove(activity, 7);
        activity.finish();
        // the start's list reads the flag and the order kept in the preferences
        assertTrue(AppGlobals.INSTANCE.getMainCustomTag(1).isViewHide());
        assertEquals(9, AppGlobals.INSTANCE.getMainCustomTag(1).getPosition());
        assertEquals(7, AppGlobals.INSTANCE.getMainCustomTag(10).getPosition());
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

    static void clickMove(CustomMainActivity activity, int position) {
        RecyclerView rv = activity.getBinding().rv;
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_move).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
