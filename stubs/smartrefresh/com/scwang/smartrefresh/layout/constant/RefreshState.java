/* Stand-in for SmartRefreshLayout 1.1 (not served here): the states a refresh layout passes through. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish, PullUpToLoad, Loading, LoadFinish
}
