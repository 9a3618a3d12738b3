package com.mimezo.base.productparams;

/**
 * 商品列表三列title
 */
public interface IProductListParamThreeColumns {
}
