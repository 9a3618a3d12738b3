/*
 * Binds saved-brand records to list rows. Each row loads the brand image, shows the brand name,
 * and shows a panel of new-product and promotion counts. Rows reuse views through a holder stored
 * in the view tag. The two count areas pass taps, with the row position and a fixed code, to the
 * host fragment when it is a MyWishBrandListFragment; with any other fragment the taps do nothing.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyCollectionBrandResult;
import com.jalrirex.luxurystore.main.personal.fragment.MyWishBrandListFragment;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏品牌列表适配器
 */
@NBSInstrumented
public class CollectionBrandAdapter extends DefaultBaseAdapter<GetMyCollectionBrandResult.GetMyCollectionBrandItem> {

    /**
     * Host fragment, held only to route taps on the count areas; its type is checked on each
     * click.
     */
    private final Fragment fragment;

    public CollectionBrandAdapter(Context context, List<GetMyCollectionBrandResult.GetMyCollectionBrandItem> list,
                                  Fragment fragment) {
        super(context, list);
        this.fragment = fragment;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Lookups run only when a view is first inflated; recycled views reuse the holder from the
        // tag.
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = getInflater().inflate(R.layout.collection_brand_list_item, null);
            holder.imgPropic = (ImageView) view.findViewById(R.id.propic);
            holder.txtProname = (TextView) view.findViewById(R.id.tv_title);
            holder.viewBottomline = view.findViewById(R.id.line_bottom);
            holder.relPromotion = (RelativeLayout) view.findViewById(R.id.rel_promotion);
            holder.relNewsproduct = (RelativeLayout) view.findViewById(R.id.rel_news_product);
            holder.txtPromotionnum = (TextView) view.findViewById(R.id.tv_promotion);
            holder.txtPromotionname = (TextView) view.findViewById(R.id.tv_promotion_num);
            holder.txtNewsnum = (TextView) view.findViewById(R.id.tv_news_product_num);
            holder.txtNewsname = (TextView) view.findViewById(R.id.tv__news_product_name);
            holder.txtEmpty = (TextView) view.findViewById(R.id.tv_no_update);
            holder.llRightcontent = (LinearLayout) view.findViewById(R.id.ll_right_content);
            holder.tvVerticalline = (TextView) view.findViewById(R.id.tv_vertical_line);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        GetMyCollectionBrandResult.GetMyCollectionBrandItem CollectionBrandItem = getItem(position);

        // An empty entrance path gives an empty URL; otherwise the URL passes through
        // CommonUtil.replaceUrl with "180_". In either case the error option shows icon_default
        // when loading fails.
        String brandImageUrl = TextUtils.isEmpty(CollectionBrandItem.getBrandEntrance()) ? "" : CommonUtil.replaceUrl(CollectionBrandItem.getBrandEntrance(), "180_");
        List<RequestOptions> list = new ArrayList<>();
        list.add(RequestOptions.errorOf(R.drawable.icon_default));
        // The first argument passes this adapter's name as a label to ImageLoadUtil along with the
        // URL, target view and request options.
        ImageLoadUtil.loadImage("CollectionBrandAdapter", getContext(), brandImageUrl, holder.imgPropic, list);

        holder.txtProname.setText(CollectionBrandItem.getBrandName());


        // Only the last row, judged by the list size, hides its bottom divider. The else branch is
        // needed because a recycled view may come from the last position.
        if (position == getList().size() - 1) {
            holder.viewBottomline.setVisibility(View.GONE);
        } else {
            holder.viewBottomline.setVisibility(View.VISIBLE);
        }

        // Counts below one count as none, so zero and negative values both fall into the empty
        // case.
        int NewNum = CollectionBrandItem.getNewNum();  //新品数量
        int ActivityNum = CollectionBrandItem.getActivityNum(); //折扣活动数量
        // When neither count is positive, the whole right panel is hidden and the no-update text
        // is shown instead.
        if (NewNum < 1 && ActivityNum < 1) { // 都是0的时候显示
            holder.llRightcontent.setVisibility(View.GONE);
            holder.txtEmpty.setVisibility(View.VISIBLE);
        } else {
            // Both counts positive, for example 3 new and 2 promotions: both areas show with the
            // divider between them, the promotion text reads 2 and the new text reads 3.
            if (NewNum > 0 && ActivityNum > 0) {
                holder.txtPromotionnum.setText(ActivityNum + "");
                holder.relPromotion.setVisibility(View.VISIBLE);
                holder.txtNewsnum.setText(NewNum + "");
                holder.relNewsproduct.setVisibility(View.VISIBLE);
                holder.tvVerticalline.setVisibility(View.VISIBLE);
                holder.llRightcontent.setVisibility(View.VISIBLE);
                holder.txtEmpty.setVisibility(View.GONE);

            } else if (NewNum > 0 && ActivityNum < 1) {
                holder.llRightcontent.setVisibility(View.VISIBLE);
                holder.txtEmpty.setVisibility(View.GONE);
                holder.txtNewsnum.setText(NewNum + "");
                holder.relNewsproduct.setVisibility(View.VISIBLE);
                holder.relPromotion.setVisibility(View.GONE);

            } else if (NewNum < 1 && ActivityNum > 0) {
                holder.llRightcontent.setVisibility(View.VISIBLE);
                holder.txtEmpty.setVisibility(View.GONE);
                holder.tvVerticalline.setVisibility(View.GONE);
                holder.txtPromotionnum.setText(ActivityNum + "");
                holder.relPromotion.setVisibility(View.VISIBLE);
                holder.relNewsproduct.setVisibility(View.GONE);
            }
        }

        // Set again on every bind so the captured position matches the row now shown; the
        // promotion area passes code 2.
        holder.relPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The instrumentation enter and exit calls wrap the handler body, so the exit call
                // runs after the routing whether or not the fragment matched.
                NBSActionInstrumentation.onClickEventEnter(view);
                if (fragment instanceof MyWishBrandListFragment) {
                    ((MyWishBrandListFragment) fragment).goToProductList(position, 2);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Routed the same way as the promotion area, but with code 3.
        holder.relNewsproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (fragment instanceof MyWishBrandListFragment) {
                    ((MyWishBrandListFragment) fragment).goToProductList(position, 3);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        return view;
    }


    /**
     * Caches the row's child views so that getView can set values without repeated findViewById
     * calls.
     */
    class ViewHolder {
        ImageView imgPropic;
        TextView txtProname;
        View viewBottomline;
        RelativeLayout relPromotion, relNewsproduct;
        TextView txtPromotionnum, txtPromotionname;
        TextView txtNewsnum, txtNewsname;
        TextView txtEmpty;
        LinearLayout llRightcontent;
        TextView tvVerticalline;

    }
}
