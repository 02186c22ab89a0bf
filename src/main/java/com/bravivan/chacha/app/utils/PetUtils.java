/*
 * Builds a Matrix that fits three quarters of the pet_0 drawable's height into a square of side f,
 * centres the image horizontally, then shrinks it to 90% about the square's centre.
 */
package com.bravivan.chacha.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.bravivan.chacha.R;

import kotlin.jvm.internal.Intrinsics;

public final class PetUtils {

    public static final PetUtils INSTANCE = new PetUtils();

    private PetUtils() {
    }

    public static final Matrix getPreMatrix(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "context");
        Matrix matrix = new Matrix();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pet_0);
        // For example, a 400×400 bitmap with f of 600 gives a scale of 600 / 300 = 2 and an x
        // shift of −(800 − 600) / 2 = −100.
        float height = f / ((bitmap.getHeight() / 4.0f) * 3.0f);
        matrix.setScale(height, height);
        matrix.postTranslate(-(((bitmap.getWidth() * height) - f) / 2.0f), 0.0f);
        matrix.postScale(0.9f, 0.9f, f / 2.0f, f / 2.0f);
        return matrix;
    }
}
