/*
 * Binds gift products that can be claimed once an order reaches a spend threshold into list rows.
 * Each row shows the item's image, its name, a "spend X to claim" tip, a fixed quantity of one and
 * a price of zero. The row's selection comes from the item's check flag, and a stock of zero
 * switches the row to a greyed sold-out look with the check control hidden. Taps on the check
 * control and taps on the whole row go to two separately set listeners, which are only read when a
 * tap happens, so both must be set before rows can be tapped.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.CommonUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.FullGiftBean;
import com.jalrirex.luxurystore.databinding.ItemGiftProductListBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

/**
 * The tip and quantity texts are built by string concatenation in onBindingData, and the lint
 * suppression covers those setText calls.
 */
@SuppressLint("SetTextI18n")
@NBSInstrumented
public class GiftProductAdapter extends BaseAdapter<FullGiftBean.ListDTO, ItemGiftProductListBinding> {

    /**
     * Gets the position and item when the check control is tapped. The adapter never changes the
     * check flag itself, so the caller must update the item and rebind for the tick to change.
     */
    private JalriRexOnItemClickListener onChoose;
    /**
     * Gets the position and item when any part of the row outside the check control is tapped.
     */
    private JalriRexOnItemClickListener onClickProduct;

    public GiftProductAdapter(Context context, List<FullGiftBean.ListDTO> list) {
        super(context, list);
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_gift_product_list;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemGiftProductListBinding> binding, FullGiftBean.ListDTO productBaseInfo, int position) {
        // 商品图片
        binding.binding.ivGoodsImageItemGiftProduct.isAllCorner(true);
        // Corner rounding is set on every bind, so a recycled row always ends up with all corners
        // at radius 10.
        binding.binding.ivGoodsImageItemGiftProduct.setCorner(10f);
        // The image URL is first passed through CommonUtil.replaceUrl with "180_", and
        // R.drawable.white is the drawable given to the loader alongside it.
        ImageLoadUtil.loadImage("ShoppingCartAdapter", context, CommonUtil.replaceUrl(productBaseInfo.getImageSource(), "180_"), binding.binding.ivGoodsImageItemGiftProduct, R.drawable.white);
        // 商品名称
        binding.binding.tvGoodsInfoItemGiftProduct.setText(productBaseInfo.getProductName());
        // 领取提示
        binding.binding.tvProductTipItemGiftProduct.setText("满" + productBaseInfo.getAmount() + "可领取");
        // 商品数量
        binding.binding.tvGoodsNumItemGiftProduct.setText("x1");
        // 商品价格
        ViewUtil.setPriceFirstSmall("0", 12, binding.binding.tvGoodsPriceItemGiftProduct);

        // 是否选中
        binding.binding.aivCheckItemGiftProduct.setSelected(productBaseInfo.getCheck() == 1);
        // 是否售罄
        if (productBaseInfo.getStock() == 0) {
            // 已售罄
            binding.binding.aivCheckItemGiftProduct.setVisibility(View.GONE);
            // A stock of exactly 0 means sold out: the check control is hidden so the item cannot
            // be chosen, and every text turns grey. Any other stock value, negative included,
            // takes the selectable branch.
            binding.binding.tvStatusItemGiftProduct.setVisibility(View.VISIBLE);
            binding.binding.tvGoodsInfoItemGiftProduct.setTextColor(getColor(R.color.gray_b2b2b2));
            binding.binding.tvProductTipItemGiftProduct.setTextColor(getColor(R.color.gray_b2b2b2));
            binding.binding.tvGoodsNumItemGiftProduct.setTextColor(getColor(R.color.gray_b2b2b2));
            binding.binding.tvGoodsPriceItemGiftProduct.setTextColor(getColor(R.color.gray_b2b2b2));
        } else {
            // 库存充足，可选择
            binding.binding.aivCheckItemGiftProduct.setVisibility(View.VISIBLE);
            // Both branches set the visibility and colour of every view they touch, so a recycled
            // row never keeps the sold-out look of a previous item.
            binding.binding.tvStatusItemGiftProduct.setVisibility(View.GONE);
            binding.binding.tvGoodsInfoItemGiftProduct.setTextColor(getColor(R.color.gray_333333));
            binding.binding.tvProductTipItemGiftProduct.setTextColor(getColor(R.color.red_d21034));
            binding.binding.tvGoodsNumItemGiftProduct.setTextColor(getColor(R.color.gray_333333));
            binding.binding.tvGoodsPriceItemGiftProduct.setTextColor(getColor(R.color.red_d21034));
        }

        // 选择按钮点击事件监听
        binding.binding.aivCheckItemGiftProduct.setOnClickListener(v -> {
            // The position and item are captured at bind time and handed to the listener
            // unchanged.
            NBSActionInstrumentation.onClickEventEnter(v);
            onChoose.onItemClick(position, productBaseInfo);
            NBSActionInstrumentation.onClickEventExit();
        });

        // 整个区域点击事件
        binding.binding.llItemGiftProduct.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            onClickProduct.onItemClick(position, productBaseInfo);
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * The listener is read at tap time, so it must be set before the list can be tapped.
     */
    public void setOnChoose(JalriRexOnItemClickListener onChoose) {
        this.onChoose = onChoose;
    }

    public void setOnClickProduct(JalriRexOnItemClickListener onClickProduct) {
        this.onClickProduct = onClickProduct;
    }
}
