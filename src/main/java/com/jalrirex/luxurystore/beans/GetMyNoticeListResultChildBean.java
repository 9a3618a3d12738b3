/*
 * Carries one page of a paged notice list: a set of paging figures for the page, plus the page's
 * notices as a list of nested ResultDTO entries. Every member is a plain field with a getter and
 * setter, so nothing here computes, checks or defaults a value. Whatever fills the bean decides
 * every figure. Both the outer class and ResultDTO implement Serializable; Java serialization
 * needs this of the entries too, because they sit inside the result list.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;
import java.util.List;

public class GetMyNoticeListResultChildBean implements Serializable {
	/**
	 * The paging fields from here to totalCount are separate boxed values, and none is derived
	 * from another. Setting thisPageNumber does not update hasNextPage, lastPage or the element
	 * numbers, and each field reads as null until set.
	 */
	private Integer firstResult;
	private Boolean firstPage;
	private List<Integer> linkPageNumbers;
	private Integer lastPageNumber;
	private Boolean lastPage;
	private Integer nextPageNumber;
	private Boolean hasNextPage;
	private Integer pageSize;
	private Integer previousPageNumber;
	private Integer thisPageFirstElementNumber;
	private Boolean hasPreviousPage;
	private Integer thisPageLastElementNumber;
	private Integer thisPageNumber;
	/**
	 * Holds the notices shown on this page. Nothing in this class ties its size to pageSize or to
	 * the span between thisPageFirstElementNumber and thisPageLastElementNumber.
	 */
	private List<ResultDTO> result;
	private Integer totalCount;

	/**
	 * Returns the boxed flag, which is null when never set. Using it directly in an if or with !
	 * unboxes it and throws NullPointerException in that case; the same holds for the other
	 * is-prefixed getters of the outer class.
	 */
	public Boolean isFirstPage() {
		return firstPage;
	}

	public void setFirstPage(Boolean firstPage) {
		this.firstPage = firstPage;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Boolean isHasNextPage() {
		return hasNextPage;
	}

	public void setHasNextPage(Boolean hasNextPage) {
		this.hasNextPage = hasNextPage;
	}

	public Boolean isHasPreviousPage() {
		return hasPreviousPage;
	}

	public void setHasPreviousPage(Boolean hasPreviousPage) {
		this.hasPreviousPage = hasPreviousPage;
	}

	public Boolean isLastPage() {
		return lastPage;
	}

	public void setLastPage(Boolean lastPage) {
		this.lastPage = lastPage;
	}

	public Integer getLastPageNumber() {
		return lastPageNumber;
	}

	public void setLastPageNumber(Integer lastPageNumber) {
		this.lastPageNumber = lastPageNumber;
	}

	public Integer getNextPageNumber() {
		return nextPageNumber;
	}

	public void setNextPageNumber(Integer nextPageNumber) {
		this.nextPageNumber = nextPageNumber;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPreviousPageNumber() {
		return previousPageNumber;
	}

	public void setPreviousPageNumber(Integer previousPageNumber) {
		this.previousPageNumber = previousPageNumber;
	}

	public Integer getThisPageFirstElementNumber() {
		return thisPageFirstElementNumber;
	}

	public void setThisPageFirstElementNumber(Integer thisPageFirstElementNumber) {
		this.thisPageFirstElementNumber = thisPageFirstElementNumber;
	}

	public Integer getThisPageLastElementNumber() {
		return thisPageLastElementNumber;
	}

	public void setThisPageLastElementNumber(Integer thisPageLastElementNumber) {
		this.thisPageLastElementNumber = thisPageLastElementNumber;
	}

	public Integer getThisPageNumber() {
		return thisPageNumber;
	}

	public void setThisPageNumber(Integer thisPageNumber) {
		this.thisPageNumber = thisPageNumber;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Returns the same list object that was passed to setLinkPageNumbers, not a copy, so editing
	 * the returned list changes this bean as well.
	 */
	public List<Integer> getLinkPageNumbers() {
		return linkPageNumbers;
	}

	public void setLinkPageNumbers(List<Integer> linkPageNumbers) {
		this.linkPageNumbers = linkPageNumbers;
	}

	public List<ResultDTO> getResult() {
		return result;
	}

	public void setResult(List<ResultDTO> result) {
		this.result = result;
	}

	/**
	 * One notice entry, made of text, image and link strings, member fields, jump fields and
	 * product, order and comment references, all stored exactly as given.
	 */
	public static class ResultDTO implements Serializable {

		/**
		 * Boxed fields such as categoryId, memberId, noticeId, readStatus, createTime and endTime
		 * read as null when absent. The primitive int and boolean fields below read as 0 or false,
		 * so there a zero cannot be told apart from a value that was never set.
		 */
		private Integer categoryId;
		private String content;
		private Long createTime;
		private String img;
		private Integer memberId;
		private Integer noticeId;
		private Integer readStatus;
		private String relateOrderNo;
		private String title;
		private String type;
		private String url;
		private String resourceUrl;
		private int commentId;
		private String headImgUrl;
		private String wmemberName;
		private int resourceType;
		private String wmemberId;
		private int discoveryInfoId;
		private String jumpTitle;
		private String jumpType;
		private String jumpId;
		private String relateOrderId;
		private String zpBeansWithUrl;
		private Long endTime;
		/**
		 * Backs the accessors isDelete and setDelete, so bean tools that go by accessor names see
		 * a property called delete rather than isDelete.
		 */
		private boolean isDelete;

		/**
		 * productId, wmemberId, relateOrderNo and relateOrderId are Strings, while noticeId and
		 * memberId are Integer and commentId and discoveryInfoId are int. The identifiers of one
		 * entry are therefore not of one type and need conversion before they can be compared.
		 */
		private String productId;
		private int productStatus;

		public int getProductStatus() {
			return productStatus;
		}

		public void setProductStatus(int productStatus) {
			this.productStatus = productStatus;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public boolean isDelete() {
			return isDelete;
		}

		public void setDelete(boolean delete) {
			isDelete = delete;
		}

		public String getRelateOrderId() {
			return relateOrderId;
		}

		public void setRelateOrderId(String relateOrderId) {
			this.relateOrderId = relateOrderId;
		}

		public String getZpBeansWithUrl() {
			return zpBeansWithUrl;
		}

		public void setZpBeansWithUrl(String zpBeansWithUrl) {
			this.zpBeansWithUrl = zpBeansWithUrl;
		}

		public Long getEndTime() {
			return endTime;
		}

		public void setEndTime(Long endTime) {
			this.endTime = endTime;
		}

		public String getJumpTitle() {
			return jumpTitle;
		}

		public void setJumpTitle(String jumpTitle) {
			this.jumpTitle = jumpTitle;
		}

		public String getJumpType() {
			return jumpType;
		}

		public void setJumpType(String jumpType) {
			this.jumpType = jumpType;
		}

		public String getJumpId() {
			return jumpId;
		}

		public void setJumpId(String jumpId) {
			this.jumpId = jumpId;
		}

		public Integer getCategoryId() {
			return categoryId;
		}

		public void setCategoryId(Integer categoryId) {
			this.categoryId = categoryId;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public Long getCreateTime() {
			return createTime;
		}

		public void setCreateTime(Long createTime) {
			this.createTime = createTime;
		}

		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		public Integer getMemberId() {
			return memberId;
		}

		public void setMemberId(Integer memberId) {
			this.memberId = memberId;
		}

		public Integer getNoticeId() {
			return noticeId;
		}

		public void setNoticeId(Integer noticeId) {
			this.noticeId = noticeId;
		}

		public Integer getReadStatus() {
			return readStatus;
		}

		public void setReadStatus(Integer readStatus) {
			this.readStatus = readStatus;
		}

		public String getRelateOrderNo() {
			return relateOrderNo;
		}

		public void setRelateOrderNo(String relateOrderNo) {
			this.relateOrderNo = relateOrderNo;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getResourceUrl() {
			return resourceUrl;
		}

		public void setResourceUrl(String resourceUrl) {
			this.resourceUrl = resourceUrl;
		}

		public int getCommentId() {
			return commentId;
		}

		public void setCommentId(int commentId) {
			this.commentId = commentId;
		}

		public String getHeadImgUrl() {
			return headImgUrl;
		}

		public void setHeadImgUrl(String headImgUrl) {
			this.headImgUrl = headImgUrl;
		}

		public String getWmemberName() {
			return wmemberName;
		}

		public void setWmemberName(String wmemberName) {
			this.wmemberName = wmemberName;
		}

		public int getResourceType() {
			return resourceType;
		}

		public void setResourceType(int resourceType) {
			this.resourceType = resourceType;
		}

		public String getWmemberId() {
			return wmemberId;
		}

		public void setWmemberId(String wmemberId) {
			this.wmemberId = wmemberId;
		}

		public int getDiscoveryInfoId() {
			return discoveryInfoId;
		}

		public void setDiscoveryInfoId(int discoveryInfoId) {
			this.discoveryInfoId = discoveryInfoId;
		}
	}
}
