/*
 * Binds GoodsBackTabBean entries, each an optional image and a name, into item_goods_back_content
 * rows. The list passed to the constructor is used directly for the count, the items and the
 * binding, and each position doubles as its id. Rows at odd positions align their content to the
 * end edge.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GoodsBackTabBean;

import java.util.List;

public class GoodsBackTabAdapter extends BaseAdapter {

    private Context context;

    /**
     * getCount calls size on this list, so it must not be null.
     */
    private List<GoodsBackTabBean> data;

    public GoodsBackTabAdapter(Context context, List<GoodsBackTabBean> data){
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_goods_back_content,viewGroup,false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.img_goods_item);
            viewHolder.textView = view.findViewById(R.id.tv_goods_item);
            viewHolder.ll_goods_root = view.findViewById(R.id.ll_goods_root);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GoodsBackTabBean goodsBackTabBean = data.get(i);
        // Only odd indices such as 1 and 3 set END gravity; even indices leave the gravity as it
        // is.
        if(i%2 == 1) {
            viewHolder.ll_goods_root.setGravity(Gravity.END);
        }
        // The image is shown when the bean asks for a picture or carries a non-zero drawable id.
        // Either condition alone is enough, and the id is passed to setImageResource as is.
        if(goodsBackTabBean.isShowPic()||goodsBackTabBean.getBitmapId() != 0) {
            viewHolder.imageView.setImageResource(data.get(i).getBitmapId());
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
        }

        viewHolder.textView.setText(data.get(i).getName());
        return view;
    }

    private class ViewHolder{
        LinearLayout ll_goods_root;
        ImageView imageView;
        TextView textView;
    }
}
