/*
 * Supplies the rows of an app widget collection. onGetViewFactory returns a WidgetViewsFactory
 * that gives one RemoteViews row per entry in a lazily built list of drawable resource IDs, each
 * row showing that image in the iv view. The IDs are looked up by name for the even indices 0 to
 * 68, giving 35 entries. The static FrameAnimationFactory loads the same 35 images into an
 * AnimationDrawable instead. The ID list is built in onCreate and emptied in onDestroy.
 */
package com.bravivan.chacha.mvvm.view.appwidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.utils.LogUtilsKt;
import com.bravivan.chacha.R;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RemoteViewsService_2_2_2 extends RemoteViewsService {

    public static final FrameAnimationFactory frameFactory = new FrameAnimationFactory();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        LogUtilsKt.log("onGetViewFactory");
        return new WidgetViewsFactory();
    }

    public static final class FrameAnimationFactory {

        public final AnimationDrawable createAnimation(Context context) {
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // Each name is the prefix plus the index padded to two digits; e.g. index 8 gives
            // suffix 08 and 12 gives 12. Only even indices are used, giving 35 frames of 80 each,
            // 2800 per loop. A drawable that comes back null is skipped.
            for (int index = 0; index < 70; index++) {
                if (index % 2 == 0) {
                    String iconName = "app_widget_2_2_1_000" + (index < 10 ? "0" + index : index);
                    Drawable iconDrawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()));
                    if (iconDrawable != null) {
                        frameAnimation.addFrame(iconDrawable, 80);
                    }
                }
            }
            return frameAnimation;
        }
    }

    public final class WidgetViewsFactory implements RemoteViewsFactory {

        /**
         * Computed once per factory on the first getIconIds call; the provider gets the enclosing
         * service to use as the Context for resource lookups.
         */
        public final Lazy iconIdsLazy = (Lazy) LazyKt.lazy(new IconIdsProvider(RemoteViewsService_2_2_2.this));

        @Override
        public void onCreate() {
            LogUtilsKt.log("onCreate");
            // Forces the lazy list to be built when the factory is created, not when the first row
            // is requested.
            getIconIds();
            LogUtilsKt.log(String.valueOf(getIconIds()));
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
            // Empties the cached list itself; the lazy value is not rebuilt, so getCount returns 0
            // afterwards.
            getIconIds().clear();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.item_app_widget_2_2_1);
            // The position indexes the ID list directly, so it must be below getCount.
            contentView.setImageViewResource(R.id.iv, getIconIds().get(position));
            return contentView;
        }

        @Override
        public int getCount() {
            return getIconIds().size();
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Row IDs equal their positions, which stay fixed because the list order never
            // changes.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public RemoteViews getLoadingView() {
            return new RemoteViews(getPackageName(), R.layout.item_app_widget_2_2_1);
        }

        public final List<Integer> getIconIds() {
            return (List) iconIdsLazy.getValue();
        }

        public final class IconIdsProvider extends Lambda implements Function0 {

            public final RemoteViewsService_2_2_2 service;

            public IconIdsProvider(RemoteViewsService_2_2_2 service) {
                super(0);
                this.service = service;
            }

            @Override
            public final Object invoke() {
                // getIdentifier returns 0 for a name with no matching drawable, and that 0 is
                // still added, so the list always holds 35 entries.
                List ids = new ArrayList();
                for (int index = 0; index < 70; index++) {
                    if (index % 2 == 0) {
                        String iconName = "app_widget_2_2_1_000" + (index < 10 ? "0" + index : index);
                        Context context = service;
                        int id = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                        ids.add(id);
                    }
                }
                return ids;
            }
        }
    }
}
