/*
 * Sort submenu. It lists five fixed sort options and applies the one the user taps. A tap moves
 * the highlight in the adapter and compares the option's order with the current search order. If
 * they match, it only closes the menu. Otherwise it stores the new order, relabels the sort tab,
 * logs the choice, closes the menu and starts a search right away. After any close, the sort tab
 * is marked selected whenever the order differs from the default order 1.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.search.adapter.ProductFilterSortAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排序子菜单
 */
@NBSInstrumented
public class ProductFilterSortFragment extends ProductFilterDropdownFragment implements AdapterView.OnItemClickListener {

    /**
     * ArrayMap keeps entries sorted by key hash, and an Integer hashes to its own value. So
     * valueAt(i) gives the entry for key i, and the keys 0 to 4 match the list rows.
     */
    public static final ArrayMap<Integer, SearchSortParams> SEARCH_SORT_MAP = new ArrayMap<>();

    static {
        // Order 1 is the default sort that onMenuClosed compares against. The two price entries
        // share user event key 11.
        SEARCH_SORT_MAP.put(0, new SearchSortParams(1, "默认排序", "排序", 10, "default_sorting_listpage"));
        SEARCH_SORT_MAP.put(1, new SearchSortParams(4, "新品优先", "新品", 12, "Sort__newproduct"));
        SEARCH_SORT_MAP.put(2, new SearchSortParams(6, "销量优先", "销量", 19, "Sort__sales"));
        SEARCH_SORT_MAP.put(3, new SearchSortParams(2, "价格从高到低", "价格从高到低", 11, "Sort__price_from_high_to_low"));
        SEARCH_SORT_MAP.put(4, new SearchSortParams(3, "价格从低到高", "价格从低到高", 11, "Sort__price_from_low_to_high"));
    }

    private List<SearchSortParams> dataList;
    private ProductFilterSortAdapter adapter;

    public ProductFilterSortFragment() {
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null || onFilterMenuCallback == null) {
            return;
        }

        ListView listView = view.findViewById(R.id.lv_filter_sort);

        // Built once, in map index order, so row i of the list shows SEARCH_SORT_MAP.valueAt(i).
        // onItemClick depends on this.
        if (dataList == null) {
            dataList = new ArrayList<>();
            for (int i = 0; i < SEARCH_SORT_MAP.size(); i++) {
                dataList.add(SEARCH_SORT_MAP.valueAt(i));
            }
        }

        if (adapter == null) {
            adapter = new ProductFilterSortAdapter(getContext(), dataList);
        }
        // Re-applied each time the view is created, so the highlighted row follows the presenter's
        // current order.
        adapter.setOrder(basePresenter.getSearchProductParams().getOrder());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public View onInitChildView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_filter_sort, container, false);
    }

    @Override
    /*
     * 退出筛选菜单后，判断参数是否变动，是否需要重新请求数据
     */
    public void onMenuClosed() {
        // The parent runs first: it hides the child pages, notifies the host and restores or
        // searches, and only then is the tab state set. Example: after choosing order 4 the tab
        // stays selected; after choosing order 1 it is cleared.
        super.onMenuClosed();

        if (basePresenter == null) {
            return;
        }

        // 排序不是默认排序时，排序tab为选中状态
        if (basePresenter.getSearchProductParams().getOrder() != 1) {
            basePresenter.updateSortTabSelected(true);
        } else {
            basePresenter.updateSortTabSelected(false);
        }
    }

    /**
     * 菜单点击回调
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);

        // Relies on the list rows and the map indexes being in the same order.
        final SearchSortParams item = SEARCH_SORT_MAP.valueAt(position);

        Map<String, Object> eventProperties = new HashMap<>();
        // Logged on every tap, including a tap on the option that is already active.
        eventProperties.put("排序选项", item.getListShowName());
        ZhuGeUtils.getInstance().customEvents("点击排序按钮", eventProperties);

        // 重置设定参数
        int order = item.getOrder();
        // The highlight moves before the comparison below, so it updates even when nothing else
        // changes.
        if (adapter != null) {
            adapter.setOrder(order);
            adapter.notifyDataSetChanged();
        }

        SearchProductParams searchProductParams = basePresenter.getSearchProductParams();
        // Reselecting the current order only closes the menu and sends no request. searchData is
        // not called on either path, so the close still takes the restoreData branch.
        if (order == searchProductParams.getOrder()) {
            exitAnim();
            NBSActionInstrumentation.onItemClickExit();
            return;
        }
        // 更新筛选排序
        searchProductParams.setOrder(order);
        // 修改筛选按钮文字
        updateSortTabShow(item.getTabShowName());

        // 统计用户行为数据
        HashMap<String, String> param = new HashMap<>(16);
        param.put("order", String.valueOf(order));
        // Sends the option's event key together with the chosen order.
        ServerLogManager.get().onEvent(getActivity(), item.getUserEventKey(), 5, param);

        // The search request is sent immediately and does not wait for the slide-out to finish.
        exitAnim();
        basePresenter.searchNoFormatParams();
        NBSActionInstrumentation.onItemClickExit();
    }

    /**
     * Does nothing when no callback is set.
     */
    private void updateSortTabShow(CharSequence sort) {
        if (onFilterMenuCallback != null) {
            onFilterMenuCallback.updateSortTabShow(sort);
        }
    }

    /**
     * One sort option: the order value written into the search parameters, the list label and the
     * shorter tab label, plus the two logging keys. It has no setters, so the shared map entries
     * do not change after the static block.
     */
    public static final class SearchSortParams {
        private int order;
        private String listShowName;
        private String tabShowName;
        private int userEventKey;
        private String sensorsDataKey;

        SearchSortParams(int order, String listShowName, String tabShowName, int userEventKey, String senorsDataKey) {
            this.order = order;
            this.listShowName = listShowName;
            this.tabShowName = tabShowName;
            this.userEventKey = userEventKey;
            this.sensorsDataKey = senorsDataKey;
        }

        public int getOrder() {
            return order;
        }

        public String getListShowName() {
            return listShowName;
        }

        public String getTabShowName() {
            return tabShowName;
        }

        int getUserEventKey() {
            return userEventKey;
        }

        String getSensorsDataKey() {
            return sensorsDataKey;
        }
    }
}
