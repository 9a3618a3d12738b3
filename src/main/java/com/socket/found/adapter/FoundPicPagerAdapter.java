/*
 * Supplies a ViewPager with one full-size page per URL string in the list, loaded with Glide and
 * scaled to fit. Each page's ImageView is added to the container and also returned as the page
 * key; isViewFromObject compares that key by identity and destroyItem removes the same view.
 * Tapping a page forwards its URL and position to the optional click listener.
 */
package com.socket.found.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseItemClickListener;

import java.util.List;

/**
 * 图片滑动
 */
@NBSInstrumented
public class FoundPicPagerAdapter extends PagerAdapter {
    private final List<String> dataList;
    private final Context context;
    private BaseItemClickListener<String> clickListener;

    public void setClickListener(BaseItemClickListener<String> clickListener) {
        this.clickListener = clickListener;
    }

    public FoundPicPagerAdapter(List<String> list, Context context) {
        this.dataList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView img = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        img.setLayoutParams(params);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The page index is stored as the view's tag.
        img.setTag(position);
        img.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (clickListener != null) {
                // clickListener is read at tap time, so a listener set after the page was created
                // still receives its taps.
                clickListener.onItemClick(dataList.get(position), position);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        Glide.with(context).load(dataList.get(position)).into(img);

        container.addView(img);
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
