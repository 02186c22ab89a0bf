package com.kuaishou.akdanmaku.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.kuaishou.akdanmaku.data.DanmakuItem;

/**
 * Stand-in for AkDanmaku's plain text renderer (see com.kuaishou.akdanmaku.ui.DanmakuPlayer): draws an item's
 * text in its size and colour, with a thin dark outline so it reads on any background.
 */
public class SimpleRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float measureWidth(DanmakuItem item) {
        paint.setTextSize(item.data.textSize);
        return paint.measureText(item.data.content == null ? "" : item.data.content);
    }

    /** Draws the item with its text's top-left corner at (x, top). */
    public void draw(Canvas canvas, DanmakuItem item, float x, float top) {
        String text = item.data.content == null ? "" : item.data.content;
        paint.setTextSize(item.data.textSize);
        float baseline = top - paint.ascent();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.argb(0x66, 0, 0, 0));
        canvas.drawText(text, x, baseline, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(item.data.textColor);
        canvas.drawText(text, x, baseline, paint);
    }
}
