/*
 * Shows tax details in a bottom-sheet dialog, taking a product detail bean from its arguments and
 * listing that bean's tax entries. Views are found with findViewById in onViewCreated. The list is
 * found and sized to 437dp first, then findWidget fills the title and close fields that initViews
 * and initEvents use. The title close icon and a separate close text both dismiss the dialog
 * through one click handler. A show listener registered in onCreateView sets peek heights once the
 * dialog is displayed.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.main.product.adapter.TaxInfoListAdapter;

/**
 * @Description: 税费说明
 */
@NBSInstrumented
public class TaxInfoFragment extends BottomSheetDialogFragment implements View.OnClickListener{

    /**
     * Assigned in findWidget, so these are null until onViewCreated has run.
     */
    public ImageView imgDialogTitleClose;
    public TextView tvDialogTitleTxt;
    public TextView tvTaxInfoClose;
    private RecyclerView rvTaxInfoList;
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;

    /**
     * The Bundle may hold a serializable GetProductDetailBaseInfoResultBean under "taxInfo".
     */
    public static TaxInfoFragment newInstance(Bundle bundle) {
        TaxInfoFragment taxInfoFragment = new TaxInfoFragment();
        taxInfoFragment.setArguments(bundle);
        return taxInfoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // Deferred until the dialog shows, after onViewCreated has assigned rvTaxInfoList and
        // bottomSheetBehavior and the list has been measured; both peek heights use the list's
        // 437dp height.
        getDialog().setOnShowListener(dialog -> {
            designBottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                // 然后获取其 behavior 属性
                designBottomSheet.setBackgroundResource(R.drawable.conner_bg_top10);
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(rvTaxInfoList.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(rvTaxInfoList.getHeight());
            designBottomSheet.requestLayout();
        });
        View view = inflater.inflate(R.layout.dialog_tax_info, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Found before findWidget because the next lines set its height and attach its behavior.
        rvTaxInfoList = view.findViewById(R.id.rv_tax_info_list);
        rvTaxInfoList.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 437);
        rvTaxInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        // from() throws IllegalArgumentException unless the layout places the list in a
        // CoordinatorLayout with a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(rvTaxInfoList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Must run before initViews and initEvents, which use the fields it assigns.
        findWidget(view);
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void findWidget(View view){
        imgDialogTitleClose = view.findViewById(R.id.img_dialog_title_close);
        tvDialogTitleTxt = view.findViewById(R.id.tv_dialog_title_txt);
        tvTaxInfoClose = view.findViewById(R.id.tv_tax_info_close);
    }

    private void initEvents(){
        imgDialogTitleClose.setOnClickListener(this);
        tvTaxInfoClose.setOnClickListener(this);
    }

    private void initViews(){
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing key gives null, which leaves the list without an adapter.
            GetProductDetailBaseInfoResultBean taxInfoBean = (GetProductDetailBaseInfoResultBean) bundle.getSerializable("taxInfo");
            if (taxInfoBean != null){
                TaxInfoListAdapter taxInfoListAdapter = new TaxInfoListAdapter(getContext(), taxInfoBean.getTaxInfo());
                rvTaxInfoList.setAdapter(taxInfoListAdapter);
            }
        }
        // The title is set whether or not arguments or tax data were present.
        tvDialogTitleTxt.setText("税费说明");
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // Both close controls share one case and dismiss the dialog; other ids do nothing apart
        // from the tracking calls around the switch.
        switch (view.getId()){
            case R.id.img_dialog_title_close:
            case R.id.tv_tax_info_close:
                getDialog().dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * These overrides keep the default behavior and only report lifecycle and visibility changes
     * to the NBS tracker.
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
