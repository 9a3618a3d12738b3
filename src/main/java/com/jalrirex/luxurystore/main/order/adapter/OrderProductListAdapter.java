/*
 * Binds order line items into list rows of two kinds: rows whose isImExHead() is true get a plain
 * header layout, and all others get a goods layout. getView inflates a row or reuses a recycled
 * one, keeps its view lookups in a ViewHolder, and for goods rows fills one of two blocks chosen
 * by getIsFullGiftItem(). Value 0 fills the regular block: image, channel tags, brand and name,
 * colour and spec, price with an optional original price, quantity and an optional buy-gift line.
 * Any other value fills the compact full-gift block with image, name and quantity. The field
 * currentHolder carries the holder of the goods row being bound into setTagContent, so tags may
 * only be added after getView has set it for that row.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductListChecked;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

/**
 * Desc: 订单商品列表适配器
 */
public class OrderProductListAdapter extends DefaultBaseAdapter<ProductListChecked> {

    /**
     * Holder of the goods row currently being bound. getView sets it on every goods row, whether
     * new or recycled, and setTagContent reads it. Header rows leave it unchanged.
     */
    private ViewHolder currentHolder;

    public OrderProductListAdapter(Context ctx, List<ProductListChecked> listData) {
        super(ctx, listData);
    }

    /**
     * Returns 1 for header rows and 0 for goods rows. The values must stay in
     * 0..getViewTypeCount()-1, because the list recycles convertView separately per type.
     */
    @Override
    public int getItemViewType(int position) {
        ProductListChecked item = getItem(position);
        return item.isImExHead() ? 1 : 0;//根据position获取分类的布局
    }

    @Override
    public int getViewTypeCount() {
        // Two types keep a recycled header view from being handed back for a goods row, whose
        // holder fields it does not have.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductListChecked item = getItem(position);
        int viewType = getItemViewType(position);//获得每一项的类型标记
        // A null convertView means no recycled view of this type exists, so the row is inflated
        // and its views are looked up once here.
        if (convertView == null) {//创建新的convertView
            switch (viewType) {
                case 0://普通布局0
                    currentHolder = new ViewHolder();
                    // Passing parent with attachToRoot false gives the root LayoutParams suited to
                    // the list without adding it to the list yet.
                    convertView = getInflater().inflate(R.layout.layout_goods_info_confirm, parent, false);
                    currentHolder.llSingleGoods = (LinearLayout) convertView.findViewById(R.id.ll_single_goods);
                    currentHolder.llSingleGoodsGiftBuy = (LinearLayout) convertView.findViewById(R.id.ll_single_goods_gift_buy);
                    currentHolder.llSingleGoodsGiftFull = (LinearLayout) convertView.findViewById(R.id.ll_single_goods_gift_full);

                    // Regular block gets 15dp padding on left, right and bottom and none on top.
                    // The full-gift block below is indented 27dp on the left instead.
                    currentHolder.llSingleGoods.setPadding(ScreenUtil.dip2px(getContext(), 15), 0, ScreenUtil.dip2px(getContext(), 15),
                            ScreenUtil.dip2px(getContext(), 15));
                    currentHolder.llSingleGoodsGiftFull.setPadding(ScreenUtil.dip2px(getContext(), 27), ScreenUtil.dip2px(getContext(), 0),
                            ScreenUtil.dip2px(getContext(), 15), ScreenUtil.dip2px(getContext(), 15));

                    currentHolder.ivGoodsImage = (RoundedImageView) convertView.findViewById(R.id.iv_goods_image);
                    currentHolder.ivGoodsImageGiftFull = (RoundedImageView) convertView.findViewById(R.id.iv_goods_image_gift_full);
                    currentHolder.layoutPromotionTag = (LinearLayout) convertView.findViewById(R.id.layout_promotion_tag);
                    currentHolder.tvGoodsInfo = (TextView) convertView.findViewById(R.id.tv_goods_info);
                    currentHolder.tvGoodsInfoGiftFull = (TextView) convertView.findViewById(R.id.tv_goods_info_gift_full);
                    currentHolder.tvNumGoodsInfoGiftFull = (TextView) convertView.findViewById(R.id.tv_num_goods_info_gift_full);
                    currentHolder.tvSingleGoodsGiftBuy = (TextView) convertView.findViewById(R.id.tv_single_goods_gift_buy);
                    currentHolder.tvNumSingleGoodsGiftBuy = (TextView) convertView.findViewById(R.id.tv_num_single_goods_gift_buy);
                    currentHolder.tvGoodsColor = (TextView) convertView.findViewById(R.id.tv_goods_color);
                    currentHolder.tvGoodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
                    currentHolder.tvGoodsPricePromotionTag = (TextView) convertView.findViewById(R.id.tv_goods_price_promotion_tag);
                    currentHolder.tvGoodsPriceZP = (TextView) convertView.findViewById(R.id.tv_goods_price_zp);
                    currentHolder.tvGoodsQuantity = (TextView) convertView.findViewById(R.id.tv_goods_quantity);
                    currentHolder.viewLine = convertView.findViewById(R.id.view_line);
                    currentHolder.viewLine.setVisibility(View.VISIBLE);
                    // The divider's existing LayoutParams object is changed in place, giving 15dp
                    // margins on each side, once per inflated row.
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) currentHolder.viewLine.getLayoutParams();
                    param.leftMargin = ScreenUtil.dip2px(getContext(), 15);
                    param.rightMargin = ScreenUtil.dip2px(getContext(), 15);

                    // The holder is stored as the tag so a recycled row can skip the findViewById
                    // calls.
                    convertView.setTag(currentHolder);
                    break;
                case 1: //组布局1
                    ViewHolder groupHolder = new ViewHolder();
                    // Header rows need no bindings, so their holder stays empty and only serves as
                    // the tag.
                    convertView = getInflater().inflate(R.layout.layout_exchange_group_title, null);
                    convertView.setTag(groupHolder);
                    break;
            }
        } else {
            switch (viewType) {
                case 0:
                    // Restores the recycled row's holder into currentHolder so the binding below,
                    // and setTagContent, write into this row's views.
                    currentHolder = (ViewHolder) convertView.getTag();
                    break;
                case 1:
                    ViewHolder holder = (ViewHolder) convertView.getTag();
                    break;
            }
        }

