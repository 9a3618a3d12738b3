/*
 * Pairs a list of AdInfo entries with an ArrayList of LevelCategoryChildren. Either list stays
 * null if the source omitted it.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LevelCategoryResultBean implements Serializable {
    private List<AdInfo> adInfo;
    private ArrayList<LevelCategoryChildren> categoryChildren;

    public List<AdInfo> getAdInfo() {
        return adInfo;
    }

    public ArrayList<LevelCategoryChildren> getCategoryChildren() {
        return categoryChildren;
    }
}
