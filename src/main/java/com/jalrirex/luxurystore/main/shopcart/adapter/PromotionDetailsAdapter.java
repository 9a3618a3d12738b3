/*
 * Fills grid cells from a list of promotion product beans, building each cell once and reusing it
 * through a ViewHolder. Cells of type 2 show text and carry the open/close click listener, with an
 * arrow icon chosen by whether the list has more than four items; every other cell loads the
 * product image through Glide.
 */
package com.jalrirex.luxurystore.main.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PromotionDetailsProductBean;

import java.util.ArrayList;

/**
 * 促销详情界面上GridView展示的数据适配器
 */
public class PromotionDetailsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<PromotionDetailsProductBean> items;
    /**
     * Attached only to the text cell's layout; image cells get no click listener here.
     */
    private View.OnClickListener onOpenClose;

    /**
     * Keeps the given list itself, so getCount and getView read its current contents.
     */
    public PromotionDetailsAdapter(Context context, ArrayList<PromotionDetailsProductBean> items, View.OnClickListener onOpenClose) {

        this.context = context;
        this.items = items;
        this.onOpenClose = onOpenClose;
    }

    @Override
    public int getCount () {
        return items.size();
    }

    @Override
    public Object getItem (int position) {
        return items.get(position);
    }

    @Override
    public long getItemId (int position) {
        return position;
    }

    @Override
    public View getView (int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder vh;
        PromotionDetailsProductBean item = items.get(position);
        if (convertView == null) {
            vh = new ViewHolder();
            // Inflating against the parent without attaching gives the cell the grid's layout
            // params.
            view = LayoutInflater.from(context).inflate(R.layout.item_pic_promotion_details_gv, parent, false);
            vh.itemGridImage = (RoundedImageView) view.findViewById(R.id.riv_promotion_details_item);
            vh.itemLinearLayout = (LinearLayout) view.findViewById(R.id.ll_promotion_details_item);
            vh.itemTextView = (TextView) view.findViewById(R.id.tv_promotion_details_item);
            vh.itemImageViewMore = (ImageView) view.findViewById(R.id.iv_promotion_details_item_more);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }

        bindView(vh, item);

        return view;
    }

    private void bindView (ViewHolder vh, PromotionDetailsProductBean item) {
        // Both visibilities are set in each branch because a recycled cell may have been the other
        // kind.
        if (item.getType() == 2) {
            vh.itemGridImage.setVisibility(View.GONE);
            vh.itemLinearLayout.setVisibility(View.VISIBLE);
            // The text cell shows the bean's imageSource value as its label.
            vh.itemTextView.setText(item.getImageSource());
            vh.itemLinearLayout.setOnClickListener(this.onOpenClose);
            // With five or more items the up icon is shown, with four or fewer the down icon.
            if (getCount() > 4) {
                vh.itemImageViewMore.setImageResource(R.mipmap.icon_promotion_detail_up);
            } else {
                vh.itemImageViewMore.setImageResource(R.mipmap.icon_promotion_detail_down);
            }
        }
        else {
            vh.itemGridImage.setVisibility(View.VISIBLE);
            vh.itemLinearLayout.setVisibility(View.GONE);
            vh.itemGridImage.isAllCorner(true);
            // The image URL passes through CommonUtil.replaceUrl with "180_", and a grey colour is
            // shown until it loads.
            Glide.with(context)
                    .load(CommonUtil.replaceUrl(item.getImageSource(), "180_"))
                    .apply(RequestOptions.placeholderOf(R.color.gray_999999))
                    .into(vh.itemGridImage);
        }
    }

    static class ViewHolder {
        RoundedImageView itemGridImage;
        LinearLayout itemLinearLayout;
        TextView itemTextView;
        ImageView itemImageViewMore;
    }
}
