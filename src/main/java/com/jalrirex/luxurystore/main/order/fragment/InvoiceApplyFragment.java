/*
 * Shows a bottom-sheet dialog where the buyer picks an invoice type and fills in its details for
 * an order. Arguments supply saved invoice headers for each type, which initViews turns into
 * string adapters, and the type last saved in the shared OrderInitParams model picks the starting
 * tab. Each tab change runs changInvoiceType, which restyles the tabs and swaps in a child
 * fragment by tag through showFragment. On first use it also fetches the selectable invoice detail
 * items into one shared InvoiceDetailAdapter, which is handed out over the bus. Saving delegates
 * to the visible child's saveInvoiceInfo, or writes no-invoice values into the model itself, then
 * posts a bus event and closes the dialog; bus registration and request subscriptions last from
 * onViewCreated to onDestroyView.
 */
package com.jalrirex.luxurystore.main.order.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.InvoiceChoiceModel;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.HistoryInvoiceInfo;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;
import com.jalrirex.luxurystore.beans.InvoiceHistoryInfo;
import com.jalrirex.luxurystore.databinding.FragmentInvoiceApplyBinding;
import com.jalrirex.luxurystore.main.order.adapter.InvoiceDetailAdapter;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写发票信息的界面
 */
@NBSInstrumented
@SuppressWarnings("all")
public class InvoiceApplyFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    // 定义发票类型的选项卡索引。
    private static final int TYPE_PLAIN_INVOICE = 0;
    /**
     * Tab indices also index fragmentTags in showFragment and select the branch in
     * instantFragment; they are not the invoicetype codes stored in the order model, which
     * initViews maps onto them.
     */
    private static final int TYPE_ELECTRONIC_INVOICE = 1;
    private static final int TYPE_VAT_SPECIAL_INVOICE = 2;
    private static final int TYPE_NO_INVOICE = 3;
    private FragmentInvoiceApplyBinding fragmentInvoiceApplyBinding;//当前界面
    private CompositeDisposable compositeDisposable;//用于管理多个订阅的容器
    private BottomSheetBehavior bottomSheetBehavior;//底部弹出框行为对象
    /**
     * Each history list is read from the arguments and stays null when its key is absent.
     */
    private List<InvoiceHistoryInfo> invoicePersonaCom;//普通发票历史发票列表
    private List<InvoiceHistoryInfo> invoiceCompanyCom;//企业普通发票历史发票列表
    private List<InvoiceHistoryInfo> invoicePersonaElec;//电子发票历史发票列表
    private List<InvoiceHistoryInfo> invoiceCompanyElec;//企业电子发票历史发票列表
    private List<InvoiceHistoryInfo> invoiceTax;//增票特票历史发票列表
    /**
     * The string lists are created here, so they are never null; each holds one getInvoiceInfo
     * text per history entry, in the same order as its source list.
     */
    private List<String> invoicePersonaComString = new ArrayList<>();//普通发票个人抬头列表
    private List<String> invoiceCompanyComString = new ArrayList<>();//普通发票企业抬头列表
    private List<String> invoicePersonaElecString = new ArrayList<>();//电子发票个人抬头列表
    private List<String> invoiceCompanyElecString = new ArrayList<>();//电子发票企业抬头列表
    private List<String> invoiceTaxString = new ArrayList<>();//可选择的增票特票抬头列表

    /**
     * Each adapter stays null unless its matching string list has at least one entry, and
     * instantFragment passes that null on to the child.
     */
    private ArrayAdapter<String> invoicePersonaComAdapter;//普通发票个人抬头显示适配器
    private ArrayAdapter<String> invoiceCompanyComAdapter;//普通发票企业抬头显示适配器
    private ArrayAdapter<String> invoicePersonaElecAdapter;//电子发票个人抬头显示适配器
    private ArrayAdapter<String> invoiceCompanyElecAdapter;//电子发票企业抬头显示适配器
    private ArrayAdapter<String> invoiceTaxAdapter;//增票特票抬头显示适配器
    /**
     * One adapter holds the detail items for all three invoice tabs and is filled only by a
     * successful server call.
     */
    private InvoiceDetailAdapter invoiceDetailAdapter;//发票详情适配器
    /**
     * The child fragment manager, set in initViews before the first transaction.
     */
    private FragmentManager fragmentManager;//访问和操作Fragment的接口
    /**
     * Current tab index 0 to 3 after initViews; saveInvoiceInfo reads it to decide which child
     * saves.
     */
    private int invoiceType;
    /**
     * Null until the first showFragment call, which rebuilds it on every call.
     */
    private List<String> fragmentTags;//fragmentTag列表
    /**
     * Set only in the show listener, so it is null until the dialog has been shown; changeHeight
     * animates it.
     */
    private FrameLayout designBottomSheet;
    /**
     * Taken from the arguments and defaults to false; it picks which of the plain and electronic
     * tabs is visible and is passed to every created child.
     */
    private boolean canShowElecInvoice; // 是否可以显示电子发票


    public static InvoiceApplyFragment newInstance(Bundle args) {
        InvoiceApplyFragment fragment = new InvoiceApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the binding and sets SOFT_INPUT_ADJUST_NOTHING so the keyboard does not resize the
     * sheet. The sheet container only exists after the dialog is shown, so its background and peek
     * height are set in the show listener.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        fragmentInvoiceApplyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice_apply, container, false);
        if (getDialog().getWindow() != null){
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        // Runs after the dialog is shown, when the scroll view has been measured, so its height is
        // a real value for the peek height.
        getDialog().setOnShowListener(dialog -> {
            designBottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                designBottomSheet.setBackgroundResource(R.drawable.conner_bg_top10);
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(designBottomSheet);
                bottomSheetBehavior.setPeekHeight(fragmentInvoiceApplyBinding.nslInvoiceInfo.getHeight());
            }
            // This call uses the field set in onViewCreated, which is attached to the scroll view
            // rather than to the sheet container.
            bottomSheetBehavior.setPeekHeight(fragmentInvoiceApplyBinding.nslInvoiceInfo.getHeight());
            designBottomSheet.requestLayout();
        });
        View root = fragmentInvoiceApplyBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    /**
     * Registers for bus events, fixes the scroll area height and expands it, then builds the views
     * and wires the clicks.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);//订阅EventBus事件总线
        // Integer math multiplies before dividing, so a 2400 px screen gives 2400 * 3 / 4 = 1800
        // px for the scroll area.
        fragmentInvoiceApplyBinding.nslInvoiceInfo.getLayoutParams().height = ScreenUtil.getScreenSize(getContext())[1] * 3 / 4;
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentInvoiceApplyBinding.nslInvoiceInfo);
        // The expanded state shows the whole scroll area at once instead of resting at a peek
        // height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and disposing pending requests here keeps bus events and success callbacks
        // from touching the binding after the view is gone.
        EventBus.getDefault().unregister(this);//取消订阅
        dispose();
    }

    /**
     * Reads the arguments, builds an ArrayAdapter for each non-empty header list, maps the saved
     * invoicetype to a tab index and opens that tab.
     */
    private void initViews() {
        Bundle bundle = getArguments(); // 得到传递过来的参数
        if (bundle != null) { // 得到各种发票的历史抬头信息列表
            invoicePersonaCom = bundle.getParcelableArrayList("invoicePersonaCom");
            invoiceCompanyCom = bundle.getParcelableArrayList("invoiceCompanyCom");
            invoicePersonaElec = bundle.getParcelableArrayList("invoicePersonaElec");
            invoiceCompanyElec = bundle.getParcelableArrayList("invoiceCompanyElec");
            invoiceTax = bundle.getParcelableArrayList("invoiceTax");
            canShowElecInvoice = bundle.getBoolean("canShowElecInvoice", false);

        }
        // Each header list is reduced to its getInvoiceInfo texts. The list is cleared first so
        // that a rebuilt view does not duplicate entries in the same list object.
        if (invoicePersonaCom != null) {
            invoicePersonaComString.clear();
            for (InvoiceHistoryInfo invoiceHistoryInfo : invoicePersonaCom) {
                invoicePersonaComString.add(invoiceHistoryInfo.getInvoiceInfo());
            }
        }
        // Only a list with at least one entry gets an adapter.
        if (invoicePersonaComString != null && invoicePersonaComString.size() > 0) {
            invoicePersonaComAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_invoice_history, R.id.txt_invoice_history, invoicePersonaComString);
        }
        if (invoiceCompanyCom != null) {
            invoiceCompanyComString.clear();
            for (InvoiceHistoryInfo invoiceHistoryInfo : invoiceCompanyCom) {
                invoiceCompanyComString.add(invoiceHistoryInfo.getInvoiceInfo());
            }
        }
        if (invoiceCompanyComString != null && invoiceCompanyComString.size() > 0) {
            invoiceCompanyComAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_invoice_history, R.id.txt_invoice_history, invoiceCompanyComString);
        }
        if (invoicePersonaElec != null) {
            invoicePersonaElecString.clear();
            for (InvoiceHistoryInfo invoiceHistoryInfo : invoicePersonaElec) {
                invoicePersonaElecString.add(invoiceHistoryInfo.getInvoiceInfo());
            }
        }
        if (invoicePersonaElecString != null && invoicePersonaElecString.size() > 0) {
            invoicePersonaElecAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_invoice_history, R.id.txt_invoice_history, invoicePersonaElecString);
        }
        if (invoiceCompanyElec != null) {
            invoiceCompanyElecString.clear();
            for (InvoiceHistoryInfo invoiceHistoryInfo : invoiceCompanyElec) {
                invoiceCompanyElecString.add(invoiceHistoryInfo.getInvoiceInfo());
            }
        }
        if (invoiceCompanyElecString != null && invoiceCompanyElecString.size() > 0) {
            invoiceCompanyElecAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_invoice_history, R.id.txt_invoice_history, invoiceCompanyElecString);
        }
        if (invoiceTax != null) {
            invoiceTaxString.clear();
            for (InvoiceHistoryInfo invoiceHistoryInfo : invoiceTax) {
                invoiceTaxString.add(invoiceHistoryInfo.getInvoiceInfo());
            }
        }
        if (invoiceTaxString != null && invoiceTaxString.size() > 0) {
            invoiceTaxAdapter = new ArrayAdapter<>(requireContext(), R.layout.item_invoice_history, R.id.txt_invoice_history, invoiceTaxString);
        }
        fragmentInvoiceApplyBinding.layoutDialogTitle.tvDialogTitleTxt.setText("发票信息");
        fragmentInvoiceApplyBinding.layoutDialogTitle.dialogTitle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_bg_top10));
        // Without a saved model, invoiceType keeps its default 0, which the switch below sends to
        // the default branch and so to the no-invoice tab.
        if (OrderInitParams.getInstance().getInvoiceModel() != null) { // 得到上次填写过的发票类型
            invoiceType = OrderInitParams.getInstance().getInvoiceModel().getInvoicetype();
        }
        // Maps the stored invoicetype code to a tab index. Codes 1 and 2 go to plain, 4 to VAT
        // special and 5 to electronic; any other code, including the 3 that saveInvoiceInfo
        // writes, goes to no invoice. For example, a stored 5 becomes tab 1.
        switch (invoiceType) {
            case 1:
            case 2:
                invoiceType = TYPE_PLAIN_INVOICE; // 普通发票
                break;
            case 4:
                invoiceType = TYPE_VAT_SPECIAL_INVOICE; // 增票特票
                break;
            case 5:
                invoiceType = TYPE_ELECTRONIC_INVOICE; // 电子发票
                break;
            default:
                invoiceType = TYPE_NO_INVOICE; // 不开发票
        }
        // The adapter and the fragment manager must exist before changInvoiceType, which reads the
        // adapter's list and runs a transaction.
        invoiceDetailAdapter = new InvoiceDetailAdapter(getContext(), new ArrayList<>());
        fragmentManager = getChildFragmentManager();
        changInvoiceType(invoiceType); // 显示当前的发票类型
        // Restores the detail item checked last time. A value of -1 means none was saved, so the
        // adapter keeps its own default.
        int detailIndex = OrderInitParams.getInstance().getInvoiceModel() != null ? OrderInitParams.getInstance().getInvoiceModel().getDetailIndex() : -1;
        if (detailIndex != -1) {
            invoiceDetailAdapter.setCheckIndex(detailIndex);
        }

        // Exactly one of the plain and electronic tabs is visible, chosen by the argument flag.
        if (canShowElecInvoice) {
            fragmentInvoiceApplyBinding.tvPlainInvoice.setVisibility(View.GONE);
            fragmentInvoiceApplyBinding.tvElectronicInvoice.setVisibility(View.VISIBLE);
        } else {
            fragmentInvoiceApplyBinding.tvPlainInvoice.setVisibility(View.VISIBLE);
            fragmentInvoiceApplyBinding.tvElectronicInvoice.setVisibility(View.GONE);
        }
    }

    /**
     * All six clickable views route to onClick.
     */
    private void initEvents() {
        fragmentInvoiceApplyBinding.tvPlainInvoice.setOnClickListener(this);//普通发票
        fragmentInvoiceApplyBinding.tvElectronicInvoice.setOnClickListener(this);//电子发票
        fragmentInvoiceApplyBinding.tvVatSpecialInvoice.setOnClickListener(this);//增票特票
        fragmentInvoiceApplyBinding.tvNoInvoice.setOnClickListener(this);//不开发票
        fragmentInvoiceApplyBinding.tvInvoiceInfoSave.setOnClickListener(this);//开票信息保存按钮点击事件
        fragmentInvoiceApplyBinding.layoutDialogTitle.imgDialogTitleClose.setOnClickListener(this);//关闭按钮点击事件
    }

    /**
     * Resets all four tabs to the gray style, then highlights only the tab at index. It then shows
     * that tab's child fragment. For the three invoice tabs it either fetches the detail items or
     * hands out the already filled adapter again.
     */
    private void changInvoiceType(int index) {//切换不同的发票类型标签
        //每个标签的样式
        fragmentInvoiceApplyBinding.tvPlainInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7f7f7f));
        fragmentInvoiceApplyBinding.tvPlainInvoice.setBackgroundResource(R.drawable.conner_invoice_type_common);
        fragmentInvoiceApplyBinding.tvElectronicInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7f7f7f));
        fragmentInvoiceApplyBinding.tvElectronicInvoice.setBackgroundResource(R.drawable.conner_invoice_type_common);
        fragmentInvoiceApplyBinding.tvVatSpecialInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7f7f7f));
        fragmentInvoiceApplyBinding.tvVatSpecialInvoice.setBackgroundResource(R.drawable.conner_invoice_type_common);
        fragmentInvoiceApplyBinding.tvNoInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_7f7f7f));
        fragmentInvoiceApplyBinding.tvNoInvoice.setBackgroundResource(R.drawable.conner_invoice_type_common);
        switch (index) {//切换不同的发票类型标签
            case TYPE_PLAIN_INVOICE:
                fragmentInvoiceApplyBinding.tvPlainInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
                fragmentInvoiceApplyBinding.tvPlainInvoice.setBackgroundResource(R.drawable.conner_invoice_type_highlight);
                break;
            case TYPE_ELECTRONIC_INVOICE:
                fragmentInvoiceApplyBinding.tvElectronicInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
                fragmentInvoiceApplyBinding.tvElectronicInvoice.setBackgroundResource(R.drawable.conner_invoice_type_highlight);
                break;
            case TYPE_VAT_SPECIAL_INVOICE:
                fragmentInvoiceApplyBinding.tvVatSpecialInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
                fragmentInvoiceApplyBinding.tvVatSpecialInvoice.setBackgroundResource(R.drawable.conner_invoice_type_highlight);
                break;
            case TYPE_NO_INVOICE:
                fragmentInvoiceApplyBinding.tvNoInvoice.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_d21034));
                fragmentInvoiceApplyBinding.tvNoInvoice.setBackgroundResource(R.drawable.conner_invoice_type_highlight);
                break;
        }
        showFragment(index);
        if (index == TYPE_PLAIN_INVOICE || index == TYPE_VAT_SPECIAL_INVOICE || index == TYPE_ELECTRONIC_INVOICE) {//不同的标签是否展示发票信息
            // A tab switch made while a request is still pending sees an empty list and starts
            // another request.
            if (invoiceDetailAdapter.getList().size() < 1) {
                getOrderExtensionInfo(); // 获取发票信息
            } else {
                showInvoiceDetailList(index);
            }
        }
    }

    /**
     * Posts the shared adapter as bus event 8231 for whichever child shows the detail list. The
     * post is skipped for the no-invoice tab, which matters when a fetch finishes after the user
     * has moved to that tab.
     */
    private void showInvoiceDetailList(int index) {
        if (index != TYPE_NO_INVOICE) {
            BusUtils.putBus(8231, invoiceDetailAdapter);
        }
    }

    /**
     * 展示不同的发票类型界面
     */
    public void showFragment(int index) {
        // Tag i belongs to tab i. saveInvoiceInfo depends on this list existing, and the first
        // changInvoiceType call in initViews ensures that it does.
        fragmentTags = new ArrayList<>(Arrays.asList("PlainInvoiceFragment", "ElectronicFragment", "VatSpecialInvoiceFragment", "NoInvoiceFragment"));
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        //检查是否已经有对应的 Fragment
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags.get(index));
        if (fragment == null) {
            fragment = instantFragment(index);//如果没有，则创建新的 Fragment 实例
        }
        //隐藏所有其他的 Fragment
        for (int i = 0; i < fragmentTags.size(); i++) {
            // Hiding instead of removing keeps the state of every visited child.
            Fragment removeFragment = fragmentManager.findFragmentByTag(fragmentTags.get(i));
            if (removeFragment != null && removeFragment.isAdded()) {
                mTransaction.hide(removeFragment);
            }
        }
        //显示或添加当前 Fragment
        if (fragment.isAdded()) {
            mTransaction.show(fragment);
        } else {
            mTransaction.add(R.id.fragment_container, fragment, fragmentTags.get(index));
        }

        // Allowing state loss means a switch made after the host has saved its state does not
        // throw.
        mTransaction.commitAllowingStateLoss();//提交事务
        // Running the transaction now makes the new child findable by tag at once, which
        // saveInvoiceInfo relies on.
        fragmentManager.executePendingTransactions();//立即执行所有待处理的事务
    }


    /**
     * Every invoice child gets canShowElecInvoice. The plain and electronic tabs both use
     * PlainInvoiceFragment and differ only in the header lists and adapters placed in
     * HistoryInvoiceInfo. The no-invoice tab gets a bare Fragment without the bundle.
     */
    private Fragment instantFragment(int index) {//创建一个 Fragment 实例
        HistoryInvoiceInfo historyInvoiceInfo = new HistoryInvoiceInfo();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canShowElecInvoice", canShowElecInvoice);
        switch (index) {
            case TYPE_PLAIN_INVOICE://创建一个与普通发票Fragment 实例相关的 Bundle。
                historyInvoiceInfo.setPersonalHistoryInvoiceList(invoicePersonaCom);
                historyInvoiceInfo.setPersonalArrayAdapter(invoicePersonaComAdapter);
                historyInvoiceInfo.setCompanyHistoryInvoiceList(invoiceCompanyCom);
                historyInvoiceInfo.setCompanyArrayAdapter(invoiceCompanyComAdapter);
                bundle.putParcelable("historyInvoiceInfo", historyInvoiceInfo);
                return PlainInvoiceFragment.newInstance(bundle);
            case TYPE_ELECTRONIC_INVOICE://创建一个与电子发票Fragment 实例相关的 Bundle。
                historyInvoiceInfo.setPersonalHistoryInvoiceList(invoicePersonaElec);
                historyInvoiceInfo.setPersonalArrayAdapter(invoicePersonaElecAdapter);
                historyInvoiceInfo.setCompanyHistoryInvoiceList(invoiceCompanyElec);
                historyInvoiceInfo.setCompanyArrayAdapter(invoiceCompanyElecAdapter);
                bundle.putParcelable("historyInvoiceInfo", historyInvoiceInfo);
                return PlainInvoiceFragment.newInstance(bundle);
            case TYPE_VAT_SPECIAL_INVOICE://创建一个与增票特票Fragment 实例相关的 Bundle。
                historyInvoiceInfo.setTaxHistoryInvoiceList(invoiceTax);
                historyInvoiceInfo.setTaxArrayAdapter(invoiceTaxAdapter);
                bundle.putParcelable("historyInvoiceInfo", historyInvoiceInfo);
                return VatSpecialInvoiceFragment.newInstance(bundle);
            case TYPE_NO_INVOICE://创建不开发票的 Fragment 实例。
                return new Fragment();
        }
        // Reached only for an index outside 0 to 3.
        return new Fragment();
    }

    /**
     * 获取订单可选的发票明细
     */
    public void getOrderExtensionInfo() {
        // Shows the spinner, then requests the order's selectable invoice details. The returned
        // disposable goes into the composite so that onDestroyView can cancel it, and both
        // callbacks hide the spinner first.
        showProgressBar();
        addDisposable(AppRetrofitManager.getInstance().getOrderExtensionInfo(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object dataBean) {
                hideProgressBar();
                // The listener's result is cast to InvoiceDetailJson before handling.
                handleGetOrderExtensionInfoSuccess((InvoiceDetailJson) dataBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                hideProgressBar();
                // On error the shared adapter stays empty, so the next switch to an invoice tab
                // requests again.
                SnackBarUtil.showSnackBar(InvoiceApplyFragment.this, errorMsg);
            }
        }));
    }

    /**
     * For the three invoice tabs, the visible child's saveInvoiceInfo decides success, and
     * requireNonNull throws if no child with that tag has been added. The dialog closes and bus
     * event 8195 is posted only when flag ends up true.
     */
    private void saveInvoiceInfo() {//保存发票信息
        boolean flag = false;
        InvoiceChoiceModel invoiceChoiceModel = OrderInitParams.getInstance().getInvoiceModel();
        switch (invoiceType) {
            case TYPE_PLAIN_INVOICE://当前类型为普通发票保存界面信息
                flag = ((PlainInvoiceFragment) Objects.requireNonNull(fragmentManager.findFragmentByTag(fragmentTags.get(0)))).saveInvoiceInfo();
                break;
            case TYPE_ELECTRONIC_INVOICE://当前类型为电子发票保存界面信息
                flag = ((PlainInvoiceFragment) Objects.requireNonNull(fragmentManager.findFragmentByTag(fragmentTags.get(1)))).saveInvoiceInfo();
                break;
            case TYPE_VAT_SPECIAL_INVOICE://当前类型为增票特票保存界面信息
                flag = ((VatSpecialInvoiceFragment) Objects.requireNonNull(fragmentManager.findFragmentByTag(fragmentTags.get(2)))).saveInvoiceInfo();
                break;
            case TYPE_NO_INVOICE://当前类型为不开票，更新发票选择信息
                // Writes the no-invoice values straight into the shared model: type 3, item -1 and
                // detail index -1, with empty texts. The next time initViews runs, type 3 maps
                // back to the no-invoice tab.
                invoiceChoiceModel.setInvoicetype(3);
                invoiceChoiceModel.setInvoiceTypeName("不开发票");
                invoiceChoiceModel.setInvoiceitem(-1);
                invoiceChoiceModel.setInvoiceItenValue("");
                invoiceChoiceModel.setDetailIndex(-1);
                invoiceChoiceModel.setInvoicetitle("");
                invoiceChoiceModel.setInvoiceCompanyNum("");
                flag = true;
                break;
        }
        if (flag) {//判断是否成功保存发票信息
            BusUtils.putBus(8195);
            getDialog().dismiss();
        }
    }

    public void showProgressBar() {
        // The spinner overlay belongs to this fragment's own layout, so it only covers the sheet.
        fragmentInvoiceApplyBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        fragmentInvoiceApplyBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    /**
     * A missing or empty item list returns early and leaves the adapter empty, so the next tab
     * switch fetches again. Otherwise the adapter is filled and refreshed, then handed out for the
     * tab selected at this moment, which may differ from the tab that started the request.
     */
    public void handleGetOrderExtensionInfoSuccess(InvoiceDetailJson beanInfo) {//处理来自服务器的订单开发票信息
        List<InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean> invoiceItemBeanList = beanInfo.getOrderExtensionInfo().getInvoiceItem();
        if (invoiceItemBeanList == null || invoiceItemBeanList.size() < 1) {
            return;
        }
        invoiceDetailAdapter.setList(invoiceItemBeanList);
        invoiceDetailAdapter.notifyDataSetChanged();
        showInvoiceDetailList(invoiceType);
    }

    /**
     * A tab click stores the new index in invoiceType before restyling, because saveInvoiceInfo
     * later reads that field.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {//根据不同的标签进行对应样式更改和保存
            case R.id.tv_plain_invoice:
                invoiceType = TYPE_PLAIN_INVOICE;
                changInvoiceType(invoiceType);
                break;
            case R.id.tv_electronic_invoice:
                invoiceType = TYPE_ELECTRONIC_INVOICE;
                changInvoiceType(invoiceType);
                break;
            case R.id.tv_vat_special_invoice:
                invoiceType = TYPE_VAT_SPECIAL_INVOICE;
                changInvoiceType(invoiceType);
                break;
            case R.id.tv_no_invoice:
                invoiceType = TYPE_NO_INVOICE;
                changInvoiceType(invoiceType);
                break;
            case R.id.tv_invoice_info_save:
                saveInvoiceInfo();//保存发票信息按钮
                break;
            case R.id.img_dialog_title_close:
                getDialog().dismiss();//关闭按钮
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 滚动至顶部
     */
    public void scrollToTop() {
        // Called for bus event 16391.
        fragmentInvoiceApplyBinding.nslInvoiceInfo.scrollTo(0, 0);
    }

    /**
     * 改变container的父容器高度
     *
     * @param showStyle 显示方式
     */
    public void changeHeight(int showStyle) {
        // Returns early when the fragment is detached, since the screen metrics need a context.
        if (getContext() == null) {
            return;
        }

        int screenHeight = ScreenUtil.getScreenSize(getContext())[1];
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // The base duration of 100 ms is divided by the animator duration scale when that scale
        // parses to a positive number. For example, a scale of 0.5 gives 200 ms and a scale of 2
        // gives 50 ms; an empty or zero scale keeps 100 ms.
        long durationMillis = 100;
        if (!TextUtils.isEmpty(App.ANIMATOR_DURATION_SCALE) && Double.parseDouble(App.ANIMATOR_DURATION_SCALE) > 0){
            durationMillis = (long)(100 / Double.parseDouble(App.ANIMATOR_DURATION_SCALE));
        }
        // Style 1 adds 50 dp of bottom padding and lifts the sheet. Any other value removes the
        // padding and moves the sheet back to 0.
        if (showStyle == 1) {
            fragmentInvoiceApplyBinding.nslInvoiceInfo.setPadding(0, 0, 0, ScreenUtil.dip2px(getContext(), 50));
            //显示时容器向上移动屏幕四分之一减去状态栏高度
            ObjectAnimator objectAnimator = new ObjectAnimator();
            // The offset is screenHeight / 4 minus the status bar height, in integer math. With a
            // 2400 px screen and a 96 px bar, the sheet rises 600 - 96 = 504 px.
            objectAnimator = objectAnimator.ofFloat(designBottomSheet, "translationY",
                    0, -(screenHeight / 4 - statusBarHeight));
            objectAnimator.setDuration(durationMillis);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        } else {
            fragmentInvoiceApplyBinding.nslInvoiceInfo.setPadding(0, 0, 0, 0);
            //隐藏时容器向下移动屏幕四分之一减去状态栏高度
            ObjectAnimator objectAnimator = new ObjectAnimator();
            // Starts from the lifted offset, so it reverses the style-1 animation.
            objectAnimator = objectAnimator.ofFloat(designBottomSheet, "translationY",
                    -(screenHeight / 4 - statusBarHeight), 0);
            objectAnimator.setDuration(durationMillis);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        }
    }


    /**
     * Ignores null and creates the composite lazily, so a call made after dispose starts a fresh
     * container.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    /**
     * Nulling the field lets a later addDisposable create a new composite. Adding to a disposed
     * composite would dispose the new item at once.
     */
    private void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }


    /**
     * Handles two bus events on the main thread. Event 16391 scrolls to the top. Event 16392
     * checks the detail item given by an Integer payload, or item 0 when the payload is missing or
     * of another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case 16391:
                scrollToTop();//滚动NestedScrollView到最顶部
                break;
            case 16392:
                if (eventBean.getObject() != null && eventBean.getObject() instanceof Integer) {
                    invoiceDetailAdapter.setCheckIndex((Integer) eventBean.getObject());
                } else {
                    invoiceDetailAdapter.setCheckIndex(0);
                }
                break;
        }
    }

    /**
     * These lifecycle overrides only add FragmentTrackHelper or NBSFragmentSession hooks around
     * the base behavior.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket the super call, so the tracked span covers it.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
