/*
 * Shows a searchable, paged list of price-apply records and opens a product's detail page when a
 * record is tapped. The presenter owns paging and the search text. The fragment pours each page
 * into its adapter, sets up the list's empty and error states, and passes edits from the search
 * field to the presenter. initEvents creates the adapter and starts the first load, and the paging
 * callback set up in initViews reads that adapter whenever a page arrives.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.views.ptr.StatusView;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.inter.IBaseView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PriceApplyHistoryBean;
import com.jalrirex.luxurystore.databinding.FragmentApplyPriceBinding;
import com.jalrirex.luxurystore.main.personal.adapter.PriceApplyHistoryAdapter;
import com.jalrirex.luxurystore.main.personal.presenter.PriceApplyPresenter;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;

@NBSInstrumented
public class PriceApplyHistoryFragment extends BaseMvpFragment<FragmentApplyPriceBinding, PriceApplyPresenter> implements IBaseView, JalriRexOnClickListener<PriceApplyHistoryBean.ApplyBean> {

    /**
     * Assigned in initEvents. The paging callback in initViews reads this field only when a page
     * arrives, so it depends on initEvents having run first, and the first loadData call comes
     * only after the assignment.
     */
    private PriceApplyHistoryAdapter historyAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.fragment_apply_price;
    }

    @Override
    protected void initViews() {

        // Each page delivered by the presenter replaces the adapter's whole list, and then the
        // entire list is redrawn.
        basePresenter.generatePagingParams(dataBinding.rvApplyList.ptrRoot, data -> {
            historyAdapter.setHistoryBeanList(data);
            dataBinding.rvApplyList.ptrTarget.notifyDataSetChanged();
        });

        // The empty state uses its own message and picture, and the error page's button retries by
        // calling loadData again.
        dataBinding.rvApplyList.statusView.statusView
                .emptyMsg("抱歉，没有找到价格记录")
                .emptyDrawableRes(R.drawable.icon_no_protect_record)
                .intercept(new StatusView.OnInterceptListener() {
                    @Override
                    public boolean showEmptyPage() {
                        // Re-enables the ptrFrame whenever the empty page is shown.
                        dataBinding.rvApplyList.ptrFrame.setEnabled(true);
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
                }).errorBtnName("重新加载").errorBtnClickListener(v -> basePresenter.loadData());

        // Insets the list by 5dp on the left and right and 8dp on the top and bottom, converted to
        // pixels for the current density.
        dataBinding.rvApplyList.ptrTarget.setPadding(ScreenUtil.dip2px(context, 5), ScreenUtil.dip2px(context, 8),
                ScreenUtil.dip2px(context, 5), ScreenUtil.dip2px(context, 8));

        ViewUtil.setEmptyViewConnerBackgroundWithMargin(context, dataBinding.rvApplyList.statusView.statusView);
    }

    @Override
    public void initEvents() {
        historyAdapter = new PriceApplyHistoryAdapter(context, new ArrayList<PriceApplyHistoryBean.ApplyBean>());
        historyAdapter.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvApplyList.ptrTarget.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f0f0f0));
        dataBinding.rvApplyList.ptrTarget.setLayoutManager(layoutManager);
        dataBinding.rvApplyList.ptrTarget.setAdapter(historyAdapter);

        dataBinding.edtApplySearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 66 is the Enter key: search with the current text
                if (keyCode == 66) {
                    ScreenUtil.hideSoftKeyboard(context, dataBinding.edtApplySearch);
                    basePresenter.loadData();
                }
                // Returning false leaves the key event unconsumed, so the field still handles it
                // normally.
                return false;
            }
        });

        // Each edit hands the full current text to the presenter. In this fragment a load is
        // requested only on Enter, from the error button, or at start-up.
        dataBinding.edtApplySearch.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                basePresenter.setSearchText(s.toString());

            }
        });

        // Clearing empties both the field and the presenter's search text, but it does not request
        // a load itself.
        dataBinding.edtApplySearch.setOnClearTxtInterceptor(() -> {
            dataBinding.edtApplySearch.setText("");
            basePresenter.setSearchText("");
        });

        basePresenter.loadData();
    }

    @Override
    protected PriceApplyPresenter initPresenter() {
        return new PriceApplyPresenter(context, this, getArguments());
    }


    /**
     * A status of 0 shows the product_remove_market message and stops. Any other status opens
     * ProductDetailActivity with the product id as a string under the key "productId", so id 1024
     * becomes "1024".
     */
    @Override
    public void onClick(PriceApplyHistoryBean.ApplyBean data) {
        if (data.getStatus() == 0){
            SnackBarUtil.showSnackBar(this, R.string.product_remove_market);
            return;
        }
        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("productId", data.getProductId() + "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
