package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.first;
import static app.model.Flows.start;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;

import static app.model.Flows.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.provider.Settings;
import androidx.fragment.app.Fragment;

import app.model.TaskModel;
import app.model.Flows;
import app.model.UserModel;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.databinding.FragmentMailTypeBinding;
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean;
import com.bravivan.chacha.mvvm.view.adapter.OfficialMsgAdapter;
import com.bravivan.chacha.mvvm.view.dialog.GalGameDialog;
import com.bravivan.chacha.mvvm.view.dialog.NpcRewardDialog;
import com.bravivan.chacha.mvvm.view.fragment.MailTypeFragment;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneChildView;
import com.bravivan.chacha.mvvm.view.widget.scene.SceneView;
import java.lang.reflect.Field;
import java.util.List;
import globals.AppGlobals;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Home scene: after the device login, MainActivity refreshes the user and shows the server's gold in tv_coin;
 * its NPCs talk and its mailbox opens the mail. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHomeTest {

    /**
     * Runs before every test, so each test talks to a server started just for it.
     */
    @Before
    public void setUp() throws Exception {
        startServer();
        // a device has an android_id (the app reads it through Settings.System)
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
    }

    @After
    public void tearDown() {
        stopServer();
        // userLiveData is shared app state; clearing it keeps this test's logged-in user out of
        // the next test.
        AppGlobals.userLiveData.set(null);
    }

    @Test
    public void homeShowsTheGoldTheServerHoldsAfterLogin() throws Exception {
        AppGlobals.userLiveData.set(first(c -> new UserModel().login("device-1", c)));
        // the user earns 10 gold on the server after the login the app cached (gold 0)
        first(c -> new TaskModel().claimTaskReward(c));

        // The activity starts after the reward, so the 10 it shows can only come from its own
        // refresh, not from the cached login holding 0.
        MainActivity activity = start(MainActivity.class);
        waitFor(() -> "10".contentEquals(activity.getBinding().tvCoin.getText()));
        // The refresh must also replace the cached user, not only the text in tv_coin.
        assertEquals(10, AppGlobals.userLiveData.getValue().getData().getGold());
    }

    /** An NPC on the home scene talks when tapped; its gift option gives gold and shows the gift. */
    @Test
    public void npcOnTheSceneTalksAndGivesItsGift() throws Exception {
        // animations off, so the dialogue's bobbing arrow does not restart itself forever
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        AppGlobals.userLiveData.set(first(c -> new UserModel().login("device-1", c)));
        MainActivity activity = start(MainActivity.class);
        waitFor(() -> child(activity, "npc1") != null);
        child(activity, "npc1").getView().performClick();
        // A lambda can only capture effectively final locals, so a one-element array carries the
        // dialog it finds back out.
        GalGameDialog[] talk = new GalGameDialog[1];
        waitFor(() -> (talk[0] = shown(activity, GalGameDialog.class)) != null);
        // The dialog's arguments hold the NPC's bean under the key "bean".
        assertEquals("邮差小鸽", ((NpcDialogBean) talk[0].getArguments().getParcelable("bean")).getNpcName());
        // the gift, as the dialogue reports the option chosen
        talk[0].onProgressChanged.invoke(1L, 2L);
        waitFor(() -> shown(activity, NpcRewardDialog.class) != null);
        // Read back from the server rather than the cache: after the gift the user holds 5 gold.
        assertEquals(5, Flows.<Bean<UserBean>>first(c -> new UserModel().refreshUser(c)).getData().getGold());
    }

    /** The mailbox on the home scene opens the mail, whose notices tab lists the official notices. */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void mailboxOnTheSceneOpensTheMailWithItsNotices() throws Exception {
        AppGlobals.userLiveData.set(first(c -> new UserModel().login("device-1", c)));
        MainActivity activity = start(MainActivity.class);
        waitFor(() -> child(activity, "mailbox") != null);
        // Drains every screen the home started on its own, so the next intent read is the one the
        // mailbox click starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens the home started on its own (adoption)
        }
        child(activity, "mailbox").getView().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // If the mailbox click started nothing, next is null and this line fails with an NPE
        // rather than an assertion.
        assertEquals(MailActivity.class.getName(), next.getComponent().getClassName());

        MailActivity mail = start(MailActivity.class, next);
        // Index 1 is the second tab, the notices tab.
        mail.getBinding().tl.getTabAt(1).select();
        waitFor(() -> {
            for (Fragment f : mail.getSupportFragmentManager().getFragments()) {
                // Every fragment is cast to MailTypeFragment; its binding is still null until its
                // view exists, hence the null check.
                FragmentMailTypeBinding list = (FragmentMailTypeBinding) ((MailTypeFragment) f).getBinding();
                // Only the list with the official notices counts, and it must hold exactly 2.
                if (list != null && list.rv.getAdapter() instanceof OfficialMsgAdapter) return list.rv.getAdapter().getItemCount() == 2;
            }
            return false;
        });
    }

    /** The scene's child of this tag (SceneView keeps them to itself), or null. */
    private static SceneChildView child(MainActivity activity, String tag) {
        try {
            // childViews is private to SceneView; a renamed field surfaces as an AssertionError
            // instead of a null child.
            Field field = SceneView.class.getDeclaredField("childViews");
            field.setAccessible(true);
            for (Object c : (List<?>) field.get(activity.getBinding().scene)) {
                // Every child is cast to SceneChildView; the first child with a matching tag wins.
                if (tag.equals(((SceneChildView) c).getData().getTag())) return (SceneChildView) c;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
