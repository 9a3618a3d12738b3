/*
 * Shows a two-pane category browser: a left column of top-level categories with three fixed
 * entries added, and a right three-column grid that mixes an optional ad, a tab row, section
 * headers and their child categories. loadData asks the presenter for the default search word and
 * the root data. loadLeftListData fills the left column, selects index 1 and calls loadChild;
 * loadRightListData rebuilds the grid, the tab titles and the header-position map. Left clicks and
 * the pull-down and pull-up gestures all change the selected left index and call loadChild again.
 * Scrolling the grid moves the tab selection, and tapping a tab scrolls the grid, so mPos,
 * nameSelected and childTitlePosMap are shared by both directions.
 */
package com.jalrirex.luxurystore.main.search.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.socket.found.mvp.activity.DiscoveryActivity;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.AdInfo;
import com.jalrirex.luxurystore.beans.B_levelgtCategoryChildren;
import com.jalrirex.luxurystore.beans.CategoryBean;
import com.jalrirex.luxurystore.beans.CategoryRootResultBean;
import com.jalrirex.luxurystore.beans.LevelCategoryChildren;
import com.jalrirex.luxurystore.beans.LevelCategoryResultBean;
import com.jalrirex.luxurystore.databinding.FragmentCategoryBinding;
import com.jalrirex.luxurystore.main.personal.activity.MessageManagerActivity;
import com.jalrirex.luxurystore.main.search.activity.BrandActivity;
import com.jalrirex.luxurystore.main.search.activity.SearchActivity;
import com.jalrirex.luxurystore.main.search.adapter.CateLeftListAdapter;
import com.jalrirex.luxurystore.main.search.adapter.CateTabAdapter;
import com.jalrirex.luxurystore.main.search.adapter.RightChildrenRecycleAdapter;
import com.jalrirex.luxurystore.main.search.presenter.CatePresenter;
import com.jalrirex.luxurystore.main.search.view.ICategoryView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.CateTabBean;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.CenterLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ICategoryView the presenter reports to, and as the click listener for the search
 * bar, message icon, reload button and camera icon.
 */
@NBSInstrumented
public class CateFragment extends BaseTabFragment<FragmentCategoryBinding, CatePresenter> implements ICategoryView, View.OnClickListener {
    /**
     * Horizontal manager for the tab strip; its smoothScrollToPosition overload is called with the
     * old and new tab index whenever the selection changes.
     */
    private CenterLayoutManager centerLayoutManager;
    /**
     * Three-span grid for the right list; the span lookup set in initEvents gives child category
     * cells one span and every other row all three.
     */
    private GridLayoutManager gridLayoutManager;

    /**
     * Its checkId is the highlighted left index, and the refresh and load-more listeners read it
     * back to pick the neighbouring category.
     */
    private CateLeftListAdapter leftAdapter;
    private CateTabAdapter tabAdapter;

    /**
     * Index 0 is the brand entry, the last two are the fixed web-page and discovery entries, and
     * the real categories sit between them.
     */
    private List<CategoryBean> leftList;
    /**
     * Titles of sections whose isShow is 1, in the order their headers appear in rightList; mPos
     * indexes into this list.
     */
    private List<CateTabBean> childTitleList;
    //二级分类
    private List<Object> rightList;
    /**
     * Renders rightList, whose items may be an AdInfo, the tab title list, a placeholder string,
     * LevelCategoryChildren headers or B_levelgtCategoryChildren cells.
     */
    private RightChildrenRecycleAdapter rightAdapter;
    /**
     * Id of the category whose children are shown; it stays null until the root list loads, so the
     * pull gestures do nothing before then.
     */
    private String cateId;
    /**
     * Index into leftList of the category being loaded; starts at 1, the first real category after
     * the brand entry, and is copied into leftAdapter only when the right data arrives.
     */
    private int position = 1;
    //标记右侧滑动后悬浮的tab文字
    private String nameSelected;
    //标记右侧滑动后悬浮的tab位置
    private int mPos;
    //标记右侧列表中每个一级分类在右侧列表中的位置，因为右侧列表不仅包含一级分类，还包含广告、二级分类等，要对其做出区分
    private Map<String, Integer> childTitlePosMap;

