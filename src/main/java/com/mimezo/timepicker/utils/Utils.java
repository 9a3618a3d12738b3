package com.mimezo.timepicker.utils;

import java.util.Calendar;
import java.util.List;

/**
 * Date and list helpers shared with the time picker.
 */
public class Utils {

    /**
     * True when both lists are null, or hold equal elements (by equals) in the same order.
     */
    public static <T> boolean isEquals(List<T> first, List<T> second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            T a = first.get(i);
            T b = second.get(i);
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Milliseconds of today's midnight, local time.
     */
    public static long getZeroTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
