package com.mimezo.base.productparams;

/**
 * A material option of the product list filter.
 */
public class ProductListTextureParam extends ProductListParam {
}
