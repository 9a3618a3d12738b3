package com.mimezo.base.productparams;

/**
 * A gender option of the product list filter.
 */
public class ProductListGenderParam extends ProductListParam {
}
