/*
 * Read-only result of a search lookup that holds the searched words, their mapped words and a url,
 * all as plain strings.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class SearchResultBean implements Serializable {
    private String mappingWords;
    private String searchWords;
    private String url;

    public String getMappingWords() {
        return mappingWords;
    }

    public String getSearchWords() {
        return searchWords;
    }

    public String getUrl() {
        return url;
    }
}
