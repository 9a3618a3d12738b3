/*
 * Shows a refund or exchange order that is waiting for the returned goods to be received. All data
 * comes from a RefundingDetail parcelable stored under "refundingDetail" in the fragment
 * arguments; no network call is made here. initViews sets the starting visibility of the panels,
 * then initEvents wires the click listeners, builds the courier adapter and calls loadData, which
 * fills the progress steps, return address, evidence photos, order details and courier fields. The
 * courier list, the chosen courier and the lazily built picker dialog are fields shared by
 * loadData, showExpressDialog and onClick.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.Intent;
import android.content.res.Resources;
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
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ImageListItem;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;
import com.jalrirex.luxurystore.beans.RefundOrderDetail;
import com.jalrirex.luxurystore.beans.RefundReceiver;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.databinding.FragmentRefundReceiptGoodsBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.base.CommonListTextDialogAdapter;
import com.jalrirex.luxurystore.main.order.activity.RefundScheduleListActivity;
import com.jalrirex.luxurystore.main.order.view.IRefundReceiptGoodsView;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:收货确认
 */
@NBSInstrumented
public class RefundReceiptGoodsFragment extends BaseLazyMvpFragment<FragmentRefundReceiptGoodsBinding, BaseMvpPresenter> implements IRefundReceiptGoodsView, View.OnClickListener {
    /**
     * Compared with RefundOrderDetail.getType() in loadData to choose between return and exchange
     * labels; any other value fills neither branch.
     */
    public static final int TYPE_REFUND = 1;
    public static final int TYPE_EXCHANGE = 2;
    /**
     * Starts empty so the adapter can be built in initEvents; loadData replaces it with the
     * detail's courier list, and the picker callback reads this field at click time, so it sees
     * the replaced list.
     */
    private List<OrderTrackingResultBean.ExpresBean> expressList = new ArrayList<>();
    private CommonListTextDialogAdapter expressListDialogAdapter;
    /**
     * Set by the picker callback or by the name match at the end of loadData; only assigned in
     * this code.
     */
    private OrderTrackingResultBean.ExpresBean currentExpress;
    /**
     * Stays null until loadData reads the arguments, so the click handlers check it before use.
     */
    private RefundingDetail refundingDetail;
    /**
     * Built once on the first picker open and reused, so the callback and the adapter are bound a
     * single time.
     */
    private BaseDialog expressDialog;

    public RefundReceiptGoodsFragment() {
    }

    /**
     * The bundle is expected to hold a RefundingDetail under "refundingDetail"; without it
     * loadData returns early and the page stays unfilled.
     */
    public static RefundReceiptGoodsFragment newInstance(Bundle bundle) {
        RefundReceiptGoodsFragment f = new RefundReceiptGoodsFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_refund_receipt_goods;
    }

