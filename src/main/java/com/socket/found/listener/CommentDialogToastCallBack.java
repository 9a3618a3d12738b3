/*
 * Single-method callback that passes a message string to whatever displays it.
 */
package com.socket.found.listener;

public interface CommentDialogToastCallBack {
    void showToast(String msg);
}
