/*
 * Base for a launch screen activity. On create it makes the status bar immersive with dark text,
 * registers for events through EventUtils, adds itself to the ActivityUtils stack and then calls
 * the subclass init. onDestroy undoes both the event registration and the stack entry.
 */
package com.melvitix.tools.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动屏的基类
 */
public abstract class BaseLauncherActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置沉浸式状态栏
        StatusBarUtils.INSTANCE.setStatusBarImmersive(this);
        //设置状态栏的字体颜色为黑色
        StatusBarUtils.INSTANCE.setStatusBarLight(this, true);
        //开始订阅
        EventUtils.INSTANCE.register(this);
        //将Activity加入栈中
        ActivityUtils.INSTANCE.add(this);
        // init is called last, so subclasses find the status bar settings, the event subscription
        // and the stack entry already in place.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //去除订阅
        EventUtils.INSTANCE.unregister(this);
        //将Activity移除栈中
        ActivityUtils.INSTANCE.remove(this);
    }

    /**
     * 当订阅收到事件时候触发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent<Object> t) {
    }

    /**
     * 当页面创建到该方法时候会执行的回调，应当在此初始化数据等操作
     */
    public abstract void init();

    /**
     * 获取此Activity
     */
    public final BaseLauncherActivity getActivity() {
        return this;
    }
}
