package com.bm.library.utils;

/**
 * File name helpers for the library's upload and download.
 */
public class FileUtil {

	private FileUtil() {
	}

	/**
	 * The last path segment of a path or URL, without query or fragment: "a/b/c.jpg?x=1" gives
	 * "c.jpg".
	 */
	public static String getUrlFileName(String url) {
		if (url == null) {
			return "";
		}
		String name = url;
		int cut = name.indexOf('?');
		if (cut >= 0) {
			name = name.substring(0, cut);
		}
		cut = name.indexOf('#');
		if (cut >= 0) {
			name = name.substring(0, cut);
		}
		int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return slash >= 0 ? name.substring(slash + 1) : name;
	}
}
