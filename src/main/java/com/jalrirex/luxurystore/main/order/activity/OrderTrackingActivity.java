/*
 * Order tracking screen: a pull-to-refresh list of tracking steps under a header with the order
 * number and the domestic and overseas carrier details. The presenter fills both parts, sending
 * list pages through the callback given to generatePagingParams and header data through
 * setHeadData. The isEmpty flag, shared by all of these, starts true and turns false as soon as
 * any header field or list row holds data, and it never turns back. The status view hooks use it
 * to keep the list visible over the empty and error pages, and netChange uses it to reload when
 * the network returns while nothing has been shown. Header buttons copy a tracking number or open
 * a phone dialog for each carrier.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.ptr.StatusView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;
import com.jalrirex.luxurystore.databinding.ActivityOrderTrackingBinding;
import com.jalrirex.luxurystore.databinding.OrderTrackingListHeadBinding;
import com.jalrirex.luxurystore.main.order.adapter.ScheduleListAdapter;
import com.jalrirex.luxurystore.main.order.presenter.OrderTrackingPresenter;
import com.jalrirex.luxurystore.main.order.view.IOrderTrackingView;

/**
 * 订单跟踪 Activity
 */
@NBSInstrumented
public class OrderTrackingActivity extends BaseEventActivity<ActivityOrderTrackingBinding, OrderTrackingPresenter>
        implements IOrderTrackingView, View.OnClickListener {

    /**
     * Null until the first page arrives in the paging callback, which creates it; later pages
     * reuse it.
     */
    private ScheduleListAdapter mAdapter;
    private OrderTrackingListHeadBinding orderTrackingListHeadBinding;

    /**
     * Set only by setHeadData when the bean carries a number; while null, the matching phone click
     * does nothing.
     */
    private String domesticFreighterPhone;
    private String overseasFreighterPhone;

    /**
     * True until any data has been shown; it is cleared in setHeadData and in the paging callback.
     */
    private boolean isEmpty = true;

    @Override
    protected OrderTrackingPresenter initPresenter() {
        return new OrderTrackingPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_tracking;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        getTitleBar().title("订单跟踪");

        initTopView(dataBinding.lvOrderTrackingList.ptrTarget);
        // A transparent drawable with a height of zero removes the default dividers between
        // tracking rows.
        dataBinding.lvOrderTrackingList.ptrTarget.setDivider(ContextCompat.getDrawable(this, R.drawable.transparent));
        dataBinding.lvOrderTrackingList.ptrTarget.setDividerHeight(0);
        dataBinding.lvOrderTrackingList.statusView.statusView
                .emptyMsg("暂时无法获取订单跟踪信息,请稍后重试")
                .emptyDrawableRes(R.drawable.icon_no_track)
                .intercept(new StatusView.OnInterceptListener() {
                    @Override
                    public boolean showEmptyPage() {
                        // Once something has been shown, the list is made visible again when the
                        // status view switches to its empty page, so a loaded header or loaded
                        // rows stay on screen. Every hook returns false; what false means is up to
                        // StatusView.
                        if (!isEmpty) {
                            dataBinding.lvOrderTrackingList.ptrTarget.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean showErrorPage(int code, String codeMsg) {
                        // The same rule for the error page: a failed refresh does not hide data
                        // that is already on screen.
                        if (!isEmpty) {
                            dataBinding.lvOrderTrackingList.ptrTarget.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }

                    @Override
                    public boolean showProgressView() {
                        return false;
                    }

                    @Override
                    public boolean dismissProgressView() {
                        return false;
                    }
                });

        basePresenter.generatePagingParams(dataBinding.lvOrderTrackingList.ptrRoot, datas -> {
            // The first page builds the adapter around the list it receives; later pages swap
            // their list in and notify, so the same adapter and header stay attached.
            if (mAdapter == null) {
                mAdapter = new ScheduleListAdapter(this, datas);
                dataBinding.lvOrderTrackingList.ptrTarget.setAdapter(mAdapter);
            } else {
                mAdapter.setList(datas);
                mAdapter.notifyDataSetChanged();
            }
            // Combining with the old value makes the flag sticky. Starting true, a page of 0 rows
            // leaves it true, a page of 3 rows makes it false, and a later empty page gives false
            // && true = false.
            isEmpty = isEmpty && datas.size() == 0;

        });

        // Starts the first request after the paging callback has been registered, so the first
        // result has a handler.
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {

    }

    /**
     * 初始化 列表头视图
     *
     * @param mPtrTarget 目标视图
     */
    private void initTopView(ListView mPtrTarget) {
        // Inflating with the ListView as parent but attachToRoot false gives the header layout
        // params suited to the list without adding it as a child; addHeaderView then places it as
        // the list's first row.
        orderTrackingListHeadBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.order_tracking_list_head, mPtrTarget, false);

        orderTrackingListHeadBinding.atvOverseasTrackIdCopy.setOnClickListener(this);
        orderTrackingListHeadBinding.atvOverseasFreighterPhone.setOnClickListener(this);
        orderTrackingListHeadBinding.atvDomesticTrackIdCopy.setOnClickListener(this);
        orderTrackingListHeadBinding.atvDomesticFreighterPhone.setOnClickListener(this);

        mPtrTarget.addHeaderView(orderTrackingListHeadBinding.getRoot());
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Each early return calls onClickEventExit itself, so every enter above is matched by
        // exactly one exit on every path. Copy buttons use the text currently shown in the header,
        // while phone buttons use the numbers that setHeadData stored.
        switch (view.getId()) {
            case R.id.atv_domestic_track_id_copy:
                String trackId = orderTrackingListHeadBinding.atvDomesticTrackId.getText().toString();
                if (TextUtils.isEmpty(trackId)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                StringUtil.copyOrderId(this, null, trackId);
                break;
            case R.id.atv_domestic_freighter_phone:
                if (!StringUtil.isNotNull(domesticFreighterPhone)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The dialog gets a prompt made from a call label followed by the number, and the
                // bare number as a separate argument.
                DialogUtils.showPhoneDialog(this, "拨打电话" + domesticFreighterPhone, domesticFreighterPhone);
                break;
            case R.id.atv_overseas_track_id_copy:
                String mjNo = orderTrackingListHeadBinding.atvOverseasTrackId.getText().toString();
                if (TextUtils.isEmpty(mjNo)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                StringUtil.copyOrderId(this, null, mjNo);
                break;
            case R.id.atv_overseas_freighter_phone:
                if (!StringUtil.isNotNull(overseasFreighterPhone)) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                DialogUtils.showPhoneDialog(this, "拨打电话" + overseasFreighterPhone, overseasFreighterPhone);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void setHeadData(String orderId, OrderTrackingResultBean bean) {
        // The order number is handled before the null check on bean, so an order number alone
        // still shows its row and clears isEmpty.
        if (StringUtil.isNotNull(orderId)) {
            orderTrackingListHeadBinding.llOrderId.setVisibility(View.VISIBLE);
            orderTrackingListHeadBinding.atvOrderId.setText(orderId);
            isEmpty = false;
        } else {
            orderTrackingListHeadBinding.llOrderId.setVisibility(View.GONE);
        }

        if (bean == null) {
            return;
        }

        // 国内段
        if (StringUtil.isNotNull(bean.getExpressName()) ||
                StringUtil.isNotNull(bean.getExpressSn()) ||
                StringUtil.isNotNull(bean.getOfficalPhone())) {
            // Reached when at least one of the three domestic fields is present; otherwise the
            // whole block is hidden. Within it each field toggles its own views, and any present
            // field clears isEmpty. For example, a bean with only an express number shows this
            // block with the number and its copy button, and hides the carrier name and phone
            // views.
            orderTrackingListHeadBinding.llDomestic.setVisibility(View.VISIBLE);

            if (StringUtil.isNotNull(bean.getExpressName())) {
                orderTrackingListHeadBinding.atvDomesticFreighter.setVisibility(View.VISIBLE);
                orderTrackingListHeadBinding.atvDomesticFreighter.setText(bean.getExpressName());
                isEmpty = false;
            } else {
                orderTrackingListHeadBinding.atvDomesticFreighter.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(bean.getExpressSn())) {
                orderTrackingListHeadBinding.atvDomesticTrackId.setVisibility(View.VISIBLE);
                orderTrackingListHeadBinding.atvDomesticTrackIdCopy.setVisibility(View.VISIBLE);
                orderTrackingListHeadBinding.atvDomesticTrackId.setText(bean.getExpressSn());
                isEmpty = false;
            } else {
                orderTrackingListHeadBinding.atvDomesticTrackId.setVisibility(View.GONE);
                orderTrackingListHeadBinding.atvDomesticTrackIdCopy.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(bean.getOfficalPhone())) {
                // A present number is only stored for the click handler; this path leaves the
                // phone view's visibility unchanged.
                domesticFreighterPhone = bean.getOfficalPhone();
                isEmpty = false;
            } else {
                orderTrackingListHeadBinding.atvDomesticFreighterPhone.setVisibility(View.GONE);
            }
        } else {
            orderTrackingListHeadBinding.llDomestic.setVisibility(View.GONE);
        }

        // 海外段
        if (StringUtil.isNotNull(bean.getLongfxName()) ||
                StringUtil.isNotNull(bean.getMjNo()) ||
                StringUtil.isNotNull(bean.getLongfxPhone())) {
            // The same rules as the domestic block, applied to the overseas carrier name, tracking
            // number and phone.
            orderTrackingListHeadBinding.llOverseas.setVisibility(View.VISIBLE);

            if (StringUtil.isNotNull(bean.getLongfxName())) {
                orderTrackingListHeadBinding.atvOverseasFreighter.setVisibility(View.VISIBLE);
                orderTrackingListHeadBinding.atvOverseasFreighter.setText(bean.getLongfxName());
                isEmpty = false;
            } else {
                orderTrackingListHeadBinding.atvOverseasFreighter.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(bean.getMjNo())) {
                orderTrackingListHeadBinding.atvOverseasTrackId.setVisibility(View.VISIBLE);
                orderTrackingListHeadBinding.atvOverseasTrackIdCopy.setVisibility(View.VISIBLE);
                orderTrackingListHeadBinding.atvOverseasTrackId.setText(bean.getMjNo());
                isEmpty = false;
            } else {
                orderTrackingListHeadBinding.atvOverseasTrackId.setVisibility(View.GONE);
                orderTrackingListHeadBinding.atvOverseasTrackIdCopy.setVisibility(View.GONE);
            }

            if (StringUtil.isNotNull(bean.getLongfxPhone())) {
                overseasFreighterPhone = bean.getLongfxPhone();
                isEmpty = false;
            } else {
                orderTrackingListHeadBinding.atvOverseasFreighterPhone.setVisibility(View.GONE);
            }
        } else {
            orderTrackingListHeadBinding.llOverseas.setVisibility(View.GONE);
        }
    }

    @Override
    protected void netChange(boolean isConnection, int type) {
        super.netChange(isConnection, type);
        // Reloads only when the connection is back and nothing has been displayed yet; a screen
        // that already shows data is left as it is.
        if (isConnection && isEmpty) {
            basePresenter.loadData();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Like the lifecycle overrides below, this only adds an instrumentation call around the
        // superclass behavior.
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
