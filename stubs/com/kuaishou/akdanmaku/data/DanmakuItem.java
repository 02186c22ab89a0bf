package com.kuaishou.akdanmaku.data;

/**
 * Stand-in for AkDanmaku's item as the player holds it (see com.kuaishou.akdanmaku.ui.DanmakuPlayer): the
 * description and the lane it scrolls in.
 */
public class DanmakuItem {
    public final DanmakuItemData data;
    public int lane;

    public DanmakuItem(DanmakuItemData data) {
        this.data = data;
    }
}
