package com.jalrirex.luxurystore.main.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页频道页适配器：每个频道一个 HomeFragment，标题取频道名
 */
public class HomepagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<HomePageBean.ChannelPageBean> pages;
    private List<Integer> shownChannels = new ArrayList<>();
    private boolean channelsChanged;

    // Both lists are owned by the caller, which refills them together before notifyDataSetChanged.
    // HomeFragment starts its page from setUserVisibleHint, so the adapter must still call it.
    public HomepagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HomePageBean.ChannelPageBean> pages) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void notifyDataSetChanged() {
        // Pages get their new fragments only when the channel list changed; a reload of the same
        // channels keeps the shown ones, which would otherwise load and rebuild the pages again.
        List<Integer> channels = new ArrayList<>();
        for (HomePageBean.ChannelPageBean page : pages) {
            channels.add(page.getId());
        }
        channelsChanged = !channels.equals(shownChannels);
        shownChannels = channels;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return channelsChanged ? POSITION_NONE : POSITION_UNCHANGED;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < pages.size() ? pages.get(position).getChannelName() : null;
    }
}
