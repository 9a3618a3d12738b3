/*
 * Empty class whose only role here is to be both Serializable and an IProductListFilterParam.
 */
package com.jalrirex.luxurystore.beans;

import com.mimezo.base.productparams.IProductListFilterParam;
import java.io.Serializable;

public class ProductListPriceInputParam implements Serializable, IProductListFilterParam {
}
