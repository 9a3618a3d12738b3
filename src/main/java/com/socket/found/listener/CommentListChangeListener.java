/*
 * Single-method callback reporting a comment list change with an int type code.
 */
package com.socket.found.listener;

public interface CommentListChangeListener {
    void onCommentChange(int type);
}
