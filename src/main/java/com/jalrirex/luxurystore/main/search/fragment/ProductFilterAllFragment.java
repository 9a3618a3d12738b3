/*
 * Runs the main filter dropdown: a three-span grid of params from paramShowList, with links to the
 * full brand and category pages. Taps go into tmpCacheMap and are mirrored to those pages through
 * the presenter. performSearch commits tmpCacheMap into cacheMap, pushes every committed entry to
 * the presenter and starts the search, while restoreData rolls back to cacheMap. When the menu
 * closes, the filter tab is highlighted only if some committed value in the presenter's cache is
 * true. The adapter, classifyFilterRootMap and keyboard listener are set up once per fragment
 * instance and reused by later views.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.IProductListParamThreeColumns;
import com.mimezo.base.productparams.ProductListBrandParam;
import com.mimezo.base.productparams.ProductListCategory;
import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.mimezo.base.productparams.ProductListParam;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.search.adapter.ProductFilterAllAdapter;
import com.jalrirex.luxurystore.utils.AndroidBug5497Workaround;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/***
 * 商品所有的筛选界面
 */
@NBSInstrumented
public class ProductFilterAllFragment extends ProductFilterDropdownFragment implements View.OnClickListener {
    private ProductFilterAllAdapter mAdapter;
    /**
     * Root categories whose selected state notifyFilterAdapter derives from their children.
     */
    private Map<Integer, ProductListCategoryRoot> classifyFilterRootMap;
    /**
     * True until the list's first layout pass. As an instance field it is never reset, so
     * onAllFilterLoadEnd is reported once per fragment, even if the view is rebuilt.
     */
    private volatile boolean isFirstLoadEnd = true;
    /**
     * Height read from ScreenUtil when the view is created; the keyboard listener adds it back
     * when resizing the root.
     */
    private int bottomKeyboardHeight;
    private ViewGroup layoutRoot;

    public static ProductFilterAllFragment newInstance(boolean isTintMode) {
        Bundle args = new Bundle();
        args.putBoolean("isTintMode", isTintMode);
        ProductFilterAllFragment fragment = new ProductFilterAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // All four are needed to bind the list; if any is missing, the view stays unbound.
        if (activity == null || basePresenter == null || paramList == null || onFilterMenuCallback == null)
            return;
        bottomKeyboardHeight = ScreenUtil.getBottomKeyboardHeight(activity);
        // Updated on every view creation before the early return, so the keyboard listener always
        // resizes the current root.
        layoutRoot = view.findViewById(R.id.layout_root);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_filter);

