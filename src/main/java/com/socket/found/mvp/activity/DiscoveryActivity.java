/*
 * Screen with a title bar without a bottom line, whose only content is a FoundFragment placed in
 * the fl_discovery container and built with an argument bundle that sets isHiddenSearch to true.
 * initViews creates that fragment through addContainerFragment, and the presenter is a
 * NoCountPresenter fed the intent extras. The remaining overrides wrap each superclass lifecycle,
 * touch and key call with NBS instrumentation hooks and otherwise pass through unchanged.
 */
package com.socket.found.mvp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.R;
import com.socket.found.databinding.ActivityDiscoveyBinding;
import com.socket.found.mvp.fragment.FoundFragment;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;

@NBSInstrumented
public class DiscoveryActivity extends BaseEventActivity<ActivityDiscoveyBinding, NoCountPresenter> implements IBaseView {

    @Override
    protected int bindLayout() {
        return R.layout.activity_discovey;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getTitleBar().title("发现").bottomLineVisibility(View.GONE);
        // Fills the fl_discovery container once the view is set up, unless a restored fragment is already there.
        if (this.getSupportFragmentManager().findFragmentById(R.id.fl_discovery) == null) {
            addContainerFragment(this.getSupportFragmentManager(), R.id.fl_discovery);
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected NoCountPresenter initPresenter() {
        // getExtras is null when the launching intent carried no extras, so the presenter can
        // receive null.
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Always adds a new fragment rather than replacing one, so calling it on a filled container
     * stacks a second FoundFragment; initViews checks for an existing one first.
     */
    public void addContainerFragment(FragmentManager fragmentManager, int containerId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHiddenSearch", true);
        transaction.add(containerId, FoundFragment.newInstance(bundle));

        // commitAllowingStateLoss does not throw if state was already saved, but the add may then
        // be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Begin and end hooks bracket super.onCreate so the instrumentation measures the base
        // class's creation work.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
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
        // Only one hook here, called before the superclass, unlike the begin/end pairs around the
        // other lifecycle calls.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
