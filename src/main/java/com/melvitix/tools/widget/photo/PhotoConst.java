/*
 * Process-wide static state for the photo viewer: the photo list, the selected index, and the
 * current translation, scale and alpha of the large image view. The fields are public and also
 * have accessors, and both read and write the same statics; reset restores the initial values, so
 * call it when viewing ends to keep the next session from inheriting the old list or transform.
 */
package com.melvitix.tools.widget.photo;

import java.util.List;

public final class PhotoConst {
    /**
     * Holds no state itself; every member is static.
     */
    public static final PhotoConst INSTANCE = new PhotoConst();

    /**
     * 图片集合
     */
    public static List<Photo2<Object>> photos;
    /**
     * 选中的图片位置
     */
    public static int position;
    /**
     * 大图View的translationX变化值
     */
    public static float translationX;
    /**
     * 大图View的translationY变化值
     */
    public static float translationY;
    /**
     * 大图View的scale变化值
     */
    public static float scale = 1.0f;
    /**
     * 大图View的alpha变化值
     */
    public static float alpha = 1.0f;

    private PhotoConst() {
    }

    public static final List<Photo2<Object>> getPhotos() {
        return photos;
    }

    public static final void setPhotos(List<Photo2<Object>> photos) {
        PhotoConst.photos = photos;
    }

    public static final int getPosition() {
        return position;
    }

    public static final void setPosition(int position) {
        PhotoConst.position = position;
    }

    public static final float getTranslationX() {
        return translationX;
    }

    public static final void setTranslationX(float translationX) {
        PhotoConst.translationX = translationX;
    }

    public static final float getTranslationY() {
        return translationY;
    }

    public static final void setTranslationY(float translationY) {
        PhotoConst.translationY = translationY;
    }

    public static final float getScale() {
        return scale;
    }

    public static final void setScale(float scale) {
        PhotoConst.scale = scale;
    }

    public static final float getAlpha() {
        return alpha;
    }

    public static final void setAlpha(float alpha) {
        PhotoConst.alpha = alpha;
    }

    /**
     * Values match the field initializers: no offset, unscaled, fully opaque, and no list, which
     * also drops the reference to the photos.
     */
    public static final void reset() {
        photos = null;
        position = 0;
        translationX = 0.0F;
        translationY = 0.0F;
        scale = 1.0F;
        alpha = 1.0F;
    }
}
