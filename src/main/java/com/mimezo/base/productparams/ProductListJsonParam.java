/*
 * A Serializable holder for the option lists of a product-list filter, one list per kind of filter
 * (channel, category, gender, colour, price interval, brand, size, texture, promotion). Each field
 * is set and read as a whole list through a plain setter and getter. The getters return the stored
 * list itself, so changes a caller makes to it show up here. Fields stay null until set.
 */
package com.mimezo.base.productparams;

import java.io.Serializable;
import java.util.List;

public class ProductListJsonParam implements Serializable {

    /**
     * chnlTypeTree and chanelZpServTree share the same element type but are kept and set
     * separately.
     */
    private List<ProductListChanelZpServParam> chnlTypeTree;
    private List<ProductListChanelZpServParam> chanelZpServTree;

    private List<ProductListEndCategoryParam> endCategoryTree;
    private List<ProductListGenderParam> genderTree;
    private List<ProductListColorParam> colorTree;

    /**
     * Unlike the other fields, its elements are ProductListCategoryRoot rather than a type whose
     * name ends in Param.
     */
    private List<ProductListCategoryRoot> categoryTree;
    private List<ProductListPriceParam> pricIntervalTree;
    private List<ProductListBrandParam> brandTree;
    /**
     * Uses the same element type as brandTree; the two lists are independent, and filling one does
     * not fill the other.
     */
    private List<ProductListBrandParam> hotBrandTree;
    private List<ProductListSizeParam> sizeTree;

    private List<ProductListTextureParam> textureTree;

    private List<ProductListPromotionParam> promotionTree;

    public List<ProductListChanelZpServParam> getChnlTypeTree() {
        return chnlTypeTree;
    }

    public void setChnlTypeTree(List<ProductListChanelZpServParam> chnlTypeTree) {
        this.chnlTypeTree = chnlTypeTree;
    }

    public List<ProductListChanelZpServParam> getChanelZpServTree() {
        return chanelZpServTree;
    }

    public void setChanelZpServTree(List<ProductListChanelZpServParam> chanelZpServTree) {
        this.chanelZpServTree = chanelZpServTree;
    }

    public List<ProductListEndCategoryParam> getEndCategoryTree() {
        return endCategoryTree;
    }

    public void setEndCategoryTree(List<ProductListEndCategoryParam> endCategoryTree) {
        this.endCategoryTree = endCategoryTree;
    }

    public List<ProductListGenderParam> getGenderTree() {
        return genderTree;
    }

    public void setGenderTree(List<ProductListGenderParam> genderTree) {
        this.genderTree = genderTree;
    }

    public List<ProductListColorParam> getColorTree() {
        return colorTree;
    }

    public void setColorTree(List<ProductListColorParam> colorTree) {
        this.colorTree = colorTree;
    }

    public List<ProductListCategoryRoot> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<ProductListCategoryRoot> categoryTree) {
        this.categoryTree = categoryTree;
    }

    public List<ProductListPriceParam> getPricIntervalTree() {
        return pricIntervalTree;
    }

    public void setPricIntervalTree(List<ProductListPriceParam> pricIntervalTree) {
        this.pricIntervalTree = pricIntervalTree;
    }

    public List<ProductListBrandParam> getBrandTree() {
        return brandTree;
    }

    public void setBrandTree(List<ProductListBrandParam> brandTree) {
        this.brandTree = brandTree;
    }

    public List<ProductListBrandParam> getHotBrandTree() {
        return hotBrandTree;
    }

    public void setHotBrandTree(List<ProductListBrandParam> hotBrandTree) {
        this.hotBrandTree = hotBrandTree;
    }

    /**
     * The setter comes before the getter here, unlike the other pairs; they behave the same.
     */
    public void setSizeTree(List<ProductListSizeParam> sizeTree) {
        this.sizeTree = sizeTree;
    }

    public List<ProductListSizeParam> getSizeTree() {
        return sizeTree;
    }

    public List<ProductListTextureParam> getTextureTree() {
        return textureTree;
    }

    public void setTextureTree(List<ProductListTextureParam> textureTree) {
        this.textureTree = textureTree;
    }

    /**
     * Java serialization of this object works only if each stored list and all of its elements are
     * serializable too; otherwise writing it throws NotSerializableException.
     */
    public List<ProductListPromotionParam> getPromotionTree() {
        return promotionTree;
    }

    public void setPromotionTree(List<ProductListPromotionParam> promotionTree) {
        this.promotionTree = promotionTree;
    }
}
