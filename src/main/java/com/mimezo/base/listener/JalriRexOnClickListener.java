/*
 * Generic click callback that receives the clicked item of type T.
 */
package com.mimezo.base.listener;

public interface JalriRexOnClickListener<T> {
    void onClick(T t);
}
