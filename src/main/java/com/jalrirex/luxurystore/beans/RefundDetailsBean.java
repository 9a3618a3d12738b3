/*
 * Fully mutable refund-details tree. The bean holds RefundDetailsItem sections, each with a title,
 * an amount string and a list of RefundContent entries that pair a content text with a time
 * string. Every level has setters, so the tree can be built in code as well as loaded.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class RefundDetailsBean implements Serializable {
    private List<RefundDetailsItem> refundDetailsItems;

    public List<RefundDetailsItem> getRefundDetailsItems() {
        return refundDetailsItems;
    }

    public void setRefundDetailsItems(List<RefundDetailsItem> refundDetailsItems) {
        this.refundDetailsItems = refundDetailsItems;
    }

    public static class RefundContent implements Serializable {
        private String content;
        /**
         * time is a String, so ordering entries by time needs parsing first.
         */
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class RefundDetailsItem implements Serializable {
        private String amount;
        private List<RefundContent> msg;
        private String titleName;

        public String getAmount() {
            return amount;
        }

        public List<RefundContent> getMsg() {
            return msg;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Stores the given list reference, so later changes made through that list show in this
         * item.
         */
        public void setMsg(List<RefundContent> msg) {
            this.msg = msg;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }
    }
}
