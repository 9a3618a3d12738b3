/*
 * Bottom-sheet dialog that lists three network environments, types 0, 1 and 2, with the entry
 * equal to App.NET_ENVIRONMENT_TYPE checked. Picking an entry dismisses the sheet and saves the
 * type. If the save reports success, it logs the user out, clears cached preferences and the
 * home-page default, starts WelcomeActivity in a new task and kills the current process. The list
 * is built only when arguments were supplied. The lifecycle overrides at the end wrap the
 * superclass calls with the NBS tracking hooks.
 */
package com.jalrirex.luxurystore.main.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.liveLib.utils.SharedPreferenceUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.FragmentNetEnvironmentListBinding;
import com.jalrirex.luxurystore.main.home.activity.WelcomeActivity;
import com.jalrirex.luxurystore.main.personal.adapter.NetEnvironmentListAdapter;
import com.jalrirex.luxurystore.model.net.NetEnvironmentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：网络环境的选择
 */
@NBSInstrumented
public class NetEnvironmentListFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * The sheet container inside the BottomSheetDialog, looked up in the show listener.
     */
    private FrameLayout designBottomSheet;

    /**
     * Behavior taken in onViewCreated from the RecyclerView, and used again in the show listener.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private FragmentNetEnvironmentListBinding fragmentNetEnvironmentListBinding;

    public static NetEnvironmentListFragment newInstance(Bundle bundle) {
        NetEnvironmentListFragment fragment = new NetEnvironmentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The show listener runs when the dialog is displayed, not during view creation, and reads the
     * list's height at that point to use as the peek height.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        fragmentNetEnvironmentListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_net_environment_list, container, false);
        getDialog().setOnShowListener(dialog -> {
            BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
            designBottomSheet = (FrameLayout) dialog1.findViewById(R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                designBottomSheet.setBackgroundResource(R.drawable.conner_bg_top10);
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(designBottomSheet);
                bottomSheetBehavior.setPeekHeight(fragmentNetEnvironmentListBinding.rvNetEnvironmentList.getHeight());
            }
            // The same peek height is also applied to the behavior held in the field, and the
            // container is then asked to lay out again.
            bottomSheetBehavior.setPeekHeight(fragmentNetEnvironmentListBinding.rvNetEnvironmentList.getHeight());
            designBottomSheet.requestLayout();
        });
        View rootview = fragmentNetEnvironmentListBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixes the list at 437dp; this is the height the show listener reads as the peek height.
        fragmentNetEnvironmentListBinding.rvNetEnvironmentList.getLayoutParams().height = ScreenUtil.dip2px(getContext(), 437);
        fragmentNetEnvironmentListBinding.rvNetEnvironmentList.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentNetEnvironmentListBinding.rvNetEnvironmentList);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        initViews();
        initEvents();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    private void initViews() {
        fragmentNetEnvironmentListBinding.layoutDialogTitle.tvDialogTitleTxt.setText("网络环境类型切换");
        // Only whether arguments exist matters; their contents are never read, and without them
        // the sheet shows just its title.
        if (getArguments() == null) {
            return;
        }
        List<NetEnvironmentInfo> environmentInfoList = new ArrayList<>();
        //正式
        NetEnvironmentInfo normalInfo = new NetEnvironmentInfo();
        normalInfo.setType(0);
        normalInfo.setName("正式环境");
        // Exactly one entry is checked when NET_ENVIRONMENT_TYPE is 0, 1 or 2; any other value
        // leaves all three unchecked.
        normalInfo.setChecked(App.NET_ENVIRONMENT_TYPE == 0);
        //测试
        NetEnvironmentInfo testInfo = new NetEnvironmentInfo();
        testInfo.setType(1);
        testInfo.setName("测试环境");
        testInfo.setChecked(App.NET_ENVIRONMENT_TYPE == 1);
        //沙箱
        NetEnvironmentInfo sandboxInfo = new NetEnvironmentInfo();
        sandboxInfo.setType(2);
        sandboxInfo.setName("沙箱环境");
        sandboxInfo.setChecked(App.NET_ENVIRONMENT_TYPE == 2);
        environmentInfoList.add(normalInfo);
        environmentInfoList.add(testInfo);
        environmentInfoList.add(sandboxInfo);
        NetEnvironmentListAdapter recyclerAdapter = new NetEnvironmentListAdapter(getContext(), environmentInfoList);
        recyclerAdapter.setOnRecycleViewItemClickListener((adapter, itemView, position) -> {
            // The sheet closes before the save, so it is gone even when the save fails.
            getDialog().dismiss();
            NetEnvironmentInfo infoItem = environmentInfoList.get(position);
            // The logout, cache clearing and restart happen only when saving the type returns
            // true.
            if (SharePreUtil.saveNetEnvironmentType(getContext(), infoItem.getType())) {
                // 退出登录状态
                Session.get().setLogin(false);
                // 清空缓存
                SharedPreferenceUtil.getInstance().clear(getContext());
                SharePreUtil.setHomePageDefault(getContext(), "");
                //  重启应用
                Intent intent = new Intent(App.getInstance(), WelcomeActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context instead of an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
                // The process is killed right after the start request, so the new activity runs in
                // a new process.
                Process.killProcess(Process.myPid());
            }
        });
        fragmentNetEnvironmentListBinding.rvNetEnvironmentList.setAdapter(recyclerAdapter);
    }

    private void initEvents() {
        fragmentNetEnvironmentListBinding.layoutDialogTitle.imgDialogTitleClose.setOnClickListener(this);
    }

    /**
     * Only the title bar's close icon is handled; it dismisses the dialog.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            case R.id.img_dialog_title_close:
                getDialog().dismiss();
                break;
            default:
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * These overrides keep the superclass behavior and add the matching FragmentTrackHelper or
     * NBSFragmentSession calls; for resume and start, a begin/end pair wraps the super call.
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
