/*
 * Binds one ProductBaseInfo into a product list cell. initView looks up the child views once, and
 * updateUI then sets images, prices, tags and visibilities on each bind. It hides the whole cell
 * when the product id is empty and switches to an image-only layout for shop-type items. The
 * collect and similar flags are stored in fields that updateUI reads, so they must be set before a
 * bind to affect it. The tag price is kept in mTagPrice so that the asynchronous promotion-image
 * callback can decide whether to show the price text.
 */
package com.jalrirex.luxurystore.main.product.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.math.BigDecimal;

@NBSInstrumented
public class ProductListItemViewHolder extends BaseViewHolder<ProductBaseInfo> {
    private LinearLayout llProductListItem;
    private LinearLayout llProductCollect;
    private ImageView ivProductCollect;
    private RoundedImageView imgProductlistPropic;
    private RoundedImageView imgCornerMark;
    private ImageView imgProductlistSaleover;
    private ImageView imgProductlistVideo;
    private LinearLayout layoutPromotionTag;
    private TextView txtProductlistBrandname;
    private TextView txtProductlistProname;
    private LinearLayout ll_item_info_layout;
    private TextView txtProductlistPrice;
    private TextView txtProductlistMarketPrice;
    private LinearLayout llSimilarProduct;
    private ImageView imgProductListPromotion;
    private TextView textViewPrice;
    /**
     * Integer tag price from the latest bind, or 0 when there is no tag image or tag price. The
     * image callback reads this field when it runs rather than capturing it, so a load that
     * finishes after a rebind sees the newer value.
     */
    private int mTagPrice;
    private Context context;

    /**
     * Called with the bound product when the similar-products area is tapped. It may stay null, in
     * which case a tap only runs the instrumentation enter and exit calls.
     */
    private JalriRexOnClickListener<ProductBaseInfo> onSimilarProductClickListener;

    private LinearLayout layout_promotion_type_tag;
    private TextView tvPromotionTypeTag1;
    private TextView tvPromotionTypeTag2;
    private TextView tvPromotionPayCount;
    //付款人数
    private LinearLayout llProductTagPaidQty;

    private View linePromotionTypeTag;

    /**
     * Controls the visibility of the collect area and whether updateUI refreshes the collect icon.
     */
    private boolean isCanCollect;

