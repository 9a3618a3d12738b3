/*
 * Shows the user's wishlist products in a two-column staggered list, with pull-to-refresh paging
 * run by the presenter and a separate list of recommended products. The hosting CollectActivity
 * switches edit mode through changeEditStatus. Edit mode shows a bottom bar with a select-all box
 * and a delete button, turns off pull-to-refresh, and stops item taps from opening product detail.
 * Both delete paths (long press on one item, or the delete button for checked items) first set
 * deleteProductId and then open the shared confirm dialog, whose delete button passes that id
 * string to the presenter. On success the fragment logs the removal, clears its delete fields,
 * leaves edit mode and reloads; checkStatuFlag stops programmatic changes to the select-all box
 * from rewriting every item's check state.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BooleanResultBean;
import com.jalrirex.luxurystore.beans.GetMyCollectionResultBean;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.FragmentMyWishProductListBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.personal.activity.CollectActivity;
import com.jalrirex.luxurystore.main.personal.adapter.MyWishProductListAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.MyWishProductListPresenter;
import com.jalrirex.luxurystore.main.personal.view.IMyWishProductListView;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.utils.SkipUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏-心愿单内容页面
 */
@NBSInstrumented
public class MyWishProductListFragment extends BaseLazyMvpFragment<FragmentMyWishProductListBinding, MyWishProductListPresenter>
        implements IMyWishProductListView, View.OnClickListener {
    //删除弹框
    private BaseDialog diaDelete;
    //我的收藏头部传过来的收藏标题
    private String title;

    /**
     * Comma-joined fields of the checked items, built only by deleteCollecter and sent with the
     * unfavorite log event after a successful delete, then reset to empty.
     */
    private String prices = "";
    private String cids = "";
    private String brandids = "";
    private String pId = "";

    /**
     * Ids handed to the presenter when the dialog's delete button is pressed: a single id from a
     * long press, or a comma-joined list from deleteCollecter.
     */
    private String deleteProductId;
    /**
     * Tab index from the arguments, compared with CollectActivity.currentItemTab to tell whether
     * this fragment's tab is the current one.
     */
    private int type;

    //编辑状态 true/ false
    public boolean isEdit = false;
    //为true时全选框的改变才同步到列表数据
    private boolean checkStatuFlag = true;
    private MyWishProductListAdapter myWishProductListAdapter;

    /**
     * Title and type go into the arguments; initViews and getCurrentTitle read them back, and the
     * whole bundle is also given to the presenter.
     */
    public static MyWishProductListFragment newInstance(String s, int type) {
        Bundle args = new Bundle();
        args.putString("title", s);
        args.putInt("type", type);
        MyWishProductListFragment sample = new MyWishProductListFragment();
        sample.setArguments(args);
        return sample;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_my_wish_product_list;
    }

    @Override
    protected MyWishProductListPresenter initPresenter() {
        return new MyWishProductListPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getInt yields 0 when the key is absent, so a fragment built without
            // newInstance counts as tab 0.
            type = arguments.getInt("type");
            title = arguments.getString("title");
        }
        //没有数据时显示
        dataBinding.rvProductList.statusView.statusView
                .emptyMsg(getResources().getString(R.string.collect_no_product_tip1))
                .subEmptyMsg(getResources().getString(R.string.collect_no_product_tip2))
                .emptyDrawableRes(R.drawable.icon_no_wish_product)
                .emptyBtnName("去逛逛").emptyBtnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            SkipUtil.goToHome(context, 0);
            if (getActivity() != null) {
                getActivity().finish();
            }
            NBSActionInstrumentation.onClickEventExit();
        });

        // One dialog serves both single and multi-delete; showDeleteDialog only changes its title,
        // and the outcome returns through handleDeleteCollecterSuccess.
        diaDelete = DialogUtils.initTipDialog(context, "确认删除该商品吗?", "取消", null, "删除", (dialog, witch) -> {
            diaDelete.dismiss();
            basePresenter.deleteCollecter(deleteProductId);
        });
        // 瀑布流效果
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.rvProductList.ptrTarget.setNestedScrollingEnabled(false);
        dataBinding.rvProductList.ptrTarget.setLayoutManager(layoutManager);

        // The adapter starts empty; its collection list is filled by the paging callback
        // registered in initEvents.
        myWishProductListAdapter = new MyWishProductListAdapter(context, new ArrayList<>());
        dataBinding.rvProductList.ptrTarget.setAdapter(myWishProductListAdapter);
    }

    /**
     * Registers the paging callback and the item, long-press and select-all listeners; the three
     * item listeners do nothing while isEdit is true.
     */
    @Override
    public void initEvents() {
        //请求数据及上拉下拉刷新
        basePresenter.generatePagingParams(dataBinding.rvProductList.ptrRoot, list -> {
            // Each result from the presenter goes to the adapter, and the list is then redrawn.
            myWishProductListAdapter.setCollecterJsonList(list);
            dataBinding.rvProductList.ptrTarget.notifyDataSetChanged();
        });

        myWishProductListAdapter.setOnWishItemClickListener(position -> {
            if (isEdit) {
                return;
            }
            GetMyCollectionResultBean.CollecterJson collecterJson = myWishProductListAdapter.getCollecterJsonList().get(position);
            if (collecterJson != null) {
                if ("0".equals(collecterJson.getStatus())) {
                    //商品失效不可点击
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", collecterJson.getProductId());
                    bundle.putInt("fromid", 10);
                    intent.putExtras(bundle);
                    intent.setClass(context, ProductDetailActivity.class);
                    startActivity(intent);
                }
            }
        });

        //长按删除
        myWishProductListAdapter.setOnItemLongClickListener(position -> {
            if (isEdit) {
                return;
            }
            // A long press sets only the single product id and leaves the comma-joined log fields
            // as they are.
            deleteProductId = myWishProductListAdapter.getCollecterJsonList().get(position).getProductId();
            showDeleteDialog(false, 0);
        });

        myWishProductListAdapter.setOnRecommendItemClickListener(position -> {
            if (isEdit) {
                return;
            }
            // This position indexes the adapter's recommendation list, not the collection list
            // used by the other listeners.
            ProductBaseInfo baseInfo = myWishProductListAdapter.getProductBaseInfoList().get(position);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("productId", baseInfo.getProductId());
            intent.putExtras(bundle);
            intent.setClass(context, ProductDetailActivity.class);
            startActivity(intent);
        });

        //全选状态和数据的关联
        dataBinding.checkalltoedit.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only user-driven changes reach the items; while onCheckedChangeListener updates the
            // box, the flag is false and this loop is skipped.
            if (checkStatuFlag) {
                for (GetMyCollectionResultBean.CollecterJson collecterJson : myWishProductListAdapter.getCollecterJsonList()) {
                    collecterJson.setCheck(b);
                }
                dataBinding.rvProductList.ptrTarget.notifyDataSetChanged();
            }
        });

        dataBinding.linDeleteLayout.setOnClickListener(this);
    }


    /**
     * Toggles on the current isEdit value, calling exitEdit when editing and enterEdit otherwise.
     */
    public void changeEditStatus() {
        if (basePresenter == null) {
            enterEdit();
        }
        if (isEdit) {
            exitEdit();
        } else {
            enterEdit();
        }
    }

    /**
     * isEdit and the adapter flag are set before the binding check, so the edit state is recorded
     * even when no views are bound yet.
     */
    public void enterEdit() {
        isEdit = true;
        showEditLayout();
        if (myWishProductListAdapter != null) {
            myWishProductListAdapter.setEdit(isEdit);
        }
        if (dataBinding == null) {
            return;
        }
        // Pull-to-refresh is turned off for as long as edit mode lasts.
        dataBinding.rvProductList.ptrRoot.setPtrEnabled(false);
        dataBinding.rvProductList.ptrTarget.notifyDataSetChanged();
    }

    /**
     * Unlike enterEdit, this returns before changing isEdit when the views are not bound.
     */
    public void exitEdit() {
        if (dataBinding == null) {
            return;
        }
        isEdit = false;
        dismissEditLayout();
        if (myWishProductListAdapter != null) {
            myWishProductListAdapter.setEdit(isEdit);
        }
        dataBinding.rvProductList.ptrRoot.setPtrEnabled(true);
        dataBinding.rvProductList.ptrTarget.notifyDataSetChanged();
    }

    /**
     * Acts only when this fragment is visible and its type matches the activity's current tab; the
     * tab whose title equals the brand label gets no top-bar text.
     */
    public void isShowTabbarRightText() {
        boolean isBrandTab = false;
        if (!TextUtils.isEmpty(title)) {
            isBrandTab = "品牌".equals(title);
        }
        if (this.isVisible() && CollectActivity.currentItemTab == type) {
            if (isBrandTab) {
                dismissTopbarRightText();
            } else {
                showTopbarRightText();
            }
        }
    }

    /**
     * An empty collection list hides the text. Otherwise it is shown only when the title differs
     * from the brand-collection string and the current tab is not 1; the host must be a
     * CollectActivity because of the cast.
     */
    public void showTopbarRightText() {
        if (myWishProductListAdapter != null
                && myWishProductListAdapter.getCollecterJsonList().size() == 0) {
            dismissTopbarRightText();
            return;
        }

        if (getActivity() != null) {
            if (title != null) {
                if (!title.equals(context.getResources().getString(R.string.personal_mycollectsbrand))
                        && CollectActivity.currentItemTab != 1) {
                    ((CollectActivity) getActivity()).showTopbarRightText();
                }
            }
        }
    }

    public void dismissTopbarRightText() {
        if (getActivity() != null) {
            ((CollectActivity) getActivity()).dismissTopbarRightText();
        }
    }

    public void setTopbarRightText(String title) {
        if (getActivity() != null) {
            ((CollectActivity) getActivity()).setTopbarRightText(title);
        }
    }

    /**
     * Handled in order: an open delete dialog is dismissed first, then outside edit mode the
     * activity finishes, otherwise edit mode ends and the top bar goes back to the edit label.
     */
    public void onBackPressed() {
        if (diaDelete != null && diaDelete.isShowing()) {
            diaDelete.dismiss();
            return;
        }
        if (basePresenter != null && !isEdit && getActivity() != null) {
            getActivity().finish();
            return;
        }
        exitEdit();
        setTopbarRightText("编辑");
    }

    public void showEditLayout() {
        if (dataBinding != null && dataBinding.linCollectEditLayout != null) {
            dataBinding.linCollectEditLayout.setVisibility(View.VISIBLE);
        }
    }

    public void dismissEditLayout() {
        if (dataBinding != null && dataBinding.linCollectEditLayout != null) {
            dataBinding.linCollectEditLayout.setVisibility(View.GONE);
        }
    }

    //选中没选中改变
    public void onCheckedChangeListener(boolean b) {
        // Syncs the select-all box after one item changes. Unchecking any item clears the box;
        // checking one sets it only if every item is now checked. Example: with three items and
        // two checked the box stays clear, and checking the third sets it.
        boolean flag = false;
        checkStatuFlag = false;

        if (b) {
            for (int i = 0; i < myWishProductListAdapter.getCollecterJsonList().size(); i++) {
                if (!myWishProductListAdapter.getCollecterJsonList().get(i).isCheck()) {
                    flag = true;
                    break;
                }
            }
        } else {
            flag = true;
        }
        // With an empty list and b true the loop never runs, flag stays false, and the box becomes
        // checked.
        dataBinding.checkalltoedit.setChecked(!flag);
        // Restored only after setChecked, so the select-all listener skipped its item loop for
        // this programmatic change.
        checkStatuFlag = true;
    }

    public void showDeleteDialog(boolean mutiSelect, int selectCount) {
        // The count appears in the multi-select title, for example three checked items give a
        // title containing 3.
        diaDelete.setTitle(mutiSelect ? "确认删除这" + selectCount + "种商品吗？" : "确认删除该商品吗？");
        diaDelete.show();
    }

    /**
     * Walks the collection list and appends each checked item's fields with a trailing comma, then
     * strips the last comma; ids "a" and "b" give "a,b". deleteProductId and pId hold the same
     * ids.
     */
    private void deleteCollecter() {
        int selectCount = 0;
        StringBuilder ids = new StringBuilder();
        StringBuilder product_prices = new StringBuilder();
        StringBuilder product_cids = new StringBuilder();
        StringBuilder product_brandids = new StringBuilder();
        StringBuilder product_Id = new StringBuilder();
        for (GetMyCollectionResultBean.CollecterJson collecterJson : myWishProductListAdapter.getCollecterJsonList()) {
            if (collecterJson.isCheck()) {
                selectCount++;
                ids.append(collecterJson.getProductId()).append(",");
                product_prices.append(collecterJson.getPrice()).append(",");
                product_cids.append(collecterJson.getCategoryId() + "").append(",");
                product_brandids.append(collecterJson.getBrandId() + "").append(",");
                product_Id.append(collecterJson.getProductId() + "").append(",");
            }
        }

        deleteProductId = ids.toString();
        prices = product_prices.toString();
        cids = product_cids.toString();
        brandids = product_brandids.toString();
        pId = product_Id.toString();
        if (deleteProductId.endsWith(",")) {
            deleteProductId = deleteProductId.substring(0, deleteProductId.length() - 1);
        }
        if (prices.endsWith(",")) {
            prices = prices.substring(0, prices.length() - 1);
        }
        if (cids.endsWith(",")) {
            cids = cids.substring(0, cids.length() - 1);
        }
        if (brandids.endsWith(",")) {
            brandids = brandids.substring(0, brandids.length() - 1);
        }
        if (pId.endsWith(",")) {
            pId = pId.substring(0, pId.length() - 1);
        }

        // With nothing checked a snackbar appears and no dialog opens, but the fields above have
        // already been set to empty strings.
        if (selectCount == 0) {
            SnackBarUtil.showSnackBar(this, "您还没有选择商品哦");
        } else {
            showDeleteDialog(true, selectCount);
        }
    }

    public boolean getIsEdit() {
        return isEdit;
    }

    @Override
    public void loadData() {
        // Also called after a successful delete to reload the list.
        basePresenter.loadData();
    }

    /**
     * Reads the arguments itself instead of relying on initViews, and falls back to the default
     * label when no title was given.
     */
    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            title = arguments.getString("title");
        }
        return title == null ? "我的收藏" : title;
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            case R.id.lin_delete_layout:
                deleteCollecter();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * After a page loads, the top-bar text is re-evaluated; if select-all is checked, every item
     * in the adapter's list is marked checked, newly loaded ones included.
     */
    @Override
    public void handleLoadCollecterSuccess1() {
        isShowTabbarRightText();
        checkStatuFlag = true;
        if (dataBinding.checkalltoedit.isChecked()) {
            for (GetMyCollectionResultBean.CollecterJson collecterJson : myWishProductListAdapter.getCollecterJsonList()) {
                collecterJson.setCheck(true);
            }
        }
    }

    @Override
    public void handleLoadCollecterSuccess2(boolean isFirstPage) {
        if (isFirstPage) {
            dataBinding.checkalltoedit.setChecked(false);
        }
    }

    @Override
    public void handleLoadCollecterError() {
        isShowTabbarRightText();
    }

    @Override
    public void handleDeleteCollecterSuccess(BooleanResultBean booleanResultBean) {
        // On a failed result only the failure snackbar shows, and the delete fields keep their
        // values.
        if (!booleanResultBean.isOk()) {
            SnackBarUtil.showSnackBar(this, R.string.collect_prompt_delete_failure);
            return;
        }
        // The log map carries the comma-joined fields built by deleteCollecter; isAddCollection
        // "N" marks a removal.
        HashMap<String, String> map = new HashMap<String, String>(16);
        map.put("prices", prices);
        map.put("isAddCollection", "N");
        map.put("categoryid", cids);
        map.put("brandid", brandids);
        map.put("productid", pId);
        //商品取消收藏
        ServerLogManager.get().onEvent(context, 21, 46, map);
        deleteProductId = "";
        prices = "";
        brandids = "";
        cids = "";
        pId = "";

        // Leaves edit mode inline rather than through exitEdit, then reloads so the list drops the
        // deleted items.
        isEdit = false;
        dismissEditLayout();
        setTopbarRightText(context.getResources().getString(R.string.common_edit));
        myWishProductListAdapter.setEdit(isEdit);
        dataBinding.rvProductList.ptrTarget.notifyDataSetChanged();
        SnackBarUtil.showSnackBar(this, R.string.collect_prompt_delete_success);
        basePresenter.loadData();
    }

    @Override
    public void getRecommendProductList() {
        basePresenter.getRecommendProductList();
    }

    @Override
    public void addRecommendProductList(List<ProductBaseInfo> productBaseInfoList) {
        // An odd-sized recommendation list is padded with one empty ProductBaseInfo to make the
        // count even, so 5 items become 6; the list passed in is changed in place.
        if (productBaseInfoList.size() % 2 != 0) {
            productBaseInfoList.add(new ProductBaseInfo());
        }
        myWishProductListAdapter.setProductBaseInfoList(productBaseInfoList);
        dataBinding.rvProductList.ptrTarget.notifyDataSetChanged();
    }

    @Override
    public void clearRecommendProductList() {
        // Passing null to the adapter clears the recommendation section.
        myWishProductListAdapter.setProductBaseInfoList(null);
        dataBinding.rvProductList.ptrTarget.notifyDataSetChanged();
    }

    @Override
    public String getSelfTag() {
        return "MyWishProductListFragment";
    }
}
