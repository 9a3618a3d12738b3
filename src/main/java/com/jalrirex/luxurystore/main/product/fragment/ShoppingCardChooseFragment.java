/*
 * Presents a bottom-sheet dialog where the user picks one shopping allowance card from a list
 * passed in arguments, then confirms the choice into OrderInitParams. onViewCreated sizes the list
 * to 437dp and attaches a layout manager and the list's bottom-sheet behavior. initViews then
 * builds the adapter, whose item click leaves only the tapped card checked. The confirm button
 * reads the checked card, sets the bounty flag, posts bus event 8241 and dismisses.
 * shoppingCardInfoList is the state that the item-click handler and onClick share.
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
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentShoppingCardChooseBinding;
import com.jalrirex.luxurystore.main.product.adapter.ShoppingCardListAdapter;
import com.jalrirex.luxurystore.model.product.ShoppingCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 购物津贴选择
 */
@NBSInstrumented
public class ShoppingCardChooseFragment extends BottomSheetDialogFragment implements View.OnClickListener{

    private FragmentShoppingCardChooseBinding fragmentShoppingCardChooseBinding;
    private BottomSheetBehavior bottomSheetBehavior;
    private FrameLayout designBottomSheet;
    /**
     * The same list object the adapter shows; the item handler changes its checked flags in place
     * and onClick reads them back.
     */
    private List<ShoppingCardInfo> shoppingCardInfoList;

    public static ShoppingCardChooseFragment newInstance(Bundle bundle) {
        ShoppingCardChooseFragment shoppingCardChooseFragment = new ShoppingCardChooseFragment();
        shoppingCardChooseFragment.setArguments(bundle);
        return shoppingCardChooseFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        fragmentShoppingCardChooseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_card_choose, container, false);
        // Runs at show time, after onViewCreated, so bottomSheetBehavior is assigned and the list
        // has a measured height to use as the peek height.
        getDialog().setOnShowListener(dialog -> {
            designBottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                // 然后获取其 behavior 属性
                designBottomSheet.setBackgroundResource(R.drawable.conner_bg_top10);
                BottomSheetBehavior.from(designBottomSheet).setPeekHeight(fragmentShoppingCardChooseBinding.rvShoppingCardList.getHeight());
            }
            bottomSheetBehavior.setPeekHeight(fragmentShoppingCardChooseBinding.rvShoppingCardList.getHeight());
            designBottomSheet.requestLayout();
        });
        View view = fragmentShoppingCardChooseBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is fixed at 437dp, converted to pixels for the current density; the show
        // listener later reads this height.
        fragmentShoppingCardChooseBinding.rvShoppingCardList.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 437);
        fragmentShoppingCardChooseBinding.rvShoppingCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list must be a CoordinatorLayout child with a BottomSheetBehavior in the layout
        // file, or from() throws IllegalArgumentException.
        bottomSheetBehavior = BottomSheetBehavior.from( fragmentShoppingCardChooseBinding.rvShoppingCardList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    private void initViews() {
        String title = "购物津贴";
        fragmentShoppingCardChooseBinding.layoutDialogTitle.tvDialogTitleTxt.setText(title);
        Bundle bundle = getArguments();
        // Without arguments no adapter is attached, so the list shows no rows.
        if (bundle == null) return;
        shoppingCardInfoList = bundle.getParcelableArrayList("shoppingCardInfoList");
        // A missing key yields an empty list, so the adapter receives a non-null list.
        if (shoppingCardInfoList == null){
            shoppingCardInfoList = new ArrayList<>();
        }
        ShoppingCardListAdapter shoppingCardListAdapter = new ShoppingCardListAdapter(getContext(), shoppingCardInfoList);
        shoppingCardListAdapter.setOnRecycleViewItemClickListener((parent, view, position) -> {
            // Unchecks every card and rebuilds the list in the same order, then checks only the
            // tapped position. With three cards and a tap at position 2, indices 0 and 1 end
            // unchecked and index 2 checked. position must be a valid index into this list.
            List<ShoppingCardInfo> updateShoppingCardInfoList = new ArrayList<>();
            for (ShoppingCardInfo shoppingCardInfo : shoppingCardInfoList){
                shoppingCardInfo.setChecked(false);
                updateShoppingCardInfoList.add(shoppingCardInfo);
            }
            shoppingCardInfoList.clear();
            shoppingCardInfoList.addAll(updateShoppingCardInfoList);
            shoppingCardInfoList.get(position).setChecked(true);
            // Hands the list back and redraws every row, so the previous check mark disappears.
            shoppingCardListAdapter.setShoppingCardInfoList(shoppingCardInfoList);
            shoppingCardListAdapter.notifyDataSetChanged();
        });
        fragmentShoppingCardChooseBinding.rvShoppingCardList.setAdapter(shoppingCardListAdapter);
    }

    private void initEvents() {
        fragmentShoppingCardChooseBinding.layoutDialogTitle.imgDialogTitleClose.setOnClickListener(this);
        fragmentShoppingCardChooseBinding.tvShoppingCardChoose.setOnClickListener(this);
    }

    /**
     * One handler serves the close icon and the confirm text registered in initEvents, and chooses
     * its branch by view id.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()){
            case R.id.img_dialog_title_close:
                getDialog().dismiss();
                break;
            case R.id.tv_shopping_card_choose:
                // Each checked card overwrites the flag: type 1 sets it true and any other type
                // sets it false. If several cards are checked, the last one in list order wins; if
                // none is checked, the flag keeps its earlier value.
                for (ShoppingCardInfo shoppingCardInfo : shoppingCardInfoList){
                    if (shoppingCardInfo.isChecked()){
                        OrderInitParams.getInstance().setIsusebounty(shoppingCardInfo.getType() == 1);
                    }
                }
                // Posted after the flag is written, so a subscriber reading OrderInitParams sees
                // the new value.
                BusUtils.putBus(8241);
                getDialog().dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * This and the overrides below keep the default behavior and add NBS tracking; onResume and
     * onStart place super between begin and end calls.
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
