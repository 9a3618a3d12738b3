package com.socket.found.mvp.model;

/**
 * Answer of addDiscoveryComment: the id the server gave the new comment.
 */
public class AddCommentBean {
    private int commentId;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }
}
