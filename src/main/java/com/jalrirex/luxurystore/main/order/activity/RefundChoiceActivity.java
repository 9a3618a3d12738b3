/*
 * Shows the goods of one order that can be returned or exchanged, in a pull-to-refresh list with a
 * header row for the order number. initViews reads the "ordersn" extra and sets up the status view
 * and the list. It then hands the list root, a page callback and the order number to the presenter
 * before calling loadData, so the callback is in place for the first load. Each delivered page
 * replaces the adapter's rows, while handleLoadRefundChoiceSuccess separately fills the header and
 * gives the adapter the whole RefundChoice. A bus event with code 8224 reloads the data, and the
 * lifecycle overrides wrap the superclass calls with NBS instrumentation and MobclickAgent page
 * tracking.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.views.ptr.StatusView;
import com.mimezo.mvplib.bus.EventBean;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.RefundChoice;
import com.jalrirex.luxurystore.databinding.ActivityRefundChoiceBinding;
import com.jalrirex.luxurystore.main.order.adapter.RefundableGoodsListAdapter;
import com.jalrirex.luxurystore.main.order.presenter.RefundChoicePresenter;
import com.jalrirex.luxurystore.main.order.view.IRefundChoiceView;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;

/**
 * 描述：可退换的货品列表页面
 */
@NBSInstrumented
public class RefundChoiceActivity extends BaseEventActivity<ActivityRefundChoiceBinding, RefundChoicePresenter> implements IRefundChoiceView {
    /**
     * Created once in initViews; both the paging callback and handleLoadRefundChoiceSuccess feed
     * data into it.
     */
    private RefundableGoodsListAdapter refundableGoodsListAdapter;
    /**
     * Found inside the inflated header view rather than the activity layout, so it is only set
     * once initViews has inflated that header.
     */
    private TextView tv_order_number; // 订单编号

    @Override
    protected int bindLayout() {
        return R.layout.activity_refund_choice;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra gives null here, and the value is passed to the presenter unchanged.
        String ordersn = getIntent().getStringExtra("ordersn");
        getTitleBar().title("退换货");
        // Every intercept callback returns false, so StatusView still does its own handling; the
        // error and empty callbacks first make the list itself visible again.
        dataBinding.lvRefundableGoodsList.statusView.statusView.emptyDrawableRes(R.drawable.icon_goods_list_empty).emptyMsg("暂无退换货的商品哦～")
            .intercept(new StatusView.OnInterceptListener() {
                @Override
                public boolean showProgressView() {
                    return false;
                }

                @Override
                public boolean dismissProgressView() {
                    return false;
                }

                @Override
                public boolean showErrorPage(int code, String message) {
                    dataBinding.lvRefundableGoodsList.ptrTarget.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean showEmptyPage() {
                    dataBinding.lvRefundableGoodsList.ptrTarget.setVisibility(View.VISIBLE);
                    return false;
                }
            });
        // A transparent divider with zero height removes the separator lines between rows.
        dataBinding.lvRefundableGoodsList.ptrTarget.setDivider(getResources().getDrawable(R.drawable.transparent));
        dataBinding.lvRefundableGoodsList.ptrTarget.setDividerHeight(0);
        // 设置空布局的圆角背景
        setEmptyViewConnerBackground();
        // Inflated with the list as parent but attachToRoot false, so the view gets ListView
        // layout params while addHeaderView does the attaching; the header is added before
        // setAdapter, which older ListView versions require.
        View view = getLayoutInflater().inflate(R.layout.layout_refund_choice_head, dataBinding.lvRefundableGoodsList.ptrTarget, false);
        tv_order_number = (TextView) view.findViewById(R.id.tv_order_number);
        dataBinding.lvRefundableGoodsList.ptrTarget.addHeaderView(view);
        refundableGoodsListAdapter = new RefundableGoodsListAdapter(this, new ArrayList<>());
        dataBinding.lvRefundableGoodsList.ptrTarget.setAdapter(refundableGoodsListAdapter);
        // The callback swaps in each page the presenter delivers and redraws the list; ordersn is
        // passed through to the presenter alongside it.
        basePresenter.generatePagingParams(dataBinding.lvRefundableGoodsList.ptrRoot, pageListData -> {
            refundableGoodsListAdapter.setList(pageListData);
            refundableGoodsListAdapter.notifyDataSetChanged();
        }, ordersn);
        // Runs after generatePagingParams so the first load already reports through the registered
        // callback.
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {
    } 

    @Override
    protected RefundChoicePresenter initPresenter() {
        return new RefundChoicePresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // MobclickAgent.onResume is called after super.onResume, inside the NBS begin/end bracket.
        MobclickAgent.onResume(this);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 描述：带边距空布局
     */
    public void setEmptyViewConnerBackground() {
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(this, dataBinding.lvRefundableGoodsList.statusView.statusView);
    }

    @Override
    public void handleLoadRefundChoiceSuccess(RefundChoice refundChoice) {
        // The header text is only replaced for a non-empty order number, so a blank value keeps
        // whatever the header already shows.
        if (!TextUtils.isEmpty(refundChoice.getOrderSn())) {
            tv_order_number.setText("订单编号：" + refundChoice.getOrderSn());
        }
        // The adapter receives the full response in addition to the paged rows set by the paging
        // callback.
        refundableGoodsListAdapter.setRefundChoice(refundChoice);
    }

    @Override
    protected void writeBusUpdate(EventBean event) {
        super.writeBusUpdate(event);
        // Only event code 8224 triggers a reload; every event is still passed to the superclass
        // first.
        if (event.getEvent() == 8224) {
            basePresenter.loadData();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to NBSGestureInstrument before normal dispatch, and the
        // superclass result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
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
