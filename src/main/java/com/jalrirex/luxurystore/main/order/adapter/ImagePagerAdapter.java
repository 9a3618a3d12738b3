/*
 * Pager adapter that builds a full-size ImageView for each URL when the pager asks for that page.
 * It loads the image through ImageLoadUtil and removes the view when the pager drops the page.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over the invoice images (one page per URL), as shown by InvoiceInfoActivity.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<String> mUrls;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.mUrls = urls == null ? new ArrayList<>() : urls;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so pages are matched
        // by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image is loaded again each time the page is rebuilt, because destroyItem keeps
        // nothing.
        ImageLoadUtil.loadImage("ImagePagerAdapter", mContext, mUrls.get(position), imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is removed from the pager, and a later visit to that position builds and loads
        // a new one.
        container.removeView((View) object);
    }
}
