/*
 * A shared no-argument action that opens AgreementActivity from whichever FragmentActivity
 * ActivityUtils reports as current. It passes, under the bundle key "bean", the entry of
 * AppGlobals.agreements stored under the user agreement key.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.utils.ActivityUtils;

import globals.AppGlobals;
import navigation.ActivityNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 打开用户协议页面的动作
 */
public final class OpenUserAgreementAction extends Lambda<Unit> implements Function0<Unit> {
    /** 单例实例 */
    public static final OpenUserAgreementAction instance = new OpenUserAgreementAction();

    /**
     * Arity 0 tells the Lambda base class that invoke takes no arguments.
     */
    public OpenUserAgreementAction() {
        super(0);
    }

    /**
     * 携带用户协议数据打开协议页面
     *
     * @return Unit
     */
    @Override
    public final Unit invoke() {
        // 创建跳转参数包
        Bundle bundle = new Bundle();
        // 设置用户协议数据对象到参数包中
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        // If agreements holds no value for this key, the bundle gets a null "bean" and the page
        // still opens.
        bundle.putParcelable("bean", (Parcelable) AppGlobals.agreements.get("用户协议"));
        // 获取当前活动页面并进行页面跳转
        FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
        // With no current activity the bundle is discarded and nothing opens; no error is raised.
        if (currentActivity != null) {
            ActivityNavigator.start(currentActivity, AgreementActivity.class, bundle);
        }
        return Unit.INSTANCE;
    }
}
