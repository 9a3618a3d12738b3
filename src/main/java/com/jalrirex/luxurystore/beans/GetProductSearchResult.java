/*
 * Holds the result of a product search: the ProductListJsonParam used, a list of ProductBaseInfo
 * entries, a total count, a TopBrandBean, several flags and description texts. Everything is plain
 * state behind getters and setters. The class is final, so it cannot be subclassed, and both it
 * and its nested brand bean implement Serializable.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.productparams.ProductListJsonParam;

import java.io.Serializable;
import java.util.List;

public final class GetProductSearchResult implements Serializable {

	private String activityPreferenceDesc;
	private String buyReduceDesc;
	private String activitySubTotal;

	/**
	 * The type comes from the com.mimezo.base.productparams package. Its accessors sit apart in
	 * the class: getParameter is above isHasNextPage, and setParameter is below setResult.
	 */
	private ProductListJsonParam parameter;
	private List<ProductBaseInfo> result;
	/**
	 * Kept as a String, so it must be parsed before numeric use; Integer.parseInt throws
	 * NumberFormatException on a null or non-numeric value.
	 */
	private String totalCount;
	private TopBrandBean topBrand;
	/**
	 * toCategry, suggest and hasNextPage start false and giftFlag starts at 0. A result that never
	 * had these set reads as false or zero.
	 */
	private boolean toCategry = false;
	private boolean suggest = false;
	private boolean hasNextPage = false;
	private int giftFlag;

	public String getActivitySubTotal() {
		return activitySubTotal;
	}

	public void setActivitySubTotal(String activitySubTotal) {
		this.activitySubTotal = activitySubTotal;
	}

	public int getGiftFlag() {
		return giftFlag;
	}

	public void setGiftFlag(int giftFlag) {
		this.giftFlag = giftFlag;
	}

	public boolean isToCategry() {
		return toCategry;
	}

	public void setToCategry(boolean toCategry) {
		this.toCategry = toCategry;
	}

	public ProductListJsonParam getParameter() {
		return parameter;
	}

	public boolean isHasNextPage() {
		return hasNextPage;
	}

	public void setHasNextPage(boolean hasNextPage) {
		this.hasNextPage = hasNextPage;
	}

	public List<ProductBaseInfo> getResult() {
		return result;
	}

	public void setResult(List<ProductBaseInfo> result) {
		this.result = result;
	}

	public void setParameter(ProductListJsonParam parameter) {
		this.parameter = parameter;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public TopBrandBean getTopBrand() {
		return topBrand;
	}

	public void setTopBrand(TopBrandBean topBrand) {
		this.topBrand = topBrand;
	}

	public boolean isSuggest() {
		return suggest;
	}

	public void setSuggest(boolean suggest) {
		this.suggest = suggest;
	}

	public String getActivityPreferenceDesc() {
		return activityPreferenceDesc;
	}

	public void setActivityPreferenceDesc(String activityPreferenceDesc) {
		this.activityPreferenceDesc = activityPreferenceDesc;
	}

	public String getBuyReduceDesc() {
		return buyReduceDesc;
	}

	public void setBuyReduceDesc(String buyReduceDesc) {
		this.buyReduceDesc = buyReduceDesc;
	}

	public static class TopBrandBean implements Serializable {

		private String brandId;
		private String brandName;
		private String brandEntrance;
		private String brandIntro;
		private String brandImg;
		/**
		 * Starts false and stays so until setConcern is called. The other brand fields are Strings
		 * that read as null until set.
		 */
		private boolean concern = false;
		private String brandNameSecond;

		public String getBrandImg() {
			return brandImg;
		}

		public void setBrandImg(String brandImg) {
			this.brandImg = brandImg;
		}

		public boolean isConcern() {
			return concern;
		}

		public void setConcern(boolean concern) {
			this.concern = concern;
		}

		public String getBrandIntro() {
			return brandIntro;
		}

		public void setBrandIntro(String brandIntro) {
			this.brandIntro = brandIntro;
		}

		public String getBrandId() {
			return brandId;
		}

		public void setBrandId(String brandId) {
			this.brandId = brandId;
		}

		public String getBrandName() {
			return brandName;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public String getBrandEntrance() {
			return brandEntrance;
		}

		public void setBrandEntrance(String brandEntrance) {
			this.brandEntrance = brandEntrance;
		}

		public String getBrandNameSecond() {
			return brandNameSecond;
		}

		public void setBrandNameSecond(String brandNameSecond) {
			this.brandNameSecond = brandNameSecond;
		}
	}
}
