/*
 * Shows and checks the form for a plain invoice, which has a personal or company title, a taxpayer
 * number, an optional e-mail for an electronic invoice and a chosen invoice detail item. initViews
 * reads the fragment arguments and refills the form from the invoice model held by the
 * OrderInitParams singleton. initEvents wires the tab, history drop-down and detail grid
 * listeners. The detail list adapter comes later through bus event 8231, and a host calls
 * saveInvoiceInfo, which validates the form and writes the result back into that same shared
 * model.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.utils.RegexUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.NoCountPresenter;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.inter.IBaseView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.HistoryInvoiceInfo;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;
import com.jalrirex.luxurystore.beans.InvoiceHistoryInfo;
import com.jalrirex.luxurystore.databinding.FragmentPlainInvoiceBinding;
import com.jalrirex.luxurystore.main.base.BaseLazyMvpFragment;
import com.jalrirex.luxurystore.main.order.adapter.InvoiceDetailAdapter;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

/**
 * invoiceTitleType, detailIndex and currentInvoiceItemBean hold the user's current choice between
 * callbacks; saveInvoiceInfo reads all three and refuses to save while detailIndex is still -1.
 */
@NBSInstrumented
public class PlainInvoiceFragment extends BaseLazyMvpFragment<FragmentPlainInvoiceBinding, NoCountPresenter> implements IBaseView, View.OnClickListener {
    /**
     * 个人类型
     */
    private final static int TYPE_PERSONAL = 1;
    /**
     * 公司类型
     */
    private final static int TYPE_COMPANY = 2;
    /**
     * 当前选择的发票抬头类型
     */
    private int invoiceTitleType = TYPE_COMPANY;
    /**
     * 当前选择发票明细的Index
     */
    private int detailIndex = -1;
    /**
     * 当前选择发票项
     */
    private InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean currentInvoiceItemBean;
    /**
     * 来自页面
     */
    private int where;
    /**
     * 最近输入的发票抬头
     */
    private HistoryInvoiceInfo historyInvoiceInfo;
    /**
     * 最近输入公司类型的发票抬头
     */
    private List<InvoiceHistoryInfo> companyHistoryInvoiceList;
    /**
     * 最近输入个人类型的发票抬头
     */
    private List<InvoiceHistoryInfo> personalHistoryInvoiceList;
    /**
     * 最近输入公司类型的发票抬头的适配器
     */
    private ArrayAdapter companyArrayAdapter;
    /**
     * 最近输入个人类型的发票抬头的适配器
     */
    private ArrayAdapter personalArrayAdapter;
    /**
     * 发票明细的适配器
     */
    private InvoiceDetailAdapter invoiceDetailAdapter;
    /**
     * 是否可以显示电子发票
     */
    private boolean canShowElecInvoice;

