/*
 * Walks the widget store flow in Robolectric. setUp starts the server, signs in and initialises
 * Room before each test, and tearDown destroys the opened screens and clears the static
 * currentWidget and the global user. The first test opens the fifth store card and tries a VIP
 * style, expecting the VIP dialog with nothing saved. It then saves the free style, waits for
 * currentWidget, checks the Room row, and creates a widget through ShadowAppWidgetManager to check
 * what the provider draws and stores. The second test saves the free style, opens the my-widgets
 * screen, and checks that its one row shows only the plain preview.
 */
package com.bravivan.chacha.mvvm.view.activity;

import static app.model.Flows.signIn;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static app.model.Flows.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravivan.chacha.R;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.databinding.BindingsInflateTest;
import com.bravivan.chacha.databinding.DialogPetShowNotVipBinding;
import com.bravivan.chacha.databinding.FragmentAppWidgetMyBinding;
import com.bravivan.chacha.databinding.ItemAppWidgetMyBinding;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;
import com.bravivan.chacha.mvvm.view.appwidget.AppWidget_4_2;
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog;
import com.bravivan.chacha.mvvm.view.fragment.AppWidgetMyFragment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.model.Flows;
import globals.AppGlobals;
import widget.WidgetStyleRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Store card "快捷记账-中" -> edit screen; a VIP style is refused for a non-VIP user, the free one is saved, pinned, and the desktop widget draws it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindingsInflateTest.TestApp.class)
public class AppWidgetStoreActivityTest {

    /**
     * Kept as fields so tearDown can close them wherever a test stopped.
     */
    private ActivityController<AppWidgetStoreActivity> store;
    private ActivityController<AppWidgetEditActivity> edit;

    @Before
    public void setUp() throws Exception {
        // Every test here needs the server, a signed-in user and Room, so all three are set up
        // before each test.
        startServer();
        signIn("device-1");
        AppDatabase.Companion.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (edit != null) edit.pause().stop().destroy();
        if (store != null) store.pause().stop().destroy();
        // currentWidget is static, and clearing it stops a later test's waitFor on it from passing
        // at once.
        WidgetStyleRepository.currentWidget = null;
        AppGlobals.userLiveData.set(null);
        stopServer();
    }

    @Test
    public void pickedStyleIsSavedPinnedAndDrawnVipStyleRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Pin requests are enabled on the shadow manager so the save path that asks the launcher
        // to pin can go ahead.
        widgets.setRequestPinAppWidgetSupported(true);

        store = Robolectric.buildActivity(AppWidgetStoreActivity.class).setup();
        RecyclerView cards = store.get().getBinding().rv;
        // Scrolling to position 4 and idling lays that card out, so its view holder is not null
        // when clicked.
        cards.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        cards.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The shadow records the click's intent instead of launching it, and the edit screen is
        // built from that intent.
        Intent next = shadowOf(store.get()).getNextStartedActivity();
        assertEquals(AppWidgetEditActivity.class.getName(), next.getComponent().getClassName());

        edit = Robolectric.buildActivity(AppWidgetEditActivity.class, next).setup();
        AppWidgetEditActivity screen = edit.get();
        assertEquals("快捷记账-中", screen.getBinding().tvTitle.getText().toString());
        assertEquals("保存并添加到桌面", screen.getBinding().tvSave.getText().toString());
        RecyclerView styles = screen.getBinding().rvStyle;
        // 4_2_1_2 is a VIP style: saving it shows the VIP dialog and stores nothing
        styles.getChildAt(1).performClick();
        screen.getBinding().tvSave.performClick();
        // Idling lets the dialog's fragment transaction commit so the dialog can be found among
        // the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is picked by type, since other fragments may also be attached.
        PetShowNotVipDialog refused = (PetShowNotVipDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PetShowNotVipDialog).findFirst().orElse(null);
        assertEquals("该样式为会员专属哦", ((DialogPetShowNotVipBinding) refused.getBinding()).tvTitle.getText().toString());
        // No widget row for spec 4_2 shows that the refused save stored nothing.
        assertTrue(db(() -> AppDatabase.db.appWidgetDao().getBySpecs("4_2")).isEmpty());
        // Dismissed so that the next save starts with no dialog over the screen.
        refused.dismiss();

