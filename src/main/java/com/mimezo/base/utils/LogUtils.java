/*
 * Logs long messages at error or info level by splitting them into 3000-character chunks, each
 * logged under the tag with its chunk index appended.
 */
package com.mimezo.base.utils;

import android.util.Log;

public class LogUtils {
	// 是否打印日志
	private static final boolean IS_PRINT_LOG = true;

	// 每段日志的最大长度，超长的日志分段打印
	private static final int LOG_MAX_LENGTH = 3000;

	public static void e(String tag, String message) {
		if (IS_PRINT_LOG) {
			int strLength = message.length();
			int start = 0;
			int end = LOG_MAX_LENGTH;
			// Example: 7000 characters go out as tag0, tag1 and tag2 holding 3000, 3000 and 1000
			// characters. At most 100 chunks are written, so text past 300000 characters is
			// dropped.
			for (int i = 0; i < 100; i++) {
				if (strLength > end) {
					Log.e(tag + i, message.substring(start, end));
					start = end;
					end = end + LOG_MAX_LENGTH;
				} else {
					Log.e(tag + i, message.substring(start, strLength));
					break;
				}
			}
		}
	}

	public static void i(String tag, String message) {
		if (IS_PRINT_LOG) {
			int strLength = message.length();
			int start = 0;
			int end = LOG_MAX_LENGTH;
			for (int i = 0; i < 100; i++) {
				if (strLength > end) {
					Log.i(tag + i, message.substring(start, end));
					start = end;
					end = end + LOG_MAX_LENGTH;
				} else {
					Log.i(tag + i, message.substring(start, strLength));
					break;
				}
			}
		}
	}

}
