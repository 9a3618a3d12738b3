package com.socket.found.mvp.model;

import java.util.List;

/**
 * One page of the discovery feed with its paging fields, sub-channel cover and default search
 * word.
 */
public class DiscoveryListBean {
    private HomeDiscoveryListBean subChannelCover;
    private String cTimestamp;
    private boolean hasNextPage;
    private DefaultWorldBean defaultWord;
    /**
     * lastPageNumber and thisPageNumber are stored exactly as received, with no checks here.
     */
    private int lastPageNumber;
    /**
     * An int flag, not a boolean.
     */
    private int isFinally;
    private int thisPageNumber;
    private List<HomeDiscoveryListBean> discoveryInfos;

    /**
     * The accessor names drop the leading "c" of the cTimestamp field.
     */
    public String getTimestamp() {
        return cTimestamp;
    }

    public void setTimestamp(String cTimestamp) {
        this.cTimestamp = cTimestamp;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public DefaultWorldBean getDefaultWord() {
        return defaultWord;
    }

    public void setDefaultWord(DefaultWorldBean defaultWord) {
        this.defaultWord = defaultWord;
    }

    public int getIsFinally() {
        return isFinally;
    }

    public void setIsFinally(int isFinally) {
        this.isFinally = isFinally;
    }

    public int getLastPageNumber() {
        return lastPageNumber;
    }

    public void setLastPageNumber(int lastPageNumber) {
        this.lastPageNumber = lastPageNumber;
    }

    public int getThisPageNumber() {
        return thisPageNumber;
    }

    public void setThisPageNumber(int thisPageNumber) {
        this.thisPageNumber = thisPageNumber;
    }

    public List<HomeDiscoveryListBean> getDiscoveryInfos() {
        return discoveryInfos;
    }

    public void setDiscoveryInfos(List<HomeDiscoveryListBean> discoveryInfos) {
        this.discoveryInfos = discoveryInfos;
    }
    public HomeDiscoveryListBean getSubChannelCover() {
        return subChannelCover;
    }

    public void setSubChannelCover(HomeDiscoveryListBean subChannelCover) {
        this.subChannelCover = subChannelCover;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing DiscoveryListBean.
     */
    public class DefaultWorldBean {
        private String searchWords;//发现搜索栏默认热词
        private String mappingWords;//文字对应
        private String url;

        public String getSearchWords() {
            return searchWords;
        }

        public void setSearchWords(String searchWords) {
            this.searchWords = searchWords;
        }

        public String getMappingWords() {
            return mappingWords;
        }

        public void setMappingWords(String mappingWords) {
            this.mappingWords = mappingWords;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
