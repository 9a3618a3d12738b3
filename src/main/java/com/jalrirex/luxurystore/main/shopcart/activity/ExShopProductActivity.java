/*
 * Screen where the user picks one exchange product for the cart, or cancels the one chosen before.
 * initViews reads the cart total, the threshold and any product already chosen from the intent
 * extras. It then hands a callback to the presenter's paging helper, which builds or refills
 * ExShopProAdapter with groups of products. The check listener decides whether a tapped product
 * may be chosen and stores it in currentShoppingCartGoodsListItem, the one piece of state that the
 * adapter, the submit button and the tracking calls all read. Submit adds that product, or deletes
 * the old one, or simply closes. The success callbacks post bus code 8230 and close the screen
 * 2000 ms later.
 */
package com.jalrirex.luxurystore.main.shopcart.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ActivityDExshopBinding;
import com.jalrirex.luxurystore.main.shopcart.adapter.ExShopProAdapter;
import com.jalrirex.luxurystore.main.shopcart.presenter.ExShopProductPresenter;
import com.jalrirex.luxurystore.main.shopcart.view.IExShopProductView;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartCodition;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartIndexInfo;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.IndexCheckBox;
import com.jalrirex.luxurystore.view.LoadingDrawable;

import java.util.HashMap;
import java.util.List;

@NBSInstrumented
public class ExShopProductActivity extends BaseEventActivity<ActivityDExshopBinding, ExShopProductPresenter> implements IExShopProductView, View.OnClickListener {

    /**
     * Value of the "totalPrice" extra, passed on to the presenter's paging setup.
     */
    private String total;
    /**
     * Integer string from the "addPrcThreshold" extra; it is given to the adapter, and isCanCheck
     * compares it with each group's use condition.
     */
    private String addPrcThreshold;

    /**
     * Null whenever nothing valid is checked; onClick reads it to choose between adding and
     * cancelling.
     */
    private ShoppingCartGoodsListItem currentShoppingCartGoodsListItem;//选中的换购商品
    /**
     * Set only in initViews and never cleared, so submit can still cancel this product after the
     * user unchecks it.
     */
    private ShoppingCartGoodsListItem oldShoppingCartGoodsListItem;//原来选中的换购商品
    private ExShopProAdapter mAdapter;

    @Override
    protected ExShopProductPresenter initPresenter() {
        // The presenter receives the same extras bundle that initViews reads.
        return new ExShopProductPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_d_exshop;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            total = extras.getString("totalPrice");
            addPrcThreshold = extras.getString("addPrcThreshold");
            // Product that was already exchanged when the screen opened; it arrives as a
            // Serializable extra and may be absent.
            currentShoppingCartGoodsListItem = (ShoppingCartGoodsListItem) extras.getSerializable("checkedExPro");
            if (currentShoppingCartGoodsListItem != null) {
                // Kept apart from the current selection, because the check listener may set the
                // current one to null later.
                oldShoppingCartGoodsListItem = currentShoppingCartGoodsListItem;
            }
        }

        ServerLogManager.get().onEvent(this, 106, 8, null);
        getTitleBar().title(R.string.exshop_canexshop_product);
        ViewUtil.setEmptyViewConnerBackground(this, dataBinding.lvExchangeProductList.statusView.statusView);
        dataBinding.pbSubmit.setIndeterminateDrawable(new LoadingDrawable(getApplicationContext()));
        dataBinding.lvExchangeProductList.ptrTarget.setDivider(ContextCompat.getDrawable(this, R.drawable.transparent));
        dataBinding.lvExchangeProductList.ptrTarget.setDividerHeight(0);
        // The submit bar stays hidden until the paging callback receives a non-empty list.
        dataBinding.lvExchangeProductList.ptrTarget.setVisibility(View.GONE);
        dataBinding.llSubmit.setVisibility(View.GONE);
        dataBinding.lvExchangeProductList.statusView.statusView.emptyMsg("当前购物车金额未达到换购条件").subEmptyMsg("暂无换购商品").emptyDrawableRes(R.drawable.nogoods);

