/*
 * Android screen for applying for an invoice on an order, or changing one when the "isChange"
 * extra is set. initViews reads the extras and seeds the shared OrderInitParams invoice model.
 * initEvents asks the presenter for the order's invoice data. Its success callback fills the
 * history lists and adapters, then opens the electronic or VAT form fragment through
 * changInvoiceType. On save, the visible fragment validates its input; the activity then reads the
 * shared model back, derives a status and hands both to the presenter. Success posts bus events
 * and closes the screen.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.bus.EventBean;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.HistoryInvoiceInfo;
import com.jalrirex.luxurystore.beans.InvoiceApplyInfo;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;
import com.jalrirex.luxurystore.beans.InvoiceHistoryInfo;
import com.jalrirex.luxurystore.databinding.ActivityInvoiceApplyBinding;
import com.jalrirex.luxurystore.main.order.adapter.InvoiceDetailAdapter;
import com.jalrirex.luxurystore.main.order.fragment.PlainInvoiceFragment;
import com.jalrirex.luxurystore.main.order.fragment.VatSpecialInvoiceFragment;
import com.jalrirex.luxurystore.main.order.presenter.InvoiceApplyPresenter;
import com.jalrirex.luxurystore.main.order.view.IInvoiceApplyView;
import com.jalrirex.luxurystore.utils.DataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请开票Activity
 */
@NBSInstrumented
public class InvoiceApplyActivity extends BaseEventActivity<ActivityInvoiceApplyBinding, InvoiceApplyPresenter> implements View.OnClickListener, IInvoiceApplyView {
    /**
     * Stays null until handleGetMainOrderInvoiceSuccess runs, and may stay null if the response
     * has no such list; instantFragment checks for null before using it.
     */
    private List<InvoiceHistoryInfo> invoicePersonaElec;//电子发票个人的开票信息
    /**
     * Display strings built from invoicePersonaElec. The list is created once and cleared only
     * when a new non-null source list arrives.
     */
    private List<String> invoicePersonaElecString = new ArrayList<>();
    private ArrayAdapter<String> invoicePersonaElecAdapter;

    private List<InvoiceHistoryInfo> invoiceCompanyElec;//电子发票公司的开票信息
    private List<String> invoiceCompanyElecString = new ArrayList<>();
    private ArrayAdapter<String> invoiceCompanyElecAdapter;

    private List<InvoiceHistoryInfo> invoiceTax;//专用发票的开票信息
    private List<String> invoiceTaxString = new ArrayList<>();
    private ArrayAdapter<String> invoiceTaxAdapter;
    /**
     * Tab index, 0 or 1, set only in onClick and used as an index into fragmentTags, so other
     * values would fail there. It defaults to 0, so the first form shown is the electronic one. It
     * is not the model's invoice type read in saveInvoiceInfo.
     */
    private int invoiceType;//普通发票，增值税专票
    private static final int TYPE_ELECTRONIC_INVOICE = 0;//电子发票
    private static final int TYPE_VAT_SPECIAL_INVOICE = 1;//增值税专票
    private List<InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean> invoiceItemBeanList = new ArrayList<>();//发票内容列表
    private InvoiceDetailAdapter invoiceDetailAdapter;
    private FragmentManager fragmentManager;
    private List<String> fragmentTags;
    /**
     * These four fields keep their defaults (false, 0, null, null) when the intent has no extras,
     * and are passed to the presenter as they are.
     */
    private boolean isChange;
    private int type;
    private String mainOrderId;
    private String orderSn;

