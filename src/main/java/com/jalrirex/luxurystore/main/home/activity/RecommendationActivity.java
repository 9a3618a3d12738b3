/*
 * Shows a paged, pull-to-refresh list of recommended products; tapping a row opens that product's
 * detail page, and a title-bar button shares the list. The presenter loads pages through the
 * ptrRoot container and passes each result to a callback. That callback replaces the contents of
 * the data list in place, and the same list instance backs the adapter, so the callback only has
 * to notify the list view. The share button stays hidden until a load returns at least one item. A
 * scroll listener shows a position/total counter while the user drags and hides it when scrolling
 * stops.
 */
package com.jalrirex.luxurystore.main.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.media.UMImage;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.beans.ShareSmallProgramBean;
import com.mimezo.base.listener.UMShareAgent;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.views.ptr.ProvidePtrLoadMoreViewHandlerCallback;
import com.mimezo.base.views.ptr.PtrLoadMoreViewHandler;
import com.mimezo.base.views.ptr.StatusView;
import com.jalrirex.lib.paging.pagging.Paging;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.beans.RecommendationProductListResultBean;
import com.jalrirex.luxurystore.databinding.ActivityRecommendationBinding;
import com.jalrirex.luxurystore.main.home.adapter.RecommendationAdapter;
import com.jalrirex.luxurystore.main.home.presenter.RecommendationPresenter;
import com.jalrirex.luxurystore.main.home.view.IRecommendationView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日推荐
 */
@NBSInstrumented
public class RecommendationActivity extends BaseEventActivity<ActivityRecommendationBinding, RecommendationPresenter> implements IRecommendationView {

    /**
     * Overlay for the progress, empty and error states; its error button calls loadData on the
     * presenter again.
     */
    private StatusView statusView;
    private RecommendationAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It must be changed in place (clear then addAll), not
     * reassigned, or the adapter would keep showing the old list. The scroll counter reads it, and
     * umShare takes its image from element 0.
     */
    private List<RecommendationProductListResultBean.RecommendationProductListJson> data;

    /**
     * Configures the status view and the title bar, registers the paging callback, then starts the
     * first load.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        statusView = findViewById(R.id.status_view);
        statusView.emptyDrawableRes(R.drawable.icon_no_refund)
                .emptyMsg("运营小哥正在拼命选品中~")
                .subEmptyMsg("敬请期待")
                .subEmptyMsgTextSize(15)
                .subEmptyMsgTextColor(ContextCompat.getColor(context, R.color.gray_666666))
                .emptyMsgTextSize(15)
                .emptyMsgTextColor(ContextCompat.getColor(context, R.color.gray_666666))
                .errorBtnName(getString(R.string.common_reload))
                .errorBtnClickListener((View v) -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    basePresenter.loadData();
                    NBSActionInstrumentation.onClickEventExit();
                });

        getTitleBar()
                .title("今日推荐")
                .leftClickListener((View v) -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    finish();
                    NBSActionInstrumentation.onClickEventExit();
                });

        getTitleBar()
                .addRightImageItem(R.id.img_right_share, R.mipmap.icon_title_share, (View v) -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    openShareWindow();
                    NBSActionInstrumentation.onClickEventExit();
                });

        // Share starts hidden and is shown only once a load yields items; the second argument is
        // not used by showShareBtn here.
        showShareBtn(false, null);

        // The callback swaps the whole list for what the presenter passes, so the screen shows
        // exactly that result. An empty result hides the share button again.
        basePresenter.generatePagingParams(dataBinding.ptrRoot, recommendationProductList -> {
            data.clear();
            data.addAll(recommendationProductList);
            showShareBtn(data.size() > 0, null);
            dataBinding.ptrTarget.notifyDataSetChanged();
        });

        // Supplies a load-more handler bound to the list view and its paging state; the
        // onRefreshBegin override only delegates to the superclass.
        dataBinding.ptrRoot.setPtrLoadMoreViewHandler(new ProvidePtrLoadMoreViewHandlerCallback() {
            @Override
            public PtrLoadMoreViewHandler ptrLoadMoreViewHandler(View ptr_target, Paging paging) {
                return new PtrLoadMoreViewHandler(ptr_target, paging){
                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        super.onRefreshBegin(frame);
                    }
                };
            }
        });

        // The progress overlay goes up before the first request; dismissProgressView and
        // onLoadDataError are the view callbacks that take it down or replace it.
        showProgressView();
        basePresenter.loadData();
    }

    @Override
    protected void initEvents() {
        dataBinding.ptrTarget.setLayoutManager(new LinearLayoutManager(this));
        // The list is created here and handed to the adapter, so the paging callback, the adapter,
        // the counter and umShare all work on this one instance.
        data = new ArrayList<>();
        mAdapter = new RecommendationAdapter(this, data);
        // Each row view carries its product bean as its tag, and the tag is cast back to get the
        // product id for routing.
        mAdapter.setClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            RecommendationProductListResultBean.RecommendationProductListJson productBean = (RecommendationProductListResultBean.RecommendationProductListJson) v.getTag();
            RouterHelper.toProductDetailActivity(productBean.getProductId());
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.ptrTarget.setAdapter(mAdapter);
        dataBinding.ptrTarget.setHasFixedSize(true);
        // The counter is shown on DRAGGING and hidden on IDLE. SETTLING changes nothing, so the
        // counter stays visible during a fling until the list comes to rest.
        dataBinding.ptrTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dataBinding.txtPageRecommendation.setVisibility(View.GONE);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataBinding.txtPageRecommendation.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                try {
                    if (data != null && data.size() > 0) {
                        int total = data.size();
                        int position = 0;
                        if (linearLayoutManager != null) {
                            // findLastVisibleItemPosition is zero-based and returns -1
                            // (NO_POSITION) when no item is visible. Adding 1 gives a one-based
                            // count, or 0, and 0 hides the counter.
                            position = linearLayoutManager.findLastVisibleItemPosition() + 1;
                        }
                        if (position > 0) {
                            // The clamp keeps the counter from exceeding the item count. For
                            // example, last visible index 20 with 20 items gives 21, which is
                            // shown as 20/20.
                            if (position > total) position = total;
                            // Each number is capped separately and shown as "999+". For example,
                            // position 1200 of 1500 shows 999+/999+, and position 5 of 1500 shows
                            // 5/999+.
                            dataBinding.txtPageRecommendation.setText((position > 999 ? "999+" : position) + "/" + (total <= 999 ? total : "999+"));
                        } else {
                            dataBinding.txtPageRecommendation.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dataBinding.txtPageRecommendation.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_recommendation;
    }

    @Override
    protected RecommendationPresenter initPresenter() {
        // The presenter gets the intent extras, so the launch parameters reach the load request
        // through it.
        return new RecommendationPresenter(this, this, getIntent().getExtras());
    }

    public void showProgressView() {
        statusView.showProgressView();
    }

    @Override
    public void dismissProgressView() {
        statusView.dismissProgressView();
    }

    /**
     * Shows the error page, whose button (set in initViews) retries loadData.
     */
    @Override
    public void onLoadDataError(int code, String error) {
        statusView.showErrorPage(true, code, error);
    }

