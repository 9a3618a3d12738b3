/*
 * Wraps a list of refund schedule entries, each an info text paired with a time string. The list
 * is returned as stored, with no copy or sorting.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class RefundScheduleListResultBean implements Serializable {
    private List<RefundScheduleListItem> result;

    public List<RefundScheduleListItem> getResult() {
        return result;
    }

    /**
     * Each entry is serializable on its own; time stays a raw string and is never parsed here.
     */
    public static class RefundScheduleListItem implements Serializable {
        private String info;
        private String time;

        public String getInfo() {
            return info;
        }

        public String getTime() {
            return time;
        }
    }
}
