/*
 * Starts the standard web page activity with the page's params and render options as extras, and
 * returns null because it builds no view for the caller.
 */
package com.alipay.ams.component.renderer;

import android.app.Activity;
import android.content.Intent;

import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.render.RenderContext;
import com.alipay.plus.webview.render.page.StandardWebActivity;

/**
 * Opens the page in the standard web page activity.
 */
public class DefaultRenderer extends BaseRenderer {
    @Override
    public Object render(RenderContext context, RenderOptions options) {
        Intent intent = new Intent(context.context, StandardWebActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtras(options.toBundle(context.config.getParams()));
        context.context.startActivity(intent);
        return null;
    }
}
