package com.mimezo.base.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list: its items and whether another page follows.
 */
public class ListResult<T> implements Serializable {
    private List<T> result;
    private boolean hasNextPage;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
