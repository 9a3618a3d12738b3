/*
 * Serializable type with no fields, so a result of this type carries no data beyond its type.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class UpdatePaymentPwdResult implements Serializable {
}
