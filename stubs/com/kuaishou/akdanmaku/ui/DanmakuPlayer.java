package com.kuaishou.akdanmaku.ui;

import android.graphics.Canvas;

import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.data.DanmakuItem;
import com.kuaishou.akdanmaku.data.DanmakuItemData;
import com.kuaishou.akdanmaku.render.SimpleRenderer;
import com.kuaishou.akdanmaku.utils.DanmakuTimer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for AkDanmaku's player (the library is not served here). It keeps a play clock (the tree's
 * DanmakuTimer) that runs between start and pause, and draws on the bound DanmakuView every sent item from
 * its position on the clock: the item enters at the right edge and scrolls left across the view in
 * DanmakuConfig.durationMs, in its own lane; then it is dropped. Items whose time has already passed are
 * dropped unseen.
 */
public class DanmakuPlayer {
    private final SimpleRenderer renderer;
    private final DanmakuTimer timer = new DanmakuTimer();
    private final List<DanmakuItem> items = new ArrayList<>();
    private DanmakuConfig config = new DanmakuConfig();
    private DanmakuView view;
    private int sent;

    public DanmakuPlayer(SimpleRenderer renderer) {
        this.renderer = renderer;
    }

    public void bindView(DanmakuView danmakuView) {
        view = danmakuView;
        danmakuView.player = this;
    }

    public void start(DanmakuConfig danmakuConfig) {
        if (danmakuConfig != null) {
            config = danmakuConfig;
        }
        timer.start(getCurrentTimeMs(), timer.getFactor());
        invalidate();
    }

    public void pause() {
        timer.step(null);
        timer.setPaused(true);
    }

    public void seekTo(long timeMs) {
        boolean paused = timer.getPaused();
        timer.start(timeMs, timer.getFactor());
        timer.setPaused(paused);
        invalidate();
    }

    public long getCurrentTimeMs() {
        timer.step(null);
        return timer.getCurrentTimeMs();
    }

    public DanmakuItem obtainItem(DanmakuItemData data) {
        return new DanmakuItem(data);
    }

    public void send(DanmakuItem item) {
        item.lane = sent++;
        items.add(item);
        invalidate();
    }

    public void release() {
        items.clear();
        timer.setPaused(true);
        if (view != null) {
            view.player = null;
            view.invalidate();
            view = null;
        }
    }

    void draw(Canvas canvas, DanmakuView danmakuView) {
        long now = getCurrentTimeMs();
        int width = danmakuView.getWidth();
        float laneHeight = 0f;
        for (DanmakuItem item : items) {
            laneHeight = Math.max(laneHeight, item.data.textSize * 1.5f);
        }
        int lanes = laneHeight > 0 ? Math.max(1, (int) ((danmakuView.getHeight() - danmakuView.getPaddingTop()
                - danmakuView.getPaddingBottom()) / laneHeight)) : 1;
        Iterator<DanmakuItem> it = items.iterator();
        while (it.hasNext()) {
            DanmakuItem item = it.next();
            long elapsed = now - item.data.position;
            if (elapsed < 0) {
                continue;
            }
            if (elapsed > config.durationMs) {
                it.remove();
                continue;
            }
            float itemWidth = renderer.measureWidth(item);
            float x = width - (width + itemWidth) * elapsed / config.durationMs;
            renderer.draw(canvas, item, x, danmakuView.getPaddingTop() + (item.lane % lanes) * laneHeight);
        }
        if (!items.isEmpty() && !timer.getPaused()) {
            danmakuView.postInvalidateOnAnimation();
        }
    }

    private void invalidate() {
        if (view != null) {
            view.postInvalidateOnAnimation();
        }
    }
}
