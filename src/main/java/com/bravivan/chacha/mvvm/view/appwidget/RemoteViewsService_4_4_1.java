/*
 * Supplies the rows of an app widget collection from the 4_4_1 image set. onGetViewFactory returns
 * a WidgetViewsFactory whose lazily built list of drawable resource IDs yields one RemoteViews row
 * per ID, each showing that image in the iv view. The names are looked up for the even indices 0
 * to 74, giving 38 entries. The static FrameAnimationFactory loads the same 38 images as frames of
 * an AnimationDrawable. The list is built in onCreate and emptied in onDestroy.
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

public final class RemoteViewsService_4_4_1 extends RemoteViewsService {

    public static final RemoteViewsService_4_4_1.FrameAnimationFactory frameFactory = new RemoteViewsService_4_4_1.FrameAnimationFactory();

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        LogUtilsKt.log("onGetViewFactory");
        return new RemoteViewsService_4_4_1.WidgetViewsFactory();
    }

    public static final class FrameAnimationFactory {

        public final AnimationDrawable createAnimation(Context context) {
            AnimationDrawable frameAnimation = new AnimationDrawable();
            // The index is padded to two digits after the prefix; e.g. 6 gives suffix 06 and 74
            // gives 74. Even indices up to 74 give 38 frames of 80 each, 3040 per loop, and a
            // drawable that comes back null is left out.
            for (int index = 0; index < 75; index++) {
                if (index % 2 == 0) {
                    String iconName = "app_widget_4_4_1_000" + (index < 10 ? "0" + index : index);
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
         * Evaluated once per factory on the first getIconIds call; the provider keeps the
         * enclosing service as the Context for name lookups.
         */
        public final Lazy iconIdsLazy = (Lazy) LazyKt.lazy(new RemoteViewsService_4_4_1.WidgetViewsFactory.IconIdsProvider(RemoteViewsService_4_4_1.this));

        @Override
        public void onCreate() {
            LogUtilsKt.log("onCreate");
            // Triggers the lazy build at creation; the second call reuses the same list for
            // logging.
            getIconIds();
            LogUtilsKt.log(String.valueOf(getIconIds()));
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
            // Clears the shared cached list; the lazy value stays that empty list, so the widget
            // then reports 0 rows.
            getIconIds().clear();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.item_app_widget_4_4_1);
            // The position maps straight to an index in the ID list and must be below getCount.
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
            // Using the position as the ID is stable because the ID list order is fixed.
            return position;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public RemoteViews getLoadingView() {
            return new RemoteViews(getPackageName(), R.layout.item_app_widget_4_4_1);
        }

        public final List<Integer> getIconIds() {
            return (List) iconIdsLazy.getValue();
        }

        public final class IconIdsProvider extends Lambda implements Function0 {

            public final RemoteViewsService_4_4_1 service;

            public IconIdsProvider(RemoteViewsService_4_4_1 service) {
                super(0);
                this.service = service;
            }

            @Override
            public final Object invoke() {
                // A name with no matching drawable resolves to 0 and is still added, so the list
                // always has 38 entries.
                List ids = new ArrayList();
                for (int index = 0; index < 75; index++) {
                    if (index % 2 == 0) {
                        String iconName = "app_widget_4_4_1_000" + (index < 10 ? "0" + index : index);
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
