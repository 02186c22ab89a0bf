/*
 * ArrayList of Data whose Object-typed contains, indexOf, lastIndexOf and remove reject non-Data
 * arguments up front, returning false or -1. Otherwise they delegate to Data-typed overloads that
 * call the ArrayList versions, while size and removeItem pass through getSize and removeAt.
 */
package com.bravivan.chacha.mvvm.model.bean;

import java.util.ArrayList;

public final class OfficialMsgList extends ArrayList<Data> {
	public boolean contains(Data data) {
		return super.contains(data);
	}

	public int indexOf(Data data) {
		return super.indexOf(data);
	}

	public int lastIndexOf(Data data) {
		return super.lastIndexOf(data);
	}

	public final Data removeItem(int index) {
		return removeAt(index);
	}

	@Override
	public final boolean contains(Object data) {
		// null fails instanceof, so contains(null) is false even when the list holds a null
		// element.
		if (!(data instanceof Data)) {
			return false;
		}
		return contains((Data) data);
	}

	@Override
	public final int indexOf(Object data) {
		if (!(data instanceof Data)) {
			return -1;
		}
		return indexOf((Data) data);
	}

	@Override
	public final int lastIndexOf(Object data) {
		if (!(data instanceof Data)) {
			return -1;
		}
		return lastIndexOf((Data) data);
	}

	public boolean remove(Data data) {
		return super.remove(data);
	}

	@Override
	public final boolean remove(Object data) {
		if (!(data instanceof Data)) {
			return false;
		}
		return remove((Data) data);
	}

	public int getSize() {
		return super.size();
	}

	public Data removeAt(int index) {
		// The int argument selects ArrayList.remove(int), not the Object override, so this removes
		// by position and returns the removed element.
		return remove(index);
	}

	@Override
	public final int size() {
		return getSize();
	}
}
