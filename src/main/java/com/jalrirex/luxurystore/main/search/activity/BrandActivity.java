/*
 * Hosts the brand list screen. It sets the page title and places a BrandFragment with its search
 * hidden into the fl_brand_layout container, and its NoCountPresenter receives the intent extras.
 */
package com.jalrirex.luxurystore.main.search.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityBrandBinding;
import com.jalrirex.luxurystore.main.search.fragment.BrandFragment;

/**品牌查询
 */
@NBSInstrumented
public class BrandActivity extends BaseEventActivity<ActivityBrandBinding, NoCountPresenter> implements IBaseView {

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(this,this, getIntent().getExtras());
    }

    @Override
    protected void initViews(Bundle leaveMyApplication) {
        getTitleBar().title(getResources().getString(R.string.personal_mycollectsbrand));
    }


    @Override
    protected void initEvents() {
        // After recreation the FragmentManager restores fragments already in the container, so
        // adding only when it is empty avoids stacking a second BrandFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_brand_layout) == null) {
            addContainerFragment(getSupportFragmentManager(),R.id.fl_brand_layout,getIntent().getExtras());
        }
    }

    public  void  addContainerFragment(FragmentManager fragmentManager, int contentFrameId, Bundle bundle){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The bundle parameter is not used; the fragment always gets a new bundle with
        // isHiddenSearch set to true.
        Bundle bundle1=new Bundle();
        bundle1.putBoolean("isHiddenSearch",true);
        transaction.add(contentFrameId, BrandFragment.newInstance(bundle1));
        // commitAllowingStateLoss lets the add go through even after state has been saved, but the
        // transaction can then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_brand;
    }

}
