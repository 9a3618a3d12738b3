/*
 * A list of selectable category entries, each with an id string, a name string and a select flag.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class QuickChooseBean implements Serializable {
    private List<QuickChooseItemBean> cateList;

    public List<QuickChooseItemBean> getCateList() {
        return cateList;
    }

    /**
     * select has no setter, so any change of selection has to be kept outside these objects.
     */
    public static class QuickChooseItemBean implements Serializable {
        private String cateId;
        private String cateName;
        private boolean select;

        public String getCateId() {
            return cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
