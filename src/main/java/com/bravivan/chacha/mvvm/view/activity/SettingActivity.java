/*
 * Mirrors stored preferences onto switches and writes changes back. init reads the user from
 * AppGlobals.userLiveData and keeps it current through an observer. It then sets each switch from
 * SettingUtils, PushPermissionUtil and the VIP flag, and shows the cache size. setListeners
 * attaches callbacks that persist the BGM, click sound and quick launch choices; the user field is
 * the shared state that gates quick launch. onResume re-syncs the notification switch with the
 * system permission, and onClick handles cache clearing, the desktop icon screen and back.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.bravivan.chacha.R;
import com.melvitix.tools.base.AbstractDialogFragment;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseDialogFragmentKt;
import com.melvitix.tools.base.FastDialogFragment;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.app.utils.CacheUtils;
import com.bravivan.chacha.app.utils.PushPermissionUtil;
import com.bravivan.chacha.app.utils.SettingUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivitySettingBinding;
import com.bravivan.chacha.databinding.DialogSimple2bBinding;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.view.dialog.PetShowNotVipDialog;
import com.bravivan.chacha.mvvm.view.widget.SwitchView;

import navigation.ActivityNavigator;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import globals.AppGlobals;

public final class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    public static final int NONE = 0;
    public final SettingInflater inflateFunction = SettingInflater.INSTANCE;
    /**
     * Latest user data, or null when none is loaded; QuickLaunchListener reads it to decide
     * whether the switch may change.
     */
    public UserBean user;

    @Override
    public final Function1<LayoutInflater, ActivitySettingBinding> getInflate() {
        return this.inflateFunction;
    }

    @Override
    public final void init() {
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        LiveData userLiveData = AppGlobals.userLiveData;
        Bean value = (Bean) userLiveData.getValue();
        // Seeds user from the current LiveData value so it is set before the observer's first
        // delivery; a null Bean leaves it null.
        this.user = value == null ? null : (UserBean) value.getData();
        AppGlobals.userLiveData.observe(this, bean -> {
            // Only responses with code 0 replace user; a failed response keeps the previous value.
            if (bean != null && bean.getCode() == 0) {
                this.user = bean.getData();
            }
        });
        ((ActivitySettingBinding) getBinding()).svBgm.setChecked(SettingUtils.INSTANCE.getSoundEffectByBGM());
        ((ActivitySettingBinding) getBinding()).svSound.setChecked(SettingUtils.INSTANCE.getSoundEffectByClick());
        ((ActivitySettingBinding) getBinding()).svNotification.setChecked(PushPermissionUtil.INSTANCE.isNotificationEnabled(this));
        SwitchView switchView = ((ActivitySettingBinding) getBinding()).svQuickLaunch;
        // Quick launch only shows as enabled for VIP users
        boolean z2 = SettingUtils.INSTANCE.getQuickLaunch() && this.user != null && this.user.getVipEnable();
        switchView.setChecked(z2);
        // The cache size is computed once here and refreshed afterwards only by the clear-cache
        // dialog.
        String totalSize = CacheUtils.INSTANCE.getTotalSize(this);
        ((ActivitySettingBinding) getBinding()).tvClearCache.setText(totalSize);
        ((ActivitySettingBinding) getBinding()).clClearCache.setOnClickListener(this);
    }

    @Override
    public final void setListeners() {
        ((ActivitySettingBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivitySettingBinding) getBinding()).clChangeDesktopIcon.setOnClickListener(this);
        ((ActivitySettingBinding) getBinding()).svBgm.setOnCheckedChangeListener(new BgmCheckListener());
        ((ActivitySettingBinding) getBinding()).svSound.setOnCheckedChangeListener(SoundEffectListener.INSTANCE);
        ((ActivitySettingBinding) getBinding()).svNotification.setOnClickListener(v -> {
            // The analytics event fires only when the switch was checked at click time, i.e. when
            // turning notifications off; push settings open either way, and onResume later syncs
            // the switch.
            if (getBinding().svNotification.checked) {
                BuryingPointUtils.page_click("click_type", "我的页面-关闭通知提醒");
            }
            PushPermissionUtil.INSTANCE.openPush(this);
        });
        ((ActivitySettingBinding) getBinding()).svNotification.setOnCheckedChangeListener(NotificationListener.INSTANCE);
        ((ActivitySettingBinding) getBinding()).svQuickLaunch.setOnCheckedChangeListener(new QuickLaunchListener());
    }

    /**
     * Checked-change callback for quick launch, tied to this activity's user field.
     */
    final class QuickLaunchListener extends Lambda implements Function1 {
        QuickLaunchListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            boolean z = true;
            UserBean currentUser = SettingActivity.this.user;
            // z is true only for a non-null user with VIP enabled; e.g. a null user gives false.
            if (currentUser == null || !currentUser.getVipEnable()) {
                z = false;
            }
            // VIP users persist any toggle; for non-VIP users, switching off is neither persisted
            // nor acted on.
            if (z) {
                SettingUtils.INSTANCE.setQuickLaunch(booleanValue);
            } else if (booleanValue) {
                // Non-VIP users get the switch reset and the VIP dialog instead
                ((ActivitySettingBinding) SettingActivity.this.getBinding()).svQuickLaunch.setCheckedAnimated(false);
                PetShowNotVipDialog petShowNotVipDialog = new PetShowNotVipDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("code", 10086);
                petShowNotVipDialog.setArguments(bundle);
                FragmentManager supportFragmentManager = SettingActivity.this.getSupportFragmentManager();
                petShowNotVipDialog.show(supportFragmentManager);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Persists the BGM switch and starts or stops background music to match.
     */
    final class BgmCheckListener extends Lambda implements Function1 {
        BgmCheckListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            boolean booleanValue = ((Boolean) obj).booleanValue();
            // Saved before playback changes, so the stored setting is updated even if playBGM or
            // stopBGM throws.
            SettingUtils.INSTANCE.setSoundEffectByBGM(booleanValue);
            if (booleanValue) {
                SoundPoolUtils.INSTANCE.playBGM(SettingActivity.this.getActivity());
            } else {
                SoundPoolUtils.INSTANCE.stopBGM();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean isNotificationEnabled = PushPermissionUtil.INSTANCE.isNotificationEnabled(this);
        SwitchView switchView = ((ActivitySettingBinding) getBinding()).svNotification;
        // Animates only on a mismatch, e.g. notifications enabled in system settings while the
        // switch still shows off.
        if (switchView.checked != isNotificationEnabled) {
            switchView.setCheckedAnimated(isNotificationEnabled);
        }
    }

    @Override
    public void onClick(View v) {
        Integer num = null;
        if (v == null) {
            num = null;
        } else {
            num = Integer.valueOf(v.getId());
        }
        if (num != null && num.intValue() == R.id.cl_clear_cache) {
            // Builds a two-button confirmation dialog from DialogSimple2bBinding; the onBinding
            // block configures the dialog's binding before show.
            FastDialogFragment<DialogSimple2bBinding> fragment = BaseDialogFragmentKt.dialog(DialogSimple2bBinding::inflate);
            AbstractDialogFragment onBinding = fragment.onBinding(binding -> {
                // The left button clears the cache and shows the new size; the right one cancels.
                binding.title.setText("清除缓存");
                binding.tvContent.setText("确认清除缓存吗");
                binding.leftGrey.setText("确认");
                binding.rightLight.setText("取消");
                binding.leftGrey.setOnClickListener(v1 -> {
                    CacheUtils.INSTANCE.clearAllCache(this);
                    getBinding().tvClearCache.setText(CacheUtils.INSTANCE.getTotalSize(this));
                    fragment.dismiss();
                });
                binding.rightLight.setOnClickListener(v1 -> fragment.dismiss());
                return Unit.INSTANCE;
            });
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            onBinding.show(supportFragmentManager);
        } else if (num != null && num.intValue() == R.id.cl_change_desktop_icon) {
            // Navigation uses the current foreground activity and does nothing when there is none.
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                ActivityNavigator.start(currentActivity, DesktopIconActivity.class);
            }
        } else if (num != null && num.intValue() == R.id.iv_back) {
            finish();
        }
        // Plays for every click, including null or unmatched views.
        SoundPoolUtils.INSTANCE.playClick(getActivity());
    }
}
