/*
 * Shows one pending return or exchange request and lets the user send the goods back or cancel the
 * request. The arguments bundle carries a parcelled RefundingDetail, which loadData reads into the
 * fields and views. The courier list from that detail fills expressList, which the list dialog
 * adapter shares. The user picks a courier in a dialog, types a waybill number and submits it
 * through the presenter; cancelling also goes through the presenter. The presenter answers through
 * the handle*Success/Error callbacks. loadData uses the adapter built in initEvents, so initEvents
 * must run before loadData.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ImageListItem;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;
import com.jalrirex.luxurystore.beans.RefundOrderDetail;
import com.jalrirex.luxurystore.beans.RefundReceiver;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.databinding.FragmentRefundReturnBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.base.CommonListTextDialogAdapter;
import com.jalrirex.luxurystore.main.order.activity.RefundScheduleListActivity;
import com.jalrirex.luxurystore.main.order.presenter.RefundReturnPresenter;
import com.jalrirex.luxurystore.main.order.view.IRefundReturnView;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 退换货详情
 */
@NBSInstrumented
public class RefundReturnFragment extends BaseLazyMvpFragment<FragmentRefundReturnBinding, RefundReturnPresenter> implements IRefundReturnView, View.OnClickListener {

    /**
     * 退货
     */
    public static final int TYPE_REFUND = 1;
    /**
     * 换货
     */
    public static final int TYPE_EXCHANGE = 2;

    /**
     * The return/exchange detail taken from the arguments in loadData; stays null until then, and
     * every click handler checks it before use.
     */
    private RefundingDetail refundingDetail;

    /**
     * Built in initEvents over the expressList instance below, so filling that list in loadData
     * and then notifying the adapter is enough to update the courier dialog.
     */
    private CommonListTextDialogAdapter expressListDialogAdapter;
    /**
     * Final so the adapter and this fragment keep pointing at the same list object; loadData
     * appends the couriers from the detail to it.
     */
    private final List<OrderTrackingResultBean.ExpresBean> expressList = new ArrayList<>();
    /**
     * The courier the user picked in the dialog; null until a pick is made, and addExpressInfo
     * refuses to submit while it is null.
     */
    private OrderTrackingResultBean.ExpresBean currentExpress;
    /**
     * Built once on first use and then reused, so the adapter's check index survives between
     * openings.
     */
    private BaseDialog expressDialog;
    /**
     * Rebuilt on every cancel tap; the confirm lambda reads this field to dismiss whichever dialog
     * is current.
     */
    private BaseDialog cancleExchanngeDialog;
    private BaseDialog cancleReufndDialog;

    /**
     * The bundle is expected to carry the parcelable under the key "refundingDetail"; it goes both
     * to loadData and, through getArguments, to the presenter.
     */
    public static RefundReturnFragment newInstance(Bundle bundle) {
        RefundReturnFragment returnFragment = new RefundReturnFragment();
        returnFragment.setArguments(bundle);
        return returnFragment;
    }

    @Override
    protected RefundReturnPresenter initPresenter() {
        // Hands the presenter the same arguments bundle that loadData later reads.
        return new RefundReturnPresenter(context, this, getArguments());
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_refund_return;
    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // Returns the same fixed label as getSelfTag.
        return "寄回商品";
    }

    @Override
    public String getSelfTag() {
        return "寄回商品";
    }

