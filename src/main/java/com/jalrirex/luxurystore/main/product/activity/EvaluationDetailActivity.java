/*
 * Shows one evaluation together with the product it belongs to. The presenter is built from the
 * launch extras and loads data at start-up, and again from the error page's reload button. It then
 * calls back with either an error or an InitAddEvaluateBean. On success the product header is
 * filled, and the evaluation becomes a single list item shown through EvaluateListAdapter. When
 * the bean's status is 1, the header turns into a link: to a web page for order type 12, or to the
 * native product detail otherwise.
 */
package com.jalrirex.luxurystore.main.product.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.CommonUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetEvaluateResultBean;
import com.jalrirex.luxurystore.beans.InitAddEvaluateBean;
import com.jalrirex.luxurystore.databinding.ActivityEvaluationDetialBinding;
import com.jalrirex.luxurystore.main.product.adapter.EvaluateListAdapter;
import com.jalrirex.luxurystore.main.product.presenter.AddEvaluatePresenter;
import com.jalrirex.luxurystore.main.product.view.IAddEvaluateView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情
 */
@NBSInstrumented
public class EvaluationDetailActivity extends BaseEventActivity<ActivityEvaluationDetialBinding,AddEvaluatePresenter> implements IAddEvaluateView {

    /**
     * Backing list for the adapter; each successful load appends one item to it.
     */
    private List<GetEvaluateResultBean.EvaluateItem> list = new ArrayList<>();
    /**
     * Kept from the bean so the header click can pass it to the product detail screen.
     */
    private String productId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_evaluation_detial;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title(getResources().getString(R.string.evaluate_detail_title_name));
    }

    @Override
    protected void initEvents() {
        // The reload button reruns the same presenter load used at start-up, so a failed first
        // load can be retried without reopening the screen.
        dataBinding.layoutStatusView.statusView.errorBtnName(getResources().getString(R.string.common_reload)).errorBtnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            basePresenter.initData();
            NBSActionInstrumentation.onClickEventExit();
        });
        basePresenter.initData();
    }


    @Override
    protected AddEvaluatePresenter initPresenter() {
        return new AddEvaluatePresenter(this,this, getIntent().getExtras());
    }

    @Override
    public void initError(int errorCode, String message) {
        // Shows the error page with the code and message; its reload button triggers the retry set
        // up in initEvents.
        dataBinding.layoutStatusView.statusView.showErrorPage(true,errorCode,message);
    }

    @Override
    public void initAddEvaluateDateSuccess(InitAddEvaluateBean bean) {
        // The product header stays hidden until data arrives, and the progress view is dismissed
        // here.
        dataBinding.relEvaDetailShop.setVisibility(View.VISIBLE);
        dataBinding.layoutStatusView.statusView.dismissProgressView();
        productId = bean.getProductId();
        //商品基础信息
        ImageLoadUtil.loadImage("EvaluationDetailActivity",this, CommonUtil.replaceUrl(bean.getImageSource(),"180_"),dataBinding.imgEvaUserIcon);
        // Brand and product name are joined with a slash, for example "Brand/Bag".
        dataBinding.tvEvaShopName.setText(bean.getBrandName() + "/" + bean.getProductName());
        dataBinding.tvEvaShopPrice.setText("¥" + bean.getPrice());
        //评价基础信息
        GetEvaluateResultBean.EvaluateItem item = new GetEvaluateResultBean.EvaluateItem();
        item.setColorText(bean.getColorText());
        item.setHeadUrl(bean.getHeadImgUrl());
        // Defaults keep nulls away from these fields: an empty level becomes "0", and null reply
        // or show content becomes an empty string.
        item.setCurLevel(TextUtils.isEmpty(bean.getLevelId()) ? "0":bean.getLevelId());
        item.setSpecValue(bean.getSpecValue());
        item.setReplyContent(bean.getReplyContent() ==  null ? "":bean.getReplyContent());
        item.setUserName(bean.getUsername());
        // Score is stored as its string form, so a score of 5 becomes "5".
        item.setScore(String.valueOf(bean.getScore()));
        item.setShowImgList((ArrayList) bean.getShowImageList());
        item.setShowContent(bean.getShowContent() != null ? bean.getShowContent() :"");
        list.add(item);
        // A new adapter is built on every success over the shared list.
        EvaluateListAdapter adapter = new EvaluateListAdapter(this,list,false,getSupportFragmentManager());
        dataBinding.lvEvaEvaluateList.setAdapter(adapter);
        // Only status 1 shows the arrow and attaches the click; any other status leaves the header
        // inert.
        if (bean.getStatus() ==1){
            dataBinding.imgEvaToDetail.setVisibility(View.VISIBLE);
            dataBinding.relEvaDetailShop.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Order type 12 opens a web page whose address is the detail URL with the spec
                // number appended; if either part is empty the click does nothing.
                if (basePresenter.orderType == 12){
                    if (!TextUtils.isEmpty(bean.getXcProDetailUrl()) && !TextUtils.isEmpty(bean.getXcSpecNo())){
                        WebLaunchRoute.with(EvaluationDetailActivity.this)
                                .visitUrl(bean.getXcProDetailUrl() + bean.getXcSpecNo())
                                .isActivity(false)
                                .launch();
                    }
                }else { //普通商品
                    // Any other order type opens the native product detail with the saved
                    // productId.
                    Bundle bundle = new Bundle();
                    bundle.putString("productId",productId);
                    startActivity(ProductDetailActivity.class,bundle);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
        }else {
            dataBinding.imgEvaToDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Submission callbacks required by the view interface; both are empty on this screen.
     */
    @Override
    public void addEvaluateSuccess() {

    }

    @Override
    public void addEvaluateError(int errorCode, String message) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the monitoring agent before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Lifecycle overrides wrap the super call in monitoring begin and end markers; onStop only
        // reports once, before super.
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
