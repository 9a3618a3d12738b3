/*
 * Renders shopping-cart groups as one flat list whose rows come from an index list taken from the
 * first group. Each index entry names a group position and a product position, where product
 * position -1 marks a title row, and one extra title row always follows the last entry. getView
 * builds either a goods row or a title row and resolves the goods item through the group list.
 * Rows share the edit flag, the threshold string, the check listener and a single current goods
 * item. Only the row matching that item shows as checked, and only when its group's use condition
 * is within the threshold.
 */
package com.jalrirex.luxurystore.main.shopcart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartCodition;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartIndexInfo;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.view.IndexCheckBox;

import java.util.ArrayList;
import java.util.List;

public class ExShopProAdapter extends DefaultBaseAdapter<ShoppingCartGroupItem> {
    /**
     * Handed to each goods-row checkbox after its state is set; until setCheckListener is called
     * it is null, so checkbox changes report to nothing.
     */
    private CompoundButton.OnCheckedChangeListener mCheckLister;
    /**
     * When true, goods rows hide the price area and show the quantity-change area instead.
     */
    private boolean isEdit = false;
    /**
     * Integer string compared with each group's use condition in isCanCheck; a value that fails
     * StringUtil.isNotNull makes every goods row greyed and disabled.
     */
    private String addPrcThreshold;
    /**
     * Holders of the most recently bound goods and title rows; each getView call reassigns the one
     * it uses before touching it, so they carry no state between calls.
     */
    private ViewHolder holder1;
    private ViewHolder holder2;
    /**
     * Drives both the row count and the row types; this single list, read from the first group,
     * indexes rows of all groups through getGroupPosition.
     */
    private List<ShoppingCartIndexInfo> shoppingCartIndexInfoList;
    /**
     * The one goods item that may appear checked; getView matches rows against it by
     * productspecid.
     */
    private ShoppingCartGoodsListItem currentShoppingCartGoodsListItem;

    /**
     * With a null or empty list the index list stays empty, so the adapter shows only the trailing
     * title row.
     */
    public ExShopProAdapter(Context context, List<ShoppingCartGroupItem> list, String addPrcThreshold) {
        super(context, list);
        this.addPrcThreshold = addPrcThreshold;
        shoppingCartIndexInfoList = new ArrayList<>();
        if(list != null && list.size() > 0) {
            shoppingCartIndexInfoList = list.get(0).getShoppingCartIndexInfoList();
        }
    }

