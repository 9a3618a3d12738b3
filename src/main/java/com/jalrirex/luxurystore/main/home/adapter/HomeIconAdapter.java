/*
 * Builds icon-and-label cells for an AdapterView from a list of icon beans and honours the
 * app-wide gray theme. getView recycles views through a tagged HomeIconHolder and loads each image
 * with Glide using a cross-fade. Under the gray theme it adds a grayscale bitmap transform and a
 * fixed label colour; otherwise the label takes the bean's font colour when present. Cell clicks
 * go to the listener set through setItemClickListener, along with the position and the bean.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

@SuppressWarnings("All")
@NBSInstrumented
public class HomeIconAdapter extends BaseAdapter {

    private List<HomePageBean.IconListBean> showList;
    private Context context;
    /**
     * Raw listener type, so the bean arrives untyped; it must be set before any click because the
     * handler invokes it directly.
     */
    private JalriRexOnItemClickListener itemClickListener;

    public HomeIconAdapter(Context context, List<HomePageBean.IconListBean> showList) {
        this.context = context;
        this.showList = showList;
    }

    @Override
    public int getCount() {
        return showList.size();
    }

    @Override
    public Object getItem(int i) {
        return showList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeIconHolder holder;
        // The holder is built once per inflated view and stored as its tag, so a recycled view
        // skips the three findViewById lookups.
        if (view == null) {
            holder = new HomeIconHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_group_icon_child, viewGroup, false);
            holder.txtItemHomeIcon = view.findViewById(R.id.txt_item_home_icon);
            holder.imgItemHomeIcon = view.findViewById(R.id.img_item_home_icon);
            holder.llItemHomeIcon = view.findViewById(R.id.ll_item_home_icon);
            view.setTag(holder);
        } else {
            holder = (HomeIconHolder) view.getTag();
        }
        HomePageBean.IconListBean iconListBean = showList.get(i);
        //判断置灰
        if (App.getInstance().isGrayTheme) {
            // Under the gray theme a GrayscaleTransformation is applied to the bitmap, and the
            // label is always gray_222222, ignoring the bean's font colour.
            Glide.with(context).load(iconListBean.getImg())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                    .into(holder.imgItemHomeIcon);
            holder.txtItemHomeIcon.setTextColor(context.getResources().getColor(R.color.gray_222222));
        } else {
            // Both branches set the text colour on every bind, so a recycled view never keeps the
            // colour from its previous bean.
            Glide.with(context).load(iconListBean.getImg())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.imgItemHomeIcon);
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException on text it cannot parse, which would abort this bind.
            holder.txtItemHomeIcon.setTextColor(StringUtil.isNotNull(iconListBean.getFontColor()) ? Color.parseColor(iconListBean.getFontColor()) : context.getResources().getColor(R.color.gray_222222));
        }
        holder.txtItemHomeIcon.setText(iconListBean.getName());
        // The lambda captures this call's index i and reads the bean from showList when the click
        // happens.
        holder.llItemHomeIcon.setOnClickListener(view1 -> {
            NBSActionInstrumentation.onClickEventEnter(view1);
            itemClickListener.onItemClick(i, showList.get(i));
            NBSActionInstrumentation.onClickEventExit();
        });
        return view;
    }

    public void setItemClickListener(JalriRexOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches the label, icon and clickable container found in an inflated cell.
     */
    static class HomeIconHolder {
        public TextView txtItemHomeIcon;
        public ImageView imgItemHomeIcon;
        public LinearLayout llItemHomeIcon;
    }
}
