/* Stand-in for SmartRefreshLayout 1.1 (not served here): a pull-up footer. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
