package com.bm.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds in the device's time zone.
 */
public class TimeUtils {

	/** yyyy-MM-dd */
	public static final SimpleDateFormat DEFAULT_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
	/** HH:mm */
	public static final SimpleDateFormat HOUR_FORMAT_DATE = new SimpleDateFormat("HH:mm", Locale.CHINA);

	private TimeUtils() {
	}

	public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
		synchronized (dateFormat) {
			return dateFormat.format(new Date(timeInMillis));
		}
	}

	/**
	 * The day of timeInMillis as yyyy-MM-dd.
	 */
	public static String getFormatDate(long timeInMillis) {
		return getTime(timeInMillis, DEFAULT_FORMAT_DATE);
	}
}