    @Override
    protected int bindLayout() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            isChange = b.getBoolean("isChange", false);
            type = b.getInt("type");
            mainOrderId = b.getString("mainOrderId");
            orderSn = b.getString("orderSn");
        }
        if (isChange) {//修改发票信息
            getTitleBar().title("修改发票信息");
            dataBinding.tvInvoiceInfoSave.setText("提交");
            // In change mode the VAT tab is hidden, so only the electronic form can be reached.
            dataBinding.tvVatSpecialInvoice.setVisibility(View.GONE);
        } else {
            getTitleBar().title("申请开票");
            dataBinding.tvInvoiceInfoSave.setText("保存");
            dataBinding.tvVatSpecialInvoice.setVisibility(View.VISIBLE);
        }
        fragmentManager = getSupportFragmentManager();

        invoiceDetailAdapter = new InvoiceDetailAdapter(this, invoiceItemBeanList);//发票内容适配器

        // Seeds the shared model as type 5, labelled electronic, before any data loads. A save
        // that happens before the response arrives therefore still reads a model.
        InvoiceChoiceModel invoiceChoiceModel = new InvoiceChoiceModel();
        invoiceChoiceModel.setInvoicetype(5);
        invoiceChoiceModel.setInvoiceTypeName("电子发票");
        OrderInitParams.getInstance().setInvoiceModel(invoiceChoiceModel);
    }

    @Override
    protected void initEvents() {
        dataBinding.tvElectronicInvoice.setOnClickListener(this);
        dataBinding.tvVatSpecialInvoice.setOnClickListener(this);
        dataBinding.tvInvoiceInfoSave.setOnClickListener(this);

        // No fragment is shown until this request succeeds, because the first changInvoiceType
        // call comes from its success callback.
        basePresenter.getMainOrderInvoice(mainOrderId, orderSn, type);
    }

    /**
     * presenter的初始化
     */
    @Override
    protected InvoiceApplyPresenter initPresenter() {
        // The presenter receives the same extras the activity read in initViews.
        return new InvoiceApplyPresenter(this, this, getIntent().getExtras());
    }

    /**
     * 切换发票类型的样式
     */
    private void changInvoiceType(int invoiceType) {
        dataBinding.tvElectronicInvoice.setTextColor(getResources().getColor(R.color.gray_999999));
        dataBinding.tvElectronicInvoice.setBackgroundResource(R.drawable.conner_invoice_type_common);
        dataBinding.tvVatSpecialInvoice.setTextColor(getResources().getColor(R.color.gray_999999));
        dataBinding.tvVatSpecialInvoice.setBackgroundResource(R.drawable.conner_invoice_type_common);
        if (invoiceType != 1) {
            dataBinding.tvElectronicInvoice.setTextColor(getResources().getColor(R.color.red_d21034));
            dataBinding.tvElectronicInvoice.setBackgroundResource(R.drawable.conner_invoice_type_highlight);
        } else {
            dataBinding.tvVatSpecialInvoice.setTextColor(getResources().getColor(R.color.red_d21034));
            dataBinding.tvVatSpecialInvoice.setBackgroundResource(R.drawable.conner_invoice_type_highlight);
        }

        showFragment(invoiceType);// 选择对应的显示界面
        if (invoiceItemBeanList.size() < 1) {//访问网络
            basePresenter.getOrderExtensionInfo();
        } else {//显示发票内容列表
            showInvoiceDetailList();
        }
    }

    /**
     * 显示发票内容列表
     */
    private void showInvoiceDetailList() {
        // Posts the adapter object itself as the payload of bus event 8231, so the receiver works
        // on the instance filled in handleGetOrderExtensionInfoSuccess.
        BusUtils.putBus(8231, invoiceDetailAdapter);

    }

    /**
     * Example: electronic is showing and the VAT tab is tapped. The tag at index 1 is not found,
     * so a VAT fragment is built, the added electronic fragment is hidden, and the new one is
     * added under tag "VatSpecialInvoiceFragment". A later tap back simply shows the hidden
     * electronic fragment.
     */
    public void showFragment(int invoiceType) {
        // Tags are matched by position with the tab index; saveInvoiceInfo looks fragments up by
        // the same strings.
        fragmentTags = new ArrayList<>(Arrays.asList("ElectronicFragment", "VatSpecialInvoiceFragment"));

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags.get(invoiceType));
        if (fragment == null) {
            fragment = instantFragment(invoiceType);
        }
        for (int i = 0; i < fragmentTags.size(); i++) {
            Fragment hf = fragmentManager.findFragmentByTag(fragmentTags.get(i));
            if (hf != null && hf.isAdded()) {
                transaction.hide(hf);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // Adding under the tag is what lets later findFragmentByTag calls reuse this instance
            // rather than build another.
            transaction.add(R.id.fragment_container, fragment, fragmentTags.get(invoiceType));
        }
        // This can run from a network callback after the state is saved; commitAllowingStateLoss
        // does not throw in that case, where commit would.
        transaction.commitAllowingStateLoss();
        // Runs the transaction at once, so the fragment is in the manager before changInvoiceType
        // posts the adapter.
        fragmentManager.executePendingTransactions();
    }

    /**
     * History data goes into the arguments only when the fragment is created. A fragment reused by
     * tag keeps whatever lists existed at that moment. Any position other than 1 falls to the
     * default electronic branch.
     */
    private Fragment instantFragment(int position) {
        HistoryInvoiceInfo historyInvoiceInfo = new HistoryInvoiceInfo();
        Bundle bundle = new Bundle();
        bundle.putInt("where", 1);
        bundle.putBoolean("canShowElecInvoice", true);

        switch (position) {
            default://电子发票
                if (invoicePersonaElec != null) {
                    historyInvoiceInfo.setPersonalHistoryInvoiceList(invoicePersonaElec);
                    // The adapter can be null here even when the list is set, because an empty
                    // list never builds one.
                    historyInvoiceInfo.setPersonalArrayAdapter(invoicePersonaElecAdapter);
                }

                if (invoiceCompanyElec != null) {
                    historyInvoiceInfo.setCompanyHistoryInvoiceList(invoiceCompanyElec);
                    historyInvoiceInfo.setCompanyArrayAdapter(invoiceCompanyElecAdapter);
                }

                // The parcel is attached only if at least one electronic list exists; otherwise
                // the fragment gets only "where" and "canShowElecInvoice".
                if (invoicePersonaElec != null || invoiceCompanyElec != null) {
                    bundle.putParcelable("historyInvoiceInfo", historyInvoiceInfo);
                }
                return PlainInvoiceFragment.newInstance(bundle);

            case TYPE_VAT_SPECIAL_INVOICE://增值税专票
                if (invoiceTax != null) {
                    historyInvoiceInfo.setTaxHistoryInvoiceList(invoiceTax);
                    historyInvoiceInfo.setTaxArrayAdapter(invoiceTaxAdapter);
                    bundle.putParcelable("historyInvoiceInfo", historyInvoiceInfo);
                }
                return VatSpecialInvoiceFragment.newInstance(bundle);
        }
    }

    /**
     * 校验并提交发票信息
     */
    private void saveInvoiceInfo() {
        // fragmentTags is null if save is tapped before showFragment has ever run. The lookup
        // below then finds nothing and the save does nothing.
        if (fragmentTags == null) {
            fragmentTags = new ArrayList<>(Arrays.asList("ElectronicFragment", "VatSpecialInvoiceFragment"));
        }
        boolean isSuccess = false;
        if (invoiceType == 1) {
            VatSpecialInvoiceFragment electronicFragment = ((VatSpecialInvoiceFragment) fragmentManager.findFragmentByTag(fragmentTags.get(1)));
            isSuccess = electronicFragment != null && electronicFragment.saveInvoiceInfo();
        } else {
            PlainInvoiceFragment electronicFragment = ((PlainInvoiceFragment) fragmentManager.findFragmentByTag(fragmentTags.get(0)));
            isSuccess = electronicFragment != null && electronicFragment.saveInvoiceInfo();
        }
        if (isSuccess) {//填写正确
            InvoiceChoiceModel newModel = OrderInitParams.getInstance().getInvoiceModel();
            // This local shadows the tab field and holds the model's type: 4 for the special
            // invoice and 5 for electronic, per the labels below.
            int invoiceType = newModel.getInvoicetype();

            String invoiceTitle = newModel.getInvoicetitle();//保存的发票抬头Str值
            // Stays 1 when the model's type is neither 4 nor 5.
            int status = 1;
            switch (invoiceType) {
                case 4://专票
                    status = DataUtil.getInvoiceStatus(invoiceTitle, invoiceTax);
                    break;
                case 5://电子
                    String invoiceCompanyNum = newModel.getInvoiceCompanyNum();
                    // An empty taxpayer number selects the personal history list; any other value
                    // selects the company list.
                    if (TextUtils.isEmpty(invoiceCompanyNum)) {//个人抬头发票
                        status = DataUtil.getInvoiceStatus(invoiceTitle, invoicePersonaElec);
                    } else {//公司抬头发票
                        status = DataUtil.getInvoiceStatus(invoiceTitle, invoiceCompanyElec);
                    }
                    break;
            }
            basePresenter.saveInvoice(mainOrderId, status, newModel);
        }
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }


    @Override
    public void handleGetMainOrderInvoiceSuccess(InvoiceApplyInfo invoiceApplyInfo) {
        // A null result returns early, so no form fragment is shown.
        if (invoiceApplyInfo == null) {
            return;
        }
        dataBinding.tvOrderNumber.setText(TextUtils.isEmpty(invoiceApplyInfo.getOrderSn()) ? "" : invoiceApplyInfo.getOrderSn());
        // The amount is shown with a "¥" prefix; an empty value shows nothing.
        dataBinding.tvInvoicePrice.setText(TextUtils.isEmpty(invoiceApplyInfo.getInvoiceMoney()) ? "" : "¥" + invoiceApplyInfo.getInvoiceMoney());
        invoicePersonaElec = invoiceApplyInfo.getInvoicePersonaElec();//电子发票个人的开票信息
        invoiceCompanyElec = invoiceApplyInfo.getInvoiceCompanyElec();//电子发票公司的开票信息
        invoiceTax = invoiceApplyInfo.getInvoiceTax();//专用发票的开票信息

        if (invoicePersonaElec != null) {
            invoicePersonaElecString.clear();
            for (InvoiceHistoryInfo in : invoicePersonaElec) {
                invoicePersonaElecString.add(in.getInvoiceInfo());
            }
        }
        // An adapter is built only when there is at least one string. With none, the field keeps
        // its earlier value, which is null on the first load.
        if (invoicePersonaElecString != null && invoicePersonaElecString.size() > 0) {
            invoicePersonaElecAdapter = new ArrayAdapter<>(this, R.layout.item_invoice_history, R.id.txt_invoice_history, invoicePersonaElecString);
        }

        if (invoiceCompanyElec != null) {
            invoiceCompanyElecString.clear();
            for (InvoiceHistoryInfo in : invoiceCompanyElec) {
                invoiceCompanyElecString.add(in.getInvoiceInfo());
            }
        }
        if (invoiceCompanyElecString != null && invoiceCompanyElecString.size() > 0) {
            invoiceCompanyElecAdapter = new ArrayAdapter<>(this, R.layout.item_invoice_history, R.id.txt_invoice_history, invoiceCompanyElecString);
        }

        if (invoiceTax != null) {
            invoiceTaxString.clear();
            for (InvoiceHistoryInfo in : invoiceTax) {
                invoiceTaxString.add(in.getInvoiceInfo());
            }
        }
        if (invoiceTaxString != null && invoiceTaxString.size() > 0) {
            invoiceTaxAdapter = new ArrayAdapter<>(this, R.layout.item_invoice_history, R.id.txt_invoice_history, invoiceTaxString);
        }

        // An invoice already on the order replaces the seeded model. It is always typed 5,
        // electronic, with title, taxpayer number and email copied from the order's invoice.
        if (invoiceApplyInfo.getInvoice() != null) {//存在订单的发票信息
            InvoiceHistoryInfo historyInfo = invoiceApplyInfo.getInvoice();

            InvoiceChoiceModel newModel = new InvoiceChoiceModel();
            newModel.setInvoicetype(5);
            newModel.setInvoiceTypeName("电子发票");
            newModel.setInvoicetitle(historyInfo.getInvoiceInfo());
            newModel.setInvoiceCompanyNum(historyInfo.getTaxpayerNum());
            newModel.setInvoiceEmail(historyInfo.getInvoiceEmail());
            OrderInitParams.getInstance().setInvoiceModel(newModel);
        }
        // Uses the current tab, which is 0 on first load unless a tab was tapped while the request
        // was pending.
        changInvoiceType(invoiceType);
    }

    @Override
    public void handleGetOrderExtensionInfoSuccess(InvoiceDetailJson invoiceDetailJson) {
        List<InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean> list =
                invoiceDetailJson.getOrderExtensionInfo().getInvoiceItem();
        // A null or empty list changes nothing, so invoiceItemBeanList stays empty and the next
        // tab switch fetches again.
        if (list != null && list.size() >= 1) {
            invoiceItemBeanList.clear();
            invoiceItemBeanList.addAll(list);
            // Passes the same list instance the adapter was built with, after refilling it in
            // place.
            invoiceDetailAdapter.setList(invoiceItemBeanList);
            showInvoiceDetailList();
        }
    }

    @Override
    public void handleGetOrderExtensionInfoError(String errorMsg) {
        SnackBarUtil.showSnackBar(this, errorMsg);
    }

    @Override
    public void handleSaveInvoiceSuccess() {
        //发票修改成功刷新列表
        BusUtils.putBus(8232, 8210, 8212, 8213, 8215);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Enter and exit calls bracket the switch, so every click is reported to the monitoring
        // agent whichever branch runs.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.tv_electronic_invoice:
                invoiceType = 0;
                changInvoiceType(0);
                break;
            case R.id.tv_vat_special_invoice:
                invoiceType = 1;
                changInvoiceType(1);
                break;
            case R.id.tv_invoice_info_save:
                saveInvoiceInfo();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        // Event 16392 sets the adapter's checked item. The index is taken from an Integer payload,
        // and any other or null payload falls back to index 0.
        if (eventBean.getEvent() == 16392) {// 选择发票内容
            if (eventBean.getObject() != null && eventBean.getObject() instanceof Integer) {
                invoiceDetailAdapter.setCheckIndex((Integer) eventBean.getObject());
            } else
                invoiceDetailAdapter.setCheckIndex(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the touch to the monitoring agent before normal dispatch; the return value is
        // the superclass's alone.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Begin and end calls wrap super.onCreate, so the measured span covers the base class's
        // create work, including initViews and initEvents if the base class calls them there. The
        // same pattern wraps restart, resume and start below.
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
        // Stop has a single call made before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
