/*
 * Hosts the shopping cart fragment in the fl_shopping_cart container. All the work happens in
 * initEvents. It reads an optional "activityId" extra and reuses a cart fragment already in the
 * container. If there is none, it creates one with "isBack" set to true and adds the activityId
 * when that value is non-empty. The remaining overrides only wrap lifecycle calls in
 * instrumentation hooks.
 */
package com.jalrirex.luxurystore.main.shopcart.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalrirex.luxurystore.databinding.ActivityShoppingCartBinding;
import com.jalrirex.luxurystore.main.shopcart.fragment.ShoppingCartFragment;

@NBSInstrumented
public class ShopCartActivity extends BaseEventActivity<ActivityShoppingCartBinding, NoCountPresenter> implements IBaseView {

    /**
     * Either found in the container or created in initEvents.
     */
    private ShoppingCartFragment shoppingCartFragment;

    @Override
    protected int bindLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this, this, getIntent().getExtras());
    }

    /**
     * Left empty; the fragment is set up in initEvents.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvents() {
        Bundle bundle1 = getIntent().getExtras();
        // Stays empty when there are no extras; a missing key also yields null, and the isEmpty
        // check below handles both.
        String bindActivityId = "";
        if (bundle1 != null) {
            bindActivityId = bundle1.getString("activityId");
        }

        // After recreation the fragment manager has already restored the fragment, and adding it
        // again would stack a second one on top, so the existing one is reused.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_shopping_cart) instanceof ShoppingCartFragment) {
            shoppingCartFragment = (ShoppingCartFragment) getSupportFragmentManager().findFragmentById(R.id.fl_shopping_cart);
            return;
        }
        FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // isBack is always true when the fragment is created from this activity.
        bundle.putBoolean("isBack", true);
        if (!TextUtils.isEmpty(bindActivityId)) {
            bundle.putString("activityId", bindActivityId);
        }
        shoppingCartFragment = ShoppingCartFragment.newInstance(bundle);
        fragmentTransaction2.add(R.id.fl_shopping_cart, shoppingCartFragment);
        // Commits even after the state has been saved, without throwing, at the cost of losing the
        // transaction if the state is restored.
        fragmentTransaction2.commitAllowingStateLoss();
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
