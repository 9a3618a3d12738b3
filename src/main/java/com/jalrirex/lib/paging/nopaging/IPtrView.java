package com.jalrirex.lib.paging.nopaging;

import com.jalrirex.lib.paging.IStatusView;

/**
 * Each getter's T is inferred at the call site, so a wrong target type fails there with
 * ClassCastException. bindPaging is called from build before it returns.
 */
public interface IPtrView extends IStatusView {

    /**
     * 获取下拉刷新框架布局
     * @param <T> 子类型
     * @return 泛型
     * @throws ClassCastException 抛出异常
     */
    <T> T getPtrFrameLayout() throws ClassCastException;

    /**
     * 获取下拉刷新框架布局内包含的目标布局，也就是数据展示布局，例如是 RecyclerView 或者 ScrollView 等布局
     * @param <T> 子类型
     * @return 泛型
     * @throws ClassCastException 抛出异常
     */
    <T> T getPtrTargetLayout() throws ClassCastException;

    /**
     * 获取状态视图类型
     * @param <T> 参数
     * @return 泛型
     * @throws ClassCastException 抛出异常
     */
    <T extends IStatusView> T getStatusView() throws ClassCastException;

    /**
     * 刷新开始
     */
    void refreshStart();

    /**
     * 刷新完成
     */
    void refreshComplete();

    /**
     * 绑定 Paging 对象，方便开发者能够在 View 层中直接获取绑定的 Paging 对象
     * @param noPaging no paging
     */
    void bindPaging(NoPaging noPaging);
}
