package com.jalrirex.luxurystore.main.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.BaseMvpPresenter;

import java.util.List;

/**
 * Fragment for a view-pager page that loads its data the first time the user sees it, not when
 * the pager creates it. Later page changes call onUserVisible and onUserInvisible. A fragment
 * outside a pager counts as visible as soon as its view exists.
 */
public abstract class BaseLazyMvpFragment<D extends ViewDataBinding, P extends BaseMvpPresenter> extends BaseMvpFragment<D, P> {

    private boolean isViewCreated;
    private boolean isFirstLoaded;
    private boolean visibleToUser;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isFirstLoaded = false;
        visibleToUser = false;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (visible) {
            if (!isFirstLoaded) {
                isFirstLoaded = true;
                loadData();
            } else {
                onUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /**
     * Called again after the page has been left and is shown once more.
     */
    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    /**
     * Loads the page's data; runs on first sight, and whenever the host asks for a reload.
     */
    public abstract void loadData();

    public abstract String getSelfTag();

    /**
     * The page title shown in the tab.
     */
    public abstract CharSequence getCurrentTitle(Resources resources);

    /**
     * A second title line for pages that have one.
     */
    public CharSequence getTitle2() {
        return null;
    }

    /**
     * Pager adapter over a fixed list of lazy pages, titled by each page.
     */
    public static class BaseLazyMvpFragmentPagerAdapter extends FragmentPagerAdapter {

        private final Resources resources;
        private final List<? extends BaseLazyMvpFragment> fragments;

        @SuppressWarnings("deprecation")
        public BaseLazyMvpFragmentPagerAdapter(FragmentManager fm, Resources resources, List<? extends BaseLazyMvpFragment> fragments) {
            super(fm);
            this.resources = resources;
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position).getCurrentTitle(resources);
        }
    }
}
