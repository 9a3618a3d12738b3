/*
 * Holds one page of product reviews: the EvaluateItem list for the current page, a hasNextPage
 * flag, the totalCount and allCnt counts kept as strings, and a Parameter carrying an isHasImg
 * string. Each EvaluateItem bundles a user name, headUrl, level, score, time, content, reply,
 * colour and spec text, and a list of image URLs. Every field is a plain holder; the class does no
 * paging or counting itself.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public final class GetEvaluateResultBean implements Serializable{
	
	/**
	 * Defaults to false, so a response that never sets it reads as the last page.
	 */
	private boolean hasNextPage = false;
	/**
	 * Both counts are Strings; the bean never parses or compares them.
	 */
	private String totalCount;
	private String allCnt;//评论总数
	private List<EvaluateItem> result;//当前页评论结果集
	private Parameter parameter;
	
	public boolean isHasNextPage() {
		return hasNextPage;
	}
	public void setHasNextPage(boolean hasNextPage) {
		this.hasNextPage = hasNextPage;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	public String getAllCnt() {
		return allCnt;
	}
	public void setAllCnt(String allCnt) {
		this.allCnt = allCnt;
	}
	public List<EvaluateItem> getResult() {
		return result;
	}
	public void setResult(List<EvaluateItem> result) {
		this.result = result;
	}
	public Parameter getParameter() {
		return parameter;
	}
	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}
	
	/**
	 * Static nested and Serializable, so items can be created on their own and serialized with the
	 * outer page.
	 */
	public static class EvaluateItem implements Serializable{
		private String colorText;
		//评论用户名称
		private String userName;
		//评论等级（好评，中评，差评）
		private String curLevel;
		//评论分数
		private String score;
		private String replyContent;
		/**
		 * 评论时间
		 */
		private String showTime;
		/**
		 * 评论内容
		 */
		private String showContent;
		//展示到列表上的评论图片列表
		private ArrayList<String> showImgList;
		private String headUrl;
		/**
		 * specValue and colorText are kept as separate strings; the bean never combines them.
		 */
		private String specValue;
		
		
		public String getColorText() {
			return colorText;
		}
		public void setColorText(String colorText) {
			this.colorText = colorText;
		}
		public String getUserName() {
			return userName;
		}
		public void setUserName(String userName) {
			this.userName = userName;
		}
		public String getCurLevel() {
			return curLevel;
		}
		public void setCurLevel(String curLevel) {
			this.curLevel = curLevel;
		}
		public String getScore() {
			return score;
		}
		public void setScore(String score) {
			this.score = score;
		}
		public String getReplyContent() {
			return replyContent;
		}
		public void setReplyContent(String replyContent) {
			this.replyContent = replyContent;
		}
		public String getShowTime() {
			return showTime;
		}
		public void setShowTime(String showTime) {
			this.showTime = showTime;
		}
		public String getShowContent() {
			return showContent;
		}
		public void setShowContent(String showContent) {
			this.showContent = showContent;
		}
		/**
		 * Returns the stored ArrayList itself, so changes made by the caller alter this item.
		 */
		public ArrayList<String> getShowImgList() {
			return showImgList;
		}
		public void setShowImgList(ArrayList<String> showImgList) {
			this.showImgList = showImgList;
		}
		public String getHeadUrl() {
			return headUrl;
		}
		public void setHeadUrl(String headUrl) {
			this.headUrl = headUrl;
		}
		public String getSpecValue() {
			return specValue;
		}
		public void setSpecValue(String specValue) {
			this.specValue = specValue;
		}
	}
	
	/**
	 * Static nested Serializable holder for the isHasImg value, kept as a String rather than a
	 * boolean.
	 */
	public static class Parameter implements Serializable{
		private String isHasImg;
		public String getIsHasImg() {
			return isHasImg;
		}
		public void setIsHasImg(String isHasImg) {
			this.isHasImg = isHasImg;
		}
	}


}
