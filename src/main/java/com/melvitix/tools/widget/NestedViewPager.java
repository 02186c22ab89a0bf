/*
 * Wraps a ViewPager2 that fills this frame and decides, for each touch gesture, whether the parent
 * may intercept touches. The first move that is not an exact tie fixes the gesture as vertical or
 * horizontal. Vertical gestures keep the parent blocked. Horizontal ones release it only when the
 * pager cannot page further in the swipe direction, which it judges from the selected index kept
 * by a page callback.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedViewPager extends FrameLayout {
    private final ViewPager2 vp;
    private float mDownX, mDownY;
    private float mOffsetX, mOffsetY;
    private int mPosition;
    /**
     * 0 means undecided, -1 vertical and 1 horizontal; each ACTION_DOWN resets it to 0.
     */
    private int mOrientation;
    private boolean mDisallowIntercept = true;


    public NestedViewPager(Context context) {
        super(context);
        vp = new ViewPager2(getContext());
        // -1 is MATCH_PARENT for both width and height.
        vp.setLayoutParams(new LayoutParams(-1, -1));
        addView(vp);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mPosition = position;
            }
        });
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        vp = new ViewPager2(getContext());
        vp.setLayoutParams(new LayoutParams(-1, -1));
        addView(vp);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mPosition = position;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A null event matches no case and only updates the parent's intercept state
        switch (event == null ? -1 : event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (mOrientation == 0) {
                    // Offsets are taken only while undecided, so mOffsetX keeps the displacement
                    // of the move that fixed the direction.
                    mOffsetX = event.getX() - mDownX;
                    mOffsetY = event.getY() - mDownY;
                    float x = Math.abs(event.getX() - mDownX);
                    float y = Math.abs(event.getY() - mDownY);//当前滑动的距离
                    if (x < y) {
                        mOrientation = -1;
                    } else if (x > y) {
                        mOrientation = 1;
                    } else {
                        mOrientation = 0;
                    }
                } else if (mOrientation == -1) {
                    mDisallowIntercept = true;
                } else if (mOrientation == 1) {
                    // With 3 pages at position 2, a left swipe with mOffsetX -30 tests 2 < 2,
                    // which is false, so the parent may take over; at position 1 the parent stays
                    // blocked.
                    mDisallowIntercept =
                            (mOffsetX < 0 && mPosition < (vp.getAdapter() == null ? 0 : vp.getAdapter().getItemCount()) - 1)
                                    || (mOffsetX > 0 && mPosition > 0);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mOrientation = 0;
                mDisallowIntercept = true;
                break;
        }
        // This runs on every event, so UP, CANCEL and pointer events repeat the last decision.
        getParent().requestDisallowInterceptTouchEvent(mDisallowIntercept);
        return super.dispatchTouchEvent(event);
    }

    public ViewPager2 getVp(){
        return vp;
    }
}
