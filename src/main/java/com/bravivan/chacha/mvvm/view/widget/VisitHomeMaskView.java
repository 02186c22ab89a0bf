/*
 * Overlay that inflates its layout, shows one tip from a fixed list of four and routes its own
 * clicks to a shared listener constant. getTipsText steps through the tips in order and wraps to
 * the first after the last. tipIndex holds the position of the next tip.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravivan.chacha.databinding.ViewVisitHomeMaskBinding;

import java.util.ArrayList;

import app.betting.detail.HomeClickListener;

import kotlin.collections.CollectionsKt;

public final class VisitHomeMaskView extends ConstraintLayout {
    public static final int DEFAULT_MODE = 0;
    public final ViewVisitHomeMaskBinding binding;
    public boolean show;
    /**
     * Position of the next tip to return. It can equal tips.size() until the next read wraps it to
     * 0.
     */
    public int tipIndex;
    public final ArrayList<String> tips = CollectionsKt.arrayListOf(new String[]{"\u6709\u798f\u888b\u7684\u8336\u8336\u5bb6\u53ef\u4ee5\u83b7\u5f97\u62a2\u798f\u888b\u5956\u52b1\u54e6~", "\u4e32\u95e8\u548c\u70b9\u8d5e\u90fd\u53ef\u4ee5\u589e\u52a0\u5bf9\u65b9\u7684\u70ed\u529b\u503c\u5462", "\u5173\u6ce8\u70b9\u4e00\u70b9\uff0c\u4e32\u95e8\u4e0d\u8ff7\u8def~", "\u4e32\u95e8\u65f6\u53ef\u4ee5\u8ddf\u5bf9\u65b9\u5408\u5f71\u7559\u5ff5\u54e6"});

    public VisitHomeMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewVisitHomeMaskBinding inflate = ViewVisitHomeMaskBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;
        this.show = true;
        // Shows the first tip and leaves tipIndex at 1.
        this.binding.tvTips.setText(getTipsText());
        setOnClickListener(HomeClickListener.VISIT_HOME_MASK);
    }

    private final String getTipsText() {
        // Wrapping happens before the read. For example, after the fourth tip tipIndex is 4, so
        // the next call resets it to 0 and returns the first tip.
        if (this.tipIndex >= this.tips.size()) {
            this.tipIndex = 0;
        }
        ArrayList<String> tips = this.tips;
        int index = this.tipIndex;
        this.tipIndex = index + 1;
        return (String) tips.get(index);
    }

    // Static accessor to the private tips helper for code outside this class.
    public static final String accessTipsText(VisitHomeMaskView view) {
        return view.getTipsText();
    }

    /**
     * Within this class, show is only stored and never read.
     */
    public final void setShow(boolean show) {
        this.show = show;
    }
}
