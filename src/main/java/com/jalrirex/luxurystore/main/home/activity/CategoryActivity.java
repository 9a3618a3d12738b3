/*
 * Hosts the category screen. It sets the title bar text, then places a CateFragment, given an
 * "isBack" flag of true, into the fl_home_cate container, and uses a NoCountPresenter. The
 * remaining overrides only wrap the lifecycle, key and touch callbacks with NBS instrumentation
 * calls around the super call.
 */
package com.jalrirex.luxurystore.main.home.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityCategoryBinding;
import com.jalrirex.luxurystore.main.search.fragment.CateFragment;

@NBSInstrumented
public class CategoryActivity extends BaseEventActivity<ActivityCategoryBinding, NoCountPresenter> implements IBaseView  {
    @Override
    protected void initViews(Bundle bundle) {
        getTitleBar().title(getResources().getString(R.string.search_title_new));
    }

    @Override
    protected void initEvents() {
        // When the container already holds a fragment, for instance one the fragment manager
        // restored after the activity was recreated, adding another would stack a second
        // CateFragment, so the method returns early.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_home_cate) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBack", true);
        transaction.add(R.id.fl_home_cate, CateFragment.newInstance(bundle));
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved, at the cost of this transaction not being kept in that saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected NoCountPresenter initPresenter() {
        // The activity serves as both context and view, and the launching intent's extras,
        // possibly null, are passed along.
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_category;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, keyEvent);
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
