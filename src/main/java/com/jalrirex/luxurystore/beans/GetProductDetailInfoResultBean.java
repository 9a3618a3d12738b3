/*
 * Carries the detail section of a product: a list of ProAttrResult attribute entries, a size-table
 * URL string, a list of detail strings and a VideoDetailBean. Each field is set only through its
 * setter and is returned unchanged by its getter.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class GetProductDetailInfoResultBean implements Serializable {

	/**
	 * 商品属性
	 */
	private ArrayList<ProAttrResult> proAttr;
	/**
	 * 尺码说明
	 */
	private String sizeTableUrl;
	/**
	 * 图文详情
	 */
	private ArrayList<String> newDetail;

	private VideoDetailBean newVideoDetail;

	public ArrayList<ProAttrResult> getProAttr() {
		return proAttr;
	}

	/**
	 * The list fields are declared as ArrayList rather than List, so the setters accept only
	 * ArrayList instances. A caller holding another List type must first copy it into an
	 * ArrayList.
	 */
	public void setProAttr(ArrayList<ProAttrResult> proAttr) {
		this.proAttr = proAttr;
	}

	public String getSizeTableUrl() {
		return sizeTableUrl;
	}

	public void setSizeTableUrl(String sizeTableUrl) {
		this.sizeTableUrl = sizeTableUrl;
	}

	public ArrayList<String> getNewDetail() {
		return newDetail;
	}

	public void setNewDetail(ArrayList<String> newDetail) {
		this.newDetail = newDetail;
	}

	public VideoDetailBean getNewVideoDetail() {
		return newVideoDetail;
	}

	public void setNewVideoDetail(VideoDetailBean newVideoDetail) {
		this.newVideoDetail = newVideoDetail;
	}

	/**
	 * One attribute entry. All four parts, attrValues included, are single Strings stored as
	 * given, and nothing here splits or parses them.
	 */
	public static class ProAttrResult implements Serializable {
		private String attrId;
		private String attrName;
		private String attrNameAs;
		private String attrValues;

		public String getAttrId() {
			return attrId;
		}

		public void setAttrId(String attrId) {
			this.attrId = attrId;
		}

		public String getAttrName() {
			return attrName;
		}

		public void setAttrName(String attrName) {
			this.attrName = attrName;
		}

		public String getAttrNameAs() {
			return attrNameAs;
		}

		public void setAttrNameAs(String attrNameAs) {
			this.attrNameAs = attrNameAs;
		}

		public String getAttrValues() {
			return attrValues;
		}

		public void setAttrValues(String attrValues) {
			this.attrValues = attrValues;
		}
	}
}
