/*
 * Wraps one page of discovery search results: a list of HomeDiscoveryListBean items, the
 * ProductListJsonParam for the product list, an optional TopBrandBean, a total count and two
 * description texts. Three booleans, toCategry, suggest and hasNextPage, start false and change
 * only through their setters. The class is final and Serializable, and TopBrandBean is
 * Serializable as well, so default Java serialization can include a non-null topBrand.
 */
package com.jalrirex.luxurystore.beans;

import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.mimezo.base.productparams.ProductListJsonParam;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public final class GetDiscoverSearchResult implements Serializable {

	// 商品列表页面需要的参数
	private ProductListJsonParam parameter;
	/**
	 * Explicitly null until set, so callers must check it before reading any brand field.
	 */
	private TopBrandBean topBrand = null;
	/**
	 * Kept as a String, so numeric use needs parsing.
	 */
	private String totalCount;
	private String activityPreferenceDesc;// 活动优惠描述
	private String buyReduceDesc;// 包邮优惠描述
	
	public boolean isToCategry() {
		return toCategry;
	}

	public void setToCategry(boolean toCategry) {
		this.toCategry = toCategry;
	}

	/**
	 * Declared after its accessors, which Java permits; all three flags default to false.
	 */
	private boolean toCategry = false;
	private boolean suggest = false;
	/**
	 * False by default, so a result that never sets it reads as the last page.
	 */
	private boolean hasNextPage = false;
	private List<HomeDiscoveryListBean> result;

	public ProductListJsonParam getParameter() {
		return parameter;
	}

	public boolean isHasNextPage() {
		return hasNextPage;
	}

	public void setHasNextPage(boolean hasNextPage) {
		this.hasNextPage = hasNextPage;
	}

	public List<HomeDiscoveryListBean> getResult() {
		return result;
	}

	public void setResult(List<HomeDiscoveryListBean> result) {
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
	
	/**
	 * Static nested and Serializable, so it can be built on its own and serialized as part of the
	 * outer result.
	 */
	public static class TopBrandBean implements Serializable {
		/**
		 * brandEntrance, like the other brand fields, is a String left null until set.
		 */
		private String brandEntrance;
		private String brandId;
		private String brandName;

		private String brandNameSecond;
		private String brandIntro;
		
		private String brandImg;
		/**
		 * Starts false and changes only through setConcern.
		 */
		private boolean concern = false;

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
