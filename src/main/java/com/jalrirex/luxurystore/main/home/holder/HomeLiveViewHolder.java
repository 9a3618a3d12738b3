/*
 * Binds the home-page live section. updateUI puts the item's live entries into a three-column grid
 * through a new HomeLiveAdapter, and wires the square entry to open the live square screen. Clicks
 * on single entries go to the listener given through setItemClickListener.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.bean.HomeLiveEnterBean;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupLiveBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.home.adapter.HomeLiveAdapter;
import com.jalrirex.luxurystore.model.home.HomeChildItem;

import java.util.List;

@NBSInstrumented
public class HomeLiveViewHolder extends BaseViewHolder<HomeChildItem> {

    private final ItemHomeGroupLiveBinding itemHomeGroupLiveBinding;
    /**
     * Supplied by the caller rather than taken from the item view.
     */
    private final Context context;
    private JalriRexOnItemClickListener<HomeLiveEnterBean> itemClickListener;

    public HomeLiveViewHolder(Context context, View itemView, ItemHomeGroupLiveBinding itemHomeGroupLiveBinding) {
        super(itemView);
        this.itemHomeGroupLiveBinding = itemHomeGroupLiveBinding;
        this.context = context;

    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(HomeChildItem data) {
        // Only a null list skips binding; an empty list still builds an empty grid.
        if (data == null || data.getHomeLiveEnterBeans() == null) {
            return;
        }

        List<HomeLiveEnterBean> homeLiveEnterBeans = data.getHomeLiveEnterBeans();

        HomeLiveAdapter homeLiveAdapter = new HomeLiveAdapter(context, homeLiveEnterBeans);
        // The adapter receives the listener value held at this moment. setItemClickListener must
        // therefore run before updateUI for entries to respond; a later call does not reach this
        // adapter.
        homeLiveAdapter.setItemClickListener(itemClickListener);
        // A new layout manager and adapter are set on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        itemHomeGroupLiveBinding.rvHomeLiveList.setLayoutManager(gridLayoutManager);
        itemHomeGroupLiveBinding.rvHomeLiveList.setAdapter(homeLiveAdapter);
        itemHomeGroupLiveBinding.layoutHomeToLiveSquare.setOnClickListener(view -> {
            // The instrumentation enter and exit calls bracket the click body, so the navigation
            // and the analytics event are recorded as one action.
            NBSActionInstrumentation.onClickEventEnter(view);
            RouterHelper.toLiveSquareActivity();
            ZhuGeUtils.getInstance().customEvents("进入直播广场");
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    public void setItemClickListener(JalriRexOnItemClickListener<HomeLiveEnterBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