    /**
     * 打开分享弹窗
     */
    public void openShareWindow() {
        // When privacy consent is not yet recorded, a dialog comes first. Its first listener opens
        // the privacy policy page in a web view, and the second goes on to share. When consent is
        // already recorded, sharing starts at once.
        if (!SharePreUtil.getPrivacyStatus()) {
            SystemUtil.agreeDialog(context, (View view) -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                WebLaunchRoute.with(context)
                        .visitUrl(ZpLuxuryApi.API_HOST_REGISTER_PRIVACY)
                        .title(context.getString(R.string.register_zp_privacy))
                        .isActivity(false)
                        .launch();
                NBSActionInstrumentation.onClickEventExit();
            }, (View view) -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                umShare();
                NBSActionInstrumentation.onClickEventExit();
            });
        } else {
            umShare();
        }
    }

    /**
     * Shares only when the list has items and the first item has a non-empty image source;
     * otherwise it does nothing. That first image goes both into the share bean and into
     * oneKeyShare, with the fixed recommendation share URL.
     */
    private void umShare() {
        if (this.data != null && this.data.size() > 0) {
            if (!TextUtils.isEmpty(this.data.get(0).getImageSource())) {
                UMImage image = new UMImage(context, this.data.get(0).getImageSource());
                UMShareAgent umShareAgent = new UMShareAgent((Activity) context);
                ShareSmallProgramBean shareProgramBean = new ShareSmallProgramBean(BaseApi.API_HOST_RECOMMENDATION_SHARE, "今日精选好物来了", "特别优选，Burberry、Moncler、Longchamp...爆品新货，超值特惠", image, "", 4);
                umShareAgent.oneKeyShare(true, image, BaseApi.API_HOST_RECOMMENDATION_SHARE, shareProgramBean);
                umShareAgent.show();
            }
        }
    }

    @Override
    public void showShareBtn(boolean show, GetQuickProductListResultBean.QuickBuyUrl quickBuyUrl) {
        if (show) findViewById(R.id.img_right_share).setVisibility(View.VISIBLE);
        else findViewById(R.id.img_right_share).setVisibility(View.GONE);
    }

    /**
     * This and each lifecycle and key override below reports to the NBS instrumentation around the
     * superclass call. The begin/end pairs bracket super, so the measured time includes the
     * base-class work.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
