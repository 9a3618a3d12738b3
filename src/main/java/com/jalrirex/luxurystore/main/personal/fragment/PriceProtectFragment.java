/*
 * Shows a searchable, paged list of entries whose products can be submitted for price protection,
 * and patches a single product row when a submission succeeds. The presenter owns paging, the
 * search text and the apply request, and each page it delivers gets a footer entry before reaching
 * the adapter. Tapping apply stores the tapped product in a field and sends the request.
 * applySuccess later uses that field's two indexes to find and update the row in the adapter's
 * list, then redraws only that position.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.views.ptr.StatusView;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PriceApplyStateBean;
import com.jalrirex.luxurystore.beans.PriceProtectBean;
import com.jalrirex.luxurystore.databinding.FragmentPriceProtectedListBinding;
import com.jalrirex.luxurystore.main.personal.adapter.PriceProtectAdapter;
import com.jalrirex.luxurystore.main.personal.adapter.PriceProtectListAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.PriceProtectionPresenter;
import com.jalrirex.luxurystore.main.personal.view.IPriceProtectionView;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PriceProtectFragment extends BaseMvpFragment<FragmentPriceProtectedListBinding, PriceProtectionPresenter>implements IPriceProtectionView, PriceProtectAdapter.ApplyProtectionListener {

    private PriceProtectListAdapter listAdapter;

    /**
     * Holds the product from the latest onApplyClick. applySuccess uses its getMaxPos as the index
     * into the adapter's list and its getLastPos as the index into that entry's product list. A
     * later tap overwrites it.
     */
    private PriceProtectBean.ProductListBean priceProtectItemBean;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_price_protected_list;
    }

    @Override
    protected void initViews() {

        // For example, a page of 10 entries reaches the adapter as 11, with the last one typed
        // BOTTOM_DATE, while an empty page passes on unchanged. The footer is added to the same
        // list the presenter hands over.
        basePresenter.getPagingParams(dataBinding.rvProtectedList.ptrRoot, data -> {
            // append a footer item after a non-empty page
            if (data.size() > 0){
                PriceProtectBean bottomBean = new PriceProtectBean();
                bottomBean.setType(BOTTOM_DATE);
                data.add(bottomBean);
            }
            listAdapter.setProductListBeanList(data);
            dataBinding.rvProtectedList.ptrTarget.notifyDataSetChanged();
        });

        // The empty state uses its own message and picture, and the error button retries with
        // loadData.
        dataBinding.rvProtectedList.statusView.statusView
                .emptyMsg("抱歉，没有找到相关订单")
                .emptyDrawableRes(R.drawable.icon_no_order)
                .errorBtnName("重新加载")
                .intercept(new StatusView.OnInterceptListener() {
                    @Override
                    public boolean showEmptyPage() {
                        dataBinding.rvProtectedList.ptrFrame.setEnabled(true);
                        return false;
                    }

                    @Override
                    public boolean dismissProgressView() {
                        return false;
                    }

                    @Override
                    public boolean showErrorPage(int code, String codeMsg) {
                        return false;
                    }

                    @Override
                    public boolean showProgressView() {
                        return false;
                    }
                }).errorBtnClickListener(v -> basePresenter.loadData());
    }

    @Override
    public void initEvents() {
        listAdapter = new PriceProtectListAdapter(context, new ArrayList<PriceProtectBean>());
        listAdapter.setApplyListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvProtectedList.ptrTarget.setLayoutManager(layoutManager);
        dataBinding.rvProtectedList.ptrTarget.setAdapter(listAdapter);

        // Sets 5dp of padding on the left and right and 8dp on the top and bottom, converted to
        // pixels for the current density.
        dataBinding.rvProtectedList.ptrTarget.setPadding(ScreenUtil.dip2px(context, 5), ScreenUtil.dip2px(context, 8),
                ScreenUtil.dip2px(context, 5), ScreenUtil.dip2px(context, 8));

        ViewUtil.setEmptyViewConnerBackgroundWithMargin(context, dataBinding.rvProtectedList.statusView.statusView);

        dataBinding.edtProtectionSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is the Enter key: search with the current text
                if (keyCode == 66) {
                    ScreenUtil.hideSoftKeyboard(context, dataBinding.edtProtectionSearch);
                    basePresenter.loadData();
                }
                return false;
            }
        });

        // Edits only pass the text to the presenter. A load is requested on Enter, from the error
        // button, or at start-up.
        dataBinding.edtProtectionSearch.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basePresenter.setSearchText(s.toString());

            }
        });
        // The progress view is shown before the first loadData, so the list starts out in its
        // loading state.
        dataBinding.rvProtectedList.statusView.statusView.showProgressView();
        // Clearing empties both the field and the presenter's search text, without requesting a
        // load.
        dataBinding.edtProtectionSearch.setOnClearTxtInterceptor(() -> {
            dataBinding.edtProtectionSearch.setText("");
            basePresenter.setSearchText("");
        });
        basePresenter.loadData();
    }

    @Override
    protected PriceProtectionPresenter initPresenter() {
        return new PriceProtectionPresenter(context, this, getArguments());
    }

    /**
     * Item type markers. BOTTOM_DATE tags the footer entry that the paging callback appends.
     */
    public static final int BOTTOM_DATE = 0x9001;
    public static final int NORMAL_DATE = 0x9002;

    @Override
    public void applySuccess(PriceApplyStateBean stateBean) {
        // A reply with a null or empty apply list changes nothing.
        if (stateBean.getApplyList() == null || stateBean.getApplyList().size() == 0) {
            return;
        }
        // Only the first entry of the reply is copied, into a new one-element list that is marked
        // as applied.
        List<PriceProtectBean.ProductListBean.ApplyListBean> addApplyListBeans = new ArrayList<>();
        PriceProtectBean.ProductListBean.ApplyListBean applyListBean = new PriceProtectBean.ProductListBean.ApplyListBean();
        applyListBean.setStatus(stateBean.getApplyList().get(0).getStatus());
        applyListBean.setNote(stateBean.getApplyList().get(0).getNote());
        applyListBean.setApply(true);
        addApplyListBeans.add(applyListBean);
        // For example, with getMaxPos 2 and getLastPos 1, the record goes to the second product of
        // the adapter's third entry. A missing or empty apply list is replaced, and otherwise the
        // record is appended after the existing ones.
        if (listAdapter.getProductListBeanList().get(priceProtectItemBean.getMaxPos()).getProductList().get(priceProtectItemBean.getLastPos()).getApplyList() == null
                || listAdapter.getProductListBeanList().get(priceProtectItemBean.getMaxPos()).getProductList().get(priceProtectItemBean.getLastPos()).getApplyList().size() == 0) {
            listAdapter.getProductListBeanList().get(priceProtectItemBean.getMaxPos()).getProductList().get(priceProtectItemBean.getLastPos()).setApplyList(addApplyListBeans);
        } else {
            listAdapter.getProductListBeanList().get(priceProtectItemBean.getMaxPos()).getProductList().get(priceProtectItemBean.getLastPos()).getApplyList().addAll(addApplyListBeans);
        }
        // Clears the row's apply flag, then redraws only adapter position getMaxPos instead of the
        // whole list.
        listAdapter.getProductListBeanList().get(priceProtectItemBean.getMaxPos()).getProductList().get(priceProtectItemBean.getLastPos()).setApplyFlag(false);
        dataBinding.rvProtectedList.ptrTarget.notifyItemChanged(priceProtectItemBean.getMaxPos());
    }

    @Override
    public void onApplyClick(PriceProtectBean.ProductListBean priceProtectItemBean) {
        // Stored before the request is sent, so applySuccess can locate this row when the reply
        // arrives.
        this.priceProtectItemBean = priceProtectItemBean;
        // The getOrderSn value, the spec id and the quantity are sent as strings, so a quantity of
        // 2 becomes "2".
        basePresenter.applyProtection(priceProtectItemBean.getOrderSn(), priceProtectItemBean.getProductSpecId() + "", priceProtectItemBean.getQuantity() + "");
    }


    @Override
    public void onProductDetailClick(PriceProtectBean.ProductListBean priceProtectItemBean) {
        // Status 0 shows the product_remove_market message and stops. Any other status opens the
        // detail page with the product id as a string under "productId".
        if (priceProtectItemBean.getStatus() == 0){
            SnackBarUtil.showSnackBar(this, R.string.product_remove_market);
            return;
        }
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("productId", priceProtectItemBean.getProductId() + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
