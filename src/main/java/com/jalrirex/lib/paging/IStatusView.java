package com.jalrirex.lib.paging;

/**
 * Status views driven by the handlers. On error, isEmpty is true when no rows are currently
 * listed.
 */
public interface IStatusView {

    /**
     * 显示进度视图
     */
    void showProgressView();

    /**
     * 关闭进度视图
     */
    void dismissProgressView();

    /**
     * 显示异常状态视图
     * @param isEmpty 当前是否没有数据
     * @param code 异常原因码
     * @param message 异常原因信息
     */
    void showErrorPage(boolean isEmpty , int code, String message);

    /**
     * 显示无数据状态视图
     */
    void showEmptyPage();

}