        if (viewType == 0) {
            // Divider visibility is set on every bind because a recycled row still shows the
            // previous item's state.
            if (item.isShowLine()) {
                currentHolder.viewLine.setVisibility(View.VISIBLE);
            } else {
                currentHolder.viewLine.setVisibility(View.GONE);
            }

            //  0-普通商品（可带买赠），其他-满赠商品
            if (item.getIsFullGiftItem() == 0) {
                // Regular goods: show the regular block and hide the full-gift block, which a
                // recycled row may have left visible.
                currentHolder.llSingleGoods.setVisibility(View.VISIBLE);
                currentHolder.llSingleGoodsGiftFull.setVisibility(View.GONE);

                // Rounds all four corners of the image with a corner value of 10. The full-gift
                // image below uses 8.
                currentHolder.ivGoodsImage.isAllCorner(true);
                currentHolder.ivGoodsImage.setCorner(10);

                // The image URL is first passed through CommonUtil.replaceUrl with "180_". The
                // request is tagged with this class's simple name, and R.drawable.white goes in as
                // the drawable argument.
                ImageLoadUtil.loadImage(OrderProductListAdapter.class.getSimpleName(), getContext(),
                        CommonUtil.replaceUrl(item.getImageSource(), "180_"), currentHolder.ivGoodsImage, R.drawable.white);

                // Old tags are removed first because a recycled row still holds the previous
                // item's tags, and setTagContent only appends.
                if (currentHolder.layoutPromotionTag.getChildCount() > 0) {//如果有子控件
                    currentHolder.layoutPromotionTag.removeAllViews(); // 移除所有子控件
                }

                //自营全球购商品
                if (item.isShowSelfTag() && "6".equals(item.getChannel())) {
                    // Self-run items on channel "6" get one combined tag rather than two. For
                    // example, isShowSelfTag true with channel "6" gives the single tag "自营丨全球购".
                    // Neither flag set adds no tag.
                    setTagContent("自营丨全球购");
                } else if (item.isShowSelfTag()) {
                    setTagContent("自营");
                } else if ("6".equals(item.getChannel())) {
                    setTagContent("全球购");
                }

                // Joins the brand and the name with one space, skipping an empty part. Brand "A"
                // with name "B" gives "A B", an empty brand gives "B", and both empty give "".
                String info = (TextUtils.isEmpty(item.getBrandname()) ? "" : (item.getBrandname() + " "))
                        + (TextUtils.isEmpty(item.getProductname()) ? "" : item.getProductname());
                currentHolder.tvGoodsInfo.setText(info);

                // Colour text ends in two spaces so that a spec appended below reads like "Red
                // XL". The else branch clears the text so a spec alone is not appended onto the
                // previous row's colour.
                if (StringUtil.isNotNull(item.getColortext())) {
                    currentHolder.tvGoodsColor.setVisibility(View.VISIBLE);
                    currentHolder.tvGoodsColor.setText(item.getColortext() + "  ");
                } else {
                    currentHolder.tvGoodsColor.setVisibility(View.GONE);
                    currentHolder.tvGoodsColor.setText("");
                }
                // A spec alone still shows the view. Colour empty and spec "XL" give just "XL".
                if (StringUtil.isNotNull(item.getSpecvalue())) {
                    currentHolder.tvGoodsColor.setVisibility(View.VISIBLE);
                    currentHolder.tvGoodsColor.setText(currentHolder.tvGoodsColor.getText().toString() + item.getSpecvalue());
                }
                // The shown price comes from StringUtil.promotionPrice(price, discountPrice) and
                // is formatted by ViewUtil.setPriceFirstSmall with 12.
                ViewUtil.setPriceFirstSmall(StringUtil.promotionPrice(item.getPrice(), item.getDiscountPrice()),
                        12, currentHolder.tvGoodsPrice);
                currentHolder.tvGoodsPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.red_d21034));

