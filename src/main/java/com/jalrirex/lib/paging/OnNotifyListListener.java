/*
 * Callback that is handed the current item list whenever a list display must refresh.
 */
package com.jalrirex.lib.paging;

import java.util.List;

public interface OnNotifyListListener<T> {

    void notifyListAdapter(List<T> data);
}
