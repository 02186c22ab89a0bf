/*
 * Builds and animates a layered, bone-based pet sprite on top of SpineRenderer. The pet data
 * decides which picture pieces are loaded, where they sit and which are shown: gender picks one of
 * two layouts, colour picks the resource variants, and decorations add headwear, trouser and
 * special pieces. buildBones produces the ordered bone list, and both the constructor and
 * updatePet rebuild it from the current pet. Each animated bone carries a lambda that reads the
 * renderer's current time through frameIndex and segmentProgress, then adds a translate and/or
 * scale to the bone's Matrix. The lambdas run when the renderer invokes them, not when the bone is
 * built.
 */
package app.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlinx.coroutines.Dispatchers;

import com.melvitix.tools.utils.SizeUtils;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.PetShowBean;
import com.bravivan.chacha.mvvm.model.bean.ShowBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;



import app.spine.Bone;
import app.spine.SpineRenderer;
import app.spine.SpineTexture;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import kotlin.ranges.IntRange;

/**
 * A fixed-size renderer whose whole pose is defined by the bone list plus the per-bone transform
 * lambdas. The timing and size values handed to the renderer come from the overridden getters at
 * the end of the class. Almost every field is public and can be written from outside. Only
 * updatePet, and setPet through it, rebuilds the bones and disposes of cached textures together.
 */
public final class PetView extends SpineRenderer {
    /**
     * 240 dp converted to pixels once, when the instance is created. getWidth returns it, so the
     * drawing area follows screen density. All bone sizes and positions are also converted with
     * getPx, so they scale in step with it.
     */
    public final int baseSize = (int) SizeUtils.INSTANCE.getPx(240.0f);
    /**
     * Copied from baseSize, so getHeight equals getWidth and the area is square. Changing baseSize
     * later does not update this copy.
     */
    public final int layoutSize = baseSize;
    /**
     * May be null. Every read in buildBones and updatePet checks it, and a null pet falls back to
     * gender 1 and colour 1 with all decoration pieces hidden.
     */
    public PetBean pet;
    /**
     * Replaced as a whole list by buildBones, both in the constructor and in updatePet. It is
     * never edited in place here, and getBones hands out this list directly.
     */
    public List<Bone> bones;
    /**
     * Returned by getElapsedTime. It is set once in the constructor and nothing in this class
     * changes it.
     */
    public long fullCycleMillis;
    /**
     * Returned by getDuration, not by the duration field that frameIndex and segmentProgress read
     * from the superclass.
     */
    public long shortCycleMillis;
    /**
     * Returned by getFrameCount.
     */
    public int trailLength;
    /**
     * Returned by getFrameRate.
     */
    public int layerCount;

    // Progress of the current animation time inside the frame range [start, end).
    public static final float segmentProgress(PetView segmentProgress, int start, int end) {
        // Computes ((duration / ratio) - start) / (end - start), which is the fractional frame
        // position rescaled to the window. Callers only use it after frameIndex has landed in
        // [start, end), so the result lies in [0, 1) and end must be greater than start. Example:
        // duration/ratio = 20.5 with start 16 and end 29 gives 4.5 / 13 ≈ 0.346.
        return (segmentProgress.duration - (segmentProgress.getRatio() * start)) / (segmentProgress.getRatio() * (end - start));
    }

    /**
     * Builds the bone list straight away from the given pet, which may be null. The timing fields
     * are assigned after buildBones returns. The lambdas it attaches only read frame state when
     * they are invoked later.
     */
    public PetView(Context context, PetBean petBean) {
        super(context);
        this.pet = petBean;
        // Each call builds new Bone objects for every part. The view is never without a bone list
        // after construction.
        this.bones = buildBones();
        // The four timing values are constants here and are not derived from the pet.
        this.fullCycleMillis = 2700L;
        this.shortCycleMillis = 2016L;
        this.trailLength = 75;
        this.layerCount = 4;
        PetBean petBean2 = this.pet;
        boolean z = false;
        // The view is enabled only when the pet's age equals 2. Any other age, or a null pet,
        // leaves it disabled. updatePet repeats the same rule.
        if (petBean2 != null && petBean2.getAge() == 2) {
            z = true;
        }
        setEnabled(z);
    }

