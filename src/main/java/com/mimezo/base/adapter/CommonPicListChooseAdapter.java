/*
 * Grid adapter for choosing pictures. Each string is an image source loaded with Glide, except the
 * entry "add", which shows the add-picture icon and hides the delete button. Row views are reused
 * through a ViewHolder stored as the view's tag. Tapping a delete icon records that row's
 * position, which getDeletePosition returns, and then passes the item and its position to the
 * registered listener.
 */
package com.mimezo.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.R;
import com.mimezo.base.views.RoundedImageView;

import java.util.List;

@NBSInstrumented
public class CommonPicListChooseAdapter extends DefaultBaseAdapter<String> {
    private BaseClickListener<String> onDeleteImageClickListener;

    private int deletePosition;

    public CommonPicListChooseAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a fresh view is inflated and gets a new holder; a recycled view reuses the holder
        // kept in its tag.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_common_grd_pic_choose, parent, false);
            holder = new ViewHolder();

            holder.itemGridImage = convertView.findViewById(R.id.item_grid_image);
            holder.itemGridDelete = convertView.findViewById(R.id.item_grid_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String bean = getItem(position);
        holder.itemGridImage.isAllCorner(true);
        // "add" marks the add tile. For example, the list ["a.jpg", "add"] shows one image with a
        // delete button and one add tile without one.
        if ("add".equals(bean)) {
            holder.itemGridDelete.setVisibility(View.GONE);
            Glide.with(getContext())
                    .load(R.mipmap.icon_add_picture)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.itemGridImage);
        } else {
            holder.itemGridDelete.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(bean)
                    .apply(RequestOptions.placeholderOf(R.drawable.white))
                    .into(holder.itemGridImage);
        }
        // The listener is set again on every getView call, so a recycled view captures this row's
        // position and item rather than those of the row it showed before.
        holder.itemGridDelete.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // The position is stored before the callback, so the listener can read
            // getDeletePosition inside onClick.
            deletePosition = position;
            if (onDeleteImageClickListener != null) {
                onDeleteImageClickListener.onClick(bean, position);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        return convertView;
    }


    /**
     * 删除图片监听
     */
    public void setOnDeleteImageClickListener(BaseClickListener<String> listener) {
        this.onDeleteImageClickListener = listener;
    }

    public int getDeletePosition() {
        return deletePosition;
    }

    static class ViewHolder {
        RoundedImageView itemGridImage;
        ImageView itemGridDelete;
    }
}
