/*
 * Promotion list where every row uses one of two layouts, picked by a single showType for the
 * whole list: a choose-a-promotion layout or a plain list layout. getItemViewType returns showType
 * for every position, createView inflates the matching binding and holder, and bindView passes the
 * item to whichever holder it gets.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.beans.ProductPromotionInfo;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemProductPromotionListBinding;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.product.holder.ProductPromotionItemViewHolder;
import com.jalrirex.luxurystore.main.product.holder.PromotionChooseItemViewHolder;

import java.util.List;

public class PromotionListAdapter extends BaseRecyclerViewAdapter {
    /**
     * The value 0 is also the default of showType, so a list whose type was never set uses the
     * choose layout.
     */
    public static final int TYPE_PROMOTION_CHOOSE = 0;// 选择优惠
    public static final int TYPE_PROMOTION_LIST = 1;// 优惠列表
    private List<ProductPromotionInfo> productPromotionInfoList;
    /**
     * Applies to all positions at once. A change reaches rows only after the list is refreshed and
     * new holders are created.
     */
    private int showType;

    public PromotionListAdapter(Context context, List<ProductPromotionInfo> productPromotionInfoList) {
        super(context);
        this.productPromotionInfoList = productPromotionInfoList;
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType) {
        // Any value other than 1 gives the choose layout. For example, a showType of 5 still
        // creates PromotionChooseItemViewHolder.
        if (viewType != TYPE_PROMOTION_LIST) {
            ItemPromotionChooseListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_promotion_choose_list, viewGroup, false);
            return new PromotionChooseItemViewHolder(binding.getRoot(), binding);
        } else {
            ItemProductPromotionListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_product_promotion_list, viewGroup, false);
            return new ProductPromotionItemViewHolder(binding.getRoot(), binding);
        }
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int i) {
        // The item is read before the holder check. This call is only reached when getItemCount is
        // above zero, which means the list is non-null.
        ProductPromotionInfo productPromotionInfo = productPromotionInfoList.get(i);
        if (holder instanceof PromotionChooseItemViewHolder){
            ((PromotionChooseItemViewHolder) holder).updateUI(productPromotionInfo);
        }else if (holder instanceof ProductPromotionItemViewHolder){
            ((ProductPromotionItemViewHolder) holder).updateUI(productPromotionInfo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return productPromotionInfoList == null ? 0 : productPromotionInfoList.size();
    }

    public void setProductPromotionInfoList(List<ProductPromotionInfo> productPromotionInfoList) {
        this.productPromotionInfoList = productPromotionInfoList;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
