/*
 * Binds HomeDiscoveryListBean items into cards of a two-column grid using the item_found_pic_video
 * binding. For each item it sizes the cover from the item's aspect ratio, snapped to one of three
 * fixed ratios, and from half the screen width. It then styles the card by type: type 0 gets a
 * bordered card with an extra image and no info area, other types show title, author, avatar and
 * like count, and type 2 also shows a video mark. Card taps go to the BaseItemClickListener and
 * like taps to the FoundLuckClickListener; both are optional.
 */
package com.socket.found.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.R;
import com.socket.found.databinding.ItemFoundPicVideoBinding;
import com.socket.found.mvp.model.HomeDiscoveryListBean;
import com.socket.found.utils.ShowLuckNumUtils;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.adapter.BaseItemClickListener;
import com.mimezo.mvplib.utils.ScreenUtil;

import java.util.List;

/**
 * 列表
 */
@NBSInstrumented
public class FoundListAdapter extends BaseAdapter<HomeDiscoveryListBean, ItemFoundPicVideoBinding> {
    private BaseItemClickListener<HomeDiscoveryListBean> itemClick;
    /**
     * When true, the column width is the screen width minus 26dp instead of 14dp, before halving.
     */
    private boolean mIsFromProductList = false;
    private FoundLuckClickListener clickListener;

    public FoundListAdapter(Context context, List<HomeDiscoveryListBean> list) {
        super(context, list);
    }

    public FoundListAdapter(Context context, List<HomeDiscoveryListBean> list,boolean mIsFromProductList) {
        super(context, list);
        this.mIsFromProductList = mIsFromProductList;
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_found_pic_video;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemFoundPicVideoBinding> holder, HomeDiscoveryListBean bean, int position) {
        // The lambda captures this bind's bean and position, so it is replaced on every bind of a
        // recycled holder.
        holder.binding.llFoundItem.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (itemClick != null) {
                itemClick.onItemClick(bean, position);
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        // The height-to-width ratio is snapped to one of three values: below 0.875 gives 0.75,
        // above 1.17 gives 1.33, and anything else gives 1.0. A 800 wide by 600 high image has
        // 0.75 and stays 0.75; a 600 by 700 one has about 1.167 and becomes 1.0. A zero width
        // makes the float division infinite, which snaps to 1.33, or NaN when both sizes are zero,
        // which snaps to 1.0.
        float scale = bean.getImgHeight() * 1.0f / bean.getImgWidth();
        float realScale;
        if (scale < 0.875f) {
            realScale = 0.75f;
        } else if (scale > 1.17) {
            realScale = 1.33f;
        } else {
            realScale = 1.0f;
        }

        int picWidth;
        // Screen width minus side margins, halved for two columns. For a 1080px screen where 14dp
        // is 42px, this gives (1080 - 42) / 2 = 519px.
        if(mIsFromProductList){
            picWidth = (ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dip2px(context, 26)) / 2;
        }else {
            picWidth = (ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dip2px(context, 14)) / 2;
        }

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) holder.binding.imgFoundPropic.getLayoutParams();
        // Type 0 cards get 1dp of padding on every side below, so the image loses 2dp of width and
        // 1dp of height to fit inside the border.
        if (bean.getType() == 0) {
            param.height = (int) (picWidth * realScale) - ScreenUtil.dip2px(context, 1);
            param.width = picWidth - ScreenUtil.dip2px(context, 2);
        } else {
            param.height = (int) (picWidth * realScale);
            param.width = picWidth;
        }
        holder.binding.imgFoundPropic.setLayoutParams(param);

        if (bean.getType() == 0) {
            holder.binding.llItemInfoLayout.setVisibility(View.GONE);
            holder.binding.imgFoundVideo.setVisibility(View.GONE);
            holder.binding.ivFoundNewsMore.setVisibility(View.VISIBLE);
            holder.binding.llFoundItem.setBackgroundResource(R.drawable.conner_bg_top_bottom_red);
            holder.binding.llFoundItem.setPadding(ScreenUtil.dip2px(context,1), ScreenUtil.dip2px(context,1), ScreenUtil.dip2px(context,1), ScreenUtil.dip2px(context,1));
            LinearLayout.LayoutParams moreParam = (LinearLayout.LayoutParams)holder.binding.ivFoundNewsMore.getLayoutParams();
            // The extra image is 45% of the column width tall, less 1dp; for 519px that is
            // (int)(519 * 0.45) = 233 before the 1dp is subtracted.
            moreParam.height = (int) (picWidth * 0.45) - ScreenUtil.dip2px(context, 1);
            moreParam.width = picWidth - ScreenUtil.dip2px(context, 2);
            holder.binding.ivFoundNewsMore.setLayoutParams(moreParam);
        } else {
            holder.binding.llFoundItem.setBackgroundResource(R.drawable.conner_bg_top_bottom8_white);
            // Background and padding are set for non-0 types too, so a recycled holder last styled
            // as a type 0 card loses the border.
            holder.binding.llFoundItem.setPadding(0, 0, 0, 0);
            holder.binding.tvFoundName.setText(bean.getTitle());
            holder.binding.tvFoundName.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
            holder.binding.tvFoundNiceName.setText(bean.getUserName());
            Glide.with(context).load(bean.getUserIcon()).apply(RequestOptions.errorOf(R.mipmap.icon_comment_default)).into(holder.binding.imgFoundIcon);
            holder.binding.imgFoundSupport.setImageResource(bean.isLike() == 1 ? R.mipmap.icon_found_luck : R.mipmap.icon_found_unluck_gary);
            ShowLuckNumUtils.setLuckNum(bean.getLikeCount(), holder.binding.tvFoundSupportNum, "赞");
            holder.binding.layoutFoundSupport.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (clickListener != null) {
                    // Passes the like icon view along with the bean and position.
                    clickListener.onFoundClick(holder.binding.imgFoundSupport, bean, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
            holder.binding.llItemInfoLayout.setVisibility(View.VISIBLE);
            holder.binding.ivFoundNewsMore.setVisibility(View.GONE);
            holder.binding.imgFoundVideo.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
        }

        Glide.with(context).load(bean.getCoverUrl()).into(holder.binding.imgFoundPropic);
    }

    public void setClickListener(FoundLuckClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface FoundLuckClickListener {
        void onFoundClick(ImageView imageView, HomeDiscoveryListBean bean, int position);
    }

    public void setItemClick(BaseItemClickListener<HomeDiscoveryListBean> itemClick) {
        this.itemClick = itemClick;
    }

}
