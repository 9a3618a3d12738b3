/*
 * Hosts views inside a dialog whose window is shrunk to one pixel at the top-left corner and made
 * fully transparent with no dimming, so anything added to viewHolder is attached to a window but
 * not seen. Views go in through addShadowView and out through removeShadowView, which both pass
 * viewHolder and the view to ShadowViewUtils.
 */
package com.alipay.ams.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alipay.ams.component.base.R;
import com.alipay.ams.component.logging.AmsLogger;
import com.alipay.ams.component.util.ShadowViewUtils;

public class ShadowLoadingDialog extends Dialog {
    public ViewGroup viewHolder;

    public ShadowLoadingDialog(Context context) {
        super(context, R.style.AMSLoadingDialogStyle);
        setContentView(R.layout.alipay_shadow_loading);

        viewHolder = findViewById(R.id.viewHolder);

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = 1;
        wlp.height = 1;
        wlp.gravity = Gravity.START | Gravity.TOP;
        wlp.alpha = 0;
        wlp.dimAmount = 0;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wlp);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor outside touches close it, so it stays until it is dismissed in
        // code.
        setCancelable(false);
    }

    /**
     * 添加影子视图
     * @param view 影子视图
     */
    public void addShadowView(View view){
        AmsLogger.debug("AMSShadowLoading", "addShadowView start");
        ShadowViewUtils.addView(viewHolder, view, null);
    }

    /**
     * 移除影子视图
     */
    public void removeShadowView(View view){
        AmsLogger.debug("AMSShadowLoading", "removeShadowView start");
        ShadowViewUtils.removeView(viewHolder, view);
    }
}
