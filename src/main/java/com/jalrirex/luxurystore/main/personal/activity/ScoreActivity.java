/*
 * Drives a points screen: a title bar over a two-column staggered list of recommended products,
 * whose header shows the score, an expiring-points notice, an advert image and a grid of coupons
 * that can be exchanged for points. initViews builds the header, footer and adapters, and
 * initEvents wires the listeners before asking ScorePresenter to load, so the IScoreView callbacks
 * below always find their views and lists ready. The list's scroll listener keeps a running scroll
 * offset that fades the title bar background in and switches it between white and dark styling. A
 * coupon exchange needs a bound phone and runs through ExchangeCouponDialogFragment. A finished
 * exchange, a network reconnect or a result with request code 222 all call loadData again.
 */
package com.jalrirex.luxurystore.main.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.robinhood.ticker.TickerView;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.mvplib.utils.SystemBarTintManager;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.ActivityScoreBinding;
import com.jalrirex.luxurystore.main.personal.adapter.ScoreExchangeCouponAdapter;
import com.jalrirex.luxurystore.main.personal.adapter.ScoreRecommendListAdapterNew;
import com.jalrirex.luxurystore.main.personal.fragment.ExchangeCouponDialogFragment;
import com.jalrirex.luxurystore.main.personal.presenter.ScorePresenter;
import com.jalrirex.luxurystore.main.personal.view.IScoreView;
import com.jalrirex.luxurystore.main.ppt.activity.BindMobileStep1Activity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity bound to ActivityScoreBinding that acts as the IScoreView for ScorePresenter and as the
 * click listener for the help icon, advert image and points-detail row.
 */
@NBSInstrumented
public class ScoreActivity extends BaseEventActivity<ActivityScoreBinding, ScorePresenter> implements IScoreView, View.OnClickListener, ExchangeCouponDialogFragment.OnExchangeResultListener {
    /**
     * Divisor that turns the screen width into the advert image height; at 1080 px wide the height
     * is (int)(1080 / 3.409...) = 316 px.
     */
    private static final double TOP_IMG_WEIGHT = 3.409090995788574;
    /**
     * Holds whether the window accepted a status bar tint change in initViews; when it is false,
     * every later tint change and the status-bar padding of the header are skipped.
     */
    private boolean isSupportDarkTintMode;
    private StaggeredGridLayoutManager gridLayoutManager;
    private List<ProductBaseInfo> mRecommendList;
    private ScoreRecommendListAdapterNew mRecommendAdapter;
    private View footerView;
    private ImageView imgScoreAdvert;
    private String advertJumpUrl;
    private LinearLayout linScoreJumpList;
    private LinearLayout linScoreExchangeCoupon;
    private LinearLayout linScoreRecommend;
    private TextView txtScoreTimeout;
    private NoScrollGridView grdScoreExchangeCoupon;
    private TickerView txtScoreNum;
    private ScoreExchangeCouponAdapter mExchangeCouponAdapter;
    /**
     * The one list instance shared with mExchangeCouponAdapter; it is refilled in place, so the
     * grid click handler indexes the same data the grid shows.
     */
    private List<MyWalletResultBean.ChangeQuanBean> mExchangeCouponList;
    private ExchangeCouponDialogFragment exchangeCouponDialogFragment;
    //    需要绑定手机号
    private BaseDialog diaBindmobil;

