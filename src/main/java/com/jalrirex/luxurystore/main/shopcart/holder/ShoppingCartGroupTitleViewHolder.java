/*
 * Binds one header row of the shopping cart list from a ShoppingCartGroupItem. updateUI picks a
 * layout by group type: type 7 shows only a tip strip and returns, while other types show a title
 * block. For those, the top spacer depends on the row position and on the shared index, group and
 * product lists passed in through the setters. A switch then fills the tag, content and action
 * views per type. The setters must run before updateUI, because it reads position, isEdit and the
 * lists at bind time; the click listeners are read only when a tap happens.
 */
package com.jalrirex.luxurystore.main.shopcart.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupTitleBinding;
import com.jalrirex.luxurystore.main.shopcart.listener.OnShoppingCartGroupTitleClickListener;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartCodition;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartIndexInfo;

import java.util.List;

/**
 * 购物车-头部
 */
@NBSInstrumented
public class ShoppingCartGroupTitleViewHolder extends BaseViewHolder<ShoppingCartGroupItem> {
    /**
     * Generated view binding that holds every view this holder toggles; a recycled holder keeps
     * whatever state the previous bind left on these views.
     */
    private final ItemShoppingCartGroupTitleBinding itemShoppingCartGroupTitleBinding;
    /**
     * Index of this row in shoppingCartIndexInfoList; position - 1 is used to look up the row
     * above.
     */
    private int position; // 位置
    /**
     * One entry per list row, giving its group position and product position; a product position
     * of -1 marks a non-product (header) row.
     */
    private List<ShoppingCartIndexInfo> shoppingCartIndexInfoList;
    private List<ShoppingCartGroupItem> shoppingCartGroupItemList;
    /**
     * Used only to find one special row position and to check whether its size is odd; it may be
     * null.
     */
    private List<ProductBaseInfo> productBaseInfoList;
    private boolean isEdit;
    private final Context context;
    private OnShoppingCartGroupTitleClickListener<ShoppingCartGroupItem, ShoppingCartCodition> onShoppingCartGroupTitleClickListener;
    private JalriRexOnClickListener<ShoppingCartGroupItem> onDeleteNoStockClickListener;

    public ShoppingCartGroupTitleViewHolder(View itemView, ItemShoppingCartGroupTitleBinding binding) {
        super(itemView);
        // Kept for string resources and screen size lookups during updateUI.
        context = itemView.getContext();
        itemShoppingCartGroupTitleBinding = binding;
    }

    @Override
    protected void initView(View convertView) {
    }

