/*
 * Fills an icon grid from a HomeChildItem's icon list. It gives the grid a white rounded default
 * background and may swap in a remote back image. Each bind copies the icons into showList, which
 * the holder owns, builds a new HomeChildIconAdapter over it, and maps clicks back to showList
 * entries for the icon listener. The static getDrawableGlide fetches a remote drawable
 * synchronously and returns null if that fails.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupIconBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.home.adapter.HomeChildIconAdapter;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 首页 icon 列表
 */
public class HomeChildIconHolder extends BaseViewHolder<HomeChildItem> {
    private Context context;
    private List<HomePageBean.IconListBean> showList = new ArrayList<>();
    private ItemHomeGroupIconBinding itemHomeGroupIconBinding;
    /** click Icon callback */
    private JalriRexOnItemClickListener onHomeIconItemClickListener;

    public void setHomeChildIconItemClickListener(JalriRexOnItemClickListener onHomeIconItemClickListener) {
        this.onHomeIconItemClickListener = onHomeIconItemClickListener;
    }

    @Override
    protected void initView(View itemView) {
    }

    public HomeChildIconHolder(View itemView, ItemHomeGroupIconBinding itemHomeGroupIconBinding) {
        super(itemView);
        this.itemHomeGroupIconBinding = itemHomeGroupIconBinding;
        context = itemView.getContext();
    }

    @Override
    public void updateUI(HomeChildItem data) {
        // A null or empty icon list returns early and leaves the previous grid and background as
        // they were.
        if ( context == null
                || data == null
                || data.getChildIconList() == null
                || data.getChildIconList().size() <= 0 ){
            return;
        }
        showList.clear();
        showList.addAll(data.getChildIconList());
        // The default background is set on every bind first. It shows until a back image arrives,
        // and it is all that shows when there is no back image.
        itemHomeGroupIconBinding.nsGvHomeIconList.setBackground(ContextCompat.getDrawable(context,R.drawable.conner_bg_top_bottom8_white));
        HomeChildIconAdapter adapter = new HomeChildIconAdapter(context, showList);
        itemHomeGroupIconBinding.nsGvHomeIconList.setAdapter(adapter);

        if (data.getHomeIconBackImage() != null) {
            // The back image loads off the main thread; a failed load keeps the default background.
            Glide.with(context)
                    .load(data.getHomeIconBackImage())
                    .into(new CustomViewTarget<View, Drawable>(itemHomeGroupIconBinding.nsGvHomeIconList) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            view.setBackground(resource);
                        }

                        // A failed load does nothing, so the background set above stays.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {
                            view.setBackground(ContextCompat.getDrawable(context, R.drawable.conner_bg_top_bottom8_white));
                        }
                    });
        }

        adapter.setItemClickListener((position, o) -> {
            if (onHomeIconItemClickListener != null) {
                // The position indexes showList, the same list the adapter was built over.
                onHomeIconItemClickListener.onItemClick(position, showList.get(position));
            }
        });

    }

    //获取网络资源drawable
    public static Drawable getDrawableGlide(Context context, String imgURL) {
        // submit().get() blocks until the image loads. Glide throws IllegalArgumentException if
        // this runs on the main thread. Execution or interruption failures are printed, and the
        // method falls through to return null.
        try {
            return Glide
                    .with(context)
                    .load(imgURL)
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

}
