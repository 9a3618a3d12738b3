package com.mimezo.liveLib.bean;

/**
 * Current state of a live (getLiveStatus.json): 0 not started, 1 live, 2 replay, 6 paused, 11 ended,
 * -1 not open; and its IM group.
 */
public class LiveStatusBean {
    private int status;
    private String groupId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
