/*
 * Shows the user's saved products that match a search term in a two-column staggered grid, and
 * lets the user change the term or open a product. The term arrives as the "productName" intent
 * extra. It is handed to the presenter before the paging callback is registered, and that callback
 * pushes each delivered list into the adapter and redraws the grid. initEvents wires the back
 * button and item taps, then starts the first load. The lifecycle, touch and key overrides only
 * wrap the superclass calls with instrumentation hooks.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyCollectionResultBean;
import com.jalrirex.luxurystore.databinding.ActivityCollectSearchListBinding;
import com.jalrirex.luxurystore.main.order.presenter.CollectSearchListPresenter;
import com.jalrirex.luxurystore.main.personal.adapter.MyWishProductListAdapter;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;

import java.util.ArrayList;

/**
 * @Description 搜索收藏列表
 */
@NBSInstrumented
public class CollectSearchListActivity extends BaseEventActivity<ActivityCollectSearchListBinding, CollectSearchListPresenter> implements IBaseView {

    /**
     * Built in initViews with an empty list; initEvents dereferences it, so initViews must have
     * run first.
     */
    private MyWishProductListAdapter myWishProductListAdapter;
    /**
     * Search term from the intent; may be null, and a null is still passed to the presenter and to
     * the search screen unchanged.
     */
    private String productName;

    @Override
    protected int bindLayout() {
        return R.layout.activity_collect_search_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        productName = getIntent().getStringExtra("productName");
        // Stored on the presenter before paging is configured and data is loaded, so both see the
        // term.
        basePresenter.productName = productName;
        dataBinding.rvCollectSearchList.statusView.statusView.emptyMsg("抱歉，没有找到符合条件的商品").emptyDrawableRes(R.drawable.icon_no_refund);
        dataBinding.indexTopLayout.topbarTxtBack.setVisibility(View.VISIBLE);
        dataBinding.indexTopLayout.indexSearchEdit.setText(productName == null ? "" : productName);
        dataBinding.indexTopLayout.indexSearchEdit.setHint("搜索收藏商品");
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.rvCollectSearchList.ptrTarget.setNestedScrollingEnabled(false);
        dataBinding.rvCollectSearchList.ptrTarget.setLayoutManager(mLayoutManager);
        myWishProductListAdapter = new MyWishProductListAdapter(this, new ArrayList<>());
        dataBinding.rvCollectSearchList.ptrTarget.setAdapter(myWishProductListAdapter);
        // Paging is bound to the pull-to-refresh root; every list the presenter delivers replaces
        // the adapter's collection list, and the grid is redrawn.
        basePresenter.generatePagingParamShop(dataBinding.rvCollectSearchList.ptrRoot, list -> {
            myWishProductListAdapter.setCollecterJsonList(list);
            dataBinding.rvCollectSearchList.ptrTarget.notifyDataSetChanged();
        });
        // Tapping the search box opens the search screen with type "shop" and the current term,
        // then finishes this screen so it is not left on the back stack.
        dataBinding.indexTopLayout.indexSearchEdit.setOnClickListener(v -> {
            // Enter and exit hooks bracket the handler body; the exit call must stay last.
            NBSActionInstrumentation.onClickEventEnter(v);
            Bundle bundle = new Bundle();
            bundle.putString("type", "shop");
            bundle.putString("productName", productName);
            CollectSearchListActivity.this.startActivity(OrderSearchActivity.class, bundle);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Opens product detail only for a non-null item whose status is not "0"; a null status
        // also passes because "0".equals(null) is false. The product id and a source code of 10
        // travel as extras.
        myWishProductListAdapter.setOnWishItemClickListener(position -> {
            GetMyCollectionResultBean.CollecterJson collecterJson = myWishProductListAdapter.getCollecterJsonList().get(position);
            if (collecterJson != null && !"0".equals(collecterJson.getStatus())) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", collecterJson.getProductId());
                bundle.putInt("fromid", 10);
                intent.putExtras(bundle);
                intent.setClass(CollectSearchListActivity.this, ProductDetailActivity.class);
                CollectSearchListActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void initEvents() {
        // Back arrow simply closes the screen.
        dataBinding.indexTopLayout.topbarTxtBack.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
        // Same rule as the earlier tap listener: items with status "0" or null entries do nothing.
        myWishProductListAdapter.setOnWishItemClickListener(position -> {
            GetMyCollectionResultBean.CollecterJson collecterJson = myWishProductListAdapter.getCollecterJsonList().get(position);
            if (collecterJson != null && !"0".equals(collecterJson.getStatus())) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", collecterJson.getProductId());
                bundle.putInt("fromid", 10);
                intent.putExtras(bundle);
                intent.setClass(CollectSearchListActivity.this, ProductDetailActivity.class);
                CollectSearchListActivity.this.startActivity(intent);
            }
        });
        // The first fetch starts only after all listeners are attached.
        basePresenter.loadData();
    }

    @Override
    protected CollectSearchListPresenter initPresenter() {
        // The presenter gets this activity twice plus the full intent extras, which include
        // "productName".
        return new CollectSearchListPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the gesture hook before normal dispatch, and dispatch's result
        // is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Begin and end hooks bracket the superclass call; onStop below reports only once, before
        // its superclass call.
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