        // the free style 4_2_1_1 saves, and the screen asks the launcher to pin it
        styles.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the save button's throttle passes
        screen.getBinding().tvSave.performClick();
        // currentWidget being set marks the save as done.
        waitFor(() -> WidgetStyleRepository.currentWidget != null);
        List<AppWidgetBean> saved = db(() -> AppDatabase.db.appWidgetDao().getBySpecs("4_2"));
        assertEquals(1, saved.size());
        assertEquals("4_2_1_1", saved.get(0).getStyle());
        // isVip of 0 confirms the free style was the one stored.
        assertEquals(0, saved.get(0).isVip());

        // the launcher adds the widget: the provider stores it under the saved style and draws that style
        int id = widgets.createWidget(AppWidget_4_2.class, R.layout.appwidget_4_2);
        // the provider draws from IO threads, more than once, so each look takes the drawables as they stand
        waitFor(() -> {
            View widget = widgets.getViewFor(id);
            ImageView icon = widget.findViewById(R.id.iv_cha_icon);
            // All three parts of the style's look must hold in the same poll: the date block
            // hidden, and the background and icon created from that style's resources.
            return widget.findViewById(R.id.ll_4_2_date).getVisibility() == View.GONE
                    && drawnFrom(widget.getBackground()) == R.drawable.bg_bde294_20
                    && drawnFrom(icon.getDrawable()) == R.drawable.icon_app_widget_4_2_1_1_null;
        });
        // The desktop row for the new widget id points back to the saved style row through
        // parentId.
        AppWidgetDesktopBean desktop = db(() -> AppDatabase.db.appWidgetDesktopDao().getById(id));
        assertEquals(saved.get(0).getId(), desktop.getParentId());
    }

    @Test
    public void savedWidgetsRowInMyWidgetsShowsOnlyItsOwnPreview() throws Exception {
        // Uses the same fifth card and the same first, free style as the first test.
        store = Robolectric.buildActivity(AppWidgetStoreActivity.class).setup();
        RecyclerView cards = store.get().getBinding().rv;
        cards.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        cards.findViewHolderForAdapterPosition(4).itemView.performClick();
        edit = Robolectric.buildActivity(AppWidgetEditActivity.class, shadowOf(store.get()).getNextStartedActivity()).setup();
        edit.get().getBinding().rvStyle.getChildAt(0).performClick();
        edit.get().getBinding().tvSave.performClick();
        // Here the edit screen finishing marks the save as done.
        waitFor(() -> edit.get().isFinishing());
        // The edit screen is destroyed and the field cleared so that tearDown does not destroy it
        // a second time.
        edit.pause().stop().destroy();
        edit = null;

        // back on the store, "my widgets" lists the saved medium widget on its page
        store.get().getBinding().tvMy.performClick();
        AppWidgetMyActivity mine = Flows.start(AppWidgetMyActivity.class, shadowOf(store.get()).getNextStartedActivity());
        // The fragment at index 1 holds the list the saved widget appears in, and its binding is
        // cast to reach the RecyclerView.
        RecyclerView rows = ((FragmentAppWidgetMyBinding) ((AppWidgetMyFragment) mine.fragments.get(1)).getBinding()).rv;
        // One row: the single widget saved above.
        waitFor(() -> rows.getChildCount() == 1);
        ItemAppWidgetMyBinding row = ItemAppWidgetMyBinding.bind(rows.getChildAt(0));
        // Only ivPreview is visible, and both other preview layouts stay gone.
        assertEquals(View.VISIBLE, row.ivPreview.getVisibility());
        assertEquals(View.GONE, row.clPreview223.getVisibility());
        assertEquals(View.GONE, row.clPreview441.getVisibility());
    }

    private static int drawnFrom(Drawable drawable) {
        // A missing drawable maps to 0, which matches no resource id, so the widget condition
        // simply fails that poll.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    private static <T> T db(Callable<T> query) throws Exception {
        // Runs a DAO query on a fresh single-thread executor and blocks until its result is ready.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }
}
