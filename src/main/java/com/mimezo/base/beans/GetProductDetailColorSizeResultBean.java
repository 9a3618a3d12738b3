/*
 * Groups a product's colour choices, size entries, image strings, a size-table URL and a coupon-id
 * string into one Serializable result, with two static nested beans for the list elements. Every
 * accessor only stores or returns its field; nothing is derived, validated or copied, so a list
 * handed in stays shared with whoever passed it. Object fields read null until set, except
 * cacheCouponTaskIds, which starts as an empty string. Int fields read 0 until set, so an unset
 * value cannot be told apart from a real 0.
 */
package com.mimezo.base.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes the id from the class shape.
 * Adding, removing or retyping a field makes copies serialized before the change fail to
 * deserialize with InvalidClassException.
 */
public class GetProductDetailColorSizeResultBean implements Serializable {
    /**
     * 是否显示其他颜色
     */
    private boolean showOtherColor;

	/**
	 * 其他颜色
	 */
	private List<OtherColorBean> otherColor;

	/**
	 * 尺寸
	 */
	private List<SizeBean> size;
	/**
	 * Declared as ArrayList rather than List, so callers must pass that concrete class. ArrayList
	 * is itself Serializable, while the other two lists serialize only if the implementation
	 * supplied is Serializable.
	 */
	private ArrayList<String> productImage;

	private String sizeTableUrl;
	/**
	 * Starts as an empty string instead of null, so reading it before any set gives a non-null
	 * value; the setter still accepts null.
	 */
	private String cacheCouponTaskIds = "";

	public String getCacheCouponTaskIds() {
		return cacheCouponTaskIds;
	}

	public void setCacheCouponTaskIds(String cacheCouponTaskIds) {
		this.cacheCouponTaskIds = cacheCouponTaskIds;
	}

	public boolean isShowOtherColor() {
		return showOtherColor;
	}

	public void setShowOtherColor(boolean showOtherColor) {
		this.showOtherColor = showOtherColor;
	}

	public List<OtherColorBean> getOtherColor() {
		return otherColor;
	}

	public void setOtherColor(List<OtherColorBean> otherColor) {
		this.otherColor = otherColor;
	}

	public List<SizeBean> getSize() {
		return size;
	}

	public void setSize(List<SizeBean> size) {
		this.size = size;
	}

	public ArrayList<String> getProductImage() {
		return productImage;
	}

	public void setProductImage(ArrayList<String> productImage) {
		this.productImage = productImage;
	}

	public String getSizeTableUrl() {
		return sizeTableUrl;
	}

	public void setSizeTableUrl(String sizeTableUrl) {
		this.sizeTableUrl = sizeTableUrl;
	}

	/**
	 * Static nested, so instances need no outer object and serialize on their own. A non-static
	 * inner class would carry a hidden reference to the enclosing bean into every serialized
	 * element.
	 */
	public static class OtherColorBean implements Serializable {
		private String goodsId;
		private String productId;
		private String colorId;
		private String imageSource;
		private String colorName;
		private String colorText;
		private String urlId;

		/**
		 * Any int is accepted with no range check; it reads 0 until set, so a missing value and a
		 * real 0 look the same.
		 */
		private int status;

        public String getImageSource() {
            return imageSource;
        }

        public void setImageSource(String imageSource) {
            this.imageSource = imageSource;
        }

		public String getColorName() {
			return colorName;
		}

		public void setColorName(String colorName) {
			this.colorName = colorName;
		}

		public String getColorText() {
			return colorText;
		}

		public void setColorText(String colorText) {
			this.colorText = colorText;
		}

		public String getUrlId() {
			return urlId;
		}

