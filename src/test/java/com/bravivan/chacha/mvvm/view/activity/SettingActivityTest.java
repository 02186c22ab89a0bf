/*
 * Opens the settings screen with no user and a file planted in the cache directory, then works
 * through its switches and rows in one pass. The two sound switches are tapped and, after their
 * delayed save, read back from shared preferences. The music switch is then cycled while
 * Robolectric's media player shadow records each player and asserts when one is used in an invalid
 * state. Quick launch is tapped to confirm it is refused. Clear cache is confirmed through its
 * dialog's left button, after which the file is gone and the size label has changed.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ActivitySettingBinding;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog;
import com.melvitix.tools.utils.SharedPreferencesUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import globals.AppGlobals;

/** The sound switches are saved, quick launch is refused to a non-VIP user, clear cache empties the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class SettingActivityTest {

    @Test
    public void switchesSaveTheirSettingsQuickLaunchNeedsVipAndClearCacheEmptiesIt() throws Exception {
        // With no user set, the screen treats the test as non-VIP.
        AppGlobals.userLiveData.set(null);
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pangle_com.byted.pangle/ad.bin");
        cached.getParentFile().mkdirs();
        // The 4096 bytes give the cache a size, so the label read before clearing differs from the
        // label after.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ActivitySettingBinding binding = activity.getBinding();
        // Read after setup, when the screen shows the size that includes the planted file.
        String sizeBefore = binding.tvClearCache.getText().toString();
        // both sounds start on; a tap turns each off and saves it once the thumb has moved
        assertTrue(binding.svBgm.checked);
        assertTrue(binding.svSound.checked);
        binding.svBgm.performClick();
        binding.svSound.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The default passed is true, so only a stored false makes this pass.
        assertFalse(SharedPreferencesUtils.INSTANCE.getBoolean("soundEffectByBGM2", true));
        assertFalse(SharedPreferencesUtils.INSTANCE.getBoolean("soundEffectByClick2", true));

        // music on, off and on again: it plays again (the player, once playing, fails the test if used out of its state)
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Gives every data source default media info, so the shadow player accepts whatever source
        // the app sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Music is off after the first part, so three taps turn it on, off and on again; the first
        // player is set to assert only after the first tap has created it.
        for (int i = 0; i < 3; i++) {
            binding.svBgm.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            players.get(0).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        }
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        // Leaves music off at the end.
        binding.svBgm.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // quick launch: not VIP, so the switch goes back off, the VIP dialog shows and nothing is saved
        assertFalse(binding.svQuickLaunch.checked);
        binding.svQuickLaunch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(binding.svQuickLaunch.checked);
        assertNotNull(shown(activity, PetShowNotVipDialog.class));
        // Checks that the key is absent, not merely false: the refusal stores nothing at all.
        assertFalse(SharedPreferencesUtils.INSTANCE.getSharedPreferences().contains("quickLaunch"));

        // clear cache, confirmed in its dialog
        binding.clClearCache.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = null;
        // The confirm button is found by its id in any shown dialog fragment; if no fragment has
        // it, confirm stays null and the click fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.left_grey) != null) {
                confirm = f.getView().findViewById(R.id.left_grey);
            }
        }
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertNotEquals(sizeBefore, binding.tvClearCache.getText().toString());
    }
}
