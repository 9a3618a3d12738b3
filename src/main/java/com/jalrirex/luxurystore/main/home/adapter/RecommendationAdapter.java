/*
 * Binds recommended products to item_list_recommendation rows through the base adapter's view
 * binding. Each row gets a struck-through base price, the first promotion tag, a stock-based buy
 * label, the picture, the promotion price and the name. The row root carries its product as the
 * view tag and shares the one listener given through setClickListener, so that listener reads the
 * product from the clicked view. The divider line is hidden only on the last row.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.RecommendationProductListResultBean;
import com.jalrirex.luxurystore.databinding.ItemListRecommendationBinding;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

public class RecommendationAdapter extends BaseAdapter<RecommendationProductListResultBean.RecommendationProductListJson, ItemListRecommendationBinding> {

    public RecommendationAdapter(Context context, List<RecommendationProductListResultBean.RecommendationProductListJson> dataList) {
        super(context, dataList);
    }
    /**
     * This is attached while rows bind, not looked up at click time, so rows bound before
     * setClickListener keep the old value until they are rebound.
     */
    private View.OnClickListener onClickListener;

    @Override
    protected void onBindingData(BaseHolder<ItemListRecommendationBinding> holder, RecommendationProductListResultBean.RecommendationProductListJson product, int position) {
        if (!TextUtils.isEmpty(product.getBasePrice())) {
            holder.binding.tvPromarketpriceRecommendation.setVisibility(View.VISIBLE);
            holder.binding.tvPromarketpriceRecommendation.setText("￥" + product.getBasePrice());
            // The strike-through flag is OR'd into the existing paint flags, so the other flags
            // are kept.
            holder.binding.tvPromarketpriceRecommendation.setPaintFlags(holder.binding.tvPromarketpriceRecommendation.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.binding.tvPromarketpriceRecommendation.setVisibility(View.GONE);
        }

        // Only the first tag is used. The label is hidden when the list is empty or that tag's
        // text is empty.
        if (product.getTags().size() > 0) {
            String text = product.getTags().get(0).getText();
            if (!TextUtils.isEmpty(text)){
                holder.binding.tvPromotionTagRecommendation.setVisibility(View.VISIBLE);
                holder.binding.tvPromotionTagRecommendation.setText(text);
            } else {
                holder.binding.tvPromotionTagRecommendation.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvPromotionTagRecommendation.setVisibility(View.GONE);
        }

        // Only a stock of exactly 0 disables the button. Any other value, including a negative
        // one, shows the buy label.
        if (product.getStock() == 0) {
            holder.binding.tvBuyRecommendation.setEnabled(false);
            holder.binding.tvBuyRecommendation.setText("抢光啦");
        } else {
            holder.binding.tvBuyRecommendation.setEnabled(true);
            holder.binding.tvBuyRecommendation.setText("立即抢购");
        }
        // The product goes on the root view's tag so the shared click listener can tell which row
        // was tapped.
        holder.binding.itemRootRecommendation.setTag(product);
        holder.binding.itemRootRecommendation.setOnClickListener(onClickListener);
        // For example, with 5 items, positions 0 to 3 show the divider and position 4, the last
        // one, hides it.
        holder.binding.lineRecommendation.setVisibility(position < dataList.size()-1 ? View.VISIBLE : View.GONE);
        holder.binding.ivPicRecommendation.isAllCorner(true);
        ImageLoadUtil.loadImage("HomeRecommendationRecycleAdapter", context, CommonUtil.replaceUrl(product.getImageSource(), "400_"), holder.binding.ivPicRecommendation);
        // This is the same promotion-price rule as the home recommendation rows, but with 12 as
        // the size argument.
        ViewUtil.setPriceFirstSmall(StringUtil.promotionPrice(product.getPrice(),product.getDiscountPrice()), 12, holder.binding.tvPriceRecommendation);
        ViewUtil.setProductNameAndTagWithSign(context, product.getBrandName(), product.getProductName(), product.getSign(), holder.binding.tvProductInfoRecommendation);
    }

    public void setClickListener(View.OnClickListener listener){
        this.onClickListener = listener;
    }


    @Override
    protected int bindLayout() {
        return R.layout.item_list_recommendation;
    }
}