		public void setUrlId(String urlId) {
			this.urlId = urlId;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getColorId() {
			return colorId;
		}

		public void setColorId(String colorId) {
			this.colorId = colorId;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

	}

	/**
	 * Also static nested and Serializable. Its fields are spread among the accessors, which Java
	 * allows because instance fields are visible to every method whatever their order.
	 */
	public static class SizeBean implements Serializable {
		private String actId;
		/**
		 * Kept as an int, not a boolean, so any integer can be stored; its getter getIsPresellSize
		 * exposes the bean property isPresellSize.
		 */
		private int isPresellSize;// 海淘单品预售相关
		private String productSpecId;// 海淘单品预售相关
		private String preArrivalTime;// 海淘单品预售相关
		 private String preArrivalSpecId;
        public String getPreArrivalSpecId() {
			return preArrivalSpecId;
		}

		public void setPreArrivalSpecId(String preArrivalSpecId) {
			this.preArrivalSpecId = preArrivalSpecId;
		}
		public String getPreArrivalTime() {
			return preArrivalTime;
		}

		public void setPreArrivalTime(String preArrivalTime) {
			this.preArrivalTime = preArrivalTime;
		}

		private String tag;// 海淘单品标签

		public String getTag() {
			return tag;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

		public int getIsPresellSize() {
			return isPresellSize;
		}

		public void setIsPresellSize(int isPresellSize) {
			this.isPresellSize = isPresellSize;
		}

		public String getProductSpecId() {
			return productSpecId;
		}

		public void setProductSpecId(String productSpecId) {
			this.productSpecId = productSpecId;
		}

		/**
		 * Held as a String rather than a boolean, so callers must compare text and allow for null;
		 * the getter getIsStop names the bean property isStop.
		 */
		private String isStop;

		public String getIsStop() {
			return isStop;
		}

		public void setIsStop(String isStop) {
			this.isStop = isStop;
		}

		public String getActId() {
			return actId;
		}

		public void setActId(String actId) {
			this.actId = actId;
		}

		public int getIsSpecial() {
			return isSpecial;
		}

		public void setIsSpecial(int isSpecial) {
			this.isSpecial = isSpecial;
		}

		private int isSpecial;
		/**
         * 条码
         */
        private String bn;
        private String sku;
        private String barCode;

        /**
         * Separate from OtherColorBean.productId; nothing in these classes links a size entry to a
         * colour entry by this or any other field.
         */
        private String productId;
        private int specValueId;
        private String specValue;
        /**
         * 真实库存 = 库存 - 预扣
         */
        private int stock;
        /**
         * The int stock above is stored as given: nothing here subtracts from it or rejects a
         * negative value. fixStock, badStock and stockAlarm are Strings, so numeric use needs
         * parsing, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String fixStock;
        private String badStock;
        private String stockAlarm;

        /**
         * 真实售价 = 真实售价 * 折扣
         */
        private BigDecimal price;
        /**
         * 原价
         */
        private BigDecimal discountPrice;

        /**
         * avgStockPrice, avgTaxPrice and the avgWeighted prices below are Strings, unlike the
         * BigDecimal prices. Using them in arithmetic first needs new BigDecimal(text), which
         * throws NumberFormatException on text that is not a number.
         */
        private String avgStockPrice;
        private String avgTaxPrice;

        /**
         * <!--商品状态：0：默认 1：特价进行中 2：特价已结束-->
         */
        private int productStatus;
        /**
         * price, discountPrice and marketPrice are BigDecimal, which keeps decimal amounts exact.
         * Compare them with compareTo, because equals also checks scale: 2.0 and 2.00 are not
         * equal, yet compareTo returns 0. Each is null until set, so arithmetic on an unset one
         * throws NullPointerException.
         */
        private BigDecimal marketPrice;
        /**
         * discountRate is text as well, and nothing here ties it to price, discountPrice or
         * marketPrice, so a caller changing one must update the others.
         */
        private String discountRate;

        private String addUserId;
    	private String editUserId;

        /**
         * warehouseId and shelfId are ints that read 0 until set, with no check on their values.
         */
        private int warehouseId;//可用仓库id
        private int shelfId;//可用储位id
        /**
         * status and productStatus accept any int; neither setter limits them to particular codes.
         */
        private int status;
        /**
         * addTime and lastmodify are kept as unparsed text, so any date handling is up to the
         * reader.
         */
        private String addTime;
        private String lastmodify;
        /**Coo8国际购产品id*/
        private String coo8ItemId;
        
        private String avgWeightedPrice;
        private String avgWeightedTaxPrice;
        /**
         * A plain int with no bound that reads 0 until set; nothing in this class checks it
         * against stock or any quantity.
         */
        private int limitation;
        
        /**
         * 原商品ID
         */
        private String origProductSpecId;
        
        /**
         * 单品重量
         */
        private String weight;
        
        /**
         * 运费金额
         */
        private String freight;

        /**
         * 国际码数-欧码
         */
        private String sizeTitle;

        /**
         * 码数-中国码
         */
        private String sizeValue;

        /**
         * 码数-国家代码
         */
        private String sizeCountryCode;

		private String mainImg;

		/**
		 * The accessors are getMSmall and setMSmall. JavaBeans introspection keeps both capitals
		 * when the first two letters are upper case, so the property is named MSmall, not mSmall,
		 * and tools that map names by property must use that form.
		 */
		private String mSmall;


        public String getMainImg() {
        	return mainImg;
        }
        
        public void setMainImg(String mainImg) {
        	this.mainImg = mainImg;
        }
        
        
        public String getMSmall() {
            return mSmall;
        }

        public void setMSmall(String mSmall) {
            this.mSmall = mSmall;
        }




        public String getSizeTitle() {
            return sizeTitle;
        }

        public void setSizeTitle(String sizeTitle) {
            this.sizeTitle = sizeTitle;
        }

        public String getSizeValue() {
            return sizeValue;
        }

        public void setSizeValue(String sizeValue) {
            this.sizeValue = sizeValue;
        }

        public String getSizeCountryCode() {
            return sizeCountryCode;
        }

        public void setSizeCountryCode(String sizeCountryCode) {
            this.sizeCountryCode = sizeCountryCode;
        }

        public String getFreight() {
			return freight;
		}

		public void setFreight(String freight) {
			this.freight = freight;
		}

		public String getWeight() {
			return weight;
		}

		public void setWeight(String weight) {
			this.weight = weight;
		}

		public String getOrigProductSpecId() {
			return origProductSpecId;
		}

		public void setOrigProductSpecId(String origProductSpecId) {
			this.origProductSpecId = origProductSpecId;
		}

		public String getAvgWeightedPrice() {
			return avgWeightedPrice;
		}

		public void setAvgWeightedPrice(String avgWeightedPrice) {
			this.avgWeightedPrice = avgWeightedPrice;
		}

		public String getAvgWeightedTaxPrice() {
			return avgWeightedTaxPrice;
		}

		public void setAvgWeightedTaxPrice(String avgWeightedTaxPrice) {
			this.avgWeightedTaxPrice = avgWeightedTaxPrice;
		}

		public String getCoo8ItemId() {
        	return coo8ItemId;
        }

        public void setCoo8ItemId(String coo8ItemId) {
        	this.coo8ItemId = coo8ItemId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getLastmodify() {
            return lastmodify;
        }

        public void setLastmodify(String lastmodify) {
            this.lastmodify = lastmodify;
        }

        public String getBn() {
            return bn;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getSpecValueId() {
            return specValueId;
        }

        public void setSpecValueId(int specValueId) {
            this.specValueId = specValueId;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getFixStock() {
            return fixStock;
        }

        public void setFixStock(String fixStock) {
            this.fixStock = fixStock;
        }

        public String getBadStock() {
            return badStock;
        }

        public void setBadStock(String badStock) {
            this.badStock = badStock;
        }

        public String getStockAlarm() {
            return stockAlarm;
        }

        public void setStockAlarm(String stockAlarm) {
            this.stockAlarm = stockAlarm;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getAvgStockPrice() {
            return avgStockPrice;
        }

        public void setAvgStockPrice(String avgStockPrice) {
            this.avgStockPrice = avgStockPrice;
        }

        public String getAvgTaxPrice() {
            return avgTaxPrice;
        }

        public void setAvgTaxPrice(String avgTaxPrice) {
            this.avgTaxPrice = avgTaxPrice;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public void setDiscountRate(String discountRate) {
            this.discountRate = discountRate;
        }

		public String getAddUserId() {
			return addUserId;
		}

		public void setAddUserId(String addUserId) {
			this.addUserId = addUserId;
		}

		public String getEditUserId() {
			return editUserId;
		}

		public void setEditUserId(String editUserId) {
			this.editUserId = editUserId;
		}

		public int getWarehouseId() {
			return warehouseId;
		}

		public void setWarehouseId(int warehouseId) {
			this.warehouseId = warehouseId;
		}

		public int getShelfId() {
			return shelfId;
		}

		public void setShelfId(int shelfId) {
			this.shelfId = shelfId;
		}

        public int getLimitation() {
            return limitation;
        }

        public void setLimitation(int limitation) {
            this.limitation = limitation;
        }
    }
}
