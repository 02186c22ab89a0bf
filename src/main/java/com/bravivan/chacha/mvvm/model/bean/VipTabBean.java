/*
 * Holds the TabData list given to its constructor and returns that same reference from getData.
 */
package com.bravivan.chacha.mvvm.model.bean;

import java.util.List;

public final class VipTabBean {
	private final List<TabData> data;
	public VipTabBean(List<TabData> data) {
		this.data = data;
	}

	public final List<TabData> getData() {
		return data;
	}
}
