/*
 * Shows a paged, pull-to-refresh list of items waiting for an evaluation. It can be scoped to one
 * order or labelled with a tab title. newInstance packs the page type and either the order id or
 * the title into the arguments. Those arguments go to both this fragment and its presenter.
 * initViews styles the list and connects the adapter to the presenter's paging callback. It loads
 * at once only when an order id is present; otherwise it waits for loadData.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewListviewBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.adapter.ToEvaluateAdapter;
import com.jalrirex.luxurystore.main.order.presenter.ToEvaluatePresenter;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;

/**
 * 待评价列表
 */
@NBSInstrumented
public class ToEvaluateFragment extends BaseLazyMvpFragment<LayoutPtrCommonNewListviewBinding, ToEvaluatePresenter> implements IBaseView {

    private ToEvaluateAdapter toEvaluateAdapter;
    private String orderId;

    private String title;

    /**
     * Only one of orderId and title is stored: a non-null orderId wins and the title is dropped. A
     * fragment built for one order therefore reports an empty title.
     */
    public static ToEvaluateFragment newInstance(int toPage, String title, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", toPage);
        if (orderId != null) {
            bundle.putString("orderId", orderId);
        } else {
            bundle.putString("title", title);
        }
        ToEvaluateFragment fragment = new ToEvaluateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ToEvaluatePresenter initPresenter() {
        return new ToEvaluatePresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // Reads the order id stored by newInstance; it stays null when the fragment was built
            // with a title instead.
            orderId = (String) getArguments().get("orderId");
        }
        dataBinding.statusView.statusView.emptyMsg("暂无待评价商品哦～")
                .emptyDrawableRes(R.drawable.icon_no_order).emptyBtnName("去逛逛")
                .emptyBtnClickListener(v -> {
                    SkipUtil.goToHome(context, 0);
                    getActivity().finish();
                });
        dataBinding.ptrTarget.setDivider(ContextCompat.getDrawable(context, R.drawable.transparent));
        dataBinding.ptrTarget.setDividerHeight(0);
        dataBinding.ptrTarget.setBackgroundResource(R.drawable.transparent);
        // The cast assumes the list sits in a parent with margin layout params. The 5dp side
        // margins and 8dp top margin are converted to pixels by dip2px.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) dataBinding.ptrTarget.getLayoutParams();
        marginLayoutParams.leftMargin = ScreenUtil.dip2px(context, 5);
        marginLayoutParams.rightMargin = ScreenUtil.dip2px(context, 5);
        marginLayoutParams.topMargin = ScreenUtil.dip2px(context, 8);

        setEmptyViewConnerBackground();

        toEvaluateAdapter = new ToEvaluateAdapter(context, new ArrayList<>());
        dataBinding.ptrTarget.setAdapter(toEvaluateAdapter);
        // Each page of results replaces the adapter's whole list and redraws it. The order id is
        // passed so the presenter can scope its requests to that order when one is set.
        basePresenter.generatePagingParams(dataBinding.ptrRoot, resultItems -> {
            toEvaluateAdapter.setList(resultItems);
            toEvaluateAdapter.notifyDataSetChanged();
        }, orderId);
        // Only an order-scoped list loads immediately; a titled list is filled when loadData is
        // called.
        if (StringUtil.isNotNull(orderId)) {
            basePresenter.loadData();
        }
    }

    public void setEmptyViewConnerBackground() {
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(context, dataBinding.statusView.statusView);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void loadData() {
        // Guards against loadData arriving before the presenter has been created.
        if (basePresenter != null) {
            basePresenter.loadData();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.layout_ptr_common_new_listview;
    }

    /**
     * 回调该方法动态获取title
     */
    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // Re-reads the title from the arguments on every call and caches it in the field that
        // getSelfTag uses.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.title = bundle.getString("title");
        }
        return this.title == null ? "" : this.title;
    }

    @Override
    public String getSelfTag() {
        // Returns an empty tag until getCurrentTitle has filled the title field.
        return this.title == null ? "" : this.title;
    }

}
