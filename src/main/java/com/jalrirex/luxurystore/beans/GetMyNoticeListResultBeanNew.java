/*
 * Serializable page of notice categories: a hasNextPage flag and a result list of GetMyNoticeList
 * entries, each with a category id and name, an unread count and a NewNoticeBean holding only
 * content text; both outer fields are settable.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GetMyNoticeListResultBeanNew implements Serializable {
    private boolean hasNextPage;
    private List<GetMyNoticeList> result;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<GetMyNoticeList> getResult() {
        return result;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Stores the given list reference as is; no copy is made.
     */
    public void setResult(List<GetMyNoticeList> result) {
        this.result = result;
    }

    public static class GetMyNoticeList implements Serializable {
        private int categoryId;
        private String categoryName;
        /**
         * Null unless filled, so reading its content needs a null check.
         */
        private NewNoticeBean newNotice;
        private int unreadCount;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public NewNoticeBean getNewNotice() {
            return newNotice;
        }

        public int getUnreadCount() {
            return unreadCount;
        }
    }

    public static class NewNoticeBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
