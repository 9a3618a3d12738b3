/*
 * Holds hot search words as a list of SearchResultBean plus one default word, as Serializable data
 * with no logic.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 热词root
 *
 */
public class HotWordRootResultBean implements Serializable {
    private List<SearchResultBean> hotSearchWords;

    public SearchResultBean getDefaultWord() {
        return defaultWord;
    }

    public void setDefaultWord(SearchResultBean defaultWord) {
        this.defaultWord = defaultWord;
    }

    /**
     * Declared after its accessors, and null until setDefaultWord is called.
     */
    private SearchResultBean defaultWord;

    public List<SearchResultBean> getHotSearchWords() {
        return hotSearchWords;
    }

    public void setHotSearchWords(List<SearchResultBean> hotSearchWords) {
        this.hotSearchWords = hotSearchWords;
    }
}
