/*
 * Fills a read-only screen for a finished after-sales order, either a refund or an exchange, from
 * a "refundingDetail" parcelable passed in the fragment arguments. initViews fixes the static
 * parts of the layout, then initEvents wires the two click targets and calls loadData. loadData
 * reads the detail into the refundingDetail field and writes it into the bound views: progress
 * flow, status tip, return address, uploaded images, type-specific texts, goods info and express
 * info. onClick reads the same field, so its taps do nothing until loadData has stored a detail
 * that has an order record.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ImageListItem;
import com.jalrirex.luxurystore.beans.RefundMoneyListItem;
import com.jalrirex.luxurystore.beans.RefundOrderDetail;
import com.jalrirex.luxurystore.beans.RefundReceiver;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.databinding.FragmentRefundCompletedBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.activity.RefundScheduleListActivity;
import com.jalrirex.luxurystore.main.order.view.IRefundCompletedView;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款完成
 */

public class RefundCompletedFragment extends BaseLazyMvpFragment<FragmentRefundCompletedBinding,BaseMvpPresenter> implements IRefundCompletedView, View.OnClickListener{

    //退款
    public static final int TYPE_REFUND = 1;
    //换货
    public static final int TYPE_EXCHANGE = 2;

    /**
     * Callers must put the parcelable under the key "refundingDetail" in the bundle, because
     * loadData reads nothing else from the arguments.
     */
    public static RefundCompletedFragment newInstance(Bundle bundle) {
        RefundCompletedFragment refundCompletedFragment = new RefundCompletedFragment();
        refundCompletedFragment.setArguments(bundle);
        return refundCompletedFragment;
    }

    @Override
    protected BaseMvpPresenter initPresenter() {
        // A plain BaseMvpPresenter gets this fragment as its view along with the arguments; the
        // screen's data comes from the arguments bundle alone.
        return new BaseMvpPresenter(context,this,getArguments());
    }

    @Override
    protected void initViews() {
        // Colour 0 is fully transparent, so the goods row shows the background behind it.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(0);
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // In the completed state the address can't be copied, the express info is shown and the
        // change-express row is hidden.
        dataBinding.layoutRefundAddressInfo.tvRefundAddressInfoCopy.setVisibility(View.GONE);
        dataBinding.layoutRefundAddressInfo.llExpressInfo.setVisibility(View.VISIBLE);
        dataBinding.layoutRefundAddressInfo.llChangeExpressInfo.setVisibility(View.GONE);
    }

    @Override
    public void initEvents() {
        // LinkMovementMethod is needed for clickable spans in the tip text that loadData sets to
        // react to taps.
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.layoutRefundScheduleState.llRefundScheduleList.setOnClickListener(this);
        dataBinding.layoutRefundApplyInfo.tvRefundNumberCopy.setOnClickListener(this);
        // loadData runs last, after both click listeners are in place.
        loadData();
    }

    /**
     * 画退款图
     * @param imageListItemList
     */
    private void drawImageList(List<ImageListItem> imageListItemList) {
        // Clearing old thumbnails keeps a repeated loadData from adding duplicates.
        if (dataBinding.layoutRefundApplyInfo.llUploadImages.getChildCount() > 0){
            dataBinding.layoutRefundApplyInfo.llUploadImages.removeAllViews();
        }
        // One list of the original URLs is shared by every thumbnail's click handler, so the
        // viewer gets the whole gallery and opens at the tapped index.
        ArrayList<String> imageList = new ArrayList<>();
        for (ImageListItem imageListItem : imageListItemList){
            imageList.add(imageListItem.getUrl());
        }
        for (int i = 0;i < imageList.size(); i++){
            // Inflating against the container with attachToRoot false applies its layout params;
            // the view is attached later by addView.
            View view = getLayoutInflater().inflate(R.layout.item_common_grd_pic_choose, dataBinding.layoutRefundApplyInfo.llUploadImages, false);
            final RoundedImageView imageView = view.findViewById(R.id.item_grid_image);
            imageView.isAllCorner(true);
            // Only the thumbnail URL goes through CommonUtil.replaceUrl with "180_"; imageList
            // keeps the unchanged URLs for the zoom viewer.
            ImageLoadUtil.loadImage("RefundCompletedFragment",context, CommonUtil.replaceUrl(imageList.get(i),"180_"), imageView, R.drawable.white);
            // The lambda captures a final copy of the index, because the loop variable changes on
            // each pass.
            final int position = i;
            view.setOnClickListener(v -> {
                BigImageBean bigImageBean = new BigImageBean();
                bigImageBean.setPosition(position);
                bigImageBean.setImageList(imageList);
                // The zoom viewer opens without a delete option, since the images here are
                // display-only.
                bigImageBean.setShowDelete(false);
                BigImageActivity.loadZoom(getActivity(), bigImageBean);
            });
            dataBinding.layoutRefundApplyInfo.llUploadImages.addView(view);
        }
    }