                // When StringUtil.isPromotion holds, the promotion tag and the original price,
                // prefixed with "￥", are shown next to the promotional price. Otherwise both are
                // hidden.
                if (StringUtil.isPromotion(item.getPrice(), item.getDiscountPrice())) {
                    currentHolder.tvGoodsPricePromotionTag.setVisibility(View.VISIBLE);
                    currentHolder.tvGoodsPriceZP.setVisibility(View.VISIBLE);
                    currentHolder.tvGoodsPriceZP.setText("￥" + item.getPrice());
                } else {
                    currentHolder.tvGoodsPricePromotionTag.setVisibility(View.GONE);
                    currentHolder.tvGoodsPriceZP.setVisibility(View.GONE);
                }

                // Quantity is shown as "x" plus the count, so 2 gives "x2".
                currentHolder.tvGoodsQuantity.setText("x" + item.getNum());

                //赠品
                if (item.getBuyGiftItem() != null) {
                    // The buy-gift line is shown only when getBuyGiftItem() is non-null, with its
                    // own name and quantity, such as "x1".
                    currentHolder.llSingleGoodsGiftBuy.setVisibility(View.VISIBLE);

                    currentHolder.tvSingleGoodsGiftBuy.setText(TextUtils.isEmpty(item.getBuyGiftItem().getProductname()) ? ""
                            : item.getBuyGiftItem().getProductname());
                    currentHolder.tvNumSingleGoodsGiftBuy.setText("x" + item.getBuyGiftItem().getNum());
                } else {
                    currentHolder.llSingleGoodsGiftBuy.setVisibility(View.GONE);
                }

            } else {  //满赠商品
                // The buy-gift line is hidden here too, because a recycled row may have shown it
                // for a regular item.
                currentHolder.llSingleGoods.setVisibility(View.GONE);
                currentHolder.llSingleGoodsGiftFull.setVisibility(View.VISIBLE);
                currentHolder.llSingleGoodsGiftBuy.setVisibility(View.GONE);

                currentHolder.ivGoodsImageGiftFull.isAllCorner(true);
                currentHolder.ivGoodsImageGiftFull.setCorner(8);

                ImageLoadUtil.loadImage(OrderProductListAdapter.class.getSimpleName(), getContext(),
                        CommonUtil.replaceUrl(item.getImageSource(), "180_"), currentHolder.ivGoodsImageGiftFull, R.drawable.white);

                // The name is prefixed with a fixed run of spaces. An empty name leaves only the
                // spaces.
                currentHolder.tvGoodsInfoGiftFull.setText("           " + (TextUtils.isEmpty(item.getProductname()) ? ""
                        : item.getProductname()));
                currentHolder.tvNumGoodsInfoGiftFull.setText("x" + item.getNum());

            }
        }

        return convertView;
    }

    /**
     * Inflates one tag view and appends it to the promotion-tag layout of currentHolder, so it
     * needs getView to have set currentHolder for the row being bound. It is inflated without a
     * parent, so addView must come before getLayoutParams: addView supplies the LinearLayout's
     * default LinearLayout.LayoutParams that the cast below relies on. The tag gets 2dp horizontal
     * padding and a 6dp right margin.
     */
    private void setTagContent(String strName) {//添加促销标签
        TextView promotionTagText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_tag_promotion, null);
        currentHolder.layoutPromotionTag.addView(promotionTagText);//给布局添加子控件
        promotionTagText.setPadding(ScreenUtil.dip2px(getContext(), 2), ScreenUtil.dip2px(getContext(), 0),
                ScreenUtil.dip2px(getContext(), 2), ScreenUtil.dip2px(getContext(), 0));
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) promotionTagText.getLayoutParams();
        param.rightMargin = ScreenUtil.dip2px(getContext(), 6);
        promotionTagText.setText(strName);
        promotionTagText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_certificate_info_shape_gray333333));
        promotionTagText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * Caches one goods row's views. Header rows carry an empty instance.
     */
    final static class ViewHolder {
        private View viewLine;
        private LinearLayout llSingleGoods;
        private LinearLayout llSingleGoodsGiftBuy;
        private LinearLayout llSingleGoodsGiftFull;

        private RoundedImageView ivGoodsImage;
        private RoundedImageView ivGoodsImageGiftFull;

        private LinearLayout layoutPromotionTag;
        private TextView tvGoodsInfo;
        private TextView tvGoodsInfoGiftFull;
        private TextView tvNumGoodsInfoGiftFull;
        private TextView tvSingleGoodsGiftBuy;
        private TextView tvNumSingleGoodsGiftBuy;
        private TextView tvGoodsColor;
        private TextView tvGoodsPrice;
        private TextView tvGoodsPricePromotionTag;
        private TextView tvGoodsPriceZP;
        private TextView tvGoodsQuantity;
    }
}
