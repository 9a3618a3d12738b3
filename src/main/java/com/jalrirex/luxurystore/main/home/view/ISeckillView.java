/*
 * View contract: show share content from title, text and URL, and toggle sharing with a URL.
 */
package com.jalrirex.luxurystore.main.home.view;

import com.mimezo.mvplib.inter.IBaseView;

public interface ISeckillView extends IBaseView {
    void showShareView(String shareTitle, String shareContent, String shareUrl);

    void goneLayoutRight();

    void showShareBtn(boolean isShare, String url);
}
