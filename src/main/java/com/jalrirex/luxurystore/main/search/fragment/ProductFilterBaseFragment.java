/*
 * Base class for the product-list filter menus. It borrows the presenter and its shared parameter
 * lists and cache maps through the callback, and when the menu closes it either restores the old
 * state or continues toward a search. The callback must be set before the view is created, because
 * onViewCreated is the only place the presenter fields are filled. The isNeedRestore flag carries
 * the decision between searchData and the next onMenuClosed.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.ProductListParam;
import com.jalrirex.luxurystore.main.search.presenter.ProductListPresenter;

import java.util.List;
import java.util.Map;

/**
 * 商品列表筛选菜单
 */
@NBSInstrumented
public abstract class ProductFilterBaseFragment extends Fragment {

    /**
     * Host-side link set by the owner. Without it the presenter fields below stay null and the
     * dropdown close notifications are skipped.
     */
    protected OnFilterMenuCallback onFilterMenuCallback;
    /**
     * Null until onViewCreated finds both a callback and a presenter. realSearch and
     * clearInitParams check for this and do nothing when it is null.
     */
    protected ProductListPresenter basePresenter;
    protected List<ProductListParam> paramList;
    protected List<IProductListFilterParam> paramShowList;
    /**
     * This field and the ones above hold whatever the presenter getters return at view creation.
     * Subclasses work on these same references rather than on their own lists.
     */
    protected Map<Integer, Boolean> tmpCacheMap;
    protected Map<Integer, Boolean> cacheMap;

    /**
     * True means a close discards edits through restoreData. False means the next close goes to
     * performSearch instead.
     */
    private volatile boolean isNeedRestore = true;

    public void setOnFilterMenuCallback(OnFilterMenuCallback onFilterMenuCallback) {
        this.onFilterMenuCallback = onFilterMenuCallback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any presenter state replaced later is not picked up until the view is created again.
        if (this.onFilterMenuCallback != null) {
            basePresenter = this.onFilterMenuCallback.getPresenter();
            if (basePresenter != null) {
                paramList = basePresenter.getParamList();
                paramShowList = basePresenter.getParamShowList();
                tmpCacheMap = basePresenter.getTmpCacheMap();
                cacheMap = basePresenter.getCacheMap();
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 退出筛选菜单后，判断参数是否变动，是否需要重新请求数据
     */
    public void onMenuClosed() {
        // For example, searchData() followed by a close calls performSearch, which sets the flag
        // back to true. A second close without another searchData() then restores.
        if (isNeedRestore) {
            restoreData();
        } else {
            performSearch();
        }
    }

    /**
     * 用于清除筛选条件等数据
     */
    public void resetData() {

    }

    /**
     * Empty hook for subclasses to put back the filter state saved before the menu opened.
     */
    public void restoreData() {

    }

    /**
     * 标记筛选条件已变动，关闭菜单时不再恢复数据
     */
    public void searchData() {
        isNeedRestore = false;
    }

    public void performSearch() {
        // In this class this only re-arms the restore path. realSearch is the method that actually
        // asks the presenter to search.
        isNeedRestore = true;
    }

    public void realSearch() {
        if (basePresenter != null) {
            basePresenter.search();
        }
    }

    /**
     * 用于清除search里的初始化参数
     */
    public void clearInitParams() {
        if (basePresenter != null) {
            basePresenter.clearInitSearchProductBody();
        }
    }

    /**
     * 同步筛选头的选中状态，由有筛选头的子页实现
     */
    public void syncFilterHeader(int pos, boolean select) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 筛选菜单回调接口
     */
    public interface OnFilterMenuCallback {

        ProductListPresenter getPresenter();

        RecyclerView getRecyclerView();

        int getDropdownTopMargin();

        String getFromSensorStr();

        /**
         * Called by the dropdown subclass each time its exit animation finishes, before the
         * restore-or-search step.
         */
        void onDropdownMenuClosed();

        void updateSortTabShow(CharSequence sort);

        void openAllClassifyFilterPage();

        void closeAllClassifyFilterPage();

        void openAllBrandFilterPage();

        void closeAllBrandFilterPage();

        void hideAllChildFragment();

        void onAllFilterLoadEnd();
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
