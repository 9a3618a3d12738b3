/*
 * A marker type with no members; anything implementing it is also Serializable.
 */
package com.mimezo.base.productparams;

import java.io.Serializable;

public interface IProductListFilterParam extends Serializable {
}
