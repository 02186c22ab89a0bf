package com.melvitix.tools.widget.photo;

import java.util.List;

public final class PhotoConst {
    /**
     * All fields are static, so this state is shared across screens until reset is called.
     */
    public static final PhotoConst INSTANCE = new PhotoConst();

    /**
     * 图片集合
     */
    private static List<Photo2<Object>> photos;
    /**
     * 选中的图片位置
     */
    private static int position;
    /**
     * 大图View的translationX变化值
     */
    private static float translationX;
    /**
     * 大图View的translationY变化值
     */
    private static float translationY;
    /**
     * 大图View的scale变化值
     */
    private static float scale = 1.0f;
    /**
     * 大图View的alpha变化值
     */
    private static float alpha = 1.0f;

    private PhotoConst() {
    }

    public final List<Photo2<Object>> getPhotos() {
        return photos;
    }

    public final void setPhotos(List<Photo2<Object>> photos) {
        PhotoConst.photos = photos;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int position) {
        PhotoConst.position = position;
    }

    public final float getTranslationX() {
        return translationX;
    }

    public final void setTranslationX(float translationX) {
        PhotoConst.translationX = translationX;
    }

    public final float getTranslationY() {
        return translationY;
    }

    public final void setTranslationY(float translationY) {
        PhotoConst.translationY = translationY;
    }

    public final float getScale() {
        return scale;
    }

    public final void setScale(float scale) {
        PhotoConst.scale = scale;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final void setAlpha(float alpha) {
        PhotoConst.alpha = alpha;
    }

    /**
     * Restores the same defaults as the field initialisers: identity scale and full alpha, no
     * offset.
     */
    public final void reset() {
        photos = null;
        position = 0;
        translationX = 0.0F;
        translationY = 0.0F;
        scale = 1.0F;
        alpha = 1.0F;
    }
}
