/*
 * Fills a review's photo grid with square thumbnails, each cell's frame resized to the imgWidth
 * the caller passes. Each image URL goes through CommonUtil.replaceUrl with "180_" and is loaded
 * by ImageLoadUtil with Glide request options for a gray placeholder and disk caching of the
 * source data.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价的图片展示的GridAdapter
 */
public class EvaluatePicGrdAdapter extends DefaultBaseAdapter<String> {
    private int imgWidth;

    public EvaluatePicGrdAdapter(Context context, List<String> list, int imgWidth) {
        super(context, list);
        this.imgWidth = imgWidth;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell reuses the holder from its tag; a new cell is inflated and tagged.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_published_grida, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.fraImgLayout = (FrameLayout) convertView.findViewById(R.id.fra_img_layout);
            viewHolder.image = (RoundedImageView) convertView.findViewById(R.id.item_grida_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.fraImgLayout.getLayoutParams();
        // Width and height are both set to imgWidth, so every cell is a square of the size the row
        // adapter chose (79dp or 96dp).
        layoutParams.width = layoutParams.height = imgWidth;
        viewHolder.fraImgLayout.setLayoutParams(layoutParams);
        List<RequestOptions> options = new ArrayList<>();
        options.add(RequestOptions.placeholderOf(R.drawable.gray_f6f6f6));
        options.add(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        viewHolder.image.isAllCorner(true);
        ImageLoadUtil.loadImage("EvaluatePicGrdAdapter",getContext(), CommonUtil.replaceUrl(getItem(position),"180_"), viewHolder.image, options);
        return convertView;

    }

    public class ViewHolder{
        public FrameLayout fraImgLayout;
        public RoundedImageView image;
    }
}
