/*
 * A ViewPager that scales each page vertically and fades it according to its distance from the
 * centre. The page at position 0 is drawn at full height and opacity, and pages at distance 1 or
 * more drop to minScale and minAlpha. Newly added children start at those minimum values.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerTransform extends ViewPager {
    private float minScale=0.8f;
    private float minAlpha=0.8f;

    public ViewPagerTransform(@NonNull Context context) {
        this(context,null);
    }

    public ViewPagerTransform(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // false keeps the normal child drawing order.
        setPageTransformer(false,new DepthPageTransformer());
        // Keeps two pages on each side of the current one alive, so neighbours are already
        // transformed when they scroll in.
        setOffscreenPageLimit(2);
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // New pages start at the minimum scale and alpha, which the transformer then
                // overrides.
                child.setScaleY(minScale);
                child.setAlpha(minAlpha);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    /**
     * A new value affects only later transforms and later-added children.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMinAlpha(float minAlpha) {
        this.minAlpha = minAlpha;
    }

    public class DepthPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setScaleY(minScale);
                view.setAlpha(minAlpha);
            } else if (position <= 0) { // [-1,0]
                // Linear blend toward full size: with minScale 0.8 at position -0.5, scale is 0.8
                // + 0.2 × 0.5 = 0.9.
                float scale = minScale + (1 - minScale) * (1 - Math.abs(position));
                float alpha = minAlpha + (1 - minAlpha ) * (1 - Math.abs(position));
                view.setScaleY(scale);
                view.setAlpha(alpha);
            } else if (position <= 1) { // (0,1]
                float scale = minScale + (1 - minScale) * (1 - Math.abs(position));
                float alpha = minAlpha + (1 - minAlpha ) * (1 - Math.abs(position));
                view.setScaleY(scale);
                view.setAlpha(alpha);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setScaleY(minScale);
                view.setAlpha(minAlpha);
            }
        }
    }
}
