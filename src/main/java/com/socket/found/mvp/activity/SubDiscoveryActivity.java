/*
 * Shows a two-column staggered grid of HomeDiscoveryListBean items under a fixed title, loaded
 * page by page through SubDiscoveryPresenter. foundListBeanList is the one list the adapter reads:
 * the paging callback replaces its contents, and like taps edit entries in place before telling
 * the presenter. Pull-to-refresh and the error button both clear the presenter's cache before
 * loading again, while load-more only defers to the base handler. Item taps open
 * FoundDetailVideoActivity with the item's position, type and discoveryId; like taps need a
 * logged-in session.
 */
package com.socket.found.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.R;
import com.socket.found.adapter.FoundListAdapter;
import com.socket.found.databinding.ActivitySubDiscoveryBinding;
import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.socket.found.mvp.presenter.SubDiscoveryPresenter;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.adapter.BaseItemClickListener;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.views.ptr.LoadMoreContainer;
import com.mimezo.base.views.ptr.ProvidePtrLoadMoreViewHandlerCallback;
import com.mimezo.base.views.ptr.PtrLoadMoreViewHandler;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.lib.paging.pagging.Paging;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SubDiscoveryActivity extends BaseEventActivity<ActivitySubDiscoveryBinding, SubDiscoveryPresenter> implements IBaseView, FoundListAdapter.FoundLuckClickListener, BaseItemClickListener<HomeDiscoveryListBean> {
    /**
     * Backing list shared with the adapter, so it is mutated in place and never reassigned after
     * initViews.
     */
    private List<HomeDiscoveryListBean> foundListBeanList;

    @Override
    protected int bindLayout() {
        return R.layout.activity_sub_discovery;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title("本周新文速递").bottomLineVisibility(android.view.View.GONE);
        foundListBeanList = new ArrayList<>();
        FoundListAdapter foundListAdapter = new FoundListAdapter(context, foundListBeanList);
        foundListAdapter.setClickListener(this);
        foundListAdapter.setItemClick(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.layoutSubDiscoveryList.ptrTarget.setLayoutManager(staggeredGridLayoutManager);
        dataBinding.layoutSubDiscoveryList.ptrLoadMoreFrame.setMoreThanOnePageShowFoot(false);
        dataBinding.layoutSubDiscoveryList.ptrTarget.setAdapter(foundListAdapter);
        // The callback clears and refills the list with result, so each delivery must hold every
        // item to show, not just the newest page.
        basePresenter.generatePagingParams(dataBinding.layoutSubDiscoveryList.ptrRoot, (result) -> {
            foundListBeanList.clear();
            foundListBeanList.addAll(result);
            dataBinding.layoutSubDiscoveryList.ptrTarget.notifyDataSetChanged();
        });
        dataBinding.layoutSubDiscoveryList.statusView.statusView
                .emptyMsg("暂时没有数据~")
                .subEmptyMsg("请稍后重新加载")
                .emptyDrawableRes(R.drawable.icon_data_error)
                .errorBtnName("重新加载")
                .errorBtnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Retry clears the presenter's cache before loading, matching the refresh path
                    // below.
                    basePresenter.clearCache();
                    basePresenter.loadData();
                    NBSActionInstrumentation.onClickEventExit();
                });

        dataBinding.layoutSubDiscoveryList.ptrRoot.setPtrLoadMoreViewHandler(new ProvidePtrLoadMoreViewHandlerCallback() {
            @Override
            public PtrLoadMoreViewHandler ptrLoadMoreViewHandler(View view, Paging paging) {
                return new PtrLoadMoreViewHandler(view, paging) {
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        // clearCache runs before the base refresh starts, so the refresh begins
                        // with an emptied cache.
                        basePresenter.clearCache();
                        super.onRefreshBegin(frame);
                    }

                    @Override
                    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                        // Load-more only calls the base handler and leaves the cache alone.
                        super.onLoadMore(loadMoreContainer);
                    }
                };
            }

        });

        // First load starts only after the adapter, paging callback, error button and refresh
        // handler are wired up.
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected SubDiscoveryPresenter initPresenter() {
        return new SubDiscoveryPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void onFoundClick(ImageView v, HomeDiscoveryListBean listBeans, int position) {
        // Guests are sent to login and the item is left unchanged.
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        int likeCount = foundListBeanList.get(position).getLikeCount();
        int like = foundListBeanList.get(position).isLike();

        // Flips the state locally before any server reply, e.g. like 1 with count 10 becomes like
        // 0 with 9, and like 0 with 10 becomes like 1 with 11.
        foundListBeanList.get(position).setLikeCount(like == 1 ? likeCount - 1 : likeCount + 1);
        foundListBeanList.get(position).setLike(like == 1 ? 0 : 1);

        dataBinding.layoutSubDiscoveryList.ptrTarget.notifyItemChanged(position);
        // Passes the like value read before the flip, so the presenter receives the old state,
        // along with the id from the clicked bean.
        basePresenter.isDiscoverLike(listBeans.getDiscoveryId(), like);
    }

    @Override
    public void onItemClick(HomeDiscoveryListBean data, int position) {
        Intent intent = new Intent();
        // Detail screen receives the grid position, the item type and its discoveryId as extras.
        intent.putExtra("position", position);
        intent.putExtra("type", data.getType());
        intent.putExtra("discoveryId", data.getDiscoveryId());
        intent.setClass(this, FoundDetailVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches go to the instrumentation first; the dispatch result is the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
