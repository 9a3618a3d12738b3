/*
 * Binds one goods row of the shopping cart list to an item binding, including its gift rows, tags,
 * prices, presale tips, quantity controls and selection checkbox. Before each call to updateUI,
 * the owner has to supply the position, the index list, the group list, the edit flag and, in edit
 * mode, the selection list through the setters, because updateUI reads all of them. updateUI first
 * resets the recycled views to a default look, then applies overrides in a fixed order: group
 * type, presale status, price, purchasability and finally the oversea group. A later step can undo
 * an earlier one. Taps go to whichever listener field is set when the tap happens; none is
 * required.
 */
package com.jalrirex.luxurystore.main.shopcart.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.ProductPromotionInfo;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupContentBinding;
import com.jalrirex.luxurystore.databinding.LayoutGoodsInfoFullGiftBinding;
import com.jalrirex.luxurystore.main.base.listener.OnItemCheckedChangeListener;
import com.jalrirex.luxurystore.main.shopcart.listener.OnShoppingCartGroupContentOperateListener;
import com.jalrirex.luxurystore.model.shoppingcart.GiftItemBean;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartIndexInfo;
import com.jalrirex.luxurystore.utils.DataUtil;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

@NBSInstrumented
public class ShoppingCartGroupContentViewHolder extends BaseViewHolder<ShoppingCartGoodsListItem> {

    /**
     * Taken from the item view in the constructor and used for colors, drawables, inflation, Glide
     * and image loading.
     */
    private final Context context;
    private final ItemShoppingCartGroupContentBinding itemShoppingCartGroupContentBinding;
    /**
     * Flat adapter position. It is used as an index into shoppingCartIndexInfoList, so it has to
     * match that list.
     */
    private int position;
    /**
     * Parsed tag price of the most recent bind. The asynchronous tag-image callback reads this
     * field when the load finishes, not when it starts, so it sees whatever value the latest bind
     * left.
     */
    private int mTagPrice;
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> edtProductNumListener;
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberMinusClickListener;
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberAddClickListener;
    private JalriRexOnClickListener<ProductBaseInfo> onSimilarProductClickListener;
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onPromotionChangeClickListener;
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onChooseSizeClickListener;
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onFullGiftClickListener;
    private JalriRexOnClickListener<GiftItemBean> onBuyGiftClickListener;
    /**
     * Maps each flat position to its group. getGroupPosition() of an entry indexes
     * shoppingCartGroupItemList.
     */
    private List<ShoppingCartIndexInfo> shoppingCartIndexInfoList;
    private List<ShoppingCartGroupItem> shoppingCartGroupItemList;
    /**
     * Items selected in edit mode. Membership is tested with contains, so it relies on the item's
     * equals.
     */
    private List<ShoppingCartGoodsListItem> shoppingCartGoodsListItemList;
    private OnItemCheckedChangeListener<ShoppingCartGoodsListItem> onItemCheckedChangeListener;
    private OnShoppingCartGroupContentOperateListener<ShoppingCartGroupItem, ShoppingCartGoodsListItem> onShoppingCartGroupContentOperateListener;
    /**
     * Switches the checkbox between edit-mode selection from shoppingCartGoodsListItemList and the
     * item's own checked flag. It also changes several visibility rules in updateUI.
     */
    private boolean isEdit;


