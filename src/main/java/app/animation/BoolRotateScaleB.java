/*
 * Mutates a caller-supplied matrix with a per-frame bone transform, chosen by the flipped flag.
 * The flipped path is the same bob and size pulse as the sibling variant. The other path uses its
 * own timings: a smaller pulse and a wider first swing. Each value comes from PetView's frame
 * index and its progress through a frame window, scaled linearly. Outside the windows the bone is
 * left at rest.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.Paint;

import app.spine.Bone;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BoolRotateScaleB extends Lambda implements Function3 {
    /**
     * Chooses the vertical bob when true and the breathing swing when false.
     */
    public final boolean flipped;
    public final PetView petView;

    public BoolRotateScaleB(boolean flipped, PetView petView) {
        // Declares three parameters so Kotlin callers can invoke it as a three-argument function.
        super(3);
        this.flipped = flipped;
        this.petView = petView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Matrix matrix = (Matrix) obj;
        Bone bone = (Bone) obj3;
        // A null matrix, paint or bone throws here, so no partial transform is applied.
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        Intrinsics.checkNotNullParameter((Paint) obj2, "paint");
        Intrinsics.checkNotNullParameter(bone, "bone");
        float scale = 1.0F;
        if (flipped) {
            // vertical offset for the current frame window
            int frame = PetView.frameIndex(petView);
            // Worked example: at progress 0.5 in frames 28 to 38, 4 * 0.5 - 2.9 = -0.9, midway
            // between -2.9 and 1.1.
            float offsetY = 12 <= frame && frame < 28 ? PetView.segmentProgress(petView, 12, 28) * -2.9F
                    : 28 <= frame && frame < 38 ? PetView.segmentProgress(petView, 28, 38) * 4.0F - 2.9F
                    : 38 <= frame && frame < 47 ? PetView.segmentProgress(petView, 38, 47) * -1.1F + 1.1F : 0.0F;
            // The frame index is read again for the scale. Its windows (28 to 39, 39 to 49)
            // overlap the offset windows only partly.
            int scaleFrame = PetView.frameIndex(petView);
            if (12 <= scaleFrame && scaleFrame < 28) {
                scale = PetView.segmentProgress(petView, 12, 28) * 0.01F + 1.0F;
            } else if (28 <= scaleFrame && scaleFrame < 39) {
                scale = (1.0F - PetView.segmentProgress(petView, 28, 39)) * 0.02F + 0.99F;
            } else if (39 <= scaleFrame && scaleFrame < 49) {
                scale = PetView.segmentProgress(petView, 39, 49) * 0.01F + 0.99F;
            }
            // The translation is scaled by the following postScale around the bone's pivot point.
            matrix.postTranslate(0.0F, offsetY);
            matrix.postScale(scale, scale, bone.x + bone.pivotX, bone.y + bone.pivotY);
        } else {
            float angle = 0.0F;
            int frame = PetView.frameIndex(petView);
            float breathScale;
            // The pulse rises from 1.0 to 1.01, falls to 0.99 over frames 29 to 39, then climbs
            // back to 1.0 by frame 47.
            if (21 <= frame && frame < 29) {
                breathScale = PetView.segmentProgress(petView, 21, 29) * 0.01F + 1.0F;
            } else if (29 <= frame && frame < 39) {
                breathScale = (1.0F - PetView.segmentProgress(petView, 29, 39)) * 0.02F + 0.99F;
            } else if (39 <= frame && frame < 47) {
                breathScale = PetView.segmentProgress(petView, 39, 47) * 0.01F + 0.99F;
            } else {
                breathScale = 1.0F;
            }
            // swing right and back, then left and back
            int rotateFrame = PetView.frameIndex(petView);
            // The swing peaks at +6 degrees when progress reaches 1 at frame 29 and at -5 at frame
            // 41. It is back to 0 at frame 34 and again at frame 49.
            if (22 <= rotateFrame && rotateFrame < 29) {
                angle = PetView.segmentProgress(petView, 22, 29) * 6.0F;
            } else if (29 <= rotateFrame && rotateFrame < 34) {
                // (1 - progress) makes this piece run from 6 down to 0; for example, progress 0.4
                // gives 3.6 degrees.
                angle = (1.0F - PetView.segmentProgress(petView, 29, 34)) * 6.0F;
            } else if (34 <= rotateFrame && rotateFrame < 41) {
                angle = PetView.segmentProgress(petView, 34, 41) * -5.0F;
            } else if (41 <= rotateFrame && rotateFrame < 49) {
                angle = (1.0F - PetView.segmentProgress(petView, 41, 49)) * -5.0F;
            }
            // Both calls pivot on bone.x + pivotX and bone.y + pivotY, so the bone breathes and
            // turns in place.
            matrix.postScale(breathScale, breathScale, bone.x + bone.pivotX, bone.y + bone.pivotY);
            matrix.postRotate(angle, bone.x + bone.pivotX, bone.y + bone.pivotY);
        }
        // The caller reads the edited matrix; Unit is the Kotlin function's empty return.
        return Unit.INSTANCE;
    }
}
