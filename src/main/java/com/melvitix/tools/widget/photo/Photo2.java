/*
 * Mutable pair of an image source of any type and an optional decoded Bitmap; the no-argument
 * constructor leaves both null for later setting.
 */
package com.melvitix.tools.widget.photo;

import android.graphics.Bitmap;

public final class Photo2<T> {
    /**
     * Photo2Adapter uses Object here and hands it to Coil unchanged.
     */
    private T image;
    private Bitmap bitmap;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final T getImage() {
        return this.image;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setImage(T image) {
        this.image = image;
    }

    public Photo2(T image, Bitmap bitmap) {
        super();
        this.image = image;
        this.bitmap = bitmap;
    }

    public Photo2() {
    }
}
