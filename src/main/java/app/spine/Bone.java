/*
 * Bone is one drawable image piece at a fixed position. draw() fetches the bitmap from its
 * SpineTexture, builds a fresh translation matrix and anti-aliased paint, lets the optional onDraw
 * callback change them, and then paints onto the renderer's shared canvas. Equality and hashing
 * cover the texture, position, pivot and callback, but not the visibility flag.
 */
package app.spine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class Bone {
    // Called before each draw so the caller can adjust the matrix and paint
    public final Function3<Matrix, Paint, Bone, Unit> onDraw;
    /**
     * draw() never reads the pivot; a callback can read it through the Bone argument it receives.
     */
    public final float pivotX;
    public final float pivotY;
    public final SpineTexture texture;
    /**
     * This is the only mutable field, and it is left out of equals and hashCode; when it is false,
     * draw() paints nothing.
     */
    public boolean visible;
    public final float x;
    public final float y;

    public Bone(SpineTexture texture, float x, float y, float pivotX, float pivotY, Function3<? super Matrix, ? super Paint, ? super Bone, Unit> onDraw) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // This unchecked cast lets callers pass a function that accepts supertypes. The cast holds
        // because the callback is only invoked with a Matrix, a Paint and this Bone. The callback
        // may be null.
        this.onDraw = (Function3<Matrix, Paint, Bone, Unit>) onDraw;
        this.visible = true;
    }

    public final void draw(SpineRenderer renderer) {
        // This call may start a lazy load and return null while a download runs, so the bone is
        // skipped until a later frame finds the bitmap.
        Bitmap bitmap = this.texture.getBitmap();
        // The recycled check covers bitmaps that SpineRenderer.release() has already recycled.
        if (bitmap != null && this.visible && !bitmap.isRecycled()) {
            // A new matrix is built on every draw, so changes a callback makes do not build up
            // across frames.
            Matrix matrix = new Matrix();
            matrix.setTranslate(this.x, this.y);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            Function3<Matrix, Paint, Bone, Unit> callback = this.onDraw;
            if (callback != null) {
                callback.invoke(matrix, paint, this);
            }
            ((Canvas) renderer.canvas$delegate.getValue()).drawBitmap(bitmap, matrix, paint);
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in the order texture, x, y, pivotX,
        // pivotY. floatToIntBits agrees with the Float.compare used in equals.
        int hash = ((Float.floatToIntBits(this.pivotY) + ((Float.floatToIntBits(this.pivotX) + ((Float.floatToIntBits(this.y) + ((Float.floatToIntBits(this.x) + (this.texture.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
        Function3<Matrix, Paint, Bone, Unit> callback = this.onDraw;
        return hash + (callback == null ? 0 : callback.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bone)) {
            return false;
        }
        Bone other = (Bone) o;
        if (!Objects.equals(this.texture, other.texture)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, other.y) != 0) {
            return false;
        }
        if (Float.compare(this.pivotX, other.pivotX) != 0) {
            return false;
        }
        if (Float.compare(this.pivotY, other.pivotY) != 0) {
            return false;
        }
        return Objects.equals(this.onDraw, other.onDraw);
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final String toString() {
        // The pivots are printed as px and py; for example, x=10 and y=20 print as "x=10.0,
        // y=20.0".
        StringBuilder sb = new StringBuilder("Bone(texture=");
        sb.append(this.texture);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", px=");
        sb.append(this.pivotX);
        sb.append(", py=");
        sb.append(this.pivotY);
        sb.append(", onDraw=");
        sb.append(this.onDraw);
        sb.append(')');
        return sb.toString();
    }
}
