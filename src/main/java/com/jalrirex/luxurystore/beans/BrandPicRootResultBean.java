/*
 * Keeps a2zResult as an untyped Gson JsonObject next to a typed HotBrand list of BrandPicBean.
 */
package com.jalrirex.luxurystore.beans;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class BrandPicRootResultBean implements Serializable {

	private JsonObject a2zResult = null;
	/**
	 * The field name is capitalised, so a field-based mapper reads and writes the key HotBrand.
	 */
	private List<BrandPicBean> HotBrand;

	public JsonObject getA2zResult() {
		return a2zResult;
	}

	public void setA2zResult(JsonObject a2zResult) {
		this.a2zResult = a2zResult;
	}

	public List<BrandPicBean> getHotBrand() {
		return HotBrand;
	}

	public void setHotBrand(List<BrandPicBean> hotBrand) {
		HotBrand = hotBrand;
	}
}
