/*
 * Shows a popup page in a web view over a transparent window. onCreate reads the RenderOptions
 * extras into config, sets the layout and builds the ContainerPresenter. setupWindow, setupViews
 * and setupWebView then use that config and the layout's views, so they need onCreate to run
 * first. The web view is either the pre-rendered one that WebContainer.openPopup marked attached
 * or a new one, and this activity owns it from then on and destroys it in onDestroy. Resume and
 * destroy are posted to LocalEventBus with the web view's instance id, and close may ask through
 * DialogManager before finishing.
 */
package com.alipay.plus.webview.card.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.ams.component.dialog.DismissDialog;
import com.alipay.ams.component.dialogwrapper.DialogManager;
import com.alipay.ams.component.eventbus.LocalEventBus;
import com.alipay.ams.component.options.RenderOptions;
import com.alipay.ams.component.popup.PopupMode;
import com.alipay.ams.component.prerender.web.WebPreRenderItem;
import com.alipay.ams.component.presenter.ContainerPresenter;
import com.alipay.ams.component.util.ShadowViewUtils;
import com.alipay.ams.component.webcontainer.WebContainer;
import com.alipay.ams.component.webview.WebViewListener;
import com.alipay.plus.webview.card.R;
import com.alipay.plus.webview.kit.log.AlipayLog;

import org.json.JSONObject;

/**
 * Base of the popup pages: shows the url of its extras (RenderOptions) in a web view over a
 * transparent window, with a close button, and reports resume and destroy as EVENT_ON_ONRESUME
 * and EVENT_ON_ONDESTORY.
 */
public abstract class H5TransparentBaseActivity extends Activity {

    /**
     * Highest height of the popup content in px; the popupWindow handler sets it.
     */
    public static float n;

    /**
     * How this popup shows.
     */
    public static class Config {
        public String url;
        public PopupMode popupMode = PopupMode.UNSPECIFIED;
        public boolean closeOnTouchOutside;
        public boolean hideCloseButton;
        public int maskColor = Color.TRANSPARENT;
    }

    public Config config = new Config();
    public boolean showStatusBar = true;
    public ViewGroup contentContainer;
    public View closeButton;
    public WebView webView;
    public ContainerPresenter presenter;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the window and the layout
        // are built with it.
        setTheme(R.style.alipay_h5_transparent);
        super.onCreate(savedInstanceState);
        RenderOptions options = RenderOptions.fromBundle(getIntent().getExtras());
        config.url = options.url;
        config.popupMode = options.orientation;
        config.closeOnTouchOutside = options.closeOnTouchOutside;
        config.hideCloseButton = options.hideCloseButton;
        config.maskColor = options.maskColor;
        setContentView(getLayoutId());
        presenter = new ContainerPresenter(this, findViewById(R.id.title_layout), (TextView) findViewById(R.id.h5_ll_lv_nav_title));
    }

    public void setupWindow() {
        // The mask colour paints the whole window behind the popup content.
        getWindow().setBackgroundDrawable(new ColorDrawable(config.maskColor));
    }

    /**
     * Finds the content, close button and page container, and puts the page's web view in it: the
     * pre-rendered one opened for this url (ContainerService.openPopupWebView), else a new one.
     */
    public void setupViews() {
        contentContainer = findViewById(R.id.root_activity);
        closeButton = findViewById(R.id.h5NaviBarIcClose);
        if (closeButton != null) {
            closeButton.setVisibility(config.hideCloseButton ? View.GONE : View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        }
        ViewGroup pageContainer = findViewById(R.id.web_view_container);
        // A web view is placed only once per activity, and only when the layout has a page
        // container.
        if (webView == null && pageContainer != null) {
            WebPreRenderItem item = WebContainer.preRenderItem;
            // The pre-rendered view is taken only when openPopup has attached it, its view has
            // been made and its url equals this popup's. Clearing WebContainer.preRenderItem then
            // keeps releasePreRenderItem from destroying a view this activity now shows.
            if (item != null && item.isAttached() && item.view != null && TextUtils.equals(item.url, config.url)) {
                webView = item.view;
                WebContainer.preRenderItem = null;
            } else {
                // A new web view uses this activity as its context.
                webView = WebContainer.newWebView(this, config.url);
            }
            ShadowViewUtils.addView(pageContainer, webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setupWebView() {
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setDomStorageEnabled(true);
        }
    }

    public ContainerPresenter getWebViewPresenter() {
        return presenter;
    }

    /**
     * Asks first when the page allowed the retention dialog.
     */
    public void close() {
        // The dialog must be allowed and its data must be present; otherwise the page finishes at
        // once. Cancel keeps the page open.
        if (DialogManager.getInstance().isAllowDialogShow() && DialogManager.getInstance().getDialogData() != null) {
            DialogManager.getInstance().showDialog(this, new DismissDialog.Listener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through close, so it gets the same retention prompt as the close button.
        close();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalEventBus.post("EVENT_ON_ONRESUME", instanceInfo());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setEnabled(boolean enabled) {
        if (webView != null) {
            webView.setEnabled(enabled);
        }
    }

    public boolean onSizeChanged(int width, int height) {
        // Returns false until setupViews has found the content container.
        if (contentContainer == null) {
            return false;
        }
        ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        // The height is capped by n when n is set. Example: n = 600 and height 800 give 600; n = 0
        // gives 800.
        params.height = n > 0 ? Math.min(height, (int) n) : height;
        contentContainer.setLayoutParams(params);
        return true;
    }

    public JSONObject instanceInfo() {
        JSONObject info = new JSONObject();
        try {
            // The id is the web view's hashCode as text, or an empty string when there is no web
            // view.
            info.put("webViewInstanceId", webView == null ? "" : String.valueOf(webView.hashCode()));
        } catch (Exception ignored) {
        }
        return info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlipayLog.d("H5TransparentBaseActivity", "onDestroy");
        // The event is posted while webView is still set, so it carries the page's id rather than
        // an empty one.
        LocalEventBus.post("EVENT_ON_ONDESTORY", instanceInfo());
        if (webView != null) {
            // Detaching before destroy, then clearing the field, keeps later calls such as
            // setEnabled from touching a destroyed view.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }
}
