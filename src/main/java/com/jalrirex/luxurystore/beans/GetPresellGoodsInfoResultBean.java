/*
 * Holds a presale product view: a GoodsBean with prices, deposit figures, time values, stock and
 * one action button, plus an appendix of type GetProductDetailPromotionResultBean. Data only
 * passes through getters and setters, and no price, countdown or button state is computed here.
 * Unlike GetOrderPayInfoResultBean and GetProductDetailInfoResultBean, neither this class nor its
 * nested classes implement Serializable, so Java object serialization cannot write them as they
 * stand.
 */
package com.jalrirex.luxurystore.beans;

import java.math.BigDecimal;

public class GetPresellGoodsInfoResultBean {
	private GoodsBean goods;
	private GetProductDetailPromotionResultBean appendix;

	public GoodsBean getGoods() {
		return goods;
	}

	public void setGoods(GoodsBean goods) {
		this.goods = goods;
	}

	public GetProductDetailPromotionResultBean getAppendix() {
		return appendix;
	}

	public void setAppendix(GetProductDetailPromotionResultBean appendix) {
		this.appendix = appendix;
	}

	public static class GoodsBean {
		private String activityId;
		private String productName;
		private String productId;

		/**
		 * The money values are BigDecimal and null until set. BigDecimal.equals also compares
		 * scale, so 1.0 and 1.00 are unequal under equals but equal under compareTo.
		 */
		private BigDecimal zpPrice;
		private BigDecimal basePrice;
		private BigDecimal marketPrice;
		private BigDecimal presellPrice;
		private BigDecimal frontMoney;
		private BigDecimal frontMoneyUseAs;
		private String imageSource;
		private int isThesea;

		private String isFreight;
		/**
		 * The time and countdown values are primitive longs, so each reads 0 when not set. This
		 * class does not derive the countdowns from actEndTime or tailMoneyPayTime, and they do
		 * not decrease by themselves; each holds only the number last set.
		 */
		private long actEndTime;//活动结束时间
		private long tailMoneyPayTime;//尾款支付时间
		private long sendTime;//预计发货时间
		private long tailCountDown;//尾款付款倒计时
		private long endCountDown;//活动倒计时

		/**
		 * model, stock and withdraw are plain ints with no range check, and each reads 0 until
		 * set.
		 */
		private int model;
		private boolean havePartTaked;//是否有用户拍下
		private int stock;//商品库存
		private int withdraw;//退款状态


		/**
		 * GoodsBean.getButton returns this ButtonBean, while ButtonBean.getButton returns its int
		 * field of the same name. So goods.getButton().getButton() yields the int, and
		 * goods.getButton() alone is null until setButton is called.
		 */
		private ButtonBean button;

		public String getActivityId() {
			return activityId;
		}

		public void setActivityId(String activityId) {
			this.activityId = activityId;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public BigDecimal getZpPrice() {
			return zpPrice;
		}

		public void setZpPrice(BigDecimal zpPrice) {
			this.zpPrice = zpPrice;
		}

		public BigDecimal getBasePrice() {
			return basePrice;
		}

		public void setBasePrice(BigDecimal basePrice) {
			this.basePrice = basePrice;
		}

		public BigDecimal getMarketPrice() {
			return marketPrice;
		}

		public void setMarketPrice(BigDecimal marketPrice) {
			this.marketPrice = marketPrice;
		}

		public BigDecimal getPresellPrice() {
			return presellPrice;
		}

		public void setPresellPrice(BigDecimal presellPrice) {
			this.presellPrice = presellPrice;
		}

		public BigDecimal getFrontMoney() {
			return frontMoney;
		}

		public void setFrontMoney(BigDecimal frontMoney) {
			this.frontMoney = frontMoney;
		}

		public BigDecimal getFrontMoneyUseAs() {
			return frontMoneyUseAs;
		}

		public void setFrontMoneyUseAs(BigDecimal frontMoneyUseAs) {
			this.frontMoneyUseAs = frontMoneyUseAs;
		}

		public String getImageSource() {
			return imageSource;
		}

		public void setImageSource(String imageSource) {
			this.imageSource = imageSource;
		}

		public int getIsThesea() {
			return isThesea;
		}

		public void setIsThesea(int isThesea) {
			this.isThesea = isThesea;
		}

		public String getIsFreight() {
			return isFreight;
		}

		public void setIsFreight(String isFreight) {
			this.isFreight = isFreight;
		}

		public long getActEndTime() {
			return actEndTime;
		}

		public void setActEndTime(long actEndTime) {
			this.actEndTime = actEndTime;
		}

		public long getTailMoneyPayTime() {
			return tailMoneyPayTime;
		}

		public void setTailMoneyPayTime(long tailMoneyPayTime) {
			this.tailMoneyPayTime = tailMoneyPayTime;
		}

		public long getSendTime() {
			return sendTime;
		}

		public void setSendTime(long sendTime) {
			this.sendTime = sendTime;
		}

		public long getTailCountDown() {
			return tailCountDown;
		}

		public void setTailCountDown(long tailCountDown) {
			this.tailCountDown = tailCountDown;
		}

		public long getEndCountDown() {
			return endCountDown;
		}

		public void setEndCountDown(long endCountDown) {
			this.endCountDown = endCountDown;
		}

		public int getModel() {
			return model;
		}

		public void setModel(int model) {
			this.model = model;
		}

		public boolean isHavePartTaked() {
			return havePartTaked;
		}

		public void setHavePartTaked(boolean havePartTaked) {
			this.havePartTaked = havePartTaked;
		}

		public int getStock() {
			return stock;
		}

		public void setStock(int stock) {
			this.stock = stock;
		}

		public int getWithdraw() {
			return withdraw;
		}

		public void setWithdraw(int withdraw) {
			this.withdraw = withdraw;
		}

		public ButtonBean getButton() {
			return button;
		}

		public void setButton(ButtonBean button) {
			this.button = button;
		}

		/**
		 * Pairs an int button value with a title string. The int is 0 and the title null until
		 * set, and nothing here links the two values.
		 */
		public static class ButtonBean {
			private int button;
			private String buttonTitle;

			public String getButtonTitle() {
				return buttonTitle;
			}

			public void setButtonTitle(String buttonTitle) {
				this.buttonTitle = buttonTitle;
			}

			public int getButton() {
				return button;
			}

			public void setButton(int button) {
				this.button = button;
			}
		}

	}
}
