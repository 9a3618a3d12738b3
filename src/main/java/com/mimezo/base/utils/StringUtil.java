/*
 * Gives the screens null-tolerant string helpers for empty checks, prices, counts, masking and
 * clipboard copy. Most numeric helpers go through the private toDecimal, which trims the text and
 * returns null for blank, "null" or unparsable input, so each caller picks its own fallback ("",
 * "0", 0 or the input unchanged). Price text is shown without trailing zeros through
 * BigDecimal.stripTrailingZeros plus toPlainString. The Fragment copy overloads hand over to the
 * Activity ones.
 */
package com.mimezo.base.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Text helpers shared by the screens: empty checks, prices, masking and copy.
 */
public class StringUtil {

    /**
     * Allows CJK ideographs, Latin letters, digits, underscore, two dot signs, hyphen and space;
     * the + needs at least one character, so "" fails.
     */
    private static final Pattern LEGAL_NAME = Pattern.compile("^[\\u4e00-\\u9fa5a-zA-Z0-9_·•\\- ]+$");

    private StringUtil() {
    }

    public static boolean isNotNull(String str) {
        // Blank text and the literal word "null" in any case count as empty, e.g. " NULL " gives
        // false.
        return str != null && str.trim().length() > 0 && !"null".equalsIgnoreCase(str.trim());
    }