    @Override
    protected ScorePresenter initPresenter() {
        // The activity is passed as both context and view, together with the intent extras, so the
        // presenter can read whatever the caller put in the launching intent.
        return new ScorePresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(R.string.wallet_score_my)
                .addRightImageItem(R.id.img_right_help, R.drawable.icon_score_top_help_white, this);
        // The assignment keeps the result of a trial switch to dark icons; if that works, the
        // icons go straight back to light to suit the white title styling set just below, and the
        // title bar gets padding for the system UI.
        if (isSupportDarkTintMode = setStatusBarTintMode(true)) {
            setStatusBarTintMode(false);
            setSystemUiPadding(getTitleBar());
        }

        updateTopBarStyle(false);

        mRecommendList = new ArrayList<>();

        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecommendAdapter = new ScoreRecommendListAdapterNew(this, mRecommendList);
        dataBinding.grdScoreRecommend.setLayoutManager(gridLayoutManager);
        dataBinding.grdScoreRecommend.setAdapter(mRecommendAdapter);

        // Inflated with the list as parent but not attached, so its layout params are kept;
        // addHeaderView then places it above the products.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_es_score_header, dataBinding.grdScoreRecommend, false);
        dataBinding.grdScoreRecommend.addHeaderView(headerView);

        footerView = LayoutInflater.from(this).inflate(R.layout.layout_es_score_footer, dataBinding.grdScoreRecommend, false);
        // Hidden until onGetScoreRecommendSuccess delivers the first products.
        footerView.setVisibility(View.GONE);
        dataBinding.grdScoreRecommend.addFooterView(footerView);

        LinearLayout linHeaderTop = headerView.findViewById(R.id.lin_score_header_top);
        // With tinting supported, the header's top block grows by the status bar height and is
        // padded by the same amount, so its content keeps 154 dp below the status bar; 154 dp is
        // also the scroll distance the title bar fade uses.
        if (isSupportDarkTintMode) {
            int statusHeight = ScreenUtil.getStatusBarHeight(this);
            ViewGroup.LayoutParams params = linHeaderTop.getLayoutParams();
            params.height = ScreenUtil.dip2px(this, 154) + statusHeight;
            linHeaderTop.setLayoutParams(params);
            linHeaderTop.setPadding(linHeaderTop.getPaddingLeft(),
                    statusHeight,
                    linHeaderTop.getPaddingRight(),
                    linHeaderTop.getPaddingBottom());
        }
        linScoreJumpList = headerView.findViewById(R.id.lin_score_jump_list);
        txtScoreNum = headerView.findViewById(R.id.txt_score_num);
        txtScoreTimeout = headerView.findViewById(R.id.txt_score_timeout);
        imgScoreAdvert = headerView.findViewById(R.id.img_score_advert);
        linScoreExchangeCoupon = headerView.findViewById(R.id.lin_score_exchange_coupon);
        grdScoreExchangeCoupon = headerView.findViewById(R.id.grd_score_exchange_coupon);
        linScoreRecommend = headerView.findViewById(R.id.lin_score_recommend);

        int[] screenSize = ScreenUtil.getScreenSize(this);
        ViewGroup.LayoutParams params = imgScoreAdvert.getLayoutParams();
        params.width = screenSize[0];
        // The width comes from index 0 of getScreenSize, and the cast truncates the height toward
        // zero.
        params.height = (int) (screenSize[0] / TOP_IMG_WEIGHT);
        imgScoreAdvert.setLayoutParams(params);

        mExchangeCouponList = new ArrayList<>();
        mExchangeCouponAdapter = new ScoreExchangeCouponAdapter(this, mExchangeCouponList);
        grdScoreExchangeCoupon.setAdapter(mExchangeCouponAdapter);
    }

