/*
 * Refund progress result: beans and money amounts, each paired with a display text, and a list of
 * Progresses steps. Every value is a read-only string.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class RefundDetailsItemResult implements Serializable {
    private String beans;
    private String beansText;
    private String money;
    private String moneyText;
    private List<Progresses> progresses;

    public String getBeans() {
        return beans;
    }

    public String getBeansText() {
        return beansText;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyText() {
        return moneyText;
    }

    public List<Progresses> getProgresses() {
        return progresses;
    }

    /**
     * progress is a String like the other fields, so any numeric or ordered use of it needs
     * parsing.
     */
    public static class Progresses implements Serializable {
        private String progress;
        private String text;

        public String getProgress() {
            return progress;
        }

        public String getText() {
            return text;
        }
    }
}
