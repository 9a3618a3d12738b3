/*
 * Shows a user's wish list as full-width rows and, when recommendations exist, follows them with
 * one header row and a grid of recommended products. Adapter positions below the wish count are
 * wish items, the position equal to the wish count is the header, and later positions are
 * recommendations. getItemViewType, getItemCount, getRealPosition and the span lookup all follow
 * this same layout of positions. Each wish row shows edit mode, check state, a promotion tag,
 * prices, paid count and an off-shelf or out-of-stock state, and reports taps and long presses to
 * listeners by list index. The owner swaps the lists and the edit flag through setters and must
 * refresh the adapter itself.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyCollectionResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.beans.ShoppingPromotionTag;
import com.jalrirex.luxurystore.databinding.ItemMyWishProductListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.personal.activity.CollectActivity;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;
import com.jalrirex.luxurystore.main.product.holder.RecommendProductHeader;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.FoldTextView;
import com.jalrirex.luxurystore.view.IndexCheckBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 心愿单商品列表
 */
@NBSInstrumented
public class MyWishProductListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used by getItemViewType and by the span lookup, which gives this type and the header a full
     * row.
     */
    private static final int TYPE_WISH_PRODUCT = 0; //心愿单

    /**
     * Receives an index into the wish list, which is the same as the adapter position for wish
     * rows.
     */
    private OnItemClickListener onWishItemClickListener; //我的心愿商品点击事件
    /**
     * Receives an index into the recommendation list, that is the adapter position minus the wish
     * count minus one.
     */
    private OnItemClickListener onRecommendItemClickListener; //商品推荐点击事件
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Read only while binding, so a change shows only after the rows are bound again.
     */
    private boolean isEdit = false;

    /**
     * Must not be null: its size drives the item count, the view types and the position mapping.
     */
    private List<GetMyCollectionResultBean.CollecterJson> collecterJsonList; //我的心愿数据
    private List<ProductBaseInfo> productBaseInfoList;//商品推荐数据

    public MyWishProductListAdapter(Context mContext, List<GetMyCollectionResultBean.CollecterJson> collecterJsonList) {
        super(mContext);
        this.collecterJsonList = collecterJsonList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        // Inflates the wish-row layout for every view type this method receives.
        ItemMyWishProductListBinding binding = (ItemMyWishProductListBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_my_wish_product_list,
                parent, false);
        // The cast requires the parent to produce StaggeredGridLayoutManager params. Full span
        // makes a wish row cover all columns in a staggered layout.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.setFullSpan(true);
        binding.getRoot().setLayoutParams(layoutParams);
        return new ViewHolder1(binding.getRoot(), binding);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder1) {
            GetMyCollectionResultBean.CollecterJson collecterJson = collecterJsonList.get(getRealPosition(viewHolder));
            ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;
            if (isEdit) {
                viewHolder1.cb_my_wish_product_list.setVisibility(View.VISIBLE);
            } else {
                viewHolder1.cb_my_wish_product_list.setVisibility(View.GONE);
            }

            // Hides the divider under the last wish item, for example index 2 of 3 items.
            if (getRealPosition(viewHolder) == collecterJsonList.size() - 1) { //底部线
                viewHolder1.view_bottom_line.setVisibility(View.GONE);
            } else {
                viewHolder1.view_bottom_line.setVisibility(View.VISIBLE);
            }
            if (collecterJson != null) {

                // Clears the listener before restoring the saved state, so setting the state on a
                // recycled holder does not call the listener from its previous binding.
                viewHolder1.cb_my_wish_product_list.setOnCheckedChangeListener(null);
                viewHolder1.cb_my_wish_product_list.setChecked(collecterJson.isCheck());
                // The listener writes the new state into the bean so it survives recycling, then
                // notifies the fragment. This requires the context to be a CollectActivity.
                viewHolder1.cb_my_wish_product_list.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    collecterJson.setCheck(isChecked);
                    ((CollectActivity) context).getMyWishProductListFragment().onCheckedChangeListener(isChecked);
                });

                // A promotion gets a single tag with the text 优惠后 and takes precedence over the
                // item's own tags. Without a promotion or tags, the label area is hidden.
                if (StringUtil.isPromotion(collecterJson.getPrice(),collecterJson.getDiscountPrice())) {//有优惠的情况，显示优惠后字样
                    viewHolder1.llGoodsLabel.setVisibility(View.VISIBLE);
                    List<ShoppingPromotionTag> tagList = new ArrayList<>();
                    ShoppingPromotionTag tag = new ShoppingPromotionTag();
                    tag.setText("优惠后");
                    tagList.add(tag);
                    ViewUtil.showShoppingPromotionTag(context, viewHolder1.llGoodsLabel, tagList);
                } else if (collecterJson.getTags() != null && collecterJson.getTags().size() != 0) {
                    viewHolder1.llGoodsLabel.setVisibility(View.VISIBLE);
                    List<ShoppingPromotionTag> tagList = new ArrayList<>();
                    // Only the first tag is shown, even when the item has several.
                    tagList.add(collecterJson.getTags().get(0));
                    ViewUtil.showShoppingPromotionTag(context, viewHolder1.llGoodsLabel, tagList);
                } else {
                    viewHolder1.llGoodsLabel.setVisibility(View.GONE);
                }

                viewHolder1.iv_goods_image.isAllCorner(true);
                viewHolder1.iv_goods_image.setCorner(10);
                ImageLoadUtil.loadImage("MyWishProductListAdapter", context, CommonUtil.replaceUrl(collecterJson.getImageSource(), "180_"), viewHolder1.iv_goods_image, R.drawable.icon_default);

                // A null paid count hides the text, so a recycled row shows no stale count.
                if (collecterJson.getPaidQty() == null) {//商品已付数量
                    viewHolder1.tv_goods_market_paidQty.setVisibility(View.GONE);
                } else {
                    viewHolder1.tv_goods_market_paidQty.setVisibility(View.VISIBLE);
                    // The color is set again on every bind because the off-shelf and out-of-stock
                    // branches below gray it out.
                    viewHolder1.tv_goods_market_paidQty.setTextColor(ContextCompat.getColor(context, R.color.gray_4c4c4c));
                    viewHolder1.tv_goods_market_paidQty.setText(collecterJson.getPaidQty() + "人付款");
                }

                String promotionPrice = StringUtil.promotionPrice(collecterJson.getPrice(),collecterJson.getDiscountPrice()); //优惠价格
                //商品价格
                if (!TextUtils.isEmpty(promotionPrice)) {
                    ViewUtil.setPriceFirstSmall(promotionPrice,12,viewHolder1.tv_goods_price);
                } else {
                    // Clears the price so a recycled row does not keep the previous item's price.
                    viewHolder1.tv_goods_price.setText("");
                }
                // Resets the normal color that the status branches below may have grayed on an
                // earlier bind.
                viewHolder1.tv_goods_price.setTextColor(ContextCompat.getColor(context, R.color.gray_222222));
                //商品市场价格
                if (StringUtil.isNotNull(collecterJson.getBasePrice())) {
                    viewHolder1.tv_goods_market_price.setVisibility(View.VISIBLE);
                    // The strikethrough comes from the paint flag set once in ViewHolder1.
                    viewHolder1.tv_goods_market_price.setText("￥" + collecterJson.getBasePrice());
                } else {
                    viewHolder1.tv_goods_market_price.setVisibility(View.GONE);
                }

                // The index is computed when the tap happens, from the holder's current layout
                // position, not from the position it was bound at.
                viewHolder1.ll_my_wish_product_list.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    if (onWishItemClickListener != null)
                        onWishItemClickListener.onItemClick(getRealPosition(viewHolder));
                    NBSActionInstrumentation.onClickEventExit();
                });
                viewHolder1.ll_my_wish_product_list.setOnLongClickListener(view -> {
                    if (onItemLongClickListener != null)
                        onItemLongClickListener.onItemLongClick(getRealPosition(viewHolder));
                    // Returning true consumes the long press, so the ordinary click listener does
                    // not also fire.
                    return true;
                });

                // Available stock is stock minus fixStock. For example, status "1", stock 5 and
                // fixStock 5 give 0, which is below 1, so signType is 0. Stock 8 and fixStock 3
                // give 5, so signType is 1.
                int signType =
                        ("0".equals(collecterJson.getStatus()) ||
                                ((collecterJson.getStock() - collecterJson.getFixStock()) < 1)) ? 0 : 1; //下架 或无货
                //设置商品标题和标签
                viewHolder1.tv_goods_info.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                ViewUtil.setProductNameAndTag(context, collecterJson.getBrandName(), collecterJson.getProductName(), ViewUtil.getViewDrawable(collecterJson.getSignList(), signType), viewHolder1.tv_goods_info);
                // Off-shelf is checked first, so an off-shelf item with no stock is labeled 下架,
                // not 无货.
                if ("0".equals(collecterJson.getStatus())) { //下架
                    viewHolder1.tv_goods_market_paidQty.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
                    viewHolder1.iv_goods_status.setVisibility(View.VISIBLE);//已下架
                    viewHolder1.iv_goods_status.setText("下架");

                    viewHolder1.tv_goods_info.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
                    viewHolder1.tv_goods_price.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
                    viewHolder1.tv_goods_price.setEnabled(false);
                    viewHolder1.tv_goods_market_price.setEnabled(false);
                } else if ((collecterJson.getStock() - collecterJson.getFixStock()) < 1) {
                    viewHolder1.iv_goods_status.setVisibility(View.VISIBLE);//无货
                    viewHolder1.iv_goods_status.setText("无货");
                    viewHolder1.tv_goods_price.setEnabled(false);
                    viewHolder1.tv_goods_market_price.setEnabled(false);
                    viewHolder1.tv_goods_info.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
                    viewHolder1.tv_goods_price.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
                    viewHolder1.tv_goods_market_paidQty.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
                } else {
                    // Text colors need no reset here because they were set to the normal shades
                    // earlier in this bind.
                    viewHolder1.iv_goods_status.setVisibility(View.GONE);//正常
                    viewHolder1.tv_goods_price.setEnabled(true);
                    viewHolder1.tv_goods_market_price.setEnabled(true);
                }
            }


        } else if (viewHolder instanceof RecommendProductHeader) {
            // The header row doubles as the empty-state panel for the wish list.
            RecommendProductHeader headerViewHolder = (RecommendProductHeader) viewHolder;
            headerViewHolder.ivDataEmpty.setImageResource(R.drawable.icon_no_wish_product);
            headerViewHolder.tvDataEmptyTip1.setText(context.getResources().getString(R.string.collect_no_product_tip1));
            headerViewHolder.tvDataEmptyTip2.setText(context.getResources().getString(R.string.collect_no_product_tip2));
            headerViewHolder.viewProductRecommendTop.setVisibility(View.GONE);
            // The empty panel shows only when there are no wish items. The header exists only when
            // recommendations exist, so an empty wish list with no recommendations shows no rows
            // at all.
            if (collecterJsonList.size() > 0) {
                headerViewHolder.llDataEmpty.setVisibility(View.GONE);
            } else {
                headerViewHolder.llDataEmpty.setVisibility(View.VISIBLE);
                headerViewHolder.llDataEmpty.setBackgroundColor(Color.WHITE);
                ((LinearLayout.LayoutParams) headerViewHolder.llDataEmpty.getLayoutParams()).setMargins(0, 0, 0, 0);
                headerViewHolder.tvDataEmptyReload.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Navigates home, then finishes the hosting CollectActivity so it leaves the
                    // back stack.
                    SkipUtil.goToHome(context, 0);
                    if (context instanceof CollectActivity) {
                        ((CollectActivity) context).finish();
                    }
                    NBSActionInstrumentation.onClickEventExit();
                });
            }
        } else if (viewHolder instanceof ProductListItemViewHolder) {
            // Recommendation rows can only exist while this list is non-null, but binding still
            // stops here if it is null.
            if (productBaseInfoList == null) {
                return;
            }
            ProductListItemViewHolder holder6 = (ProductListItemViewHolder) viewHolder;
            // Example: with 3 wish items, position 4 maps to recommendation 0.
            ProductBaseInfo info = productBaseInfoList.get(getRealPosition(viewHolder));
            LinearLayout llProductListItem = holder6.getLlProductListItem();
            // A row without a product id gets no click listener.
            if (!TextUtils.isEmpty(info.getProductId())) {
                llProductListItem.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // The analytics event is sent only when a recommendation listener is set.
                    if (onRecommendItemClickListener != null) {
                        onRecommendItemClickListener.onItemClick(getRealPosition(viewHolder));
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("品牌", info.getBrandname());
                        map.put("商品名称", info.getProductName());
                        // Special items report their formatted presell price; other items report
                        // their raw price.
                        if (info.isSpecial()) {
                            map.put("商品金额", StringUtil.formatPrice(info.getPresellPrice()));
                        } else {
                            map.put("商品金额", info.getPrice());
                        }
                        map.put("品类", info.getCategoryName());
                        map.put("商品id", info.getProductId());
                        map.put("供应商编码", info.getProviderName());
                        ZhuGeUtils.getInstance().customEvents("点击瀑布流推荐", map);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                });
            }
            // Fills the row's content after the click listener is attached.
            holder6.updateUI(info);
        }
    }

    /**
     * Looks up the wish row's views once per holder, so binds reuse them.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        private ItemMyWishProductListBinding itemMyWishProductListBinding;
        private LinearLayout ll_my_wish_product_list;
        private IndexCheckBox cb_my_wish_product_list;//是否选中
        private RoundedImageView iv_goods_image;//商品图片
        private FoldTextView tv_goods_info;//商品详情
        private TextView iv_goods_status;
        private TextView tv_goods_price, tv_goods_market_price; //商品价格
        private TextView tv_goods_market_paidQty; //已付款人数
        private View view_bottom_line;//底部线
        private LinearLayout llGoodsLabel;

        ViewHolder1(View itemView, ItemMyWishProductListBinding binding) {
            super(itemView);

            itemMyWishProductListBinding = binding;

            ll_my_wish_product_list = itemView.findViewById(R.id.ll_my_wish_product_list);
            cb_my_wish_product_list = itemView.findViewById(R.id.cb_my_wish_product_list);
            iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
            tv_goods_info = itemView.findViewById(R.id.tv_goods_info);
            iv_goods_status = itemView.findViewById(R.id.iv_goods_status);

            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            tv_goods_market_price = itemView.findViewById(R.id.tv_goods_market_price);
            tv_goods_market_paidQty = itemView.findViewById(R.id.tv_goods_market_paidQty);
            // Setting the strikethrough on the paint once keeps the market price struck through on
            // every bind.
            tv_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            view_bottom_line = itemView.findViewById(R.id.view_bottom_line);
            llGoodsLabel = itemView.findViewById(R.id.ll_goods_label);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header sits at the index equal to the wish count, for example position 3 when there
        // are 3 items.
        if (position == collecterJsonList.size()) { //分割线+头部
            return 32768;
        }
        // Reached only when recommendations exist, since getItemCount adds no rows beyond the wish
        // list otherwise.
        if (position > collecterJsonList.size()) { //推荐商品
            return 524289;
        }
        //其他数据
        return TYPE_WISH_PRODUCT;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup. Staggered layouts rely on setFullSpan in
        // createView instead.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 2, each recommendation takes one column, while a wish
                    // row or the header takes both.
                    if (getItemViewType(position) != TYPE_WISH_PRODUCT && getItemViewType(position) != 32768) { //推荐商品占一格
                        return 1;
                    } else {//心愿商品和头部占满行
                        return gridManager.getSpanCount();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 wish items and 10 recommendations give 3 + 10 + 1 = 14 rows, the extra row
        // being the header. With null or empty recommendations, the count is just 3.
        return productBaseInfoList != null && productBaseInfoList.size() >= 1 ? collecterJsonList.size() + productBaseInfoList.size() + 1 : collecterJsonList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int pos);
    }

    private int getRealPosition(RecyclerView.ViewHolder holder) {
        // Uses the layout position, so the mapping follows what is currently laid out.
        int position = holder.getLayoutPosition();
        // With 3 wish items, positions 0 to 2 map to themselves, the header at 3 maps to -1, and
        // position 4 maps to 0. With no wish items, the header is at 0 and position 1 maps to 0.
        return collecterJsonList.size() == 0 || position >= collecterJsonList.size() ? position - collecterJsonList.size() - 1 : position;
    }

    /**
     * Does not notify the adapter; the checkboxes change on the next bind.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public List<GetMyCollectionResultBean.CollecterJson> getCollecterJsonList() {
        return collecterJsonList;
    }

    /**
     * Replaces the list without notifying, and every position mapping changes with its size, so
     * the caller must refresh the adapter.
     */
    public void setCollecterJsonList(List<GetMyCollectionResultBean.CollecterJson> collecterJsonList) {
        this.collecterJsonList = collecterJsonList;
    }

    /**
     * Setting a non-empty list adds the header and the recommendation rows to the count; the
     * caller must refresh the adapter.
     */
    public void setProductBaseInfoList(List<ProductBaseInfo> productBaseInfoList) {
        this.productBaseInfoList = productBaseInfoList;
    }

    public List<ProductBaseInfo> getProductBaseInfoList() {
        return productBaseInfoList;
    }

    public void setOnWishItemClickListener(OnItemClickListener onWishItemClickListener) {
        this.onWishItemClickListener = onWishItemClickListener;
    }

    public void setOnRecommendItemClickListener(OnItemClickListener onRecommendItemClickListener) {
        this.onRecommendItemClickListener = onRecommendItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
