package com.jalrirex.luxurystore.main.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrirex.luxurystore.model.home.HomePageBean;

import java.util.List;

/**
 * 首页频道页适配器：每个频道一个 HomeFragment，标题取频道名
 */
public class HomepagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<HomePageBean.ChannelPageBean> pages;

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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position < pages.size() ? pages.get(position).getChannelName() : null;
    }
}
