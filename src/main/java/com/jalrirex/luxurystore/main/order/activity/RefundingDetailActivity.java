/*
 * Shows one after-sales order, choosing one of five fragments from the order's progress. initViews
 * reads the "refundOrderId" extra and asks the presenter for the detail. On success the title
 * follows the order type and the flow value is mapped to a state index. showFragment uses that
 * index both to look up a fragment tag and, through instantFragment, to build the fragment when
 * none exists yet. Fragments are hidden and shown rather than replaced, so a fragment already
 * added under a state's tag is reused on later reloads. A load error shows a snackbar and closes
 * the screen after two seconds, and bus event code 8225 reloads the detail.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.bus.EventBean;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.databinding.ActivityRefundingDetailBinding;
import com.jalrirex.luxurystore.main.order.fragment.RefundCancledFragment;
import com.jalrirex.luxurystore.main.order.fragment.RefundCompletedFragment;
import com.jalrirex.luxurystore.main.order.fragment.RefundReceiptGoodsFragment;
import com.jalrirex.luxurystore.main.order.fragment.RefundReturnFragment;
import com.jalrirex.luxurystore.main.order.fragment.RefundServiceFragment;
import com.jalrirex.luxurystore.main.order.presenter.RefundingDetailPresenter;
import com.jalrirex.luxurystore.main.order.view.IRefundingDetailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：售后订单详情（申请退款、申请退货、取消申请、收到货物、完成退款）
 */
@NBSInstrumented
public class RefundingDetailActivity extends BaseEventActivity<ActivityRefundingDetailBinding, RefundingDetailPresenter> implements IRefundingDetailView {
    /**
     * Compared with the order's type in handleGetRefundOrderDetailSuccess; any other type leaves
     * the title unchanged.
     */
    public static final int TYPE_REFUND = 1; // 申请退货
    public static final int TYPE_EXCHANGE = 2; // 申请换货
    /**
     * Stored so a bus-triggered reload can request the same order again.
     */
    private String refundOrderId; // 售后单id

    @Override
    protected int bindLayout() {
        return R.layout.activity_refunding_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        refundOrderId = getIntent().getStringExtra("refundOrderId");
        // Nothing is shown until the presenter answers through handleGetRefundOrderDetailSuccess
        // or handleGetRefundOrderDetailError.
        basePresenter.getRefundOrderDetail(refundOrderId);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected RefundingDetailPresenter initPresenter() {
        return new RefundingDetailPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void handleGetRefundOrderDetailSuccess(RefundingDetail refundingDetail) {
        // The title is set here rather than in initViews because the type is only known once the
        // detail has loaded.
        int type = refundingDetail.getGtRefundOrders().getType();
        switch (type) {
            case TYPE_REFUND: // 申请退货
                getTitleBar().title("申请退货").bottomLineVisibility(View.GONE);
                break;
            case TYPE_EXCHANGE: // 申请换货
                getTitleBar().title("申请换货").bottomLineVisibility(View.GONE);
                break;
        }
        // Flow is mapped to an index into showFragment's tag list, e.g. flow 4 gives state 3
        // (RefundReceiptGoodsFragment) and flow 6 gives state 2 (RefundCancledFragment); flows
        // other than 2 to 6 keep the state as received.
        int flow = refundingDetail.getFlow();
        // 根据流程确定要显示的页面
        switch (flow) {
            case 2:
                refundingDetail.setState(0);
                break;
            case 3:
                refundingDetail.setState(1);
                break;
            case 4:
                refundingDetail.setState(3);
                break;
            case 5:
                refundingDetail.setState(4);
                break;
            case 6:
                refundingDetail.setState(2);
                break;
        }
        showFragment(refundingDetail);
    }

    @Override
    public void handleGetRefundOrderDetailError(String msg) {
        SnackBarUtil.showSnackBar(this, msg);
        // The activity is captured so the delayed task can finish this screen 2000 ms after the
        // snackbar appears.
        RefundingDetailActivity instance = RefundingDetailActivity.this;
        // A Handler built without arguments posts to the calling thread's looper, so finish runs
        // on that same thread.
        new Handler().postDelayed(() -> {
            instance.finish();
        }, 2000L);
    }

    @Override
    public void showFragment(RefundingDetail refundingDetail) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Index i holds the tag of the fragment that instantFragment builds for state i, so this
        // order and the switch there must stay in step.
        String[] tabTags = new String[]{"RefundServiceFragment", "RefundReturnFragment", "RefundCancledFragment",
            "RefundReceiptGoodsFragment", "RefundCompletedFragment"};
        List<String> listTabTags = new ArrayList<>(Arrays.asList(tabTags));
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // A fragment already added under this state's tag is reused; otherwise a new one is built
        // from the current detail.
        Fragment fragment = supportFragmentManager.findFragmentByTag(listTabTags.get(refundingDetail.getState()));
        if (fragment == null) {
            fragment = instantFragment(refundingDetail);
        }
        // 先隐藏所有的Fragment
        for (int i = 0; i < listTabTags.size(); i++) {
            // Every added fragment among the five tags is hidden so that only the chosen one is
            // visible after the commit.
            Fragment f = supportFragmentManager.findFragmentByTag(listTabTags.get(i));
            if (f != null && f.isAdded()) {
                ft.hide(f);
            }
        }
        // 选中的显示出来
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            // Added under the state's tag so that the next showFragment call finds it with
            // findFragmentByTag.
            ft.add(R.id.fl_container, fragment, listTabTags.get(refundingDetail.getState()));
        }
        // 提交事务
        ft.commitAllowingStateLoss();
        // commitAllowingStateLoss lets the transaction go through even after state has been saved,
        // and executePendingTransactions applies it at once so a following call sees the fragment
        // as added.
        supportFragmentManager.executePendingTransactions();
    }

    /**
     * 描述：实列化fragment
     */
    private Fragment instantFragment(RefundingDetail refundingDetail) {
        // The whole detail is passed as a Parcelable under "refundingDetail"; states outside 0 to
        // 4 fall back to RefundServiceFragment.
        Bundle bundle = new Bundle();
        bundle.putParcelable("refundingDetail", refundingDetail);
        switch (refundingDetail.getState()) {
            case 0:
                return RefundServiceFragment.newInstance(bundle);
            case 1:
                return RefundReturnFragment.newInstance(bundle);
            case 2:
                return RefundCancledFragment.newInstance(bundle);
            case 3:
                return RefundReceiptGoodsFragment.newInstance(bundle);
            case 4:
                return RefundCompletedFragment.newInstance(bundle);
            default:
                return RefundServiceFragment.newInstance(bundle);
        }
    }

    @Override
    protected void writeBusUpdate(EventBean event) {
        super.writeBusUpdate(event);
        // Only events with the first flag set are handled; the flag is cleared at the end, so
        // another delivery of the same event object returns here.
        if (!event.isFirst()) {
            return;
        } else if (isFinishing() || isDestroyed()) {
            // A finishing or destroyed activity is recreated instead of reloading the detail.
            recreate();
            return;
        }
        // Code 8225 requests the detail again for the stored refundOrderId, which redoes the title
        // and fragment choice.
        if (event.getEvent() == 8225) {
            basePresenter.getRefundOrderDetail(refundOrderId);
        }
        event.setFirst(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches are reported to NBSGestureInstrument before the superclass dispatches them.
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
