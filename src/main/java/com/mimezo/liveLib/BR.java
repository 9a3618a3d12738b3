/*
 * Declares a single int constant, _all, fixed at zero.
 */
package com.mimezo.liveLib;

public class BR {
    public static final int _all = 0;
}
