/*
 * Shows another user's home card in a dimmed dialog. The card style and the user are read lazily
 * from the arguments on first use in init. init first applies one of two colour schemes, then
 * fills the card from the user: avatar, name, VIP badge, ID, fan and heat counts, follow button
 * state and a preview of the first pet. The dialog never changes follow state itself. Clicks on
 * the follow button and on the heat explanation are passed to clickListener with the clicked view,
 * and every click plays a sound.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.melvitix.tools.base.BaseDialogFragment;
import com.melvitix.tools.utils.SizeUtils;
import com.melvitix.tools.widget.RoundImageView;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.PetUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogVisitHomeCardBinding;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisitHomeCardDialog extends BaseDialogFragment<DialogVisitHomeCardBinding> {
    /**
     * Shared by both clickable views, so the receiver tells them apart by the view's id. When it
     * is null, clicks only play the sound.
     */
    public Function1<? super View, Unit> clickListener;
    public final VisitHomeCardInflater bindingInflater = VisitHomeCardInflater.INSTANCE;
    public final Lazy cardStyle$delegate;
    public final Lazy user$delegate;

    public VisitHomeCardDialog() {
        final class CardStyleProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = VisitHomeCardDialog.this.getArguments();
                // No arguments give style 1. A bundle without cardStyle gives 0 from getInt, which
                // matches neither style case in init.
                return Integer.valueOf(arguments == null ? 1 : arguments.getInt("cardStyle"));
            }

            public CardStyleProvider() {
                super(0);
            }
        }
        this.cardStyle$delegate = (Lazy) kotlin.LazyKt.lazy(new CardStyleProvider());
        final class UserProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = VisitHomeCardDialog.this.getArguments();
                return arguments == null ? null : (UserBean) arguments.getParcelable("bean");
            }

            public UserProvider() {
                super(0);
            }
        }
        this.user$delegate = (Lazy) kotlin.LazyKt.lazy(new UserProvider());
    }

    /**
     * A null user leaves every card view as the layout defines it.
     */
    public final void bindUser(UserBean user) {
        if (user != null) {
            RoundImageView roundImageView = ((DialogVisitHomeCardBinding) getBinding()).riv;
            String avatar = user.getAvatar();
            // Coil loads the avatar asynchronously into the round image view. The app icon mipmap
            // is shown while loading and when the load fails.
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(roundImageView.getContext());
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(roundImageView.getContext());
            requestBuilder.data(avatar);
            imageLoader.enqueue(requestBuilder.placeholder(R.mipmap.ic_chacha).error(R.mipmap.ic_chacha).target(roundImageView).build());
            ((DialogVisitHomeCardBinding) getBinding()).tvName.setText(user.getName());
            ((DialogVisitHomeCardBinding) getBinding()).ivVip.setVisibility(user.getVipEnable() ? View.VISIBLE : View.GONE);
            // A uuid of 10086 is shown as ID: 10086.
            String id = "ID: " + user.getUuid();
            ((DialogVisitHomeCardBinding) getBinding()).tvId.setText(id);
            ((DialogVisitHomeCardBinding) getBinding()).tvFansCount.setText(String.valueOf(user.getFansCount()));
            ((DialogVisitHomeCardBinding) getBinding()).tvHeatCount.setText(String.valueOf(user.getHeat()));
            // i starts as the same resource id used below for the not-followed button background.
            // It ends up as the pet border colour, changed only for pets whose colour is 1.
            int i = 2131034183;
            // Only a followStatus of 1 shows the followed style; every other value shows the
            // follow prompt.
            if (user.getFollowStatus() == 1) {
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setBackgroundResource(2131034176);
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setMShadowColor(ContextCompat.getColor(getRequireContext(), R.color.gray500));
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.black));
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setText("已关注");
            } else {
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setBackgroundResource(2131034183);
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setMShadowColor(ContextCompat.getColor(getRequireContext(), R.color.primary_dark));
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.white));
                ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setText("+关注");
            }
            // Only the first pet is shown on the card
            PetBean petBean = null;
            if (user.getPets() != null) {
                Collection it = user.getPets();
                // The XOR with true negates the test, so a null or empty pet list leaves petBean
                // null.
                if ((it == null || it.isEmpty()) ^ true) {
                    List it2 = user.getPets();
                    petBean = it2 == null ? null : (PetBean) it2.get(0);
                }
            }
            // Without a pet, the pet views keep their layout state.
            if (petBean != null) {
                // Colour 1 picks a green background and switches the border id. Any other value
                // gets a pink background and the border from i's starting id.
                int petBgRes = petBean.getColour() == 1 ? R.color.green500 : R.color.pink500;
                ((DialogVisitHomeCardBinding) getBinding()).rivPet.setBackgroundResource(petBgRes);
                if (petBean.getColour() == 1) {
                    i = 2131034168;
                }
                ((DialogVisitHomeCardBinding) getBinding()).rivPet.setBorderColor(ContextCompat.getColor(getRequireContext(), i));
                ((DialogVisitHomeCardBinding) getBinding()).rivPet.setScaleType(ImageView.ScaleType.MATRIX);
                ((DialogVisitHomeCardBinding) getBinding()).rivPet.setImageMatrix(PetUtils.INSTANCE.getPreMatrix(getRequireContext(), SizeUtils.INSTANCE.getPx(47.0f)));
                AppCompatImageView appCompatImageView = ((DialogVisitHomeCardBinding) getBinding()).rivPet;
                Context requireContext = getRequireContext();
                // The preview mipmap name joins gender and colour, so gender 1 and colour 2 look
                // up icon_pet_preview_1_2. getIdentifier gives 0 when no such mipmap exists.
                String iconName = "icon_pet_preview_" + petBean.getGender();
                StringBuilder sb = new StringBuilder();
                sb.append(iconName);
                sb.append('_');
                sb.append(petBean.getColour());
                String iconName2 = sb.toString();
                Resources resources = requireContext.getResources();
                appCompatImageView.setImageResource(resources.getIdentifier(iconName2, "mipmap", requireContext.getPackageName()));
                ((DialogVisitHomeCardBinding) getBinding()).tvPetName.setText(petBean.getName());
                ((DialogVisitHomeCardBinding) getBinding()).tvValueForce.setText(String.valueOf(petBean.getForce()));
                ((DialogVisitHomeCardBinding) getBinding()).tvValueCharm.setText(String.valueOf(petBean.getCharm()));
            }
        }
    }

    @Override
    public Function1<LayoutInflater, DialogVisitHomeCardBinding> getInflate() {
        return this.bindingInflater;
    }

    @Override
    public void init() {
        setDimAmount(0.8f);
        // Values other than 1 and 2 skip styling altogether, but the user is still bound.
        switch (((Number) this.cardStyle$delegate.getValue()).intValue()) {
            case 1:
                ((DialogVisitHomeCardBinding) getBinding()).rl.setBackgroundResource(R.drawable.ic_radius18_primary500);
                ((DialogVisitHomeCardBinding) getBinding()).ivTexture.setImageResource(R.mipmap.ic_visit_card_texture_primary);
                ((DialogVisitHomeCardBinding) getBinding()).v.setBackgroundResource(R.drawable.ic_radius10_white);
                ((DialogVisitHomeCardBinding) getBinding()).rl.setBorderColor(ContextCompat.getColor(getRequireContext(), R.color.white));
                ((DialogVisitHomeCardBinding) getBinding()).tvName.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.black));
                ((DialogVisitHomeCardBinding) getBinding()).tvFansCount.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.black));
                ((DialogVisitHomeCardBinding) getBinding()).tvHeatCount.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.black));
                break;
            case 2:
                ((DialogVisitHomeCardBinding) getBinding()).rl.setBackgroundResource(R.drawable.ic_radius18_dark450);
                ((DialogVisitHomeCardBinding) getBinding()).ivTexture.setImageResource(R.mipmap.ic_visit_card_texture_dark);
                ((DialogVisitHomeCardBinding) getBinding()).v.setBackgroundResource(R.drawable.ic_radius10_secondary200);
                ((DialogVisitHomeCardBinding) getBinding()).rl.setBorderColor(ContextCompat.getColor(getRequireContext(), R.color.gray300));
                ((DialogVisitHomeCardBinding) getBinding()).tvName.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.gray100));
                ((DialogVisitHomeCardBinding) getBinding()).tvFansCount.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.gray200));
                ((DialogVisitHomeCardBinding) getBinding()).tvHeatCount.setTextColor(ContextCompat.getColor(getRequireContext(), R.color.gray200));
                break;
        }
        // Binding runs after styling, so the text set here lands on views whose colours are
        // already chosen.
        bindUser((UserBean) this.user$delegate.getValue());
    }

    /**
     * Only these two views get listeners, so onClick receives only their ids.
     */
    @Override
    public void setListeners() {
        ((DialogVisitHomeCardBinding) getBinding()).tvFollow.setOnClickListener(this);
        ((DialogVisitHomeCardBinding) getBinding()).ivHeatCountExplain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        // View binding turns the tv_follow id into the tvFollow field, so this id matches the view
        // registered in setListeners.
        if (id != null && id.intValue() == R.id.tv_follow) {
            // The follow click is forwarded only when a user is present.
            UserBean user = (UserBean) this.user$delegate.getValue();
            if (user != null) {
                user.getFollowStatus();
                Function1<? super View, Unit> function1 = this.clickListener;
                if (function1 != null) {
                    function1.invoke(view);
                }
            }
        } else if (id != null && id.intValue() == R.id.iv_heat_count_explain) {
            // The heat explanation is forwarded whether or not a user exists.
            Function1<? super View, Unit> function12 = this.clickListener;
            if (function12 != null) {
                function12.invoke(view);
            }
        }
        // The sound plays after forwarding, for any view id, including unmatched ones.
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }
}
