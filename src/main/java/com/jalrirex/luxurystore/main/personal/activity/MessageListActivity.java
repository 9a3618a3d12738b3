/*
 * Lists the notices of one message category, chosen by the "action" extra, and routes a tapped
 * notice to a screen picked by its category id and then by its type or jump type string. The
 * presenter pages results into a list that the adapter shares; a long press confirms, asks the
 * presenter to delete, and marks the item deleted locally, and deleteSuccess reloads only when no
 * undeleted item remains. Each resume fetches the unread count, saves it to preferences and posts
 * a bus event. initEvents hands msgType to the presenter before the first load, so initViews must
 * have read it first.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.mvp.activity.FoundDetailVideoActivity;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultChildBean;
import com.jalrirex.luxurystore.beans.InitMyJalriRexNewResultBean;
import com.jalrirex.luxurystore.databinding.ActivityMessageManagerBinding;
import com.jalrirex.luxurystore.main.order.activity.OrderDetailActivity;
import com.jalrirex.luxurystore.main.order.activity.RefundingDetailActivity;
import com.jalrirex.luxurystore.main.personal.adapter.MessageListCategoryAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.MessageListPresenter;
import com.jalrirex.luxurystore.main.personal.view.IMessageView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class MessageListActivity extends BaseEventActivity<ActivityMessageManagerBinding, MessageListPresenter> implements IMessageView {

    /**
     * Category read from the "action" extra; stays 0 when there are no extras.
     */
    private int msgType;
    /**
     * Backing list handed to the adapter; its contents are replaced in place so the adapter keeps
     * the same reference.
     */
    private final List<GetMyNoticeListResultChildBean.ResultDTO> getMyNoticeLists = new ArrayList<>();
    private MessageListCategoryAdapter messageListCategoryAdapter;
    /**
     * Rebuilt on every long press.
     */
    private BaseDialog cancleDialog;
    /**
     * True when every item in the list is marked deleted after the last deletion; reset to true
     * before each scan.
     */
    private boolean isEmpty = true;

    @Override
    protected int bindLayout() {
        return R.layout.activity_message_manager;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when the key is absent.
            msgType = bundle.getInt("action");
        }
        //默认暂无消息
        dataBinding.lvMessageManagerList.statusView.statusView.
                emptyMsg(getResources().getString(R.string.empty_msg)).
                emptyDrawableRes(R.drawable.icon_no_message);
        //根据消息类型设置标题
        switch (msgType) {
            case 1:
                getTitleBar().title(getResources().getString(R.string.order_msg));
                break;
            case 2:
                getTitleBar().title(getResources().getString(R.string.account_msg));
                break;
            case 3:
                getTitleBar().title(getResources().getString(R.string.promotion_msg));
                break;
            case 4:
                getTitleBar().title(getResources().getString(R.string.system_msg));
                break;
            case 6:
                getTitleBar().title(getResources().getString(R.string.interactive_msg));
                break;
        }
        getTitleBar().bottomLineVisibility(View.GONE);
        setEmptyViewConnerBackground();
        messageListCategoryAdapter = new MessageListCategoryAdapter(this, getMyNoticeLists);
        dataBinding.lvMessageManagerList.ptrTarget.setAdapter(messageListCategoryAdapter);
        // Each paging result replaces the whole list (clear, then addAll), so the callback must
        // deliver every row that should be shown.
        basePresenter.generatePagingParams(dataBinding.lvMessageManagerList.ptrRoot, result -> {
            getMyNoticeLists.clear();
            getMyNoticeLists.addAll(result);
            messageListCategoryAdapter.notifyDataSetChanged();
        });
    }


    @Override
    protected void initEvents() {
        dataBinding.lvMessageManagerList.ptrTarget.setOnItemClickListener((parent, view, position, id) -> {
            GetMyNoticeListResultChildBean.ResultDTO resultDTO = messageListCategoryAdapter.getItem(position);
            if (resultDTO == null) {
                return;
            }
            // categoryId is cast to int before matching; categories without a case do nothing on
            // tap.
            switch (((int) resultDTO.getCategoryId())) {
                case 3://营销
                    // Both times are compared in milliseconds; once the end time has passed, the
                    // snackbar shows and no page opens.
                    if (System.currentTimeMillis() > resultDTO.getEndTime()) {
                        SnackBarUtil.showSnackBar(this, "优惠促销已结束");
                        return;
                    }
                    // Brand links use fromType 2 while category and special links use fromType 3,
                    // all with fromId 31; an unknown jump type does nothing.
                    switch (resultDTO.getJumpType()) {
                        case "1": { //H5页面链接
                            // A web link with an empty URL is ignored.
                            if (!TextUtils.isEmpty(resultDTO.getUrl())) {
                                WebLaunchRoute.with(this).title(resultDTO.getJumpTitle()).
                                        visitUrl(resultDTO.getUrl()).launch();
                            }
                        }
                        break;
                        case "3":   //商品品牌
                            ProductListRoute.with(this)
                                    .fromId(31)
                                    .fromType(2)
                                    .title(resultDTO.getJumpTitle())
                                    .brandId(resultDTO.getJumpId())
                                    .launch();
                            break;
                        case "2":    //商品分类
                            ProductListRoute.with(this)
                                    .fromId(31)
                                    .fromType(3)
                                    .title(resultDTO.getJumpTitle())
                                    .cId(resultDTO.getJumpId())
                                    .launch();
                            break;
                        case "4":    //商品专题
                            ProductListRoute.with(this)
                                    .fromId(31)
                                    .fromType(3)
                                    .title(resultDTO.getJumpTitle())
                                    .specialId(resultDTO.getJumpId())
                                    .launch();
                            break;
                        case "5":    //商品sku详情页
                            RouterHelper.toProductDetailActivity(resultDTO.getJumpId());
                            break;
                        default:
                    }
                    break;
                case 2:   //账户类
                    // Type "1" opens a web page using the same URL for the page and its help link;
                    // other types besides "2" do nothing.
                    switch (resultDTO.getType()) {
                        case "1":
                            WebLaunchRoute.with(this).title("我的珍豆").visitUrl(resultDTO.getZpBeansWithUrl()).helpUrl(resultDTO.getZpBeansWithUrl()).isActivity(false).launch();
                            break;
                        case "2"://点击跳转到优惠卡券页面
                            startActivity(new Intent(this, CouponsActivity.class));
                            break;
                    }
                    break;
                case 1: //订单和售后物流
                    // Without a related order id there is nothing to open.
                    if (TextUtils.isEmpty(resultDTO.getRelateOrderId())) {
                        return;
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Returning here keeps the string switch below from receiving a null type,
                    // which would throw.
                    if (TextUtils.isEmpty(resultDTO.getType())) return;
                    // Types map to an order flag: "1" and "3" give "2", "2", "4", "5", "16" and
                    // "17" give "1", "14" and "15" give "3"; "6" and "7" open the refund detail
                    // with only the order id, and other types do nothing.
                    switch (resultDTO.getType()) {
                        case "1":
                        case "3":
                            bundle.putString("orderId", resultDTO.getRelateOrderId());
                            bundle.putString("orderSn", resultDTO.getRelateOrderNo());
                            bundle.putString("orderFlag", "2");
                            intent.setClass(this, OrderDetailActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case "2":
                        case "4":
                        case "5":
                        case "16":
                        case "17":
                            bundle.putString("orderId", resultDTO.getRelateOrderId());
                            bundle.putString("orderSn", resultDTO.getRelateOrderNo());
                            bundle.putString("orderFlag", "1");
                            intent.setClass(this, OrderDetailActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case "6":
                        case "7":
                            Intent intentRefunding = new Intent(this, RefundingDetailActivity.class);
                            intentRefunding.putExtra("refundOrderId", resultDTO.getRelateOrderId());
                            startActivity(intentRefunding);
                            break;
                        case "14":
                        case "15":
                            bundle.putString("orderId", resultDTO.getRelateOrderId());
                            bundle.putString("orderSn", resultDTO.getRelateOrderNo());
                            bundle.putString("orderFlag", "3");
                            intent.setClass(this, OrderDetailActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                    }
                    break;
                case 4://系统类
                    // Types "1", "2" and "8" open the member center page, "3" to "7" open the plus
                    // page with entrance=3, and "9" opens the product reminder.
                    switch (resultDTO.getType()) {
                        case "1":
                        case "2":
                        case "8":
                            WebLaunchRoute.with(this).title(getString(R.string.personal_myvip))
                                    .visitUrl(ZpLuxuryApi.API_HOST_MEMBERCENTER)
                                    .helpUrl(ZpLuxuryApi.API_HOST_ZP_MEMBER_HELP)
                                    .isActivity(false)
                                    .launch();
                            break;
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                            WebLaunchRoute.with(this)
                                    .zgFromKey("消息中心")
                                    .visitUrl(BaseApi.API_PLUS_URL + "?entrance=3")
                                    .isActivity(false)
                                    .isFromPlusPay(true)
                                    .launch();
                            break;
                        case "9":        //商品提醒
                            // A status above 0 opens the product only when its id is non-empty; a
                            // status of 0 or below shows the off-shelf snackbar instead.
                            if (resultDTO.getProductStatus() > 0) {
                                if (!TextUtils.isEmpty(resultDTO.getProductId())) {
                                    RouterHelper.toProductDetailActivity(resultDTO.getProductId());
                                }
                            } else {
                                SnackBarUtil.showSnackBar(MessageListActivity.this, "商品已下架");
                            }
                    }
                    break;
                case 6://互动
                    // Resource type, discovery id and comment id are passed as extras to the video
                    // detail screen.
                    Intent mIntent = new Intent();
                    mIntent.putExtra("type", resultDTO.getResourceType());
                    mIntent.putExtra("discoveryId", resultDTO.getDiscoveryInfoId());
                    mIntent.putExtra("commentId", resultDTO.getCommentId());
                    mIntent.setClass(this, FoundDetailVideoActivity.class);
                    this.startActivity(mIntent);
                    break;
            }
        });

        //长按删除
        dataBinding.lvMessageManagerList.ptrTarget.setOnItemLongClickListener((parent, view, position, id) -> {
            // The position from the long press indexes the current list; the delete request is
            // sent before the item is marked locally.
            cancleDialog = DialogUtils.initTipDialog(this, "确定要删除吗？", "取消", null, "确定", (dialog, choiceId) -> {
                cancleDialog.dismiss();
                // E.g. with three items, two already deleted, deleting the third leaves none
                // undeleted, so isEmpty stays true and deleteSuccess reloads; any undeleted item
                // sets it false and skips the reload.
                isEmpty = true;
                basePresenter.deleteMessage(getMyNoticeLists.get(position).getCategoryId() + "", getMyNoticeLists.get(position).getNoticeId() + "");
                getMyNoticeLists.get(position).setDelete(true);
                for (int i = 0; i < getMyNoticeLists.size(); i++) {
                    if (getMyNoticeLists.get(i).isDelete() == false) {
                        isEmpty = false;
                        break;
                    }
                }
                // Redraws so the adapter can reflect the item's deleted flag.
                messageListCategoryAdapter.notifyDataSetChanged();
            });
            cancleDialog.show();
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
        if (basePresenter != null) {
            // The category must be set before loading so the request targets the right message
            // type.
            basePresenter.msgType = msgType;
            basePresenter.loadData();
        }
    }

    @Override
    protected MessageListPresenter initPresenter() {
        return new MessageListPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        // Unread count is refreshed on every resume, e.g. after returning from a detail screen.
        basePresenter.getUnReadMsgNumber();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the analytics resume call so the session is closed.
        MobclickAgent.onPause(this);
    }

    public void setEmptyViewConnerBackground() {
        ViewUtil.setEmptyViewConnerBackground(this, dataBinding.lvMessageManagerList.statusView.statusView);
    }

    @Override
    public void getUnReadMessageNum(InitMyJalriRexNewResultBean initJalriRexBeans) {
        // A null bean or empty count stores 0; otherwise the string is parsed, e.g. "5" stores 5.
        if (initJalriRexBeans != null && !TextUtils.isEmpty(initJalriRexBeans.getUnreadCount())) {
            SharePreUtil.saveIntData("userUnreadNum", Integer.parseInt(initJalriRexBeans.getUnreadCount()));
        } else {
            SharePreUtil.saveIntData("userUnreadNum", 0);
        }
        // Posted whether or not a count was present, after the value is saved.
        BusUtils.putBus(8201);
    }

    @Override
    public void deleteSuccess() {
        // Reloads only when the last deletion left no undeleted items.
        if (isEmpty) {
            basePresenter.loadData();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // These lifecycle callbacks wrap the superclass call between instrumentation begin and end
        // calls.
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
        // The stop event is reported before the superclass call, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
