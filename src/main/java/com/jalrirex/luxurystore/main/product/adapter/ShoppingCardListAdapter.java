/*
 * Shows a list of ShoppingCardInfo items, one ShoppingCardItemViewHolder per row, and each row is
 * filled by the holder's updateUI. The base adapter calls createView to inflate a row, bindView to
 * fill it and getItemCount to decide how many rows there are. The list can be replaced later
 * through setShoppingCardInfoList.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.product.holder.ShoppingCardItemViewHolder;
import com.jalrirex.luxurystore.model.product.ShoppingCardInfo;

import java.util.List;

/**
 * 优惠券列表
 */
public class ShoppingCardListAdapter extends BaseRecyclerViewAdapter {

    private List<ShoppingCardInfo> shoppingCardInfoList;

    public ShoppingCardListAdapter(Context ctx, List<ShoppingCardInfo> shoppingCard) {
        super(ctx);
        this.shoppingCardInfoList = shoppingCard;
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType) {
        ItemPromotionChooseListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_promotion_choose_list, viewGroup, false);
        ShoppingCardItemViewHolder pviewHolder = new ShoppingCardItemViewHolder(binding.getRoot(), binding);
        return pviewHolder;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        ShoppingCardInfo shoppingCardInfo = shoppingCardInfoList.get(position);
        if (viewHolder instanceof ShoppingCardItemViewHolder) {
            ((ShoppingCardItemViewHolder) viewHolder).updateUI(shoppingCardInfo);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so passing null to the constructor or the setter gives
        // an empty list.
        return shoppingCardInfoList==null?0:shoppingCardInfoList.size();
    }

    /**
     * This only swaps the reference and does not tell the view to redraw, so the caller must
     * refresh the adapter before the new rows appear.
     */
    public void setShoppingCardInfoList(List<ShoppingCardInfo> shoppingCardInfoList) {
        this.shoppingCardInfoList = shoppingCardInfoList;
    }
}
