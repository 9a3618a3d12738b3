/*
 * Binds one product thumbnail in a list of order images. The first item has no left margin and
 * every later item is offset by the dp_9 dimension, so setFirst must be called before updateUI.
 * The image URL goes through replaceUrl with "180_", and a gray drawable is used both while
 * loading and on error.
 */
package com.jalrirex.luxurystore.main.order.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.utils.CommonUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrdersListShowImgListJson;
import com.jalrirex.luxurystore.databinding.ItemProductImageListBinding;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductImageItemViewHolder extends BaseViewHolder<OrdersListShowImgListJson> {

    private Context context;

    /**
     * Read on every updateUI call to pick the left margin; it defaults to false, which means
     * offset.
     */
    private boolean isFirst;


    private ItemProductImageListBinding itemProductImageListBinding;

    public ProductImageItemViewHolder(View itemView,ItemProductImageListBinding itemProductImageListBinding) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemProductImageListBinding =itemProductImageListBinding;
    }

    @Override
    protected void initView(View itemView) {
    }


    @Override
    public void updateUI(final OrdersListShowImgListJson data) {

        // A null item returns before the margin or the image is touched.
        if (data == null)
            return;


        ((RecyclerView.LayoutParams) itemProductImageListBinding.rlProductImage.getLayoutParams())
                .setMargins(isFirst ? 0 : context.getResources().getDimensionPixelOffset(R.dimen.dp_9), 0, 0, 0);

        // Both the placeholder and the error options use the same gray drawable, so a failed load
        // looks the same as one still in progress.
        List<RequestOptions> requestOptions = new ArrayList<>();
        requestOptions.add(RequestOptions.placeholderOf(R.drawable.gray_f5f5f5));
        requestOptions.add(RequestOptions.errorOf(R.drawable.gray_f5f5f5));
        itemProductImageListBinding.aivProductImage.isAllCorner(true);
        ImageLoadUtil.loadImage("OrderListAdapter", context, CommonUtil.replaceUrl(data.getSourceImg(), "180_"), itemProductImageListBinding.aivProductImage,requestOptions);

    }

    public void setFirst(boolean first) {
        isFirst = first;
    }




}
