package app.spine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Base for a frame-based animation drawn into one offscreen bitmap of getWidth() by getHeight().
 */
public abstract class SpineRenderer {
    public int frameIndex;
    public int loopCount;
    public float progress;
    public long lastFrameTime;
    // Wall-clock start of the current cycle, and the time played in it so far
    public long startTime;
    public long duration;
    // Set to force one redraw, e.g. after the bones were rebuilt
    public boolean released;
    public boolean needsRedraw;
    // Horizontal offset of the drawn bitmap inside the host view
    public float scale;
    // Target size inside the host view; 0 keeps the bitmap's own getWidth() by getHeight()
    public int width;
    public int height;
    // Set once the renderer has been disabled
    public boolean stopped;
    public boolean finished;
    public final Context context;
    public boolean enabled = true;
    /**
     * Width minus itself, so this offset is always 0.
     */
    public final Lazy offsetX$delegate = LazyKt.lazy(() -> (getWidth() - getWidth()) / 2.0F);
    public final Lazy offsetY$delegate = LazyKt.lazy(() -> (getHeight() - getHeight()) / 2.0F);
    /**
     * The bitmap and canvas are created on first use, so getWidth and getHeight must be valid by
     * then.
     */
    public final Lazy bitmap$delegate = LazyKt.lazy(() -> Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888));
    public final Lazy canvas$delegate = LazyKt.lazy(() -> new Canvas(getBitmap()));
    /**
     * Duration per frame as a float, for example 1000 ms over 25 frames gives 40.0.
     */
    public final Lazy ratio$delegate = LazyKt.lazy(() -> (float) getDuration() / getFrameCount());
    /**
     * Continuing the example, a ratio of 40.0 at frame rate 30 gives 1200.
     */
    public final Lazy scaledDuration$delegate = LazyKt.lazy(() -> (long) (getRatio() * getFrameRate()));
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint(1);

    public int boneIndex = -1;
    public final LinkedHashMap textureCache = new LinkedHashMap<>();

    public SpineRenderer(Context context) {
        this.context = context;
    }

    public final Bitmap getBitmap() {
        return (Bitmap) this.bitmap$delegate.getValue();
    }

    public final Context getContext() {
        return this.context;
    }

    public final Lazy<Long> getScaledDuration() {
        return (Lazy<Long>) this.scaledDuration$delegate;
    }

    public final Lazy<Canvas> getCanvas() {
        return (Lazy<Canvas>) this.canvas$delegate;
    }

    /**
     * Time at which the last frame of the animation ends, e.g. 25 frames at a ratio of 40.0 give
     * 1000 ms.
     */
    public final long currentFrameTime() {
        return (long) (getFrameCount() * getRatio());
    }

    public final float getRatio() {
        return ((Number) this.ratio$delegate.getValue()).floatValue();
    }

    public final Bone addBone(Context context, Object path, int dstWidth, int dstHeight, float x, float y, float pivotX, float pivotY, Function3<? super Matrix, ? super Paint, ? super Bone, Unit> onDraw) {
        // Each call builds a new texture, so bones sharing a path do not share a bitmap in memory.
        return new Bone(new SpineTexture(context, path, dstWidth, dstHeight), x + ((Number) this.offsetX$delegate.getValue()).floatValue(), y + ((Number) this.offsetY$delegate.getValue()).floatValue(), pivotX, pivotY, onDraw);
    }

    public abstract List<Bone> getBones();

    public abstract long getDuration();

    public abstract int getFrameCount();

    public abstract int getFrameRate();

    public abstract int getHeight();

    public abstract long getElapsedTime();

    public abstract int getWidth();

    public final void release() {
        // Recycles every bone bitmap and then the shared one; the renderer must not draw
        // afterwards, and getBitmap would return the recycled bitmap.
        Iterator<Bone> it = getBones().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Bitmap bitmap = ((Bone) it.next()).texture.getBitmap();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        getBones().clear();
        getBitmap().recycle();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling latches stopped; enabling again does not clear it.
        if (!this.enabled) {
            this.stopped = true;
        }
    }

    // Creates a bone without pivot or draw callback
    public static Bone addBone$default(SpineRenderer spineRenderer, Context context, Object path, int dstWidth, int dstHeight, float x, float y, float pivotX, float pivotY, Function3 onDraw, int mask, Object marker) {
        // Omitted pivot and callback arguments, marked in mask, are replaced with zero pivots
        // and no callback.
        if ((mask & 64) != 0) {
            pivotX = 0.0f;
        }
        if ((mask & 128) != 0) {
            pivotY = 0.0f;
        }
        if ((mask & 256) != 0) {
            onDraw = null;
        }
        return spineRenderer.addBone(context, path, dstWidth, dstHeight, x, y, pivotX, pivotY, onDraw);
    }
}
