/*
 * Bottom-anchored dialog that shows a fixed layout with two controls, both of which close it.
 * onCreate sizes the dialog from the screen height before onStart applies full width, that height
 * and bottom gravity. onCreateDialog supplies an untitled dialog that can be cancelled by back or
 * by an outside touch. The remaining lifecycle overrides only call through to super and bracket it
 * with tracking hooks.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;

import java.util.Objects;

/**
 * 描述：定金说明详情
 */
@NBSInstrumented
public class ProductFrontMoneyUseAsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Filled in onCreate, which runs before onStart reads it; stays 0 only if the computed height
     * truncates to 0, and then onStart uses 360 dp.
     */
    private int dialogHeight = 0; //为0时使用默认的高度，使用系数布局高度

    //布局的权重系数占总屏幕的大小
    public static final double LAYOUT_WEIGHT = 0.5397301349325337;

    /**
     * Takes no arguments; the dialog's content comes entirely from its layout.
     */
    public static ProductFrontMoneyUseAsDialog newIntance() {

        return new ProductFrontMoneyUseAsDialog();
    }

    //自定义的dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws if the fragment has no context when the dialog is built.
        Dialog dialog = new Dialog(Objects.requireNonNull(getContext()), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] screSize = ScreenUtil.getScreenSize(getContext()); //0:width   1:height
        // Example: a screen height of 2000 px gives (int)(2000 × 0.5397301349325337) = 1079 px.
        dialogHeight = (int) (screSize[1] * LAYOUT_WEIGHT);
        if (getActivity() != null && getActivity().getWindow() != null) {
            // This changes the soft-input mode of the host activity's window, not the dialog's.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The tracking begin/end calls bracket inflation and view setup.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_product_front_money_use_as, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // Set after super.onStart, which shows the dialog, so the window size and gravity apply to
        // the shown window.
        Window window = getDialog().getWindow();
        if (window != null) {
            // The 360 dp fallback applies only when dialogHeight is 0, for example when the screen
            // height is 1 px and truncates to 0.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight == 0 ? ScreenUtil.dip2px(Objects.requireNonNull(getContext()), 360.0F) : dialogHeight);
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    private void initView(View view) {
        // Both views are looked up without null checks, so the layout must contain both ids.
        ImageView imgClose = view.findViewById(R.id.img_proinfo_alert_close);
        TextView btnServiceClose = view.findViewById(R.id.btn_service_note_bottom_close);

        imgClose.setOnClickListener(this);
        btnServiceClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int viewId = v.getId();
        switch (viewId) {
            // Both close controls fall through to dismiss; any other id leaves the dialog open.
            case R.id.btn_service_note_bottom_close:
            case R.id.img_proinfo_alert_close:
                dismiss();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * This and the following overrides only forward lifecycle events to the tracking hooks around
     * the super calls.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
