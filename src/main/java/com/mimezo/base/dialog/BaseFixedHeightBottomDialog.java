/*
 * Base bottom sheet that shows a data-bound layout inside a FixedHeightDialog built with a height
 * of 567 dp, with a transparent sheet background. onCreateDialog uses the constructor's context to
 * build the dialog, inflates the layout from bindLayout, then calls initView and addFragment in
 * that order, so subclasses can use dataBinding in both hooks. Several lifecycle callbacks are
 * passed on to FragmentTrackHelper after the super call.
 */
package com.mimezo.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.mimezo.base.R;
import com.mimezo.mvplib.utils.ScreenUtil;

public abstract class BaseFixedHeightBottomDialog<DB extends ViewDataBinding> extends BottomSheetDialogFragment {

    /**
     * Null until onCreateDialog inflates the layout.
     */
    protected DB dataBinding ;
    protected final Context mContext ;
    public BaseFixedHeightBottomDialog(Context context) {
        this.mContext = context ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before onCreateDialog reads the theme through getTheme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        // Rebuilt by the fragment manager after the activity is recreated: the caller's context
        // and data are gone, so the sheet closes instead of showing.
        if (mContext == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // 567 dp is converted to pixels for the context's screen density, roughly 1701 px at
        // density 3.0.
        FixedHeightDialog dialog = new FixedHeightDialog(mContext, getTheme(), ScreenUtil.dip2px(mContext, 567.0F));
        // Inflated with no parent and not attached; the dialog adopts the root view through
        // setContentView.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), bindLayout(), null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dataBinding.getRoot());
        Window window = dialog.getWindow() ;
        // The Material bottom-sheet container exists only after setContentView, so this lookup
        // must follow it.
        FrameLayout bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
        initView();
        addFragment();
        return dialog;
    }
    /**
     * When already added, the existing dialog is shown again instead of adding the same fragment a
     * second time.
     */
    public void show(FragmentManager fragmentManager) {
        if (isAdded()) {
            requireDialog().show();
        } else {
            show(fragmentManager, "DeviceSelect");
        }
    }
    /**
     * Layout resource inflated into dataBinding in onCreateDialog.
     */
    protected abstract int bindLayout();
    protected void initView() {}
    protected void addFragment() {}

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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
