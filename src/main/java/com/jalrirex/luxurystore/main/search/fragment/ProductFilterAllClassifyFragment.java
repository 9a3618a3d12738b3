/*
 * Runs the full-page category filter as a three-span grid and keeps three position-to-selection
 * maps in step. The inherited tmpCacheMap holds edits not yet applied. allClassifyCacheMap holds
 * what this page last applied or wrote into its header. The inherited cacheMap gets a false
 * baseline for each position the first time it is touched. Taps from the adapter go into
 * tmpCacheMap, and showing the page again collapses fully selected groups into their "all" option.
 * performSearch expands a selected "all" option into its children before pushing selections to the
 * presenter, and restoreData replays allClassifyCacheMap to undo edits.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.IProductListParamThreeColumns;
import com.mimezo.base.productparams.ProductListCategory;
import com.mimezo.base.productparams.ProductListParam;
import com.mimezo.base.views.TitleBar;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.search.adapter.ProductFilterClassifyAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/****
 * 所有分类的筛选界面
 */
@NBSInstrumented
public class ProductFilterAllClassifyFragment extends ProductFilterBaseFragment implements View.OnClickListener {
    private ProductFilterClassifyAdapter mAdapter;
    /**
     * Category groups keyed by categoryPid, since performSearch looks a group up by that id.
     * syncFilterHeaderForAllClassify treats the first entry of each group as the candidate "all"
     * option.
     */
    private Map<Integer, List<ProductListCategory>> classifyFilterMap;
    /**
     * Grid items for this page; the span lookup indexes it by adapter position, so its order must
     * match the adapter's items.
     */
    private List<IProductListFilterParam> classifyParamList;
    /**
     * Position to the selection this page last applied. It is filled by syncFilterHeader, merged
     * from tmpCacheMap in performSearch, seeded with false on a first tap, and replayed by
     * restoreData.
     */
    private Map<Integer, Boolean> allClassifyCacheMap = new ArrayMap<>();

    /**
     * Only stores the flag in the arguments; nothing in this class reads it back.
     */
    public static ProductFilterAllClassifyFragment newInstance(boolean isTintMode) {
        Bundle args = new Bundle();
        args.putBoolean("isTintMode", isTintMode);
        ProductFilterAllClassifyFragment fragment = new ProductFilterAllClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_filter_classify, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        // Returning here leaves mAdapter null, so notifyFilterAdapter and the header sync calls do
        // nothing afterwards.
        if (context == null || basePresenter == null || paramList == null) {
            return;
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_filter_classify);
        recyclerView.setNestedScrollingEnabled(false);
        TextView resetBtn = view.findViewById(R.id.btn_filter_reset);
        TextView sureBtn = view.findViewById(R.id.btn_filter_sure);

        TitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.title("所有分类").bottomLineVisibility(View.GONE)
                .leftClickListener(v -> {
                    // The back arrow only asks the callback to close the page; pending edits in
                    // tmpCacheMap are neither applied nor reset.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (onFilterMenuCallback != null)
                        onFilterMenuCallback.closeAllClassifyFilterPage();
                    NBSActionInstrumentation.onClickEventExit();
                });

        resetBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);

        classifyFilterMap = basePresenter.getClassifyFilterMap();

