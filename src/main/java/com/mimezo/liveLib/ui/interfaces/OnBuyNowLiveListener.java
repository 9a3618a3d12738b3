/*
 * Single-method listener handed the live product a buy click concerns.
 */
package com.mimezo.liveLib.ui.interfaces;

import com.mimezo.liveLib.bean.LiveDetailBean;

public interface OnBuyNowLiveListener {
    void onBuyClick(LiveDetailBean.LiveProductsBean bean);
}
