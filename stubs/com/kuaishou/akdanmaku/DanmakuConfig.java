package com.kuaishou.akdanmaku;

/**
 * Stand-in for AkDanmaku's player settings (the library is not served here; see ui.DanmakuPlayer): how long
 * a scrolling item takes to cross the view.
 */
public class DanmakuConfig {
    public long durationMs = 8000L;
}
