/*
 * The outer class holds nothing itself; its nested CategoryRoot wraps the category list, which
 * stays null unless filled.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class CategoryRootResultBean implements Serializable {
    public static class CategoryRoot implements Serializable {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }
    }
}