    /**
     * Stores the flag and applies the visibility at once, so llProductCollect must already have
     * been looked up. Returns this for chaining. INVISIBLE rather than GONE keeps the area's space
     * in the layout.
     */
    public ProductListItemViewHolder setCanCollect(boolean canCollect) {
        isCanCollect = canCollect;
        llProductCollect.setVisibility(isCanCollect ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    private boolean isCanSimilar;

    /**
     * Only stores the flag; the similar-products area is shown or hidden on the next updateUI.
     */
    public void setCanSimilar(boolean canSimilar) {
        isCanSimilar = canSimilar;
    }

    public ProductListItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View view) {
        llProductListItem = view.findViewById(R.id.ll_product_list_item);
        ll_item_info_layout = view.findViewById(R.id.ll_item_info_layout);
        llProductCollect = view.findViewById(R.id.ll_product_collect);
        ivProductCollect = view.findViewById(R.id.iv_product_collect);
        imgProductlistPropic = view.findViewById(R.id.img_productlist_propic);
        imgCornerMark = view.findViewById(R.id.iv_corner_mark);
        imgProductlistSaleover = view.findViewById(R.id.img_productlist_saleover);
        imgProductlistVideo = view.findViewById(R.id.img_productlist_video);
        layoutPromotionTag = view.findViewById(R.id.layout_promotion_tag);
        txtProductlistBrandname = view.findViewById(R.id.txt_productlist_brandname);
        txtProductlistProname = view.findViewById(R.id.txt_productlist_proname);
        txtProductlistPrice = view.findViewById(R.id.txt_productlist_price);
        txtProductlistMarketPrice = view.findViewById(R.id.txt_productlist_market_price);
        // Draws the market price struck through. setFlags replaces the paint's existing flags, so
        // anti-aliasing is added back explicitly.
        txtProductlistMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        llSimilarProduct = view.findViewById(R.id.ll_similar_product);
        imgProductListPromotion = view.findViewById(R.id.img_product_list_promotion);
        textViewPrice = view.findViewById(R.id.tv_product_list_price);
        llProductTagPaidQty=view.findViewById(R.id.ll_product_tag_paidQty);
        layout_promotion_type_tag =
                view.findViewById(R.id.layout_promotion_type_tag);
        tvPromotionTypeTag1 =
                view.findViewById(R.id.tv_promotion_type_tag1);
        linePromotionTypeTag =view.findViewById(R.id.line_promotion_type_tag);
        tvPromotionTypeTag2 =
                view.findViewById(R.id.tv_promotion_type_tag2);
        //付款人数
        tvPromotionPayCount=
                view.findViewById(R.id.tv_promotion_pay_count);
    }

    @Override
    public void updateUI(ProductBaseInfo data) {
        // Null data leaves every view exactly as it was.
        if (data == null) {
            return;
        }

        // An item with no product id is hidden entirely and nothing else is bound.
        if(TextUtils.isEmpty(data.getProductId())){
            llProductListItem.setVisibility(View.GONE);
            return;
        }
        llProductListItem.setVisibility(View.VISIBLE);

        // With no tag image, Glide clears the promotion view, the tag price text is hidden and
        // mTagPrice is reset to 0.
        if (TextUtils.isEmpty(data.getTagImgNewUrl())) {
            Glide.with(context).clear(imgProductListPromotion);
            mTagPrice = 0;
            textViewPrice.setVisibility(View.GONE);
            imgProductListPromotion.setVisibility(View.GONE);
        } else {
            imgProductListPromotion.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getTagPrice())) {
                // The price text is formatted now but only made visible in onResourceReady. For
                // example, a tag price of "299" gives mTagPrice 299 and the text appears once the
                // image arrives. A tag price of "0" leaves the text unformatted, and the callback
                // hides it.
                mTagPrice = StringUtil.getInt(data.getTagPrice());
                if (mTagPrice > 0) {
                    ViewUtil.setPriceFirstSmall(data.getTagPrice(), 9, textViewPrice);
                }
            } else {
                mTagPrice = 0;
            }

            // The image is loaded as a bitmap into a custom target so that the price text's
            // visibility can follow the result of the load.
            Glide.with(context)
                    .asBitmap()
                    .load(data.getTagImgNewUrl())
                    .into(new BitmapImageViewTarget(imgProductListPromotion) {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed image also hides the price, so no tag price shows without
                            // its tag image.
                            textViewPrice.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                            // Drops the bitmap when Glide clears this target, for example after
                            // the clear call on a later bind that has no tag image.
                            imgProductListPromotion.setImageBitmap(null);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);
                            imgProductListPromotion.setImageBitmap(resource);
                            // Uses the value of mTagPrice at callback time, not at bind time.
                            if (mTagPrice > 0) {
                                textViewPrice.setVisibility(View.VISIBLE);
                            } else {
                                textViewPrice.setVisibility(View.GONE);
                            }
                        }
                    });
        }

        // Shop-type items show only the main image, with all corners rounded and setHW(1.5f)
        // instead of 1.0f. The info, collect, video, sold-out and corner-mark views are hidden,
        // and the method returns before prices, tags and the similar area are bound.
        if (data.isShopTypeShow()) {
            imgProductlistPropic.isAllCorner(true);
            imgProductlistPropic.setHW(1.5f);
            ImageLoadUtil.loadImageModel(context, data.getImg(), imgProductlistPropic, R.drawable.icon_default);

            imgCornerMark.setVisibility(View.GONE);
            ll_item_info_layout.setVisibility(View.GONE);
            llProductCollect.setVisibility(View.GONE);
            imgProductlistVideo.setVisibility(View.GONE);
            imgProductlistSaleover.setVisibility(View.GONE);
            return;
        }

        llProductCollect.setVisibility(isCanCollect ? View.VISIBLE : View.INVISIBLE);
        // The collect icon reflects data.isCollect() only when a user is logged in and collecting
        // is enabled. Otherwise this method does not set the icon resource.
        if (Session.get().isLogin() && isCanCollect) {
            if (data.isCollect()) {
                ivProductCollect.setImageResource(R.drawable.collection2);
            } else {
                ivProductCollect.setImageResource(R.drawable.collection);
            }
        }

        // Resets the shape and info visibility that a shop-type bind may have left on this reused
        // holder.
        imgProductlistPropic.setHW(1.0f);
        imgProductlistPropic.isAllCorner(false);
        ll_item_info_layout.setVisibility(View.VISIBLE);

        // The URL from getImageSource passes through CommonUtil.replaceUrl with "400_" before
        // loading, with icon_default as the fallback drawable.
        ImageLoadUtil.loadImage("ProductListItemViewHolder", context, CommonUtil.replaceUrl(data.getImageSource(), "400_"), imgProductlistPropic, R.drawable.icon_default);

        if (TextUtils.isEmpty(data.getSuperscriptImgUrl())) {
            imgCornerMark.setVisibility(View.GONE);
        } else {
            imgCornerMark.setTopLeft(true);
            imgCornerMark.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage("ProductListItemViewHolder", context, data.getSuperscriptImgUrl(), imgCornerMark);
        }

        // The sold-out badge appears only for a stock of exactly 0, and the video badge only when
        // getIsHaveVideo() returns 1.
        imgProductlistSaleover.setVisibility(data.getStock() == 0 ? View.VISIBLE : View.GONE);
        imgProductlistVideo.setVisibility(data.getIsHaveVideo() == 1 ? View.VISIBLE : View.GONE);

        // The promotion tag row shows when the price pair counts as a promotion or the product has
        // any tags. Both prices and the tags are passed to ViewUtil to build the row.
        if (StringUtil.isPromotion(data.getPrice(), data.getDiscountPrice()) || (data.getTags() != null && !data.getTags().isEmpty())) {
            layoutPromotionTag.setVisibility(View.VISIBLE);
            ViewUtil.showShoppingPromotionTag(context, data.getPrice(), data.getDiscountPrice(), layoutPromotionTag, data.getTags());
        } else {
            layoutPromotionTag.setVisibility(View.GONE);
        }

        txtProductlistBrandname.setText(data.getBrandname());
        txtProductlistProname.setText(data.getProductName());

        // The displayed price is whatever StringUtil.promotionPrice picks from the price and
        // discount price. The view is hidden when StringUtil.isNotNull rejects that result.
        String price = StringUtil.promotionPrice(data.getPrice(), data.getDiscountPrice());
        if (StringUtil.isNotNull(price)) {
            txtProductlistPrice.setVisibility(View.VISIBLE);
            ViewUtil.setPriceFirstSmall(price, 12, txtProductlistPrice);
        } else {
            txtProductlistPrice.setVisibility(View.GONE);
        }

        // Tag 6 marks a booking product, where a non-null presell price other than zero overwrites
        // the price just set. compareTo ignores scale, so 0.00 counts as zero. A presell price of
        // 1000.00 becomes "1000" through stripTrailingZeros and then toPlainString, which avoids
        // the 1E+3 form.
        boolean isBookingProduct = data.getTag() == 6;
        if (isBookingProduct) {
            if (data.getPresellPrice() != null && data.getPresellPrice().compareTo(new BigDecimal(0)) != 0) {
                txtProductlistPrice.setVisibility(View.VISIBLE);
                ViewUtil.setPriceFirstSmall(data.getPresellPrice().stripTrailingZeros().toPlainString(), 12, txtProductlistPrice);
            }
        }

        // The market price is prefixed with the currency_symbol string resource.
        if (StringUtil.isNotNull(data.getBasePrice())) {
            txtProductlistMarketPrice.setVisibility(View.VISIBLE);
            txtProductlistMarketPrice.setText(context.getResources().getString(R.string.currency_symbol) + data.getBasePrice());
        } else {
            txtProductlistMarketPrice.setVisibility(View.GONE);
        }

        llSimilarProduct.setVisibility(isCanSimilar ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind so a click reports this bind's data. The field is
        // read at click time, so a listener set after the bind still receives the click.
        llSimilarProduct.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            if (onSimilarProductClickListener != null) {
                onSimilarProductClickListener.onClick(data);
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        // Sign tags and paid count
        if((data.getSignList() == null || data.getSignList().size() == 0)
                && TextUtils.isEmpty(data.getPaidQty())){
            // The whole sign and paid-count row is hidden only when there are no signs and no paid
            // quantity text.
            llProductTagPaidQty.setVisibility(View.GONE);
        }else{
            llProductTagPaidQty.setVisibility(View.VISIBLE);
            if(data.getSignList() == null || data.getSignList().size() == 0){
                layout_promotion_type_tag.setVisibility(View.GONE);
            }else{
                layout_promotion_type_tag.setVisibility(View.VISIBLE);
                // Exactly two signs show both texts with the separator line. Any other non-zero
                // count shows only the first sign and hides the second text and the separator, so
                // a third sign is never displayed.
                if(data.getSignList().size() == 2){
                    linePromotionTypeTag.setVisibility(View.VISIBLE);
                    tvPromotionTypeTag1.setVisibility(View.VISIBLE);
                    tvPromotionTypeTag1.setText(data.getSignList().get(0));
                    tvPromotionTypeTag2.setVisibility(View.VISIBLE);
                    tvPromotionTypeTag2.setText(data.getSignList().get(1));
                }else{
                    tvPromotionTypeTag1.setVisibility(View.VISIBLE);
                    tvPromotionTypeTag1.setText(data.getSignList().get(0));
                    linePromotionTypeTag.setVisibility(View.GONE);
                    tvPromotionTypeTag2.setVisibility(View.GONE);
                    tvPromotionTypeTag2.setText("");
                }
            }
            // The paid count is hidden for empty text or a parsed value of 0 or below, so "0"
            // hides it even though the row is shown. Otherwise the raw text is shown with a fixed
            // suffix appended.
            if(TextUtils.isEmpty(data.getPaidQty())
                    || StringUtil.getInt(data.getPaidQty()) <= 0){
                tvPromotionPayCount.setVisibility(View.GONE);
            }else{
                tvPromotionPayCount.setVisibility(View.VISIBLE);
                tvPromotionPayCount.setText(data.getPaidQty()+"人付款");
            }
        }

    }

    /**
     * Exposes the collect icon and the containers so code outside updateUI can attach handlers to
     * them or change them.
     */
    public ImageView getCollectView() {
        return ivProductCollect;
    }

    public LinearLayout getLlProductListItem() {
        return llProductListItem;
    }

    public LinearLayout getLlProductCollect() {
        return llProductCollect;
    }

    public void setOnSimilarProductClickListener(JalriRexOnClickListener<ProductBaseInfo> onSimilarProductClickListener) {
        this.onSimilarProductClickListener = onSimilarProductClickListener;
    }
}
