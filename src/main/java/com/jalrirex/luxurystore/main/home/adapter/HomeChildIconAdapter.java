/*
 * Turns a list of icon beans into icon-and-label cells for an AdapterView. getView recycles views
 * through a tagged HomeIconHolder, loads each bean's image with Glide using a cross-fade, and sets
 * the label text and colour. The colour comes from the bean's font colour string when StringUtil
 * reports it as present, otherwise from the gray_222222 resource. Clicks on the cell's
 * LinearLayout go to the listener set through setItemClickListener, together with the position and
 * the bean.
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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.List;

@SuppressWarnings("All")
@NBSInstrumented
public class HomeChildIconAdapter extends BaseAdapter {

    private List<HomePageBean.IconListBean> showList;
    private Context context;
    /**
     * Raw listener type, so the bean reaches onItemClick untyped; it must be set before the first
     * click because the handler calls it directly.
     */
    private JalriRexOnItemClickListener itemClickListener;

    public HomeChildIconAdapter(Context context, List<HomePageBean.IconListBean> showList) {
        this.context = context;
        this.showList = showList;
    }

    @Override
    public int getCount() {
        return showList.size();
    }

    @Override
    public Object getItem(int position) {
        return showList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeIconHolder holder;
        // Holder lookups happen only when a view is first inflated; recycled views return their
        // cached holder from the tag.
        if (convertView == null) {
            holder = new HomeIconHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_group_icon_child, parent, false);
            holder.txtItemHomeIcon = convertView.findViewById(R.id.txt_item_home_icon);
            holder.imgItemHomeIcon = convertView.findViewById(R.id.img_item_home_icon);
            holder.llItemHomeIcon = convertView.findViewById(R.id.ll_item_home_icon);
            convertView.setTag(holder);
        } else {
            holder = (HomeIconHolder) convertView.getTag();
        }
        HomePageBean.IconListBean iconListBean = showList.get(position);
        // Glide.with(context) ties the request to that context's lifecycle, and into() on a reused
        // ImageView cancels any earlier request aimed at it.
        Glide.with(context).load(iconListBean.getImg()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.imgItemHomeIcon);
        holder.txtItemHomeIcon.setText(iconListBean.getName());
        // Color.parseColor takes strings such as "#FF0000" or "#80FF0000" and throws
        // IllegalArgumentException on text it cannot parse, so a malformed font colour from the
        // bean fails this bind.
        holder.txtItemHomeIcon.setTextColor(StringUtil.isNotNull(iconListBean.getFontColor()) ? Color.parseColor(iconListBean.getFontColor()) : context.getResources().getColor(R.color.gray_222222));
        holder.llItemHomeIcon.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            // The lambda captures this call's position and reads the bean from showList when the
            // click happens.
            itemClickListener.onItemClick(position, showList.get(position));
            NBSActionInstrumentation.onClickEventExit();
        });
        return convertView;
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
