/*
 * Validates and extracts phone numbers, emails, ID numbers, names and passwords with precompiled
 * patterns. Each is* method rejects null or empty input via TextUtils.isEmpty and then calls a
 * whole-string matches(). The get*Numbers methods scan free text with find(). The landline
 * variants take the phone matches and remove the mobile ones.
 */
package com.mimezo.base.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 正则工具类
 */
public class RegexUtil {
	private static final Pattern PATTERN_NUMBER = Pattern.compile("\\d+");
	/**
	 * Lookaheads reject input made only of non-word characters, only digits or only letters; 6 to
	 * 20 characters are allowed, and underscore is not. "abc123" passes and "abcdef" fails.
	 */
	private static final Pattern PATTERN_PASSWORD = Pattern.compile("^(?![\\W]+$)(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z\\W]{6,20}$");
	private static final Pattern PATTERN_PASSWORD2 = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)(?![!@#&()–[{}]:;',?/*~$^+=<>]+$)[0-9A-Za-z!@#&()–[{}]:;',?/*~$^+=<>_]{6,20}$");
	private static final Pattern PATTERN_LETTER = Pattern.compile("[a-zA-Z]+");
	/**
	 * Alternatives: a run of 12 or more digits, an area-coded landline with dashes, a 400 number
	 * in two dash groups, or an 11-digit number starting 1 then 3 to 9 with no digit after it.
	 */
	private static final Pattern PATTERN_PHONE = Pattern.compile("(?<!\\d)[0-9]{12,}|(010|02\\d{1}|0[3-9]\\d{2})-\\d{7,9}(-\\d+)?|400(-\\d{3,4}){2}|[1][3456789][0-9]{9}(?!\\d)");
	/**
	 * matches() requires exactly 11 digits, but with no trailing $ a find() can take the first 11
	 * digits of a longer run.
	 */
	private static final Pattern PATTERN_MOBILE = Pattern.compile("^[1][3456789][0-9]{9}");
	private static final Pattern PATTERN_EMAIL = Pattern.compile("^[a-z0-9A-Z](?:[-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
	private static final Pattern PATTERN_ID_CARD = Pattern.compile("^(\\d{14}|\\d{17})(\\d|[xX])$");
	private static final Pattern PATTERN_NAME_FORMAT1 = Pattern.compile("^[A-Za-z \\u4e00-\\u9fa5]{2,10}$");
	private static final Pattern PATTERN_NAME_FORMAT2 = Pattern.compile("[`~!#$%^&*()+=|{}':;',\\[\\]<>/?~！#￥%……&*（）——+|{}【】‘；：”“’。，、？]");


	/**
	 * 验证是否是字母
	 *
	 * @param letter
	 * @return
	 */
	public static boolean isLetter(String letter) {
		return !TextUtils.isEmpty(letter) && PATTERN_LETTER.matcher(letter).matches();
	}

	/**
	 * 验证密码
	 *
	 * @param pwd
	 * @return 只有字母、只有符号、只有数字之中2种组合，6-20位
	 */
	public static boolean isRegexPwd(String pwd) {
		return !TextUtils.isEmpty(pwd) && PATTERN_PASSWORD.matcher(pwd).matches();
	}

	/**
	 * 验证数字+字母+特殊字符
	 *
	 * @param pwd
	 * @return 不能只有字母、只有数字或只有特殊字符，6-20位
	 */
	public static boolean isRegexPwd2(String pwd) {
		return !TextUtils.isEmpty(pwd) && PATTERN_PASSWORD2.matcher(pwd).matches();
	}

	/**
	 * 验证电话号码
	 *
	 * @param phone
	 * @return
	 */
	public static boolean isPhone(String phone) {
		return !TextUtils.isEmpty(phone) && PATTERN_PHONE.matcher(phone).matches();
	}

	/**
	 * 验证手机号码
	 *
	 * @param phone
	 * @return
	 */
	public static boolean isMobile(String phone) {
		return !TextUtils.isEmpty(phone) && PATTERN_MOBILE.matcher(phone).matches();
	}

	/**
	 * 验证固话
	 *
	 * @param phone
	 * @return
	 */
	public static boolean isTelePhone(String phone) {
		// Any full phone match that is not an 11-digit mobile counts, a bare run of 12 or more
		// digits included.
		return isPhone(phone) && !isMobile(phone);
	}

	/**
	 * 获取电话号码列表
	 *
	 * @param raw
	 * @return
	 */
	public static List<String> getPhoneNumbers(String raw) {
		List<String> result = new ArrayList<>();
		Matcher matcher = PATTERN_PHONE.matcher(raw);
		while (matcher.find()) {
			// Drops hits from the 12-plus-digit alternative: "138123456789" is discarded, while
			// "010-12345678" and "13812345678" are kept.
			if (matcher.group().contains("-") || matcher.group().length() < 12) {
				result.add(matcher.group());
			}
		}
		return result;
	}

	/**
	 * 获取手机号码列表
	 *
	 * @param raw
	 * @return
	 */
	public static List<String> getMobileNumbers(String raw) {
		List<String> result = new ArrayList<>();
		Matcher matcherNumber = PATTERN_NUMBER.matcher(raw);
		// Each digit run is tested on its own, and the ^ lets find() match only at the start of
		// the run, so "138123456789" yields "13812345678" once and "813812345678" yields nothing.
		while (matcherNumber.find()) {
			Matcher matcher = PATTERN_MOBILE.matcher(matcherNumber.group());
			while (matcher.find()) {
				result.add(matcher.group());
			}
		}
		return result;
	}

	/**
	 * 获取固话号码列表
	 *
	 * @param raw
	 * @return
	 */
	public static List<String> getTelePhoneNumbers(String raw) {
		List<String> result = new ArrayList<>();
		List<String> phoneNumbers = getPhoneNumbers(raw);
		for (String phone : phoneNumbers) {
			if (!isMobile(phone)) {
				result.add(phone);
			}
		}
		return result;
	}

	/**
	 * 验证邮箱
	 *
	 * @param email
	 * @return
	 */
	public static boolean isEmail(String email) {
		return !TextUtils.isEmpty(email) && PATTERN_EMAIL.matcher(email).matches();
	}

	/**
	 * 验证身份证号码
	 *
	 * @param id
	 * @return
	 */
	public static boolean isIdCard(String id) {
		return !TextUtils.isEmpty(id) && PATTERN_ID_CARD.matcher(id).matches();
	}

	/**
	 * 验证姓名
	 *
	 * @param name
	 * @return
	 */
	public static boolean isNameFormat1(String name) {
		return !TextUtils.isEmpty(name) && PATTERN_NAME_FORMAT1.matcher(name).matches();
	}

	/**
	 * 验证是否为特殊字符
	 *
	 * @param name
	 * @return
	 */
	public static boolean isNameFormat2(String name) {
		// The whole string must be exactly one listed character, so "#" gives true and "a#" gives
		// false.
		return !TextUtils.isEmpty(name) && PATTERN_NAME_FORMAT2.matcher(name).matches();
	}
}