    @Override
    protected void initEvents() {
        linScoreJumpList.setOnClickListener(this);
        dataBinding.grdScoreRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is a running sum of dy values, not a measured position, and it is
                // clamped at zero.
                scrollY += dy;
                double maxScroll = ScreenUtil.dip2px(ScoreActivity.this, 154);
                if (scrollY < 0) {
                    scrollY = 0;
                }
                // Alpha rises linearly over the first 154 dp of scroll; with 154 dp = 462 px,
                // scrollY 231 gives (int)(0.5 * 255) = 127, and anything at or past 462 gives 255.
                int alpha = scrollY >= maxScroll ? 255 : (int) (scrollY / maxScroll * 255);

                // At scrollY 0 the alpha is 0, so this gives false and the bar is white; any
                // positive offset selects the dark style even while the background is still mostly
                // clear.
                boolean isBlackStyle = scrollY == 0 ? alpha >= 127 : true;
                onScrollYChanged(isBlackStyle, alpha);

            }
        });

        //推荐商品列表点击监听
        mRecommendAdapter.setOnItemClickListener((position, view) -> {
            // Ignores positions past the end of the product list, as well as items without a
            // product id, so ProductDetailActivity is only opened for a real product.
            if (position >= mRecommendList.size()) {
                return;
            }
            ProductBaseInfo productBaseInfo = mRecommendList.get(position);
            if (productBaseInfo == null || TextUtils.isEmpty(productBaseInfo.getProductId())) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productId", productBaseInfo.getProductId());
            // The detail screen gets the product id and a fixed fromid of 29.
            bundle.putInt("fromid", 29);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Checks run in order: the coupon must be valid (isValid == 1), a phone must be bound, the
        // dialog must be obtainable from the presenter, and it must not already be added, which
        // stops a fast double tap from showing it twice.
        grdScoreExchangeCoupon.setOnItemClickListener((parent, view, position, id) -> {
            MyWalletResultBean.ChangeQuanBean changeQuanBean = mExchangeCouponList.get(position);
            if (changeQuanBean.getIsValid() != 1) {
                return;
            }
            if (!StringUtil.isNotNull(getSession().getPhone())) {
                initBindMobileDialog();
                diaBindmobil.show();
                return;
            }
            // The dialog fragment is created lazily, once, and reused; setPosition tells it which
            // coupon was tapped on each show.
            if (exchangeCouponDialogFragment == null) {
                exchangeCouponDialogFragment = basePresenter.newExchangeCouponDialog();
            }
            if (exchangeCouponDialogFragment == null) {
                return;
            }
            if (exchangeCouponDialogFragment.isAdded()) {
                return;
            }
            exchangeCouponDialogFragment.setPosition(position);
            exchangeCouponDialogFragment.show(getSupportFragmentManager(), "ExchangeCouponDialogFragment");
        });

        imgScoreAdvert.setOnClickListener(this);

        // Loading starts only after every listener and adapter is in place.
        loadData();
        basePresenter.loadRecommendData();
    }

    /**
     * Accumulated vertical scroll of the recommendation list in pixels, never below zero; only the
     * scroll listener updates it.
     */
    private double scrollY;

    /**
     * 更新条样式
     *
     * @param isBlack
     */
    private void updateTopBarStyle(boolean isBlack) {
        if (isBlack) {
            getTitleBar().titleColor(R.color.gray_4c4c4c)
                    .updateRightImageItem(R.id.img_right_help, R.drawable.icon_score_top_help_black)
                    .leftImage(R.drawable.icon_topbar_back_black).bottomLineVisibility(View.VISIBLE);

            if (isSupportDarkTintMode) {
                // Posted to the title bar's queue, so the status bar icon change runs after the
                // current callback rather than inside the scroll dispatch.
                getTitleBar().post(() -> setStatusBarTintMode(true));
            }
        } else {
            getTitleBar().titleColor(android.R.color.white)
                    .updateRightImageItem(R.id.img_right_help, R.drawable.icon_score_top_help_white)
                    .leftImage(R.drawable.icon_topbar_back_white).bottomLineVisibility(View.GONE);
            if (isSupportDarkTintMode) {
                getTitleBar().post(() -> setStatusBarTintMode(false));
            }
        }
    }

    /**
     * 更新titlebar透明度
     *
     * @param alpha
     */
    private void updateTopBarBackgroundAlpha(int alpha) {
        // mutate() gives the title bar its own drawable state, so the alpha change does not carry
        // over to other views that share the same background resource.
        getTitleBar().getBackground().mutate().setAlpha(alpha);
    }


    /**
     * 设置状态栏黑色字体图标
     *
     * @param isDark true黑色
     */
    public boolean setStatusBarTintMode(final boolean isDark) {
        // Returns the result of SystemBarTintManager, which initViews uses to decide whether
        // tinting is supported at all.
        return SystemBarTintManager.setStatusBarTintMode(getWindow(), isDark, 0);
    }

    /**
     * 初始化绑定手机号弹窗后
     * 才可以进行优惠券兑换
     */
    private void initBindMobileDialog() {
        // The dialog is built once and reused on later taps.
        if (diaBindmobil != null) {
            return;
        }
        diaBindmobil = DialogUtils.initTipDialog(ScoreActivity.this, "兑换优惠券需先绑定手机", null,
                "取消"
                , null, "立即绑定", (dialog, which) -> {
                    Intent intent = new Intent(this, BindMobileStep1Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRegist", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // The dialog is dismissed after the bind screen is started, with isRegist set
                    // to false in its extras.
                    diaBindmobil.dismiss();
                });
    }

    /**
     * 当ListView的子Item高度一致，且可见区域的第一个为position为0时，
     * ListView滚动的距离等于position * itemHeight - firstVisiableView.getTop()
     *
     * @param listView ListView
     * @return ListView滚动的距离
     */
    public int getScrollY(AbsListView listView) {
        // Works from the first attached child: with 3 items above it, an item height of 200 px and
        // a child top of -50, the result is 50 + 600 = 650; with no children it returns 0.
        View child = listView.getChildAt(0);
        if (child == null) {
            return 0;
        }
        // 第一个可见Item前面一共有几个Item没有显示
        int firstVisiableChildCount = listView.getFirstVisiblePosition();

        // 每个item的高度，item的高度即为一个选项卡的高度，如果item的高度不相同，则需要记录所有item的高度
        int itemHeight = child.getHeight();

        return -child.getTop() + firstVisiableChildCount * itemHeight;
    }

    private void onScrollYChanged(boolean isBlackStyle, int alpha) {
        updateTopBarStyle(isBlackStyle);
        updateTopBarBackgroundAlpha(alpha);

    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the whole handler, so every branch passes between them.
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.img_right_help) {//帮助
            startUrl("", ZpLuxuryApi.API_HOST_SCORE_HELP);
        } else if (id == R.id.img_score_advert) {
            // Does nothing until showAdvertImage has stored a non-empty jump URL; the same URL is
            // used for both visiting and sharing.
            if (!TextUtils.isEmpty(advertJumpUrl)) {
                WebLaunchRoute.with(this).visitUrl(advertJumpUrl).shareUrl(advertJumpUrl).isActivity(false).launch();
            }
        } else if (id == R.id.lin_score_jump_list) {//积分
            // The session's member id and token are appended to the points-detail URL as query
            // parameters.
            String c_url = ZpLuxuryApi.API_HOST_SCORE_DETAIL + "&memberId=" + getSession().getMemberId() + "&token=" + getSession().getToken();
            startUrl(getString(R.string.wallet_score_detail), c_url);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showAdvertImage(MyWalletResultBean.AdvertBean advertBean) {
        // Nothing in the shown code hides the image again, so it stays visible once an advert has
        // arrived.
        imgScoreAdvert.setVisibility(View.VISIBLE);
        advertJumpUrl = advertBean.getJumpurl();
        ImageLoadUtil.loadImage("ScoreActivity", this, advertBean.getImgurl(), imgScoreAdvert, R.drawable.gray_f6f6f6);
    }

    @Override
    public void showExpireScoreInfo(MyWalletResultBean.ExpireScoreBean expireScoreBean) {
        txtScoreTimeout.setVisibility(View.VISIBLE);
        String text = expireScoreBean.getScore() + "积分将于 " + expireScoreBean.getExpireTime() + " 到期";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0XFFFFFFFF);

        // The span ranges rely on the fixed literal lengths: for score "100" and expiry "X" the
        // text is "100积分将于 X 到期" (12 chars), and the span covers indexes 7 to 9, the expiry with
        // its surrounding spaces, in white.
        ssb.setSpan(foregroundColorSpan, expireScoreBean.getScore().length() + 4, text.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtScoreTimeout.setText(ssb);
    }

    @Override
    public void dismissAdvertImage() {

    }

    @Override
    public void dismissExpireScoreInfo() {
        // INVISIBLE rather than GONE keeps the notice's space in the header, so the layout below
        // it does not shift.
        txtScoreTimeout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setScoreText(String score) {
        // Posted to the ticker view's queue, so the text is set after any pending work on that
        // view.
        txtScoreNum.post(() -> {

            txtScoreNum.setText(score);
        });
    }

    @Override
    public void onGetScoreRecommendSuccess(List<ProductBaseInfo> productBaseInfos) {
        // The shared list is cleared and refilled rather than replaced, so the click listener and
        // the adapter keep seeing the same instance.
        linScoreRecommend.setVisibility(View.VISIBLE);
        mRecommendList.clear();
        mRecommendList.addAll(productBaseInfos);
        mRecommendAdapter.setList(mRecommendList);
        // The footer is shown only after products arrive; it stays hidden if recommendations never
        // load.
        if (footerView != null)
            footerView.setVisibility(View.VISIBLE);
        mRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAndUpdateExchangeCouponList(List<MyWalletResultBean.ChangeQuanBean> changeQuanList) {
        // Replaces the whole coupon list on each call, so repeated loads do not pile up duplicate
        // coupons.
        linScoreExchangeCoupon.setVisibility(View.VISIBLE);
        mExchangeCouponList.clear();
        mExchangeCouponList.addAll(changeQuanList);
        mExchangeCouponAdapter.setList(mExchangeCouponList);
        mExchangeCouponAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissExchangeCouponList() {
        linScoreExchangeCoupon.setVisibility(View.GONE);
    }

    @Override
    public void showProgressView() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressView() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 222 reload the data; any other code does nothing here
        // beyond the superclass.
        if (requestCode == 222) {
            loadData();
        }

    }

    public void startUrl(String title, String htmUrl) {
        // Opens the page through WebLaunchRoute with the given title; the help icon passes an
        // empty title.
        WebLaunchRoute.with(this).title(title).visitUrl(htmUrl).isActivity(false).launch();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        basePresenter.loadData();
    }


    /**
     * 优惠券兑换
     */
    @Override
    public void onExchangeResult() {
        // After an exchange the data is loaded again through the presenter, so the screen reflects
        // the exchange.
        loadData();
    }

    @Override
    protected void netChange(boolean networkConnected, int netType) {
        super.netChange(networkConnected, netType);
        // Reloads only when the connection comes back, not when it drops.
        if (networkConnected) {
            loadData();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_score;
    }

    @Override
    protected void immerseStatusBar() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call between the NBSAppInstrumentation begin and
        // end calls for that stage.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported once, before the superclass runs, rather than as a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch goes to NBSGestureInstrument before normal dispatch, and its result does not
        // change what is returned.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
