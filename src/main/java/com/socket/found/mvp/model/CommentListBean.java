package com.socket.found.mvp.model;

import com.socket.found.utils.ShowLuckNumUtils;

import java.util.List;

/**
 * One page of comments: an optional top comment kept apart from the main list, plus a next-page
 * flag.
 */
public class CommentListBean {
    private FoundCommentBean topComments;
    private long serviceTime;
    private boolean hasNextPage;
    private List<FoundCommentBean> comments;

    public FoundCommentBean getTopComments() {
        return topComments;
    }

    public void setTopComments(FoundCommentBean topComments) {
        this.topComments = topComments;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Does not return the stored field. The value goes through ShowLuckNumUtils.getSecondTimer,
     * while toString prints the raw serviceTime.
     */
    public long getServiceTime() {
        return ShowLuckNumUtils.getSecondTimer(serviceTime);
    }

    public void setServiceTime(long serviceTime) {
        this.serviceTime = serviceTime;
    }

    public List<FoundCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<FoundCommentBean> comments) {
        this.comments = comments;
    }

    @Override
    public String toString() {
        return "CommentListBean{" +
                "serviceTime=" + serviceTime +
                ", hasNextPage=" + hasNextPage +
                ", comments=" + comments +
                '}';
    }
}