        // Runs for each loaded page. The first call creates the adapter and attaches the check
        // listener; later calls swap in the new list. Both paths call setAdapterCheckIndex, so a
        // refresh keeps the current selection. total is passed as the last argument.
        basePresenter.generatePagingParams(dataBinding.lvExchangeProductList.ptrRoot, list -> {
            if (mAdapter == null) {
                mAdapter = new ExShopProAdapter(context, list, addPrcThreshold);
                mAdapter.setCheckListener(mCheckLister);
                setAdapterCheckIndex(list);
                dataBinding.lvExchangeProductList.ptrTarget.setAdapter(mAdapter);
            } else {
                mAdapter.setList(list);
                setAdapterCheckIndex(list);
                mAdapter.notifyDataSetChanged();
            }
            // For example, an empty list hides the submit bar and a list of 3 groups shows it.
            dataBinding.llSubmit.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        }, total);
    }

    /**
     * Single-choice logic. The check box index points into the adapter's index-info list, and
     * entries whose productPosition is -1 are filler rows. Only those filler rows skip the
     * threshold check, and they always clear the selection. If useCondition is "300" and
     * addPrcThreshold is "200", the check is forced off, a snackbar names the required amount, and
     * the selection becomes null.
     */
    private CompoundButton.OnCheckedChangeListener mCheckLister = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton checkView, boolean isChecked) {
            // An index of -1 means the box carries no index entry, so the event is ignored.
            int code = ((IndexCheckBox) checkView).getIndex();
            if (code != -1) { //判断选中的是那个ShoppingCartIndexInfo
                boolean canCheck = true;
                ShoppingCartIndexInfo shoppingCartIndexInfo = mAdapter.getShoppingCartIndexInfoList().get(code);
                ShoppingCartGroupItem item = null;
                ShoppingCartCodition shoppingCartCodition = null;
                if (shoppingCartIndexInfo.getProductPosition() != -1) {//不是重复的空格ShoppingCartIndexInfo
                    item = mAdapter.getItem(shoppingCartIndexInfo.getGroupPosition());
                    shoppingCartCodition = item.getShoppingCartCodition();
                }
                if (item != null && null != shoppingCartCodition && !isCanCheck(shoppingCartCodition.getUseCondition())) { //判断起购点符合条件
                    canCheck = false;
                    isChecked = false;
                    SnackBarUtil.showSnackBar(ExShopProductActivity.this, "购满" + getString(R.string.currency_symbol) + shoppingCartCodition.getUseCondition() + "(不含全球购)才可换购哦");
                }

                // A product is selected only if the box is checked, the row is a real product and
                // the threshold passed; every other case clears the selection.
                if (isChecked && shoppingCartIndexInfo.getProductPosition() != -1 && canCheck) {//不是重复的空格ShoppingCartIndexInfo
                    if (item != null) {
                        currentShoppingCartGoodsListItem = item.getItems().get(shoppingCartIndexInfo.getProductPosition());
                    } else {
                        currentShoppingCartGoodsListItem = null;
                    }
                } else {
                    currentShoppingCartGoodsListItem = null;
                }

                // The adapter holds just one current item, so the redraw unchecks any product that
                // was chosen before.
                mAdapter.setCurrentShoppingCartGoodsListItem(currentShoppingCartGoodsListItem);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void initEvents() {
        dataBinding.tvSubmit.setOnClickListener(this);
        dataBinding.lvExchangeProductList.ptrTarget.setOnItemClickListener((parent, view, position, id) -> {
            // The list's header views shift positions, so they are subtracted before the index
            // list is used.
            int adapterPosition = position - dataBinding.lvExchangeProductList.ptrTarget.getHeaderViewsCount();
            if (adapterPosition < 0) {
                return;
            }

            if (mAdapter.getShoppingCartIndexInfoList() != null && mAdapter.getShoppingCartIndexInfoList().size() > 0 && (adapterPosition == 0 || adapterPosition < mAdapter.getShoppingCartIndexInfoList().size())) {
                ShoppingCartIndexInfo shoppingCartIndexInfo = mAdapter.getShoppingCartIndexInfoList().get(adapterPosition);
                if (shoppingCartIndexInfo != null && shoppingCartIndexInfo.getProductPosition() != -1) {//不是重复的空格ShoppingCartIndexInfo
                    // Looks up the product by group and then by position inside the group, and
                    // opens its detail page with source code 13.
                    ShoppingCartGoodsListItem shoppingCartGoodsListItem = mAdapter.getList().get(shoppingCartIndexInfo.getGroupPosition()).getItems().get(shoppingCartIndexInfo.getProductPosition());
                    RouterHelper.toProductDetailActivity(shoppingCartGoodsListItem.getOrigProductId(), 13);
                }
            }
        });

        // Loading starts only after the listeners are attached.
        loadData();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        MobclickAgent.onResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /*初始化adapter的选中位置*/
    private void setAdapterCheckIndex(List<ShoppingCartGroupItem> refreshList) {
        if (currentShoppingCartGoodsListItem == null) {
            return;
        }
        for (int i = 0; i < refreshList.size(); i++) {
            for (ShoppingCartGoodsListItem item : refreshList.get(i).getItems()) {
                if (currentShoppingCartGoodsListItem.getProductspecid().equals(item.getProductspecid())) {
                    mAdapter.setCurrentShoppingCartGoodsListItem(currentShoppingCartGoodsListItem);
                    break;
                }
            }
        }
    }

    /**
     * 新增换购商品到购物车
     */
    private void addToShopBag() {
        // The spinner replaces the button (INVISIBLE keeps the layout), and pull-to-refresh is
        // turned off while the request runs; the error callbacks undo this.
        dataBinding.pbSubmit.setVisibility(View.VISIBLE);
        dataBinding.tvSubmit.setVisibility(View.INVISIBLE);
        dataBinding.lvExchangeProductList.ptrFrame.setEnabled(false);
        HashMap<String, String> trackMap = new HashMap<>(16);
        // A null spec id is tracked and sent as an empty string.
        trackMap.put("specId", currentShoppingCartGoodsListItem.getProductspecid() == null ? "" : currentShoppingCartGoodsListItem.getProductspecid());
        ServerLogManager.get().onEvent(this, 58, 8, trackMap);
        basePresenter.addToShopBag(currentShoppingCartGoodsListItem.getProductspecid() != null ? currentShoppingCartGoodsListItem.getProductspecid() : "");
    }

    /**
     * 删除换购商品
     */
    private void deleteChecked(String proSpecId) {
        // Locks the UI in the same way as addToShopBag before the delete request.
        dataBinding.pbSubmit.setVisibility(View.VISIBLE);
        dataBinding.tvSubmit.setVisibility(View.INVISIBLE);
        dataBinding.lvExchangeProductList.ptrFrame.setEnabled(false);
        basePresenter.deleteChecked(proSpecId);
    }

    /**
     * 判断选中的阶梯是否符合
     */
    private boolean isCanCheck(String useCondition) {
        // Both strings must be present and must be whole numbers for Integer.parseInt. With
        // threshold "500" and condition "300" the result is true; with "200" and "300" it is
        // false.
        return StringUtil.isNotNull(useCondition) && StringUtil.isNotNull(addPrcThreshold) && Integer.parseInt(addPrcThreshold) >= Integer.parseInt(useCondition);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The branches are checked in order. A new selection with a spec id is added. Otherwise,
        // if a product was chosen on entry, it is deleted (opened with A and then unchecked means
        // A is deleted). Otherwise the screen just closes.
        if (v.getId() == R.id.tv_submit) {
            if (currentShoppingCartGoodsListItem != null && !TextUtils.isEmpty(currentShoppingCartGoodsListItem.getProductspecid())) {
                addToShopBag();
            } else if (oldShoppingCartGoodsListItem != null) {//取消换购
                deleteChecked(oldShoppingCartGoodsListItem.getProductspecid());
            } else { //返回按钮
                finish();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void loadData() {
        basePresenter.loadData();
    }

    @Override
    public void onAddShopBagSuccess(CartNumBean result) {
        SnackBarUtil.showSnackBar(this, "换购成功");
        // Posts the same bus code that onDeleteCheckedSuccess posts.
        BusUtils.putBus(8230);
        dataBinding.pbSubmit.setVisibility(View.GONE);
        dataBinding.tvSubmit.setVisibility(View.VISIBLE);

        HashMap<String, String> trackMap = new HashMap<>(16);
        // The selection is still set here, because addToShopBag runs only when it is non-null.
        trackMap.put("productspecid", currentShoppingCartGoodsListItem.getProductspecid() == null ? "" : currentShoppingCartGoodsListItem.getProductspecid());
        trackMap.put("fromId", "13");
        trackMap.put("fromTxt", "");
        ServerLogManager.get().onEvent(this, 3, 3, trackMap);
        // The screen closes after 2000 ms, which leaves the snackbar visible until then;
        // pull-to-refresh stays disabled because the screen is closing.
        new Handler().postDelayed(this::finish, 2000);
    }

    @Override
    public void onDeleteCheckedSuccess() {
        SnackBarUtil.showSnackBar(this, "取消换购成功");
        BusUtils.putBus(8230);
        dataBinding.pbSubmit.setVisibility(View.GONE);
        dataBinding.tvSubmit.setVisibility(View.VISIBLE);
        new Handler().postDelayed(this::finish, 2000);
    }

    @Override
    public void onAddShopBagError(int code, String msg) {
        SnackBarUtil.showSnackBar(this, msg);
        dataBinding.pbSubmit.setVisibility(View.GONE);
        dataBinding.tvSubmit.setVisibility(View.VISIBLE);
        dataBinding.lvExchangeProductList.ptrFrame.setEnabled(true);
    }

    @Override
    public void onDeleteCheckedError(int code, String msg) {
        SnackBarUtil.showSnackBar(this, msg);
        dataBinding.pbSubmit.setVisibility(View.GONE);
        dataBinding.tvSubmit.setVisibility(View.VISIBLE);
        dataBinding.lvExchangeProductList.ptrFrame.setEnabled(true);
    }

    @Override
    protected void netChange(boolean conn, int error) {
        super.netChange(conn, error);
        if (conn && dataBinding.lvExchangeProductList.statusView.statusView != null) {
            if (dataBinding.lvExchangeProductList.statusView.statusView.isEmpty()) {
                loadData();
            }
        }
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
