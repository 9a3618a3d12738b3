/*
 * Shows a web page in a tab under a title bar by hosting a WebContentFragment child in
 * fra_container. The title, visit URL and share URL come from the arguments built by newInstance,
 * or from saved state after recreation, and reach the child through WebLaunchParams. A callback
 * from the child fills the title bar when no title was given and logs an analytics event once a
 * page reports its end. The child reloads when this tab is shown again, and when the network
 * changes while the child shows an empty status view.
 */
package com.jalrirex.luxurystore.main.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.base.views.TitleBar;
import com.mimezo.mvplib.BaseMvpPresenter;
import com.mimezo.mvplib.BaseTabFragment;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentMainCenterWebcontentBinding;
import com.jalrirex.luxurystore.main.search.activity.BrandActivity;
import com.jalrirex.luxurystore.main.webview.WebContentFragment;
import com.jalrirex.luxurystore.main.webview.WebLaunchParams;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class MainCenterWebFragment extends BaseTabFragment<FragmentMainCenterWebcontentBinding, BaseMvpPresenter> implements IBaseView, View.OnClickListener {

    private TitleBar mTitleBar;
    private WebContentFragment fragment;
    private String title;
    private String shareUrl;
    private String visitUrl;

    /**
     * These three keys must match the ones read in onViewCreated and written in
     * onSaveInstanceState.
     */
    public static MainCenterWebFragment newInstance(String title,String visitUrl,String shareUrl) {
        MainCenterWebFragment fragment = new MainCenterWebFragment();
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putString("visitUrl",visitUrl);
        args.putString("shareUrl",shareUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_main_center_webcontent;
    }

    @Override
    protected BaseMvpPresenter initPresenter() {
        return new BaseMvpPresenter(getActivity(), this, getArguments());
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Saved state takes priority over the arguments, so values set later through
        // replaceWebViewUrlAndLoad survive recreation instead of falling back to the ones given to
        // newInstance.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            visitUrl = savedInstanceState.getString("visitUrl");
            shareUrl = savedInstanceState.getString("shareUrl");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                title = bundle.getString("title");
                visitUrl = bundle.getString("visitUrl");
                shareUrl = bundle.getString("shareUrl");
            }
        }
        // The title bar and the three strings are set before super.onViewCreated, so they are
        // ready for anything the base class runs from it. The child is set up only afterwards.
        mTitleBar = view.findViewById(R.id.title_bar);
        super.onViewCreated(view, savedInstanceState);
        initFragment(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTitleBar.title(title).leftBackVisibility(View.GONE)
                .addRightItem(R.layout.layout_common_topbar_right_shopcart);
        mTitleBar.findViewById(R.id.layout_shopbag).setOnClickListener(this);
    }

    /**
     * This may be called before the view or the child exists, so each is touched only when
     * present. The stored values are still picked up later by initFragment and saved by
     * onSaveInstanceState.
     */
    public void replaceWebViewUrlAndLoad(String title,String visitUrl,String shareUrl) {
        this.title = title;
        this.visitUrl = visitUrl;
        this.shareUrl = shareUrl;

        if(mTitleBar != null){
            mTitleBar.title(title);
        }
        if(fragment != null){
            fragment.updateWebLunchParams(title, visitUrl, shareUrl);
            fragment.putCookieAndLoadUrl(visitUrl);
        }
    }

    private void initFragment(Bundle savedInstanceState){
        FragmentManager fragmentManager = getChildFragmentManager();

        // After recreation the child fragment manager has already restored the child under its
        // tag. Looking it up avoids creating a second copy in the same container.
        if (null != savedInstanceState) {
            fragment = (WebContentFragment) fragmentManager.findFragmentByTag("WebContentFragment");
        }

        if(null == fragment){
            WebLaunchParams webParams = new WebLaunchParams();
            webParams.setTitleTxt(title);
            webParams.setActivity(false);
            webParams.setVisitUrl(visitUrl);
            webParams.setShareUrl(shareUrl);
            webParams.setShare(true);
            webParams.setFromId(25);
            fragment = WebContentFragment.newInstance(webParams);
        }

        // Skips the transaction for a child that is already attached, as a restored one is.
        if(!fragment.isAdded()){
            FragmentTransaction bt = fragmentManager.beginTransaction();
            bt.add(R.id.fra_container, fragment,
                    "WebContentFragment");
            bt.commit();
        }

        // The callback is set every time, whether the child was just created or found by its tag.
        fragment.setWebContentCallback(new WebContentFragment.WebContentCallback() {

            @Override
            public void updateHelpVisibility(boolean show) {
            }

            @Override
            public void updateTitle(WebView view, String txt, boolean end, boolean loadFinished) {
                if (mTitleBar == null) return;
                // The page's own title is used only when no title was supplied, and a null or
                // empty page title clears the bar text.
                if (TextUtils.isEmpty(title))
                    mTitleBar.title(TextUtils.isEmpty(txt) ? "" : txt);
                //诸葛io
                if(end){
                    // When end is true, an event is logged through ZhuGeUtils with the page title
                    // as one of its values.
                    Map<String, Object> map = new HashMap<>();
                    map.put("入口", "其他");
                    map.put("活动名称",txt);
                    ZhuGeUtils.getInstance().customEvents("进入活动页",map);
                }
            }

            @Override
            public void updateShareVisibility(boolean show) {
            }

            @Override
            public void isShowTitle(boolean show) {
            }

            @Override
            public void isTitleBarShowService(boolean show, String text) {

            }
        });
    }

    @Override
    public void updateTopBarPadding(boolean isSupportDarkTintMode, boolean isSupportTintMode) {
        // The height is read first, and nothing changes unless the activity, its window, the
        // binding and the status-bar placeholder all exist.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        if (getActivity() != null && getActivity().getWindow() != null && dataBinding != null && dataBinding.viewStatusBar != null) {
            getActivity().getWindow().getDecorView().setFitsSystemWindows(true);
            dataBinding.viewStatusBar.getLayoutParams().height = statusBarHeight;
            dataBinding.viewStatusBar.setVisibility(View.VISIBLE);
            // Dark tint mode makes the placeholder and the status bar white, and plain tint mode
            // makes the status bar black. With neither mode, the decor view stops fitting system
            // windows and the placeholder is hidden.
            if (isSupportDarkTintMode) {
                dataBinding.viewStatusBar.setBackgroundColor(Color.WHITE);
                getActivity().getWindow().setStatusBarColor(Color.WHITE);
            } else if (isSupportTintMode) {
                getActivity().getWindow().setStatusBarColor(Color.BLACK);
            } else {
                getActivity().getWindow().getDecorView().setFitsSystemWindows(false);
                dataBinding.viewStatusBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()){
            // The right title-bar item with id layout_shopbag logs an entry event and then opens
            // BrandActivity.
            case R.id.layout_shopbag:
                Map<String, Object> map = new ArrayMap();
                map.put("入口", "大促会场主页");
                ZhuGeUtils.getInstance().customEvents("进入品牌列表页",map);
                startActivity(new Intent(getActivity(), BrandActivity.class));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again, the child reloads its data and its need-refresh flag
        // is cleared.
        if (!hidden){
            if(fragment != null){
                fragment.loadData();
                fragment.setNeedRefresh(false);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These values are read back in onViewCreated and take priority over the arguments.
        outState.putString("title",title);
        outState.putString("visitUrl",visitUrl);
        outState.putString("shareUrl",shareUrl);
    }

    @Override
    protected void netChange(boolean is, int type) {
        super.netChange(is, type);
        if (fragment != null) {
            // The child reloads only when it is visible and its status view reports empty, so a
            // page that already shows content is not reloaded on a network change.
            if (fragment.isVisible() && fragment.getStatusView() != null) {
                if (fragment.getStatusView().isEmpty()) {
                    fragment.loadData();
                    fragment.setNeedRefresh(false);
                }
            }
        }
    }

}
