/*
 * Settings screen contract. SettingPresenter supplies the current Android version string and the
 * formatted cache size, and the two remaining methods show dialogs.
 */
package com.jalrirex.luxurystore.main.personal.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface ISettingView extends IBaseView {

    void showExitLoginDialog();

    void onGetServerConfigSuccess(String version);

    void showClearCacheDialog();

    void onGetCacheSuccess(String cacheSize);
}