    /**
     * Set when any section has isShow 1; while false the scroll listener returns early and the tab
     * strip stays hidden.
     */
    private boolean mTabIsShow = false;

    public static CateFragment newInstance(Bundle args) {
        CateFragment fragment = new CateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CatePresenter initPresenter() {
        // The presenter receives the host activity, this view and the same arguments the fragment
        // was created with.
        return new CatePresenter(getActivity(), this, getArguments());
    }

    @Override
    protected void initViews() {
        dataBinding.layoutSearchBagTitle.searchbarNoClick.setVisibility(View.VISIBLE);
        // The error page's button reruns the full load, including the left column.
        dataBinding.layoutStatusView.statusView.errorBtnName(getResources().getString(R.string.common_reload)).errorBtnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            loadData();
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.layoutSearchBagTitle.searchbarNoClick.setOnClickListener(this);
        dataBinding.layoutSearchBagTitle.relShopbag.setOnClickListener(this);
        // Placeholder header and footer let the pull gestures reach the refresh and load-more
        // listeners below, which switch categories rather than page data.
        dataBinding.rlCateRefresh.setRefreshHeader(new FalsifyHeader(context));
        dataBinding.rlCateRefresh.setRefreshFooter(new FalsifyFooter(context));
    }

    @Override
    public void initEvents() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A true isBack hides the whole top bar; without arguments the bar keeps its layout
            // visibility.
            boolean isBack = arguments.getBoolean("isBack");
            dataBinding.layoutSearchBagTitle.relTopBar.setVisibility(isBack ? View.GONE : View.VISIBLE);
        }
        dataBinding.layoutSearchBagTitle.rlCamera.setOnClickListener(this);

        // These lists are handed to the adapters below, so later updates clear and refill them in
        // place instead of replacing them.
        leftList = new ArrayList<>();
        rightList = new ArrayList<>();
        childTitleList = new ArrayList<>();
        childTitlePosMap = new HashMap<>();

