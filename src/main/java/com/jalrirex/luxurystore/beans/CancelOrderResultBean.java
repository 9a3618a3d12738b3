/*
 * Fieldless serializable result type; an instance carries no data beyond its type.
 */
package com.jalrirex.luxurystore.beans;

import java.io.Serializable;

public class CancelOrderResultBean implements Serializable {
}
