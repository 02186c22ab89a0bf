/*
 * Title bar layout that calls ViewUtils.paddingTopByStatusBar on itself in both constructors. When
 * the tb_height attribute is positive, it also adds an empty child of that height, which gives the
 * bar content to size around.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.R;
import com.melvitix.tools.utils.ViewUtils;

public final class TitleBar extends ConstraintLayout {
    public TitleBar(@NonNull Context context) {
        super(context);
        ViewUtils.INSTANCE.paddingTopByStatusBar(this);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewUtils.INSTANCE.paddingTopByStatusBar(this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            // A missing attribute reads as 0, so no spacer is added; the value is read before
            // recycle().
            float height = typedArray.getDimension(R.styleable.TitleBar_tb_height, 0);
            typedArray.recycle();
            if (height > 0) {
                View view = new View(context);
                // Width 0 with start and end constraints spans the parent's width, and the top and
                // bottom constraints center the fixed height.
                LayoutParams lp = new LayoutParams(0, (int) height);
                lp.bottomToBottom = LayoutParams.PARENT_ID;
                lp.endToEnd = LayoutParams.PARENT_ID;
                lp.startToStart = LayoutParams.PARENT_ID;
                lp.topToTop = LayoutParams.PARENT_ID;
                view.setLayoutParams(lp);
                addView(view);
            }
        }
    }
}
