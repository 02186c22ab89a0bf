/*
 * Detects the soft keyboard opening and closing by watching global layout changes on an activity's
 * root view, and passes each change to registered listeners. On every layout pass it compares the
 * root view height with the visible window frame and treats the gap as keyboard height. That gap
 * is measured against the navigation bar plus status bar height. Listeners are called only when
 * the open or closed state flips, and the last height seen on opening is kept for later reads.
 */
package com.melvitix.tools.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.melvitix.tools.utils.ViewUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 软键盘监听帮助类
 */
public final class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener    {
    /**
     * Set only by the Activity constructor; when it is null, onGlobalLayout skips all detection.
     */
    private Activity activity;
    private final View activityRootView;
    private final List<SoftKeyboardStateListener> listeners;
    private int lastSoftKeyboardHeightInPx;
    private boolean isSoftKeyboardOpened;

    public interface SoftKeyboardStateListener{
        void onSoftKeyboardOpened(int keyboardHeightInPx);
        void onSoftKeyboardClosed();
    }

    public SoftKeyboardStateHelper(Activity activity, View activityRootView) {
        // Registers the layout listener through the other constructor with the keyboard assumed
        // closed, then stores the activity.
        this(activityRootView,false);
        this.activity = activity;
    }

    public SoftKeyboardStateHelper(View activityRootView, boolean isSoftKeyboardOpened) {
        this.listeners = new LinkedList<>();
        this.activityRootView = activityRootView;
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
        // The listener is added here and never removed by this class, so it stays attached as long
        // as the view tree observer holds it.
        this.activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (this.activity != null) {
            Rect r = new Rect();
            this.activityRootView.getWindowVisibleDisplayFrame(r);
            // The height hidden from the visible frame. For example, a root 2400 tall with a frame
            // from top 80 to bottom 1500 gives 2400 - 1420 = 980.
            int heightDiff = this.activityRootView
                    .getRootView()
                    .getHeight() - (r.bottom - r.top);
            // The threshold is the system bars' share of the hidden height; with a bottom bar of
            // 130 and a status bar of 80 it is 210, so the 980 above counts as open.
            float bottomHeight = ViewUtils.INSTANCE.getBottomKeyboardHeight(this.activity) + ViewUtils.INSTANCE.getStatusBarHeight(this.activity);
            // The checks on the current state make each transition fire once; repeated layout
            // passes in the same state notify no one.
            if (!isSoftKeyboardOpened() && heightDiff > bottomHeight) { // if more than bottom height, it is open
                setSoftKeyboardOpened(true);
                notifyOnSoftKeyboardOpened(heightDiff);
            } else if (isSoftKeyboardOpened() && heightDiff <= bottomHeight) { // if less than bottom height, it is close
                setSoftKeyboardOpened(false);
                notifyOnSoftKeyboardClosed();
            }
        }
    }

    public final void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Reads 0 until the first open is detected, and keeps the last open height after the keyboard
     * closes.
     */
    public final int getLastSoftKeyboardHeightInPx() {
        return this.lastSoftKeyboardHeightInPx;
    }

    public final boolean isSoftKeyboardOpened() {
        return this.isSoftKeyboardOpened;
    }

    /**
     * Removes only the first matching entry, since the backing LinkedList may hold duplicates
     * added twice.
     */
    public final void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        this.listeners.remove(listener);
    }

    private final void notifyOnSoftKeyboardClosed() {
        Iterator<SoftKeyboardStateListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            SoftKeyboardStateListener listener = (SoftKeyboardStateListener) iterator.next();
            listener.onSoftKeyboardClosed();
        }

    }

    private final void notifyOnSoftKeyboardOpened(int keyboardHeightInPx) {
        // Stored before listeners run, so any listener that reads getLastSoftKeyboardHeightInPx
        // sees the new height.
        this.lastSoftKeyboardHeightInPx = keyboardHeightInPx;
        Iterator<SoftKeyboardStateListener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            SoftKeyboardStateListener listener = (SoftKeyboardStateListener) iterator.next();
            listener.onSoftKeyboardOpened(keyboardHeightInPx);
        }

    }

    /**
     * Changes only the tracked state and notifies no one, so the next layout pass compares against
     * this value.
     */
    public final void setSoftKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.isSoftKeyboardOpened = isSoftKeyboardOpened;
    }
}