        classifyParamList = basePresenter.getClassifyParamList();
        // Without a param list no adapter is attached and the page shows only its title bar and
        // buttons.
        if (classifyParamList == null) {
            return;
        }
        // A layout manager declared in the layout is reused; otherwise a 3-span grid is created
        // here.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            layoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
        }
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Three-column params take one of the three spans, so three fit in a row; every
                // other item spans all three, i.e. a full row.
                return classifyParamList.get(position) instanceof IProductListParamThreeColumns ? 1 : 3;
            }
        });
        // The adapter outlives the view, so a rebuilt view gets the same instance with its state
        // intact.
        if (mAdapter == null) {
            mAdapter = new ProductFilterClassifyAdapter(getContext(), classifyFilterMap, classifyParamList);
            mAdapter.setOnItemUpdateListener(new ProductFilterClassifyAdapter.OnItemUpdateListener() {
                @Override
                public void onUpdate(int position, boolean isSelect) {
                    // Records the pending choice. Only the first tap on a position seeds false
                    // into allClassifyCacheMap and cacheMap, so restoring returns it to
                    // unselected. For example, a tap at 12 gives tmp {12:true} and saved
                    // {12:false}.
                    tmpCacheMap.put(position, isSelect);
                    if (allClassifyCacheMap.get(position) == null)
                        allClassifyCacheMap.put(position, false);
                    if (cacheMap.get(position) == null)
                        cacheMap.put(position, false);
                }

                @Override
                public void addSensorDataForAllClassify() {
                }
            });
        }
        recyclerView.setAdapter(mAdapter);
        // Replays pending selections into the adapter's header map now that mAdapter exists.
        initFilterAdapter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the page is shown again, groups are collapsed and redrawn so selections made
        // elsewhere appear.
        if (!hidden) {
            syncFilterHeaderForAllClassify();
            notifyFilterAdapter();
        }
    }

    @Override
    public void resetData() {
        super.resetData();
        try {
            // Only positions with pending edits are cleared, and non-category positions are
            // skipped. Writing false under an existing key does not change the map's size during
            // the loop. Any exception is printed and the remaining positions are left as they
            // were.
            for (int position : tmpCacheMap.keySet()) {
                ProductListParam param = paramList.get(position);
                if (param instanceof ProductListCategory) {
                    ProductListCategory category = (ProductListCategory) param;
                    param.setSelect(false);
                    mAdapter.updateHeaderValueMap(false, category.getCategoryPid(), position, param.getText());
                    tmpCacheMap.put(position, false);
                }
            }
            notifyFilterAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restoreData() {
        super.restoreData();
        try {
            // Reverts every saved position to its saved value, header and pending map included.
            if (allClassifyCacheMap.size() > 0) {
                Iterator<Map.Entry<Integer, Boolean>> it = allClassifyCacheMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, Boolean> entry = it.next();
                    int pos = entry.getKey();
                    ProductListParam param = paramList.get(pos);
                    if (param instanceof ProductListCategory) {
                        boolean isSelect = entry.getValue();
                        param.setSelect(isSelect);
                        // This also writes the same value back into allClassifyCacheMap under an
                        // existing key, so the map being iterated keeps its size.
                        syncFilterHeader(pos, isSelect);
                        tmpCacheMap.put(pos, isSelect);
                    }
                }
                notifyFilterAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchData() {
        super.searchData();
        if (onFilterMenuCallback != null) {
            // Once the base class has handled the search, the page closes itself.
            onFilterMenuCallback.closeAllClassifyFilterPage();
        }
    }

    @Override
    public void performSearch() {
        super.performSearch();
        Iterator<Map.Entry<Integer, Boolean>> iterator;
        // Pending edits overwrite the saved state before anything is pushed to the presenter.
        allClassifyCacheMap.putAll(tmpCacheMap);
        if (allClassifyCacheMap.size() > 0) {
            iterator = allClassifyCacheMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Boolean> entry = iterator.next();
                int pos = entry.getKey();
                ProductListParam param = paramList.get(pos);
                if (param instanceof ProductListCategory) {
                    ProductListCategory category = (ProductListCategory) param;
                    // A selected "all" option is pushed as its non-all siblings, each selected,
                    // recorded in tmpCacheMap and synced by its own position; the "all" option
                    // itself is not synced. For example, "all" at 20 with children 21 to 23 syncs
                    // 21, 22 and 23 as true.
                    if (category.isAllOptions() && category.isSelect()) {// 全部商品
                        List<ProductListCategory> list = classifyFilterMap.get(category.getCategoryPid());
                        Iterator<ProductListCategory> categoryIterator = list.iterator();
                        while (categoryIterator.hasNext()) {
                            ProductListCategory subCategory = categoryIterator.next();
                            if (!subCategory.isAllOptions()) {
                                subCategory.setSelect(true);
                                tmpCacheMap.put(subCategory.getPosition(), true);
                                basePresenter.syncParamList(subCategory.getPosition(), subCategory.isSelect());
                            }
                        }
                    } else {
                        // Any other category, including an unselected "all" option, is synced with
                        // the value stored for it.
                        basePresenter.syncParamList(pos, entry.getValue());
                    }
                }
            }
            // Refreshes this grid, then every filter list the presenter manages.
            notifyFilterAdapter();
            basePresenter.notifyAllFilterAdapter();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.btn_filter_reset:
                resetData();
                break;
            case R.id.btn_filter_sure:
                searchData();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initFilterAdapter() {
        try {
            // Each pending entry goes into the header before groups are collapsed. With no pending
            // entries nothing runs, including the collapse.
            if (tmpCacheMap.size() > 0) {
                for (Map.Entry<Integer, Boolean> entry : tmpCacheMap.entrySet()) {
                    syncFilterHeader(entry.getKey(), entry.getValue());
                }
                syncFilterHeaderForAllClassify();
                notifyFilterAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first element of each group is taken as its "all" option, and a group whose first
     * element is not one is left alone. Example: one "all" plus 4 children, all 4 selected: "all"
     * is selected and the 4 are cleared; with 3 selected, "all" is cleared. Every group must be
     * non-empty; nothing is done until both classifyFilterMap and mAdapter are set.
     */
    private void syncFilterHeaderForAllClassify() {

        if (classifyFilterMap == null || mAdapter == null) return;
        Collection<List<ProductListCategory>> values = classifyFilterMap.values();

        Iterator<List<ProductListCategory>> valIterator = values.iterator();
        while (valIterator.hasNext()) {
            List<ProductListCategory> categories = valIterator.next();
            ProductListCategory parent = categories.get(0);
            boolean isAll = parent.isAllOptions();
            // Counts only real children, so with one "all" entry a full group reaches
            // categories.size() - 1.
            int selectCount = 0;
            Iterator<ProductListCategory> iterator = categories.iterator();
            while (iterator.hasNext()) {
                ProductListCategory next = iterator.next();
                if (next.isSelect() && !next.isAllOptions()) selectCount++;
            }
            if (isAll) {
                // every child selected: select the "all" option instead of the children
                if (selectCount == categories.size() - 1) {
                    parent.setSelect(true);
                    mAdapter.updateHeaderValueMap(true, parent.getCategoryPid(), parent.getPosition(), parent.getText());
                    tmpCacheMap.put(parent.getPosition(), true);
                    // A fresh iterator is needed because the counting pass used up the first one.
                    iterator = categories.iterator();
                    while (iterator.hasNext()) {
                        ProductListCategory next = iterator.next();
                        if (next.isSelect() && !next.isAllOptions()) {
                            next.setSelect(false);
                            mAdapter.updateHeaderValueMap(false, next.getCategoryPid(), next.getPosition(), next.getText());
                            tmpCacheMap.put(next.getPosition(), false);
                        }
                    }
                } else {
                    // Any unselected child clears the "all" option, both on the item and in the
                    // header.
                    parent.setSelect(false);
                    mAdapter.updateHeaderValueMap(false, parent.getCategoryPid(), parent.getPosition(), parent.getText());
                    tmpCacheMap.put(parent.getPosition(), false);
                }
            }
        }
    }

    /**
     * Applies only to categories and only once the adapter exists. Otherwise nothing is recorded,
     * not even in allClassifyCacheMap. pos must be a valid index into paramList.
     */
    public void syncFilterHeader(int pos, boolean isSelect) {
        ProductListParam param = paramList.get(pos);
        if (mAdapter != null && param instanceof ProductListCategory) {
            ProductListCategory category = (ProductListCategory) param;
            mAdapter.updateHeaderValueMap(isSelect, category.getCategoryPid(), pos, param.getText());
            allClassifyCacheMap.put(pos, isSelect);
        }
    }

    public void notifyFilterAdapter() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        Animation animation = null;
        try {
            // A nextAnim of 0 makes loadAnimation throw Resources.NotFoundException. That is
            // caught and null is returned, so no custom animation runs and onMenuClosed is not
            // called from here.
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the end of an exit animation triggers onMenuClosed, so close handling
                    // runs after the page has slid away.
                    if (!enter) {
                        onMenuClosed();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return animation;

    }

    @Override
    public void onResume() {
        // The instrumentation begin and end calls bracket the super call so the lifecycle step is
        // timed.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
