/*
 * Shows a popup by launching a separate activity rather than returning a view. The popup mode
 * picks which activity class to start. The render options are filled with mask color and
 * orientation and packed into the intent's extras. After the launch, the host activity's
 * transition animation is overridden depending on whether the popup is transparent.
 */
package com.alipay.ams.component.cardview;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alipay.ams.component.config.ComponentConfig;
import com.alipay.ams.component.popup.PopupConfig;
import com.alipay.ams.component.popup.PopupMode;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.renderer.BaseRenderer;
import com.alipay.ams.component.orientation.OrientationUtils;
import com.alipay.plus.webview.card.R;
import com.alipay.plus.webview.card.view.FullScreenPopupActivity;
import com.alipay.plus.webview.card.view.H5TransparentActivity;
import com.alipay.plus.webview.card.view.HalfLandPopupActivity;

public class PopupRenderer extends BaseRenderer {
    @Override
    public Object render(RenderContext context, RenderOptions options) {
        // 获得配置项
        ComponentConfig config = context.config;

        // H5TransparentActivity is the default target; only the PORTRAIT_FULL and LANDSCAPE_HALF
        // modes of a PopupConfig replace it.
        Intent intent = new Intent(context.context, H5TransparentActivity.class);

        if (config instanceof PopupConfig) {
            PopupMode popupMode = ((PopupConfig) config).mode;
            if (popupMode == PopupMode.PORTRAIT_FULL) {
                intent = new Intent(context.context, FullScreenPopupActivity.class);
            } else if (popupMode == PopupMode.LANDSCAPE_HALF) {
                intent = new Intent(context.context, HalfLandPopupActivity.class);
            }
        }

        // On Android, starting an activity from an Application context, which has no task of its
        // own, needs FLAG_ACTIVITY_NEW_TASK.
        if (context.context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // These writes change the caller's options object. They only happen when a host activity
        // is set, since UNSPECIFIED mode reads the orientation from that activity.
        if (config instanceof PopupConfig && config.activity != null) {
            options.maskColor = ((PopupConfig) config).maskColor;
            PopupMode mode = ((PopupConfig) config).mode;
            if (mode == PopupMode.UNSPECIFIED) {
                options.orientation = OrientationUtils.detectMode(config.activity);
            } else {
                options.orientation = mode;
            }
        }

        intent.putExtras(options.toBundle(config.getParams()));

        context.context.startActivity(intent);

        // overridePendingTransition has to come right after startActivity to apply to this launch.
        // A transparent popup gets only an enter animation and no exit animation for the host.
        if (config.activity != null) {
            if (config.transparent) {
                config.activity.overridePendingTransition(R.anim.alipay_bottom_enter_anim_2, 0);
            } else {
                config.activity.overridePendingTransition(R.anim.alipay_bottom_enter_anim, R.anim.alipay_bottom_exit_anim);
            }
        }

        // Returns null because the popup lives in its own activity.
        return null;
    }
}
