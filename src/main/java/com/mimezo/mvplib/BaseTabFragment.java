/*
 * Abstract tab fragment that takes a tab callback and a status-bar callback from the host on
 * attach. When its view is created it asks the host to apply the current tint mode, records
 * whether that worked, and has the subclass pad its top bar. Whenever the fragment is shown again
 * it re-applies the remembered mode.
 */
package com.mimezo.mvplib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTabFragment<D extends ViewDataBinding, P extends BaseMvpPresenter>extends BaseMvpFragment<D,P>{

    private boolean isSupportTintMode = false;
    private boolean isSupportDarkTintMode = false;
    /**
     * Starts true, so the first initStatusBar requests the dark tint.
     */
    private boolean isDarkMode = true;

    public interface OnStatusBarChangedCallback {

        boolean isSupportTintMode();

        boolean setStatusBarTintMode(boolean isDarkMode);
    }

    protected MainTabCallback mainTabCallback;
    private OnStatusBarChangedCallback onStatusBarChangedCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host lacks MainTabCallback, the cast throws before the second cast is tried,
            // so both callbacks stay null and the status-bar steps are skipped.
            mainTabCallback = (MainTabCallback) context;
            onStatusBarChangedCallback = (OnStatusBarChangedCallback) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the last requested mode each time the fragment becomes visible.
        if (!isHidden() && onStatusBarChangedCallback != null) {
            updateStatusBarTintMode(isDarkMode);
        }

    }

    public abstract void  updateTopBarPadding(boolean supportDarkTintMode, boolean supportTintMode);

    public void initStatusBar() {
        if (onStatusBarChangedCallback != null) {
            // Reads tint support from the host before requesting the mode.
            isSupportTintMode = onStatusBarChangedCallback.isSupportTintMode();
            boolean result = updateStatusBarTintMode(isDarkMode);
            // Records the host's result only when dark mode was requested. With isDarkMode false,
            // isSupportDarkTintMode stays false.
            if (isDarkMode) {
                isSupportDarkTintMode = result;
            }
            updateTopBarPadding();
        }
    }

    public boolean updateStatusBarTintMode(boolean isDarkMode) {
        // The mode is stored even if the host reports failure, so the next show requests it again.
        this.isDarkMode = isDarkMode;
        return onStatusBarChangedCallback.setStatusBarTintMode(isDarkMode);
    }

    public void updateTopBarPadding() {
        updateTopBarPadding(isSupportDarkTintMode, isSupportTintMode);
    }

    public void setDarkMode(boolean isDarkMode) {
        this.isDarkMode = isDarkMode;
    }

    public boolean isSupportTintMode() {
        return isSupportTintMode;
    }

    public boolean isSupportDarkTintMode() {
        return isSupportDarkTintMode;
    }

    public int getCurrentTab() {
        return mainTabCallback.getCurrentTab();
    }

    /**
     * Returns false to mean the back press was not consumed.
     */
    public boolean onBackPressed(){
        return false;
    }

    public void updateSearchWords() {

    }

    public interface MainTabCallback {
        boolean isRedRainEnabled();

        int getCurrentTab();
    }
}
