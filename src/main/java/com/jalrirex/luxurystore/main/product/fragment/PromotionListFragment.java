/*
 * Shows a bottom-sheet dialog that lists the product promotions passed in its arguments, with a
 * fixed title and a saved-amount total. onViewCreated sizes the scrolling container to 437dp,
 * gives the list a layout manager, and keeps the container's bottom-sheet behavior. It then fills
 * the list from the Bundle in initViews and wires the close icon in initEvents. A show listener
 * registered in onCreateView runs later, once the dialog is displayed, and sets peek heights from
 * the container's measured height.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentPromotionListBinding;
import com.jalrirex.luxurystore.main.product.adapter.PromotionListAdapter;

import java.util.ArrayList;

/**
 * @Description: 优惠活动列表
 */
@NBSInstrumented
public class PromotionListFragment extends BottomSheetDialogFragment {

    /**
     * Inflated in onCreateView; each later method reaches its views through this binding, so none
     * of them may run earlier.
     */
    private FragmentPromotionListBinding fragmentPromotionListBinding;
    /**
     * Behavior of the inner scroll container; it is set in onViewCreated and read by the show
     * listener.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;

    /**
     * The Bundle may carry a parcelable list under "productPromotionInfoList" and a string under
     * "activityMoney"; either may be absent.
     */
    public static PromotionListFragment newInstance(Bundle bundle) {
        PromotionListFragment promotionListFragment = new PromotionListFragment();
        promotionListFragment.setArguments(bundle);
        return promotionListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        fragmentPromotionListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_list, container, false);
        // Runs when the dialog appears, after onViewCreated, so bottomSheetBehavior is set and the
        // container has been laid out; getHeight returns 0 before layout, which is why the height
        // is read here.
        getDialog().setOnShowListener(dialog -> {
            designBottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                // 然后获取其 behavior 属性
                designBottomSheet.setBackgroundResource(R.drawable.conner_bg_top10);
                // The dialog's own sheet peeks at the container height, e.g. 437dp at 3x density
                // gives 1311px, so it opens showing the whole container.
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentPromotionListBinding.nslProductPromotion.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(fragmentPromotionListBinding.nslProductPromotion.getHeight());
            designBottomSheet.requestLayout();
        });
        View view = fragmentPromotionListBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixes the container height in pixels before the first layout pass; dip2px converts the
        // dp value for the current density.
        fragmentPromotionListBinding.nslProductPromotion.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 437);
        fragmentPromotionListBinding.rvPromotionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // from() throws IllegalArgumentException unless the layout puts this view in a
        // CoordinatorLayout with a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from( fragmentPromotionListBinding.nslProductPromotion);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    private void initViews() {
        String title = "优惠活动明细";
        fragmentPromotionListBinding.layoutDialogTitle.tvDialogTitleTxt.setText(title);
        Bundle bundle = getArguments();
        // Without arguments the title still shows, but no adapter is attached and the total keeps
        // its layout default.
        if (bundle == null) return;
        ArrayList productPromotionInfoList = bundle.getParcelableArrayList("productPromotionInfoList");
        String activityMoney = bundle.getString("activityMoney");
        PromotionListAdapter promotionListAdapter = new PromotionListAdapter(getContext(), productPromotionInfoList);
        promotionListAdapter.setShowType(1);
        fragmentPromotionListBinding.rvPromotionList.setAdapter(promotionListAdapter);
        // An empty or missing amount clears the text; an amount of "20" becomes "合计：省20元".
        fragmentPromotionListBinding.atvPromotionPrice.setText(TextUtils.isEmpty(activityMoney) ? "" : "合计：省" + activityMoney + "元");
    }

    private void initEvents() {
        fragmentPromotionListBinding.layoutDialogTitle.imgDialogTitleClose.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            getDialog().dismiss();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    /**
     * This and the overrides below keep the default behavior and only report events to the NBS
     * tracker; onResume and onStart wrap super in begin and end calls, so the measured span
     * includes it.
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
