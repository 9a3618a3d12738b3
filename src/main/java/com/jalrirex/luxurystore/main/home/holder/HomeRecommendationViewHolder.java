/*
 * Binds the home page's daily-recommendation group. The group is a horizontal list built from the
 * item's daily recommend list. Tapping the group header or any entry in the list opens
 * RecommendationActivity through goToPreferenceList, which checks connectivity first and shows a
 * snackbar instead when offline. The first bind creates the RecyclerView's layout manager and
 * adapter. Later binds of a recycled holder keep both and only swap the adapter's list and refresh
 * it.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupRecommendationBinding;
import com.jalrirex.luxurystore.main.home.activity.RecommendationActivity;
import com.jalrirex.luxurystore.main.home.adapter.HomeRecommendationRecycleAdapter;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.List;

@NBSInstrumented
public class HomeRecommendationViewHolder extends BaseViewHolder<HomeChildItem> {
    /**
     * Taken from the item view in the constructor and used for the layout manager, the adapter and
     * starting the activity; goToPreferenceList also casts it to Activity for the snackbar.
     */
    private Context context;
    private final ItemHomeGroupRecommendationBinding itemHomeGroupRecommendationBinding;

    public HomeRecommendationViewHolder(View itemView, ItemHomeGroupRecommendationBinding itemHomeGroupRecommendationBinding) {
        super(itemView);
        this.itemHomeGroupRecommendationBinding = itemHomeGroupRecommendationBinding;
        context = itemView.getContext();
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(HomeChildItem dataItem) {
        final List<HomePageBean.DailyRecommendBean> dailyRecommendList = dataItem.getDailyRecommendList();
        // Set again on every bind, so the new listener replaces the old one instead of adding
        // another.
        itemHomeGroupRecommendationBinding.llHomeRecommendation.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            goToPreferenceList();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Only the first bind of this holder attaches a manager; a recycled holder keeps the one
        // it already has instead of getting a new one each time.
        if (itemHomeGroupRecommendationBinding.rvHomeRecommendationList.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            itemHomeGroupRecommendationBinding.rvHomeRecommendationList.setLayoutManager(layoutManager);
        }
        if (itemHomeGroupRecommendationBinding.rvHomeRecommendationList.getAdapter() == null) {
            HomeRecommendationRecycleAdapter adapter = new HomeRecommendationRecycleAdapter(context, dailyRecommendList);
            itemHomeGroupRecommendationBinding.rvHomeRecommendationList.setAdapter(adapter);
            // The clicked position is ignored, so every entry leads to the same screen as the
            // header.
            adapter.setOnItemClickListener(new HomeRecommendationRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    goToPreferenceList();
                }
            });
        } else {
            // The cast expects that the only adapter ever set on this list is the one created in
            // the branch above; notifyDataSetChanged then redraws the whole list with the new
            // data.
            HomeRecommendationRecycleAdapter adapter = (HomeRecommendationRecycleAdapter) itemHomeGroupRecommendationBinding.rvHomeRecommendationList.getAdapter();
            adapter.setList(dailyRecommendList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Offline, the prompt string is shown and nothing is started; the Activity cast requires the
     * item view to live in an Activity context.
     */
    private void goToPreferenceList() {
        if (!CommonUtil.isNetworkAvailable(context)) {
            SnackBarUtil.showSnackBar((Activity) context, R.string.prompt_connection_no);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, RecommendationActivity.class);
        context.startActivity(intent);
    }
}
