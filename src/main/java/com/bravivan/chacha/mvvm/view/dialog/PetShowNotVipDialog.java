/*
 * Shows a membership prompt whose title, subtitle and analytics page-show event are chosen by an
 * integer "code" argument, and whose open button starts VipActivity2. The code is read lazily from
 * the arguments once, then reused by init to fill the texts and by onClick to report a matching
 * click event. setListeners wires only tvOpen, so onClick receives that button's clicks. A code
 * that matches no branch keeps the layout's own texts and sends no event.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bravivan.chacha.R;
import com.melvitix.tools.base.BaseDialogFragment;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogPetShowNotVipBinding;
import com.bravivan.chacha.mvvm.view.activity.VipActivity2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class PetShowNotVipDialog extends BaseDialogFragment<DialogPetShowNotVipBinding> {

    /**
     * Shared singleton that inflates the binding; getInflate hands it to the base class.
     */
    public final PetShowNotVipInflater inflater = PetShowNotVipInflater.INSTANCE;

    /**
     * Computed on the first getCode call and cached, so init and onClick always see the same
     * value.
     */
    public final Lazy code$delegate = (Lazy) kotlin.LazyKt.lazy(() -> readCode(this));

    private final Integer getCode() {
        return (Integer) this.code$delegate.getValue();
    }

    /**
     * Returns null only when no arguments were set; if arguments exist but lack a "code" key,
     * Bundle.getInt yields 0, which matches no branch in init.
     */
    private static Integer readCode(PetShowNotVipDialog petShowNotVipDialog) {
        BaseBundle arguments = petShowNotVipDialog.getArguments();
        if (arguments == null) {
            return null;
        }
        return Integer.valueOf(arguments.getInt("code"));
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void init() {
        setDimAmount(0.8f);
        Integer code = getCode();
        // At most one branch runs; 20239, 20381 and 20382 each set their own texts but all log the
        // same dress_vip_pop show event.
        if (code != null && code.intValue() == 20239) {
            ((DialogPetShowNotVipBinding) getBinding()).tvTitle.setText("你还不是高级养茶人呢");
            ((DialogPetShowNotVipBinding) getBinding()).tvSubtitle.setText("当前选择装扮包含高级养茶人专属装扮哦。");
            BuryingPointUtils.INSTANCE.page_show("show_type", "dress_vip_pop");
            return;
        }
        if (code != null && code.intValue() == 20381) {
            ((DialogPetShowNotVipBinding) getBinding()).tvTitle.setText("所需茶茶币不足");
            ((DialogPetShowNotVipBinding) getBinding()).tvSubtitle.setText("开通高级养茶人立即获得最高3900茶茶币。");
            BuryingPointUtils.INSTANCE.page_show("show_type", "dress_vip_pop");
            return;
        }
        if (code != null && code.intValue() == 20382) {
            ((DialogPetShowNotVipBinding) getBinding()).tvTitle.setText("所需碎片不足");
            ((DialogPetShowNotVipBinding) getBinding()).tvSubtitle.setText("可通过外出玩法获得，开通高级养茶人加倍获得。");
            BuryingPointUtils.INSTANCE.page_show("show_type", "dress_vip_pop");
            return;
        }
        // From here the branches nest in else blocks instead of returning early; 20383 and 30001
        // each log their own show event.
        if (code != null && code.intValue() == 20383) {
            ((DialogPetShowNotVipBinding) getBinding()).tvTitle.setText("茶茶累了，明日再来吧");
            ((DialogPetShowNotVipBinding) getBinding()).tvSubtitle.setText("开通高级养茶人获得更多外出次数。");
            BuryingPointUtils.INSTANCE.page_show("show_type", "adventure_vip_pop");
        } else {
            if (code != null && code.intValue() == 30001) {
                ((DialogPetShowNotVipBinding) getBinding()).tvTitle.setText("该样式为会员专属哦");
                ((DialogPetShowNotVipBinding) getBinding()).tvSubtitle.setText("开通解锁全场个性化小组件。");
                BuryingPointUtils.INSTANCE.page_show("show_type", "widget_vip_pop");
            } else {
                // 30002 and 10086 set texts but log no show event.
                if (code != null && code.intValue() == 30002) {
                    ((DialogPetShowNotVipBinding) getBinding()).tvTitle.setText("该功能为会员专属哦");
                    ((DialogPetShowNotVipBinding) getBinding()).tvSubtitle.setText("开通会员获得更多专属权益。");
                    return;
                }
                if (code != null && code.intValue() == 10086) {
                    ((DialogPetShowNotVipBinding) getBinding()).tvTitle.setText("该功能为会员专属");
                    ((DialogPetShowNotVipBinding) getBinding()).tvSubtitle.setText("开通会员，获得快启特权。");
                }
            }
        }
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public Function1<LayoutInflater, DialogPetShowNotVipBinding> getInflate() {
        return inflater;
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void onClick(View view) {
        // Only tvOpen navigates; the click sound at the end plays for any view passed in,
        // including null.
        if (view != null && view.getId() == R.id.tv_open) {
            // Starts the membership screen from whatever activity ActivityUtils reports as
            // current; with none, nothing starts, but the dialog still closes.
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                currentActivity.startActivity(new android.content.Intent(currentActivity, VipActivity2.class));
            }
            dismiss();
            // The code was cached in init, so reading it after dismiss gives the same value; for
            // example 20382 logs dress_pop_govip, while 30002, 10086, 0 or null log no click
            // event.
            Integer code = getCode();
            if ((code != null && code.intValue() == 20239) || (code != null && code.intValue() == 20381) || (code != null && code.intValue() == 20382)) {
                BuryingPointUtils.INSTANCE.page_click("click_type", "dress_pop_govip");
            } else if (code != null && code.intValue() == 20383) {
                BuryingPointUtils.INSTANCE.page_click("click_type", "adventure_pop_govip");
            } else if (code != null && code.intValue() == 30001) {
                BuryingPointUtils.INSTANCE.page_click("click_type", "widget_pop_govip");
            }
        }
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }

    @Override // com.melvitix.tools.base.BaseDialogFragment
    public void setListeners() {
        ((DialogPetShowNotVipBinding) getBinding()).tvOpen.setOnClickListener(this);
    }
}
