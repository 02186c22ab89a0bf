package com.kuaishou.akdanmaku.data;

/**
 * Stand-in for AkDanmaku's danmaku description (see com.kuaishou.akdanmaku.ui.DanmakuPlayer): what to show,
 * from which play time, how big and in which colour.
 */
public class DanmakuItemData {
    public final long danmakuId;
    public final long position;
    public final String content;
    public final int mode;
    public final int textSize;
    public final int textColor;
    public final int score;
    public final int danmakuStyle;
    public final int rank;

    public DanmakuItemData(long danmakuId, long position, String content, int mode, int textSize, int textColor,
                           int score, int danmakuStyle, int rank) {
        this.danmakuId = danmakuId;
        this.position = position;
        this.content = content;
        this.mode = mode;
        this.textSize = textSize;
        this.textColor = textColor;
        this.score = score;
        this.danmakuStyle = danmakuStyle;
        this.rank = rank;
    }
}
