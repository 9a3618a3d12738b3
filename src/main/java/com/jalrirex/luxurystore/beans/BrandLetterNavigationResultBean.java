/*
 * Holds the same five-part letter index as the filter navigation bean, but keyed on Brand instead
 * of ProductListBrandParam: brand list, first letters, positions, brands grouped per letter and
 * each letter's position. Setters store the given collections as they are, so later changes to
 * them show through the getters.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class BrandLetterNavigationResultBean implements Serializable {
	private List<Brand> mBrands;
	private List<String> mBrandsFirstName;
	private List<Integer> mBrandsPosition;
	/**
	 * Null until set, so a lookup for a letter must check the map before reading it.
	 */
	private Map<String, List<Brand>> mBrandsGroupByFirstName = null;
	private Map<String, Integer> mBrandsFirstNamePosition = null;
	
	public List<Brand> getmBrands() {
		return mBrands;
	}
	public void setmBrands(List<Brand> mBrands) {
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
	public Map<String, List<Brand>> getmBrandsGroupByFirstName() {
		return mBrandsGroupByFirstName;
	}
	public void setmBrandsGroupByFirstName(
			Map<String, List<Brand>> mBrandsGroupByFirstName) {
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
