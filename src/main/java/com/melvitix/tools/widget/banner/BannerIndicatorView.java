/*
 * Abstract indicator view. Subclasses get the item count through onPrepared, then redraw from the
 * current position, a neighbouring direction index and a blend factor passed to onScrolled.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BannerIndicatorView extends View {

    public BannerIndicatorView(Context context) {
        super(context);
    }

    public BannerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void onPrepared(int count);

    public abstract void onScrolled(int currentPosition, int direction, float scaleFactor);
}
