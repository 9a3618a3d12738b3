/*
 * Feeds a ViewPager with product photos followed by one extra trailing page, and opens a
 * full-screen image viewer when a photo is tapped. Photo pages come from mPhotos and are sized to
 * the width and height given at construction. The viewer shows the separate mBigUrl list, starting
 * at the tapped index. The trailing page's hint ImageView and TextView are kept in public fields
 * and returned by the ILastPageJumpAdapter getters, so they stay null until the pager has built
 * that last page. setBigUrlList and setProductId should be called before taps happen, because the
 * click handler reads both at tap time.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.photoview.BigImageFragment;
import com.mimezo.base.photoview.ILastPageJumpAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class DetailInfoPicAdapter extends PagerAdapter implements ILastPageJumpAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<String> mPhotos;
    /**
     * Starts as an empty list, so the click handler never passes null if setBigUrlList was not
     * called.
     */
    private ArrayList<String> mBigUrl = new ArrayList<>();
    private int imgWidth;
    private int imgHeight;
    private FragmentManager fragmentManager;
    public ImageView imageView;
    public TextView textView;
    private String productId;


    public DetailInfoPicAdapter(Context context, ArrayList<String> list, FragmentManager manager, int wid, int height) {
        this.mContext = context;
        this.mPhotos = list;
        mInflater = LayoutInflater.from(context);
        imgWidth = wid;
        imgHeight = height;
        fragmentManager = manager;
    }


    /**
     * A null list is ignored and the current photos stay; the pager still has to be told that its
     * data changed.
     */
    public void setList(ArrayList<String> list) {
        if (list != null) {
            mPhotos = list;
        }
    }

    public void setBigUrlList(ArrayList<String> list) {
        if (list != null) {
            mBigUrl = list;
        }
    }

    public void setProductId(String productId){
        this.productId = productId;
    }

    public ArrayList<String> getList() {
        return mPhotos;
    }


    @Override
    public int getCount() {
        // There is one page more than there are photos: with 3 photos the count is 4, and position
        // 3 is the trailing hint page.
        return mPhotos.size()+1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {

        // Positions below the photo count get a photo page; the single remaining position gets the
        // trailing page.
        if (position < mPhotos.size()) {
            View view = mInflater.inflate(R.layout.product_detail_smallpic_item, container, false);
            final ImageView imageView = (ImageView) view.findViewById(R.id.photov);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = imgWidth;
            layoutParams.height = imgHeight;
            imageView.setLayoutParams(layoutParams);
            List<RequestOptions> options = new ArrayList<>();
            options.add(RequestOptions.placeholderOf(R.drawable.icon_placeholder_header2));
            options.add(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
            ImageLoadUtil.loadImage("DetailInfoPicAdapter",mContext, mPhotos.get(position), imageView, options);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // The viewer is opened from a posted Runnable, so it runs after the click
                    // handling returns; any exception while building or showing it is only
                    // printed.
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                BigImageBean bigImageBean = new BigImageBean();
                                bigImageBean.setShowTitle(false);
                                bigImageBean.setFinishParentActivity(false);
                                bigImageBean.setLastPageJump(true);
                                // The tapped position is used as the start index into mBigUrl, so
                                // the big-image list must line up with mPhotos by index.
                                bigImageBean.setImageList(mBigUrl);
                                bigImageBean.setPosition(position);
                                BigImageFragment.newInstance(bigImageBean).show(fragmentManager, "ProductBaseInfoFragment");
                                HashMap<String,String> eventMap=new HashMap<> (16);
                                eventMap.put("productId",productId);
                                // Reports the tap with the product id, which is null if
                                // setProductId was never called.
                                ServerLogManager.get().onEvent(mContext,62,3,eventMap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            container.addView(view);//这句话一定要写
            return view;
        } else {
            View view = mInflater.inflate(R.layout.layout_prodetail_vpg_tobottom, container, false);
            imageView = (ImageView) view.findViewById(R.id.iv_hint);
            textView = (TextView)view.findViewById(R.id.tv_hint);
            container.addView(view);
            return view;
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView done in instantiateItem.
        container.removeView((View) object);
    }


    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public TextView getTextView() {
        return textView;
    }
}
