/*
 * Data for a letter-indexed brand filter built on ProductListBrandParam: the flat brand list, the
 * first letters, positions, brands grouped by first letter and each letter's position. The class
 * only stores these five structures and never checks that they agree with one another. Each getter
 * returns the stored reference, and each setter stores the caller's collection as it is.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.productparams.ProductListBrandParam;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class BrandLetterFilterNavigation implements Serializable {
	
	private List<ProductListBrandParam> mBrands;
	private List<String> mBrandsFirstName;
	private List<Integer> mBrandsPosition;
	/**
	 * Both maps start explicitly null, so callers must set them before any lookup or handle null.
	 */
	private Map<String, List<ProductListBrandParam>> mBrandsGroupByFirstName = null;
	private Map<String, Integer> mBrandsFirstNamePosition = null;
	
	public List<ProductListBrandParam> getmBrands() {
		return mBrands;
	}
	public void setmBrands(List<ProductListBrandParam> mBrands) {
		this.mBrands = mBrands;
	}
	public List<String> getmBrandsFirstName() {
		return mBrandsFirstName;
	}
	public void setmBrandsFirstName(List<String> mBrandsFirstName) {
		this.mBrandsFirstName = mBrandsFirstName;
	}
	public List<Integer> getmBrandsPosition() {
		return mBrandsPosition;
	}
	public void setmBrandsPosition(List<Integer> mBrandsPosition) {
		this.mBrandsPosition = mBrandsPosition;
	}
	public Map<String, List<ProductListBrandParam>> getmBrandsGroupByFirstName() {
		return mBrandsGroupByFirstName;
	}
	public void setmBrandsGroupByFirstName(
			Map<String, List<ProductListBrandParam>> mBrandsGroupByFirstName) {
		this.mBrandsGroupByFirstName = mBrandsGroupByFirstName;
	}
	public Map<String, Integer> getmBrandsFirstNamePosition() {
		return mBrandsFirstNamePosition;
	}
	public void setmBrandsFirstNamePosition(
			Map<String, Integer> mBrandsFirstNamePosition) {
		this.mBrandsFirstNamePosition = mBrandsFirstNamePosition;
	}
	

}
