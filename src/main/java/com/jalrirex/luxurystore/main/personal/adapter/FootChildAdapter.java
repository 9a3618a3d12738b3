/*
 * Binds one day's browsing-history products into rows showing image, promotion price, name with an
 * overseas tag, off-shelf or out-of-stock state, a selection checkbox and a similar-products
 * panel. Each user action goes to the ChildItemListener, and selection and long-press callbacks
 * also carry parentPosition and the row's own position so the item can be found in the nested
 * data. Rows whose product status is 0 ignore plain taps but still report long presses and
 * checkbox changes.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemFootChildLayoutBinding;
import com.jalrirex.luxurystore.model.BrowsHistory;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

/**
 * desc   :个人中心-我的足迹子列表
 */
@NBSInstrumented
public class FootChildAdapter extends BaseAdapter<BrowsHistory, ItemFootChildLayoutBinding> {


    private ChildItemListener childItemListener;
    /**
     * Index of the owning day group in the parent list; it is fixed at construction and passed
     * back through checkState and onLongClick.
     */
    private int parentPosition;


    public FootChildAdapter(Context context, int parentPosition, List<BrowsHistory> list) {
        super(context, list);
        this.parentPosition = parentPosition;
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_foot_child_layout;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemFootChildLayoutBinding> holder, BrowsHistory result, int position) {
        holder.binding.leftTip.setVisibility(result.isVisible() ? View.VISIBLE : View.GONE);
        holder.binding.propic.isAllCorner(true);
        ImageLoadUtil.loadImage("FootChildAdapter", context, CommonUtil.replaceUrl(result.getImageSource(), "180_"), holder.binding.propic, R.drawable.icon_default);
        // When a promotion applies, the original price shows as secondary text after the tag and
        // promotionPrice supplies the main price. Otherwise both secondary texts are cleared so a
        // recycled row loses old values.
        if (StringUtil.isPromotion(result.getPrice(), result.getDiscountPrice())) {
            holder.binding.propricePromotionTag.setText("优惠后 ");
            holder.binding.propriceZp.setText(" ￥" + result.getPrice());
        } else {
            holder.binding.propricePromotionTag.setText("");
            holder.binding.propriceZp.setText("");
        }
        String price = StringUtil.promotionPrice(result.getPrice(), result.getDiscountPrice());
        if (!TextUtils.isEmpty(price)) {
            ViewUtil.setPriceFirstSmall(price, 12, holder.binding.proprice);
        } else {
            holder.binding.proprice.setText("");
        }

        if (result.isShowSimBtn()) {
            holder.binding.llSimilarProduct.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llSimilarProduct.setVisibility(View.GONE);
        }

        // The overseas tag is added only for channel "6" products that are not off shelf: grey
        // when stock is 0, black otherwise; 0 is passed when neither applies.
        int brandIcon = 0;
        if ("6".equals(result.getChannel()) && result.getStatus() != 0) {
            if (result.getStock() == 0) {
                brandIcon = R.mipmap.icon_product_tag_oversea_gary;
            } else {
                brandIcon = R.mipmap.icon_product_tag_oversea_black;
            }
        }
        ViewUtil.setProductNameAndTag(context, result.getBrandName(), result.getProductName(), brandIcon,
                holder.binding.proinfo);
        // Status 0 is checked before stock, so an off-shelf product with no stock shows the
        // off-shelf label. Both of those cases grey the name and price; only the normal case
        // restores the dark name and red price.
        if (result.getStatus() == 0) {
            holder.binding.ivGoodsStatus.setText("下架");
            holder.binding.ivGoodsStatus.setVisibility(View.VISIBLE);
            holder.binding.proinfo.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            holder.binding.proprice.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
        } else if (result.getStock() == 0) {
            holder.binding.ivGoodsStatus.setText("无货");
            holder.binding.ivGoodsStatus.setVisibility(View.VISIBLE);
            holder.binding.proinfo.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
            holder.binding.proprice.setTextColor(ContextCompat.getColor(context, R.color.gray_b2b2b2));
        } else {
            holder.binding.ivGoodsStatus.setVisibility(View.GONE);
            holder.binding.proinfo.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            holder.binding.proprice.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        }
        // The listener is cleared before setChecked so that restoring isSelect on a recycled row
        // cannot fire the previous row's listener and report a false checkState.
        holder.binding.proCheckbox.setOnCheckedChangeListener(null);
        holder.binding.proCheckbox.setChecked(result.isSelect());
        // If the similar button flag is set, a tap shows the panel and calls onClick. Otherwise it
        // asks the listener to flip selection with the negated isSelect, so a selected row reports
        // false. The checkbox itself is not changed here.
        holder.binding.relChildRoot.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (result.getStatus() == 0) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (result.isShowSimBtn()) {
                holder.binding.llSimilarProduct.setVisibility(View.VISIBLE);
                if (null != childItemListener) {
                    childItemListener.onClick(result);
                }
            } else {
                holder.binding.llSimilarProduct.setVisibility(View.GONE);
                if (null != childItemListener) {
                    childItemListener.checkState(parentPosition, position, !result.isSelect());
                }
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        holder.binding.llSimilarProduct.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (null != childItemListener) {
                childItemListener.onSimClick(result);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // Returning true consumes the long press.
        holder.binding.relChildRoot.setOnLongClickListener(v -> {
            if (null != childItemListener) {
                childItemListener.onLongClick(parentPosition, position, result);
            }
            return true;
        });

        // Attached only after setChecked, so only later toggles of the checkbox reach checkState.
        holder.binding.proCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != childItemListener) {
                childItemListener.checkState(parentPosition, position, isChecked);
            }
        });

    }

    public void setChildItemListener(ChildItemListener childItemListener) {
        this.childItemListener = childItemListener;
    }

    /**
     * Callbacks carry both positions so the receiver can update the data held by the parent list.
     */
    public interface ChildItemListener {
        void onClick(BrowsHistory browsHistory);

        void onLongClick(int parentPosition, int childPosition, BrowsHistory child);

        void onSimClick(BrowsHistory browsHistory);

        void checkState(int parentPosition, int childPosition, boolean check);
    }
}
