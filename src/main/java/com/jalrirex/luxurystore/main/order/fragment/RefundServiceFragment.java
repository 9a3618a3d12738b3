/*
 * Shows the customer-service stage of a return or exchange request, and lets the user open its
 * progress list, copy its service number or cancel it. The data arrives as a parcelable under
 * "refundingDetail" in the fragment arguments. initEvents wires the click listeners and then calls
 * loadData, which stores the parcelable in the field every click handler checks first. loadData
 * fills the flow bar, a fixed pending-review state, the uploaded photos through drawImageList, and
 * the goods, price and reason rows for the request type. Cancelling goes from a confirmation
 * dialog to the presenter's cancleRefundOrders, whose result comes back through
 * handleCancleRefundOrdersSuccess or handleCancleRefundOrdersError.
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
import com.jalrirex.luxurystore.beans.RefundOrderDetail;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.databinding.FragmentRefundServiceBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.activity.RefundScheduleListActivity;
import com.jalrirex.luxurystore.main.order.presenter.RefundServicePresenter;
import com.jalrirex.luxurystore.main.order.view.IRefundServiceView;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货/换货/相关信息
 */
@NBSInstrumented
public class RefundServiceFragment extends BaseLazyMvpFragment<FragmentRefundServiceBinding, RefundServicePresenter> implements IRefundServiceView, View.OnClickListener {
    /**
     * Compared with getType() of the order detail; any other value skips the type-specific rows
     * and shows no cancel dialog.
     */
    public final static int TYPE_REFUND = 1;
    public final static int TYPE_EXCHANGE = 2;

    /**
     * Kept in fields so the confirm lambda can dismiss its own dialog; each show call replaces the
     * previous reference.
     */
    private BaseDialog cancleReufndDialog;
    private BaseDialog cancleExchanngeDialog;
    /**
     * Set only by loadData; while it is null or has no order detail, every click case returns
     * without acting.
     */
    private RefundingDetail refundingDetail;

    protected RefundServicePresenter initPresenter() {
        // The presenter gets the same arguments bundle that loadData reads.
        return new RefundServicePresenter(context, this, getArguments());
    }

    protected int bindLayout() {
        return R.layout.fragment_refund_service;
    }

    protected void initViews() {
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(Color.TRANSPARENT);
    }

    public void initEvents() {
        // LinkMovementMethod is needed so clickable spans in the tip text built in loadData
        // respond to taps.
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.layoutRefundScheduleState.llRefundScheduleList.setOnClickListener(this);
        dataBinding.layoutRefundApplyInfo.tvRefundNumberCopy.setOnClickListener(this);
        dataBinding.tvCancleRefund.setOnClickListener(this);
        // Runs after the listeners are set, and the click handlers work only once this has filled
        // refundingDetail.
        loadData();
    }

    /**
     * The bundle should carry the parcelable under "refundingDetail"; without it the page keeps
     * its layout defaults.
     */
    public static RefundServiceFragment newInstance(Bundle bundle) {
        RefundServiceFragment refundServiceFragment = new RefundServiceFragment();
        refundServiceFragment.setArguments(bundle);
        return refundServiceFragment;
    }