        // Sets the unread badge now; writeBusUpdate refreshes it again on its bus event.
        ViewUtil.setUnreadMsgState(dataBinding.layoutSearchBagTitle.cartnum);
        leftAdapter = new CateLeftListAdapter(context, leftList);
        tabAdapter = new CateTabAdapter(context, childTitleList);
        centerLayoutManager = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        dataBinding.rvTabCate.setLayoutManager(centerLayoutManager);
        dataBinding.rvTabCate.setAdapter(tabAdapter);
        //左侧第一级分类
        LinearLayoutManager mLlLeft = new LinearLayoutManager(context);
        mLlLeft.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.leftlist.setLayoutManager(mLlLeft);
        dataBinding.leftlist.setAdapter(leftAdapter);
        //右侧的二级分类
        rightAdapter = new RightChildrenRecycleAdapter(context, rightList);
        gridLayoutManager = new GridLayoutManager(context, 3);
        dataBinding.rvCateList.setLayoutManager(gridLayoutManager);
        dataBinding.rvCateList.setAdapter(rightAdapter);
        // Keeps the tab selection in step with the grid as the user scrolls, moving at most one
        // tab per scroll callback.
        dataBinding.rvCateList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Needs a selected name, a filled map and at least one tab; a non-empty tab list
                // also means rightList has items, which rightList.get(0) below relies on.
                if (!TextUtils.isEmpty(nameSelected) && childTitlePosMap != null && !childTitlePosMap.isEmpty() && !childTitleList.isEmpty()) {
                    if (!mTabIsShow) {
                        return;
                    }
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    // With an ad in row 0 the tab strip is hidden while that ad is the first
                    // visible item and shown once it scrolls away; without an ad the strip is
                    // always shown.
                    if (rightList.get(0) instanceof AdInfo) {
                        if (firstPosition == 0) {
                            if (dataBinding.rvTabCate.getVisibility() == View.VISIBLE) {
                                dataBinding.rvTabCate.setVisibility(View.GONE);
                            }
                        } else {
                            if (dataBinding.rvTabCate.getVisibility() == View.GONE) {
                                dataBinding.rvTabCate.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        dataBinding.rvTabCate.setVisibility(View.VISIBLE);
                    }
                    // The tab is re-evaluated only while a child cell is the first visible item;
                    // ad, tab-row and header rows leave the selection unchanged.
                    if (rightList.get(firstPosition) instanceof B_levelgtCategoryChildren) {
                        //当前位置
                        int currPos = childTitlePosMap.get(nameSelected);
                        //是否已滑到下一个tab对应的分类
                        boolean isDivision = false;
                        // The next section counts as reached a little early: one row ahead when
                        // the headers are at most two apart, three items ahead otherwise. Example:
                        // headers at 2 and 9, first visible 6, so 6 + 3 >= 9 selects the next tab.
                        if (mPos + 1 <= childTitleList.size() - 1) {
                            //相邻两个分类的间隔不超过2项
                            if (childTitlePosMap.get(childTitleList.get(mPos + 1).getName()) - childTitlePosMap.get(childTitleList.get(mPos).getName()) <= 2) {
                                isDivision = firstPosition + 1 >= childTitlePosMap.get(childTitleList.get(mPos + 1).getName());
                            } else {
                                isDivision = firstPosition + 3 >= childTitlePosMap.get(childTitleList.get(mPos + 1).getName());
                            }
                        }
                        // Moves the selection one tab forward, updating both the flags and mPos
                        // and nameSelected so the next callback compares against the new section.
                        if (isDivision) {
                            centerLayoutManager.smoothScrollToPosition(dataBinding.rvTabCate, new RecyclerView.State(), mPos, mPos + 1);
                            childTitleList.get(mPos + 1).setSelected(true);
                            childTitleList.get(mPos).setSelected(false);
                            tabAdapter.notifyDataSetChanged();
                            mPos += 1;
                            nameSelected = childTitleList.get(mPos).getName();
                        } else {
                            //向上滑动
                            if ((currPos - 4 > 0) && (firstPosition <= currPos - 4) && mPos - 1 >= 0 && dy < 0) {
                                centerLayoutManager.smoothScrollToPosition(dataBinding.rvTabCate, new RecyclerView.State(), mPos, mPos - 1);
                                childTitleList.get(mPos - 1).setSelected(true);
                                childTitleList.get(mPos).setSelected(false);
                                tabAdapter.notifyDataSetChanged();
                                mPos -= 1;
                                nameSelected = childTitleList.get(mPos).getName();
                            }
                        }
                    }
                }
            }
        });
        // Child cells fill one of three columns; ads, headers and the tab row span the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions beyond rightList also take the full width, so the lookup never indexes
                // past the list.
                if (position >= rightList.size()) {
                    return 3;
                }
                return rightList.get(position) instanceof B_levelgtCategoryChildren ? 1 : 3;
            }
        });
        // Pull-up only fires on an explicit gesture, and the short rebound ends the gesture
        // quickly since no content is added.
        dataBinding.rlCateRefresh.setEnableAutoLoadMore(false);
        dataBinding.rlCateRefresh.setReboundDuration(5);
        // Pull-down steps to the previous left category. checkId must exceed 1 so the step never
        // lands on the brand entry at 0; the highlight moves when loadRightListData runs.
        dataBinding.rlCateRefresh.setOnRefreshListener(refreshLayout -> {
            if (!TextUtils.isEmpty(cateId)) {
                if (leftAdapter.getCheckId() > 1) {
                    position = leftAdapter.getCheckId() - 1;
                    cateId = leftList.get(position).getCategoryId();
                    basePresenter.loadChild(cateId);
                }
            }
            // The refresh is finished in every branch, so the gesture ends even when no category
            // is loaded.
            refreshLayout.finishRefresh();
        });
        dataBinding.rlCateRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Pull-up steps to the next real category. With 8 left items (brand, five categories,
            // two fixed entries) checkId must be below 5, so index 5 is the last one reachable and
            // the fixed entries are skipped.
            if (!TextUtils.isEmpty(cateId) && leftList.size() > 4) {
                //-3是因为列表中加了3个固定项
                if (leftAdapter.getCheckId() < leftList.size() - 3) {
                    position = leftAdapter.getCheckId() + 1;
                    cateId = leftList.get(position).getCategoryId();
                    basePresenter.loadChild(cateId);
                }
            }
            // Finished in every branch, as with the refresh above.
            refreshLayout.finishLoadMore();
        });

        // A section header click opens the product list with the header's own search fields.
        rightAdapter.setOnCategoryTitleClickListener((position, object) -> {
            if (object instanceof LevelCategoryChildren) {
                LevelCategoryChildren children = ((LevelCategoryChildren) object);
                ProductListRoute.with(context)
                        .fromId(1)
                        .fromType(3)
                        .title(children.getGatherName())
                        .cId(children.getSearchValue())
                        .cType(children.getSearchCtype())
                        .saleCid(children.getSaleCid())
                        .filterBrand(children.getSearchFilterBrand())
                        .gender(children.getSearchGender())
                        .launch();
            }
        });
        // Item clicks from the right adapter and from the tab strip both arrive as tab indexes and
        // share tabSelectedListener.
        rightAdapter.setItemClickListener((position, object) -> tabSelectedListener(position));
        tabAdapter.setItemClickListener((position, cateTabBean) -> tabSelectedListener(position));
        rightAdapter.setOnItemClickListener(new RightChildrenRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicks for positions past the current list are dropped, since the list may have
                // been rebuilt.
                if (position >= rightList.size()) {
                    return;
                }
                // The cast expects only child cells to report this click; the cell's search fields
                // fill the product list route.
                B_levelgtCategoryChildren thirdCategoryBean = (B_levelgtCategoryChildren) rightList.get(position);
                ProductListRoute.with(context)
                        .fromId(1)
                        .fromType(3)
                        .title(thirdCategoryBean.getCategoryName())
                        .cId(thirdCategoryBean.getBaseCategory())
                        .gender(thirdCategoryBean.getGender())
                        .filterBrand(thirdCategoryBean.getFilterBrand())
                        .saleCid(thirdCategoryBean.getCategoryId())
                        .cType(thirdCategoryBean.getCtype())
                        .launch();

                // After navigation, the click is reported to both analytics channels with the
                // category name and id.
                Map<String, Object> params = new HashMap<>();
                params.put("分类", thirdCategoryBean.getCategoryName());
                ZhuGeUtils.getInstance().customEvents("进入分类详情页", params);
                HashMap<String, String> eat = new HashMap<>(16);
                eat.put("cid", thirdCategoryBean.getCategoryId());
                ServerLogManager.get().onEvent(context, 50, 15, eat);
            }
        });
        rightAdapter.setOnAdvertClickListener(new RightChildrenRecycleAdapter.OnAdvertClickListener() {
            @Override
            public void onAdvertClick(int position) {
                // Ignores positions past the list, since it may have been rebuilt.
                if (position >= rightList.size()) {
                    return;
                }

                // An ad with a special id opens that special's product list; otherwise its skip
                // URL opens in the web view. Both paths log the skip URL afterwards.
                AdInfo adInfo = (AdInfo) rightList.get(position);
                if (!TextUtils.isEmpty(adInfo.getSpecialId())) {
                    ProductListRoute.with(context)
                            .fromId(1)
                            .fromType(3)
                            .title(adInfo.getTitle())
                            .specialId(adInfo.getSpecialId())
                            .specialShareJumpUrl(adInfo.getShareUrl())
                            .launch();
                } else {
                    WebLaunchRoute.with(context)
                            .title(adInfo.getTitle())
                            .visitUrl(adInfo.getSkipUrl())
                            .shareUrl(adInfo.getShareUrl())
                            .launch();
                }
                HashMap<String, String> eat = new HashMap<>(16);
                eat.put("url", adInfo.getSkipUrl());
                ServerLogManager.get().onEvent(context, 49, 15, eat);
            }
        });
        leftAdapter.setItemClickListener((position, cateTabBean) -> {
            // The click branches follow the layout built in loadLeftListData: 0 opens brands,
            // size-2 the fixed web page, size-1 discovery, and any other index a real category.
            if (position == 0) {
                Map<String, Object> params = new ArrayMap<>();
                params.put("入口", "分类");
                ZhuGeUtils.getInstance().customEvents("进入品牌列表页", params);
                Intent intent = new Intent(getActivity(), BrandActivity.class);
                startActivity(intent);
            } else if (position == leftList.size() - 2) {
                WebLaunchRoute.with(context)
                        .visitUrl(ZpLuxuryApi.API_HOST_DEFECTIVE_GOODS)
                        .shareUrl(ZpLuxuryApi.API_HOST_DEFECTIVE_GOODS)
                        .launch();
            } else if (position == leftList.size() - 1) {
                Intent intent = new Intent(getActivity(), DiscoveryActivity.class);
                startActivity(intent);
            } else {
                CategoryBean categoryBean = leftList.get(position);
                // Clicks are ignored while the presenter is loading or when the category is
                // already shown, so loads never overlap or repeat.
                if (categoryBean == null || basePresenter.isLoading) {
                    return;
                }
                String cId = categoryBean.getCategoryId();
                if (cId != null && cId.equals(cateId)) {
                    return;
                }
                cateId = cId;
                // The lambda parameter shadows the field, so the qualified name is needed to store
                // the new index.
                CateFragment.this.position = position;
                leftAdapter.setCheckId(CateFragment.this.position);
                leftAdapter.notifyDataSetChanged();
                basePresenter.loadChild(cateId);
                Map<String, Object> params = new HashMap<>();
                params.put("类别名称", leftList.get(position).getCategoryName());
                ZhuGeUtils.getInstance().customEvents("点击分类侧边栏", params);
                HashMap<String, String> eat = new HashMap<>(16);
                eat.put("cid", cId);
                ServerLogManager.get().onEvent(context, 18, 15, eat);
            }
        });
        // Starts the load chain once all views and listeners are wired.
        loadData();
    }

    /**
     * tab选中监听
     */
    private void tabSelectedListener(int position) {
        // Re-tapping the current tab does nothing. Otherwise the selection flags, mPos and
        // nameSelected move to the tapped tab and the grid scrolls to that section's header,
        // placed 44dp below the top. Example: header stored at 5 puts item 5 at a 44dp offset.
        if (mPos != position) {
            centerLayoutManager.smoothScrollToPosition(dataBinding.rvTabCate, new RecyclerView.State(), mPos, position);
            childTitleList.get(position).setSelected(true);
            childTitleList.get(mPos).setSelected(false);
            tabAdapter.notifyDataSetChanged();
            mPos = position;
            nameSelected = childTitleList.get(position).getName();
            rightAdapter.notifyDataSetChanged();
            int selectedPos = childTitlePosMap.get(nameSelected);
            gridLayoutManager.scrollToPositionWithOffset(selectedPos, ScreenUtil.dip2px(getContext(), 44.0f));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Session tracking is paired with onPause below.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    /**
     * Refreshes the search hint first, then the category data whose results come back through the
     * view callbacks.
     */
    public void loadData() {
        basePresenter.setDefaultWord();
        basePresenter.loadData();
    }

    @Override
    public void loadRightListData(LevelCategoryResultBean bean) {
        // Rebuilds the right side from one response. Every state derived from the previous
        // response is cleared first, so stale header positions never reach the scroll listener.
        List<AdInfo> adInfoList = bean.getAdInfo();
        ArrayList<LevelCategoryChildren> categoryChildrenList = bean.getCategoryChildren();
        rightList.clear();
        childTitleList.clear();
        childTitlePosMap.clear();
        mTabIsShow = false;
        // With an ad, rows 0 and 1 are the first ad and the tab list itself; without one, a
        // placeholder string holds row 0 so header positions keep the same offset pattern.
        if (adInfoList != null && adInfoList.size() > 0) {
            rightList.add(adInfoList.get(0));
            rightList.add(childTitleList);
            // adInfoList不为空，tab隐藏
            dataBinding.rvTabCate.setVisibility(View.GONE);
        } else {
            rightList.add("null");
            dataBinding.rvTabCate.setVisibility(View.VISIBLE);
        }
        // Example: with an ad and sections A (two children) and B (one child), rightList becomes
        // [ad, tabs, A, a1, a2, B, b1] and the map stores A→2 and B→5.
        for (LevelCategoryChildren item : categoryChildrenList) {
            //tab是否显示
            if (item.getIsShow() == 1) {
                mTabIsShow = true;
            }
            boolean categlen = item.getGtCategoryChildrens() != null && item.getGtCategoryChildrens().size() > 0;
            // 只添加有二级分类的一级分类
            if (categlen) {
                rightList.add(item);
                if (item.getIsShow() == 1) {
                    childTitleList.add(new CateTabBean(item.getGatherName(), false, item.getIsShow()));
                }
                // The header index is recorded before its children are appended, so it points at
                // the header row itself.
                childTitlePosMap.put(item.getGatherName(), rightList.size() - 1);
                rightList.addAll(item.getGtCategoryChildrens());
            }
        }
        //tab不显示时，移除无广告时加的占位null
        if (!mTabIsShow) {
            // Removes only the placeholder string; the ad layout has none to remove.
            rightList.remove("null");
            dataBinding.rvTabCate.setVisibility(View.GONE);
        }
        // The left highlight is updated here, after the data arrives, so a gesture or click that
        // starts loadChild shows its selection only once the result comes back.
        leftAdapter.setCheckId(position);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.setList(rightList);
        rightAdapter.notifyDataSetChanged();
        // Each new category starts at the top of the grid with the first tab selected.
        dataBinding.rvCateList.scrollToPosition(0);
        mPos = 0;
        if (!childTitleList.isEmpty()) {
            nameSelected = childTitleList.get(mPos).getName();
            childTitleList.get(mPos).setSelected(true);
            tabAdapter.notifyDataSetChanged();
            //tab导航栏滚动到选中位置
            centerLayoutManager.scrollToPosition(mPos);
        }
    }

    @Override
    public void showPrompt(int code, String hint) {
        // An error hides both lists and shows the status page, whose button reruns loadData.
        dataBinding.leftlist.setVisibility(View.GONE);
        dataBinding.rvCateList.setVisibility(View.GONE);
        dataBinding.layoutStatusView.statusView.setVisibility(View.VISIBLE);
        dataBinding.layoutStatusView.statusView.showErrorPage(true, code, hint);
    }

    @Override
    public void showProgressView(boolean isHideLeftList) {
        // True hides the right grid while progress shows; false keeps it visible.
        dataBinding.rvCateList.setVisibility(isHideLeftList ? View.GONE : View.VISIBLE);
        dataBinding.layoutStatusView.statusView.showProgressView();
    }

    @Override
    public void hideProgressView() {
        dataBinding.layoutStatusView.statusView.dismissProgressView();
    }

    @Override
    public void loadLeftListData(CategoryRootResultBean.CategoryRoot mResult) {
        // The fixed entries are inserted into the returned list itself before it is copied into
        // leftList.
        List<CategoryBean> subCategory = mResult.getCategory();
        // An empty root list leaves the current views unchanged and loads no children.
        if (subCategory.size() <= 0) {
            return;
        }
        dataBinding.leftlist.setVisibility(View.VISIBLE);
        dataBinding.rvCateList.setVisibility(View.VISIBLE);

        CategoryBean brandBean = new CategoryBean();
        brandBean.setCategoryId("998");
        brandBean.setCategoryName("品牌");

        CategoryBean specialBean = new CategoryBean();
        specialBean.setCategoryId("999");
        specialBean.setCategoryName("特例品");

        CategoryBean discoverBean = new CategoryBean();
        discoverBean.setCategoryId("1000");
        discoverBean.setCategoryName("发现");
        // Brand goes first and the two other entries last, matching the index checks in the left
        // click listener.
        subCategory.add(0, brandBean);
        subCategory.add(specialBean);
        subCategory.add(discoverBean);
        leftList.clear();
        leftList.addAll(subCategory);
        // Each root load resets the selection to index 1 and loads that category's children.
        position = 1;
        leftAdapter.setCheckId(1);
        leftAdapter.notifyDataSetChanged();
        // 默认选中品牌后的第一个分类
        cateId = leftList.get(1).getCategoryId();
        //默认加载其二级分类
        basePresenter.loadChild(cateId);
    }

    @Override
    public void setDefaultSearch(String keyWord) {
        dataBinding.layoutSearchBagTitle.txtSearch.setText(keyWord);
        // The keyword is drawn in the gray hint color as a placeholder.
        dataBinding.layoutSearchBagTitle.txtSearch.setTextColor(getResources().getColor(R.color.gray_b2b2b2));
    }

    @Override
    public void updateSearchWords() {
        basePresenter.setDefaultWord();
    }

    @Override
    protected void writeBusUpdate(EventBean event) {
        super.writeBusUpdate(event);
        // Only this event id refreshes the unread badge; other events are left to the base class.
        if (event.getEvent() == 8201) {
            ViewUtil.setUnreadMsgState(dataBinding.layoutSearchBagTitle.cartnum);
        }
    }

    @Override
    public void updateTopBarPadding(boolean lightModel, boolean LollipopModel) {
        // All steps need the window and the status-bar view, so nothing changes once the fragment
        // is detached.
        if (getActivity() != null && getActivity().getWindow() != null && dataBinding != null && dataBinding.viewStatusBar != null) {
            // The status-bar placeholder is sized to the real status bar. A light mode paints both
            // white; otherwise the bar is black, or with LollipopModel false the placeholder is
            // hidden and content is no longer fitted to system windows.
            dataBinding.viewStatusBar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(context);
            dataBinding.viewStatusBar.setVisibility(View.VISIBLE);
            if (lightModel) {
                getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
                dataBinding.viewStatusBar.setBackgroundColor(Color.WHITE);
                getActivity().getWindow().setStatusBarColor(Color.WHITE);
            } else {
                if (LollipopModel) {
                    getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
                    getActivity().getWindow().setStatusBarColor(Color.BLACK);
                } else {
                    getActivity().getWindow().getDecorView().setFitsSystemWindows(false);
                    dataBinding.viewStatusBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_category;
    }

    @Override
    protected void netChange(boolean isConnect, int lastState) {
        super.netChange(isConnect, lastState);
        // Reconnecting reloads only while the grid is visible; once an error hid it, the reload
        // button is needed.
        if (isConnect && dataBinding.rvCateList.getVisibility() == View.VISIBLE) {
            loadData();
        }
    }

    @Override
    public void onClick(View view) {
        // Every path through the switch must reach onClickEventExit, so the early return below
        // calls it first.
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            // 搜索框
            case R.id.searchbar_no_click:
                Intent searchIntent = new Intent();
                searchIntent.setClass(context, SearchActivity.class);
                Bundle bundle = new Bundle();
                // Tells the search screen which screen opened it, using this class's name.
                bundle.putString("from", getClass().getName());
                searchIntent.putExtras(bundle);
                startActivity(searchIntent);
                ServerLogManager.get().onEvent(getActivity(), 33, 15);
                ZhuGeUtils.getInstance().customEvents("点击搜索框");
                break;
            // 打开消息管理
            case R.id.rel_shopbag:
                // 未登录时跳转登录
                if (!Session.get().isLogin()) {
                    RouterHelper.toLoginActivity();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                Intent intent2 = new Intent(getActivity(), MessageManagerActivity.class);
                startActivity(intent2);
                ServerLogManager.get().onEvent(getActivity(), 118, 11);
                break;
            // Same full reload as the status page button.
            case R.id.re_load:
                loadData();
                break;
            case R.id.rl_camera:
                // 申请搜图片权限
                PermissionMap.requestCameraSearchPermission(getActivity());
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