    @Override
    protected BaseMvpPresenter initPresenter() {
        // A plain BaseMvpPresenter with the fragment arguments; this screen drives everything from
        // the bundle rather than from presenter calls.
        return new BaseMvpPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        // Starting state: the read-only courier panel is shown and the edit panel is hidden, and
        // onClick swaps the two.
        dataBinding.layoutRefundAddressInfo.tvRefundAddressInfoCopy.setVisibility(View.GONE);
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(0);
        // setFlags replaces every paint flag with strike-through only; the refund branch of
        // loadData later sets strike-through together with anti-aliasing.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加删除线
        dataBinding.layoutRefundAddressInfo.llEditExpressInfo.setVisibility(View.GONE);
        dataBinding.layoutRefundAddressInfo.llExpressInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvents() {
        // LinkMovementMethod is needed for clickable spans in the status tip text, which loadData
        // builds with getMarkPhoneString, to react to taps.
        this.dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setMovementMethod(LinkMovementMethod.getInstance());
        this.dataBinding.layoutRefundScheduleState.llRefundScheduleList.setOnClickListener(this);
        this.dataBinding.layoutRefundAddressInfo.llChoiceExpressCompany.setOnClickListener(this);
        this.dataBinding.layoutRefundAddressInfo.tvSubmitExpressInfo.setOnClickListener(this);
        this.dataBinding.layoutRefundAddressInfo.tvChangeExpressInfo.setOnClickListener(this);
        this.dataBinding.layoutRefundApplyInfo.tvRefundNumberCopy.setOnClickListener(this);

        // The adapter must exist before loadData, because loadData calls setList and setCheckIndex
        // on it.
        this.expressListDialogAdapter = new CommonListTextDialogAdapter(context, expressList);
        this.loadData();
    }

    /**
     * Rebuilds the evidence photo row: clears old children so a second call does not duplicate
     * thumbnails, then inflates one cell for each image URL.
     */
    private void drawImageList(List<ImageListItem> choicePicPathList) {
        // Skips the removal when the row is already empty.
        if (this.dataBinding.layoutRefundApplyInfo.llUploadImages.getChildCount() > 0) {
            this.dataBinding.layoutRefundApplyInfo.llUploadImages.removeAllViews();
        }
        ArrayList<String> urlList = new ArrayList<>();
        for (ImageListItem item : choicePicPathList) {
            urlList.add(item.getUrl());
        }
        for (int index = 0; index < urlList.size(); index++) {
            View view = getLayoutInflater().inflate(R.layout.item_common_grd_pic_choose, this.dataBinding.layoutRefundApplyInfo.llUploadImages, false);
            RoundedImageView imageView = view.findViewById(R.id.item_grid_image);
            imageView.isAllCorner(true);

            // The URL passes through CommonUtil.replaceUrl with "180_" before loading, and
            // R.drawable.white is the placeholder.
            ImageLoadUtil.loadImage("RefundReceiptGoodsFragment", this.context, CommonUtil.replaceUrl(urlList.get(index), "180_"), imageView, R.drawable.white);

            // A copy of the loop index; the lambda needs an effectively final value, and each cell
            // keeps its own position, e.g. the third cell opens the viewer at 2.
            int position = index;
            view.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                BigImageBean bigImageBean = new BigImageBean();
                bigImageBean.setPosition(position);
                // Every cell shares the full URL list, so the viewer can page through all photos
                // starting from the tapped one; deletion is turned off because the photos are
                // read-only here.
                bigImageBean.setImageList(urlList);
                bigImageBean.setShowDelete(false);
                BigImageActivity.loadZoom(getActivity(), bigImageBean);
                NBSActionInstrumentation.onClickEventExit();
            });
            this.dataBinding.layoutRefundApplyInfo.llUploadImages.addView(view);
        }
    }

    /**
     * The item callback closes the dialog, stores the picked courier, moves the adapter's check
     * mark and writes the name into the edit panel's company field.
     */
    private void showExpressDialog() {
        if (this.expressDialog == null) {
            expressDialog = DialogUtils.initListDialog(context, "请选择快递公司", expressListDialogAdapter, (parent, view, position, id) -> {
                expressDialog.dismiss();
                currentExpress = expressList.get(position);
                expressListDialogAdapter.setCheckIndex(position);
                dataBinding.layoutRefundAddressInfo.tvExpressCompanyName.setText(currentExpress.getExpressName());
            });

        }
        this.expressDialog.show();
    }

    /**
     * Every path must pair onClickEventEnter with onClickEventExit for the instrumentation,
     * including the early return below.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        Intent intent = new Intent();
        switch (v.getId()) {
            // Shows the editable courier fields and hides the read-only ones.
            case R.id.tv_change_express_info:
                this.dataBinding.layoutRefundAddressInfo.llEditExpressInfo.setVisibility(View.VISIBLE);
                this.dataBinding.layoutRefundAddressInfo.llExpressInfo.setVisibility(View.GONE);
                break;
            // Only swaps the panels back; nothing in this branch reads the edited fields.
            case R.id.tv_submit_express_info:

                this.dataBinding.layoutRefundAddressInfo.llEditExpressInfo.setVisibility(View.GONE);
                this.dataBinding.layoutRefundAddressInfo.llExpressInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_refund_number_copy:
                // Copies the return number only when both the detail and its order part are
                // present.
                if (this.refundingDetail != null && this.refundingDetail.getGtRefundOrders() != null)
                    StringUtil.copyOrderId(this, null, this.refundingDetail.getGtRefundOrders().getRefundOrderSn());
                break;
            case R.id.ll_refund_schedule_list:
                // Without an order id there is nothing to open, so it exits the instrumentation
                // and returns before building the intent.
                if (this.refundingDetail == null || this.refundingDetail.getGtRefundOrders() == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                intent.setClass(this.context, RefundScheduleListActivity.class);
                // The schedule screen receives the order id under "refundOrderId".
                intent.putExtra("refundOrderId", this.refundingDetail.getGtRefundOrders().getRefundOrderId());
                startActivity(intent);
                break;
            case R.id.ll_choice_express_company:
                showExpressDialog();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void loadData() {
        // Reads the detail from the arguments; if there are no arguments or no parcelable, the
        // early return leaves every view as the layout defines it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.refundingDetail = bundle.getParcelable("refundingDetail");
        }

        if (this.refundingDetail == null) {
            return;
        }

        //填充订单进度
        expressList = this.refundingDetail.getExpressInfo();
        // Passes the current flow status and the list of steps to the progress view, then shows
        // it.
        this.dataBinding.llRefundSchedule.setFlowStatus(this.refundingDetail.getFlow()).setFlows(this.refundingDetail.getFlows()).show();

        this.dataBinding.layoutRefundScheduleState.ivRefundSchedultStateImg.setImageResource(R.drawable.icon_daishouhuo);
        this.dataBinding.layoutRefundScheduleState.tvRefundScheduleState.setText("待收货");
        // The tip is the detail's flow info, built by ViewUtil.getMarkPhoneString with the blue
        // colour resource.
        this.dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setText(ViewUtil.getMarkPhoneString(getActivity(), this.refundingDetail.getFlowInfo(), true, ContextCompat.getColor(context, R.color.blue_4a90e2), false));

        //fill refund address info
        RefundReceiver receiver = this.refundingDetail.getRefundAddress();
        // A null address leaves the three receiver fields unchanged.
        if (receiver != null) {
            this.dataBinding.layoutRefundAddressInfo.tvRefundReceiverName.setText(receiver.getPerson());
            this.dataBinding.layoutRefundAddressInfo.tvRefundReceiverPhone.setText(receiver.getPhone());
            this.dataBinding.layoutRefundAddressInfo.tvRefundReceiverAddress.setText(receiver.getAddress());
        }

        //上传凭证照片
        if (this.refundingDetail.getRefundImages() != null && this.refundingDetail.getRefundImages().size() > 0) {
            this.dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.VISIBLE);
            this.drawImageList(this.refundingDetail.getRefundImages());
        } else {
            this.dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.GONE);
        }

        //填充物流信息
        this.expressListDialogAdapter.setList(expressList);
        this.expressListDialogAdapter.notifyDataSetChanged();

        //fill refund apply info
        RefundOrderDetail detail = this.refundingDetail.getGtRefundOrders();
        // Without the order part the progress, address, photos and courier list are already
        // filled, but the apply info, goods card and courier fields stay unset.
        if (detail == null) {
            return;
        }

        switch (detail.getType()) {
            case TYPE_REFUND: //退货
                this.dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("退货单号");
                this.dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(detail.getRefundOrderSn());
                this.dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("退货商品");

                // The return price block needs both prices. A value without the currency symbol
                // goes to setPriceFirstSmall and one that already has it goes to
                // setPriceFirstSmallWithTag.
                if (!TextUtils.isEmpty(detail.getZpPrice()) && !TextUtils.isEmpty(detail.getPrice())) {
                    if (!detail.getZpPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(detail.getZpPrice(), 10, this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(detail.getZpPrice(), 10, this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                    // show the original price struck through when it differs
                    if (!detail.getZpPrice().equals(detail.getPrice())) {
                        this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setAntiAlias(true);
                        if (!detail.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                            this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(getResources().getString(R.string.currency_symbol) + detail.getPrice());
                        } else {
                            this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(detail.getPrice());
                        }
                    }
                }

                // Returns have no size row; only exchanges show the requested colour and spec.
                this.dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                this.dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                this.dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("退货原因");
                this.dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(detail.getRefundReason());
                // The description row hides when the reason text is empty.
                if (TextUtils.isEmpty(detail.getReason())) {
                    this.dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    this.dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    this.dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(detail.getReason());
                }
                break;
            case TYPE_EXCHANGE: //换货
                this.dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("换货单号");
                this.dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(detail.getRefundOrderSn());
                this.dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("换货商品");

                // Exchanges show a single price, formatted by the same currency-symbol test, and
                // the market price field is left unset.
                if (!TextUtils.isEmpty(detail.getPrice())) {
                    if (!detail.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(detail.getPrice(), 10, this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(detail.getPrice(), 10, this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                }

                // Joins requested colour and spec with one space when both exist: "Blue" and "L"
                // give "Blue L"; only "L" gives "L"; neither hides the row.
                if (!TextUtils.isEmpty(detail.getExchangeColor()) || !TextUtils.isEmpty(detail.getExchangeSpecValue())) {
                    this.dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.VISIBLE);
                    this.dataBinding.layoutRefundApplyInfo.tvRefundSize.setText((!TextUtils.isEmpty(detail.getExchangeColor()) ? detail.getExchangeColor() + " " : "")
                            + (!TextUtils.isEmpty(detail.getExchangeSpecValue()) ? detail.getExchangeSpecValue() : ""));
                } else {
                    this.dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                }

                this.dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                this.dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("换货原因");
                this.dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(detail.getRefundReason());
                if (TextUtils.isEmpty(detail.getReason())) {
                    this.dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    this.dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    this.dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText("问题描述");
                    // The reason text is the value left in the description field.
                    this.dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(detail.getReason());
                }
                break;
        }

        // The goods card below is filled for any type value, including values matching neither
        // branch.
        this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
        ImageLoadUtil.loadImage("RefundReceiptGoodsFragment", this.context, CommonUtil.replaceUrl(detail.getSourceImg(), "180_"), this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
        this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsInfo.setText(detail.getProductName());

        // Colour is followed by two spaces, then the spec is appended: "Red" and "M" give "Red
        // M"; with no colour the field holds only the spec, or stays empty.
        if (StringUtil.isNotNull(detail.getColorText())) {
            this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(detail.getColorText() + "  ");
        } else {
            this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText("");
        }
        if (StringUtil.isNotNull(detail.getSpecValue())) {
            this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.getText().toString() + detail.getSpecValue());
        }

        // Quantity gets an "x" prefix, e.g. 2 shows "x2".
        this.dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsQuantity.setText("x" + detail.getQuantity());
        this.dataBinding.layoutRefundApplyInfo.tvOldOrderNumber.setText(detail.getOrderSn());
        this.dataBinding.layoutRefundApplyInfo.tvRefundApplyTime.setText(detail.getCreateTimeStr());

        //填充申请的物流信息
        this.dataBinding.layoutRefundAddressInfo.tvExpressCompanyName.setText(detail.getExpressName());
        this.dataBinding.layoutRefundAddressInfo.etExpressNumber.setText(detail.getWayBill());

        this.dataBinding.layoutRefundAddressInfo.tvExpressCompanyName2.setText(detail.getExpressName());
        this.dataBinding.layoutRefundAddressInfo.tvExpressNumber.setText(detail.getWayBill());

        // Preselects the courier in the picker by the first exact name match; with no match,
        // currentExpress and the check index stay as they were.
        for (int i = 0; i < expressList.size(); i++) {
            OrderTrackingResultBean.ExpresBean bean = expressList.get(i);
            if (bean.getExpressName().equals(detail.getExpressName())) {
                this.currentExpress = bean;
                this.expressListDialogAdapter.setCheckIndex(i);
                break;
            }
        }
    }

    @Override
    public void showProgressBar() {
        this.dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        this.dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public CharSequence getCurrentTitle(Resources res) {
        // The same fixed text serves as the page title and, in getSelfTag, as the fragment's tag.
        return "收货确认";
    }

    @Override
    public String getSelfTag() {
        return "收货确认";
    }
}
