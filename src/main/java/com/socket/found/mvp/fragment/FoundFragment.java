package com.socket.found.mvp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.R;
import com.socket.found.adapter.FoundListAdapter;
import com.socket.found.databinding.FragmentFoundBinding;
import com.socket.found.mvp.activity.FoundDetailVideoActivity;
import com.socket.found.mvp.activity.SubDiscoveryActivity;
import com.socket.found.mvp.model.FoundDetailBean;
import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.socket.found.mvp.presenter.FoundPresenter;
import com.socket.found.mvp.view.IFoundView;
import com.mimezo.base.adapter.BaseItemClickListener;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.UnreadMsgUtil;
import com.mimezo.base.views.TipNumberView;
import com.mimezo.base.views.ptr.LoadMoreContainer;
import com.mimezo.base.views.ptr.ProvidePtrLoadMoreViewHandlerCallback;
import com.mimezo.base.views.ptr.PtrLoadMoreViewHandler;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.lib.paging.pagging.Paging;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab fragment for the discovery feed: a two-column staggered grid with pull-to-refresh and
 * load-more, a search bar, a message badge and a like toggle on each card.
 */
@NBSInstrumented
public class FoundFragment extends BaseTabFragment<FragmentFoundBinding, FoundPresenter> implements IFoundView, BaseItemClickListener<HomeDiscoveryListBean>, FoundListAdapter.FoundLuckClickListener {
    //是否返回隐藏顶部搜索栏
    private boolean isHiddenSearch;
    /**
     * Shared with the adapter by reference and only ever changed in place, never reassigned. Item
     * positions index straight into it.
     */
    private List<HomeDiscoveryListBean> foundListBeanList;

