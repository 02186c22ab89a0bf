/*
 * Binds tab titles for NewVipActivity's TabLayout: given a tab and its position, it sets the tab's
 * text to the title stored at that index.
 */
package app.observer;

import com.google.android.material.tabs.TabLayout;
import com.bravivan.chacha.mvvm.view.activity.NewVipActivity;

public final class NewVipTabTitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final NewVipActivity activity;

    public NewVipTabTitleBinder(NewVipActivity newVipActivity) {
        super(2);
        this.activity = newVipActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TabLayout.Tab tab = (TabLayout.Tab) first;
        int intValue = ((Number) second).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        // getTabTitles must hold an entry for every position received, and each entry must be a
        // CharSequence.
        tab.setText((CharSequence) this.activity.getTabTitles().get(intValue));
        return kotlin.Unit.INSTANCE;
    }
}
