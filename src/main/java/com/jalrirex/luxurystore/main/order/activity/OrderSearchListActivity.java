/*
 * Results screen for an order keyword search. initViews reads "productName" from the intent and,
 * on a fresh start only, adds an OrderListFragment into the layout container, built from
 * TYPE_ALL_SEARCH, a label and the keyword. initEvents shows the keyword in a search field that
 * acts as a button: tapping it reopens OrderSearchActivity in order mode, passes the keyword
 * along, and closes this screen. The remaining overrides only add instrumentation calls around the
 * base lifecycle.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityOrderSearchListBinding;
import com.jalrirex.luxurystore.main.order.fragment.OrderListFragment;

/**
 * 订单　搜索结果列表
 */
@NBSInstrumented
public class OrderSearchListActivity extends BaseEventActivity<ActivityOrderSearchListBinding, NoCountPresenter> implements IBaseView {
    /**
     * List type that is passed as the first fragment argument for a search across all orders.
     */
    public static final int TYPE_ALL_SEARCH = 0;
    private String productName;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_search_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        productName = getIntent().getStringExtra("productName");
        // On recreation the fragment manager restores the fragment that was added before, so
        // adding one again here would stack a second list in the same container.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.ll_order_search_layout, OrderListFragment.newInstance(TYPE_ALL_SEARCH, "全部", productName));
            // commitAllowingStateLoss commits even after the activity state has been saved; such a
            // transaction is then lost on restore instead of throwing.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.indexTopLayout.topbarTxtBack.setVisibility(View.VISIBLE);
        // A missing extra leaves productName null, so the field is shown empty rather than given
        // null.
        dataBinding.indexTopLayout.indexSearchEdit.setText(productName == null ? "" : productName);

        dataBinding.indexTopLayout.topbarTxtBack.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        dataBinding.indexTopLayout.indexSearchEdit.setHint("搜索全部订单");
        // Finishing after the launch means the search screen replaces this one instead of stacking
        // on top of it, so old results are not left behind it.
        dataBinding.indexTopLayout.indexSearchEdit.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            Bundle bundle = new Bundle();
            bundle.putString("type", OrderSearchActivity.TYPE_ORDER);
            bundle.putString("productName", productName);
            startActivity(OrderSearchActivity.class, bundle);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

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
