/*
 * Adds nothing to ProductListParam; it gives end-category entries their own element type for
 * endCategoryTree.
 */
package com.mimezo.base.productparams;

public class ProductListEndCategoryParam extends ProductListParam{
}
