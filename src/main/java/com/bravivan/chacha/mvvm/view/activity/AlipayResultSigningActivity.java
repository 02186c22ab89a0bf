/*
 * Posts a BaseEvent with code 9002 through EventUtils and finishes at once from init.
 */
package com.bravivan.chacha.mvvm.view.activity;

import com.melvitix.tools.base.BaseLauncherActivity;
import com.melvitix.tools.event.BaseEvent;
import com.melvitix.tools.event.EventUtils;

/**
 * 签约结果回调页：发出签约结果事件后关闭
 */
public final class AlipayResultSigningActivity extends BaseLauncherActivity {

	@Override
	public final void init() {
		EventUtils.INSTANCE.post(new BaseEvent<>(9002));
		finish();
	}
}
