package com.mimezo.base.productparams;

/**
 * A size option of the product list filter.
 */
public class ProductListSizeParam extends ProductListParam {
}
