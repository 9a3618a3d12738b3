/*
 * Shows a pull-to-refresh, paged list of either orders that can still be returned or exchanged, or
 * existing refund and exchange records, chosen by the "type" argument, where 1 means the record
 * list. initViews reads the arguments, sets the matching empty state and list spacing, creates the
 * adapter and gives the presenter a callback that replaces the adapter's whole list with each
 * result. Cancel and delete dialogs pass the confirmed refundOrderId to the presenter. The
 * presenter then reports back through the handle methods, which show a snackbar and, on success,
 * post two bus codes.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.RefundListResultBean;
import com.jalrirex.luxurystore.databinding.LayoutPtrCommonNewLoadmoreListviewBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.activity.RefundingDetailActivity;
import com.jalrirex.luxurystore.main.order.adapter.RefundListAdapter;
import com.jalrirex.luxurystore.main.order.presenter.RefundListPresenter;
import com.jalrirex.luxurystore.main.order.view.IRefundListView;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;

public class RefundListFragment extends BaseLazyMvpFragment<LayoutPtrCommonNewLoadmoreListviewBinding, RefundListPresenter> implements IRefundListView {
    /**
     * 1 selects the refund and exchange record list; any other value selects eligible orders,
     * including 0 when the argument is missing.
     */
    private int type;
    private String title;
    private RefundListAdapter refundListAdapter;
    private BaseDialog deleteDialog;
    private BaseDialog cancleReufndDialog;
    private BaseDialog cancleExchanngeDialog;
    public static RefundListFragment newInstance(Bundle bundle) {
        RefundListFragment listFragment = new RefundListFragment();
        listFragment.setArguments(bundle);
        return listFragment;
    }


    @Override
    protected int bindLayout() {
        return R.layout.layout_ptr_common_new_loadmore_listview;
    }

    @Override
    protected RefundListPresenter initPresenter() {
        // The presenter gets the same arguments bundle that initViews later reads type and title
        // from.
        return new RefundListPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            title = arguments.getString("title");
        }
        // With no arguments, type stays 0, so this branch shows the eligible-orders empty message.
        if(type!=1){
            //可申请退换货订单
            dataBinding.statusView.statusView.emptyDrawableRes(R.drawable.icon_no_order).emptyMsg("暂无可申请退换货的订单哦～");
        }else{
            //1,退换货列表
            dataBinding.statusView.statusView.emptyDrawableRes(R.drawable.icon_no_refund).emptyMsg("暂无退换货的商品哦～");
        }
        dataBinding.ptrTarget.setClipToPadding(false);
        dataBinding.ptrTarget.setDividerHeight(ScreenUtil.dip2px(context,8));
        // Top padding equals the divider height, so the first card gets the same 8dp gap as
        // between cards. clipToPadding(false) lets rows scroll through that padding.
        dataBinding.ptrTarget.setPadding(ScreenUtil.dip2px(context,5),dataBinding.ptrTarget.getDividerHeight(),ScreenUtil.dip2px(context,5),0);
        // 设置空页面显示
        setEmptyViewConnerBackground();
        refundListAdapter = new RefundListAdapter(this, new ArrayList<>(), type);
        dataBinding.ptrTarget.setAdapter(refundListAdapter);
        // The paging source depends on type, but both callbacks replace the whole adapter list and
        // then redraw it.
        if(type!=1){
            //可申请退换货订单
            basePresenter.generatePagingParamsAfterService(dataBinding.ptrRoot,list -> {
                refundListAdapter.setList(list);
                refundListAdapter.notifyDataSetChanged();
            });
        }else {
            //1,退换货列表
            basePresenter.generatePagingParamsOrderRefunds(dataBinding.ptrRoot,list -> {
                refundListAdapter.setList(list);
                refundListAdapter.notifyDataSetChanged();
            });
        }

    }

    @Override
    public void initEvents() {
        // Item click and long press are wired only for the record list. Eligible-order rows get no
        // row listeners here.
        if(type==1){
            //点击列表
            dataBinding.ptrTarget.setOnItemClickListener((adapterView, view, i, l) -> {
                // The click position is used directly as the list index, so rows must map
                // one-to-one to the adapter list.
                RefundListResultBean.RefundListItem item = refundListAdapter.getList().get(i);
                Intent intent = new Intent(context, RefundingDetailActivity.class);
                intent.putExtra("refundOrderId", item.getRefundOrderId());
                startActivity(intent);
            });
            //长按列表 删除
            dataBinding.ptrTarget.setOnItemLongClickListener((adapterView, view, i, l) -> {
                RefundListResultBean.RefundListItem item = refundListAdapter.getItem(i);
                showDeleteDialog(item.getRefundOrderId());
                return true;
            });
        }
    }

    public void setEmptyViewConnerBackground() {
        ViewUtil.setEmptyViewConnerBackgroundWithMargin(context, dataBinding.statusView.statusView);
    }

    public void showCancleExchangeDialog(String refundOrderId){
        // The dialog is kept in a field so the confirm lambda can dismiss it. Each call builds a
        // new dialog and overwrites the field. The keep button has no listener.
        cancleExchanngeDialog =
                DialogUtils.initTipDialog(context, "确认取消换货申请吗？",
                        "暂不取消", null,
                        "取消申请",
                        (dialog, which) -> {
                            cancleExchanngeDialog.dismiss();
                            // Cancelling an exchange and cancelling a return call the same
                            // presenter method; only the prompt differs.
                            basePresenter.cancleRefundOrders(refundOrderId);
                        });
        cancleExchanngeDialog.show();
    }
    public void showCancleReufndDialog(String refundOrderId){
        cancleReufndDialog =
                DialogUtils.initTipDialog(context, "确认取消退货申请吗？",
                        "暂不取消", null,
                        "取消申请",
                        (dialog, which) -> {
                            cancleReufndDialog.dismiss();
                            basePresenter.cancleRefundOrders(refundOrderId);
                        });
        cancleReufndDialog.show();
    }
    /**
     * Long press on a record leads here. Deletion goes to the presenter only after the delete
     * button is pressed.
     */
    public void showDeleteDialog(String refundOrderId){
        deleteDialog =
                DialogUtils.initTipDialog(context, "申请记录删除后无法恢复，确认删除吗？",
                        "取消", null,
                        "删除",
                        (dialog, which) -> {
                            deleteDialog.dismiss();
                            basePresenter.deleteRefundOrders(refundOrderId);
                        });
        deleteDialog.show();
    }


    @Override
    public void loadData() {
        // loadData can run before the presenter exists; this guard skips loading rather than
        // failing.
        if (basePresenter == null) {
            return;
        }
        basePresenter.loadData();
    }

    @Override
    public String getSelfTag() {
        // A missing title yields an empty tag rather than null.
        return title == null ? "" : title;
    }

    @Override
    public CharSequence getCurrentTitle(Resources mResources) {
        return title == null ? "" : title;
    }

    @Override
    public void handleCancleRefundOrdersSuccess() {
        SnackBarUtil.showSnackBar(this,"取消成功");
        // Posts the same pair of bus codes as a successful delete.
        BusUtils.putBus(new int[]{8217, 8216});
    }

    @Override
    public void handleCancleRefundOrdersError(String msg) {
        // The presenter's error message is shown unchanged, and no bus event is sent on failure.
        SnackBarUtil.showSnackBar(this,msg);
    }

    @Override
    public void handleDeleteRefundOrdersSuccess() {
        SnackBarUtil.showSnackBar(this,"删除成功");
        BusUtils.putBus(new int[]{8217, 8216});
    }

    @Override
    public void handleDeleteRefundOrdersError(String msg) {
        SnackBarUtil.showSnackBar(this,msg);
    }

}
