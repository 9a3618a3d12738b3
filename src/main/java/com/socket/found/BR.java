/*
 * Declares the binding-variable ids for this module; only the catch-all id `_all`, valued 0,
 * exists.
 */
package com.socket.found;

@SuppressWarnings("unchecked")
public class BR {

    public static final int _all = 0;

}
