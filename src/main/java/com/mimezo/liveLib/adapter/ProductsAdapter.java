/*
 * Lists the products of a live stream in rows that show an image, a sort number, the name, the
 * price and a buy button. The button's text, colour and enabled state are worked out from the
 * activity type, the shelf status and the remaining stock. intentFrom decides whether the button
 * appears and whether the product detail route gets the live id and player URL. Buy taps go to the
 * OnBuyNowLiveListener set through setOnBuyNow.
 */
package com.mimezo.liveLib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.databinding.ProductContentItemBinding;
import com.mimezo.liveLib.ui.interfaces.OnBuyNowLiveListener;

import java.util.List;

@NBSInstrumented
public class ProductsAdapter  extends BaseAdapter<LiveDetailBean.LiveProductsBean, ProductContentItemBinding> {


    /**
     * liveId and playerUrl are sent to the detail route only when intentFrom is "live"; otherwise
     * 0 and an empty string are sent.
     */
    private final int liveId;
    private final String playerUrl;
    private final String intentFrom;
    /**
     * Passed unchanged as the first argument of every RouterHelper.toProductDetailActivity call
     * from this adapter.
     */
    private final boolean isStopState;
    private OnBuyNowLiveListener onBuyNow;

    public ProductsAdapter(Context context, List<LiveDetailBean.LiveProductsBean> mList, String intentFrom, boolean isStopState, int liveId, String playerUrl) {
        super(context, mList);

        this.intentFrom = intentFrom;
        this.isStopState = isStopState;
        this.playerUrl = playerUrl;
        this.liveId = liveId;
    }

    @Override
    protected int bindLayout() {
        return R.layout.product_content_item;
    }

    @Override
    protected void onBindingData(BaseHolder<ProductContentItemBinding> holder, LiveDetailBean.LiveProductsBean liveProductsBean, int position) {

        holder.binding.ivProductListItem.setCorner(5f);
        holder.binding.ivProductListItem.isAllCorner(true);
        // No load is started for an empty image URL, so the view keeps whatever it showed before.
        // A load that fails shows the gray_f1f1f1 colour.
        if (!TextUtils.isEmpty(liveProductsBean.getImgUrl())) {
            String url = CommonUtil.replaceUrl(liveProductsBean.getImgUrl(),"400_");
            Glide.with(context).load(url).error(R.color.gray_f1f1f1).into(holder.binding.ivProductListItem);
        }

        // The sort badges and the activity tag are hidden and the button is shown before the
        // branches below turn on only what this product needs, so a recycled row does not mix
        // states.
        holder.binding.tvNoProductItem.setVisibility(View.GONE);

        holder.binding.llBaokuanProductItem.setVisibility(View.GONE);
        holder.binding.tvHuodongProductItem.setVisibility(View.GONE);

        holder.binding.tvBuyNowProductListItem.setVisibility(View.VISIBLE);
        // A top product shows its sort number in the llBaokuanProductItem badge, and any other
        // product shows it in tvNoProductItem; appending "" turns the sort value into text.
        if (liveProductsBean.isTop()) {
            holder.binding.llBaokuanProductItem.setVisibility(View.VISIBLE);
            holder.binding.tvBaokuanNoProductItem.setText(liveProductsBean.getSort() + "");
        } else {
            holder.binding.tvNoProductItem.setVisibility(View.VISIBLE);
            holder.binding.tvNoProductItem.setText(liveProductsBean.getSort() + "");
        }

        // The checks run in this order. An activity product shows its tag and is judged only by
        // status. A plain product with status 0 is disabled first. If it is on the shelf, stock
        // minus fixStock decides: for example, stock 5 and fixStock 5 gives 0, which disables the
        // button and shows the arrival-notice text. Otherwise the button is enabled for buying.
        if (!liveProductsBean.getActivityType().equals("0")) {//是否是活动商品
            holder.binding.tvHuodongProductItem.setText(liveProductsBean.getActivityTag());
            holder.binding.tvHuodongProductItem.setVisibility(View.VISIBLE);
            if (liveProductsBean.getStatus() == 0) {//1上架 0下架

                holder.binding.tvBuyNowProductListItem.setEnabled(false);
                holder.binding.tvBuyNowProductListItem.setTextColor(getColor(R.color.gray_999999));
                holder.binding.tvBuyNowProductListItem.setText("商品下架");
            } else {
                holder.binding.tvBuyNowProductListItem.setEnabled(true);
                holder.binding.tvBuyNowProductListItem.setText("查看详情");
                holder.binding.tvBuyNowProductListItem.setTextColor(getColor(R.color.red_d21034));
            }
        } else if (liveProductsBean.getStatus() == 0) {//是否上架 1上架 0 下架
            holder.binding.tvBuyNowProductListItem.setEnabled(false);
            holder.binding.tvBuyNowProductListItem.setTextColor(getColor(R.color.gray_999999));
            holder.binding.tvBuyNowProductListItem.setText("商品下架");
        } else if (liveProductsBean.getStock() - liveProductsBean.getFixStock() <= 0) {//是否有库存
            holder.binding.tvBuyNowProductListItem.setEnabled(false);
            holder.binding.tvBuyNowProductListItem.setTextColor(getColor(R.color.gray_999999));
            holder.binding.tvBuyNowProductListItem.setText("到货通知");
        } else {
            holder.binding.tvBuyNowProductListItem.setEnabled(true);
            holder.binding.tvBuyNowProductListItem.setTextColor(getColor(R.color.red_d21034));
            holder.binding.tvBuyNowProductListItem.setText("立即购买");
        }

        // The name is rewritten only when productName is non-empty, and then it is the brand name,
        // one space, and the product name.
        if (!TextUtils.isEmpty(liveProductsBean.getProductName()))
            holder.binding.tvNameProductListItem.setText(liveProductsBean.getBrandName() + " " + liveProductsBean.getProductName());
        holder.binding.tvPriceProductListItem.setText(liveProductsBean.getPrice() + "");

        // This overrides the VISIBLE set above: the button shows only when intentFrom is "live" or
        // "player".
        holder.binding.tvBuyNowProductListItem.setVisibility((intentFrom.equals("live") || intentFrom.equals("player")) ? View.VISIBLE : View.GONE);

        // The handler acts on the button's current text. "立即购买" and "到货通知" go to onBuyNow when it
        // is set. Any other text opens the product detail page, but only when status is not 0, so
        // a tap on "商品下架" does nothing.
        holder.binding.tvBuyNowProductListItem.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (!holder.binding.tvBuyNowProductListItem.getText().equals("立即购买") &&
                    !holder.binding.tvBuyNowProductListItem.getText().equals("到货通知")) {
                if (liveProductsBean.getStatus() != 0) {
                    RouterHelper.toProductDetailActivity(isStopState, intentFrom.equals("live") ? liveId : 0, liveProductsBean.getProductId() + "", intentFrom.equals("live") ? playerUrl : "");
                }
            } else if (onBuyNow != null) {
                onBuyNow.onBuyClick(liveProductsBean);
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        // A tap on the whole row opens the detail page for any product whose status is not 0,
        // whatever state the buy button is in.
        holder.binding.llProductListRoot.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (liveProductsBean.getStatus() != 0) {
                RouterHelper.toProductDetailActivity(isStopState, intentFrom.equals("live") ? liveId : 0, liveProductsBean.getProductId() + "", intentFrom.equals("live") ? playerUrl : "");
            }
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * Can be left unset, because the click handler checks for null and then ignores buy taps.
     */
    public void setOnBuyNow(OnBuyNowLiveListener onBuyNow) {
        this.onBuyNow = onBuyNow;
    }

}
