/*
 * Chooses one of two image resources from XML by platform level. API 26 and above uses imageRes
 * and lower levels use legacyImageRes, with a transparent colour as the fallback for both. The
 * choice and the centre-crop scale type are applied once in the constructor.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvitix.tools.R;

public final class SupportImageView extends AppCompatImageView {
    public int legacyImageRes = R.color.transparent;
    public int imageRes = R.color.transparent;

    public SupportImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (attrs != null) {
            // Index 1 feeds the legacy image and index 0 the current one, following the order of
            // the SupportImageView styleable array.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, com.bravivan.chacha.R.styleable.SupportImageView);
            this.legacyImageRes = obtainStyledAttributes.getResourceId(1, R.color.transparent);
            this.imageRes = obtainStyledAttributes.getResourceId(0, R.color.transparent);
            obtainStyledAttributes.recycle();
        }
        // The resource is picked only here, so changing either field later has no visible effect
        // unless setImageResource is called again.
        setImageResource(Build.VERSION.SDK_INT >= 26 ? this.imageRes : this.legacyImageRes);
    }
}
