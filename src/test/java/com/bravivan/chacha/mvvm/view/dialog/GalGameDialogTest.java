/*
 * Tests the NPC dialogue dialog on a bare activity. It sets animator durations to zero, passes a
 * bean with an NPC id, lines and options through the "bean" argument, and shows the dialog. The
 * first test taps through both lines, opens the option list, lays it out by hand and taps the
 * first option, expecting NPC 7 and option 3 to be reported through onProgressChanged. The second
 * test taps nothing and only advances the main looper clock, expecting the single line to be typed
 * out in full.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.databinding.DialogGalgameBinding;
import com.bravivan.chacha.databinding.DialogGalgameOptionBinding;
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean;
import com.melvitix.tools.utils.SharedPreferencesUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** NPC dialogue: taps run through the lines, then the chosen option goes out with the NPC id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalGameDialogTest {

    @Test
    public void tapsShowEachLineThenTheChosenOptionIsReported() throws Exception {
        // Animations off, so the bobbing "next" arrow does not restart itself forever.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        // Initialised with the application before the dialog is shown.
        SharedPreferencesUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // NPC 7 has two lines and one option, id 3. These ids are what the callback must report.
        NpcDialogBean bean = new NpcDialogBean(7L, "阿婆", Arrays.asList("你好", "再见"), "",
                Collections.singletonList(new NpcDialogBean.Options(3L, "好的")));
        GalGameDialog dialog = new GalGameDialog();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        dialog.setArguments(args);
        // A two-slot array lets the lambda record both ids, since a lambda cannot assign local
        // variables.
        long[] reported = new long[2];
        dialog.onProgressChanged = (npcId, optionId) -> {
            reported[0] = npcId;
            reported[1] = optionId;
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        };
        dialog.show(activity.getSupportFragmentManager());
        idle();
        DialogGalgameBinding binding = (DialogGalgameBinding) dialog.binding;
        View root = binding.getRoot();

        // A tap while a line is typing shows it whole; the next tap moves to the next line.
        root.performClick();
        assertEquals("你好", binding.ggtv.getText().toString());
        // The second tap moves to "再见", which starts typing. The third completes it, so three taps
        // in all reach the full second line.
        root.performClick();
        root.performClick();
        assertEquals("再见", binding.ggtv.getText().toString());

        // After the last line the options open; choosing one reports it and closes both dialogs.
        root.performClick();
        idle();
        assertNotNull(dialog.optionDialog);
        RecyclerView rv = ((DialogGalgameOptionBinding) dialog.optionDialog.binding).rv;
        // Measures and lays out the list at 1000×1000 by hand so the RecyclerView creates its
        // rows. Otherwise findViewHolderForAdapterPosition could return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        // each option row has its panel: the window's 0.8 dim is under the rows
        assertNotNull(rv.findViewHolderForAdapterPosition(0).itemView.getBackground());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(7L, reported[0]);
        assertEquals(3L, reported[1]);
    }

    @Test
    public void untappedLineTypesOutToItsLastCharacter() throws Exception {
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        SharedPreferencesUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NpcDialogBean bean = new NpcDialogBean(7L, "阿婆", Collections.singletonList("你好呀"), "",
                Collections.singletonList(new NpcDialogBean.Options(3L, "好的")));
        GalGameDialog dialog = new GalGameDialog();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager());
        idle();

        // Advances the main looper clock by 2 s with no tap, so the line can finish typing on its
        // own timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("你好呀", ((DialogGalgameBinding) dialog.binding).ggtv.getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