    /**
     * 初始化页面
     *
     * @return 页面实例
     */
    public static PlainInvoiceFragment newInstance(Bundle args) {
        // The caller's Bundle supplies the keys read in initViews: "where", "canShowElecInvoice"
        // and "historyInvoiceInfo".
        PlainInvoiceFragment fragment = new PlainInvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected NoCountPresenter initPresenter() {
        // The presenter is built from the same arguments Bundle the fragment reads in initViews.
        return new NoCountPresenter(context, this, getArguments());
    }

    @Override
    protected void initViews() {
        // With no arguments, where stays 0, electronic invoices stay hidden and both history lists
        // and adapters stay null, so the history drop-downs never open.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            where = mBundle.getInt("where", 0);
            canShowElecInvoice = mBundle.getBoolean("canShowElecInvoice", false);
            // The history object hands over ready-built adapters as well as their backing lists,
            // and the item click handlers rely on the two matching.
            historyInvoiceInfo = mBundle.getParcelable("historyInvoiceInfo");
            if (historyInvoiceInfo != null) {
                personalHistoryInvoiceList = historyInvoiceInfo.getPersonalHistoryInvoiceList();
                personalArrayAdapter = historyInvoiceInfo.getPersonalArrayAdapter();
                companyHistoryInvoiceList = historyInvoiceInfo.getCompanyHistoryInvoiceList();
                companyArrayAdapter = historyInvoiceInfo.getCompanyArrayAdapter();
            }
        }
        // Each required-field label is passed to ViewUtil.setEndWithX along with the red colour
        // resource.
        ViewUtil.setEndWithX(context, "抬头类型", dataBinding.tvPlainInvoiceTitle, ContextCompat.getColor(context, R.color.red_d21034));
        ViewUtil.setEndWithX(context, "发票抬头", dataBinding.tvPlainInvoiceTitleTips1, ContextCompat.getColor(context, R.color.red_d21034));
        ViewUtil.setEndWithX(context, "发票抬头", dataBinding.tvPlainInvoiceTitleTips2, ContextCompat.getColor(context, R.color.red_d21034));
        ViewUtil.setEndWithX(context, "纳税人识别号", dataBinding.tvPlainInvoiceNumberTips, ContextCompat.getColor(context, R.color.red_d21034));

        // An empty field gets its history drop-down from the touch listeners in initEvents, which
        // call showDropDown directly.
        dataBinding.atInvoicePersonalName.setThreshold(0);
        dataBinding.atInvoicePersonalName.setDropDownVerticalOffset(dataBinding.atInvoicePersonalName.getDropDownHeight());
        dataBinding.atInvoicePersonalName.setAdapter(personalArrayAdapter);
        dataBinding.atInvoiceCompanyName.setThreshold(0);
        dataBinding.atInvoiceCompanyName.setDropDownVerticalOffset(dataBinding.atInvoiceCompanyName.getDropDownHeight());
        dataBinding.atInvoiceCompanyName.setAdapter(companyArrayAdapter);

        // The shared model keeps the last saved choice, so reopening this page refills the form.
        // Type 1 is personal, 2 is company and 5 is electronic.
        InvoiceChoiceModel invoiceModel = OrderInitParams.getInstance().getInvoiceModel();
        if (invoiceModel != null) {
            switch (invoiceModel.getInvoicetype()) {
                case 1:
                    invoiceTitleType = TYPE_PERSONAL;
                    if (!TextUtils.isEmpty(invoiceModel.getInvoicetitle())) {
                        dataBinding.atInvoicePersonalName.setText(invoiceModel.getInvoicetitle());
                        // Puts the cursor at the end of the restored title.
                        dataBinding.atInvoicePersonalName.setSelection(dataBinding.atInvoicePersonalName.getText().toString().length());
                    }
                    break;
                case 2:
                    invoiceTitleType = TYPE_COMPANY;
                    if (!TextUtils.isEmpty(invoiceModel.getInvoicetitle())) {
                        dataBinding.atInvoiceCompanyName.setText(invoiceModel.getInvoicetitle());
                        dataBinding.atInvoiceCompanyName.setSelection(dataBinding.atInvoiceCompanyName.getText().toString().length());
                    }
                    if (!TextUtils.isEmpty(invoiceModel.getInvoiceCompanyNum())) {
                        dataBinding.atInvoiceCompanyCode.setText(invoiceModel.getInvoiceCompanyNum());
                    }
                    break;
                // An electronic invoice does not store which tab was used, so the tab is inferred.
                // A title plus a taxpayer number means company, and a title alone means personal.
                // With no title, the default company tab stays selected.
                case 5:
                    if (!TextUtils.isEmpty(invoiceModel.getInvoicetitle()) && !TextUtils.isEmpty(invoiceModel.getInvoiceCompanyNum())) {
                        invoiceTitleType = TYPE_COMPANY;
                        dataBinding.atInvoiceCompanyName.setText(invoiceModel.getInvoicetitle());
                        dataBinding.atInvoiceCompanyName.setSelection(dataBinding.atInvoiceCompanyName.getText().toString().length());
                        dataBinding.atInvoiceCompanyCode.setText(invoiceModel.getInvoiceCompanyNum());
                        dataBinding.etInvoiceEmail.setText(invoiceModel.getInvoiceEmail());
                    } else if (!TextUtils.isEmpty(invoiceModel.getInvoicetitle()) && TextUtils.isEmpty(invoiceModel.getInvoiceCompanyNum())) {
                        invoiceTitleType = TYPE_PERSONAL;
                        dataBinding.atInvoicePersonalName.setText(invoiceModel.getInvoicetitle());
                        dataBinding.atInvoicePersonalName.setSelection(dataBinding.atInvoicePersonalName.getText().toString().length());
                        dataBinding.etInvoiceEmail.setText(invoiceModel.getInvoiceEmail());
                    }
                    break;
                default:
                    break;

            }
            // Only the item id and name are restored. detailIndex stays -1, so saving still needs
            // a grid tap or the single-item auto-select in showInvoiceDetailList.
            currentInvoiceItemBean = new InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean();
            currentInvoiceItemBean.setId(invoiceModel.getInvoiceitem());
            currentInvoiceItemBean.setName(invoiceModel.getInvoiceItenValue());
        }

        // Runs after the switch so the tab matches the restored type.
        changeinvoiceTitleType(invoiceTitleType);
        if (canShowElecInvoice) {
            dataBinding.llInvoiceElectronic.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llInvoiceElectronic.setVisibility(View.GONE);
        }
        // viewInvoiceApply is shown only when the caller passed where == 1.
        if (where == 1) {
            dataBinding.viewInvoiceApply.setVisibility(View.VISIBLE);
        } else {
            dataBinding.viewInvoiceApply.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        dataBinding.llInvoicePersonal.setOnClickListener(this);
        // Returning false lets the field still take focus and place the cursor. The drop-down is
        // forced open only while the field is empty and an adapter exists.
        dataBinding.atInvoicePersonalName.setOnTouchListener((v, event) -> {
            if (!StringUtil.isNotNull(dataBinding.atInvoicePersonalName.getText().toString()) && personalArrayAdapter != null) {//没有说明没有输入，需要展示历史记录
                dataBinding.atInvoicePersonalName.showDropDown();
            }
            return false;
        });
        // Drop-down filtering can shift positions, so historyIndex maps the tapped text back to
        // its history entry. Only the e-mail is filled here, and only when electronic invoices are
        // shown.
        dataBinding.atInvoicePersonalName.setOnItemClickListener((parent, view, position, id) -> {//点击历史记录填充其他数据
            if (personalHistoryInvoiceList != null) {
                if (canShowElecInvoice) {
                    dataBinding.etInvoiceEmail.setText(personalHistoryInvoiceList.get(historyIndex(personalHistoryInvoiceList, parent.getItemAtPosition(position), position)).getInvoiceEmail());
                }
            }
        });
        dataBinding.atInvoicePersonalName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns on every edit that leaves 100 or more characters but does not stop the
                // input.
                if (s.length() >= 100) {
                    SnackBarUtil.showSnackBar(PlainInvoiceFragment.this, "单位字数过长");
                }
            }
        });
        dataBinding.llInvoiceCompany.setOnClickListener(this);
        dataBinding.atInvoiceCompanyName.setOnTouchListener((v, event) -> {
            if (!StringUtil.isNotNull(dataBinding.atInvoiceCompanyName.getText().toString()) && companyArrayAdapter != null) {
                dataBinding.atInvoiceCompanyName.showDropDown();
            }
            return false;
        });
        // Picking a company entry always fills the taxpayer number from that entry, and fills the
        // e-mail only when electronic invoices are shown.
        dataBinding.atInvoiceCompanyName.setOnItemClickListener((parent, view, position, id) -> {//点击历史记录填充其他数据
            if (companyHistoryInvoiceList != null) {
                int index = historyIndex(companyHistoryInvoiceList, parent.getItemAtPosition(position), position);
                dataBinding.atInvoiceCompanyCode.setText(companyHistoryInvoiceList.get(index).getTaxpayerNum());
                if (canShowElecInvoice) {
                    dataBinding.etInvoiceEmail.setText(companyHistoryInvoiceList.get(index).getInvoiceEmail());
                }
            }
        });
        dataBinding.atInvoiceCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 100) {
                    SnackBarUtil.showSnackBar(PlainInvoiceFragment.this, "单位字数过长");
                }
            }
        });
        dataBinding.ivInvoiceCompanyCodeHelp.setOnClickListener(this);
        // Taps on the detail grid set detailIndex and the chosen item, then redraw the grid with
        // the new check mark. This assumes showInvoiceDetailList has already set
        // invoiceDetailAdapter.
        dataBinding.gvInvoiceDetailList.setOnItemClickListener((parent, view, position, id) -> {//选择发票明细内容
            detailIndex = position;
            currentInvoiceItemBean = invoiceDetailAdapter.getItem(detailIndex);
            invoiceDetailAdapter.setCheckIndex(detailIndex);
            invoiceDetailAdapter.notifyDataSetChanged();
        });
        // loadData has an empty body in this class.
        loadData();
    }

    /**
     * 改变发票抬头的显示
     *
     * @param invoiceTitleType 当前发票抬头类型  1.个人 2.公司
     */
    private void changeinvoiceTitleType(int invoiceTitleType) {
        // Both icons are cleared first so exactly one ends up selected. Any value other than
        // TYPE_PERSONAL shows the company section.
        dataBinding.ivInvoicePersonal.setSelected(false);
        dataBinding.ivInvoiceCompany.setSelected(false);
        if (invoiceTitleType == TYPE_PERSONAL) {
            dataBinding.ivInvoicePersonal.setSelected(true);
            dataBinding.llInvoicePersonalTitle.setVisibility(View.VISIBLE);
            dataBinding.llInvoiceCompanyTitle.setVisibility(View.GONE);
        } else {
            dataBinding.ivInvoiceCompany.setSelected(true);
            dataBinding.llInvoicePersonalTitle.setVisibility(View.GONE);
            dataBinding.llInvoiceCompanyTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示发票明细列表
     *
     * @param invoiceDetailAdapter 发票明细适配器实例
     */
    private void showInvoiceDetailList(InvoiceDetailAdapter invoiceDetailAdapter) {
        // Called from writeBusUpdate when event 8231 delivers the adapter. When the list has
        // exactly one entry, that entry is selected at index 0 so the user need not tap it, and
        // event 16392 is passed to readBusUpdate with no payload.
        this.invoiceDetailAdapter = invoiceDetailAdapter;
        if (invoiceDetailAdapter.getList().size() == 1) {
            readBusUpdate(16392, null);
            detailIndex = 0;
            currentInvoiceItemBean = invoiceDetailAdapter.getItem(0);
        }
        dataBinding.gvInvoiceDetailList.setAdapter(invoiceDetailAdapter);
    }

    /**
     * 找到下拉项在历史记录列表中的位置
     */
    private int historyIndex(List<InvoiceHistoryInfo> list, Object item, int position) {
        // Compares the tapped item's toString() with each entry's getInvoiceInfo(), and the first
        // match wins when entries repeat. A null item or no match falls back to the raw drop-down
        // position.
        for (int i = 0; i < list.size(); i++) {
            if (item != null && item.toString().equals(list.get(i).getInvoiceInfo())) {
                return i;
            }
        }
        return position;
    }

    /**
     * 校验统一社会信用代码的位数
     *
     * @param companyNum 统一社会信用代码
     * @return 是否
     */
    private boolean checkCompanyNum(String companyNum) {
        // An empty value asks the user to fill the field. Otherwise only the length is checked:
        // 15, 18 or 20 characters pass, so an 18-character code is accepted and a 16-character one
        // is rejected whatever its characters.
        if (!StringUtil.isNotNull(companyNum)) {
            SnackBarUtil.showSnackBar(this, "请填写纳税人识别号");
            return false;
        } else if (companyNum.length() != 15 && companyNum.length() != 18 && companyNum.length() != 20) {
            SnackBarUtil.showSnackBar(this, "纳税人识别号位数有误");
            return false;
        }
        return true;
    }

    /**
     * 效验数据并且保存发票信息
     *
     * @return 是否成功
     */
    public boolean saveInvoiceInfo() {
        // Checks run in order: detail item, title, taxpayer number for a company, then the e-mail
        // when electronic invoices are shown. Each failure shows one snackbar and returns false.
        // The model from the singleton is changed in place, so the caller gets no copy.
        InvoiceChoiceModel invoiceChoiceModel = OrderInitParams.getInstance().getInvoiceModel();
        if (detailIndex == -1) {//没选择发票明细
            SnackBarUtil.showSnackBar(this, "请选择发票明细");
            return false;
        }
        String invoiceTitleTypeName;
        if (invoiceTitleType == TYPE_COMPANY) {
            if (TextUtils.isEmpty(dataBinding.atInvoiceCompanyName.getText().toString())) {
                SnackBarUtil.showSnackBar(this, "请填写发票抬头");
                return false;
            }
            if (!checkCompanyNum(dataBinding.atInvoiceCompanyCode.getText().toString())) {
                return false;
            }
            invoiceTitleTypeName = "企业单位";
            invoiceChoiceModel.setInvoiceTypeName(invoiceTitleTypeName);
            invoiceChoiceModel.setInvoicetitle(dataBinding.atInvoiceCompanyName.getText().toString());
            invoiceChoiceModel.setInvoiceCompanyNum(dataBinding.atInvoiceCompanyCode.getText().toString());
        } else {
            if (TextUtils.isEmpty(dataBinding.atInvoicePersonalName.getText().toString())) {
                SnackBarUtil.showSnackBar(this, "请填写发票抬头");
                return false;
            }
            invoiceTitleTypeName = "个人/非企业单位";
            invoiceChoiceModel.setInvoiceTypeName(invoiceTitleTypeName);
            invoiceChoiceModel.setInvoicetitle(dataBinding.atInvoicePersonalName.getText().toString());
            // A personal title clears any taxpayer number left over from an earlier company save.
            invoiceChoiceModel.setInvoiceCompanyNum("");
        }
        // The e-mail format check uses the trimmed text, while the stored value is the text as
        // typed.
        if (canShowElecInvoice) {//显示电子发票
            if (TextUtils.isEmpty(dataBinding.etInvoiceEmail.getText().toString())) {
                SnackBarUtil.showSnackBar(this, "请填写电子发票接收邮箱");
                return false;
            }
            if (!RegexUtil.isEmail(dataBinding.etInvoiceEmail.getText().toString().trim())) {
                SnackBarUtil.showSnackBar(this, "填写的邮箱地址不正确请重新填写");
                return false;
            }
            // This overwrites both the type and the type name set above, so a saved electronic
            // invoice no longer records personal or company directly. initViews infers it again
            // from the title and taxpayer number.
            invoiceChoiceModel.setInvoicetype(5);//特殊处理 5为电子发票
            invoiceChoiceModel.setInvoiceTypeName("电子发票");
            invoiceChoiceModel.setInvoiceEmail(dataBinding.etInvoiceEmail.getText().toString());
        } else {
            // For a plain paper invoice, the stored type equals the tab constant, 1 or 2.
            invoiceChoiceModel.setInvoicetype(invoiceTitleType);
        }
        // detailIndex != -1 here means a grid tap or the single-item auto-select has set
        // currentInvoiceItemBean.
        invoiceChoiceModel.setInvoiceitem(currentInvoiceItemBean.getId());
        invoiceChoiceModel.setInvoiceItenValue(currentInvoiceItemBean.getName());
        invoiceChoiceModel.setDetailIndex(detailIndex);
        return true;
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls wrap the whole handler so every click is
        // recorded as one action.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.ll_invoice_personal://个人标签
                invoiceTitleType = TYPE_PERSONAL;
                changeinvoiceTitleType(invoiceTitleType);
                break;
            case R.id.ll_invoice_company://企业标签
                invoiceTitleType = TYPE_COMPANY;
                changeinvoiceTitleType(invoiceTitleType);
                break;
            case R.id.iv_invoice_company_code_help://纳税人识别号帮助
                // Opens the taxpayer-number help page through WebLaunchRoute with
                // isActivity(false).
                WebLaunchRoute.with(context).title(getString(R.string.order_prompt_invoice_help)).visitUrl(ZpLuxuryApi.API_HOST_INVOICE_HELP).isActivity(false).launch();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void writeBusUpdate(EventBean busBean) {
        // Lets the base class handle the event first. Only event 8231 with an InvoiceDetailAdapter
        // payload is handled here, and other payloads are ignored.
        super.writeBusUpdate(busBean);
        if (busBean.getEvent() == 8231) {
            if (busBean.getObject() != null && busBean.getObject() instanceof InvoiceDetailAdapter) {
                showInvoiceDetailList((InvoiceDetailAdapter) busBean.getObject());
            }
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_plain_invoice;
    }

    @Override
    public CharSequence getCurrentTitle(Resources res) {
        // The same fixed text is used for the page title and for getSelfTag.
        return "普通发票";
    }

    @Override
    public String getSelfTag() {
        return "普通发票";
    }

    @Override
    public void loadData() {

    }

}
