/*
 * Appends frame-driven motion for one bone to a matrix, editing it in place, when a Kotlin caller
 * invokes this with a matrix, a paint and a bone. The flipped flag picks one of two keyframed
 * motions. One is a vertical bob with a slight size pulse. The other is a size pulse plus a
 * rotation that swings one way, back, then the other way and back. Each frame window maps
 * PetView's progress value linearly to an amount. Frames outside every window keep offset 0, scale
 * 1 and angle 0.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.Paint;

import app.spine.Bone;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BoolRotateScaleA extends Lambda implements Function3 {
    /**
     * True selects the bob-and-pulse branch; false selects the pulse-and-swing branch.
     */
    public final boolean flipped;
    public final PetView petView;

    public BoolRotateScaleA(boolean flipped, PetView petView) {
        // Arity 3 matches the three arguments invoke receives: matrix, paint, bone.
        super(3);
        this.flipped = flipped;
        this.petView = petView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Matrix matrix = (Matrix) obj;
        Bone bone = (Bone) obj3;
        // Each check throws if the caller passes null, before the matrix is touched; a wrong
        // argument type fails earlier, at the casts.
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        Intrinsics.checkNotNullParameter((Paint) obj2, "paint");
        Intrinsics.checkNotNullParameter(bone, "bone");
        float scale = 1.0F;
        float angle = 0.0F;
        if (flipped) {
            // vertical offset for the current frame window
            int frame = PetView.frameIndex(petView);
            // The pieces join end to end: at progress 0 and 1 they run 0 to -2.9, -2.9 to 1.1,
            // then 1.1 back to 0.
            float offsetY = 12 <= frame && frame < 28 ? PetView.segmentProgress(petView, 12, 28) * -2.9F
                    : 28 <= frame && frame < 38 ? PetView.segmentProgress(petView, 28, 38) * 4.0F - 2.9F
                    : 38 <= frame && frame < 47 ? PetView.segmentProgress(petView, 38, 47) * -1.1F + 1.1F : 0.0F;
            // The scale windows end at 39 and 49, not 38 and 47 as the offset windows do. At frame
            // 38 the offset is already in its last piece while the scale is still falling from
            // 1.01 toward 0.99.
            int scaleFrame = PetView.frameIndex(petView);
            if (12 <= scaleFrame && scaleFrame < 28) {
                scale = PetView.segmentProgress(petView, 12, 28) * 0.01F + 1.0F;
            } else if (28 <= scaleFrame && scaleFrame < 39) {
                scale = (1.0F - PetView.segmentProgress(petView, 28, 39)) * 0.02F + 0.99F;
            } else if (39 <= scaleFrame && scaleFrame < 49) {
                scale = PetView.segmentProgress(petView, 39, 49) * 0.01F + 0.99F;
            }
            // Because the translate comes first, the following scale also scales the offset about
            // the pivot, which is the bone position plus its pivot offset.
            matrix.postTranslate(0.0F, offsetY);
            matrix.postScale(scale, scale, bone.x + bone.pivotX, bone.y + bone.pivotY);
        } else {
            int frame = PetView.frameIndex(petView);
            float breathScale;
            if (23 <= frame && frame < 31) {
                breathScale = PetView.segmentProgress(petView, 23, 31) * 0.02F + 1.0F;
            } else if (31 <= frame && frame < 41) {
                // Halfway through frames 31 to 41, progress 0.5 gives 0.5 * 0.03 + 0.99 = 1.005;
                // this piece falls from 1.02 to 0.99, and the next one returns to 1.0.
                breathScale = (1.0F - PetView.segmentProgress(petView, 31, 41)) * 0.03F + 0.99F;
            } else if (41 <= frame && frame < 49) {
                breathScale = PetView.segmentProgress(petView, 41, 49) * 0.01F + 0.99F;
            } else {
                breathScale = 1.0F;
            }
            // swing right and back, then left and back
            int rotateFrame = PetView.frameIndex(petView);
            // The angle is in degrees and chains 0 to 5 to 0 to -5 to 0 across frames 26 to 56.
            if (26 <= rotateFrame && rotateFrame < 35) {
                angle = PetView.segmentProgress(petView, 26, 35) * 5.0F;
            } else if (35 <= rotateFrame && rotateFrame < 43) {
                angle = (1.0F - PetView.segmentProgress(petView, 35, 43)) * 5.0F;
            } else if (43 <= rotateFrame && rotateFrame < 50) {
                angle = PetView.segmentProgress(petView, 43, 50) * -5.0F;
            } else if (50 <= rotateFrame && rotateFrame < 56) {
                angle = (1.0F - PetView.segmentProgress(petView, 50, 56)) * -5.0F;
            }
            // The scale is uniform and shares its pivot with the rotation, so swapping these two
            // calls gives the same matrix.
            matrix.postScale(breathScale, breathScale, bone.x + bone.pivotX, bone.y + bone.pivotY);
            matrix.postRotate(angle, bone.x + bone.pivotX, bone.y + bone.pivotY);
        }
        // The result lives only in the mutated matrix; Unit fills the Kotlin function's return
        // type.
        return Unit.INSTANCE;
    }
}
