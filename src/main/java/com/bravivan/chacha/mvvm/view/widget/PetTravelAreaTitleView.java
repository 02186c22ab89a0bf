/*
 * Shows one travel area's title tile and, when a pet is travelling there, a countdown or a recall
 * label. setData stores the area and calls refresh. refresh styles the title from the checked flag
 * and the area's unlock and new flags, then passes the area's pet to bindTravel. bindTravel shows
 * the pet block only for travel states 1 and 2. State 1 starts a one-second CountDownTimer that
 * writes mm:ss; when it ends, it moves the pet to state 2, binds again and calls onFinish. The
 * timer is cancelled on detach and rebuilt on reattach, so the time is re-read from the bean
 * rather than resumed.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import com.bravivan.chacha.R;
import com.bravivan.chacha.databinding.ViewPetTravelAreaTitleBinding;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelBean;

import kotlin.LazyKt;

import kotlin.ranges.IntRange;

import kotlin.Lazy;
import kotlin.Unit;


public final class PetTravelAreaTitleView extends ConstraintLayout {
    public static final int STABILITY;
    public PetTravelAreaBean area;
    public boolean checked;
    public Function0<Unit> onFinish;
    public final ViewPetTravelAreaTitleBinding binding;
    /**
     * Colors are resolved on first use and cached for the view's life.
     */
    public final Lazy selectedColor = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(getContext(), R.color.colorPrimary));
    public final Lazy defaultTextColor = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(getContext(), R.color.text_3));
    public final Lazy borderColor = (Lazy) LazyKt.lazy(() -> ContextCompat.getColor(getContext(), R.color.brown));
    /**
     * One Matrix shared by every bind and never changed here. The pet image is therefore drawn
     * with an identity matrix: native size, anchored top-left.
     */
    public final Lazy previewMatrix = (Lazy) LazyKt.lazy(() -> new Matrix());
    public CountDownTimer countDownTimer;

    static {
        STABILITY = 0;
    }

    public PetTravelAreaTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToParent true makes the inflated layout's views children of this view.
        ViewPetTravelAreaTitleBinding inflate = ViewPetTravelAreaTitleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown stopped on detach is started again from the bound area.
        if (this.countDownTimer != null) {
            // countDownTimer is not set back to null after a cancel, so once any timer has
            // existed, every reattach runs refresh whatever the current state.
            refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public final void bindTravel(final PetBean petBean) {
        ConstraintLayout constraintLayout = binding.clArea1;
        // IntRange(1, 2) includes both ends.
        IntRange shownStates = new IntRange(1, 2);
        Integer state = null;
        if (petBean != null) {
            PetTravelBean travel = petBean.getTravel();
            if (travel != null) {
                state = travel.getState();
            }
        }

        // Visible only while the travel state is 1 or 2
        constraintLayout.setVisibility(state != null && shownStates.contains(state.intValue()) ? View.VISIBLE : View.GONE);

        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            // Any earlier timer is cancelled before rebinding, so two timers never write the same
            // label. The field keeps the cancelled timer until it is replaced.
            countDownTimer.cancel();
        }

        if (petBean != null) {
            PetTravelBean petTravelBean = petBean.getTravel();
            if (petTravelBean != null) {
                int travelState = petTravelBean.getState();
                if (travelState == 1) {
                    binding.ivAreaPet1.setScaleType(ImageView.ScaleType.MATRIX);
                    binding.ivAreaPet1.setImageMatrix(getPetPreviewMatrix());
                    AppCompatImageView appCompatImageView = binding.ivAreaPet1;
                    Context context = getContext();
                    // The drawable name is built from gender and colour. getIdentifier returns 0
                    // when no mipmap has that name.
                    String identifier = "icon_pet_preview_" + petBean.getGender() + "_" + petBean.getColour();
                    appCompatImageView.setImageResource(context.getResources().getIdentifier(identifier, "mipmap", context.getPackageName()));

                    // Remaining time is in milliseconds and counts down in 1000 ms ticks.
                    long remainingTime = petTravelBean.getRemainingTime();
                    this.countDownTimer = new CountDownTimer(remainingTime, 1000L) {
                        @Override
                        public final void onFinish() {
                            // The bean itself is switched to state 2, so the rebind below shows
                            // the recall label and starts no new timer.
                            PetTravelBean travel = petBean.getTravel();
                            if (travel != null) {
                                travel.setState(2);
                            }

                            bindTravel(petBean);
                            Function0<Unit> onFinish = getOnFinish();
                            if (onFinish != null) {
                                onFinish.invoke();
                            }
                        }

                        @Override
                        public final void onTick(long millisUntilFinished) {
                            // Each tick formats whole seconds as two-digit minutes and seconds.
                            // 125400 ms gives 125 s, which is 2 min 5 s, shown as 02:05.
                            long totalSeconds = millisUntilFinished / 1000;
                            long sixty = 60;
                            long minutes = totalSeconds / sixty;
                            long seconds = totalSeconds % sixty;
                            long ten = 10;
                            String timeStr = String.valueOf(minutes / ten) + String.valueOf(minutes % ten) + ":" + String.valueOf(seconds / ten) + String.valueOf(seconds % ten);
                            binding.tvAreaTime.setText(timeStr);
                        }
                    }.start();
                    // The label is filled at once with the same format, because the timer's first
                    // tick may arrive only after this method returns.
                    long remainingTime1 = petTravelBean.getRemainingTime();
                    long delta = remainingTime1 / 1000;
                    long sixty = 60;
                    long minutes = delta / sixty;
                    long seconds = delta % sixty;
                    long ten = 10;

                    String str = String.valueOf(minutes / ten) + String.valueOf(minutes % ten) + ":" + String.valueOf(seconds / ten) + String.valueOf(seconds % ten);
                    binding.tvAreaTime.setText(str);
                    return;
                } else if (travelState == 2) {
                    // State 2 shows a fixed recall label instead of a time and leaves the timer
                    // cancelled.
                    binding.tvAreaTime.setText("召回");
                    return;
                } else {
                    // Other states leave the time text and pet image as they were; the block
                    // itself was already hidden above.
                    return;
                }
            }
        }
    }

    public final void refresh() {
        PetTravelAreaBean petTravelAreaBean = this.area;
        if (petTravelAreaBean != null) {
            // Border and text take the selected color while checked. setChecked alone does not
            // restyle, so call refresh after it.
            this.binding.tvAreaTitle.setBorderColor(getChecked() ? getSelectedColor() : getBorderColor());
            // unlock == 1 picks the first resource of each background and shadow pair; any other
            // value picks the second.
            this.binding.tvAreaTitle.setBackgroundResource(petTravelAreaBean.getUnlock() == 1 ? 2131493264 : 2131493260);
            this.binding.tvAreaTitle.setMShadowColor(ContextCompat.getColor(getContext(), petTravelAreaBean.getUnlock() == 1 ? 2131034167 : 2131034157));
            this.binding.tvAreaTitle.setTextColor(getChecked() ? getSelectedColor() : getDefaultTextColor());
            this.binding.tvAreaTitle.setText(petTravelAreaBean.getName());
            this.binding.ivAreaNew.setVisibility(petTravelAreaBean.getNew() == 1 ? View.VISIBLE : View.GONE);
            // getLocation supplies the area's PetBean or null. Null gives no state, which hides
            // the pet block.
            bindTravel(petTravelAreaBean.getLocation());
            // The view becomes visible only once an area is set. With no area, refresh does
            // nothing.
            setVisibility(View.VISIBLE);
        }
    }

    public final void setData(PetTravelAreaBean petTravelAreaBean) {
        this.area = petTravelAreaBean;
        refresh();
    }

    private final Matrix getPetPreviewMatrix() {
        return (Matrix) previewMatrix.getValue();
    }

    private final int getDefaultTextColor() {
        return ((Number) this.defaultTextColor.getValue()).intValue();
    }

    private final int getBorderColor() {
        return ((Number) this.borderColor.getValue()).intValue();
    }

    private final int getSelectedColor() {
        return ((Number) this.selectedColor.getValue()).intValue();
    }

    public final boolean getChecked() {
        return this.checked;
    }

    public final Function0<Unit> getOnFinish() {
        return this.onFinish;
    }

    public final void setChecked(boolean checked) {
        // Stores the flag only; refresh applies it.
        this.checked = checked;
    }

    public final void setOnFinish(Function0<Unit> function0) {
        this.onFinish = function0;
    }
}
