package com.mimezo.base.productparams;

/**
 * A promotion option of the product list filter.
 */
public class ProductListPromotionParam extends ProductListParam {
}
