/*
 * Shows one paged list of product reviews inside a tab of the review screen. initViews reads the
 * tab title from the arguments and sets up the empty-state view. It then hands the pull-to-refresh
 * root to the presenter, whose callback creates the adapter on the first delivery and refreshes it
 * on later ones. loadData runs lazily, and again when the network returns while the list is still
 * empty. The counts that come back through updateEvaluationCount go to the parent
 * ProductEvaluationFragment so it can relabel its tabs.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentProductEvaluationChildBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.product.adapter.EvaluateListAdapter;
import com.jalrirex.luxurystore.main.product.presenter.ProductEvaluationChildPresenter;
import com.jalrirex.luxurystore.main.product.view.IProductEvaluationChildView;
import com.jalrirex.luxurystore.utils.ViewUtil;

/**
 * 描述：评价子Fragment
 */
public class ProductEvaluationChildFragment extends BaseLazyMvpFragment<FragmentProductEvaluationChildBinding, ProductEvaluationChildPresenter> implements IProductEvaluationChildView {

    /**
     * Tab title from the "title" argument; stays null without arguments, in which case
     * getCurrentTitle falls back to "全部".
     */
    private String title;

    /**
     * The bundle becomes the fragment's arguments, so it outlives recreation;
     * ProductEvaluationFragment fills it with "title", "productCode" and "isList", and
     * initPresenter passes the same bundle on to the presenter.
     */
    public static ProductEvaluationChildFragment newInstance(Bundle bundle) {
        ProductEvaluationChildFragment productEvaluationChildFragment = new ProductEvaluationChildFragment();
        productEvaluationChildFragment.setArguments(bundle);
        return productEvaluationChildFragment;
    }

    /**
     * Created on the first presenter callback rather than here, so the list gets an adapter only
     * once data has been delivered.
     */
    private EvaluateListAdapter mAdapter;

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");//获取标题名称
        }
        // The message and image shown by the status view when the presenter reports no reviews.
        dataBinding.lvEvaluateList.statusView.statusView
                .emptyMsg("还没有小伙伴晒单哦")
                .emptyDrawableRes(R.drawable.icon_no_evaluation);
        dataBinding.lvEvaluateList.ptrTarget.setDividerHeight(0);
        // The list starts with GONE visibility; nothing in this class switches it back.
        dataBinding.lvEvaluateList.ptrTarget.setVisibility(View.GONE);
        setEmptyViewConnerBackground();
        // The callback receives the whole list each time: the first call builds the adapter and
        // attaches it, later calls swap the list in and redraw, so the same adapter instance
        // serves every page.
        basePresenter.generatePagingParams(dataBinding.lvEvaluateList.ptrRoot, list -> {
            if (mAdapter == null) {
                this.mAdapter = new EvaluateListAdapter(getActivity(), list, false, getChildFragmentManager());
                dataBinding.lvEvaluateList.ptrTarget.setAdapter(this.mAdapter);
            } else {
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected ProductEvaluationChildPresenter initPresenter() {
        return new ProductEvaluationChildPresenter(getActivity(), this, getArguments());
    }

    @Override
    public String getSelfTag() {
        return null;
    }

    public void setEmptyViewConnerBackground() {
        // Both helpers need a Context, so the styling is skipped when the fragment is not attached
        // to an activity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewUtil.addNewConnerHeadView2(activity, dataBinding.lvEvaluateList.ptrTarget,
                    ScreenUtil.dip2px(activity, 5.0F), false);
            ViewUtil.setEmptyViewConnerBackground(activity, dataBinding.lvEvaluateList.statusView.statusView);
        }
    }

    /**
     * 懒加载重新刷新
     */
    @Override
    public void loadData() {
        basePresenter.loadData();
    }

    /**
     * 获取标题名称
     */
    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // Rereads the arguments instead of relying on initViews having run, so a title is
        // available whenever it is asked for.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }
        return title == null ? "全部" : title;
    }

    /**
     * 更新评价数据
     *
     * @param totalCount    总数
     * @param imgTotalCount 晒图总数
     */
    @Override
    public void updateEvaluationCount(String totalCount, String imgTotalCount) {
        // Counts are forwarded only when the parent is a ProductEvaluationFragment; under any
        // other parent they are dropped.
        if (getParentFragment() != null && getParentFragment() instanceof ProductEvaluationFragment) {
            ((ProductEvaluationFragment) getParentFragment()).updateEvaluationCount(totalCount, imgTotalCount);
        }
    }

    /**
     * 网络状态监听
     *
     * @param isConnection 网络状态
     */
    @Override
    protected void netChange(boolean isConnection, int connectionType) {
        super.netChange(isConnection, connectionType);
        if (isConnection) {
            // Refetches on reconnection only while the status view reports empty, so a list that
            // already loaded is not reloaded.
            if (dataBinding.lvEvaluateList.statusView.statusView != null && dataBinding.lvEvaluateList.statusView.statusView.isEmpty()) {
                loadData();
            }
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_product_evaluation_child;
    }
}