    @Override
    protected void initViews() {
        // The waybill entry area is always shown on this screen, because the request here is still
        // waiting for the goods to be sent back.
        dataBinding.layoutRefundAddressInfo.llEditExpressInfo.setVisibility(View.VISIBLE);
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(Color.TRANSPARENT);
        // Strikes through the market price; loadData later replaces these paint flags with
        // strike-through plus anti-aliasing when both prices are shown.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Only wires listeners and builds the courier adapter; no data is bound here.
     */
    @Override
    public void initEvents() {
        //高亮
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setMovementMethod(LinkMovementMethod.getInstance());

        //退货进度列表
        dataBinding.layoutRefundScheduleState.llRefundScheduleList.setOnClickListener(this);
        //复制退货地址
        dataBinding.layoutRefundAddressInfo.tvRefundAddressInfoCopy.setOnClickListener(this);
        //选择快递公司
        dataBinding.layoutRefundAddressInfo.llChoiceExpressCompany.setOnClickListener(this);
        //提交快递信息
        dataBinding.layoutRefundAddressInfo.tvSubmitExpressInfo.setOnClickListener(this);
        //复制退货编号
        dataBinding.layoutRefundApplyInfo.tvRefundNumberCopy.setOnClickListener(this);
        //取消按钮
        dataBinding.tvCancleRefund.setOnClickListener(this);

        //退货快递公司列表
        expressListDialogAdapter = new CommonListTextDialogAdapter(context, expressList);
    }

    /**
     * 拼图片
     *
     * @param imageListItemList 图片集合
     */
    private void drawImageList(List<ImageListItem> imageListItemList) {
        // Clears images left by an earlier call, so calling again replaces the images instead of
        // stacking them.
        if (dataBinding.layoutRefundApplyInfo.llUploadImages.getChildCount() > 0) {
            dataBinding.layoutRefundApplyInfo.llUploadImages.removeAllViews();
        }

        // Collects every URL first, so each thumbnail's click handler can hand the full list to
        // the viewer.
        ArrayList<String> images = new ArrayList<>();
        for (ImageListItem imageListItem : imageListItemList) {
            images.add(imageListItem.getUrl());
        }

        // Each item inflates without attaching, then addView adds it, so the items keep the
        // container's layout params.
        for (int i = 0; i < images.size(); i++) {
            View imageRoot =
                    getLayoutInflater().inflate(R.layout.item_common_grd_pic_choose, dataBinding.layoutRefundApplyInfo.llUploadImages, false);//根据布局文件生成View对象
            RoundedImageView ivImage = imageRoot.findViewById(R.id.item_grid_image);//从布局中获取图片控件
            ivImage.isAllCorner(true);
            // Each URL passes through CommonUtil.replaceUrl with "180_" before loading, with a
            // white drawable as the placeholder.
            ImageLoadUtil.loadImage("RefundReturnFragment", context, CommonUtil.replaceUrl(images.get(i), "180_"), ivImage, R.drawable.white);
            // The lambda needs an effectively final copy of the loop index; tapping the third
            // image opens the viewer at position 2 of the same list.
            int finalI = i;
            imageRoot.setOnClickListener(v -> {
                // The enter and exit instrumentation calls wrap the handler body as a pair.
                NBSActionInstrumentation.onClickEventEnter(v);
                BigImageBean bigImageBean = new BigImageBean();
                bigImageBean.setPosition(finalI);
                bigImageBean.setImageList(images);
                bigImageBean.setShowDelete(false);
                BigImageActivity.loadZoom(getActivity(), bigImageBean);
                NBSActionInstrumentation.onClickEventExit();
            });
            dataBinding.layoutRefundApplyInfo.llUploadImages.addView(imageRoot);
        }
    }

    /**
     * 显示快递公司列表
     */
    private void showExpressDialog() {
        // The item listener can use the expressDialog field, because the field is assigned before
        // the dialog is ever shown.
        if (expressDialog == null) {
            expressDialog = DialogUtils.initListDialog(context, "请选择快递公司", expressListDialogAdapter, (parent, view, position, id) -> {
                expressDialog.dismiss();
                // The adapter position indexes expressList directly, so the adapter must list
                // expressList in the same order.
                currentExpress = expressList.get(position);
                expressListDialogAdapter.setCheckIndex(position);
                dataBinding.layoutRefundAddressInfo.tvExpressCompanyName.setText(currentExpress.getExpressName());
            });
        }
        expressDialog.show();
    }

    /**
     * 填写快递信息
     */
    private void addExpressInfo() {
        // Checks run in a fixed order: the courier first, then the waybill number; the first
        // failure shows a snackbar and nothing is submitted.
        if (currentExpress == null) {
            SnackBarUtil.showSnackBar(this, "请选择快递公司");
            return;
        }
        if (TextUtils.isEmpty(dataBinding.layoutRefundAddressInfo.etExpressNumber.getText().toString())) {
            SnackBarUtil.showSnackBar(this, "请填写运单号");
            return;
        }

        // Requires refundingDetail and its refund order, both set by loadData; the courier id is
        // turned into a string by concatenating it with "".
        basePresenter.updateRefundWaybill(refundingDetail.getGtRefundOrders().getRefundOrderId(),
                currentExpress.getExpressId() + "",
                currentExpress.getExpressName(), dataBinding.layoutRefundAddressInfo.etExpressNumber.getText().toString());
    }

    public void showCancleExchangeDialog(final String refundOrderId) {
        // Confirming dismisses the dialog and then asks the presenter to cancel; the other button
        // has no listener and only closes the dialog.
        cancleExchanngeDialog = DialogUtils.initTipDialog(context, "确认取消换货申请吗？", "暂不取消", null, "取消申请", (dialog, which) -> {
            cancleExchanngeDialog.dismiss();
            basePresenter.cancleRefundOrders(refundOrderId);
        });
        cancleExchanngeDialog.show();
    }

    public void showCancleReufndDialog(final String refundOrderId) {
        // Same flow as the exchange dialog, with only the prompt text changed; both end in the
        // same presenter call.
        cancleReufndDialog = DialogUtils.initTipDialog(context, "确认取消退货申请吗？", "暂不取消", null, "取消申请", (dialog, which) -> {
            cancleReufndDialog.dismiss();
            basePresenter.cancleRefundOrders(refundOrderId);
        });
        cancleReufndDialog.show();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the progress-list branch uses this intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_refund_schedule_list:
                // Each early return calls onClickEventExit itself, because the return skips the
                // paired exit call at the end of the method.
                if (null == refundingDetail || null == refundingDetail.getGtRefundOrders()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                intent.setClass(context, RefundScheduleListActivity.class);
                // The progress screen gets only the refund order id and loads its own data from
                // it.
                intent.putExtra("refundOrderId", refundingDetail.getGtRefundOrders().getRefundOrderId());
                startActivity(intent);
                break;
            case R.id.tv_cancle_refund:
                if (null == refundingDetail || null == refundingDetail.getGtRefundOrders()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The request type picks the dialog wording: TYPE_REFUND (1) shows the return
                // prompt and TYPE_EXCHANGE (2) the exchange prompt; any other value shows nothing.
                switch (refundingDetail.getGtRefundOrders().getType()) {
                    case TYPE_REFUND:
                        showCancleReufndDialog(refundingDetail.getGtRefundOrders().getRefundOrderId());
                        break;
                    case TYPE_EXCHANGE:
                        showCancleExchangeDialog(refundingDetail.getGtRefundOrders().getRefundOrderId());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_refund_address_info_copy:
                //复制退货地址
                if (null == refundingDetail || null == refundingDetail.getRefundAddress()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // Joins the receiver's name, phone and address with single spaces, for example "A
                // B C", so the pasted text keeps all three fields.
                String refundAddress = refundingDetail.getRefundAddress().getPerson() + " " +
                        refundingDetail.getRefundAddress().getPhone() + " " +
                        refundingDetail.getRefundAddress().getAddress();

                StringUtil.copyOrderId(this, null, refundAddress, "复制成功，可在顺丰等\n快递微信下单时智能粘贴");
                break;
            case R.id.tv_refund_number_copy:
                //复制退货编号
                if (null == refundingDetail || null == refundingDetail.getGtRefundOrders()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Copies the refund order number (RefundOrderSn), not the refund order id sent to
                // the presenter.
                StringUtil.copyOrderId(this, null, refundingDetail.getGtRefundOrders().getRefundOrderSn());
                break;
            case R.id.tv_submit_express_info:
                //提交快递信息
                addExpressInfo();
                break;
            case R.id.ll_choice_express_company:
                //选择快递公司
                showExpressDialog();
                break;
            default:
                break;
        }
        // Closes the instrumentation pair for every path that did not return early.
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle is null, refundingDetail stays at its earlier value.
            refundingDetail = bundle.getParcelable("refundingDetail");
        }
        // Without the detail or its courier list, the whole screen stays unfilled, including the
        // address and the goods.
        if (refundingDetail == null || refundingDetail.getExpressInfo() == null) {
            return;
        }
        //初始化快递公司列表
        expressList.addAll(refundingDetail.getExpressInfo());

        // Builds the progress view from the current flow status and the list of flows, then shows
        // it.
        dataBinding.llRefundSchedule.setFlowStatus(refundingDetail.getFlow())
                .setFlows(refundingDetail.getFlows()).show();

        // The state image and title are fixed to the waiting-for-return state and do not depend on
        // the flow values.
        dataBinding.layoutRefundScheduleState.ivRefundSchedultStateImg.setImageResource(R.drawable.icon_daituihuo);
        dataBinding.layoutRefundScheduleState.tvRefundScheduleState.setText("待退货");

        // The flow text is passed to ViewUtil.getMarkPhoneString with a blue colour; the
        // LinkMovementMethod set in initEvents lets clickable spans in it respond to taps.
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setText(
                ViewUtil.getMarkPhoneString(requireActivity(), refundingDetail.getFlowInfo(), true,
                        ContextCompat.getColor(context, R.color.blue_4a90e2), false));

        RefundReceiver refundAddress = refundingDetail.getRefundAddress();
        // With no return address, the receiver fields keep their layout defaults, and the copy
        // button does nothing.
        if (null != refundAddress) {

            dataBinding.layoutRefundAddressInfo.tvRefundReceiverName.setText(refundAddress.getPerson());
            dataBinding.layoutRefundAddressInfo.tvRefundReceiverPhone.setText(refundAddress.getPhone());
            dataBinding.layoutRefundAddressInfo.tvRefundReceiverAddress.setText(refundAddress.getAddress());
        }

        // The image row is shown only when at least one image exists; an empty or null list hides
        // it.
        if (refundingDetail.getRefundImages() != null && refundingDetail.getRefundImages().size() > 0) {
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.VISIBLE);
            drawImageList(refundingDetail.getRefundImages());
        } else {
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.GONE);
        }

        // setList is given the same list object the adapter already holds, and
        // notifyDataSetChanged makes the dialog show the couriers just added.
        expressListDialogAdapter.setList(expressList);
        expressListDialogAdapter.notifyDataSetChanged();

        RefundOrderDetail refundOrderDetail = refundingDetail.getGtRefundOrders();
        // Without the refund order, the type-specific fields and the goods block are skipped; the
        // sections above stay filled.
        if (null == refundOrderDetail) {
            return;
        }
        int refundType = refundOrderDetail.getType();
        switch (refundType) {
            case TYPE_REFUND:
                //退货申请
                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("退货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(refundOrderDetail.getRefundOrderSn());

                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("退货商品");
                // The return case needs both prices: the sale price (zpPrice) is the main price,
                // and the formatter is picked by whether the text already starts with the currency
                // symbol.
                if (!TextUtils.isEmpty(refundOrderDetail.getZpPrice()) && !TextUtils.isEmpty(refundOrderDetail.getPrice())) {
                    if (!refundOrderDetail.getZpPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(refundOrderDetail.getZpPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(refundOrderDetail.getZpPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                    // The struck-through market price is set only when the two prices differ. A
                    // price of "199" without the symbol is shown as the currency symbol followed
                    // by "199"; if the prices match, the view keeps whatever text it had.
                    if (!refundOrderDetail.getZpPrice().equals(refundOrderDetail.getPrice())) {
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setAntiAlias(true);
                        if (!refundOrderDetail.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(getResources().getString(R.string.currency_symbol) + refundOrderDetail.getPrice());
                        } else {
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(refundOrderDetail.getPrice());
                        }
                    }
                }

                // Returns have no size or colour change, so that row is hidden.
                dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("退货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(refundOrderDetail.getRefundReason());

                // The description row is shown only for a non-empty reason text; in this branch
                // its title keeps the layout's text.
                if (TextUtils.isEmpty(refundOrderDetail.getReason())) {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(refundOrderDetail.getReason());
                }
                break;
            case TYPE_EXCHANGE:
                //换货申请
                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("换货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(refundOrderDetail.getRefundOrderSn());

                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("换货商品");
                // Exchanges show the single price, formatted the same way by the currency-symbol
                // check.
                if (!TextUtils.isEmpty(refundOrderDetail.getPrice())) {
                    if (!refundOrderDetail.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(refundOrderDetail.getPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(refundOrderDetail.getPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                }

                // The row is hidden only when both the colour and the spec are empty. For "Red"
                // and "L" it shows "Red L"; with only "L" it shows "L"; with only "Red" it shows
                // "Red " with a trailing space.
                if (TextUtils.isEmpty(refundOrderDetail.getExchangeColor()) && TextUtils.isEmpty(refundOrderDetail.getExchangeSpecValue())) {
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundSize.setText((TextUtils.isEmpty(refundOrderDetail.getExchangeColor()) ? "" : refundOrderDetail.getExchangeColor() + " ") +
                            (TextUtils.isEmpty(refundOrderDetail.getExchangeSpecValue()) ? "" : refundOrderDetail.getExchangeSpecValue()));
                }
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("换货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(refundOrderDetail.getRefundReason());
                if (TextUtils.isEmpty(refundOrderDetail.getReason())) {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    // Only the exchange case sets the description title; the return case keeps the
                    // layout's default title.
                    dataBinding.layoutRefundApplyInfo.tvRefundDescTitle.setText("问题描述");
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(refundOrderDetail.getReason());
                }
                break;
            default:
                break;
        }
        // The goods block below is filled for every type, including unknown ones, since
        // refundOrderDetail is non-null here.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
        ImageLoadUtil.loadImage("RefundReturnFragment", context, CommonUtil.replaceUrl(refundOrderDetail.getSourceImg(), "180_"), dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsInfo.setText(refundOrderDetail.getProductName());
        // Builds the colour and spec line in two steps. Colour "Black" and spec "M" give "Black
        // M" with two spaces; with no colour, the spec is added to an empty string.
        if(StringUtil.isNotNull(refundOrderDetail.getColorText())){
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(refundOrderDetail.getColorText()+"  ");
        }else{
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText("");
        }
        if(StringUtil.isNotNull(refundOrderDetail.getSpecValue())){
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText( dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.getText().toString()+refundOrderDetail.getSpecValue());
        }
        // The quantity is shown with a leading "x", for example "x2".
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsQuantity.setText("x" + refundOrderDetail.getQuantity());

        dataBinding.layoutRefundApplyInfo.tvOldOrderNumber.setText(refundOrderDetail.getOrderSn());
        dataBinding.layoutRefundApplyInfo.tvRefundApplyTime.setText(refundOrderDetail.getCreateTimeStr());
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }


    /**
     * On success, three fixed update actions go to readBusUpdate with no payload, in a fixed
     * order, so that other screens refresh.
     */
    @Override
    public void handleUpdateRefundWaybillSuccess() {
        SnackBarUtil.showSnackBar(this, "提交运单信息成功");
        //通知相关界面刷新数据
        int[] actions = {
                8225,
                8217,
                8216,
        };
        for (int action : actions) {
            readBusUpdate(action, null);
        }
    }

    @Override
    public void handleUpdateRefundWaybillError(String error) {
        SnackBarUtil.showSnackBar(this, error);
    }


    @Override
    public void handleCancleRefundOrdersSuccess() {
        // Sends the same three update actions as a waybill success, in the same order.
        SnackBarUtil.showSnackBar(this, "取消成功");
        //通知相关界面刷新数据
        int[] actions = {
                8225,
                8217,
                8216,
        };
        for (int action : actions) {
            readBusUpdate(action, null);
        }
    }

    @Override
    public void handleCancleRefundOrdersError(String error) {
        SnackBarUtil.showSnackBar(this, error);
    }
}