    @Override
    public void updateUI(ShoppingCartGroupItem shoppingCartGroupItem) {
        // A null item returns at once, so the views keep the content of their previous bind.
        if (shoppingCartGroupItem == null) {
            return;
        }
        // Types 7 and 3 call methods on this condition without a null check, so those groups must
        // carry one.
        ShoppingCartCodition shoppingCartCodition = shoppingCartGroupItem.getShoppingCartCodition();

        // 满减提示
        if (shoppingCartGroupItem.getGroupType() == 7) {
            // The tip row hides the whole title container and returns early, so none of the title
            // state below is reset or set for it.
            itemShoppingCartGroupTitleBinding.llShoppingCardTip.setVisibility(View.VISIBLE);
            itemShoppingCartGroupTitleBinding.llShoppingCartTitle.setVisibility(View.GONE);
            itemShoppingCartGroupTitleBinding.tvShoppingCardTip.setText(
                    TextUtils.isEmpty(shoppingCartCodition.getFullCutMsg())
                            ? "" : shoppingCartCodition.getFullCutMsg());
            // The lambda captures this bind's item and condition; rebinding replaces the listener,
            // so a tap never reports a stale item.
            itemShoppingCartGroupTitleBinding.llShoppingCardTip.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (onShoppingCartGroupTitleClickListener != null) {
                    onShoppingCartGroupTitleClickListener.onClick(shoppingCartGroupItem, shoppingCartCodition);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
            return;
        }

        // 其他提示
        itemShoppingCartGroupTitleBinding.llShoppingCardTip.setVisibility(View.GONE);
        itemShoppingCartGroupTitleBinding.llShoppingCartTitle.setVisibility(View.VISIBLE);

        // 头部距离(默认有间距)
        itemShoppingCartGroupTitleBinding.viewShoppingCartTitleTop.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The width is reset first because the special-row branch below may have narrowed this
        // spacer on a recycled view. Row 0 never shows the top spacer, and for row 0 none of the
        // neighbour checks run.
        itemShoppingCartGroupTitleBinding.viewShoppingCartTitleTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // 商品列表的头部
        if (position != 0) {
            // 存在小计商品组
            if (productBaseInfoList != null && productBaseInfoList.size() > 0
                    && position == shoppingCartIndexInfoList.size() + productBaseInfoList.size() + 1) {
                // This matches the row right after all index rows plus all products, e.g. 10 index
                // entries and 3 products give position 14. It hides both spacers and the title
                // bottom, then returns before the listeners are set. This branch also needs
                // shoppingCartIndexInfoList to be non-null.
                itemShoppingCartGroupTitleBinding.viewShoppingCartTitleTop.setVisibility(View.GONE);
                itemShoppingCartGroupTitleBinding.viewShoppingCartTitleBottom.setVisibility(View.GONE);
                itemShoppingCartGroupTitleBinding.llShoppingCartTitleBottom.setVisibility(View.GONE);
                if (productBaseInfoList.size() % 2 != 0) {
                    // With an odd product count, the spacer fills half the screen width minus
                    // 12dp. For example, on a 1080px-wide screen at density 3, 12dp is about 36px,
                    // giving (1080 - 36) / 2 = 522px.
                    itemShoppingCartGroupTitleBinding.viewShoppingCartTitleTop.setVisibility(View.VISIBLE);
                    itemShoppingCartGroupTitleBinding.viewShoppingCartTitleTop.getLayoutParams().width =
                            (ScreenUtil.getScreenSize(context)[0]
                                    - ScreenUtil.dip2px(context, 12.0F)) / 2;
                }
                return;
            }

            // 前一项不是商品项
            ShoppingCartIndexInfo preShoppingCartIndexInfo = shoppingCartIndexInfoList.get(position - 1);
            // position - 1 is at least 0 here because row 0 skipped this block. When the row above
            // is a header of type 4 or 7, the top spacer is dropped so this header sits flush
            // against it.
            if (preShoppingCartIndexInfo.getProductPosition() == -1) {
                // 商品组类型为换购或者满减提示
                if (shoppingCartGroupItemList.get(preShoppingCartIndexInfo.getGroupPosition()).getGroupType() == 4
                        || shoppingCartGroupItemList.get(preShoppingCartIndexInfo.getGroupPosition()).getGroupType() == 7) {
                    itemShoppingCartGroupTitleBinding.viewShoppingCartTitleTop.setVisibility(View.GONE);
                }
            }
        }

        // 头部显示状态
        itemShoppingCartGroupTitleBinding.llShoppingCartTitleBottom.setVisibility(View.VISIBLE);
        // Defaults are restored before the switch because holders are reused, and each case only
        // turns on the views it needs.
        itemShoppingCartGroupTitleBinding.viewShoppingCartTitleBottom.setVisibility(View.GONE);
        itemShoppingCartGroupTitleBinding.llShoppingCartTitleBottom.setBackgroundResource(R.drawable.conner_bg_top);
        itemShoppingCartGroupTitleBinding.llShoppingCartTitleContent.setVisibility(View.VISIBLE);
        itemShoppingCartGroupTitleBinding.tvPromotionTag.setVisibility(View.GONE);
        itemShoppingCartGroupTitleBinding.tvPromotionContent.setVisibility(View.VISIBLE);
        itemShoppingCartGroupTitleBinding.tvPromotionContent.setTextSize(13);
        itemShoppingCartGroupTitleBinding.tvPromotionContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        itemShoppingCartGroupTitleBinding.ivPromotionArrow.setVisibility(View.GONE);
        itemShoppingCartGroupTitleBinding.tvDeleteNoStockProduct.setVisibility(View.GONE);
        itemShoppingCartGroupTitleBinding.tvPromotionArrow.setVisibility(View.GONE);

        // Types outside 3–6 keep the defaults; tvPromotionContent stays visible but its text is
        // not set, so it shows whatever the last bind wrote.
        switch (shoppingCartGroupItem.getGroupType()) {
            case 3: // 存在满减
                itemShoppingCartGroupTitleBinding.tvPromotionTag.setVisibility(View.VISIBLE);
                itemShoppingCartGroupTitleBinding.ivPromotionArrow.setVisibility(View.VISIBLE);
                itemShoppingCartGroupTitleBinding.tvPromotionTag.setText(shoppingCartCodition.getShowTitle());
                if (TextUtils.isEmpty(shoppingCartCodition.getFullCutMsg())) {
                    // Without a server message, the text is built from the use condition and the
                    // favourable value. For example, 500 and 50 give "购满", the currency symbol,
                    // "500,即可享受满减优惠", the symbol again, then "50".
                    itemShoppingCartGroupTitleBinding.tvPromotionContent.setText("购满" +
                            context.getResources().getString(R.string.currency_symbol) +
                            shoppingCartCodition.getUseCondition() + ",即可享受满减优惠" +
                            context.getResources().getString(R.string.currency_symbol) +
                            shoppingCartCodition.getFavourableValue());
                } else {
                    itemShoppingCartGroupTitleBinding.tvPromotionContent.setText(shoppingCartCodition.getFullCutMsg());
                }
                break;
            case 4: // 换购
                // A non-empty item list selects the "重新换购" label; an empty or null one selects
                // "去换购" and swaps in the conner_bg_top_bottom background instead of the top-only
                // one.
                if (shoppingCartGroupItem.getItems() != null && shoppingCartGroupItem.getItems().size() > 0) {
                    itemShoppingCartGroupTitleBinding.tvPromotionArrow.setText("重新换购");
                } else {
                    itemShoppingCartGroupTitleBinding.tvPromotionArrow.setText("去换购");
                    itemShoppingCartGroupTitleBinding.llShoppingCartTitleBottom.setBackgroundResource(R.drawable.conner_bg_top_bottom);
                }
                itemShoppingCartGroupTitleBinding.tvPromotionTag.setVisibility(View.VISIBLE);
                itemShoppingCartGroupTitleBinding.tvPromotionArrow.setVisibility(View.VISIBLE);
                itemShoppingCartGroupTitleBinding.tvPromotionTag.setText("换购");
                itemShoppingCartGroupTitleBinding.tvPromotionContent.setText(shoppingCartGroupItem.getAboveQuotaStr());
                break;
            case 5: // 只显示底部间隔
                // Only the bottom spacer stays visible; the tag, content and arrow are hidden.
                itemShoppingCartGroupTitleBinding.llShoppingCartTitleBottom.setVisibility(View.GONE);
                itemShoppingCartGroupTitleBinding.viewShoppingCartTitleBottom.setVisibility(View.VISIBLE);
                itemShoppingCartGroupTitleBinding.llShoppingCartTitleContent.setVisibility(View.GONE);
                itemShoppingCartGroupTitleBinding.tvPromotionContent.setVisibility(View.GONE);
                break;
            case 6: // 失效商品
                // Bold text at 16sp sets this header apart from the 13sp normal default; only this
                // type shows the delete button.
                itemShoppingCartGroupTitleBinding.tvPromotionContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                itemShoppingCartGroupTitleBinding.tvPromotionContent.setTextSize(16);
                itemShoppingCartGroupTitleBinding.tvPromotionContent.setText("失效商品");
                itemShoppingCartGroupTitleBinding.tvDeleteNoStockProduct.setVisibility(View.VISIBLE);
                break;
        }
        // 非编辑状态且有满减链接时，显示右边的箭头
        if (isEdit) {
            // Edit mode hides the arrow even for type 3, which turned it on above. Outside edit
            // mode, a non-empty fullCutUrlAPP also shows it; otherwise the switch decides.
            itemShoppingCartGroupTitleBinding.ivPromotionArrow.setVisibility(View.GONE);
        } else if (shoppingCartGroupItem.getShoppingCartCodition() != null
                && StringUtil.isNotNull(shoppingCartGroupItem.getShoppingCartCodition().getFullCutUrlAPP())) {
            itemShoppingCartGroupTitleBinding.ivPromotionArrow.setVisibility(View.VISIBLE);
        }

        // 满减
        itemShoppingCartGroupTitleBinding.llShoppingCartTitleContent.setOnClickListener(v -> {
            // The condition passed on may be null for group types that carry none, so the listener
            // must handle that.
            NBSActionInstrumentation.onClickEventEnter(v);
            if (onShoppingCartGroupTitleClickListener != null) {
                onShoppingCartGroupTitleClickListener.onClick(shoppingCartGroupItem, shoppingCartCodition);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // 删除失效商品
        itemShoppingCartGroupTitleBinding.tvDeleteNoStockProduct.setOnClickListener(v -> {
            // This listener is attached on every bind, but the button is only visible for type 6.
            NBSActionInstrumentation.onClickEventEnter(v);
            if (onDeleteNoStockClickListener != null) {
                onDeleteNoStockClickListener.onClick(shoppingCartGroupItem);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * Must be set before each updateUI, since the spacer logic and the list lookups read it.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Read during updateUI only, so a change needs a rebind to show.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Must be non-null whenever position is not 0, and it must hold at least position entries.
     */
    public void setShoppingCartIndexInfoList(List<ShoppingCartIndexInfo> shoppingCartIndexInfoList) {
        this.shoppingCartIndexInfoList = shoppingCartIndexInfoList;
    }

    /**
     * Indexed by the group positions stored in shoppingCartIndexInfoList.
     */
    public void setShoppingCartGroupItemList(List<ShoppingCartGroupItem> shoppingCartGroupItemList) {
        this.shoppingCartGroupItemList = shoppingCartGroupItemList;
    }

    public void setProductBaseInfoList(List<ProductBaseInfo> productBaseInfoList) {
        this.productBaseInfoList = productBaseInfoList;
    }

    /**
     * Read at tap time, so setting it after a bind still takes effect.
     */
    public void setOnShoppingCartGroupTitleClickListener(OnShoppingCartGroupTitleClickListener<ShoppingCartGroupItem, ShoppingCartCodition> onShoppingCartGroupTitleClickListener) {
        this.onShoppingCartGroupTitleClickListener = onShoppingCartGroupTitleClickListener;
    }

    /**
     * Like the title listener, it is read only when the delete button is tapped.
     */
    public void setOnDeleteNoStockClickListener(JalriRexOnClickListener<ShoppingCartGroupItem> onDeleteNoStockClickListener) {
        this.onDeleteNoStockClickListener = onDeleteNoStockClickListener;
    }
}
