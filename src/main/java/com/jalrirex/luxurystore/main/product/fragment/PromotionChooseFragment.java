/*
 * Presents a bottom sheet that lists the promotions passed in its bundle under
 * "productPromotionInfoList" and reports which one the user taps. Callers create it with
 * newInstance and may register a listener through setOnRecycleViewItemClickListener. Tapping an
 * item dismisses the sheet and then forwards the adapter, view and position to that listener.
 * onCreateView inflates the data-binding layout and installs a show listener that styles the sheet
 * container and sets its peek height. onViewCreated fixes the list height, attaches a vertical
 * layout manager and sets the expanded state.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.os.Bundle;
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
import com.jalrirex.luxurystore.databinding.FragmentPromotionChooseBinding;
import com.jalrirex.luxurystore.main.base.listener.OnRecycleViewItemClickListener;
import com.jalrirex.luxurystore.main.product.adapter.PromotionListAdapter;

import java.util.ArrayList;

@NBSInstrumented
public class PromotionChooseFragment extends BottomSheetDialogFragment implements View.OnClickListener {


    private FrameLayout designBottomSheet;
    /**
     * Assigned in onViewCreated from the list view's BottomSheetBehavior.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private FragmentPromotionChooseBinding fragmentPromotionChooseBinding;
    /**
     * Optional; while it is null, tapping an item only dismisses the sheet.
     */
    private OnRecycleViewItemClickListener onRecycleViewItemClickListener;

    /**
     * The bundle becomes the fragment's arguments and should hold the promotion list under
     * "productPromotionInfoList".
     */
    public static PromotionChooseFragment newInstance(Bundle bundle) {
        PromotionChooseFragment promotionChooseFragment = new PromotionChooseFragment();
        promotionChooseFragment.setArguments(bundle);
        return promotionChooseFragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        fragmentPromotionChooseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_choose, container, false);
        // Runs each time the dialog is shown, once the sheet container exists inside the
        // BottomSheetDialog.
        getDialog().setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            // design_bottom_sheet is the container id used by Material's BottomSheetDialog; the
            // rounded-top background is applied to it, and its peek height is taken from the
            // list's current height.
            designBottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                designBottomSheet.setBackgroundResource(R.drawable.conner_bg_top10);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(designBottomSheet);
                bottomSheetBehavior.setPeekHeight(fragmentPromotionChooseBinding.rvPromotionList.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(fragmentPromotionChooseBinding.rvPromotionList.getHeight());
            designBottomSheet.requestLayout();
        });
        View root = fragmentPromotionChooseBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup.LayoutParams layoutParams = fragmentPromotionChooseBinding.rvPromotionList.getLayoutParams();
        // Fixes the list at 437 dp, which is roughly 1311 px on a density-3.0 screen.
        layoutParams.height = ScreenUtil.dip2px(getContext(), 437);
        fragmentPromotionChooseBinding.rvPromotionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // BottomSheetBehavior.from throws IllegalArgumentException unless the list's layout params
        // carry a BottomSheetBehavior, so the layout must declare one.
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentPromotionChooseBinding.rvPromotionList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initViews() {
        fragmentPromotionChooseBinding.layoutDialogTitle.tvDialogTitleTxt.setText("修改优惠");
        // Without arguments the title is still set, but no adapter is attached and the list stays
        // empty.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        ArrayList productPromotionInfoList = arguments.getParcelableArrayList("productPromotionInfoList");
        PromotionListAdapter promotionListAdapter = new PromotionListAdapter(getContext(), productPromotionInfoList);
        // The sheet is dismissed first, and then the outer listener receives the same adapter,
        // view and position.
        promotionListAdapter.setOnRecycleViewItemClickListener((adapter, view, position) -> {
            getDialog().dismiss();
            if (onRecycleViewItemClickListener != null) {
                onRecycleViewItemClickListener.onItemClick(adapter, view, position);
            }
        });
        fragmentPromotionChooseBinding.rvPromotionList.setAdapter(promotionListAdapter);
    }

    private void initEvents() {
        fragmentPromotionChooseBinding.layoutDialogTitle.imgDialogTitleClose.setOnClickListener(this);
    }

    public void setOnRecycleViewItemClickListener(OnRecycleViewItemClickListener onRecycleViewItemClickListener) {
        this.onRecycleViewItemClickListener = onRecycleViewItemClickListener;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Only the title's close icon is handled here; other ids fall through without effect.
        switch (v.getId()) {
            case R.id.img_dialog_title_close:
                getDialog().dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * This override and the lifecycle overrides below only forward events to the tracking helpers
     * around the matching super calls.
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
