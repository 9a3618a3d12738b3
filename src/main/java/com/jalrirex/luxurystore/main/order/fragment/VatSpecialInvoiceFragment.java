/*
 * Collects the company details for a VAT special invoice and stores them in the shared
 * OrderInitParams invoice model. initViews reads the "where" flag and the invoice history from the
 * arguments, then prefills the form from the shared model. initEvents wires the company-name
 * autocomplete, the length warnings, the help link and the detail grid. The grid's adapter arrives
 * later through bus event 8231, handled in writeBusUpdate, which hands it to
 * showInvoiceDetailList. detailIndex and currentInvoiceItemBean are set together by a grid click
 * or by the single-entry auto-pick. saveInvoiceInfo validates the form and writes it back only
 * when every check passes.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.HistoryInvoiceInfo;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;
import com.jalrirex.luxurystore.beans.InvoiceHistoryInfo;
import com.jalrirex.luxurystore.databinding.FragmentVatSpecialInvoiceBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.adapter.InvoiceDetailAdapter;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;

import java.util.List;

/**
 * VatSpecialInvoice
 */
@NBSInstrumented
public class VatSpecialInvoiceFragment extends BaseLazyMvpFragment<FragmentVatSpecialInvoiceBinding, NoCountPresenter> implements IBaseView, View.OnClickListener {

    private InvoiceDetailAdapter invoiceDetailAdapter;
    /**
     * -1 means no invoice detail has been chosen, and saveInvoiceInfo refuses to save while it
     * stays -1.
     */
    private int detailIndex = -1;
    /**
     * Seeded from the shared model in initViews, then replaced whenever a grid entry is chosen.
     */
    private InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean currentInvoiceItemBean;
    /**
     * Taken from the "where" argument; 1 shows the apply section and any other value hides it.
     */
    private int where = 0;
    /**
     * Both history fields come from the HistoryInvoiceInfo argument. Without it they stay null,
     * which turns off the dropdown and the autofill.
     */
    private ArrayAdapter taxArrayAdapter;
    private List<InvoiceHistoryInfo> taxHistoryInvoiceList;

    public VatSpecialInvoiceFragment() {
    }

    public static VatSpecialInvoiceFragment newInstance(Bundle bundle) {
        VatSpecialInvoiceFragment fragment = new VatSpecialInvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        return new NoCountPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            where = bundle.getInt("where", 0);
            HistoryInvoiceInfo historyInvoiceInfo = bundle.getParcelable("historyInvoiceInfo");
            if (historyInvoiceInfo != null) {
                taxArrayAdapter = historyInvoiceInfo.getTaxArrayAdapter();
                taxHistoryInvoiceList = historyInvoiceInfo.getTaxHistoryInvoiceList();
            }
        }

        dataBinding.atInvoiceCompanyName.setThreshold(0);
        dataBinding.atInvoiceCompanyName.setDropDownVerticalOffset(dataBinding.atInvoiceCompanyName.getDropDownHeight());
        if (taxArrayAdapter != null) {
            dataBinding.atInvoiceCompanyName.setAdapter(taxArrayAdapter);
        }

        // The item id and name are copied so currentInvoiceItemBean is never null. detailIndex
        // still starts at -1, so a save still needs a grid selection or the single-entry
        // auto-pick.
        InvoiceChoiceModel invoiceChoiceModel = OrderInitParams.getInstance().getInvoiceModel();
        currentInvoiceItemBean = new InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean();
        currentInvoiceItemBean.setId(invoiceChoiceModel.getInvoiceitem());
        currentInvoiceItemBean.setName(invoiceChoiceModel.getInvoiceItenValue());

