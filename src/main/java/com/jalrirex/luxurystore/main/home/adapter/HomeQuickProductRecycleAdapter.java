/*
 * Shows quick product cells in a RecyclerView, each cell given the same fixed width computed once
 * from the screen width. A bind fills in the brand name, a rounded product image and the premium
 * price, and under the app's gray theme it switches the price colour and loads the image in
 * grayscale. Clicks use the abstract OnItemClickListener: the adapter attaches it to each cell's
 * layout and stores the position as the view's tag, and the listener unboxes that tag for
 * onItemClick. setList replaces the backing list.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

/**
 * 首页商品列表展示recycleView适配器
 */
@SuppressWarnings("All")
@NBSInstrumented
public class HomeQuickProductRecycleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> list;
    private OnItemClickListener onItemClickListener;
    private OnSeeMoreItemOnClickListener onSeeMoreItemOnClickListener;
    /**
     * Cell width in pixels, fixed at construction; screen size changes after that are not picked
     * up.
     */
    private int width;

    public HomeQuickProductRecycleAdapter(Context context, List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> list) {
        this.context = context;
        this.list = list;
        // Screen width divided by 4.25 and truncated: a 1080 px wide screen gives 1080 / 4.25 =
        // 254.1, so 254 px, which fits about four and a quarter cells across.
        width = (int) (ScreenUtil.getScreenSize(context)[0] / 4.25f);

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_quick_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Tags the row for the NBS instrumentation, then delegates to the typed overload.
        onBindViewHolder((MyHolder) holder, position);
    }

    public void onBindViewHolder(MyHolder holder, final int position) {
        GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct quickProduct = list.get(position);
        // A null list entry skips all binding, so the holder's views keep whatever they showed
        // before.
        if (quickProduct != null) {
            //换算条目宽度
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.linImglayout.getLayoutParams();
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.linImglayout.setLayoutParams(lp);
            //品牌名称
            holder.txtName.setText(quickProduct.getBrandname());
            holder.imgShowpic.isAllCorner(true);
            holder.imgShowpic.setCorner(10);
            // The two branches also differ in colour: gray theme uses black_282626 for the price,
            // otherwise red_d21034.
            if (App.getInstance().isGrayTheme) {
                holder.txtRoundprice.setTextColor(ContextCompat.getColor(context, R.color.black_282626));
                // The same CommonUtil.replaceUrl call with "180_" feeds both branches; only the
                // colour branch passes the icon_default drawable.
                ImageLoadUtil.loadImageAsh("HomeQuickProductRecycleAdapter", context, CommonUtil.replaceUrl(quickProduct.getImageSource(), "180_"), holder.imgShowpic);
            } else {
                holder.txtRoundprice.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                ImageLoadUtil.loadImage("HomeQuickProductRecycleAdapter", context, CommonUtil.replaceUrl(quickProduct.getImageSource(), "180_"), holder.imgShowpic, R.drawable.icon_default);
            }
            // Price text is set after the colour, with 11 passed through to
            // ViewUtil.setPriceFirstSmall.
            ViewUtil.setPriceFirstSmall(quickProduct.getPremiumPrice(), 11, holder.txtRoundprice);
            // The click is wired only if a listener was set before this bind; rows bound earlier
            // get it only when they are bound again.
            if (null != onItemClickListener) {
                // The position goes into the tag because the shared listener reads it back from
                // the clicked view.
                holder.linImglayout.setTag(position);
                holder.linImglayout.setOnClickListener(onItemClickListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        RoundedImageView imgShowpic;
        TextView txtRoundprice;
        TextView txtName;
        LinearLayout linImglayout;
        LinearLayout linSeemorelayout;

        MyHolder(View convertView) {
            super(convertView);
            imgShowpic = convertView.findViewById(R.id.showpic);
            txtRoundprice = convertView.findViewById(R.id.roundprice);
            txtName = convertView.findViewById(R.id.product_name);
            linImglayout = convertView.findViewById(R.id.lin_imgitem_layout);
            linSeemorelayout = convertView.findViewById(R.id.lin_seemore_layout);
        }
    }

    /**
     * One instance serves every row; it recovers the row from the clicked view's tag, so that tag
     * must be an Integer or the cast fails.
     */
    @NBSInstrumented
    public abstract static class OnItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            onItemClick(v, (Integer) v.getTag());
            NBSActionInstrumentation.onClickEventExit();
        }

        public abstract void onItemClick(View view, int position);
    }

    @NBSInstrumented
    public abstract static class OnSeeMoreItemOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            onSeeMoreItemClick(v);
            NBSActionInstrumentation.onClickEventExit();
        }

        public abstract void onSeeMoreItemClick(View view);
    }

    public void setList(List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> list) {
        // Only swaps the reference; the RecyclerView shows the new list after the caller notifies
        // the adapter of the change.
        this.list = list;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Takes effect on the next bind of each row, since onBindViewHolder is where it is
        // attached.
        this.onItemClickListener = listener;
    }

    public void setOnSeeMoreItemOnClickListener(OnSeeMoreItemOnClickListener listener) {
        this.onSeeMoreItemOnClickListener = listener;
    }
}