    /**
     * The "isHiddenSearch" boolean in args hides the top search bar.
     */
    public static FoundFragment newInstance(Bundle args) {
        FoundFragment fragment = new FoundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, the search bar stays visible.
     */
    public static FoundFragment newInstance() {
        return new FoundFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_found;
    }

    @Override
    protected FoundPresenter initPresenter() {
        return new FoundPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        // Without arguments isHiddenSearch keeps its default of false.
        if (getArguments() != null) {
            isHiddenSearch = getArguments().getBoolean("isHiddenSearch");
        }
        // Created before the adapter because the adapter holds this same list instance.
        foundListBeanList = new ArrayList<>();
        FoundListAdapter foundListAdapter = new FoundListAdapter(context, foundListBeanList);
        foundListAdapter.setClickListener(this);
        foundListAdapter.setItemClick(this);

        dataBinding.layoutFoundSearch.txtSearch.setText(getString(R.string.home_search_default_hint));
        StaggeredGridLayoutManager mLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.layoutFoundList.ptrTarget.setLayoutManager(mLayout);
        dataBinding.layoutFoundList.ptrLoadMoreFrame.setMoreThanOnePageShowFoot(false);
        dataBinding.layoutFoundList.ptrTarget.setAdapter(foundListAdapter);
        dataBinding.layoutFoundList.ptrTarget.setHasFixedSize(true);
        // Each delivered list replaces the whole contents instead of being appended, so the grid
        // shows exactly the last list received.
        basePresenter.generatePagingParams(dataBinding.layoutFoundList.ptrRoot, foundList -> {
            foundListBeanList.clear();
            foundListBeanList.addAll(foundList);
            dataBinding.layoutFoundList.ptrTarget.notifyDataSetChanged();
        });
        // The two status setups differ only in subEmptyMsg. Hidden-search mode shows no secondary
        // empty message.
        if (isHiddenSearch) {
            dataBinding.layoutFoundSearch.relTopBar.setVisibility(View.GONE);
            dataBinding.layoutFoundList.statusView.statusView
                    .emptyMsg("\u6682\u65f6\u6ca1\u6709\u6570\u636e~")
                    .emptyDrawableRes(R.drawable.icon_data_error)
                    .errorBtnName("\u91cd\u65b0\u52a0\u8f7d")
                    .errorBtnClickListener(v -> {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // The cache is cleared before reloading, the same order as in
                        // onRefreshBegin.
                        basePresenter.clearCache();
                        basePresenter.loadData();
                        NBSActionInstrumentation.onClickEventExit();
                    });
        } else {
            dataBinding.layoutFoundList.statusView.statusView
                    .emptyMsg("\u6682\u65f6\u6ca1\u6709\u6570\u636e~")
                    .subEmptyMsg("\u8bf7\u7a0d\u540e\u91cd\u65b0\u52a0\u8f7d")
                    .emptyDrawableRes(R.drawable.icon_data_error)
                    .errorBtnName("\u91cd\u65b0\u52a0\u8f7d")
                    .errorBtnClickListener(v -> {
                        // Same retry order as above: clear the cache, then load.
                        NBSActionInstrumentation.onClickEventEnter(v);
                        basePresenter.clearCache();
                        basePresenter.loadData();
                        NBSActionInstrumentation.onClickEventExit();
                    });
        }
        //为购物车进行赋值
        setUnreadMsgState(dataBinding.layoutFoundSearch.cartnum);
        // Pull-to-refresh clears the presenter cache before the base refresh starts. Load-more
        // keeps the default behaviour and leaves the cache alone.
        dataBinding.layoutFoundList.ptrRoot.setPtrLoadMoreViewHandler(new ProvidePtrLoadMoreViewHandlerCallback() {
            @Override
            public PtrLoadMoreViewHandler ptrLoadMoreViewHandler(View view, Paging paging) {
                return new PtrLoadMoreViewHandler(view, paging) {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        // Must run before super, which begins the refresh.
                        basePresenter.clearCache();
                        super.onRefreshBegin(frame);
                    }

                    @Override
                    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                        super.onLoadMore(loadMoreContainer);
                    }
                };
            }
        });
        // The first load runs only after the adapter, the paging callback and the refresh handler
        // are all in place.
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {
        // The camera entry in the shared search layout is hidden on this tab.
        dataBinding.layoutFoundSearch.rlCamera.setVisibility(View.GONE);
        dataBinding.layoutFoundSearch.searchbarNoClick.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            RouterHelper.toSearchActivity();
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.layoutFoundSearch.relShopbag.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Every path ends with onClickEventExit, so each enter is matched by exactly one exit.
            if (!Session.get().isLogin()) {
                RouterHelper.toLoginActivity();
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            RouterHelper.toMessageManagerActivity();
            NBSActionInstrumentation.onClickEventExit();
        });
    }



    /**
     * Three modes. Pic mode gives a white window status bar and a white placeholder. restatusbar
     * fits system windows with a black status bar. Otherwise content draws under the status bar
     * and the placeholder is hidden.
     */
    @Override
    public void updateTopBarPadding(boolean isPicMode, boolean restatusbar) {
        // Does nothing if the binding, activity, window or decor view is missing.
        if (dataBinding != null && getActivity() != null && getActivity().getWindow() != null
                && getActivity().getWindow().getDecorView() != null) {
            // The placeholder is sized to the status bar height before the mode decides whether it
            // stays visible.
            dataBinding.viewStatusBar.getLayoutParams().height = ScreenUtil.getStatusBarHeight(context);
            dataBinding.viewStatusBar.setVisibility(View.VISIBLE);
            if (isPicMode) {
                getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
                dataBinding.viewStatusBar.setBackgroundColor(Color.WHITE);
                getActivity().getWindow().setStatusBarColor(Color.WHITE);
            } else if (restatusbar) {
                getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
                getActivity().getWindow().setStatusBarColor(Color.BLACK);
            } else {
                getActivity().getWindow().getDecorView().setFitsSystemWindows(false);
                dataBinding.viewStatusBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void writeBusUpdate(EventBean bean) {
        super.writeBusUpdate(bean);
        // 8201 refreshes the unread badge. 8247 carries a FoundDetailBean whose position is the
        // one put into the detail intent in onItemClick.
        if (bean.getEvent() == 8201) {
            setUnreadMsgState(dataBinding.layoutFoundSearch.cartnum);
        } else if (bean.getEvent() == 8247) {
            FoundDetailBean foundDetailBean = (FoundDetailBean) bean.getObject();
            int position = foundDetailBean.getPosition();
            // A negative position means there is no row to update.
            if (position < 0) return;
            // Any value other than 1 is stored as 0.
            foundListBeanList.get(position).setLike(foundDetailBean.isLike() == 1 ? 1 : 0);
            foundListBeanList.get(position).setLikeCount(foundDetailBean.getLikeCount());
            dataBinding.layoutFoundList.ptrTarget.notifyItemChanged(position);
        }
    }

    /**
     * Shows the badge only when the total unread count is above 0. At 0 or below it is hidden.
     */
    private static void setUnreadMsgState(TipNumberView cartnum) {
        if (UnreadMsgUtil.getTotalUnreadNum() > 0) {
            UnreadMsgUtil.show(cartnum, UnreadMsgUtil.getTotalUnreadNum());
        } else cartnum.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(HomeDiscoveryListBean item, int position) {
        // Type 0 opens SubDiscoveryActivity with no extras. Every other type opens the detail
        // screen with its position, type and id.
        if (item.getType() == 0) {
            context.startActivity(new Intent(context, SubDiscoveryActivity.class));
        } else {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("type", item.getType());
            intent.putExtra("discoveryId", item.getDiscoveryId());
            intent.setClass(requireActivity(), FoundDetailVideoActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void updateSearchWord(String text) {
        // Null or empty text falls back to the default hint.
        dataBinding.layoutFoundSearch.txtSearch.setText(TextUtils.isEmpty(text) ? getString(R.string.home_search_default_hint) : text);
    }

    /**
     * Optimistic toggle: the row is updated locally first, then the request is sent. If the user
     * is not logged in, nothing changes and the login screen opens.
     */
    @Override
    public void onFoundClick(ImageView imageView, HomeDiscoveryListBean item, int position) {
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        int likeCount = foundListBeanList.get(position).getLikeCount();
        int isLikeNum = foundListBeanList.get(position).isLike();
        // Example: isLike 1 with likeCount 10 becomes 0 with 9. isLike 0 with 10 becomes 1 with
        // 11.
        foundListBeanList.get(position).setLikeCount(isLikeNum == 1 ? likeCount - 1 : likeCount + 1);
        foundListBeanList.get(position).setLike(isLikeNum == 1 ? 0 : 1);
        dataBinding.layoutFoundList.ptrTarget.notifyItemChanged(position);
        // Passes the state from before the toggle, not the new one.
        basePresenter.isDiscoverLike(item.getDiscoveryId(), isLikeNum);
    }

}