        // Each field is prefilled only when the saved type is already 4 and that field is
        // non-empty. A model saved under another type leaves the form blank.
        if (invoiceChoiceModel.getInvoicetype() == 4 && !TextUtils.isEmpty(invoiceChoiceModel.getInvoicetitle())) {
            dataBinding.atInvoiceCompanyName.setText(invoiceChoiceModel.getInvoicetitle());
            // Moves the cursor to the end of the prefilled company name.
            dataBinding.atInvoiceCompanyName.setSelection(dataBinding.atInvoiceCompanyName.getText().toString().length());
        }
        if (invoiceChoiceModel.getInvoicetype() == 4 && !TextUtils.isEmpty(invoiceChoiceModel.getInvoiceCompanyNum())) {
            dataBinding.atInvoiceCompanyCode.setText(invoiceChoiceModel.getInvoiceCompanyNum());
        }
        if (invoiceChoiceModel.getInvoicetype() == 4 && !TextUtils.isEmpty(invoiceChoiceModel.getInvoiceAddress())) {
            dataBinding.etInvoiceAddress.setText(invoiceChoiceModel.getInvoiceAddress());
        }
        if (invoiceChoiceModel.getInvoicetype() == 4 && !TextUtils.isEmpty(invoiceChoiceModel.getInvoiceTelephone())) {
            dataBinding.etInvoicePhone.setText(invoiceChoiceModel.getInvoiceTelephone());
        }
        if (invoiceChoiceModel.getInvoicetype() == 4 && !TextUtils.isEmpty(invoiceChoiceModel.getInvoiceBankName())) {
            dataBinding.etInvoiceBankName.setText(invoiceChoiceModel.getInvoiceBankName());
        }
        if (invoiceChoiceModel.getInvoicetype() == 4 && !TextUtils.isEmpty(invoiceChoiceModel.getInvoiceBankAccount())) {
            dataBinding.etInvoiceBankAccount.setText(invoiceChoiceModel.getInvoiceBankAccount());
        }
        if (where == 1) {
            dataBinding.llInvoiceApply.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llInvoiceApply.setVisibility(View.GONE);
        }

    }

    @Override
    public void initEvents() {
        dataBinding.atInvoiceCompanyName.setOnTouchListener((v, event) -> {
            // The dropdown is opened by hand only when the field is empty and history exists.
            // Returning false lets the view's normal touch handling, such as focus and cursor
            // placement, carry on.
            if (!StringUtil.isNotNull(dataBinding.atInvoiceCompanyName.getText().toString())) {
                if (taxArrayAdapter != null) {
                    dataBinding.atInvoiceCompanyName.showDropDown();
                }
            }
            return false;
        });
        dataBinding.atInvoiceCompanyName.setOnItemClickListener((parent, view, position, id) -> {
            if (taxHistoryInvoiceList != null) {
                // The dropdown may be filtered by the typed text, so the entry is found by its text.
                InvoiceHistoryInfo historyInvoiceInfo = taxHistoryInvoiceList.get(position);
                for (InvoiceHistoryInfo info : taxHistoryInvoiceList) {
                    if (TextUtils.equals(info.getInvoiceInfo(), String.valueOf(parent.getItemAtPosition(position)))) {
                        historyInvoiceInfo = info;
                        break;
                    }
                }
                // Copies the chosen history entry into the other five fields and leaves the
                // company name as picked.
                dataBinding.atInvoiceCompanyCode.setText(historyInvoiceInfo.getTaxpayerNum());
                dataBinding.etInvoiceAddress.setText(historyInvoiceInfo.getAddress());
                dataBinding.etInvoicePhone.setText(historyInvoiceInfo.getTelephone());
                dataBinding.etInvoiceBankName.setText(historyInvoiceInfo.getBankName());
                dataBinding.etInvoiceBankAccount.setText(historyInvoiceInfo.getBankAccount());
            }
        });
        dataBinding.atInvoiceCompanyName.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // This only warns and does not truncate. It fires on every change while the length
                // is 100 or more, so typing the 101st character warns again.
                if (s.length() >= 100) {
                    SnackBarUtil.showSnackBar(VatSpecialInvoiceFragment.this, "单位字数过长");
                }
            }
        });
        dataBinding.etInvoiceAddress.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The address warning follows the same rule, with a threshold of 120 characters.
                if (s.length() >= 120) {
                    SnackBarUtil.showSnackBar(VatSpecialInvoiceFragment.this, "注册地址过长");
                }

            }
        });
        dataBinding.etInvoiceBankName.addTextChangedListener(new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() >= 100) {
                    SnackBarUtil.showSnackBar(VatSpecialInvoiceFragment.this, "开户银行过长");
                }

            }
        });
        dataBinding.ivInvoiceCompanyCodeHelp.setOnClickListener(this);
        dataBinding.gvInvoiceDetailList.setOnItemClickListener((parent, view, position, id) -> {
            // Index and item are updated together so saveInvoiceInfo stores a matching id, name
            // and index. setCheckIndex drives the grid's highlight.
            detailIndex = position;
            currentInvoiceItemBean = invoiceDetailAdapter.getItem(position);
            //选择发票明细
            invoiceDetailAdapter.setCheckIndex(position);
            invoiceDetailAdapter.notifyDataSetChanged();
        });
        // loadData does nothing here; the detail list comes through writeBusUpdate.
        loadData();
    }

    private void showInvoiceDetailList(InvoiceDetailAdapter invoiceDetailAdapter) {
        this.invoiceDetailAdapter = invoiceDetailAdapter;
        // With exactly one detail entry, it is chosen automatically as index 0. Bus event 16392 is
        // also sent to this fragment's own readBusUpdate with a null payload.
        if (invoiceDetailAdapter.getList().size() == 1) {
            readBusUpdate(16392, null);
            detailIndex = 0;
            currentInvoiceItemBean = this.invoiceDetailAdapter.getItem(0);
        }
        dataBinding.gvInvoiceDetailList.setAdapter(this.invoiceDetailAdapter);
        // Event 16391 is posted once the adapter is attached, whatever the list size.
        BusUtils.putBus(16391);
    }

    /**
     * An empty or null number prompts for input. Otherwise only the length is checked: 15, 18 or
     * 20 characters pass, so 17 fails, and the characters themselves are not checked.
     */
    private boolean checkCompanyNum(String num) {
        if (!StringUtil.isNotNull(num)) {
            SnackBarUtil.showSnackBar(this, "请填写纳税人识别号");
            return false;
        }
        if (num.length() == 15 || num.length() == 18 || num.length() == 20) {
            return true;
        } else {
            SnackBarUtil.showSnackBar(this, "纳税人识别号位数有误");
            return false;
        }
    }

    /**
     * The checks run in order: name, taxpayer number, address, phone, bank name, bank account,
     * then detail selection. The first failure shows its own message and returns false, leaving
     * the shared model untouched.
     */
    public boolean saveInvoiceInfo() {
        if (TextUtils.isEmpty(dataBinding.atInvoiceCompanyName.getText().toString())) {
            SnackBarUtil.showSnackBar(this, "请填写单位");
            return false;
        }
        if (!checkCompanyNum(dataBinding.atInvoiceCompanyCode.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(dataBinding.etInvoiceAddress.getText().toString())) {
            SnackBarUtil.showSnackBar(this, "请填写注册地址");
            return false;
        }
        if (TextUtils.isEmpty(dataBinding.etInvoicePhone.getText().toString())) {
            SnackBarUtil.showSnackBar(this, "请填写注册电话");
            return false;
        }
        if (TextUtils.isEmpty(dataBinding.etInvoiceBankName.getText().toString())) {
            SnackBarUtil.showSnackBar(this, "请填写开户银行");
            return false;
        }
        if (TextUtils.isEmpty(dataBinding.etInvoiceBankAccount.getText().toString())) {
            SnackBarUtil.showSnackBar(this, "请填写银行账户");
            return false;
        }
        // The account must have at least 8 characters, so a 7-digit account is rejected after
        // passing the empty check.
        if (dataBinding.etInvoiceBankAccount.getText().toString().length() < 8) {
            SnackBarUtil.showSnackBar(this, "银行账户格式有误");
            return false;
        }
        // The model is fetched before the detail check, but nothing is written to it until that
        // check passes.
        InvoiceChoiceModel invoiceChoiceModel = OrderInitParams.getInstance().getInvoiceModel();
        if (detailIndex == -1) {
            SnackBarUtil.showSnackBar(this, "请选择发票明细");
            return false;
        }
        // Saving sets type 4, which is the type initViews checks before it prefills the form the
        // next time.
        invoiceChoiceModel.setInvoicetype(4);
        invoiceChoiceModel.setInvoiceTypeName("增值税发票");
        invoiceChoiceModel.setInvoiceitem(currentInvoiceItemBean.getId());
        invoiceChoiceModel.setInvoiceItenValue(currentInvoiceItemBean.getName());
        invoiceChoiceModel.setDetailIndex(detailIndex);
        invoiceChoiceModel.setInvoicetitle(dataBinding.atInvoiceCompanyName.getText().toString());
        invoiceChoiceModel.setInvoiceCompanyNum(dataBinding.atInvoiceCompanyCode.getText().toString());
        invoiceChoiceModel.setInvoiceAddress(dataBinding.etInvoiceAddress.getText().toString());
        invoiceChoiceModel.setInvoiceTelephone(dataBinding.etInvoicePhone.getText().toString());
        invoiceChoiceModel.setInvoiceBankName(dataBinding.etInvoiceBankName.getText().toString());
        invoiceChoiceModel.setInvoiceBankAccount(dataBinding.etInvoiceBankAccount.getText().toString());
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the taxpayer-number help icon registers this fragment as its click listener.
        switch (v.getId()) {
            case R.id.iv_invoice_company_code_help:
                // Opens the invoice help page through the web route, with the help string as its
                // title.
                WebLaunchRoute.with(context).title(getString(R.string.order_prompt_invoice_help))
                        .visitUrl(ZpLuxuryApi.API_HOST_INVOICE_HELP).isActivity(false).launch();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_vat_special_invoice;
    }

    @Override
    public CharSequence getCurrentTitle(Resources resources) {
        // The title and the tag are the same fixed string.
        return "增值税专用发票";
    }

    @Override
    public String getSelfTag() {
        return "增值税专用发票";
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        // The base handling runs first. Only event 8231 carrying an InvoiceDetailAdapter is used,
        // and other payloads for that event are ignored.
        super.writeBusUpdate(eventBean);
        if (eventBean.getEvent() == 8231) {
            if (eventBean.getObject() != null && eventBean.getObject() instanceof InvoiceDetailAdapter) {
                showInvoiceDetailList((InvoiceDetailAdapter) eventBean.getObject());
            }
        }
    }
}
