/*
 * Profile card that inflates its layout into itself, styles it by mode, fills it from a user and
 * sends taps on four child views to one callback. initData reads mode and user when it is called.
 * The constructor runs it once with mode 1 and no user, so only styling happens then. Changes to
 * mode or user show only after initData is called again. onClick is looked up at tap time, so it
 * can be set at any point after construction.
 */
package com.bravivan.chacha.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bravivan.chacha.R;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.databinding.ViewVisitHomeCardBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

import coil.ImageLoader;

import coil.Coil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisitHomeCardView extends ConstraintLayout {
    public static final int DEFAULT_MODE = 0;
    public final ViewVisitHomeCardBinding binding;
    /**
     * Chooses the palette in initData. Values 1 and 2 each apply a style, and any other value
     * leaves the views as inflated. The constructor sets it to 1.
     */
    public int mode;
    /**
     * Shared tap handler for the follow button, heat explanation icon, card body and avatar. While
     * it is null, taps are ignored.
     */
    public Function1<? super View, Unit> onClick;
    /**
     * Source of the avatar, name, badge, counts and follow state. While it is null, initData only
     * restyles.
     */
    public UserBean user;

    /**
     * Applies the mode's colours and drawables first. Then, only if user is set, it loads the
     * avatar and fills the text fields and follow button.
     */
    public final void initData() {
        int mode = this.mode;
        // Mode 1 falls to the else branch and mode 2 to the inner branch. Any other mode skips
        // styling entirely.
        if (mode != 1) {
            if (mode == 2) {
                this.binding.rl.setBackgroundResource(2131165501);
                this.binding.ivTexture.setImageResource(2131493300);
                this.binding.v.setBackgroundResource(2131165496);
                this.binding.rl.setBorderColor(ContextCompat.getColor(getContext(), 2131034218));
                this.binding.tvName.setTextColor(ContextCompat.getColor(getContext(), 2131034150));
                this.binding.tvFansCount.setTextColor(ContextCompat.getColor(getContext(), 2131034133));
                this.binding.tvHeatCount.setTextColor(ContextCompat.getColor(getContext(), 2131034133));
            }
        } else {
            this.binding.rl.setBackgroundResource(2131165493);
            this.binding.ivTexture.setImageResource(2131493299);
            this.binding.v.setBackgroundResource(2131165491);
            this.binding.rl.setBorderColor(ContextCompat.getColor(getContext(), R.color.white));
            this.binding.tvName.setTextColor(ContextCompat.getColor(getContext(), 2131034120));
            this.binding.tvFansCount.setTextColor(ContextCompat.getColor(getContext(), 2131034120));
            this.binding.tvHeatCount.setTextColor(ContextCompat.getColor(getContext(), 2131034120));
        }
        UserBean user = this.user;
        if (user != null) {
            RoundImageView riv = this.binding.riv;
            String avatar = user.getAvatar();
            // Coil loads the avatar asynchronously into riv. The same drawable serves as
            // placeholder and error image, so a failed load still shows a picture.
            ImageLoader imageLoader = Coil.imageLoader(riv.getContext());
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(riv.getContext());
            builder.data(avatar);
            imageLoader.enqueue(builder.placeholder(2131492962).error(2131492962).target(riv).build());
            this.binding.tvName.setText(user.getName());
            // GONE, rather than INVISIBLE, lets the badge take no space for non-VIP users.
            this.binding.ivVip.setVisibility(user.getVipEnable() ? View.VISIBLE : View.GONE);
            // Counts are shown as plain decimal text, for example 1200 becomes "1200", with no
            // abbreviation.
            this.binding.tvFansCount.setText(String.valueOf(user.getFansCount()));
            this.binding.tvHeatCount.setText(String.valueOf(user.getHeat()));
            // Only followStatus 1 gets the followed style and label. Every other value shows the
            // follow prompt.
            if (user.getFollowStatus() == 1) {
                this.binding.tvFollow.setBackgroundResource(2131034176);
                this.binding.tvFollow.setMShadowColor(ContextCompat.getColor(getContext(), 2131034157));
                this.binding.tvFollow.setTextColor(ContextCompat.getColor(getContext(), 2131034120));
                this.binding.tvFollow.setText("\u5df2\u5173\u6ce8");
            } else {
                this.binding.tvFollow.setBackgroundResource(2131034183);
                this.binding.tvFollow.setMShadowColor(ContextCompat.getColor(getContext(), 2131034160));
                this.binding.tvFollow.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                this.binding.tvFollow.setText("+\u5173\u6ce8");
            }
        }
    }

    public VisitHomeCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with attach set to true makes the bound views children of this card.
        ViewVisitHomeCardBinding inflate = ViewVisitHomeCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = inflate;
        this.mode = 1;
        // user is still null here, so this call only applies the mode 1 styling.
        initData();
        // One listener serves all four views. The callback receives the tapped view, which lets it
        // tell them apart.
        View.OnClickListener click = v -> {
            Function1<View, Unit> onClick = getOnClick();
            if (onClick != null) {
                onClick.invoke(v);
            }
        };
        this.binding.tvFollow.setOnClickListener(click);
        this.binding.ivHeatCountExplain.setOnClickListener(click);
        this.binding.rl.setOnClickListener(click);
        this.binding.riv.setOnClickListener(click);
    }

    public final Function1<View, Unit> getOnClick() {
        return (Function1<View, Unit>) this.onClick;
    }

    public final void setOnClick(Function1<? super View, Unit> function1) {
        this.onClick = function1;
    }
}
