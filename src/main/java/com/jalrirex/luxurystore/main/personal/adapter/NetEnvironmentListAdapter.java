/*
 * Lists network environment entries, one row per NetEnvironmentInfo, each filled by
 * NetEnvironmentItemViewHolder.updateUI. The adapter holds only the list and reads it on every
 * bind.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.personal.holder.NetEnvironmentItemViewHolder;
import com.jalrirex.luxurystore.model.net.NetEnvironmentInfo;

import java.util.List;

/**
 * 网络环境列表
 */
public class NetEnvironmentListAdapter extends BaseRecyclerViewAdapter {

    private List<NetEnvironmentInfo> netEnvironmentInfoList;


    public NetEnvironmentListAdapter(Context mContext, List<NetEnvironmentInfo> netEnvironmentInfoList) {
        super(mContext);
        this.netEnvironmentInfoList = netEnvironmentInfoList;
    }


    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        // Every row uses the item_promotion_choose_list layout, whatever the view type.
        ItemPromotionChooseListBinding binding = (ItemPromotionChooseListBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_promotion_choose_list, parent, false);
        return new NetEnvironmentItemViewHolder(binding.getRoot(), binding);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        // The entry is read before the holder type is checked, so the position must be a valid
        // index for any holder.
        final NetEnvironmentInfo info = netEnvironmentInfoList.get(position);
        if (viewHolder instanceof NetEnvironmentItemViewHolder) {
            NetEnvironmentItemViewHolder holder = (NetEnvironmentItemViewHolder) viewHolder;
            holder.updateUI(info);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return netEnvironmentInfoList == null ? 0 : netEnvironmentInfoList.size();
    }

    /**
     * Replaces the list without notifying; the caller must refresh the view.
     */
    public void setNetEnvironmentInfoList(List<NetEnvironmentInfo> netEnvironmentInfoList) {
        this.netEnvironmentInfoList = netEnvironmentInfoList;
    }
}