    /**
     * Builds the ordered bone list for the current pet. For each i from 1 to 14 it adds one body
     * piece, taken from the gender-2 or the gender-1 table. It then inserts the first trouser
     * piece at index 12 and appends the second trouser piece, the full headwear, the gender-2-only
     * "pet_adult_0_" piece and the special decoration. Each addBone call passes the context, a
     * picture source (a name string or a mipmap id), width, height, x and y, a pivot, and a
     * transform object or lambda. Every size and position is a dp value converted with getPx.
     */
    public final List<Bone> buildBones() {
        ShowBean decoration;
        PetShowBean petShowBean;
        Map<String, String> extra;
        Map<String, String> extra2;
        PetShowBean petShowBean2;
        ShowBean decoration2;
        ShowBean decoration3;
        PetShowBean petShowBean7;
        PetShowBean petShowBean8;
        ShowBean decoration4;
        PetShowBean petShowBean9;
        ShowBean decoration5;
        PetShowBean petShowBean11;
        Map<String, String> extra3;
        Map<String, String> extra4;
        ShowBean decoration6;
        PetShowBean petShowBean15;
        ShowBean decoration7;
        PetShowBean petShowBean16;
        Map<String, String> extra5;
        PetShowBean petShowBean19;
        PetShowBean petShowBean20;
        ShowBean decoration8;
        String icon;
        String icon2;
        String icon3;
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        // Collects the bones in order. The later add(12, …) depends on this list already holding
        // at least 12 entries.
        ArrayList arrayList = new ArrayList();
        // Only the gender values 1 and 2 are recognised. Any other value is treated as 1.
        IntRange intRange = new IntRange(1, 2);
        PetBean petBean = this.pet;
        // Example: a pet with gender 2 keeps 2. Gender 0 or 5 falls to the else branch and becomes
        // 1. A null pet gives null here and also becomes 1.
        Integer valueOf = petBean == null ? null : Integer.valueOf(petBean.getGender());
        Integer valueOf2;
        if (valueOf != null && intRange.contains(valueOf.intValue())) {
            PetBean genderBean = this.pet;
            valueOf2 = genderBean == null ? null : Integer.valueOf(genderBean.getGender());
        } else {
            // After this, valueOf2 is 1 or 2 for a non-null pet read once. It selects which branch
            // builds the parts, and several x offsets and transform objects further down also
            // depend on it.
            valueOf2 = 1;
        }
        PetBean petBean2 = this.pet;
        // A null pet uses colour 1. Otherwise the pet's colour number is used as-is, without a
        // range check, and becomes part of every body resource name.
        int colour = petBean2 == null ? 1 : petBean2.getColour();
        // Runs i = 1 to 14. i names the piece both in the resource name and in the switch, so
        // changing the bounds changes which pieces are loaded.
        for (int i = 1; i < 15; i++) {
            // Gender-2 layout. Each case picks the picture, its size and position, its pivot and
            // its motion curve for piece i.
            if (valueOf2 != null && valueOf2.intValue() == 2) {
                Bone bone = null;
                // Cases 1 and 2 are the headwear halves, which may replace the body picture. Cases
                // 3 to 14 always load "pet_adult_<i>_<gender>_<colour>".
                switch (i) {
                    case 1:
                        PetBean petBean3 = this.pet;
                        String str2 = null;
                        // If the pet has a headwear with a non-null icon, the picture comes from
                        // that icon name with "_1" appended. Otherwise obj stays null and the body
                        // resource is used instead.
                        if (petBean3 == null || (decoration = petBean3.getDecoration()) == null || (petShowBean = decoration.getHeadwear()) == null || (icon = petShowBean.getIcon()) == null) {
                            obj = null;
                        } else {
                            // String concatenation of the icon, '_' and i. For example, icon "cap"
                            // with i = 1 gives "cap_1".
                            obj = icon + '_' + i;
                        }
                        PetBean petBean4 = this.pet;
                        String str3 = null;
                        // Reads the headwear's "animation" extra. A missing pet, decoration,
                        // headwear or extras map leaves it null.
                        if (petBean4 != null && (decoration6 = petBean4.getDecoration()) != null && (petShowBean15 = decoration6.getHeadwear()) != null && (extra5 = petShowBean15.getExtra()) != null) {
                            str3 = extra5.get("animation");
                        }
                        // areEqual treats null as unequal to "body", so headwear without this
                        // extra uses the local pivot below.
                        boolean c = Intrinsics.areEqual(str3, "body");
                        Context context3 = getContext();
                        // Without a headwear icon, the piece falls back to a mipmap id looked up
                        // by name. Example: gender 2 and colour 3 give "pet_adult_1_2_3".
                        // Android's getIdentifier returns 0 when no resource has that name.
                        if (obj == null) {
                            Context context4 = getContext();
                            String name2 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                            obj2 = context4.getResources().getIdentifier(name2, "mipmap", context4.getPackageName());
                        } else {
                            obj2 = obj;
                        }
                        SizeUtils sizeUtils = SizeUtils.INSTANCE;
                        // 70×46 dp at (102, 42). When the animation extra is "body", the pivot
                        // becomes (59, 123.33), the same pivot the body-motion pieces use.
                        // Otherwise the pivot is (17.33, 46), measured from this piece. The
                        // boolean and this view are passed to the transform object.
                        bone = addBone(context3, obj2, (int) sizeUtils.getPx(70.0f), (int) sizeUtils.getPx(46.0f), sizeUtils.getPx(102.0f), sizeUtils.getPx(42.0f), sizeUtils.getPx(c ? 59.0f : 17.33f), sizeUtils.getPx(c ? 123.33f : 46.0f), new BoolRotateScaleA(c, this));
                        PetBean petBean5 = this.pet;
                        if (petBean5 != null) {
                            ShowBean decoration9 = petBean5.getDecoration();
                            if (decoration9 != null) {
                                PetShowBean headwear = decoration9.getHeadwear();
                                if (headwear != null) {
                                    extra = headwear.getExtra();
                                    if (extra != null) {
                                        str2 = extra.get("foreground");
                                    }
                                }
                            }
                        }
                        // Hidden when the headwear's "foreground" extra equals "1". In that case
                        // the single full-headwear bone appended after the loop is the one shown,
                        // so exactly one of the two headwear forms is visible.
                        bone.setVisible(true ^ Intrinsics.areEqual(str2, "1"));
                        break;
                    case 2:
                        PetBean petBean6 = this.pet;
                        String str5 = null;
                        // Same as case 1 for the second half, "<icon>_2", placed at (61, 42). Its
                        // local pivot is (70, 46), at its own right edge, instead of the left-side
                        // pivot of case 1.
                        if (petBean6 == null || (decoration2 = petBean6.getDecoration()) == null || (petShowBean2 = decoration2.getHeadwear()) == null || (icon2 = petShowBean2.getIcon()) == null) {
                            obj3 = null;
                        } else {
                            obj3 = icon2 + '_' + i;
                        }
                        PetBean petBean7 = this.pet;
                        String str6 = null;
                        if (petBean7 != null && (decoration5 = petBean7.getDecoration()) != null && (petShowBean11 = decoration5.getHeadwear()) != null && (extra4 = petShowBean11.getExtra()) != null) {
                            str6 = extra4.get("animation");
                        }
                        boolean c2 = Intrinsics.areEqual(str6, "body");
                        Context context5 = getContext();
                        if (obj3 == null) {
                            Context context6 = getContext();
                            String name3 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                            obj4 = context6.getResources().getIdentifier(name3, "mipmap", context6.getPackageName());
                        } else {
                            obj4 = obj3;
                        }
                        SizeUtils sizeUtils2 = SizeUtils.INSTANCE;
                        // Differs from case 1 only in x (61 dp instead of 102) and in the
                        // non-"body" pivot x (70 instead of 17.33).
                        bone = addBone(context5, obj4, (int) sizeUtils2.getPx(70.0f), (int) sizeUtils2.getPx(46.0f), sizeUtils2.getPx(61.0f), sizeUtils2.getPx(42.0f), sizeUtils2.getPx(c2 ? 59.0f : 70.0f), sizeUtils2.getPx(c2 ? 123.33f : 46.0f), new BoolRotateScaleA(c2, this));
                        PetBean petBean8 = this.pet;
                        if (petBean8 != null) {
                            ShowBean decoration10 = petBean8.getDecoration();
                            if (decoration10 != null) {
                                PetShowBean headwear2 = decoration10.getHeadwear();
                                if (headwear2 != null) {
                                    extra2 = headwear2.getExtra();
                                    if (extra2 != null) {
                                        str5 = extra2.get("foreground");
                                    }
                                }
                            }
                        }
                        bone.setVisible(true ^ Intrinsics.areEqual(str5, "1"));
                        break;
                    case 3:
                        // A single getIdentifier lookup is enough for cases 3 to 14, since they
                        // never use a headwear icon.
                        Context context7 = getContext();
                        Context context8 = getContext();
                        String name4 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context8.getResources().getIdentifier(name4, "mipmap", context8.getPackageName());
                        SizeUtils sizeUtils3 = SizeUtils.INSTANCE;
                        // 30×30 dp at (125, 166.33), pivoting on its own centre (15, 15). The
                        // lambda receives the matrix, a paint and the bone; the paint is unused.
                        bone = addBone(context7, obj5, (int) sizeUtils3.getPx(30.0f), (int) sizeUtils3.getPx(30.0f), sizeUtils3.getPx(125.0f), sizeUtils3.getPx(166.33f), sizeUtils3.getPx(15.0f), sizeUtils3.getPx(15.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float scale = 1.0f;
                            // A three-stage pulse. From frame 16 to 28 the scale grows from 1.00
                            // to 1.02. From frame 29 to 39 it falls to 0.99. From frame 40 to 47
                            // it returns to 1.00. Outside frames 16 to 47 it stays at 1.0. Each
                            // stage starts where the previous one ends, so the curve has no jumps.
                            // Example: frame position 22.5 gives p = 6.5/13 = 0.5 and scale 1.01.
                            if (16 <= frame && frame < 29) {
                                scale = segmentProgress(this, 16, 29) * 0.02f + 1.0f;
                            } else if (29 <= frame && frame < 40) {
                                // (1 − p) runs from 1 to 0, so 0.03 × (1 − p) + 0.99 moves from
                                // 1.02 at p = 0 down toward 0.99.
                                scale = (1.0f - segmentProgress(this, 29, 40)) * 0.03f + 0.99f;
                            } else if (40 <= frame && frame < 48) {
                                scale = segmentProgress(this, 40, 48) * 0.01f + 0.99f;
                            }
                            // Scales about the bone's position plus its pivot, so the piece swells
                            // around its own centre instead of the view's origin.
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 4:
                        Context context9 = getContext();
                        Context context10 = getContext();
                        String name5 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context10.getResources().getIdentifier(name5, "mipmap", context10.getPackageName());
                        SizeUtils sizeUtils4 = SizeUtils.INSTANCE;
                        // Mirror of case 3 at x = 89.33. Every stage starts two frames earlier
                        // (14, 28, 39, 47), so the two pieces pulse slightly out of step.
                        bone = addBone(context9, obj5, (int) sizeUtils4.getPx(30.0f), (int) sizeUtils4.getPx(30.0f), sizeUtils4.getPx(89.33f), sizeUtils4.getPx(166.33f), sizeUtils4.getPx(15.0f), sizeUtils4.getPx(15.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float scale = 1.0f;
                            if (14 <= frame && frame < 28) {
                                scale = segmentProgress(this, 14, 28) * 0.02f + 1.0f;
                            } else if (28 <= frame && frame < 39) {
                                scale = (1.0f - segmentProgress(this, 28, 39)) * 0.03f + 0.99f;
                            } else if (39 <= frame && frame < 47) {
                                scale = segmentProgress(this, 39, 47) * 0.01f + 0.99f;
                            }
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 5:
                        Context context11 = getContext();
                        Context context12 = getContext();
                        String name6 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context12.getResources().getIdentifier(name6, "mipmap", context12.getPackageName());
                        SizeUtils sizeUtils5 = SizeUtils.INSTANCE;
                        // The largest piece, 118×126 dp, pivoting on the shared point (59,
                        // 123.33). Cases 6 and 7 and the appended "pet_adult_0_" bone use this
                        // same curve and pivot, so they move together with it.
                        bone = addBone(context11, obj5, (int) sizeUtils5.getPx(118.0f), (int) sizeUtils5.getPx(126.0f), sizeUtils5.getPx(61.67f), sizeUtils5.getPx(66.67f), sizeUtils5.getPx(59.0f), sizeUtils5.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            // A vertical bob in raw matrix units, not converted with getPx. From
                            // frame 12 to 27 it rises from 0 to −2.9. From frame 28 to 37 it
                            // travels from −2.9 to +1.1, since 4.0 × p − 2.9 reaches 1.1 at p = 1.
                            // From frame 38 to 46 it returns from 1.1 to 0. Outside frames 12 to
                            // 46 it is 0.
                            float offset = (12 <= frame && frame < 28) ? segmentProgress(this, 12, 28) * -2.9f
                                    : (28 <= frame && frame < 38) ? segmentProgress(this, 28, 38) * 4.0f - 2.9f
                                    : (38 <= frame && frame < 47) ? segmentProgress(this, 38, 47) * -1.1f + 1.1f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            // A breathing scale from 1.00 up to 1.01, then down to 0.99, then back
                            // to 1.00. Its windows end at frames 39 and 49 rather than 38 and 47,
                            // so the scale settles after the bob has already ended.
                            if (12 <= frame2 && frame2 < 28) {
                                scale = segmentProgress(this, 12, 28) * 0.01f + 1.0f;
                            } else if (28 <= frame2 && frame2 < 39) {
                                scale = (1.0f - segmentProgress(this, 28, 39)) * 0.02f + 0.99f;
                            } else if (39 <= frame2 && frame2 < 49) {
                                scale = segmentProgress(this, 39, 49) * 0.01f + 0.99f;
                            }
                            // The translation is added first and the scale about the fixed pivot
                            // second. The scale therefore also stretches the bob offset slightly,
                            // by at most 1%.
                            matrix.postTranslate(0.0f, offset);
                            // The pivot point itself is not shifted by the bob, so all pieces
                            // sharing the pivot scale about the same point.
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 6:
                        Context context13 = getContext();
                        Context context14 = getContext();
                        String name7 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context14.getResources().getIdentifier(name7, "mipmap", context14.getPackageName());
                        SizeUtils sizeUtils6 = SizeUtils.INSTANCE;
                        // 32×20 dp at (71.67, 112.33). It uses the shared pivot and exactly the
                        // motion of case 5, so it stays attached to that piece.
                        bone = addBone(context13, obj5, (int) sizeUtils6.getPx(32.0f), (int) sizeUtils6.getPx(20.0f), sizeUtils6.getPx(71.67f), sizeUtils6.getPx(112.33f), sizeUtils6.getPx(59.0f), sizeUtils6.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float offset = (12 <= frame && frame < 28) ? segmentProgress(this, 12, 28) * -2.9f
                                    : (28 <= frame && frame < 38) ? segmentProgress(this, 28, 38) * 4.0f - 2.9f
                                    : (38 <= frame && frame < 47) ? segmentProgress(this, 38, 47) * -1.1f + 1.1f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            if (12 <= frame2 && frame2 < 28) {
                                scale = segmentProgress(this, 12, 28) * 0.01f + 1.0f;
                            } else if (28 <= frame2 && frame2 < 39) {
                                scale = (1.0f - segmentProgress(this, 28, 39)) * 0.02f + 0.99f;
                            } else if (39 <= frame2 && frame2 < 49) {
                                scale = segmentProgress(this, 39, 49) * 0.01f + 0.99f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 7:
                        Context context15 = getContext();
                        Context context16 = getContext();
                        String name8 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context16.getResources().getIdentifier(name8, "mipmap", context16.getPackageName());
                        SizeUtils sizeUtils7 = SizeUtils.INSTANCE;
                        // The right-side counterpart of case 6 at x = 137.33, with the same shared
                        // pivot and motion.
                        bone = addBone(context15, obj5, (int) sizeUtils7.getPx(32.0f), (int) sizeUtils7.getPx(20.0f), sizeUtils7.getPx(137.33f), sizeUtils7.getPx(112.33f), sizeUtils7.getPx(59.0f), sizeUtils7.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float offset = (12 <= frame && frame < 28) ? segmentProgress(this, 12, 28) * -2.9f
                                    : (28 <= frame && frame < 38) ? segmentProgress(this, 28, 38) * 4.0f - 2.9f
                                    : (38 <= frame && frame < 47) ? segmentProgress(this, 38, 47) * -1.1f + 1.1f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            if (12 <= frame2 && frame2 < 28) {
                                scale = segmentProgress(this, 12, 28) * 0.01f + 1.0f;
                            } else if (28 <= frame2 && frame2 < 39) {
                                scale = (1.0f - segmentProgress(this, 28, 39)) * 0.02f + 0.99f;
                            } else if (39 <= frame2 && frame2 < 49) {
                                scale = segmentProgress(this, 39, 49) * 0.01f + 0.99f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 8:
                        Context context17 = getContext();
                        Context context18 = getContext();
                        String name9 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context18.getResources().getIdentifier(name9, "mipmap", context18.getPackageName());
                        SizeUtils sizeUtils8 = SizeUtils.INSTANCE;
                        // 24×24 dp at (87.33, 97.33), pivoting on its own centre (12, 12). It
                        // combines a vertical shift with a vertical-only squash.
                        bone = addBone(context17, obj5, (int) sizeUtils8.getPx(24.0f), (int) sizeUtils8.getPx(24.0f), sizeUtils8.getPx(87.33f), sizeUtils8.getPx(97.33f), sizeUtils8.getPx(12.0f), sizeUtils8.getPx(12.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            // The offset is −3 by default. That value survives only for frames 27
                            // to 35, where none of the branches below match, so the piece holds
                            // its raised position there.
                            float offset = -3.0f;
                            // Frames 22 to 26 ease from 0 to −3. Frames 36 to 40 ease back from −3
                            // to 0. Example: frame position 24.5 gives p = 2.5/5 = 0.5 and offset
                            // −1.5.
                            if (22 <= frame && frame < 27) {
                                offset = -3.0f * segmentProgress(this, 22, 27);
                            } else if (36 <= frame && frame < 41) {
                                offset = -3.0f * (1.0f - segmentProgress(this, 36, 41));
                            } else if (frame < 27 || frame >= 36) {
                                offset = 0.0f;
                            }
                            int frame2 = frameIndex(this);
                            // Vertical squash used for blinking
                            float squash = 1.0f;
                            if (4 <= frame2 && frame2 < 7) {
                                // Frames 4 to 6 shrink the height from 1.0 to 0.1, and frames 7 to
                                // 12 restore it to 1.0. The minimum is 0.1 rather than 0, so the
                                // piece never collapses to zero height.
                                squash = (1.0f - segmentProgress(this, 4, 7)) * 0.9f + 0.1f;
                            } else if (7 <= frame2 && frame2 < 13) {
                                squash = segmentProgress(this, 7, 13) * 0.9f + 0.1f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            // An x factor of 1 means only the height changes, about the bone's own
                            // centre.
                            matrix.postScale(1.0f, squash, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 9:
                        Context context19 = getContext();
                        Context context20 = getContext();
                        String name10 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context20.getResources().getIdentifier(name10, "mipmap", context20.getPackageName());
                        SizeUtils sizeUtils9 = SizeUtils.INSTANCE;
                        // 13.33×13.33 dp at (88.67, 102.33), centred pivot. It shares the shift
                        // timing of case 8 but travels farther (−5 instead of −3) and has no
                        // squash. The lambda ignores the bone argument.
                        bone = addBone(context19, obj5, (int) sizeUtils9.getPx(13.33f), (int) sizeUtils9.getPx(13.33f), sizeUtils9.getPx(88.67f), sizeUtils9.getPx(102.33f), sizeUtils9.getPx(6.67f), sizeUtils9.getPx(6.67f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            // Same hold rule as case 8: −5 stays only for frames 27 to 35.
                            // Example: frame position 38.5 gives p = 0.5 and offset −2.5.
                            float offset = -5.0f;
                            if (22 <= frame && frame < 27) {
                                offset = -5.0f * segmentProgress(this, 22, 27);
                            } else if (36 <= frame && frame < 41) {
                                offset = -5.0f * (1.0f - segmentProgress(this, 36, 41));
                            } else if (frame < 27 || frame >= 36) {
                                offset = 0.0f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 10:
                        Context context21 = getContext();
                        Context context22 = getContext();
                        String name11 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context22.getResources().getIdentifier(name11, "mipmap", context22.getPackageName());
                        SizeUtils sizeUtils10 = SizeUtils.INSTANCE;
                        // Mirror of case 8 at x = 130.67, with an identical shift and squash, so
                        // both copies move in step.
                        bone = addBone(context21, obj5, (int) sizeUtils10.getPx(24.0f), (int) sizeUtils10.getPx(24.0f), sizeUtils10.getPx(130.67f), sizeUtils10.getPx(97.33f), sizeUtils10.getPx(12.0f), sizeUtils10.getPx(12.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float offset = -3.0f;
                            if (22 <= frame && frame < 27) {
                                offset = -3.0f * segmentProgress(this, 22, 27);
                            } else if (36 <= frame && frame < 41) {
                                offset = -3.0f * (1.0f - segmentProgress(this, 36, 41));
                            } else if (frame < 27 || frame >= 36) {
                                offset = 0.0f;
                            }
                            int frame2 = frameIndex(this);
                            float squash = 1.0f;
                            if (4 <= frame2 && frame2 < 7) {
                                squash = (1.0f - segmentProgress(this, 4, 7)) * 0.9f + 0.1f;
                            } else if (7 <= frame2 && frame2 < 13) {
                                squash = segmentProgress(this, 7, 13) * 0.9f + 0.1f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(1.0f, squash, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 11:
                        Context context23 = getContext();
                        Context context24 = getContext();
                        String name12 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context24.getResources().getIdentifier(name12, "mipmap", context24.getPackageName());
                        SizeUtils sizeUtils11 = SizeUtils.INSTANCE;
                        // Mirror of case 9 at x = 132, with the same −5 shift and no squash.
                        bone = addBone(context23, obj5, (int) sizeUtils11.getPx(13.33f), (int) sizeUtils11.getPx(13.33f), sizeUtils11.getPx(132.0f), sizeUtils11.getPx(102.33f), sizeUtils11.getPx(6.67f), sizeUtils11.getPx(6.67f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            float offset = -5.0f;
                            if (22 <= frame && frame < 27) {
                                offset = -5.0f * segmentProgress(this, 22, 27);
                            } else if (36 <= frame && frame < 41) {
                                offset = -5.0f * (1.0f - segmentProgress(this, 36, 41));
                            } else if (frame < 27 || frame >= 36) {
                                offset = 0.0f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 12:
                        Context context25 = getContext();
                        Context context26 = getContext();
                        String name13 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context26.getResources().getIdentifier(name13, "mipmap", context26.getPackageName());
                        SizeUtils sizeUtils12 = SizeUtils.INSTANCE;
                        // 23×16 dp at (109.33, 113.33), built through the default-argument helper
                        // with zero pivot values and a null transform. It is the only body piece
                        // in this layout with no motion lambda.
                        bone = addBone$default(this, context25, obj5, (int) sizeUtils12.getPx(23.0f), (int) sizeUtils12.getPx(16.0f), sizeUtils12.getPx(109.33f), sizeUtils12.getPx(113.33f), 0.0f, 0.0f, null, 448, null);
                        break;
                    case 13:
                        Context context27 = getContext();
                        Context context28 = getContext();
                        String name14 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context28.getResources().getIdentifier(name14, "mipmap", context28.getPackageName());
                        SizeUtils sizeUtils13 = SizeUtils.INSTANCE;
                        // 36×36 dp at (76.67, 128.33), centred pivot, moving only vertically.
                        bone = addBone(context27, obj5, (int) sizeUtils13.getPx(36.0f), (int) sizeUtils13.getPx(36.0f), sizeUtils13.getPx(76.67f), sizeUtils13.getPx(128.33f), sizeUtils13.getPx(18.0f), sizeUtils13.getPx(18.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            // From frame 19 to 27 it rises from 0 to −3. From frame 28 to 36 it
                            // swings to +3, since 6 × p − 3 runs from −3 to 3. From frame 37 to 44
                            // it returns from 3 to 0. Elsewhere it is 0. Example: frame position
                            // 32.5 gives p = 0.5 and offset 0.
                            matrix.postTranslate(0.0f, (19 <= frame && frame < 28) ? segmentProgress(this, 19, 28) * -3.0f
                                    : (28 <= frame && frame < 37) ? segmentProgress(this, 28, 37) * 6.0f - 3.0f
                                    : (37 <= frame && frame < 45) ? segmentProgress(this, 37, 45) * -3.0f + 3.0f : 0.0f);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 14:
                        Context context29 = getContext();
                        Context context30 = getContext();
                        String name15 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context30.getResources().getIdentifier(name15, "mipmap", context30.getPackageName());
                        SizeUtils sizeUtils14 = SizeUtils.INSTANCE;
                        // Mirror of case 13 at x = 127.67, moving with an identical vertical
                        // curve.
                        bone = addBone(context29, obj5, (int) sizeUtils14.getPx(36.0f), (int) sizeUtils14.getPx(36.0f), sizeUtils14.getPx(127.67f), sizeUtils14.getPx(128.33f), sizeUtils14.getPx(18.0f), sizeUtils14.getPx(18.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            matrix.postTranslate(0.0f, (19 <= frame && frame < 28) ? segmentProgress(this, 19, 28) * -3.0f
                                    : (28 <= frame && frame < 37) ? segmentProgress(this, 28, 37) * 6.0f - 3.0f
                                    : (37 <= frame && frame < 45) ? segmentProgress(this, 37, 45) * -3.0f + 3.0f : 0.0f);
                            return Unit.INSTANCE;
                        });
                        break;
                }
                // Only a non-null result is added, so the list length is the number of pieces
                // addBone actually returned.
                if (bone != null) {
                    arrayList.add(bone);
                }
            } else if (valueOf2 != null && valueOf2.intValue() == 1) {
                // Gender-1 layout. The positions are slightly different, the timing mostly runs
                // about four frames earlier than gender 2, and cases 8 to 11 use different
                // motions.
                Bone bone2 = null;
                // Cases 1 and 2 follow the same headwear-or-body rules as the gender-2 branch.
                // Cases 3 to 14 load "pet_adult_<i>_1_<colour>".
                switch (i) {
                    case 1:
                        PetBean petBean9 = this.pet;
                        String str20 = null;
                        if (petBean9 == null || (decoration3 = petBean9.getDecoration()) == null || (petShowBean8 = decoration3.getHeadwear()) == null || (icon3 = petShowBean8.getIcon()) == null) {
                            obj = null;
                        } else {
                            obj = icon3 + '_' + i;
                        }
                        PetBean petBean10 = this.pet;
                        String str21 = null;
                        if (petBean10 != null && (decoration7 = petBean10.getDecoration()) != null && (petShowBean16 = decoration7.getHeadwear()) != null && (extra2 = petShowBean16.getExtra()) != null) {
                            str21 = extra2.get("animation");
                        }
                        boolean c3 = Intrinsics.areEqual(str21, "body");
                        Context context31 = getContext();
                        if (obj == null) {
                            Context context32 = getContext();
                            String name16 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                            obj2 = context32.getResources().getIdentifier(name16, "mipmap", context32.getPackageName());
                        } else {
                            obj2 = obj;
                        }
                        SizeUtils sizeUtils15 = SizeUtils.INSTANCE;
                        // Same placement and pivot choice as gender-2 case 1, but with
                        // BoolRotateScaleB instead of BoolRotateScaleA.
                        bone2 = addBone(context31, obj2, (int) sizeUtils15.getPx(70.0f), (int) sizeUtils15.getPx(46.0f), sizeUtils15.getPx(102.0f), sizeUtils15.getPx(42.0f), sizeUtils15.getPx(c3 ? 59.0f : 17.33f), sizeUtils15.getPx(c3 ? 123.33f : 46.0f), new BoolRotateScaleB(c3, this));
                        PetBean petBean11 = this.pet;
                        if (petBean11 != null) {
                            ShowBean decoration11 = petBean11.getDecoration();
                            if (decoration11 != null) {
                                PetShowBean headwear3 = decoration11.getHeadwear();
                                if (headwear3 != null) {
                                    extra3 = headwear3.getExtra();
                                    if (extra3 != null) {
                                        str20 = extra3.get("foreground");
                                    }
                                }
                            }
                        }
                        bone2.setVisible(true ^ Intrinsics.areEqual(str20, "1"));
                        break;
                    case 2:
                        PetBean petBean12 = this.pet;
                        String str23 = null;
                        if (petBean12 == null || (decoration4 = petBean12.getDecoration()) == null || (petShowBean9 = decoration4.getHeadwear()) == null || (icon2 = petShowBean9.getIcon()) == null) {
                            obj3 = null;
                        } else {
                            obj3 = icon2 + '_' + i;
                        }
                        PetBean petBean13 = this.pet;
                        String str24 = null;
                        if (petBean13 != null && (decoration = petBean13.getDecoration()) != null && (petShowBean = decoration.getHeadwear()) != null && (extra4 = petShowBean.getExtra()) != null) {
                            str24 = extra4.get("animation");
                        }
                        boolean c4 = Intrinsics.areEqual(str24, "body");
                        Context context33 = getContext();
                        if (obj3 == null) {
                            Context context34 = getContext();
                            String name17 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                            obj4 = context34.getResources().getIdentifier(name17, "mipmap", context34.getPackageName());
                        } else {
                            obj4 = obj3;
                        }
                        SizeUtils sizeUtils16 = SizeUtils.INSTANCE;
                        // Second headwear half for gender 1, matching gender-2 case 2 except for
                        // the transform class.
                        bone2 = addBone(context33, obj4, (int) sizeUtils16.getPx(70.0f), (int) sizeUtils16.getPx(46.0f), sizeUtils16.getPx(61.0f), sizeUtils16.getPx(42.0f), sizeUtils16.getPx(c4 ? 59.0f : 70.0f), sizeUtils16.getPx(c4 ? 123.33f : 46.0f), new BoolRotateScaleB(c4, this));
                        PetBean petBean14 = this.pet;
                        if (petBean14 != null) {
                            ShowBean decoration12 = petBean14.getDecoration();
                            if (decoration12 != null) {
                                PetShowBean headwear4 = decoration12.getHeadwear();
                                if (headwear4 != null) {
                                    extra = headwear4.getExtra();
                                    if (extra != null) {
                                        str23 = extra.get("foreground");
                                    }
                                }
                            }
                        }
                        bone2.setVisible(true ^ Intrinsics.areEqual(str23, "1"));
                        break;
                    case 3:
                        Context context35 = getContext();
                        Context context36 = getContext();
                        String name18 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context36.getResources().getIdentifier(name18, "mipmap", context36.getPackageName());
                        SizeUtils sizeUtils17 = SizeUtils.INSTANCE;
                        // At x = 126.33. The pulse stages are 12–25, 25–36 and 36–44 with the same
                        // 1.02 / 0.99 / 1.00 targets. Example: frame position 18.5 gives p = 0.5
                        // and scale 1.01.
                        bone2 = addBone(context35, obj5, (int) sizeUtils17.getPx(30.0f), (int) sizeUtils17.getPx(30.0f), sizeUtils17.getPx(126.33f), sizeUtils17.getPx(166.33f), sizeUtils17.getPx(15.0f), sizeUtils17.getPx(15.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float scale = 1.0f;
                            // Four frames earlier than the matching gender-2 piece (16–29).
                            if (12 <= frame && frame < 25) {
                                scale = segmentProgress(this, 12, 25) * 0.02f + 1.0f;
                            } else if (25 <= frame && frame < 36) {
                                scale = (1.0f - segmentProgress(this, 25, 36)) * 0.03f + 0.99f;
                            } else if (36 <= frame && frame < 44) {
                                scale = segmentProgress(this, 36, 44) * 0.01f + 0.99f;
                            }
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 4:
                        Context context37 = getContext();
                        Context context38 = getContext();
                        String name19 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context38.getResources().getIdentifier(name19, "mipmap", context38.getPackageName());
                        SizeUtils sizeUtils18 = SizeUtils.INSTANCE;
                        // At x = 91. The stages are 10–24, 24–35 and 35–43, two frames ahead of
                        // case 3 in this layout.
                        bone2 = addBone(context37, obj5, (int) sizeUtils18.getPx(30.0f), (int) sizeUtils18.getPx(30.0f), sizeUtils18.getPx(91.0f), sizeUtils18.getPx(166.33f), sizeUtils18.getPx(15.0f), sizeUtils18.getPx(15.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float scale = 1.0f;
                            if (10 <= frame && frame < 24) {
                                scale = segmentProgress(this, 10, 24) * 0.02f + 1.0f;
                            } else if (24 <= frame && frame < 35) {
                                scale = (1.0f - segmentProgress(this, 24, 35)) * 0.03f + 0.99f;
                            } else if (35 <= frame && frame < 43) {
                                scale = segmentProgress(this, 35, 43) * 0.01f + 0.99f;
                            }
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 5:
                        Context context39 = getContext();
                        Context context40 = getContext();
                        String name20 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context40.getResources().getIdentifier(name20, "mipmap", context40.getPackageName());
                        SizeUtils sizeUtils19 = SizeUtils.INSTANCE;
                        // The main 118×126 piece for gender 1 at (62.33, 66.67), with the shared
                        // pivot. Cases 6, 7, 8 and 10 here reuse its exact curve.
                        bone2 = addBone(context39, obj5, (int) sizeUtils19.getPx(118.0f), (int) sizeUtils19.getPx(126.0f), sizeUtils19.getPx(62.33f), sizeUtils19.getPx(66.67f), sizeUtils19.getPx(59.0f), sizeUtils19.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            // A gentler bob than gender 2. From frame 8 to 23 it goes from 0 to
                            // −2.4. From frame 24 to 33 it goes from −2.4 to +0.6, since 3 × p −
                            // 2.4 reaches 0.6 at p = 1. From frame 34 to 42 it returns from 0.6 to
                            // 0. Otherwise it is 0.
                            float offset = (8 <= frame && frame < 24) ? segmentProgress(this, 8, 24) * -2.4f
                                    : (24 <= frame && frame < 34) ? segmentProgress(this, 24, 34) * 3.0f - 2.4f
                                    : (34 <= frame && frame < 43) ? segmentProgress(this, 34, 43) * -0.6f + 0.6f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            // The same 1.01 / 0.99 / 1.00 breathing as gender 2, shifted to
                            // windows 8–24, 24–35 and 35–45.
                            if (8 <= frame2 && frame2 < 24) {
                                scale = segmentProgress(this, 8, 24) * 0.01f + 1.0f;
                            } else if (24 <= frame2 && frame2 < 35) {
                                scale = (1.0f - segmentProgress(this, 24, 35)) * 0.02f + 0.99f;
                            } else if (35 <= frame2 && frame2 < 45) {
                                scale = segmentProgress(this, 35, 45) * 0.01f + 0.99f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 6:
                        Context context41 = getContext();
                        Context context42 = getContext();
                        String name21 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context42.getResources().getIdentifier(name21, "mipmap", context42.getPackageName());
                        SizeUtils sizeUtils20 = SizeUtils.INSTANCE;
                        // 32×20 dp at (77.67, 107.33). Shared pivot and curve, so it moves with
                        // case 5.
                        bone2 = addBone(context41, obj5, (int) sizeUtils20.getPx(32.0f), (int) sizeUtils20.getPx(20.0f), sizeUtils20.getPx(77.67f), sizeUtils20.getPx(107.33f), sizeUtils20.getPx(59.0f), sizeUtils20.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float offset = (8 <= frame && frame < 24) ? segmentProgress(this, 8, 24) * -2.4f
                                    : (24 <= frame && frame < 34) ? segmentProgress(this, 24, 34) * 3.0f - 2.4f
                                    : (34 <= frame && frame < 43) ? segmentProgress(this, 34, 43) * -0.6f + 0.6f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            if (8 <= frame2 && frame2 < 24) {
                                scale = segmentProgress(this, 8, 24) * 0.01f + 1.0f;
                            } else if (24 <= frame2 && frame2 < 35) {
                                scale = (1.0f - segmentProgress(this, 24, 35)) * 0.02f + 0.99f;
                            } else if (35 <= frame2 && frame2 < 45) {
                                scale = segmentProgress(this, 35, 45) * 0.01f + 0.99f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 7:
                        Context context43 = getContext();
                        Context context44 = getContext();
                        String name22 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context44.getResources().getIdentifier(name22, "mipmap", context44.getPackageName());
                        SizeUtils sizeUtils21 = SizeUtils.INSTANCE;
                        // The right counterpart at (136.33, 107.33), with the same shared pivot
                        // and curve.
                        bone2 = addBone(context43, obj5, (int) sizeUtils21.getPx(32.0f), (int) sizeUtils21.getPx(20.0f), sizeUtils21.getPx(136.33f), sizeUtils21.getPx(107.33f), sizeUtils21.getPx(59.0f), sizeUtils21.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float offset = (8 <= frame && frame < 24) ? segmentProgress(this, 8, 24) * -2.4f
                                    : (24 <= frame && frame < 34) ? segmentProgress(this, 24, 34) * 3.0f - 2.4f
                                    : (34 <= frame && frame < 43) ? segmentProgress(this, 34, 43) * -0.6f + 0.6f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            if (8 <= frame2 && frame2 < 24) {
                                scale = segmentProgress(this, 8, 24) * 0.01f + 1.0f;
                            } else if (24 <= frame2 && frame2 < 35) {
                                scale = (1.0f - segmentProgress(this, 24, 35)) * 0.02f + 0.99f;
                            } else if (35 <= frame2 && frame2 < 45) {
                                scale = segmentProgress(this, 35, 45) * 0.01f + 0.99f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 8:
                        Context context45 = getContext();
                        Context context46 = getContext();
                        String name23 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context46.getResources().getIdentifier(name23, "mipmap", context46.getPackageName());
                        SizeUtils sizeUtils22 = SizeUtils.INSTANCE;
                        // Unlike gender 2, this 24×24 piece has no blink squash. It uses the
                        // shared pivot (59, 123.33) and the body bob and scale, so it moves with
                        // the main piece.
                        bone2 = addBone(context45, obj5, (int) sizeUtils22.getPx(24.0f), (int) sizeUtils22.getPx(24.0f), sizeUtils22.getPx(89.67f), sizeUtils22.getPx(94.67f), sizeUtils22.getPx(59.0f), sizeUtils22.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float offset = (8 <= frame && frame < 24) ? segmentProgress(this, 8, 24) * -2.4f
                                    : (24 <= frame && frame < 34) ? segmentProgress(this, 24, 34) * 3.0f - 2.4f
                                    : (34 <= frame && frame < 43) ? segmentProgress(this, 34, 43) * -0.6f + 0.6f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            if (8 <= frame2 && frame2 < 24) {
                                scale = segmentProgress(this, 8, 24) * 0.01f + 1.0f;
                            } else if (24 <= frame2 && frame2 < 35) {
                                scale = (1.0f - segmentProgress(this, 24, 35)) * 0.02f + 0.99f;
                            } else if (35 <= frame2 && frame2 < 45) {
                                scale = segmentProgress(this, 35, 45) * 0.01f + 0.99f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 9:
                        Context context47 = getContext();
                        Context context48 = getContext();
                        String name24 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context48.getResources().getIdentifier(name24, "mipmap", context48.getPackageName());
                        SizeUtils sizeUtils23 = SizeUtils.INSTANCE;
                        // 13.33×13.33 dp at (93.67, 103.33). It moves diagonally instead of only
                        // vertically and takes no scale.
                        bone2 = addBone(context47, obj5, (int) sizeUtils23.getPx(13.33f), (int) sizeUtils23.getPx(13.33f), sizeUtils23.getPx(93.67f), sizeUtils23.getPx(103.33f), sizeUtils23.getPx(6.67f), sizeUtils23.getPx(6.67f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            // The defaults (4, −11) apply only to frames 15 to 27, where no branch
                            // matches, so the piece holds its farthest position there.
                            float dy = -11.0f;
                            float dx = 4.0f;
                            // Frames 5 to 14 move it from (0, 0) to (4, −11) along a straight
                            // line. Example: frame position 10 gives p = 0.5 and (2, −5.5).
                            if (5 <= frame && frame < 15) {
                                float progress = segmentProgress(this, 5, 15);
                                dx = 4.0f * progress;
                                dy = -11.0f * progress;
                            } else if (28 <= frame && frame < 36) {
                                float progress = segmentProgress(this, 28, 36);
                                dx = 4.0f + -4.0f * progress;
                                dy = -11.0f + progress * 14.0f;
                            } else if (frame < 15 || frame >= 28) {
                                dy = (36 <= frame && frame < 39) ? segmentProgress(this, 36, 39) * -3.0f + 3.0f : 0.0f;
                                dx = 0.0f;
                            }
                            // Both axes are applied in one translate, with no pivot involved.
                            matrix.postTranslate(dx, dy);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 10:
                        Context context49 = getContext();
                        Context context50 = getContext();
                        String name25 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context50.getResources().getIdentifier(name25, "mipmap", context50.getPackageName());
                        SizeUtils sizeUtils24 = SizeUtils.INSTANCE;
                        bone2 = addBone(context49, obj5, (int) sizeUtils24.getPx(24.0f), (int) sizeUtils24.getPx(24.0f), sizeUtils24.getPx(130.67f), sizeUtils24.getPx(94.67f), sizeUtils24.getPx(59.0f), sizeUtils24.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            Bone part = (Bone) boneArg;
                            int frame = frameIndex(this);
                            float offset = (8 <= frame && frame < 24) ? segmentProgress(this, 8, 24) * -2.4f
                                    : (24 <= frame && frame < 34) ? segmentProgress(this, 24, 34) * 3.0f - 2.4f
                                    : (34 <= frame && frame < 43) ? segmentProgress(this, 34, 43) * -0.6f + 0.6f : 0.0f;
                            int frame2 = frameIndex(this);
                            float scale = 1.0f;
                            if (8 <= frame2 && frame2 < 24) {
                                scale = segmentProgress(this, 8, 24) * 0.01f + 1.0f;
                            } else if (24 <= frame2 && frame2 < 35) {
                                scale = (1.0f - segmentProgress(this, 24, 35)) * 0.02f + 0.99f;
                            } else if (35 <= frame2 && frame2 < 45) {
                                scale = segmentProgress(this, 35, 45) * 0.01f + 0.99f;
                            }
                            matrix.postTranslate(0.0f, offset);
                            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 11:
                        Context context51 = getContext();
                        Context context52 = getContext();
                        String name26 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context52.getResources().getIdentifier(name26, "mipmap", context52.getPackageName());
                        SizeUtils sizeUtils25 = SizeUtils.INSTANCE;
                        // The right counterpart at (135, 103.33) with a slightly different path.
                        // It holds at (3, −12) and returns through (0, 3), since −12 + 15 × p
                        // reaches 3 at p = 1.
                        bone2 = addBone(context51, obj5, (int) sizeUtils25.getPx(13.33f), (int) sizeUtils25.getPx(13.33f), sizeUtils25.getPx(135.0f), sizeUtils25.getPx(103.33f), sizeUtils25.getPx(6.67f), sizeUtils25.getPx(6.67f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            // The same hold rule as case 9: the defaults apply only to frames 15
                            // to 27.
                            float dy = -12.0f;
                            float dx = 3.0f;
                            if (5 <= frame && frame < 15) {
                                float progress = segmentProgress(this, 5, 15);
                                dx = 3.0f * progress;
                                dy = -12.0f * progress;
                            } else if (28 <= frame && frame < 36) {
                                float progress = segmentProgress(this, 28, 36);
                                dx = 3.0f + -3.0f * progress;
                                dy = -12.0f + progress * 15.0f;
                            } else if (frame < 15 || frame >= 28) {
                                dy = (36 <= frame && frame < 39) ? segmentProgress(this, 36, 39) * -3.0f + 3.0f : 0.0f;
                                dx = 0.0f;
                            }
                            matrix.postTranslate(dx, dy);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 12:
                        Context context63 = getContext();
                        Context context64 = getContext();
                        String name27 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context64.getResources().getIdentifier(name27, "mipmap", context64.getPackageName());
                        SizeUtils sizeUtils26 = SizeUtils.INSTANCE;
                        // 23×16 dp at (110.67, 113), built without a motion lambda, like case 12
                        // in the gender-2 layout.
                        bone2 = addBone$default(this, context63, obj5, (int) sizeUtils26.getPx(23.0f), (int) sizeUtils26.getPx(16.0f), sizeUtils26.getPx(110.67f), sizeUtils26.getPx(113.0f), 0.0f, 0.0f, null, 448, null);
                        break;
                    case 13:
                        Context context53 = getContext();
                        Context context54 = getContext();
                        String name28 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context54.getResources().getIdentifier(name28, "mipmap", context54.getPackageName());
                        SizeUtils sizeUtils27 = SizeUtils.INSTANCE;
                        // 36×36 dp at (83.33, 125.33). The vertical −3 → +3 → 0 swing runs over
                        // frames 15–24, 24–33 and 33–41, four frames ahead of gender 2.
                        bone2 = addBone(context53, obj5, (int) sizeUtils27.getPx(36.0f), (int) sizeUtils27.getPx(36.0f), sizeUtils27.getPx(83.33f), sizeUtils27.getPx(125.33f), sizeUtils27.getPx(18.0f), sizeUtils27.getPx(18.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            matrix.postTranslate(0.0f, (15 <= frame && frame < 24) ? segmentProgress(this, 15, 24) * -3.0f
                                    : (24 <= frame && frame < 33) ? segmentProgress(this, 24, 33) * 6.0f - 3.0f
                                    : (33 <= frame && frame < 41) ? segmentProgress(this, 33, 41) * -3.0f + 3.0f : 0.0f);
                            return Unit.INSTANCE;
                        });
                        break;
                    case 14:
                        Context context55 = getContext();
                        Context context56 = getContext();
                        String name29 = "pet_adult_" + i + '_' + valueOf2 + '_' + colour;
                        obj5 = context56.getResources().getIdentifier(name29, "mipmap", context56.getPackageName());
                        SizeUtils sizeUtils28 = SizeUtils.INSTANCE;
                        // Mirror of case 13 at x = 123.67, with the same curve.
                        bone2 = addBone(context55, obj5, (int) sizeUtils28.getPx(36.0f), (int) sizeUtils28.getPx(36.0f), sizeUtils28.getPx(123.67f), sizeUtils28.getPx(125.33f), sizeUtils28.getPx(18.0f), sizeUtils28.getPx(18.0f), (Function3) (matrixArg, paintArg, boneArg) -> {
                            Matrix matrix = (Matrix) matrixArg;
                            int frame = frameIndex(this);
                            matrix.postTranslate(0.0f, (15 <= frame && frame < 24) ? segmentProgress(this, 15, 24) * -3.0f
                                    : (24 <= frame && frame < 33) ? segmentProgress(this, 24, 33) * 6.0f - 3.0f
                                    : (33 <= frame && frame < 41) ? segmentProgress(this, 33, 41) * -3.0f + 3.0f : 0.0f);
                            return Unit.INSTANCE;
                        });
                        break;
                }
                // Same null guard as the gender-2 branch.
                if (bone2 != null) {
                    arrayList.add(bone2);
                }
            }
        }
        Context context57 = getContext();
        PetBean petBean15 = this.pet;
        String str38 = null;
        // The first trouser picture is the trouser icon plus "_1". Without a trouser icon the name
        // stays null and is still passed to addBone.
        if (petBean15 != null && (decoration8 = petBean15.getDecoration()) != null && (petShowBean20 = decoration8.getTrouser()) != null && (icon = petShowBean20.getIcon()) != null) {
            str38 = Intrinsics.stringPlus(icon, "_1");
        }
        SizeUtils sizeUtils29 = SizeUtils.INSTANCE;
        // 124×112 dp at y = 100 with the shared pivot. x is 59.8 dp for gender 1 and 58.3 dp
        // otherwise, so the trouser lines up with each layout's main piece (62.33 versus 61.67).
        Bone addBone2 = addBone(context57, str38, (int) sizeUtils29.getPx(124.0f), (int) sizeUtils29.getPx(112.0f), sizeUtils29.getPx((valueOf2 == null || valueOf2.intValue() != 1) ? 58.3f : 59.8f), sizeUtils29.getPx(100.0f), sizeUtils29.getPx(59.0f), sizeUtils29.getPx(123.33f), new ScaleTranslateLevelB(valueOf2, this));
        PetBean petBean16 = this.pet;
        // Visible only when a trouser decoration exists. The insert at index 12 needs at least 12
        // entries already; with the 14 body pieces from the loop, they are the ones from i = 13
        // and 14 that end up after it.
        addBone2.setVisible(((petBean16 == null || (decoration2 = petBean16.getDecoration()) == null) ? null : decoration2.getTrouser()) != null);
        // The trouser base layer goes in before the last two body parts.
        arrayList.add(12, addBone2);
        Context context58 = getContext();
        PetBean petBean17 = this.pet;
        String str39 = null;
        // The second trouser piece uses the icon with "_2", under the same null rule as the first.
        if (petBean17 != null && (decoration5 = petBean17.getDecoration()) != null && (petShowBean19 = decoration5.getTrouser()) != null && (icon3 = petShowBean19.getIcon()) != null) {
            str39 = Intrinsics.stringPlus(icon3, "_2");
        }
        // 124×76 dp at y = 88, with the same gender-dependent x and shared pivot, and driven by
        // ScaleTranslateLevelC.
        Bone addBone3 = addBone(context58, str39, (int) sizeUtils29.getPx(124.0f), (int) sizeUtils29.getPx(76.0f), sizeUtils29.getPx((valueOf2 == null || valueOf2.intValue() != 1) ? 58.3f : 59.8f), sizeUtils29.getPx(88.0f), sizeUtils29.getPx(59.0f), sizeUtils29.getPx(123.33f), new ScaleTranslateLevelC(valueOf2, this));
        PetBean petBean18 = this.pet;
        // Shares the first trouser piece's rule: shown exactly when a trouser decoration is
        // present.
        addBone3.setVisible(((petBean18 == null || (decoration7 = petBean18.getDecoration()) == null) ? null : decoration7.getTrouser()) != null);
        arrayList.add(addBone3);
        Context context59 = getContext();
        PetBean petBean19 = this.pet;
        String str40 = null;
        // The full headwear uses the icon name unchanged, with no suffix, unlike the "_1" and "_2"
        // halves.
        if (petBean19 != null && (decoration4 = petBean19.getDecoration()) != null && (petShowBean9 = decoration4.getHeadwear()) != null) {
            str40 = petShowBean9.getIcon();
        }
        // 124×70 dp at (59, 30) with the shared pivot, driven by ScaleTranslateLevelD.
        Bone addBone4 = addBone(context59, str40, (int) sizeUtils29.getPx(124.0f), (int) sizeUtils29.getPx(70.0f), sizeUtils29.getPx(59.0f), sizeUtils29.getPx(30.0f), sizeUtils29.getPx(59.0f), sizeUtils29.getPx(123.33f), new ScaleTranslateLevelD(valueOf2, this));
        PetBean petBean20 = this.pet;
        // Shown only when the headwear's "foreground" extra equals "1". This is the exact inverse
        // of the visibility of the two halves, so the headwear appears either split or whole,
        // never both ways at once.
        addBone4.setVisible(Intrinsics.areEqual((petBean20 == null || (decoration4 = petBean20.getDecoration()) == null || (petShowBean9 = decoration4.getHeadwear()) == null || (extra3 = petShowBean9.getExtra()) == null) ? null : extra3.get("foreground"), "1"));
        arrayList.add(addBone4);
        Context context60 = getContext();
        Context context61 = getContext();
        // Depends only on colour, not gender. Example: colour 3 gives "pet_adult_0_3".
        String baseName = Intrinsics.stringPlus("pet_adult_0_", colour);
        // 30×20 dp at (134.33, 75.67) with the shared pivot. It uses the same bob and scale as
        // gender-2 case 5, so it moves with that layout's main piece.
        Bone addBone5 = addBone(context60, context61.getResources().getIdentifier(baseName, "mipmap", context61.getPackageName()), (int) sizeUtils29.getPx(30.0f), (int) sizeUtils29.getPx(20.0f), sizeUtils29.getPx(134.33f), sizeUtils29.getPx(75.67f), sizeUtils29.getPx(59.0f), sizeUtils29.getPx(123.33f), (Function3) (matrixArg, paintArg, boneArg) -> {
            Matrix matrix = (Matrix) matrixArg;
            Bone part = (Bone) boneArg;
            int frame = frameIndex(this);
            float offset = (12 <= frame && frame < 28) ? segmentProgress(this, 12, 28) * -2.9f
                    : (28 <= frame && frame < 38) ? segmentProgress(this, 28, 38) * 4.0f - 2.9f
                    : (38 <= frame && frame < 47) ? segmentProgress(this, 38, 47) * -1.1f + 1.1f : 0.0f;
            int frame2 = frameIndex(this);
            float scale = 1.0f;
            if (12 <= frame2 && frame2 < 28) {
                scale = segmentProgress(this, 12, 28) * 0.01f + 1.0f;
            } else if (28 <= frame2 && frame2 < 39) {
                scale = (1.0f - segmentProgress(this, 28, 39)) * 0.02f + 0.99f;
            } else if (39 <= frame2 && frame2 < 49) {
                scale = segmentProgress(this, 39, 49) * 0.01f + 0.99f;
            }
            matrix.postTranslate(0.0f, offset);
            matrix.postScale(scale, scale, part.x + part.pivotX, part.y + part.pivotY);
            return Unit.INSTANCE;
        });
        // Built for every pet but shown only for gender 2. Gender 1, including the fallback for
        // missing or out-of-range genders, keeps it hidden.
        addBone5.setVisible(valueOf2 != null && valueOf2.intValue() == 2);
        arrayList.add(addBone5);
        Context context62 = getContext();
        PetBean petBean21 = this.pet;
        String str41 = null;
        // The special decoration's icon is used unchanged. When the pet has no special decoration,
        // it stays null.
        if (petBean21 != null && (decoration3 = petBean21.getDecoration()) != null && (petShowBean7 = decoration3.getSpecial()) != null) {
            str41 = petShowBean7.getIcon();
        }
        // 81×81 dp at (80, 69) with the shared pivot, driven by ScaleTranslateLevelA.
        Bone addBone6 = addBone(context62, str41, (int) sizeUtils29.getPx(81.0f), (int) sizeUtils29.getPx(81.0f), sizeUtils29.getPx(80.0f), sizeUtils29.getPx(69.0f), sizeUtils29.getPx(59.0f), sizeUtils29.getPx(123.33f), new ScaleTranslateLevelA(valueOf2, this));
        PetBean petBean22 = this.pet;
        // Visible exactly when a special decoration exists.
        addBone6.setVisible(((petBean22 == null || (decoration6 = petBean22.getDecoration()) == null) ? null : decoration6.getSpecial()) != null);
        arrayList.add(addBone6);
        // With one bone per i, the list holds 14 body pieces plus 5 added pieces, in the order the
        // trouser, headwear, extra and special pieces were added.
        return arrayList;
    }

    /**
     * Replaces the pet and rebuilds the bones, the enabled state and the texture cache in one
     * step. setPet routes here as well.
     */
    public final void updatePet(PetBean petBean) {
        this.pet = petBean;
        // Copies the current cache before clearing it, so the background task keeps its own
        // references to the old textures.
        Map oldTextures = MapsKt.toMap(textureCache);
        // After this the cache holds none of the bitmaps that the task below recycles.
        textureCache.clear();
        // Release the previous textures asynchronously.
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            // Runs on the IO dispatcher, not the caller's thread. Entries are cast to
            // SpineTexture, and textures without a bitmap are skipped.
            for (Object texture : oldTextures.values()) {
                Bitmap bitmap = ((SpineTexture) texture).bitmap;
                if (bitmap != null) {
                    // Recycled bitmaps cannot be drawn again, so these must be the textures taken
                    // out of the cache above.
                    bitmap.recycle();
                }
            }
        });
        // The new bone list reflects the new pet's gender, colour and decorations. A null pet
        // gives the fallback layout with every decoration hidden.
        this.bones = buildBones();
        boolean z = false;
        // Same age rule as the constructor: enabled only when the age is 2.
        if (petBean != null && petBean.getAge() == 2) {
            z = true;
        }
        setEnabled(z);
        // Set on every update, after the bones have been rebuilt.
        released = true;
    }

    // Index of the animation frame currently shown.
    public static final int frameIndex(PetView petView) {
        // Truncates duration / ratio toward zero. Example: duration 950 with ratio 100 gives frame
        // 9. The transform lambdas compare this index with their frame windows before calling
        // segmentProgress.
        return (int) (petView.duration / petView.getRatio());
    }

    /**
     * Returns the stored pet, which may be null.
     */
    public final PetBean getPet() {
        return this.pet;
    }

    /**
     * Returns the same object as getPet.
     */
    public final PetBean getSource() {
        return this.pet;
    }

    /**
     * Assigning through this setter does the full rebuild and texture release in updatePet, not
     * just a field write.
     */
    public final void setPet(PetBean petBean) {
        updatePet(petBean);
    }

    /**
     * Returns the live list that buildBones built last.
     */
    @Override
    public final List<Bone> getBones() {
        return this.bones;
    }

    /**
     * Reports shortCycleMillis, which is 2016 unless changed.
     */
    @Override
    public final long getDuration() {
        return this.shortCycleMillis;
    }

    /**
     * Reports fullCycleMillis, which is 2700 unless changed.
     */
    @Override
    public final long getElapsedTime() {
        return this.fullCycleMillis;
    }

    /**
     * Reports trailLength, 75 by default. The frame windows used in this class all end by frame
     * 49.
     */
    @Override
    public final int getFrameCount() {
        return this.trailLength;
    }

    /**
     * Reports layerCount, 4 by default.
     */
    @Override
    public final int getFrameRate() {
        return this.layerCount;
    }

    /**
     * Reports layoutSize, the same pixel value as the width.
     */
    @Override
    public final int getHeight() {
        return this.layoutSize;
    }

    /**
     * Reports baseSize, the 240 dp square converted to pixels.
     */
    @Override
    public final int getWidth() {
        return this.baseSize;
    }
}
