/*
 * Brand record built on ProductListParam, holding an id, a name, a second name, a first-letter
 * key, a picture URL and a grid parent position. Either the no-arg constructor or the
 * four-argument one fills the text fields, while picUrl and filterBrandParentPosition are filled
 * only by setters.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.productparams.ProductListParam;

@SuppressWarnings("serial")
public class Brand extends ProductListParam {
	
	/**
	 * String keys offered as constants for callers; nothing in this class reads them.
	 */
	public static final String BRAND_ID = "brandId";
	public static final String BRAND_NAME = "brandName";
	public static final String BRAND_NAME_SECOND = "brandNameSecond";
	
	private String mBraId;
	private String mBraName;
	private String mBraNsec;// 品牌英文名
	private String mBraName_first;// 品牌英文首字母
	
	private String picUrl;

    //The position of gv parent
    private int filterBrandParentPosition;
	
	public Brand() {
		super();
	}

	/**
	 * Sets only the four text fields; the ProductListParam part runs its no-arg constructor
	 * implicitly.
	 */
	public Brand(String braId, String braName, String braNsec,
			String braName_first) {
		this.mBraId = braId;
		this.mBraName = braName;
		this.mBraNsec = braNsec;
		this.mBraName_first = braName_first;
	}
	

	public String getmBraName_first() {
		return mBraName_first;
	}

	public void setmBraName_first(String mBraName_first) {
		this.mBraName_first = mBraName_first;
	}

	public String getmBraId() {
		return mBraId;
	}

	public void setmBraId(String mBraId) {
		this.mBraId = mBraId;
	}

	public String getmBraName() {
		return mBraName;
	}

	public void setmBraName(String mBraName) {
		this.mBraName = mBraName;
	}

	public String getmBraNsec() {
		return mBraNsec;
	}

	public void setmBraNsec(String mBraNsec) {
		this.mBraNsec = mBraNsec;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

    /**
     * Returns 0 when never set, which cannot be told apart from a real first position.
     */
    public int getFilterBrandParentPosition() {
        return filterBrandParentPosition;
    }

    public void setFilterBrandParentPosition(int filterBrandParentPosition) {
        this.filterBrandParentPosition = filterBrandParentPosition;
    }
}
