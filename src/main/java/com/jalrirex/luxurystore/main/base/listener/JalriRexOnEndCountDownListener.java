/*
 * Single callback fired when a countdown ends, passed the related view.
 */
package com.jalrirex.luxurystore.main.base.listener;

import android.view.View;

public interface JalriRexOnEndCountDownListener {
    void onEndCountDown(View tvNums);
}