    private void drawImageList(List<ImageListItem> templateImages) {
        // Clears earlier thumbnails so a second loadData call replaces the photo row instead of
        // appending to it.
        if (dataBinding.layoutRefundApplyInfo.llUploadImages.getChildCount() > 0) {
            dataBinding.layoutRefundApplyInfo.llUploadImages.removeAllViews();
        }
        //处理第二部分图片展示
        ArrayList<String> urls = new ArrayList<>();
        // All URLs are gathered first so every thumbnail's click handler shares the same full
        // list.
        for (ImageListItem imageListItem : templateImages) {
            urls.add(imageListItem.getUrl());
        }
        for (int i = 0; i < urls.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_common_grd_pic_choose, dataBinding.layoutRefundApplyInfo.llUploadImages, false);
            RoundedImageView imageView = view.findViewById(R.id.item_grid_image);
            imageView.isAllCorner(true);
            // Copy of the loop index, because the lambda cannot capture the changing loop
            // variable.
            int finalI = i;
            // Only the thumbnail URL passes through CommonUtil.replaceUrl with "180_"; the viewer
            // receives the unmodified URLs.
            ImageLoadUtil.loadImage("RefundServiceFragment", context, CommonUtil.replaceUrl(urls.get(i), "180_"), imageView, R.drawable.white);
            view.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                BigImageBean bigImageBean = new BigImageBean();
                // Tapping the third thumbnail opens the viewer at position 2 of the full list,
                // with deletion turned off.
                bigImageBean.setPosition(finalI);
                bigImageBean.setImageList(urls);
                bigImageBean.setShowDelete(false);
                BigImageActivity.loadZoom(getActivity(), bigImageBean);
                NBSActionInstrumentation.onClickEventExit();
            });
            dataBinding.layoutRefundApplyInfo.llUploadImages.addView(view);
        }
    }

    /**
     * Confirm dialog for cancelling an exchange; the confirm action closes it and asks the
     * presenter to cancel that order id.
     */
    public void showCancleExchangeDialog(final String refundOrderId) {
        cancleExchanngeDialog = DialogUtils.initTipDialog(context,
                "确认取消换货申请吗？", "暂不取消", null, "取消申请"
                , (dialog, which) -> {
                    // Reads the field, which holds this dialog when the button is tapped because
                    // it is assigned before show().
                    cancleExchanngeDialog.dismiss();
                    this.basePresenter.cancleRefundOrders(refundOrderId);
                });
        cancleExchanngeDialog.show();
    }

    /**
     * Same flow as the exchange dialog with the return prompt; both end in the same presenter
     * call.
     */
    public void showCancleReufndDialog(final String refundOrderId) {
        cancleReufndDialog = DialogUtils.initTipDialog(context,
                "确认取消退货申请吗？", "暂不取消", null, "取消申请"
                , (dialog, which) -> {
                    cancleReufndDialog.dismiss();
                    this.basePresenter.cancleRefundOrders(refundOrderId);
                });
        cancleReufndDialog.show();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Built on every click, though only the progress-list case uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_refund_schedule_list: {
                // The exit call is made before the early return so the enter and exit calls stay
                // paired.
                if (this.refundingDetail == null ||this.refundingDetail.getGtRefundOrders()==null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                intent.setClass(context, RefundScheduleListActivity.class);
                // The progress list is keyed by refundOrderId, not by the service number shown on
                // screen.
                intent.putExtra("refundOrderId", this.refundingDetail.getGtRefundOrders().getRefundOrderId());
                startActivity(intent);
            }
            break;
            case R.id.tv_cancle_refund: {
                if (this.refundingDetail == null || this.refundingDetail.getGtRefundOrders() == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The request type picks the prompt text; a type other than the two constants
                // shows nothing.
                switch (this.refundingDetail.getGtRefundOrders().getType()) {
                    case TYPE_EXCHANGE:
                        showCancleExchangeDialog(this.refundingDetail.getGtRefundOrders().getRefundOrderId());
                        break;
                    case TYPE_REFUND:
                        showCancleReufndDialog(this.refundingDetail.getGtRefundOrders().getRefundOrderId());
                        break;
                }
            }
            break;
            case R.id.tv_refund_number_copy: {
                if (this.refundingDetail != null && this.refundingDetail.getGtRefundOrders() != null) {
                    // Copies getRefundOrderSn(), the number shown in the service-number row,
                    // rather than the internal order id.
                    StringUtil.copyOrderId(this, null, this.refundingDetail.getGtRefundOrders().getRefundOrderSn());
                }
                break;
            }
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public CharSequence getCurrentTitle(Resources resources) {
        return "客服受理";
    }

    public void loadData() {
       // If there are no arguments, the field keeps its earlier value; if the key is missing,
       // getParcelable yields null and the method returns.
       Bundle bundle = getArguments();
        if (null != bundle) {
            refundingDetail = bundle.getParcelable("refundingDetail");
        }
        if (refundingDetail == null) {
            return;
        }
        //退换货状态(包含流程状态)
        dataBinding.llRefundSchedule.setFlowStatus(refundingDetail.getFlow()).setFlows(refundingDetail.getFlows()).show();
        // The state icon and text are always the pending-review ones, whatever flow value the
        // detail carries.
        dataBinding.layoutRefundScheduleState.ivRefundSchedultStateImg.setImageResource(R.drawable.icon_daishenhe);
        dataBinding.layoutRefundScheduleState.tvRefundScheduleState.setText("待审核");
        // The tip text goes through ViewUtil.getMarkPhoneString in blue; requireActivity throws if
        // the fragment is detached.
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setText(ViewUtil.getMarkPhoneString(requireActivity(), refundingDetail.getFlowInfo(), true, ContextCompat.getColor(context, R.color.blue_4a90e2), false));
        //上传的图片
        if (refundingDetail.getRefundImages() != null && refundingDetail.getRefundImages().size() > 0) {
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.VISIBLE);
            drawImageList(refundingDetail.getRefundImages());
        } else {
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.GONE);
        }
        //服务详情
        RefundOrderDetail gtRefundOrders = refundingDetail.getGtRefundOrders();
        // Without order detail the method stops here, after the flow bar, state and photos are
        // already shown.
        if (gtRefundOrders == null) {
            return;
        }
        switch (gtRefundOrders.getType()) {
            case TYPE_EXCHANGE:
                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("换货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(gtRefundOrders.getRefundOrderSn());
                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("换货商品");
                // An exchange price that already starts with the currency symbol uses the WithTag
                // formatter; otherwise the plain one.
                if (!TextUtils.isEmpty(gtRefundOrders.getPrice())) {
                    if (!gtRefundOrders.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(gtRefundOrders.getPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(gtRefundOrders.getPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                }
                // The size row hides only when both exchange colour and spec are empty; colour
                // "Red" with spec "M" gives "Red M", and only "M" gives "M".
                if (TextUtils.isEmpty(gtRefundOrders.getExchangeColor()) && TextUtils.isEmpty(gtRefundOrders.getExchangeSpecValue())) {
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundSize.setText((TextUtils.isEmpty(gtRefundOrders.getExchangeColor()) ? "" : (gtRefundOrders.getExchangeColor() + " ")) + (TextUtils.isEmpty(gtRefundOrders.getExchangeSpecValue()) ? "" : gtRefundOrders.getExchangeSpecValue()));
                }
                dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("换货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(gtRefundOrders.getRefundReason());
                if (TextUtils.isEmpty(gtRefundOrders.getReason())) {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText("问题描述");
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(gtRefundOrders.getReason());
                }
                break;
            case TYPE_REFUND:
                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("退货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(gtRefundOrders.getRefundOrderSn());
                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("退货商品");
                // A return shows getZpPrice() as the main price, and only when both it and
                // getPrice() are non-empty.
                if (!TextUtils.isEmpty(gtRefundOrders.getZpPrice()) && !TextUtils.isEmpty(gtRefundOrders.getPrice())) {
                    if (!gtRefundOrders.getZpPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(gtRefundOrders.getZpPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(gtRefundOrders.getZpPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                    //显示原价
                    if (!gtRefundOrders.getZpPrice().equals(gtRefundOrders.getPrice())) {
                        //设置中划线并加清晰
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setAntiAlias(true);
                        if (!gtRefundOrders.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                            // The symbol is prefixed only when Price lacks it, so it never appears
                            // twice.
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(getResources().getString(R.string.currency_symbol) + gtRefundOrders.getPrice());
                        } else {
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(gtRefundOrders.getPrice());
                        }
                    }
                }
                // Returns never use the exchange size row, so it is hidden outright.
                dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("退货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(gtRefundOrders.getRefundReason());
                if (TextUtils.isEmpty(gtRefundOrders.getReason())) {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(gtRefundOrders.getReason());
                }
                break;
            default:
                break;
        }
        // Goods image, name, colour, quantity, order number and time are filled for every type,
        // including unknown ones.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
        ImageLoadUtil.loadImage("RefundServiceFragment", context, CommonUtil.replaceUrl(gtRefundOrders.getSourceImg(), "180_"), dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsInfo.setText(gtRefundOrders.getProductName());
        // Colour and spec are joined with two spaces, e.g. "Black  42"; the colour text is cleared
        // first so a reload does not build on old text.
        if (StringUtil.isNotNull(gtRefundOrders.getColorText())) {
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(gtRefundOrders.getColorText() + "  ");
        } else {
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText("");
        }
        if (StringUtil.isNotNull(gtRefundOrders.getSpecValue())) {
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.getText().toString() + gtRefundOrders.getSpecValue());
        }

        // The quantity is shown with an "x" prefix, e.g. "x2".
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsQuantity.setText("x" + gtRefundOrders.getQuantity());
        dataBinding.layoutRefundApplyInfo.tvOldOrderNumber.setText(gtRefundOrders.getOrderSn());
        dataBinding.layoutRefundApplyInfo.tvRefundApplyTime.setText(gtRefundOrders.getCreateTimeStr());
    }

    //////////////////////////////////////////IView///////////////////////////////////////


    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void handleCancleRefundOrdersSuccess() {
        SnackBarUtil.showSnackBar(this, "取消成功");
        // After a successful cancel, each of these three task codes is sent in turn to
        // readBusUpdate with a null payload.
        int[] tasks = {8225, 8217, 8216};
        for (int task : tasks) {
            this.readBusUpdate(task, null);
        }
    }

    @Override
    public void handleCancleRefundOrdersError(String msg) {
        // The presenter's message is shown unchanged.
        SnackBarUtil.showSnackBar(this, msg);
    }

    @Override
    public String getSelfTag() {
        // Same text as the page title from getCurrentTitle.
        return "客服受理";
    }
}
