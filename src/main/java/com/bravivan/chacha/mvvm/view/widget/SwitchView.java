/*
 * Draws and animates a pill-shaped on/off switch. The thumb slides between two x positions that
 * onMeasure computes, and the track cross-fades between two colours as progress runs from 0 to 1.
 * A click flips checked and starts a 200 ms animation, and the change listener fires when that
 * animation ends. setChecked without an animation in flight jumps straight to the end state and
 * notifies at once. The fromUser flag connects these paths by marking an animated change as
 * pending.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;



import com.melvitix.tools.R;
import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


public final class SwitchView extends View {
    public static final int defaultValue = 0;
    /**
     * Current logical state; during an animation it already holds the target value while thumbX
     * and progress are still moving.
     */
    public boolean checked;
    public ValueAnimator animator;
    public Function1<? super Boolean, Unit> onCheckedChangeListener;
    public final Paint paint = new Paint();

    public float checkedX;
    public float uncheckedX;
    public float centerY;
    /**
     * 0 for fully off and 1 for fully on; it sets the alpha of the two track layers.
     */
    public float progress;
    public float thumbX;
    public float shadowRadius = 8.0f;
    public int viewWidth;
    public int viewHeight;
    public int uncheckedColor = -7829368;
    public int checkedColor = -16711936;
    public int thumbColor = -1;
    public float textSize = 32.0f;
    public float thumbRadius;
    /**
     * True from the start of an animated change until the animator's end callback, which resets
     * it.
     */
    public boolean fromUser;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.uncheckedColor = ContextCompat.getColor(getContext(), 2131034163);
        this.checkedColor = ContextCompat.getColor(getContext(), 2131034183);
        ContextCompat.getColor(getContext(), R.color.transparent);
        ContextCompat.getColor(getContext(), R.color.transparent);
        // Shadow radius and text size are converted to pixels here, replacing the defaults set on
        // the fields.
        this.shadowRadius = SizeUtils.INSTANCE.getPx(2.0f);
        this.textSize = SizeUtils.INSTANCE.getPx(12.0f);
        this.paint.setAntiAlias(true);
        this.paint.setTextSize(this.textSize);
        // font metrics are read but not used
        float fontBottom = this.paint.getFontMetrics().bottom;
        float fontTop = this.paint.getFontMetrics().top;
        float fontBottomAgain = this.paint.getFontMetrics().bottom;
        this.animator = new ValueAnimator();

        this.animator.setDuration(200L);
        this.animator.setInterpolator(new DecelerateInterpolator());

        // Update animation
        this.animator.addUpdateListener(animation -> {
            // The keys "values" and "progress" must match the holder names set in startAnimation,
            // or these lookups return null.
            this.thumbX = (Float) animation.getAnimatedValue("values");
            this.progress = (Float) animation.getAnimatedValue("progress");
            invalidate();
        });

        // A user-made change is reported once the thumb has arrived
        this.animator.addListener(new android.animation.AnimatorListenerAdapter() {
            // On Android, cancel() on a running animator also runs onAnimationEnd. An interrupted
            // animation therefore still clears fromUser and reports the current checked value.
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                fromUser = false;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.invoke(checked);
                }
            }
        });

        // A click while fromUser is already true only plays the sound
        this.setOnClickListener(v -> {
            // Blocks a second flip while a user-started animation is in flight, so a fast double
            // tap changes the state only once.
            if (!fromUser) {
                fromUser = true;
                checked = !checked;
                startAnimation();
            }
            SoundPoolUtils.INSTANCE.playClick(getContext());
        });
    }

    public final void setChecked(boolean checked) {
        // Repeating the current value does nothing, including the listener call.
        if (this.checked != checked) {
            this.checked = checked;
            // While fromUser is set, only the state is stored. The animation moves the thumb, and
            // its end callback notifies the listener.
            if (!this.fromUser) {
                this.thumbX = this.checked ? this.checkedX : this.uncheckedX;
                this.progress = this.checked ? 1.0F : 0.0F;
                this.invalidate();
                Function1<? super Boolean, Unit> listener = this.onCheckedChangeListener;
                if (listener != null) {
                    listener.invoke(this.checked);
                }
            }

        }
    }

    /**
     * Setting fromUser first makes setChecked skip the jump and the notification, leaving both to
     * the animation. The animation starts even if the value did not change.
     */
    public final void setCheckedAnimated(boolean checked) {
        this.fromUser = true;
        this.setChecked(checked);
        this.startAnimation();
    }

    public final Function1<Boolean, Unit> getOnCheckedChangeListener() {
        return (Function1<Boolean, Unit>) this.onCheckedChangeListener;
    }

    public final void setOnCheckedChangeListener(Function1<? super Boolean, Unit> listener) {
        this.onCheckedChangeListener = listener;
    }

    // Animation
    public final void startAnimation() {
        if (this.animator != null) {
            // Cancelling a running animation triggers its end callback before the new values are
            // set.
            this.animator.cancel();
        }

        PropertyValuesHolder valuesHolder;

        if (this.checked) {
            // The thumb always starts from the opposite end rather than its current position;
            // going to checked runs uncheckedX→checkedX and progress 0→1.
            valuesHolder = PropertyValuesHolder.ofFloat("values", this.uncheckedX, this.checkedX);

        } else {
            valuesHolder = PropertyValuesHolder.ofFloat("values", this.checkedX, this.uncheckedX);
        }

        PropertyValuesHolder progressHolder;

        if (this.checked) {
            progressHolder = PropertyValuesHolder.ofFloat("progress", 0.0F, 1.0F);

        } else {
            progressHolder = PropertyValuesHolder.ofFloat("progress", 1.0F, 0.0F);

        }

        if (this.animator != null) {
            this.animator.setValues(valuesHolder, progressHolder);
        }

        if (this.animator != null) {

            this.animator.start();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears the thumb shadow left from the previous frame, so the track and marker are drawn
        // without it.
        this.paint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);

        float width = (this.viewWidth);
        float height = (this.viewHeight);
        float radius = (this.viewHeight / 2.0F);
        RectF rectF = new RectF(0.0F, 0.0F, width, height);
        this.paint.setColor(this.uncheckedColor);
        // The two track layers cross-fade. At progress 0.25 the unchecked layer gets alpha 191 and
        // the checked layer 63, and at 0 or 1 only one of them shows.
        this.paint.setAlpha((int)((1 - progress) * 255));
        if (canvas != null) {
            canvas.drawRoundRect(rectF, radius, radius, this.paint);
        }
        this.paint.setColor(this.checkedColor);
        this.paint.setAlpha((int)(this.progress * 255));
        if (canvas != null) {
            canvas.drawRoundRect(rectF, radius, radius, this.paint);
        }
        this.paint.setAlpha(255);

        // small marker at the unchecked end of the track
        float markerWidth = SizeUtils.INSTANCE.getPx(2.0F);
        float markerHeight = SizeUtils.INSTANCE.getPx(12.0F);
        this.paint.setColor(this.thumbColor);
        // The marker is a 2×12 dp rounded bar centred on the unchecked thumb position, drawn
        // before the thumb so that the thumb covers it when off.
        float left = this.uncheckedX - markerWidth / 2.0F;
        float top = this.centerY - markerHeight / 2.0F;
        float right = this.uncheckedX + markerWidth / 2.0F;
        float bottom = this.centerY + markerHeight / 2.0F;
        float cornerRadius = SizeUtils.INSTANCE.getPx(1.0F);
        cornerRadius = SizeUtils.INSTANCE.getPx(1.0F);
        RectF markerRect = new RectF(left, top, right, bottom);
        if (canvas != null) {
            canvas.drawRoundRect(markerRect, cornerRadius, cornerRadius, this.paint);
        }
        // Only the thumb is drawn with a shadow, offset down by half the shadow radius.
        this.paint.setShadowLayer(this.shadowRadius, 0.0F, this.shadowRadius / 2.0F, ContextCompat.getColor(this.getContext(), R.color.transparent_black_10));
        this.paint.setColor(this.thumbColor);
        if (canvas != null) {
            canvas.drawCircle(this.thumbX, this.centerY, this.thumbRadius, this.paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Geometry comes from the raw spec sizes, not from the measured dimension.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.centerY = (float)this.viewHeight / 2.0F;
        // The thumb centre stays one half-height from each end. For 100×40 the positions are x 20
        // and x 80 on centre line y 20, and the thumb radius is 20 minus shadowRadius so that the
        // shadow fits inside.
        this.uncheckedX = (float)this.viewHeight / 2.0F;
        this.checkedX = (float)this.viewWidth - this.uncheckedX;
        this.thumbRadius = (float)this.viewHeight / 2.0F - this.shadowRadius;
        // A measure pass snaps the thumb and progress to the current state; during an animation
        // the next update frame overwrites them again.
        this.thumbX = this.checked ? this.checkedX : this.uncheckedX;
        this.progress = this.checked ? 1.0F : 0.0F;
    }
}
