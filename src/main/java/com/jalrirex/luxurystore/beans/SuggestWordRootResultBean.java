/*
 * Holds the list of suggested search words. Each SuggestWord carries the suggestion text and a
 * count. Both classes are Serializable.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class SuggestWordRootResultBean implements Serializable {
    private List<SuggestWord> suggestWord;

    public List<SuggestWord> getSuggestWord() {
        return suggestWord;
    }

    public void setSuggestWord(List<SuggestWord> suggestWord) {
        this.suggestWord = suggestWord;
    }

    public static class SuggestWord implements Serializable {
        private String suggest;
        /**
         * The count is kept as a String, so callers must parse it before using it as a number. No
         * parsing happens here.
         */
        private String count;

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