    public ShoppingCartGroupContentViewHolder(View itemView, ItemShoppingCartGroupContentBinding itemShoppingCartGroupContentBinding) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemShoppingCartGroupContentBinding = itemShoppingCartGroupContentBinding;
    }

    /**
     * All views are reached through the binding passed to the constructor, so nothing is looked up
     * here.
     */
    @Override
    protected void initView(View itemView) {

    }

    /**
     * Fills the full-gift sub-layout from the item's getFullGift(). updateUI calls it only when
     * that gift is non-null, and hides the sub-layout itself otherwise.
     */
    private void giftUi(ShoppingCartGoodsListItem shoppingCartGoodsListItem) {
        ShoppingCartGoodsListItem giftShoppingCartGoodsListItem = shoppingCartGoodsListItem.getFullGift();
        if (giftShoppingCartGoodsListItem == null) return;
        itemShoppingCartGroupContentBinding.layoutShopGift.getRoot().setVisibility(View.VISIBLE);
        LayoutGoodsInfoFullGiftBinding layoutShopGift = itemShoppingCartGroupContentBinding.layoutShopGift;
        // The click reports the gift item rather than the parent row item.
        layoutShopGift.llShopGiftGoods.setOnClickListener(v -> {
            if (onFullGiftClickListener != null) {
                onFullGiftClickListener.onClick(giftShoppingCartGoodsListItem);
            }
        });

        layoutShopGift.ivShopGiftImage.isAllCorner(true);
        layoutShopGift.ivShopGiftImage.setCorner(8);
        ImageLoadUtil.loadImage("ShoppingCartAdapter", context, CommonUtil.replaceUrl(giftShoppingCartGoodsListItem.getImageSource(), "180_"), layoutShopGift.ivShopGiftImage, R.drawable.white);
        // The name is prefixed with a run of spaces, which indents the first line of the text.
        layoutShopGift.tvGoodsShopGiftInfo.setText("           " + giftShoppingCartGoodsListItem.getProductname());
        // The gift price is always shown as zero. The span covers only index 0 to 1, the currency
        // sign, which is drawn at 12dp because the second argument of AbsoluteSizeSpan is true.
        SpannableStringBuilder spanStr = new SpannableStringBuilder("￥0");
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        spanStr.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        layoutShopGift.tvGoodsShopGiftPrice.setText(spanStr);
        layoutShopGift.tvGoodsShopGiftQuantity.setText("x" + giftShoppingCartGoodsListItem.getNum());
        // Only a stock of exactly 0 takes the greyed, out-of-stock ("无货") look. Any other value,
        // negative ones included, gets the normal red and dark-gray look.
        if (giftShoppingCartGoodsListItem.getStock() == 0) {
            layoutShopGift.tvShoppingCartStatus.setVisibility(View.VISIBLE);
            layoutShopGift.tvShoppingCartStatus.setText("无货");
            layoutShopGift.tvPromotionShopGiftTag.setTextColor(ContextCompat.getColor(context, R.color.white));
            layoutShopGift.tvPromotionShopGiftTag.setBackgroundResource(R.drawable.tag_promotion_full_gift_gray);
            layoutShopGift.tvGoodsShopGiftInfo.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            layoutShopGift.tvGoodsShopGiftQuantity.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            layoutShopGift.tvGoodsShopGiftPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
        } else {
            // INVISIBLE rather than GONE, so the status label keeps its space and the row layout
            // does not shift between the two states.
            layoutShopGift.tvShoppingCartStatus.setVisibility(View.INVISIBLE);
            layoutShopGift.tvPromotionShopGiftTag.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
            layoutShopGift.tvPromotionShopGiftTag.setBackgroundResource(R.drawable.tag_promotion_full_gift);
            layoutShopGift.tvGoodsShopGiftInfo.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            layoutShopGift.tvGoodsShopGiftQuantity.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            layoutShopGift.tvGoodsShopGiftPrice.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI(ShoppingCartGoodsListItem shoppingCartGoodsListItem) {
        // A null item returns at once and leaves whatever the previous bind drew on this recycled
        // holder.
        if (shoppingCartGoodsListItem == null) return;

        // Buy-gift tip row. Because holders are recycled, it has to be hidden explicitly when the
        // item has no such gift.
        GiftItemBean giftItemBean = shoppingCartGoodsListItem.getBuyGiftItem();
        if (giftItemBean != null) {
            itemShoppingCartGroupContentBinding.layoutShopGiftTip.setVisibility(View.VISIBLE);
            itemShoppingCartGroupContentBinding.layoutShopGiftTip.setOnClickListener(v -> {
                if (onBuyGiftClickListener != null) {
                    onBuyGiftClickListener.onClick(giftItemBean);
                }
            });
            itemShoppingCartGroupContentBinding.tvBuyGiftProductName.setText(giftItemBean.getProductName());
            // Rendered as " xN"; for example, a gift count of 2 shows " x2" after the product
            // name.
            itemShoppingCartGroupContentBinding.tvBuyGiftProductNum.setText(" x" + giftItemBean.getNum());
        } else {
            itemShoppingCartGroupContentBinding.layoutShopGiftTip.setVisibility(View.GONE);
        }

        if (shoppingCartGoodsListItem.getFullGift() != null) {
            giftUi(shoppingCartGoodsListItem);
        } else {
            // Hidden explicitly so that a gift row from a previously bound item does not stay on
            // screen.
            itemShoppingCartGroupContentBinding.layoutShopGift.getRoot().setVisibility(View.GONE);
        }

        // Lines from here to the colors below reset every view to its default. Later branches only
        // switch individual parts on or off, which is correct only on top of this baseline.
        itemShoppingCartGroupContentBinding.llShoppingCartLeft.setVisibility(View.VISIBLE);
        // The checked-change listener is cleared before any setChecked in this method. Otherwise
        // those programmatic changes would be reported for the item this holder showed before. It
        // is attached again near the end.
        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setOnCheckedChangeListener(null);
        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setVisibility(View.VISIBLE);
        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setIndex(position);
        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setEnabled(true);
        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setClickable(true);
        itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setVisibility(View.GONE);
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsNoStock.setVisibility(View.GONE);
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setVisibility(View.GONE);
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.llNumChange.setVisibility(View.GONE);
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.llSimilarProduct.setVisibility(View.GONE);
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsInfo.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColor.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPrice.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
        // Throws if the index and group lists were not set or the position is out of range. The
        // group of the row decides most of the branching below.
        ShoppingCartIndexInfo shoppingCartIndexInfo = shoppingCartIndexInfoList.get(position);
        ShoppingCartGroupItem shoppingCartGroupItem = shoppingCartGroupItemList.get(shoppingCartIndexInfo.getGroupPosition());
        // Edit mode shows membership in the selection list. Normal mode shows the item's own flag,
        // where only the value 1 counts as checked.
        if (isEdit) {
            itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setChecked(shoppingCartGoodsListItemList != null && shoppingCartGoodsListItemList.size() > 0 && shoppingCartGoodsListItemList.contains(shoppingCartGoodsListItem));
        } else {
            itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setChecked(shoppingCartGoodsListItem.getChecked() == 1);
            // Sets the status text to "无货" (out of stock) when isSpstatus() is true and to "下架"
            // (delisted) otherwise. The label stays GONE from the reset unless a later branch
            // shows it.
            if (shoppingCartGoodsListItem.isSpstatus()) {
                itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setText("无货");
            } else {
                itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setText("下架");
            }
        }

        // Group types not listed here keep the default layout from the reset above.
        switch (shoppingCartGroupItem.getGroupType()) {
            case 3:
            case 5:
                // With stock, the quantity stepper appears. Without stock, the checkbox shows only
                // in edit mode and the status label shows exactly when the checkbox is hidden. For
                // example, isEdit false and stock 0 gives a hidden checkbox, a visible "无货" label
                // and the similar-products entry.
                if (shoppingCartGoodsListItem.getStock() > 0) {
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.llNumChange.setVisibility(View.VISIBLE);
                } else {
                    itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                    itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setVisibility(itemShoppingCartGroupContentBinding.ibShoppingCartChoose.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setText("无货");
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.llSimilarProduct.setVisibility(View.VISIBLE);
                }

                if (StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus())) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric presale
                    // status. In edit mode a status of 1 forces the box unchecked and unclickable.
                    // No callback fires, because the listener is still detached.
                    if (Integer.parseInt(shoppingCartGoodsListItem.getPreSellStatus()) == 1 && isEdit) {
                        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setChecked(false);
                        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setClickable(false);
                    }
                }

                break;
            // This group always takes the out-of-stock layout, whatever the stock value.
            case 6:
                itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setVisibility(itemShoppingCartGroupContentBinding.ibShoppingCartChoose.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setText("无货");
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.llSimilarProduct.setVisibility(View.VISIBLE);
                break;
            case 4:
                // This group hides the whole left column, checkbox and status together, and shows
                // a read-only "xN" quantity instead of the stepper.
                itemShoppingCartGroupContentBinding.llShoppingCartLeft.setVisibility(View.GONE);
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setVisibility(View.VISIBLE);
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                break;
        }
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImage.setCorner(10);
        // Loads the main image through the shared image loader with a white placeholder. The URL
        // is passed through CommonUtil.replaceUrl with the "180_" argument first.
        ImageLoadUtil.loadImage("ShoppingCartAdapter", context, CommonUtil.replaceUrl(shoppingCartGoodsListItem.getImageSource(), "180_"), itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
        // The tag overlay appears only when the item has a tag image URL. Otherwise any pending
        // tag load is cleared and both the tag and its price are hidden.
        if (!TextUtils.isEmpty(shoppingCartGoodsListItem.getTagImgNewUrl())) {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag.setVisibility(View.VISIBLE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag.setBottom(true);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag.setCorner(10);
            if (!TextUtils.isEmpty(shoppingCartGoodsListItem.getTagPrice())) {
                // A non-empty tag price is parsed. The price text is rewritten only when the
                // result is positive; otherwise the label is later hidden by the load callbacks.
                mTagPrice = StringUtil.getInt(shoppingCartGoodsListItem.getTagPrice());
                if (mTagPrice > 0) {
                    ViewUtil.setPriceFirstSmall(shoppingCartGoodsListItem.getTagPrice(), 9, itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsImageTagPrice);
                }
            } else {
                mTagPrice = 0;
            }

            // The visibility of the tag price label is decided only in these callbacks, so it
            // keeps its earlier state until the bitmap load succeeds or fails.
            Glide.with(context).asBitmap().load(shoppingCartGoodsListItem.getTagImgNewUrl()).into(new BitmapImageViewTarget(itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // When the tag image fails to load, its price label is hidden, so a price is
                    // never shown without its tag.
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsImageTagPrice.setVisibility(View.GONE);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                    // The bitmap is dropped when Glide clears or recycles the request, so the view
                    // does not keep drawing a released resource.
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag.setImageBitmap(null);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    super.onResourceReady(resource, transition);
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag.setImageBitmap(resource);
                    // Reads mTagPrice at completion time. For example, a tag price of "99" gives
                    // 99 and shows the label, while "0" or an empty value gives a hidden label.
                    if (mTagPrice > 0) {
                        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsImageTagPrice.setVisibility(View.VISIBLE);
                    } else {
                        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsImageTagPrice.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Cancels any tag request still running from a previous bind on this holder, so a late
            // result cannot appear on an item without a tag.
            Glide.with(context).clear(itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivGoodsImageTag.setVisibility(View.GONE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsImageTagPrice.setVisibility(View.GONE);
        }
        // The tag views are inflated again on every bind, so old ones are removed first to avoid
        // piling up across recycles.
        if (itemShoppingCartGroupContentBinding.layoutGoodsInfo.layoutPromotionTag.getChildCount() > 0) {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.layoutPromotionTag.removeAllViews();
        }
        // Self-operated and oversea together produce one combined tag. Either flag alone produces
        // its single tag, and neither flag leaves the container empty.
        if (shoppingCartGoodsListItem.isShowSelfTag() && shoppingCartGroupItem.isOversea()) {
            setTagContent("自营丨全球购", shoppingCartGroupItem.getGroupType());
        } else if (shoppingCartGoodsListItem.isShowSelfTag()) {
            setTagContent("自营", shoppingCartGroupItem.getGroupType());
        } else if (shoppingCartGroupItem.isOversea()) {
            setTagContent("全球购", shoppingCartGroupItem.getGroupType());
        }

        // Brand and product name joined by a space. Java string concatenation prints a null getter
        // result as the text "null".
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsInfo.setText(shoppingCartGoodsListItem.getBrandname() + " " + shoppingCartGoodsListItem.getProductname());

        // Color and spec text go to one of two labels: the read-only tvGoodsColor, or
        // tvGoodsColorChoose, whose row opens the size chooser. The read-only label is used for
        // presale items, group types 4 and 6, oversea groups and items whose winning flag is 1.
        // Two trailing spaces separate the color from the spec value.
        if (StringUtil.isNotNull(shoppingCartGoodsListItem.getColortext())) {
            if (StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus()) || shoppingCartGroupItem.getGroupType() == 4 || shoppingCartGroupItem.isOversea() || shoppingCartGroupItem.getGroupType() == 6 || shoppingCartGoodsListItem.getActivityWinningFlg() == 1) {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColor.setText(shoppingCartGoodsListItem.getColortext() + "  ");
            } else {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColorChoose.setText(shoppingCartGoodsListItem.getColortext() + "  ");
            }

        } else {
            if (StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus()) || shoppingCartGroupItem.getGroupType() == 4 || shoppingCartGroupItem.isOversea() || shoppingCartGroupItem.getGroupType() == 6 || shoppingCartGoodsListItem.getActivityWinningFlg() == 1) {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColor.setText("");
            } else {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColorChoose.setText("");
            }
        }

        // The spec value is appended to whatever the chosen label holds. This depends on the color
        // step above having just rewritten the same label during this bind; otherwise text would
        // accumulate across recycles.
        if (StringUtil.isNotNull(shoppingCartGoodsListItem.getSpecvalue())) {
            if (StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus()) || shoppingCartGroupItem.isOversea() || shoppingCartGroupItem.getGroupType() == 4 || shoppingCartGroupItem.getGroupType() == 6 || shoppingCartGoodsListItem.getActivityWinningFlg() == 1) {

                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColor.setText(itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColor.getText().toString() + shoppingCartGoodsListItem.getSpecvalue());
            } else {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColorChoose.setText(itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColorChoose.getText().toString() + shoppingCartGoodsListItem.getSpecvalue());
            }

        }
        // This condition leaves out the oversea check used above. The oversea block at the end
        // forces the read-only row visible, so the label that received the text is still the one
        // shown.
        if (StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus()) || shoppingCartGroupItem.getGroupType() == 4 || shoppingCartGroupItem.getGroupType() == 6 || shoppingCartGoodsListItem.getActivityWinningFlg() == 1) {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llGoodsValue.setVisibility(View.VISIBLE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llGoodsValueChoose.setVisibility(View.GONE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setText("");
            // Group types 6 and 4 keep the tip's space as INVISIBLE. Presale items and items whose
            // winning flag is 1 in other groups collapse it.
            if (shoppingCartGroupItem.getGroupType() == 6 || shoppingCartGroupItem.getGroupType() == 4) {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setVisibility(View.INVISIBLE);
            } else {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setVisibility(View.GONE);
            }
        } else {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llGoodsValue.setVisibility(View.GONE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llGoodsValueChoose.setVisibility(View.VISIBLE);
            // In the chooser layout, the price tip shows the item's price text and collapses when
            // that text is empty.
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setText(StringUtil.isNotNull(shoppingCartGoodsListItem.getPriceText()) ? shoppingCartGoodsListItem.getPriceText() : "");
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setVisibility(StringUtil.isNotNull(shoppingCartGoodsListItem.getPriceText()) ? View.VISIBLE : View.GONE);
        }
        // The presale tip appears for any item with a presale status except in group type 6. The
        // deposit line is filled only when a deposit exists and the status is not 1. For example,
        // status "2" with deposit "100" shows "含已付定金" ("includes deposit paid") plus the currency
        // symbol and "100"; status "1" shows nothing.
        if (StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus()) && shoppingCartGroupItem.getGroupType() != 6) {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llPresellTip.setVisibility(View.VISIBLE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvPresellTip.setText(TextUtils.isEmpty(shoppingCartGoodsListItem.getPreSellText()) ? "" : shoppingCartGoodsListItem.getPreSellText());
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvPriceTip.setText(!TextUtils.isEmpty(shoppingCartGoodsListItem.getDeposit()) && !(!TextUtils.isEmpty(shoppingCartGoodsListItem.getPreSellStatus()) && Integer.parseInt(shoppingCartGoodsListItem.getPreSellStatus()) == 1) ?
                    "含已付定金" + context.getResources().getString(R.string.currency_symbol) + shoppingCartGoodsListItem.getDeposit() : "");
            // Overrides the earlier group switch by presale status. Status 1 disables the checkbox
            // only outside edit mode, status 3 only inside it, and status 2 always. Statuses 2 and
            // 3 swap the stepper for the read-only quantity. With no stock they also undo the
            // out-of-stock look: the checkbox comes back, and the status and similar-products
            // entries are hidden.
            switch (TextUtils.isEmpty(shoppingCartGoodsListItem.getPreSellStatus()) ? 0 : Integer.parseInt(shoppingCartGoodsListItem.getPreSellStatus())) {
                case 1:
                    if (!isEdit) {
                        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setEnabled(false);
                    }
                    if (shoppingCartGoodsListItem.getStock() > 0) {
                        itemShoppingCartGroupContentBinding.layoutGoodsInfo.llNumChange.setVisibility(View.VISIBLE);
                    }
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setVisibility(View.GONE);
                    break;
                case 2:
                    itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setEnabled(false);
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.llNumChange.setVisibility(View.GONE);
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setVisibility(View.VISIBLE);
                    if (shoppingCartGoodsListItem.getStock() <= 0) {
                        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setVisibility(View.VISIBLE);
                        itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setVisibility(View.GONE);
                        itemShoppingCartGroupContentBinding.layoutGoodsInfo.llSimilarProduct.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (isEdit) {
                        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setEnabled(false);
                    }
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.llNumChange.setVisibility(View.GONE);
                    itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setVisibility(View.VISIBLE);
                    if (shoppingCartGoodsListItem.getStock() <= 0) {
                        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setVisibility(View.VISIBLE);
                        itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setVisibility(View.GONE);
                        itemShoppingCartGroupContentBinding.layoutGoodsInfo.llSimilarProduct.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llPresellTip.setVisibility(View.GONE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvPriceTip.setText("");
        }
        // The shown price is whatever StringUtil.promotionPrice derives from the price and the
        // discount price. An empty result clears the label instead of leaving the previous item's
        // price.
        String nPrice = StringUtil.promotionPrice(shoppingCartGoodsListItem.getPrice(), shoppingCartGoodsListItem.getDiscountPrice());
        if (!TextUtils.isEmpty(nPrice)) {
            ViewUtil.setPriceFirstSmall(nPrice, 12, itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPrice);
        } else {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPrice.setText("");
        }

        // When the two prices count as a promotion, the original price appears with a "￥" prefix
        // next to the promotion tag. If the original price is empty, that label's visibility is
        // not touched here and stays as it was.
        if (StringUtil.isPromotion(shoppingCartGoodsListItem.getPrice(), shoppingCartGoodsListItem.getDiscountPrice())) {
            if (!TextUtils.isEmpty(shoppingCartGoodsListItem.getPrice())) {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPriceZp.setVisibility(View.VISIBLE);
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPriceZp.setText("￥" + shoppingCartGoodsListItem.getPrice());
            }
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPriceTag.setVisibility(View.VISIBLE);
        } else {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPriceTag.setVisibility(View.GONE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPriceZp.setVisibility(View.GONE);

        }
        // The read-only label and the editable field both show the same count, for example "x3"
        // and "3". Which one is visible was decided above.
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setText("x" + shoppingCartGoodsListItem.getNum());
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.etNum.setText(shoppingCartGoodsListItem.getNum() + "");

        // Only the minus icon changes at a count of 1 or less. The click listener is still
        // attached, so the tap is forwarded either way.
        if (shoppingCartGoodsListItem.getNum() <= 1) {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivNumMinus.setImageResource(R.drawable.shopping_cart_edit_choose_min_btn_unenabled);
        } else {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivNumMinus.setImageResource(R.drawable.shopping_cart_edit_choose_min_btn);
        }

        // The promotion bar appears only when the item has more than one promotion scheme. It
        // shows the first checked scheme and prefers showMsg2 over showMsg. If none is checked,
        // the title and content keep their earlier text.
        if (shoppingCartGoodsListItem.getSchemaLst() != null && shoppingCartGoodsListItem.getSchemaLst().size() > 1) {
            itemShoppingCartGroupContentBinding.llPromotion.setVisibility(View.VISIBLE);
            for (ProductPromotionInfo promotionInfo : shoppingCartGoodsListItem.getSchemaLst()) {
                if (promotionInfo.isChecked()) {
                    itemShoppingCartGroupContentBinding.tvPromotionTitle.setText(shoppingCartGoodsListItem.getBotomTitle());
                    itemShoppingCartGroupContentBinding.tvPromotionContent.setText(TextUtils.isEmpty(promotionInfo.getShowMsg2()) ? promotionInfo.getShowMsg() : promotionInfo.getShowMsg2());
                    break;
                }
            }
        } else {
            itemShoppingCartGroupContentBinding.llPromotion.setVisibility(View.GONE);
        }
        // Items DataUtil.canBuy rejects are greyed. For non-presale items outside edit mode, the
        // status label then shows "无货" or "下架" by isSpstatus(). The read-only quantity appears in
        // every group except type 6.
        if (!DataUtil.canBuy(shoppingCartGroupItem, shoppingCartGoodsListItem)) {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsInfo.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsColor.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            if (!StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus())) {
                if (!isEdit) {
                    itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setVisibility(View.VISIBLE);
                    if (shoppingCartGoodsListItem.isSpstatus()) {
                        itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setText("无货");
                    } else {
                        itemShoppingCartGroupContentBinding.tvShoppingCartStatus.setText("下架");
                    }
                }
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setVisibility(shoppingCartGroupItem.getGroupType() == 6 ? View.GONE : View.VISIBLE);
            }
        }

        // Group types 3 and 5 get the title and price colors back after the greying above. The
        // color and quantity labels stay grey, and non-presale items lose the quantity label
        // again.
        if (shoppingCartGroupItem.getGroupType() == 3 || shoppingCartGroupItem.getGroupType() == 5) {
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsInfo.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPrice.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
            if (!StringUtil.isNotNull(shoppingCartGoodsListItem.getPreSellStatus())) {
                itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsQuantity.setVisibility(View.GONE);
            }
        }

        // Attached only after every setChecked call in this method, so it reports later user taps
        // for the item bound now.
        itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onItemCheckedChangeListener != null) {
                onItemCheckedChangeListener.onItemCheckedChanged(buttonView, isChecked, shoppingCartGoodsListItem);
            }
        });
        // Each listener below captures this bind's item and is replaced on every bind. The
        // listener field is read at tap time, so a listener set after binding still receives the
        // event.
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivNumMinus.setOnClickListener(v -> {
            if (onNumberMinusClickListener != null) {
                onNumberMinusClickListener.onClick(shoppingCartGoodsListItem);
            }
        });
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.etNum.setOnClickListener(v -> {
            if (edtProductNumListener != null) {
                edtProductNumListener.onClick(shoppingCartGoodsListItem);
            }
        });
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.ivNumAdd.setOnClickListener(v -> {
            if (onNumberAddClickListener != null) {
                onNumberAddClickListener.onClick(shoppingCartGoodsListItem);
            }
        });
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.llGoodsValueChoose.setOnClickListener(v -> {
            if (onChooseSizeClickListener != null) {
                onChooseSizeClickListener.onClick(shoppingCartGoodsListItem);
            }
        });
        // Builds a new ProductBaseInfo on each tap from five fields of the row item and passes it
        // instead of the row item.
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.llSimilarProduct.setOnClickListener(v -> {
            if (onSimilarProductClickListener != null) {
                ProductBaseInfo productBaseInfo = new ProductBaseInfo();
                productBaseInfo.setGoodsSn(shoppingCartGoodsListItem.getGoodsSn());
                productBaseInfo.setProductId(shoppingCartGoodsListItem.getProductid());
                productBaseInfo.setBrandName(shoppingCartGoodsListItem.getBrandname());
                productBaseInfo.setProductName(shoppingCartGoodsListItem.getProductname());
                productBaseInfo.setCategoryName(shoppingCartGoodsListItem.getCategoryName());
                onSimilarProductClickListener.onClick(productBaseInfo);
            }
        });
        itemShoppingCartGroupContentBinding.tvPromotionChange.setOnClickListener(v -> {
            if (onPromotionChangeClickListener != null) {
                onPromotionChangeClickListener.onClick(shoppingCartGoodsListItem);
            }
        });
        itemShoppingCartGroupContentBinding.llShoppingCartGroupContent.setOnClickListener(view -> {
            if (onShoppingCartGroupContentOperateListener != null) {
                onShoppingCartGroupContentOperateListener.onClick(shoppingCartGroupItem, shoppingCartGoodsListItem);
            }
        });
        // Returns the listener's result as the long-click result. Without a listener it returns
        // false, so the long press is not consumed.
        itemShoppingCartGroupContentBinding.llShoppingCartGroupContent.setOnLongClickListener(view -> {
            if (onShoppingCartGroupContentOperateListener != null) {
                return onShoppingCartGroupContentOperateListener.onLongClick(shoppingCartGroupItem, shoppingCartGoodsListItem);
            }
            return false;
        });
        // Runs last so it overrides the earlier steps for oversea groups: the checkbox is disabled
        // outside edit mode, the read-only value row is forced on, and an orange tip reads
        // "请前往商品详情购买" ("please go to the product details to buy").
        if (shoppingCartGroupItem.isOversea()) {
            //全球购
            if (!isEdit) {
                itemShoppingCartGroupContentBinding.ibShoppingCartChoose.setEnabled(false);
            }
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llGoodsValue.setVisibility(View.VISIBLE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.llGoodsValueChoose.setVisibility(View.GONE);
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setTextColor(ContextCompat.getColor(context, R.color.orange_fb9847));
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setText("请前往商品详情购买");
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvProductDepreciateTip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inflates one tag view with no parent, adds it to the tag container and styles it. Group type
     * 6 also greys the main price, and nothing later in updateUI restores that color for this
     * group type.
     */
    private void setTagContent(String tagContent, int groupType) {
        TextView tagContentView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_tag_promotion, null);
        // Added before the layout params are read, because a view inflated with a null root has
        // none until addView assigns them. The cast on the next line assumes the container is a
        // LinearLayout.
        itemShoppingCartGroupContentBinding.layoutGoodsInfo.layoutPromotionTag.addView(tagContentView);
        tagContentView.setPadding(ScreenUtil.dip2px(context, 2), ScreenUtil.dip2px(context, 0), ScreenUtil.dip2px(context, 2), ScreenUtil.dip2px(context, 0));
        final LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) tagContentView.getLayoutParams();
        // The margin is changed on the params object the view already holds, so it applies from
        // the next layout pass without calling setLayoutParams again.
        llp.rightMargin = ScreenUtil.dip2px(context, 6f);
        tagContentView.setText(tagContent);

        if (groupType == 6) {
            tagContentView.setBackground(ContextCompat.getDrawable(context, R.drawable.conner_certificate_info_shape_grayb2b2b2));
            tagContentView.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            itemShoppingCartGroupContentBinding.layoutGoodsInfo.tvGoodsPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
        } else {
            tagContentView.setBackground(ContextCompat.getDrawable(context, R.drawable.conner_certificate_info_shape_gray333333));
            tagContentView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

    }

    /**
     * Must be called before updateUI and must index the current index list.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Takes effect only at the next updateUI. Views already bound keep the previous mode.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Stores the reference, so changes to the list appear in the next bind without calling this
     * again.
     */
    public void setShoppingCartIndexInfoList(List<ShoppingCartIndexInfo> shoppingCartIndexInfoList) {
        this.shoppingCartIndexInfoList = shoppingCartIndexInfoList;
    }

    public void setShoppingCartGroupItemList(List<ShoppingCartGroupItem> shoppingCartGroupItemList) {
        this.shoppingCartGroupItemList = shoppingCartGroupItemList;
    }

    /**
     * Only consulted in edit mode. A null or empty list leaves every checkbox unchecked there.
     */
    public void setShoppingCartGoodsListItemList(List<ShoppingCartGoodsListItem> shoppingCartGoodsListItemList) {
        this.shoppingCartGoodsListItemList = shoppingCartGoodsListItemList;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener<ShoppingCartGoodsListItem> onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    public void setOnNumberMinusClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberMinusClickListener) {
        this.onNumberMinusClickListener = onNumberMinusClickListener;
    }

    public void setEdtProductNumListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> edtProductNumListener) {
        this.edtProductNumListener = edtProductNumListener;
    }

    public void setOnNumberAddClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberAddClickListener) {
        this.onNumberAddClickListener = onNumberAddClickListener;
    }

    public void setOnSimilarProductClickListener(JalriRexOnClickListener<ProductBaseInfo> onSimilarProductClickListener) {
        this.onSimilarProductClickListener = onSimilarProductClickListener;
    }

    public void setOnPromotionChangeClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onPromotionChangeClickListener) {
        this.onPromotionChangeClickListener = onPromotionChangeClickListener;
    }

    public void setOnChooseSizeClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onChooseSizeClickListener) {
        this.onChooseSizeClickListener = onChooseSizeClickListener;
    }

    public void setOnFullGiftClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onFullGiftClickListener) {
        this.onFullGiftClickListener = onFullGiftClickListener;
    }

    public void setOnBuyGiftClickListener(JalriRexOnClickListener<GiftItemBean> onBuyGiftClickListener) {
        this.onBuyGiftClickListener = onBuyGiftClickListener;
    }

    public void setOnShoppingCartGroupContentOperateListener(OnShoppingCartGroupContentOperateListener<ShoppingCartGroupItem, ShoppingCartGoodsListItem> onShoppingCartGroupContentOperateListener) {
        this.onShoppingCartGroupContentOperateListener = onShoppingCartGroupContentOperateListener;
    }

}
