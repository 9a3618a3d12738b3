/*
 * Callback contract that delivers either a loaded value or an error code with a message.
 */
package com.jalrirex.lib.paging;

public interface IPaging<X> {

    void onSuccess(X x);

    void onError(int code, String message);

}
