/*
 * Shows a read-only detail screen for a cancelled return or exchange request, filled only from a
 * RefundingDetail parcel stored in the fragment's arguments under "refundingDetail". initEvents
 * wires the two click targets and then calls loadData, which reads that parcel into the
 * refundingDetail field and paints the progress flow, the cancelled banner, any uploaded images
 * and a return- or exchange-specific section. onClick reads the same field, so taps do nothing
 * until loadData has stored a detail that has a refund order.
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

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ImageListItem;
import com.jalrirex.luxurystore.beans.RefundOrderDetail;
import com.jalrirex.luxurystore.beans.RefundingDetail;
import com.jalrirex.luxurystore.databinding.FragmentRefundCancledBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.activity.RefundScheduleListActivity;
import com.jalrirex.luxurystore.main.order.view.IRefundCancledView;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class RefundCancledFragment extends BaseLazyMvpFragment<FragmentRefundCancledBinding, BaseMvpPresenter> implements IRefundCancledView, View.OnClickListener {

    /**
     * Set only in loadData. It stays null when the arguments or the "refundingDetail" key are
     * missing; loadData then stops before touching any view, and both click handlers return early.
     */
    private RefundingDetail refundingDetail;

    /**
     * Compared against RefundOrderDetail.getType() in loadData. A type matching neither value
     * skips the type-specific labels and prices, but the shared goods and order fields after the
     * switch are still filled.
     */
    public static final int TYPE_REFUND = 1;
    public static final int TYPE_EXCHANGE = 2;

    /**
     * The caller must put a parcelable under "refundingDetail" in args; without it the screen
     * stays unpopulated.
     */
    public static RefundCancledFragment newInstance(Bundle args) {
        RefundCancledFragment fragment = new RefundCancledFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseMvpPresenter initPresenter() {
        return new BaseMvpPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        // A colour of 0 is fully transparent in ARGB, so the goods row shows whatever lies behind
        // it.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(0);
        // setFlags replaces every paint flag with strike-through alone. loadData sets the flags
        // again, adding anti-aliasing, when it shows a market price that differs from the paid
        // price.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


    @Override
    public void initEvents() {
        // Without LinkMovementMethod, clickable spans in the tip text built by
        // ViewUtil.getMarkPhoneString would not react to taps.
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.layoutRefundScheduleState.llRefundScheduleList.setOnClickListener(this);
        dataBinding.layoutRefundApplyInfo.tvRefundNumberCopy.setOnClickListener(this);
        // Data is loaded only after the listeners are attached, so the views exist before loadData
        // fills them.
        loadData();
    }

    /**
     * Clears earlier thumbnails so a repeated call does not stack duplicates. The URLs are
     * collected first because each thumbnail's click hands the whole list to the viewer, opened at
     * that thumbnail's own index. For example, with three images, tapping the second opens the
     * viewer at position 1.
     */
    private void drawImageList(final List<ImageListItem> imageListItemList) {
        if (dataBinding.layoutRefundApplyInfo.llUploadImages.getChildCount() > 0)
            dataBinding.layoutRefundApplyInfo.llUploadImages.removeAllViews();
        final ArrayList<String> list = new ArrayList<>();
        for (ImageListItem item : imageListItemList) {
            list.add(item.getUrl());
        }
        for (int i = 0; i < list.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_common_grd_pic_choose, dataBinding.layoutRefundApplyInfo.llUploadImages, false);
            RoundedImageView imageView = view.findViewById(R.id.item_grid_image);
            imageView.isAllCorner(true);
            // Thumbnails load the URL passed through CommonUtil.replaceUrl with "180_", while the
            // full-screen viewer gets the untouched URLs from list.
            ImageLoadUtil.loadImage("RefundCancledFragment", context,
                    CommonUtil.replaceUrl(list.get(i), "180_"), imageView,
                    R.drawable.white);
            // The lambda can only capture an effectively final variable, so the loop index is
            // copied here.
            final int position = i;
            view.setOnClickListener(view1 -> {
                BigImageBean imageBean = new BigImageBean();
                imageBean.setPosition(position);
                imageBean.setImageList(list);
                imageBean.setShowDelete(false);
                BigImageActivity.loadZoom(getActivity(), imageBean);
            });
            dataBinding.layoutRefundApplyInfo.llUploadImages.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // Built on every click, but only the schedule branch uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_refund_schedule_list:
                // Both branches need the refund order, so a missing detail or order makes the tap
                // do nothing.
                if (refundingDetail == null || refundingDetail.getGtRefundOrders() == null)
                    return;
                intent.setClass(context, RefundScheduleListActivity.class);
                // RefundScheduleListActivity receives the refund order id, not the displayed
                // refund order number.
                intent.putExtra("refundOrderId", refundingDetail.getGtRefundOrders().getRefundOrderId());
                startActivity(intent);
                break;
            case R.id.tv_refund_number_copy:
                if (refundingDetail == null || refundingDetail.getGtRefundOrders() == null)
                    return;
                // Copies the human-facing refund order number, the same value shown in
                // tvRefundNumber.
                StringUtil.copyOrderId(this, null, refundingDetail.getGtRefundOrders().getRefundOrderSn());
                break;
        }
    }


    @Override
    public void loadData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            refundingDetail = arguments.getParcelable("refundingDetail");
        }

        if (refundingDetail == null)
            return;

        // The flow widget gets the current status and the full flow list before show() draws it.
        dataBinding.llRefundSchedule.setFlowStatus(refundingDetail.getFlow()).setFlows(refundingDetail.getFlows()).show();
        dataBinding.layoutRefundScheduleState.ivRefundSchedultStateImg.setImageResource(R.drawable.icon_yiquxiao);
        dataBinding.layoutRefundScheduleState.tvRefundScheduleState.setText("已取消");
        // The tip comes from the flow info text; getMarkPhoneString is given a blue colour for the
        // parts it marks.
        dataBinding.layoutRefundScheduleState.tvRefundScheduleStateTip.setText(ViewUtil.getMarkPhoneString(getActivity(), refundingDetail.getFlowInfo(), true, ContextCompat.getColor(context, R.color.blue_4a90e2), false));

        // The image block is shown only for a non-null, non-empty list; otherwise it is hidden so
        // no empty frame appears.
        if (refundingDetail.getRefundImages() != null && refundingDetail.getRefundImages().size() > 0) {
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.VISIBLE);
            drawImageList(refundingDetail.getRefundImages());
        } else {
            dataBinding.layoutRefundApplyInfo.llUploadImagesOut.setVisibility(View.GONE);
        }

        // If the refund order is missing, the flow, banner and images are already painted, but the
        // goods, numbers and cancel reason keep their layout defaults.
        RefundOrderDetail refundOrder = refundingDetail.getGtRefundOrders();
        if (refundOrder == null)
            return;

        switch (refundOrder.getType()) {
            case TYPE_REFUND:
                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("退货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(refundOrder.getRefundOrderSn());
                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("退货商品");

                // For a return, the main price is zpPrice, and it is shown only when both zpPrice
                // and price are non-empty. The currency-symbol check picks between the two
                // ViewUtil setters. Example: with zpPrice "80" and price "100", neither starts
                // with the symbol, so setPriceFirstSmall gets "80"; because they differ, the
                // symbol plus "100" is shown struck through. With equal prices, the market price
                // text is left as it is.
                if (!TextUtils.isEmpty(refundOrder.getZpPrice()) &&
                        !TextUtils.isEmpty(refundOrder.getPrice())) {
                    if (!refundOrder.getZpPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(refundOrder.getZpPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(refundOrder.getZpPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }

                    if (!refundOrder.getZpPrice().equals(refundOrder.getPrice())) {
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setAntiAlias(true);
                        if (!refundOrder.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(getResources().getString(R.string.currency_symbol) + refundOrder.getPrice());
                        } else {
                            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsMarketPrice.setText(refundOrder.getPrice());
                        }
                    }
                }

                // Returns have no replacement size, so that row is always hidden here.
                dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("退货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(refundOrder.getRefundReason());

                if (TextUtils.isEmpty(refundOrder.getReason())) {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundDescTitle.setText("详细说明");
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(refundOrder.getReason());
                }
                break;
            case TYPE_EXCHANGE:
                dataBinding.layoutRefundApplyInfo.tvRefundNumberTitle.setText("换货单号");
                dataBinding.layoutRefundApplyInfo.tvRefundNumber.setText(refundOrder.getRefundOrderSn());
                dataBinding.layoutRefundApplyInfo.tvRefundGoodsTitle.setText("换货商品");
                // An exchange shows only the price, with no struck-through market price.
                if (!TextUtils.isEmpty(refundOrder.getPrice())) {
                    if (!refundOrder.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(refundOrder.getPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(refundOrder.getPrice(), 10, dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsPrice);
                    }
                }

                // The size row appears if either exchange colour or spec is present. The colour
                // gets a trailing space only when it exists: colour "Red" with no spec gives "Red
                // ", and spec "M" alone gives "M".
                if (TextUtils.isEmpty(refundOrder.getExchangeColor()) && TextUtils.isEmpty(refundOrder.getExchangeSpecValue())) {
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundSize.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundSize.setText((TextUtils.isEmpty(refundOrder.getExchangeColor()) ? "" : refundOrder.getExchangeColor() + " ") +
                            (TextUtils.isEmpty(refundOrder.getExchangeSpecValue()) ? "" : refundOrder.getExchangeSpecValue()));
                }

                dataBinding.layoutRefundApplyInfo.llRefundReason.setVisibility(View.VISIBLE);
                dataBinding.layoutRefundApplyInfo.tvRefundReasonTitle.setText("换货原因");
                dataBinding.layoutRefundApplyInfo.tvRefundReason.setText(refundOrder.getRefundReason());

                if (TextUtils.isEmpty(refundOrder.getReason())) {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutRefundApplyInfo.llRefundDesc.setVisibility(View.VISIBLE);
                    dataBinding.layoutRefundApplyInfo.tvRefundDescTitle.setText("问题描述");
                    dataBinding.layoutRefundApplyInfo.tvRefundDesc.setText(refundOrder.getReason());
                }
                break;
        }

        // Runs for both types and for any unmatched type, as long as the refund order exists.
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
        ImageLoadUtil.loadImage("RefundCancledFragment", context,
                CommonUtil.replaceUrl(refundOrder.getSourceImg(), "180_"),
                dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsInfo.setText(refundOrder.getProductName());
        // The colour is written with two trailing spaces, or cleared to "", before the spec is
        // appended, so the spec line never carries old text. Colour "Black" with spec "M" gives
        // "Black  M"; spec alone gives "M".
        if (StringUtil.isNotNull(refundOrder.getColorText())) {
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(refundOrder.getColorText() + "  ");
        } else {
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText("");
        }
        if (StringUtil.isNotNull(refundOrder.getSpecValue())) {
            dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.setText(dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsColor.getText().toString() + refundOrder.getSpecValue());
        }
        // The quantity is prefixed with "x", so 2 is shown as "x2".
        dataBinding.layoutRefundApplyInfo.layoutGoodsInfo.tvGoodsQuantity.setText("x" + refundOrder.getQuantity());

        dataBinding.layoutRefundApplyInfo.tvOldOrderNumber.setText(refundOrder.getOrderSn());
        dataBinding.layoutRefundApplyInfo.tvRefundApplyTime.setText(refundOrder.getCreateTimeStr());


        // The cancel-reason row is hidden when the reason is null or empty, so no blank label
        // remains.
        if (TextUtils.isEmpty(refundOrder.getCancleReason())) {
            dataBinding.layoutRefundScheduleState.llServiceCancleReason.setVisibility(View.GONE);
        } else {
            dataBinding.layoutRefundScheduleState.llServiceCancleReason.setVisibility(View.VISIBLE);
            dataBinding.layoutRefundScheduleState.tvServiceCancleReason.setText(refundOrder.getCancleReason());
        }
    }


    @Override
    public void showProgressBar() {
        // Shows the shared progress overlay; nothing in this class calls it.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        // Hides the same overlay that showProgressBar shows.
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    protected int bindLayout() {
        // The layout whose generated binding class, FragmentRefundCancledBinding, is the
        // dataBinding used throughout.
        return R.layout.fragment_refund_cancled;
    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // Same literal as getSelfTag, so the title and the tag always match.
        return "已取消";
    }

    @Override
    public String getSelfTag() {
        // Returns the same text as getCurrentTitle.
        return "已取消";
    }
}
