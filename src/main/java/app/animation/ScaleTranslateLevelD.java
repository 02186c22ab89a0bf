/*
 * Pushes a level-dependent vertical bob and size pulse onto a bone's matrix, which the caller then
 * owns with the result. Level 1 and level 2 each chain three linear pieces of PetView's window
 * progress. Their windows are offset by four frames and their amplitudes differ. Without level 1
 * or 2 the matrix is effectively unchanged.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.Paint;

import app.spine.Bone;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTranslateLevelD extends Lambda implements Function3 {
    /**
     * Selects the keyframe set; null or any value other than 1 or 2 means rest.
     */
    public final Integer level;
    public final PetView petView;

    public ScaleTranslateLevelD(Integer level, PetView petView) {
        super(3);
        this.level = level;
        this.petView = petView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Matrix matrix = (Matrix) obj;
        Bone bone = (Bone) obj3;
        // Nulls throw here before any matrix change.
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        Intrinsics.checkNotNullParameter((Paint) obj2, "paint");
        Intrinsics.checkNotNullParameter(bone, "bone");
        Integer level = this.level;
        float scale = 1.0F;
        float offsetY;
        if (level != null && level.intValue() == 1) {
            // vertical offset for the current frame window
            int frame = PetView.frameIndex(petView);
            // At progress 0.5 in frames 34 to 43 the offset is -0.6 * 0.5 + 0.6 = 0.3, halfway
            // back to rest.
            offsetY = 8 <= frame && frame < 24 ? PetView.segmentProgress(petView, 8, 24) * -2.4F
                    : 24 <= frame && frame < 34 ? PetView.segmentProgress(petView, 24, 34) * 3.0F - 2.4F
                    : 34 <= frame && frame < 43 ? PetView.segmentProgress(petView, 34, 43) * -0.6F + 0.6F : 0.0F;
            int scaleFrame = PetView.frameIndex(petView);
            if (8 <= scaleFrame && scaleFrame < 24) {
                // The pulse peaks at 1.01 by frame 24, falls to 0.99 by 35, and returns to 1.0 by
                // 45.
                scale = 1.0F + PetView.segmentProgress(petView, 8, 24) * 0.01F;
            } else if (24 <= scaleFrame && scaleFrame < 35) {
                scale = (1.0F - PetView.segmentProgress(petView, 24, 35)) * 0.02F + 0.99F;
            } else if (35 <= scaleFrame && scaleFrame < 45) {
                scale = PetView.segmentProgress(petView, 35, 45) * 0.01F + 0.99F;
            }
        } else if (level != null && level.intValue() == 2) {
            // vertical offset for the current frame window
            int frame = PetView.frameIndex(petView);
            // Four frames later than level 1, with a larger dip to -2.9 and a rise to 1.1.
            offsetY = 12 <= frame && frame < 28 ? PetView.segmentProgress(petView, 12, 28) * -2.9F
                    : 28 <= frame && frame < 38 ? PetView.segmentProgress(petView, 28, 38) * 4.0F - 2.9F
                    : 38 <= frame && frame < 47 ? PetView.segmentProgress(petView, 38, 47) * -1.1F + 1.1F : 0.0F;
            int scaleFrame = PetView.frameIndex(petView);
            if (12 <= scaleFrame && scaleFrame < 28) {
                scale = 1.0F + PetView.segmentProgress(petView, 12, 28) * 0.01F;
            } else if (28 <= scaleFrame && scaleFrame < 39) {
                scale = (1.0F - PetView.segmentProgress(petView, 28, 39)) * 0.02F + 0.99F;
            } else if (39 <= scaleFrame && scaleFrame < 49) {
                // Recovers from 0.99 to 1.0 over frames 39 to 49; progress 0.5 gives 0.995.
                scale = PetView.segmentProgress(petView, 39, 49) * 0.01F + 0.99F;
            }
        } else {
            // Scale stays 1.0, so the calls below leave the matrix's effect unchanged.
            offsetY = 0.0F;
        }

        // Ordering matters: the scale about the bone pivot also scales the translation just added.
        matrix.postTranslate(0.0F, offsetY);
        matrix.postScale(scale, scale, bone.x + bone.pivotX, bone.y + bone.pivotY);
        return Unit.INSTANCE;
    }
}
