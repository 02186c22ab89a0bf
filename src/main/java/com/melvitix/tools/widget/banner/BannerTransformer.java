/*
 * Stateless singleton that stacks pages to the right of position 0 behind the current one. Each
 * such page moves left by its width less SizeUtils.getPx(10f) for each unit of position, drops by
 * the same step, goes back in z and fades; pages at or left of 0 are reset.
 */
package com.melvitix.tools.widget.banner;

import android.view.View;

import com.melvitix.tools.utils.SizeUtils;

public final class BannerTransformer {
    public static final BannerTransformer INSTANCE = new BannerTransformer();

    private BannerTransformer() {
    }

    public final void transformCard0(View page, float position) {
        if (position > 0) {
            page.setTranslationX((-page.getWidth() + SizeUtils.INSTANCE.getPx(10f)) * position);
            page.setTranslationY(SizeUtils.INSTANCE.getPx(10f) * position);
            if (position <= 1) {
                page.setTranslationZ(-1f);
                // Position 0.5 gives alpha 0.75; beyond 1 it fades from 0.5, so position 1.5 gives
                // 0.25 and 2 gives 0.
                page.setAlpha(0.5f + (1 - position) * 0.5f);
            } else {
                page.setTranslationZ(-2f);
                page.setAlpha(0.5f * (1 - (position - 1)));
            }
        } else {
            page.setTranslationX(0f);
            page.setTranslationY(0f);
            page.setTranslationZ(0f);
            page.setAlpha(1f);
        }
    }
}
