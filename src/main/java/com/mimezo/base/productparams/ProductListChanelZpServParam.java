package com.mimezo.base.productparams;

/**
 * A channel/service option of the product list filter.
 */
public class ProductListChanelZpServParam extends ProductListParam {
}
