/*
 * Holds one selectable option of an order form as plain fields: an int id, display text, a
 * subtitle, a free String value and an int checkIndex, with no checks or defaults beyond Java's
 * own.
 */
package com.mimezo.base.beans;

import java.io.Serializable;

/**
 * One choice of an order option list (e.g. the pay type): its id, text and sub title.
 */
public class OrderChoiceTextModel implements Serializable {
    private int id;
    private String text;
    private String subTitle;
    private String value;
    /**
     * An int that reads as 0 until it is set, the same value as index 0.
     */
    private int checkIndex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
    }
}