    /**
     * CharSequence goes through the string rule and Collection needs at least one element; any
     * other non-null object counts as set.
     */
    public static boolean isNotNull(Object obj) {
        if (obj instanceof CharSequence) {
            return isNotNull(obj.toString());
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        return obj != null;
    }

    public static boolean isListNotNull(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * True when a discount price below the price is set.
     */
    public static boolean isPromotion(String price, String discountPrice) {
        // Text that toDecimal can't read becomes null, which makes the result false.
        return isPromotion(toDecimal(price), toDecimal(discountPrice));
    }

    public static boolean isPromotion(BigDecimal price, BigDecimal discountPrice) {
        // Both values must be set, the discount above zero and strictly below the price: 100 and
        // 80 gives true; 100 and 0, or 100 and 100, gives false.
        return price != null && discountPrice != null && discountPrice.compareTo(BigDecimal.ZERO) > 0
                && discountPrice.compareTo(price) < 0;
    }

    public static boolean isPromotion(BigDecimal price, String discountPrice) {
        return isPromotion(price, toDecimal(discountPrice));
    }

    public static boolean isPromotion(double price, double discountPrice) {
        return isPromotion(BigDecimal.valueOf(price), BigDecimal.valueOf(discountPrice));
    }

    /**
     * The price to pay: the discount price when it is a promotion, else the price.
     */
    public static BigDecimal promotionPrice(BigDecimal price, BigDecimal discountPrice) {
        if (isPromotion(price, discountPrice)) {
            return discountPrice;
        }
        // With no promotion, a missing price falls back to zero rather than null.
        return price != null ? price : BigDecimal.ZERO;
    }

    public static BigDecimal promotionPrice(BigDecimal price, String discountPrice) {
        return promotionPrice(price, toDecimal(discountPrice));
    }

    public static String promotionPrice(String price, String discountPrice) {
        if (isPromotion(price, discountPrice)) {
            return formatPrice(discountPrice);
        }
        // A price that is set but not numeric passes through formatPrice unchanged; a blank price
        // gives "".
        return isNotNull(price) ? formatPrice(price) : "";
    }

    public static String promotionPrice(double price, double discountPrice) {
        // 100.0 and 80.0 gives 80.0, which stripTrailingZeros turns into 8E+1 and toPlainString
        // into "80".
        return promotionPrice(BigDecimal.valueOf(price), BigDecimal.valueOf(discountPrice)).stripTrailingZeros().toPlainString();
    }

    /**
     * Drops trailing zeros: "1200.00" gives "1200", "99.50" gives "99.5".
     */
    public static String formatPrice(String price) {
        BigDecimal value = toDecimal(price);
        if (value == null) {
            // Unreadable text is shown as given; only null becomes "".
            return price == null ? "" : price;
        }
        return value.stripTrailingZeros().toPlainString();
    }

    public static String formatPrice(BigDecimal price) {
        return price == null ? "" : price.stripTrailingZeros().toPlainString();
    }

    public static String formatPrice(double price) {
        return formatPrice(BigDecimal.valueOf(price));
    }

    public static int getInt(String value) {
        BigDecimal decimal = toDecimal(value);
        // intValue drops any fraction, so "12.9" gives 12; unreadable text gives 0.
        return decimal == null ? 0 : decimal.intValue();
    }

    /**
     * 10000 and above as "1.2万", else the number as it is.
     */
    public static String getMillionNum(String num) {
        BigDecimal value = toDecimal(num);
        if (value == null) {
            return num == null ? "0" : num;
        }
        if (value.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            // Dividing by 10000 always ends in a finite decimal, and "0.#" keeps one decimal
            // place: 12345 gives 1.2345, shown as "1.2万".
            return new DecimalFormat("0.#").format(value.divide(BigDecimal.valueOf(10000))) + "万";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    public static String getMillionNum(int num) {
        return getMillionNum(String.valueOf(num));
    }

    public static String getStringForArray(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        return TextUtils.join(separator, list);
    }

    public static String getStringForArray(String[] array, String separator) {
        if (array == null || array.length == 0) {
            return "";
        }
        return TextUtils.join(separator, array);
    }

    /**
     * The map's values joined by the separator, in the map's order.
     */
    public static String getStringForMap(Map<?, ?> map, String separator) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Null values are skipped, and the separator goes only between appended values, so no
        // separator leads or trails.
        for (Object value : map.values()) {
            if (value == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * True when the search word came from a list entry of no known source (empty key).
     */
    public static boolean inputComeFromList(String key) {
        // Null, blank and "null" all count as coming from the list.
        return !isNotNull(key);
    }

    /**
     * 13812345678 shows as 138****5678.
     */
    public static String replacePhoneKeyWords(String phone) {
        // Text shorter than 11 characters, and null, comes back unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three and last four characters; longer input still gets exactly four
        // stars, so 13 characters give 3 + 4 + 4.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String setPhone(String phone) {
        return replacePhoneKeyWords(phone);
    }

    /**
     * Keeps the first and last four characters of an ID number.
     */
    public static String setIdCard(String idCard) {
        // Eight characters or fewer leave nothing between the kept ends, so the text comes back
        // unmasked.
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder builder = new StringBuilder(idCard.substring(0, 4));
        // One star for each middle character: an 18-character ID gives 4 kept, 10 stars, 4 kept.
        for (int i = 4; i < idCard.length() - 4; i++) {
            builder.append('*');
        }
        return builder.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * Characters counted with Chinese characters as two.
     */
    public static int getCharCount(String text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            // Any char above 0x7f counts as two, not only Chinese ones: "ab中" gives 4.
            count += text.charAt(i) > 0x7f ? 2 : 1;
        }
        return count;
    }

    public static boolean isLegalName(String name) {
        return name != null && LEGAL_NAME.matcher(name).matches();
    }

    /**
     * True when every character is the same, e.g. "111111".
     */
    public static boolean isSameNumber(String text) {
        // A single character counts as all the same.
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) != text.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True for a run up or down by one, e.g. "123456" or "654321".
     */
    public static boolean isSerialNumber(String text) {
        if (text == null || text.length() < 2) {
            return false;
        }
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < text.length(); i++) {
            // Compares char codes, so any run of adjacent codes such as "abc" also counts; "13" is
            // neither up nor down.
            int diff = text.charAt(i) - text.charAt(i - 1);
            up &= diff == 1;
            down &= diff == -1;
        }
        return up || down;
    }

    /**
     * Copies the text to the clipboard and says so.
     */
    public static void copyOrderId(Activity activity, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service or no text, nothing is copied and no message is shown.
        if (clipboard == null || text == null) {
            return;
        }
        // A null label falls back to "text".
        clipboard.setPrimaryClip(ClipData.newPlainText(label == null ? "text" : label, text));
        SnackBarUtil.showSnackBar(activity, "复制成功");
    }

    public static void copyOrderId(Activity activity, String label, String text, String tip) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || text == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(label == null ? "text" : label, text));
        SnackBarUtil.showSnackBar(activity, tip);
    }

    public static void copyOrderId(Fragment fragment, String label, String text) {
        // A detached fragment has no activity, so the copy is skipped silently.
        if (fragment.getActivity() != null) {
            copyOrderId(fragment.getActivity(), label, text);
        }
    }

    public static void copyOrderId(Fragment fragment, String label, String text, String tip) {
        if (fragment.getActivity() != null) {
            copyOrderId(fragment.getActivity(), label, text, tip);
        }
    }

    private static BigDecimal toDecimal(String value) {
        // Blank and "null" return null without attempting a parse.
        if (!isNotNull(value)) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed first, so " 99.50 " parses as 99.50.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
