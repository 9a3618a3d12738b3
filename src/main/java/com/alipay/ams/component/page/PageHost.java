package com.alipay.ams.component.page;

import org.json.JSONObject;

/**
 * The activity that shows a page and its title bar.
 */
public interface PageHost {
    JSONObject getWebViewInfo(String filterUrl);

    void setTitleText(String title, boolean force);

    void setTitleHidden(boolean hidden);

    void setTitleColor(int color, boolean isTheme);

    void reloadFragment(String url);

    int getTitleHeight();

    void setContentOffset(int offset);

    void onPageFinished(String url);

    boolean closePage();
}