    /**
     * Set by loadData and read by onClick; it stays null until arguments with a detail have been
     * loaded.
     */
    private RefundingDetail refundingDetail;
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.ll_refund_schedule_list:
                // The tap is ignored unless both the detail and its order record exist, since the
                // refund order id comes from that record.
                if (refundingDetail != null && refundingDetail.getGtRefundOrders() != null){
                    intent.setClass(context, RefundScheduleListActivity.class);
                    intent.putExtra("refundOrderId",refundingDetail.getGtRefundOrders().getRefundOrderId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_refund_number_copy:
                if (refundingDetail != null && refundingDetail.getGtRefundOrders() != null){
                    // Hands the refund order serial number to StringUtil.copyOrderId.
                    StringUtil.copyOrderId(this,null,refundingDetail.getGtRefundOrders().getRefundOrderSn());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void loadData() {
        // The arguments are read again on each call; if they hold no detail the field keeps its
        // old value, which is null on the first call, and the method returns without touching the
        // views.
        Bundle b = getArguments();
        if (b!=null) {
            refundingDetail  = b.getParcelable("refundingDetail");
        }
        if (refundingDetail == null){
            return;
        }
        // The flow status and the flow list are set on the schedule view in a chain, then show()
        // is called.
        dataBinding.llRefundSchedule.setFlowStatus(refundingDetail.getFlow())
                .setFlows(refundingDetail.getFlows())
                .show();
        // The tip text is built by ViewUtil.getMarkPhoneString with a blue colour; its spans need
        // the movement method set in initEvents.
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setText(ViewUtil.getMarkPhoneString(getActivity(),refundingDetail.getFlowInfo(),true, ContextCompat.getColor(context,R.color.blue_4a90e2),false));
        RefundReceiver refundReceiver = refundingDetail.getRefundAddress();
        // With no address the three receiver fields keep their layout text.
        if (refundReceiver != null){
            dataBinding.layoutRefundAddressInfo.tvRefundReceiverName.setText(refundReceiver.getPerson());
            dataBinding.layoutRefundAddressInfo.tvRefundReceiverPhone.setText(refundReceiver.getPhone());
            dataBinding.layoutRefundAddressInfo.tvRefundReceiverAddress.setText(refundReceiver.getAddress());
        }

        // The image block appears only when there is at least one image; a null or empty list
        // hides it.
        if (refundingDetail.getRefundImages() != null && refundingDetail.getRefundImages().size() > 0){
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.VISIBLE);
            drawImageList(refundingDetail.getRefundImages());
        } else {
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.GONE);
        }

        RefundOrderDetail refundOrderDetail = refundingDetail.getGtRefundOrders();
        // Without an order record, status, goods, order numbers and express fields are all left
        // unfilled.
        if (refundOrderDetail == null){
            return;
        }
        // Type 1 (refund) and type 2 (exchange) set different icons, titles and rows; any other
        // value skips both branches, and only the shared goods and express fields below are
        // filled.
        switch (refundOrderDetail.getType()){
            case TYPE_REFUND:
                dataBinding.layoutRefundScheduleState.ivRefundSchedultStateImg.setImageResource(R.drawable.icon_yituikuan);
                dataBinding.layoutRefundScheduleState.tvRefundScheduleState.setText("已退款");
                // The explanation row shows only when the refund money explanation is non-empty.
                if (TextUtils.isEmpty(refundOrderDetail.getRefundMoneyExplain())){
                    dataBinding.layoutRefundScheduleState.llServiceCancleReason.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundScheduleState.llServiceCancleReason.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundScheduleState.tvServiceCancleReason.setText(refundOrderDetail.getRefundMoneyExplain());
                }
                //退款方式
                dataBinding.layoutRefundScheduleState.llRefundMoney.setVisibility(View.VISIBLE);
                // The currency symbol is prefixed only when it is missing. With a symbol "$", a
                // total "120.00" shows as "$120.00" and "$120.00" shows unchanged. An empty total
                // leaves the view's text as it was.
                if (!TextUtils.isEmpty(refundOrderDetail.getRefundTotal())){
                    if (!refundOrderDetail.getRefundTotal().startsWith(getResources().getString(R.string.currency_symbol))){
                        dataBinding.layoutRefundScheduleState.tvRefundMoneyTotal.setText(getResources().getString(R.string.currency_symbol) + refundOrderDetail.getRefundTotal());
                    } else {
                        dataBinding.layoutRefundScheduleState.tvRefundMoneyTotal.setText(refundOrderDetail.getRefundTotal());
                    }
                }

                // Old money rows are removed first so a reload doesn't stack duplicates; one row
                // per refund money entry is then added.
                dataBinding.layoutRefundScheduleState.llRefundMoneyList.removeAllViews();
                for (RefundMoneyListItem refundMoneyListItem : refundingDetail.getRefundMoneyList()) {
                    // These rows are inflated without a parent, so the container gives them its
                    // default layout params when addView attaches them.
                    View view = getLayoutInflater().inflate(R.layout.item_refund_money_list, null);
                    TextView tvRefundMoneyWay = view.findViewById(R.id.tv_refund_money_way);
                    TextView tvRefundMoney = view.findViewById(R.id.tv_refund_money);
                    tvRefundMoneyWay.setText(refundMoneyListItem.getMethod());
                    tvRefundMoney.setText(refundMoneyListItem.getMoney());
                    dataBinding.layoutRefundScheduleState.llRefundMoneyList.addView(view);
                }
                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("退货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(refundOrderDetail.getRefundOrderSn());
                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("退货商品");

                // The price block runs only when both prices are non-empty. The discounted price
                // goes to the main price view, with the setter chosen by whether the string
                // already starts with the currency symbol.
                if (!TextUtils.isEmpty(refundOrderDetail.getZpPrice()) && !TextUtils.isEmpty(refundOrderDetail.getPrice())){
                    if (!refundOrderDetail.getZpPrice().startsWith(getResources().getString(R.string.currency_symbol))){
                        ViewUtil.setPriceFirstSmall(refundOrderDetail.getZpPrice(),10,dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(refundOrderDetail.getZpPrice(),10,dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                    // The market price is struck through and filled only when it differs from the
                    // discounted price. The check is an exact string compare, so "100" and
                    // "100.00" count as different; when they match, the view keeps its layout
                    // text.
                    if (!refundOrderDetail.getZpPrice().equals(refundOrderDetail.getPrice())){
                        // Sets strike-through together with anti-aliasing, because initViews left
                        // only the strike-through flag.
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setAntiAlias(true);
                        if (!refundOrderDetail.getPrice().startsWith(getResources().getString(R.string.currency_symbol))){
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(getResources().getString(R.string.currency_symbol) + refundOrderDetail.getPrice());
                        } else {
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(refundOrderDetail.getPrice());
                        }
                    }
                }
                // Refunds never show the size row, which the exchange branch uses for the
                // replacement spec.
                dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("退货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(refundOrderDetail.getRefundReason());
                // The detailed description row is shown only when the free-text reason is
                // non-empty; the chosen reason is always written above it.
                if (TextUtils.isEmpty(refundOrderDetail.getReason())){
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundDescTitle.setText("详细说明");
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(refundOrderDetail.getReason());
                }

                break;
            case TYPE_EXCHANGE:
                // The exchange branch hides the refund money block and shows only a single price,
                // with no struck-through market price.
                dataBinding.layoutRefundScheduleState.ivRefundSchedultStateImg.setImageResource(R.drawable.icon_yiwancheng);
                dataBinding.layoutRefundScheduleState.tvRefundScheduleState.setText("已完成");

                //退款方式
                dataBinding.layoutRefundScheduleState.llRefundMoney.setVisibility(View.GONE);

                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("换货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(refundOrderDetail.getRefundOrderSn());
                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("换货商品");
                // The same symbol check as in the refund branch picks which price setter gets the
                // exchange price.
                if (!TextUtils.isEmpty(refundOrderDetail.getPrice())){
                    if (!refundOrderDetail.getPrice().startsWith(getResources().getString(R.string.currency_symbol))){
                        ViewUtil.setPriceFirstSmall(refundOrderDetail.getPrice(),10,dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(refundOrderDetail.getPrice(),10,dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                }
                // Colour and spec are joined with a space after the colour. "Red" and "M" give
                // "Red M", only "M" gives "M", only "Red" gives "Red " with a trailing space, and
                // two empty values hide the row.
                if (TextUtils.isEmpty(refundOrderDetail.getExchangeColor()) && TextUtils.isEmpty(refundOrderDetail.getExchangeSpecValue())){
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundSize.setText((TextUtils.isEmpty(refundOrderDetail.getExchangeColor())?"":refundOrderDetail.getExchangeColor() + " ") + (TextUtils.isEmpty(refundOrderDetail.getExchangeSpecValue())?"":refundOrderDetail.getExchangeSpecValue()));
                }
                dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("换货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(refundOrderDetail.getRefundReason());
                // Same rule as the refund branch, under a different title for the description.
                if (TextUtils.isEmpty(refundOrderDetail.getReason())){
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundDescTitle.setText("问题描述");
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(refundOrderDetail.getReason());
                }
                break;
            default:
                break;
        }

        // Runs for every type value, including unknown ones, so the goods card is always filled
        // once an order record exists.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
        // The goods thumbnail URL goes through the same "180_" rewrite as the uploaded images.
        ImageLoadUtil.loadImage("RefundCompletedFragment",context,CommonUtil.replaceUrl(refundOrderDetail.getSourceImg(),"180_"), dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsInfo.setText(refundOrderDetail.getProductName());
        // Colour and spec share one view, and the spec is appended to whatever text the view
        // already holds. Colour "Black" and spec "42" give "Black  42". With no colour, the spec
        // is appended to the view's layout text or to text left from an earlier load.
        if (StringUtil.isNotNull(refundOrderDetail.getColorText())){
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(refundOrderDetail.getColorText() + "  ");
        }
        if (StringUtil.isNotNull(refundOrderDetail.getSpecValue())){
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.getText().toString() + refundOrderDetail.getSpecValue());
        }
        // The quantity gets an "x" prefix, so 2 displays as "x2".
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsQuantity.setText("x" + refundOrderDetail.getQuantity());
        dataBinding.layoutRefundApplyInfo.tvOldOrderNumber.setText(refundOrderDetail.getOrderSn());
        dataBinding.layoutRefundApplyInfo.tvRefundApplyTime.setText(refundOrderDetail.getCreateTimeStr());

        // Express name and waybill are written as given, with no empty check; the express block
        // was made visible in initViews.
        dataBinding.layoutRefundAddressInfo.tvExpressCompanyName2.setText(refundOrderDetail.getExpressName());
        dataBinding.layoutRefundAddressInfo.tvExpressNumber.setText(refundOrderDetail.getWayBill());
    }

    @Override
    public void showProgressBar() {
        // The progress overlay is part of this layout, so showing and hiding it only toggles
        // visibility.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }
    @Override
    protected int bindLayout() {
        return R.layout.fragment_refund_completed;
    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // The title is a fixed string, the same for refunds and exchanges.
        return "完成";
    }

    @Override
    public String getSelfTag() {
        // The tag is the same fixed string as the title.
        return "完成";
    }
}