        TextView resetBtn = view.findViewById(R.id.btn_filter_reset);
        TextView sureBtn = view.findViewById(R.id.btn_filter_sure);
        resetBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);

        Bundle arguments = getArguments();
        // Example: 10dp at density 3 gives 30px of top padding. In tint mode a status bar of 72px
        // brings it to 102px, so the first row starts below the status bar.
        int padding = ScreenUtil.dip2px(activity, 10.0F);
        if (arguments != null && arguments.getBoolean("isTintMode")) {
            padding += ScreenUtil.getStatusBarHeight(getContext());
        }
        recyclerView.setPadding(recyclerView.getPaddingLeft() , padding, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Spans come from paramShowList, so it must list items in the adapter's order.
                return paramShowList.get(position) instanceof IProductListParamThreeColumns ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(manager);
        // The listener fires on every layout, and the flag limits the callback to the first one.
        recyclerView.addOnLayoutChangeListener((view1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (isFirstLoadEnd) {
                isFirstLoadEnd = false;
                if (onFilterMenuCallback != null) onFilterMenuCallback.onAllFilterLoadEnd();
            }
        });
        // A later view gets its own layout manager and reuses the kept adapter. Everything below
        // runs once.
        if (mAdapter != null) {
            recyclerView.setAdapter(mAdapter);
            return;
        }
        Map<Integer, List<IProductListFilterParam>> filterValueMap = basePresenter.getAllFilterMap();
        classifyFilterRootMap = basePresenter.getClassifyRootFilterMap();
        // The adapter gets the presenter's maps and promotion list together with paramShowList and
        // the inherited tmpCacheMap.
        mAdapter = new ProductFilterAllAdapter(getContext(), filterValueMap, basePresenter.getHeaderValuesMap(), paramShowList, tmpCacheMap, basePresenter.getPromotionParamList());
        mAdapter.setOnItemUpdateListener(new ProductFilterAllAdapter.OnItemUpdateListener() {

            @Override
            public void onUpdate(int position, boolean isSelect) {
                // The reported position indexes paramList. The choice is stored as pending, and
                // cacheMap gets a false baseline only on the first tap so restoreData can drop it.
                IProductListFilterParam param = paramList.get(position);
                tmpCacheMap.put(position, isSelect);
                if (cacheMap.get(position) == null)
                    cacheMap.put(position, false);
                // Brand taps refresh the full brand page. Category taps are mirrored into the full
                // category page's header and then refreshed. Other params change only here.
                if (param instanceof ProductListBrandParam) {
                    basePresenter.notifyAllBrandFilterAdapter();
                } else if (param instanceof ProductListCategory) {
                    basePresenter.syncAllClassifyFilterHeader(position, isSelect);
                    basePresenter.notifyAllClassifyFilterAdapter();
                }
            }

            @Override
            public void toFilterAllBrandPage() {
                if (onFilterMenuCallback != null)
                    onFilterMenuCallback.openAllBrandFilterPage();
            }

            @Override
            public void toFilterAllClassifyPage() {
                if (onFilterMenuCallback != null)
                    onFilterMenuCallback.openAllClassifyFilterPage();
            }


        });
        recyclerView.setAdapter(mAdapter);

        // Registered once with the first view's activity. When the keyboard shows, the root is
        // shrunk. For example, height 1800, bottomKeyboardHeight 120 and heightDifference 900 give
        // 1020. When it hides, the root is reset to MATCH_PARENT.
        AndroidBug5497Workaround.assistActivity(activity, (isVisible, usableHeightSansKeyboard, heightDifference) -> {
            LogUtil.d("isVisible:" + isVisible + " usableHeightSansKeyboard:" + usableHeightSansKeyboard + " heightDifference:" + heightDifference);
            mAdapter.onKeyboardChanged(isVisible);
            ViewGroup.LayoutParams lp = layoutRoot.getLayoutParams();
            if (isVisible) {
                lp.height = layoutRoot.getHeight() + bottomKeyboardHeight - heightDifference;
            } else {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layoutRoot.setLayoutParams(lp);
        });
    }

    @Override
    public View onInitChildView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_filter_all, container, false);
    }

    @Override
    public void onMenuClosed() {
        super.onMenuClosed();
        if (basePresenter == null) return;
        // An empty committed cache always clears the tab highlight.
        if (basePresenter.getCacheMap().isEmpty() || basePresenter.getCacheMap().size() == 0) {
            basePresenter.updateFilteTabSelected(false);
        } else {
            Map<Integer, Boolean> cacheMap = basePresenter.getCacheMap();
            if (cacheMap != null && cacheMap.size() > 0) {
                // selected starts true and turns false at the first true entry, so the tab gets
                // true exactly when some value is true. For example, {4:false, 9:true} highlights
                // it and {4:false} does not. Entries whose value fails to unbox are skipped by the
                // catch.
                boolean selected = true;
                for (Map.Entry<Integer, Boolean> entry : basePresenter.getCacheMap().entrySet()) {
                    if (entry == null) continue;
                    try {
                        if (entry.getValue()) {
                            selected = false;
                            break;
                        }
                    } catch (Exception e) {
                        continue;
                    }

                }
                basePresenter.updateFilteTabSelected(!selected);
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.btn_filter_reset: {
                resetData();
                break;
            }
            case R.id.btn_filter_sure: {
                searchData();
                break;
            }
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void invalidate() {

    }

    public void notifyFilterAdapter() {
        // 根据子分类的选中状态更新根分类的选中状态
        if (classifyFilterRootMap != null) {
            for (ProductListCategoryRoot categoryRoot : classifyFilterRootMap.values()) {
                List<ProductListCategory> children = categoryRoot.getChildren();
                // Each root starts selected and is cleared at its first unselected child, so a
                // root with no children stays selected.
                categoryRoot.setSelect(true);
                for (ProductListCategory category : children) {
                    if (!category.isSelect()) {
                        categoryRoot.setSelect(false);
                        break;
                    }
                }
            }
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void syncFilterHeader(int pos, boolean select) {
        if (mAdapter == null) return;
        ProductListParam param = paramList.get(pos);
        // "all" options are never written into this header. Other params are keyed by their type.
        if (param instanceof ProductListCategory && ((ProductListCategory) param).isAllOptions()) return;
        mAdapter.updateHeaderValueMap(select, param.getType(), pos, param.getText());
    }

    @Override
    public void resetData() {
        super.resetData();
        try {
            // Every pending position is cleared in the presenter and in tmpCacheMap. Putting under
            // an existing key does not change the map's size mid-loop.
            for (Map.Entry<Integer, Boolean> cacheEntry : tmpCacheMap.entrySet()) {
                int pos = cacheEntry.getKey();
                basePresenter.syncParamList(pos, false);
                tmpCacheMap.put(pos, false);
            }
            // Passing null for both ends empties the price inputs.
            if (mAdapter != null) mAdapter.resetEditTextAndFocus(null, null);
            notifyFilterAdapter();
            basePresenter.notifyAllClassifyFilterAdapter();
            basePresenter.notifyAllBrandFilterAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restoreData() {
        super.restoreData();
        try {
            // Walks the committed cacheMap and removes through the iterator while doing so.
            // Unselected entries leave both maps, and selected ones stay true in tmpCacheMap.
            // Every entry is first synced into the presenter.
            Iterator<Map.Entry<Integer,Boolean>> iterator = cacheMap.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<Integer, Boolean> cacheEntry = iterator.next();
                int pos = cacheEntry.getKey();
                boolean select = cacheEntry.getValue();
                basePresenter.syncParamList(pos, select);
                if (!select) {
                    iterator.remove();
                    tmpCacheMap.remove(pos);
                }else {
                    tmpCacheMap.put(pos,true);
                }
            }

            notifyFilterAdapter();
            basePresenter.notifyAllClassifyFilterAdapter();
            basePresenter.notifyAllBrandFilterAdapter();
            // reset price range
            SearchProductParams params = basePresenter.getSearchProductParams();
            // Price inputs are set back to the committed search params after the lists are
            // redrawn.
            if (mAdapter != null) mAdapter.resetEditTextAndFocus(params.getPricestart(), params.getPriceend());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchData() {
        super.searchData();
        if (mAdapter != null) {
            // The keyboard closes and the typed price range is copied into the search params
            // before the exit animation starts.
            mAdapter.closeKeyboard();
            mAdapter.setPriceSection(basePresenter.getSearchProductParams());
        }
        exitAnim();
    }

    @Override
    public void performSearch() {
        super.performSearch();
        // Pending edits overwrite committed ones, and clearInitParams runs before any entry is
        // synced.
        cacheMap.putAll(tmpCacheMap);
        clearInitParams();
        boolean hasPromotion = false;
        for (Map.Entry<Integer, Boolean> cacheEntry : cacheMap.entrySet()) {
            int pos = cacheEntry.getKey();
            boolean select = cacheEntry.getValue();
            // The flag is set when any committed entry's position in paramList holds a brand
            // param, selected or not.
            if (paramList.get(pos) instanceof ProductListBrandParam) {
                hasPromotion = true;
            }
            basePresenter.syncParamList(pos, select);
        }
        // a brand param was synced, so reload the brand filter items
        if (hasPromotion) {
            basePresenter.notifyBrandFilterAdapter();
        }

        // Runs only after every committed entry has been synced into the presenter.
        realSearch();

    }
}