    /**
     * Matches the two layouts used in getView: 0 for goods rows and 1 for title rows.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * With three index entries, positions 0 to 2 take their type from the entry (product position
     * -1 gives 1, any other gives 0), and position 3 equals the size and is always type 1; the
     * size test comes first, so get(3) is never reached.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == shoppingCartIndexInfoList.size() || shoppingCartIndexInfoList.get(position).getProductPosition() == -1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * One more than the index entries, for the trailing title row that has no entry.
     */
    @Override
    public int getCount() {
        return shoppingCartIndexInfoList.size() + 1;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both switches use this type, so a recycled convertView always carries the holder made
        // for the same layout.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                if (convertView == null) {
                    holder1 = new ViewHolder();
                    convertView = getInflater().inflate(R.layout.item_shopping_cart_group_content, null);
                    holder1.ibShoppingCartChoose = (IndexCheckBox) convertView.findViewById(R.id.ib_shopping_cart_choose);
                    holder1.tvShoppingCartStatus = (TextView) convertView.findViewById(R.id.tv_shopping_cart_status);
                    holder1.layoutPromotionTag = (LinearLayout) convertView.findViewById(R.id.layout_promotion_tag);
                    holder1.ivGoodsImage = (ImageView) convertView.findViewById(R.id.iv_goods_image);
                    holder1.tvGoodsInfo = (TextView) convertView.findViewById(R.id.tv_goods_info);
                    holder1.llGoodsValue = (LinearLayout)convertView.findViewById(R.id.ll_goods_value);
                    holder1.tvGoodsColor = (TextView) convertView.findViewById(R.id.tv_goods_color);
                    holder1.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
                    holder1.tvGoodsQuantity = (TextView) convertView.findViewById(R.id.tv_goods_quantity);
                    holder1.llNumChange = (LinearLayout)convertView.findViewById(R.id.ll_num_change);

                    convertView.setTag(holder1);
                } else {
                    holder1 = (ViewHolder) convertView.getTag();
                }
                break;
            case 1:
                if (convertView == null) {
                    holder2 = new ViewHolder();
                    convertView = getInflater().inflate(R.layout.item_shopping_cart_group_title, null);
                    holder2.llShoppingCartTitle = (LinearLayout) convertView.findViewById(R.id.ll_shopping_cart_title);
                    holder2.viewShoppingCartTitleTop = convertView.findViewById(R.id.view_shopping_cart_title_top);
                    holder2.llShoppingCartTitleBottom = (LinearLayout) convertView.findViewById(R.id.ll_shopping_cart_title_bottom);
                    holder2.llShoppingCartTitleContent = (LinearLayout) convertView.findViewById(R.id.ll_shopping_cart_title_content);
                    holder2.tvPromotionContent2 = (TextView) convertView.findViewById(R.id.tv_promotion_content);
                    holder2.tvPromotionContent2.setTextSize(14);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (ViewHolder) convertView.getTag();
                }
                break;
        }

        // These stay null for the trailing row, where position equals the index list size; the
        // title branch relies on that to hide its bottom section.
        ShoppingCartIndexInfo shoppingCartIndexInfo = null;
        ShoppingCartGroupItem shoppingCartGroupItem = null;
        ShoppingCartCodition shoppingCartCodition = null;
        ShoppingCartGoodsListItem goodsListItem;
        if(position < shoppingCartIndexInfoList.size()) {
            shoppingCartIndexInfo = shoppingCartIndexInfoList.get(position);
            shoppingCartGroupItem = getList().get(shoppingCartIndexInfo.getGroupPosition());
            shoppingCartCodition = shoppingCartGroupItem.getShoppingCartCodition();
        }
        switch (type) {
            case 0:
                if (shoppingCartIndexInfo != null) {
                    // A recycled row may have had the checkbox hidden and the status shown by the
                    // stock check below, so both are reset first.
                    holder1.ibShoppingCartChoose.setVisibility(View.VISIBLE);
                    // The listener is detached while the checked state is set from code, so
                    // binding does not fire the callback; it is reattached after the final
                    // setChecked.
                    holder1.ibShoppingCartChoose.setOnCheckedChangeListener(null);
                    holder1.tvShoppingCartStatus.setVisibility(View.GONE);
                    goodsListItem = shoppingCartGroupItem.getItems().get(shoppingCartIndexInfo.getProductPosition());
                    holder1.ibShoppingCartChoose.setChecked(goodsListItem.getChecked() == 1);
                    ImageLoadUtil.loadImage(ExShopProAdapter.class.getSimpleName(), getContext(),
                            CommonUtil.replaceUrl(goodsListItem.getImageSource(), "180_"), holder1.ivGoodsImage, R.drawable.icon_default);
                    // Recycled rows still hold tags from their previous item, so old tags are
                    // removed before new ones are added.
                    if (holder1.layoutPromotionTag.getChildCount() > 0) {
                        holder1.layoutPromotionTag.removeAllViews();
                    }
                    // Self tag plus channel 6 gives one combined tag, either alone gives its own
                    // tag, and neither adds no tag.
                    if (goodsListItem.isShowSelfTag() && goodsListItem.getChannel() == 6) {
                        setTagContent("自营丨全球购", holder1.layoutPromotionTag, isCanCheck(shoppingCartCodition.getUseCondition()));
                    } else if (goodsListItem.isShowSelfTag()) {
                        setTagContent("自营", holder1.layoutPromotionTag, isCanCheck(shoppingCartCodition.getUseCondition()));
                    } else if (goodsListItem.getChannel() == 6) {
                        setTagContent("全球购", holder1.layoutPromotionTag, isCanCheck(shoppingCartCodition.getUseCondition()));
                    }
                    holder1.tvGoodsInfo.setText(goodsListItem.getBrandname() + "  " + goodsListItem.getProductname());
                    // The colour text view is visible in both branches; without colour text it is
                    // emptied so a recycled row does not keep an old value.
                    if (StringUtil.isNotNull(goodsListItem.getColortext())) {
                        holder1.tvGoodsColor.setVisibility(View.VISIBLE);
                        holder1.tvGoodsColor.setText(goodsListItem.getColortext());
                    } else {
                        holder1.tvGoodsColor.setVisibility(View.VISIBLE);
                        holder1.tvGoodsColor.setText("");
                    }
                    // The spec value is appended after a space: colour "Black" with spec "M" gives
                    // "Black M", while no colour with spec "M" gives " M".
                    if (StringUtil.isNotNull(goodsListItem.getSpecvalue())) {
                        holder1.tvGoodsColor.setText(holder1.tvGoodsColor.getText().toString() + " " + goodsListItem.getSpecvalue());
                    }
                    holder1.tvGoodsPrice.setText(getContext().getResources().getString(R.string.currency_symbol) + goodsListItem.getPrice());
                    holder1.tvGoodsQuantity.setText("x" + goodsListItem.getNum());
                    // Each checked item bound here becomes the current item, so with several
                    // checked items the last one rendered wins and the check test below compares
                    // against it.
                    if(goodsListItem.getChecked() == 1) {
                        setCurrentShoppingCartGoodsListItem(goodsListItem);
                    }

                    if (isEdit) {
                        holder1.llGoodsValue.setVisibility(View.GONE);
                        holder1.llNumChange.setVisibility(View.VISIBLE);
                    } else {
                        holder1.llGoodsValue.setVisibility(View.VISIBLE);
                        holder1.llNumChange.setVisibility(View.GONE);
                    }

                    // Final checked state, overriding the earlier setChecked: the row is checked
                    // only when its productspecid matches the current item and its group's use
                    // condition passes isCanCheck.
                    holder1.ibShoppingCartChoose.setChecked(
                            currentShoppingCartGoodsListItem != null
                                    && currentShoppingCartGoodsListItem.getProductspecid().equals(goodsListItem.getProductspecid())
                                    && isCanCheck(shoppingCartCodition.getUseCondition()));
                    holder1.ibShoppingCartChoose.setOnCheckedChangeListener(mCheckLister);
                    // Records this row's list position on the IndexCheckBox; the position refers
                    // to the index list, not to a group's items.
                    holder1.ibShoppingCartChoose.setIndex(position);

                    // Available stock is stock minus fixstock: stock 5 with fixstock 5 leaves 0,
                    // so the checkbox is hidden and the out-of-stock status is shown instead.
                    if (goodsListItem.getStock() - goodsListItem.getFixstock() < 1) {
                        holder1.ibShoppingCartChoose.setVisibility(View.GONE);
                        holder1.tvShoppingCartStatus.setVisibility(View.VISIBLE);
                        holder1.tvShoppingCartStatus.setText("无货");
                    }
                    // When the group's use condition exceeds the threshold, or either value is
                    // missing, the row is greyed and its checkbox disabled.
                    if (isCanCheck(shoppingCartCodition.getUseCondition())) {
                        holder1.tvGoodsInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_333333));
                        holder1.tvGoodsPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.red_d21034));
                        holder1.tvGoodsColor.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
                        holder1.tvGoodsQuantity.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_333333));
                        holder1.ibShoppingCartChoose.setEnabled(true);
                    } else {
                        holder1.tvGoodsInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_bfbfbf));
                        holder1.tvGoodsPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_bfbfbf));
                        holder1.tvGoodsColor.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_bfbfbf));
                        holder1.tvGoodsQuantity.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_bfbfbf));
                        holder1.ibShoppingCartChoose.setEnabled(false);
                    }
                }
                break;
            case 1:
                holder2.llShoppingCartTitle.setVisibility(View.VISIBLE);
                // The cast requires the title container to sit in a RelativeLayout in the inflated
                // layout; the margins are zeroed on the existing params object.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder2.llShoppingCartTitle.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                // The top view is hidden only for the first row.
                if (position == 0) {
                    holder2.viewShoppingCartTitleTop.setVisibility(View.GONE);
                } else {
                    holder2.viewShoppingCartTitleTop.setVisibility(View.VISIBLE);
                }
                // Null for the trailing row, and for a title row whose group has no condition;
                // then the bottom part of the title is hidden.
                if (shoppingCartCodition == null) {
                    holder2.llShoppingCartTitleBottom.setVisibility(View.GONE);
                } else {
                    holder2.llShoppingCartTitleBottom.setVisibility(View.VISIBLE);
                    holder2.llShoppingCartTitleContent.setVisibility(View.VISIBLE);
                    holder2.tvPromotionContent2.setVisibility(View.VISIBLE);
                    holder2.tvPromotionContent2.setText("订单满" + getContext().getResources().getString(R.string.currency_symbol) + shoppingCartCodition.getUseCondition() + "可换购");
                }
                break;
        }
        return convertView;
    }

    /**
     * Must be set before rows are bound for goods checkboxes to report changes; rows already bound
     * keep the listener they received.
     */
    public void setCheckListener(CompoundButton.OnCheckedChangeListener mCheckLister) {
        this.mCheckLister = mCheckLister;
    }

    /**
     * Takes effect only on rows bound after the change.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    private final static class ViewHolder {
        private IndexCheckBox ibShoppingCartChoose;
        private TextView tvShoppingCartStatus;
        private ImageView ivGoodsImage;
        private LinearLayout llGoodsValue;
        private TextView tvGoodsInfo;
        private TextView tvGoodsColor;
        private TextView tvGoodsPrice;
        private TextView tvGoodsQuantity;
        private LinearLayout layoutPromotionTag;

        private LinearLayout llShoppingCartTitle;
        private View viewShoppingCartTitleTop;
        private LinearLayout llShoppingCartTitleBottom;
        private LinearLayout llShoppingCartTitleContent;
        private TextView tvPromotionContent2;
        private LinearLayout llNumChange;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes to it alter the row count and
     * types the next time the list is laid out.
     */
    public List<ShoppingCartIndexInfo> getShoppingCartIndexInfoList() {
        return shoppingCartIndexInfoList;
    }

    /**
     * Also called from getView for each checked item, so a value set here can be replaced during
     * the next binding.
     */
    public void setCurrentShoppingCartGoodsListItem(ShoppingCartGoodsListItem currentShoppingCartGoodsListItem) {
        this.currentShoppingCartGoodsListItem = currentShoppingCartGoodsListItem;
    }

    /**
     * Appends one tag with 2dp horizontal padding and a 6dp gap on its right; isUseCondition false
     * gives the light grey style, true the dark one.
     */
    private void setTagContent(String text, LinearLayout layoutPromotionTag, boolean isUseCondition) {
        TextView tvTag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_promotion, null);
        layoutPromotionTag.addView(tvTag);
        tvTag.setPadding(ScreenUtil.dip2px(getContext(), 2), ScreenUtil.dip2px(getContext(), 0),
                ScreenUtil.dip2px(getContext(), 2), ScreenUtil.dip2px(getContext(), 0));
        // The tag was inflated without a root, so it only has params after addView, where the
        // LinearLayout parent supplies its own kind; reading them before addView would give null.
        LinearLayout.LayoutParams vp = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
        vp.rightMargin = ScreenUtil.dip2px(getContext(), 6);
        tvTag.setText(text);
        if (!isUseCondition) {
            tvTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_certificate_info_shape_grayb2b2b2));
            tvTag.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_b2b2b2));
        } else {
            tvTag.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_certificate_info_shape_gray333333));
            tvTag.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Both strings must pass StringUtil.isNotNull and the threshold must be at least the
     * condition: threshold "500" passes conditions "300" and "500" but not "800"; Integer.parseInt
     * throws NumberFormatException on a non-integer value such as "300.00".
     */
    private boolean isCanCheck(String useCondition) {
        return StringUtil.isNotNull(useCondition) && StringUtil.isNotNull(addPrcThreshold)
                && (Integer.parseInt(addPrcThreshold) >= Integer.parseInt(useCondition));
    }
}
