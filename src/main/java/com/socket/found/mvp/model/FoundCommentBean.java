package com.socket.found.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable comment node. Replies nest recursively in childCommentList.
 */
public class FoundCommentBean implements Parcelable {
    /**
     * Non-null by default only for the no-arg constructor. The Parcel constructor overwrites it
     * with whatever was written.
     */
    private String cacheStr = "";//用于扣断存贮的名字
    private String totalComment;
    private String userName;//评论者的名字
    private String replyName;//回复者的名字
    private String memberId;
    private int replyId;//用户的id
    private int pId;//父级的id
    private long commentTime;//评论时间
    private String userIcon;//评论的用户的头像
    private String commentContent;//评论的内容
    private int commentId;//当前子级评论的id
    private int level;
    private int likeCount;//点赞数量
    private int isLike;//获取当前是不是点赞
    private List<FoundCommentBean> childCommentList;
    private int needShow;//显示按钮
    private int showType;//显示哪种类型
    private int overNum;
    private int isNull;//这条评论是空评论
    private boolean showLine;//是否显示分割线
    //type代表是不是全部换行的
    private int type;

    public FoundCommentBean() {

    }

    /**
     * Read order must match writeToParcel field for field, and it differs from declaration order.
     * For example, cacheStr is third and showLine is last. A new field must be added at the same
     * spot in both methods.
     */
    protected FoundCommentBean(Parcel in) {
        totalComment = in.readString();
        userName = in.readString();
        cacheStr = in.readString();
        replyId = in.readInt();
        replyName = in.readString();
        memberId = in.readString();
        pId = in.readInt();
        commentTime = in.readLong();
        userIcon = in.readString();
        commentContent = in.readString();
        commentId = in.readInt();
        level = in.readInt();
        likeCount = in.readInt();
        isLike = in.readInt();
        // Pairs with writeTypedList and recurses through CREATOR for each child. A null list comes
        // back as null.
        childCommentList = in.createTypedArrayList(CREATOR);
        needShow = in.readInt();
        showType = in.readInt();
        overNum = in.readInt();
        isNull = in.readInt();
        type = in.readInt();
        // Read back as a single byte, where any nonzero value means true.
        showLine = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalComment);
        dest.writeString(userName);
        dest.writeString(cacheStr);
        dest.writeInt(replyId);
        dest.writeString(replyName);
        dest.writeString(memberId);
        dest.writeInt(pId);
        dest.writeLong(commentTime);
        dest.writeString(userIcon);
        dest.writeString(commentContent);
        dest.writeInt(commentId);
        dest.writeInt(level);
        dest.writeInt(likeCount);
        dest.writeInt(isLike);
        // Each child is written with its own writeToParcel, so the whole reply tree is flattened
        // in order.
        dest.writeTypedList(childCommentList);
        dest.writeInt(needShow);
        dest.writeInt(showType);
        dest.writeInt(overNum);
        dest.writeInt(isNull);
        dest.writeInt(type);
        // Written as one byte, 1 or 0.
        dest.writeByte((byte) (showLine ? 1 : 0));
    }


    /**
     * Parcel looks up this public static field named CREATOR to rebuild instances.
     */
    public static final Creator<FoundCommentBean> CREATOR = new Creator<FoundCommentBean>() {
        @Override
        public FoundCommentBean createFromParcel(Parcel in) {
            return new FoundCommentBean(in);
        }

        @Override
        public FoundCommentBean[] newArray(int size) {
            return new FoundCommentBean[size];
        }
    };

    public String getCacheStr() {
        return cacheStr;
    }

    public void setCacheStr(String cacheStr) {
        this.cacheStr = cacheStr;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(String totalComment) {
        this.totalComment = totalComment;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    /**
     * Returns the raw int, not a boolean.
     */
    public int isLike() {
        return isLike;
    }

    public void setLike(int like) {
        isLike = like;
    }

    public int getNeedShow() {
        return needShow;
    }

    public void setNeedShow(int needShow) {
        this.needShow = needShow;
    }

    public int getOverNum() {
        return overNum;
    }

    public void setOverNum(int overNum) {
        this.overNum = overNum;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public List<FoundCommentBean> getChildCommentList() {
        return childCommentList;
    }

    public void setChildCommentList(List<FoundCommentBean> childCommentList) {
        this.childCommentList = childCommentList;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public int getIsNull() {
        return isNull;
    }

    public void setIsNull(int isNull) {
        this.isNull = isNull;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FoundCommentBean{" +
                ", totalComment='" + totalComment +
                ", nickName='" + userName + '\'' +
                ", replyId='" + replyId + '\'' +
                ", replyName='" + replyName + '\'' +
                ", pId='" + pId + '\'' +
                ", commentTime=" + commentTime +
                ", userIcon='" + userIcon + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", commentId='" + commentId + '\'' +
                ", level=" + level +
                ", likeCount=" + likeCount +
                ", isLike=" + isLike +
                ", childCommentList=" + childCommentList +
                ", needShow=" + needShow +
                ", showType=" + showType +
                ", overNum=" + overNum +
                ", showLine=" + showLine +
                ", isNull=" + isNull +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

}
