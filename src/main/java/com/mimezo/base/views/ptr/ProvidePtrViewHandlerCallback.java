/*
 * Factory that builds a refresh-only handler for a view and a NoPaging.
 */
package com.mimezo.base.views.ptr;

import android.view.View;

import com.jalrirex.lib.paging.nopaging.NoPaging;

public interface ProvidePtrViewHandlerCallback {

    PtrViewHandler ptrViewHandler(View view, NoPaging noPaging);
}
