/*
 * Binds one channel item into a horizontal list of activity tiles with a rounded background
 * picture behind them. Each updateUI builds a new HomeActivityAdapter and passes it the listener
 * stored by setItemClickListener, so that listener must be set before the bind. When the channel
 * reports more than two pictures, the list starts at an offset position, snaps items to the left
 * edge and starts rolling on its own. A click on the background hands the whole channel item to
 * SkipUtil.onBgProductClick.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupActivityBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.home.adapter.HomeActivityAdapter;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.view.autoRecyclerView.LeftSnapHelper;
import com.jalrirex.luxurystore.view.autoRecyclerView.ScrollSpeedLinearLayoutManger;

import java.util.List;

/**
 * hot area
 */
@NBSInstrumented
public class HomeActionViewHolder extends BaseViewHolder<HomePageBean.ChildChannelBean> {
    private Context context;
    private int mPageId;
    private ItemHomeGroupActivityBinding binding;

    /** item click listener */
    private JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener;

    /**
     * The listener only reaches an adapter inside updateUI, so setting it after a bind has no
     * effect until the next bind.
     */
    public void setItemClickListener(JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public HomeActionViewHolder(int pageId, Context context, View itemView, ItemHomeGroupActivityBinding itemHomeGroupLiveBinding) {
        super(itemView);
        this.mPageId = pageId;
        this.binding = itemHomeGroupLiveBinding;
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(HomePageBean.ChildChannelBean data) {
        // Null data or details returns early and leaves whatever the views showed from an earlier
        // bind.
        if (data == null || data.getDetails() == null) {
            return;
        }

        List<HomePageBean.IconListBean> details = data.getDetails();
        // A new adapter is built on every bind and replaces the previous one at setAdapter below.
        HomeActivityAdapter adapter = new HomeActivityAdapter(mPageId, context, details);
        adapter.setItemClickListener(itemClickListener);
        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(context, RecyclerView.HORIZONTAL, false);
        manger.setSmoothScrollbarEnabled(true);
        manger.setAutoMeasureEnabled(true);
        LeftSnapHelper helper = new LeftSnapHelper();
        binding.rvHomeActivity.setLayoutManager(manger);
        // With three or more pictures the list starts at five times the picture count rather than
        // at 0: 3 pictures start at position 15.
        if (data.getPicNum() > 2) {
            binding.rvHomeActivity.scrollToPosition(data.getPicNum() * 5);
            // set the start roll effect
            binding.rvHomeActivity.setIndex(data.getPicNum() * 5);
        }
        binding.rvHomeActivity.setHasFixedSize(true);
        binding.rvHomeActivity.setAdapter(adapter);

        // The isRunning check keeps an already rolling list from being restarted on a rebind. The
        // fling listener is cleared first because RecyclerView's SnapHelper throws
        // IllegalStateException when attached to a view that already has one. Then stop and start
        // restart the rolling.
        if (data.getPicNum() > 2 && !binding.rvHomeActivity.isRunning() ) {
            binding.rvHomeActivity.setOnFlingListener(null);
            helper.attachToRecyclerView(binding.rvHomeActivity);
            binding.rvHomeActivity.stop();
            binding.rvHomeActivity.start();
        }

        // Only page 1 honours the app's gray theme, through loadImageAsh. Every other page loads
        // the picture as is.
        if (mPageId == 1 && App.getInstance().isGrayTheme) {
            ImageLoadUtil.loadImageAsh(this.getClass().getSimpleName(), context, data.getBgPicture(), binding.ivHomeActivity);
        } else {
            ImageLoadUtil.loadImage(this.getClass().getSimpleName(), context, data.getBgPicture(), binding.ivHomeActivity);
        }
        // All four corners are rounded with a radius of 8.
        binding.ivHomeActivity.isAllCorner(true);
        binding.ivHomeActivity.setCorner(8);

        // The lambda captures this bind's data, so a click always opens the item that was bound
        // most recently.
        binding.ivHomeActivity.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            SkipUtil.onBgProductClick(context,data);
            NBSActionInstrumentation.onClickEventExit();
        });

    }
}
