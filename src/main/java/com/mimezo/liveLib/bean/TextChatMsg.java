/*
 * Holds one chat line as a sender name, message text and an int isPush flag. The flag starts at 0,
 * and only the three-argument constructor or setPush changes it.
 */
package com.mimezo.liveLib.bean;

public class TextChatMsg {
    private String name;
    private String msg;
    private int isPush = 0;


    public TextChatMsg() {
    }

    public TextChatMsg(String name, String msg) {
        this.name = name;
        this.msg = msg;
    }

    public TextChatMsg(String name, String msg, int isPush) {
        this.name = name;
        this.msg = msg;
        this.isPush = isPush;
    }

    /**
     * Returns the int flag itself, not a boolean.
     */
    public int isPush() {
        return isPush;
    }

    public void setPush(int push) {
        isPush = push;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
