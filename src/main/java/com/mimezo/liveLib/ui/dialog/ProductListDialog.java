/*
 * Shows a live room's products in a bottom sheet, with an optional coupon strip and claim button.
 * init copies the products from the given LiveDetailBean into mData and derives the displayed
 * list, mCacheData, from it. mCacheData goes to the adapter, which keeps that reference, and
 * updataData later refills both lists in place. A buy-now tap shows a progress overlay, and the
 * overlay blocks further buy taps until dismissProgress hides it. Pinned-product ordering and the
 * coupon strip apply only when the dialog is opened with FROM_LIVE.
 */
package com.mimezo.liveLib.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.adapter.ProductsAdapter;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.databinding.ProductlistDialogBinding;
import com.mimezo.liveLib.ui.interfaces.OnBuyNowLiveListener;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ProductListDialog {

    /**
     * These are the values for the from argument, which is compared with equals, so the argument
     * must not be null.
     */
    public static final String FROM_PLAYER = "player";
    public static final String FROM_LIVE = "live";

    /**
     * Holds the products as received, while mCacheData holds the order the adapter actually
     * displays.
     */
    private final List<LiveDetailBean.LiveProductsBean> mData = new ArrayList<>();
    private final List<LiveDetailBean.LiveProductsBean> mCacheData = new ArrayList<>();

    private final Activity mContext;
    private final String intentFrom;
    private BottomSheetDialog dialog;
    private ProductlistDialogBinding binding;
    private final LiveDetailBean liveDetail;
    private View.OnClickListener onReceive;
    private OnBuyNowLiveListener onBuyNow;
    private ProductsAdapter adapter;

    public ProductListDialog(Activity context, LiveDetailBean liveDetail, String from) {
        this.mContext = context;
        this.liveDetail = liveDetail;
        this.intentFrom = from;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(mContext);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.productlist_dialog, null, false);
        mData.addAll(liveDetail.getLiveProducts());
        mCacheData.clear();
        int stickProductId = liveDetail.getStickProductId();
        // In the live room, the pinned product is copied to the top of the list
        if (stickProductId > 0) {
            // The pinned product is moved, not duplicated: a copy flagged as top goes to index 0
            // in place of the original entry, and the others keep their order. For ids [5, 7, 9]
            // with pinned id 7, the loop builds [5], then [7 top, 5], then [7 top, 5, 9]. If no id
            // matches, the order is unchanged.
            if (intentFrom.equals(FROM_LIVE)) {
                // A fresh bean leaves the entry in mData without the top flag, and only the fields
                // set below are carried over to the copy.
                LiveDetailBean.LiveProductsBean top = new LiveDetailBean.LiveProductsBean();
                for (int i = 0; i < mData.size(); i++) {
                    LiveDetailBean.LiveProductsBean bean = mData.get(i);
                    if (stickProductId == mData.get(i).getProductId()) {
                        top.setActivityTag(bean.getActivityTag());
                        top.setActivityType(bean.getActivityType());
                        top.setBrandId(bean.getBrandId());
                        top.setBrandName(bean.getBrandName());
                        top.setImgUrl(bean.getImgUrl());
                        top.setPrice(bean.getPrice());
                        top.setProductId(bean.getProductId());
                        top.setProductName(bean.getProductName());
                        top.setSort(bean.getSort());
                        top.setTop(true);
                        top.setStatus(bean.getStatus());
                        top.setStock(bean.getStock());
                        top.setFixStock(bean.getFixStock());
                        top.setChannel(bean.getChannel());

                        mCacheData.add(0, top);
                    } else {
                        mCacheData.add(bean);
                    }
                }
            } else {
                // Outside the live room, or when no pinned id above zero is set, the list is shown
                // exactly as received.
                mCacheData.addAll(mData);

            }
        } else {
            mCacheData.addAll(mData);
        }
        binding.rvProductDialog.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ProductsAdapter(mContext, mCacheData, intentFrom, liveDetail.getLiveState() == 6, liveDetail.getLiveId(), liveDetail.getAppPullFlowUrl());
        adapter.setOnBuyNow(v -> {
            // The overlay's visibility doubles as an in-flight flag: once it is shown, further buy
            // taps are ignored until dismissProgress hides it. Nothing happens at all when no buy
            // listener has been set.
            if (onBuyNow != null && binding.progressbarLayoutProductDialog.getVisibility() != View.VISIBLE) {
                binding.progressbarLayoutProductDialog.setVisibility(View.VISIBLE);
                onBuyNow.onBuyClick(v);
            }
        });
        // The coupon strip appears only for FROM_LIVE with a non-empty coupon list, and is hidden
        // in every other case.
        if (liveDetail.getCouponInfoList() == null || liveDetail.getCouponInfoList().size() == 0) {
            binding.llCoupon.setVisibility(View.GONE);
        } else {
            if (intentFrom.equals(FROM_LIVE)) {
                binding.llCoupon.setVisibility(View.VISIBLE);
                // A disabled text view does not fire the click handler attached further down, so
                // claiming works only while the detail allows it.
                binding.tvGetProductDialog.setEnabled(liveDetail.isCanReceiveCoupon());
                if (liveDetail.isCanReceiveCoupon()) {
                    binding.tvGetProductDialog.setText("一键领取");
                } else {
                    binding.tvGetProductDialog.setText("已领取");
                }

                if (liveDetail.getCouponInfoList() != null && liveDetail.getCouponInfoList().size() > 0) {
                    // There are three coupon slots. With one or two coupons the unused slots are
                    // hidden, and with more than three only the first three are shown.
                    if (liveDetail.getCouponInfoList().size() == 1) {
                        binding.tvCoupon1.setText(liveDetail.getCouponInfoList().get(0));
                        binding.tvCoupon1.setVisibility(View.VISIBLE);
                        binding.tvCoupon2.setVisibility(View.GONE);
                        binding.tvCoupon3.setVisibility(View.GONE);
                    } else if (liveDetail.getCouponInfoList().size() == 2) {
                        binding.tvCoupon1.setText(liveDetail.getCouponInfoList().get(0));
                        binding.tvCoupon2.setText(liveDetail.getCouponInfoList().get(1));
                        binding.tvCoupon1.setVisibility(View.VISIBLE);
                        binding.tvCoupon2.setVisibility(View.VISIBLE);
                        binding.tvCoupon3.setVisibility(View.GONE);
                    } else {
                        binding.tvCoupon1.setText(liveDetail.getCouponInfoList().get(0));
                        binding.tvCoupon2.setText(liveDetail.getCouponInfoList().get(1));
                        binding.tvCoupon3.setText(liveDetail.getCouponInfoList().get(2));
                        binding.tvCoupon1.setVisibility(View.VISIBLE);
                        binding.tvCoupon2.setVisibility(View.VISIBLE);
                        binding.tvCoupon3.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                binding.llCoupon.setVisibility(View.GONE);
            }
        }
        binding.rvProductDialog.setAdapter(adapter);
        binding.tvGetProductDialog.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // onReceive is called without a null check, so it must be set before the claim button
            // can be tapped.
            onReceive.onClick(v);
            NBSActionInstrumentation.onClickEventExit();
        });
        // The sheet height is 65% of the display height, truncated by the cast; for example, 2400
        // px gives 1560 px.
        int height = (int) (mContext.getWindowManager().getDefaultDisplay().getHeight() * 0.65);
        dialog.contentView(binding.getRoot()).heightParam(height).inDuration(200);
    }

    public void setOnReceive(View.OnClickListener onReceive) {
        this.onReceive = onReceive;
    }

    public void setOnBuyNow(OnBuyNowLiveListener onBuyNow) {
        this.onBuyNow = onBuyNow;
    }

    /**
     * Shows the new products in the given order; the pinned-product reordering that init performs
     * is not applied again here.
     */
    public void updataData(List<LiveDetailBean.LiveProductsBean> dataList) {
        mData.clear();
        mData.addAll(dataList);
        mCacheData.clear();
        mCacheData.addAll(mData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the busy state set by a buy-now tap, so the next tap is accepted again.
     */
    public void dismissProgress() {
        binding.progressbarLayoutProductDialog.setVisibility(View.GONE);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Reads the flag from the same LiveDetailBean given at construction, so the caller must update
     * that object before calling this.
     */
    public void resetGetStatus() {
        binding.tvGetProductDialog.setEnabled(liveDetail.isCanReceiveCoupon());
        if (liveDetail.isCanReceiveCoupon()) {
            binding.tvGetProductDialog.setText("一键领取");
        } else {
            binding.tvGetProductDialog.setText("已领取");
        }
    }

    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
