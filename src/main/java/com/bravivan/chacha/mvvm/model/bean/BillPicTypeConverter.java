/*
 * Room type converters that store a List<String> column as JSON text and read it back with Gson.
 */
package com.bravivan.chacha.mvvm.model.bean;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.base.BaseExtension;

import java.util.List;

/**
 * 用来转换List<String>的类
 */
public final class BillPicTypeConverter {
	@TypeConverter
	public final List<String> stringToList(String data) {
		List<String> list = null;
		if (data != null) {
			try {
				// Null input or malformed JSON both yield null rather than an empty list; a parse
				// exception is only printed.
				list = new Gson().fromJson(data, new TypeToken<List<? extends String>>() {
				}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	@TypeConverter
	public final String listToString(List<String> data) {
		return BaseExtension.INSTANCE.asJson(data);
	}
}
