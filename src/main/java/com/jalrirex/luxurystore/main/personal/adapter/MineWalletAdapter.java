/*
 * Shows wallet entries in a list, one row per MineWalletBean, and reuses rows through a holder
 * kept in each view's tag. Each bind sets an icon background from a drawable resource id, plus a
 * type label and a price text, all read from the bean at that position in the base adapter's list.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.MineWalletBean;

import java.util.List;

/**
 * describe:我的钱包适配器
 *
 */
public class MineWalletAdapter extends DefaultBaseAdapter<MineWalletBean> {

    public MineWalletAdapter(Context context, List<MineWalletBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            // Inflated without a parent, so attaching the row is left to the list after getView
            // returns.
            convertView = getInflater().inflate(R.layout.layout_mine_wallet, null);
            holder.imgWalletPic = convertView.findViewById(R.id.img_wallet_pic);
            holder.tvWalletType = convertView.findViewById(R.id.tv_wallet_type);
            holder.imgWalletNext = convertView.findViewById(R.id.img_wallet_next);
            holder.tvWalletPrice = convertView.findViewById(R.id.tv_wallet_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getImageUrl is passed to ContextCompat.getDrawable, so it must return a drawable
        // resource id rather than a URL; an unknown id throws Resources.NotFoundException. The
        // drawable is set as a background, so it is stretched to the view's bounds.
        holder.imgWalletPic.setBackground(ContextCompat.getDrawable(getContext(),getList().get(position).getImageUrl()));
        holder.tvWalletType.setText(getList().get(position).getType());
        holder.tvWalletPrice.setText(getList().get(position).getPrice());
        return convertView;
    }

    /**
     * Caches the row's child views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        private ImageView imgWalletPic;
        private TextView tvWalletType;
        private ImageView imgWalletNext;
        private TextView tvWalletPrice;
    }

}
