/*
 * Holds the header row of a recommended-products list. The constructor looks up an empty-state
 * block (image, two tip texts and a reload text) and the recommendation block with its top view.
 * These views are exposed as public fields for outside code to show, hide or fill, and the class
 * has no binding logic of its own.
 */
package com.jalrirex.luxurystore.main.product.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrirex.luxurystore.R;

public class RecommendProductHeader extends RecyclerView.ViewHolder {

    public LinearLayout llDataEmpty;
    public ImageView ivDataEmpty;
    public TextView tvDataEmptyTip1;
    public TextView tvDataEmptyTip2;
    public TextView tvDataEmptyReload;
    public LinearLayout llProductRecommend;
    public View viewProductRecommendTop;

    /**
     * The lookups run once per holder. An id missing from the inflated layout leaves that field
     * null.
     */
    public RecommendProductHeader(@NonNull View itemView) {
        super(itemView);
        llDataEmpty = itemView.findViewById(R.id.ll_data_empty);
        ivDataEmpty = itemView.findViewById(R.id.iv_data_empty);
        tvDataEmptyTip1 = itemView.findViewById(R.id.tv_data_empty_tip1);
        tvDataEmptyTip2 = itemView.findViewById(R.id.tv_data_empty_tip2);
        tvDataEmptyReload = itemView.findViewById(R.id.tv_data_empty_reload);
        llProductRecommend = itemView.findViewById(R.id.ll_product_recommend);
        viewProductRecommendTop = itemView.findViewById(R.id.view_product_recommend_top);
    }


}
