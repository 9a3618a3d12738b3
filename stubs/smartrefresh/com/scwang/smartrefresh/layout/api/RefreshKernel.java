/* Stand-in for SmartRefreshLayout 1.1 (not served here): the handle a header gets on the layout. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
