/*
 * Supplies brand image cells to an AdapterView, one cell per icon bean in a fixed list. getView
 * reuses a recycled view and the HomeIconHolder tagged on it when one is passed in. Otherwise it
 * inflates the layout and stores a new holder as the view's tag. It then loads the image and sets
 * a click handler. Grayscale loading happens only when the adapter was built with page id 1 and
 * the app's gray theme flag is set.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

@SuppressWarnings("All")
@NBSInstrumented
public class HomeBrandAdapter extends BaseAdapter {

    private Context context;
    private List<HomePageBean.IconListBean> brandList;
    private int mPageId;
    /**
     * Must be set before the first click, since the handler in getView calls it directly.
     */
    private JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener;

    public HomeBrandAdapter(Context context, List<HomePageBean.IconListBean> brandList, int pageId) {
        this.context = context;
        this.brandList = brandList;
        this.mPageId = pageId;
    }

    @Override
    public int getCount() {
        return brandList.size();
    }

    @Override
    public Object getItem(int i) {
        return brandList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id follows the slot rather than the bean when the
        // list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeIconHolder holder;
        // A null view means there is nothing to recycle; the holder is created once per inflated
        // view and cached in its tag, so later calls skip findViewById.
        if (view == null) {
            holder = new HomeIconHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_home_brand_child_layout, viewGroup, false);
            holder.imgHomeBrandChild = view.findViewById(R.id.img_home_brand_child);
            view.setTag(holder);
        } else {
            holder = (HomeIconHolder) view.getTag();
        }
        String img = brandList.get(i).getImg();
        // Both conditions are required; on any page other than 1 brands load in colour even under
        // the gray theme.
        if ((mPageId == 1) && (App.getInstance().isGrayTheme)) {
            ImageLoadUtil.loadImageAsh(this.getClass().getSimpleName(), context, img, holder.imgHomeBrandChild);
        } else {
            ImageLoadUtil.loadImage(this.getClass().getSimpleName(), context, img, holder.imgHomeBrandChild);
        }
        // Rebinding replaces the listener, so a recycled view reports its current position i and
        // bean.
        holder.imgHomeBrandChild.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            itemClickListener.onItemClick(i, brandList.get(i));
            NBSActionInstrumentation.onClickEventExit();
        });
        return view;
    }

    public void setItemClickListener(JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches the single image view found in an inflated cell.
     */
    static class HomeIconHolder {
        public ImageView imgHomeBrandChild;
    }

}
