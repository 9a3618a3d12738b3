/*
 * Shows an order's invoice as swipeable page images with an "n/total" counter, and lets the user
 * send the invoice to an email address. initViews reads mainOrderId and mainOrderSn from the
 * intent extras. It also sets up the empty-state page, whose reload button repeats the presenter
 * request that initEvents first issues. The presenter answers through getInvoicePdfImgListSuccess,
 * which reveals the invoice and send sections and fills the pager and email field, or through
 * getInvoicePdfImgListError, which hides both sections and shows the empty page. The send button
 * checks the email before handing it, with mainOrderSn, to the presenter.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.InvoiceInfo;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceInfoBinding;
import com.jalrirex.luxurystore.main.order.adapter.ImagePagerAdapter;
import com.jalrirex.luxurystore.main.order.presenter.InvoiceInfoPresenter;
import com.jalrirex.luxurystore.main.order.view.IInvoiceInfoView;

/**
 * 发票信息
 */
@NBSInstrumented
public class InvoiceInfoActivity extends BaseEventActivity<ActivityInvoiceInfoBinding, InvoiceInfoPresenter> implements IInvoiceInfoView, View.OnClickListener {

    /**
     * Read from the intent extras in initViews. It stays null when the intent carries no extras
     * and is then passed as null to every fetch.
     */
    private String mainOrderId;
    private String mainOrderSn;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // These ids must be read before initEvents, because initEvents sends them straight to the
        // presenter.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mainOrderId = bundle.getString("mainOrderId");
            mainOrderSn = bundle.getString("mainOrderSn");
        }
        getTitleBar().title("查看发票");
        // The status view gets a white background so the empty and progress pages cover the hidden
        // sections.
        dataBinding.layoutStatusView.statusView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dataBinding.layoutStatusView.statusView
                .emptyMsg("暂时没有数据~")
                .subEmptyMsg("请稍后重新加载")
                .emptyDrawableRes(R.drawable.icon_data_error)
                .emptyBtnName("重新加载")
                .emptyBtnClickListener(v -> {
                    // Each click handler wraps its work in an enter/exit instrumentation pair.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Retry reuses the same two ids, so a reload asks for the same invoice as the
                    // first fetch.
                    basePresenter.getInvoiceInfoList(mainOrderId, mainOrderSn);
                    NBSActionInstrumentation.onClickEventExit();
                });
    }

    @Override
    protected void initEvents() {
        dataBinding.tvSendInvoice.setOnClickListener(this);

        // Initial fetch. Results come back through the success or error callback below, not as a
        // return value.
        basePresenter.getInvoiceInfoList(mainOrderId, mainOrderSn);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_invoice_info;
    }

    @Override
    protected InvoiceInfoPresenter initPresenter() {
        return new InvoiceInfoPresenter(this, this, getIntent().getExtras());
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutStatusView.statusView.showProgressView();
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutStatusView.statusView.dismissProgressView();
    }

    @Override
    public void showEmptyStatusView() {
        dataBinding.layoutStatusView.statusView.showEmptyPage();
    }

    /**
     * 获取发票PDF图片与收件邮箱
     * @param invoiceInfo
     */
    @Override
    public void getInvoicePdfImgListSuccess(InvoiceInfo invoiceInfo) {
        // Both sections are revealed only when data arrives, and the error callback hides them
        // again.
        dataBinding.llInvoiceInfo.setVisibility(View.VISIBLE);
        dataBinding.llInvoiceApply.setVisibility(View.VISIBLE);

        // The page count is captured once and read by the page listener below. For example, with 3
        // images the counter starts at "1/3".
        int size = invoiceInfo.getImgUrlList().size();
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, invoiceInfo.getImgUrlList());
        dataBinding.vpInvoiceImages.setAdapter(imagePagerAdapter);

        dataBinding.tvInvoiceImagesNumber.setVisibility(View.VISIBLE);
        dataBinding.tvInvoiceImagesNumber.setText("1/" + size);
        dataBinding.vpInvoiceImages.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so 1 is added. Math.min keeps the shown number
                // from going past size: position 2 of 3 gives "3/3".
                int current = Math.min(position + 1, size);
                dataBinding.tvInvoiceImagesNumber.setText(current + "/" + size);
            }
        });
        // Selects the first page so the pager agrees with the "1/size" text set above.
        dataBinding.vpInvoiceImages.setCurrentItem(0);

        String mail = invoiceInfo.getInvoiceEmail();
        // A null or empty email gives an empty field, which the send button then rejects until the
        // user types one.
        dataBinding.etInvoiceEmail.setText(TextUtils.isEmpty(mail) ? "" : mail);
    }

    @Override
    public void getInvoicePdfImgListError() {
        dataBinding.llInvoiceInfo.setVisibility(View.GONE);
        dataBinding.llInvoiceApply.setVisibility(View.GONE);
        showEmptyStatusView();
    }

    /**
     * 点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the send button is handled here. Other ids just fall through to the exit call.
        if (v.getId() == R.id.tv_send_invoice) {
            // This checks the raw text, so whitespace-only input gets past this step and is judged
            // by the email pattern after trimming.
            if (TextUtils.isEmpty(dataBinding.etInvoiceEmail.getText().toString())) {
                SnackBarUtil.showSnackBar(this, "请填写电子发票接收邮箱");
                // Each early return calls the exit hook itself, so every enter call stays paired
                // with an exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (!RegexUtil.isEmail(dataBinding.etInvoiceEmail.getText().toString().trim())) {
                SnackBarUtil.showSnackBar(this, "填写的邮箱地址不正确请重新填写");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // The presenter gets the field text and the order serial number, not mainOrderId.
            basePresenter.sendInvoicePdfToEmail(dataBinding.etInvoiceEmail.getText().toString(), mainOrderSn);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is reported to the gesture instrumentation before normal dispatch, and
        // the super result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Lifecycle overrides bracket the super call with begin and end instrumentation calls.
        // onStop reports before super and has no end call.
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
