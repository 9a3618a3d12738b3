/*
 * Binds live-stream entry beans into cards through the shared base adapter, which supplies the
 * context, the data list and a binding holder for the layout named by bindLayout. onBindingData
 * loads the cover, in grayscale under the app gray theme, and hides all three status badges. It
 * then shows at most one badge, chosen by status. Status 0 shows the preview tag text when it is
 * non-empty. Statuses 1 and 6 show the live indicator and start its frame animation, and 2 shows
 * the replay label. Any other status leaves all three badges hidden.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupLiveChildBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

@SuppressWarnings("All")
@NBSInstrumented
public class HomeLiveAdapter extends BaseAdapter<HomeLiveEnterBean, ItemHomeGroupLiveChildBinding> {
    /**
     * Must be set before a card is clicked, since the handler calls it directly.
     */
    private JalriRexOnItemClickListener<HomeLiveEnterBean> itemClickListener;

    public HomeLiveAdapter(Context context, List<HomeLiveEnterBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void onBindingData(BaseHolder<ItemHomeGroupLiveChildBinding> holder, HomeLiveEnterBean bean, int position) {
        if (App.getInstance().isGrayTheme) {
            ImageLoadUtil.loadImageAsh(this.getClass().getSimpleName(), context, bean.getCoverImgUrl(), holder.binding.imgItemHomeIcon);
        } else {
            ImageLoadUtil.loadImage(this.getClass().getSimpleName(), context, bean.getCoverImgUrl(), holder.binding.imgItemHomeIcon);
        }
        // Corner radius 5 is applied on every bind to the cover image view.
        holder.binding.imgItemHomeIcon.setCorner(5);
        // All badges are reset first because holders are reused; without this a recycled card
        // could keep the badge of an earlier bean, for example a replay label on a preview card.
        holder.binding.llLivingHome.setVisibility(View.GONE);
        holder.binding.tvPlanHome.setVisibility(View.GONE);
        holder.binding.tvReplayHome.setVisibility(View.GONE);
        switch (bean.getStatus()) {
            case 0:
                //直播预告
                if(!TextUtils.isEmpty(bean.getPreviewTag())){
                    holder.binding.tvPlanHome.setVisibility(View.VISIBLE);
                    holder.binding.tvPlanHome.setText(bean.getPreviewTag());
                }
                break;
            case 1:
                //直播中
                holder.binding.llLivingHome.setVisibility(View.VISIBLE);
                // The cast requires the indicator's background to be an AnimationDrawable; start()
                // then runs its frames.
                AnimationDrawable liveAnimation = (AnimationDrawable) holder.binding.ivLiveHome.getBackground();
                liveAnimation.start();

                break;
            case 2:
                //回放中
                holder.binding.tvReplayHome.setVisibility(View.VISIBLE);
                break;
            // Status 6 gets the same live indicator and animation as status 1.
            case 6:
                holder.binding.llLivingHome.setVisibility(View.VISIBLE);
                AnimationDrawable testAnimation = (AnimationDrawable) holder.binding.ivLiveHome.getBackground();
                testAnimation.start();
                break;
        }
        holder.binding.tvItemHomeInfo.setText(bean.getTitle());
        // The lambda captures this bind's position and bean, and each bind replaces the earlier
        // listener.
        holder.binding.llItemHomeLive.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            itemClickListener.onItemClick(position, bean);
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    public void setItemClickListener(JalriRexOnItemClickListener<HomeLiveEnterBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_home_group_live_child;
    }
}
