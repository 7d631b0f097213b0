package com.bm.library.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells an image file's type from its first bytes (its magic number), not from its name.
 */
public class FileTypeUtil {

	private FileTypeUtil() {
	}

	/**
	 * "jpeg", "png", "gif", "bmp" or "webp" for an image file of that kind; "" for anything else
	 * or a file that can't be read.
	 */
	public static String getFileType(String filePath) {
		byte[] head = new byte[12];
		int n = 0;
		InputStream in = null;
		try {
			in = new FileInputStream(filePath);
			int r;
			while (n < head.length && (r = in.read(head, n, head.length - n)) > 0) {
				n += r;
			}
		} catch (IOException e) {
			return "";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
		if (n >= 3 && u(head[0]) == 0xFF && u(head[1]) == 0xD8 && u(head[2]) == 0xFF) {
			return "jpeg";
		}
		if (n >= 8 && u(head[0]) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G'
				&& head[4] == 0x0D && head[5] == 0x0A && head[6] == 0x1A && head[7] == 0x0A) {
			return "png";
		}
		if (n >= 6 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8'
				&& (head[4] == '7' || head[4] == '9') && head[5] == 'a') {
			return "gif";
		}
		if (n >= 2 && head[0] == 'B' && head[1] == 'M') {
			return "bmp";
		}
		if (n >= 12 && head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
				&& head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
			return "webp";
		}
		return "";
	}

	private static int u(byte b) {
		return b & 0xFF;
	}
}
