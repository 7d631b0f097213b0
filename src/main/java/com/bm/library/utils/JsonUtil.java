package com.bm.library.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON helpers over Gson. Text that does not parse gives null (getModel, getString) or an empty
 * list (getListModel), and the error is logged.
 */
public class JsonUtil {

	private static final Gson GSON = new Gson();

	private JsonUtil() {
	}

	public static Gson getGson() {
		return GSON;
	}

	/**
	 * Parses an object, e.g. getModel(s, UserBean.class).
	 */
	public static <T> T getModel(String json, Class<T> clazz) {
		if (json == null) {
			return null;
		}
		try {
			return GSON.fromJson(json, clazz);
		} catch (JsonSyntaxException e) {
			LogUtil.e("JsonUtil.getModel: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Parses an array, e.g. getListModel(s, CityBean[].class), into a modifiable list.
	 */
	public static <T> List<T> getListModel(String json, Class<T[]> clazz) {
		List<T> list = new ArrayList<T>();
		if (json == null) {
			return list;
		}
		try {
			T[] array = GSON.fromJson(json, clazz);
			if (array != null) {
				list.addAll(Arrays.asList(array));
			}
		} catch (JsonSyntaxException e) {
			LogUtil.e("JsonUtil.getListModel: " + e.getMessage());
		}
		return list;
	}

	/**
	 * The member key of a JSON object as text: a string or number as its plain value, an object
	 * or array as its JSON text. Null when json is not an object, the key is absent, or its value
	 * is JSON null.
	 */
	public static String getString(String json, String key) {
		if (json == null || key == null) {
			return null;
		}
		try {
			JsonElement root = JsonParser.parseString(json);
			if (root == null || !root.isJsonObject()) {
				return null;
			}
			JsonObject object = root.getAsJsonObject();
			JsonElement value = object.get(key);
			if (value == null || value.isJsonNull()) {
				return null;
			}
			if (value.isJsonPrimitive()) {
				return value.getAsString();
			}
			return value.toString();
		} catch (RuntimeException e) {
			LogUtil.e("JsonUtil.getString: " + e.getMessage());
			return null;
		}
	}
}
