/*
 * Builds a bottom-sheet dialog that lists coupons above a single claim button. The constructor
 * copies the given coupons into a list that the adapter shares, so later updates refill that list
 * in place and then notify the adapter. The claim button's enabled state and label follow a
 * boolean that can be reset after construction. Taps on the button are forwarded to a listener
 * supplied through setOnReceive.
 */
package com.mimezo.liveLib.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.adapter.CouponsAdapter;
import com.mimezo.liveLib.bean.LiveDetailBean;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CouponDialog {
    /**
     * Owned by this dialog and handed to the adapter by reference, so it must be changed in place
     * and never replaced, or the list view stops seeing updates.
     */
    private final List<LiveDetailBean.CouponsBean> mData = new ArrayList<>();
    private final Activity mContext;
    private BottomSheetDialog dialog;
    private JalriRexOnClickListener onReceive;
    private CouponsAdapter adapter;
    private TextView tv;
    private final boolean canReceiveCoupon;

    public CouponDialog(Activity context, List<LiveDetailBean.CouponsBean> dataList, boolean canReceiveCoupon) {
        this.mContext = context;
        this.canReceiveCoupon = canReceiveCoupon;
        this.mData.addAll(dataList);
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupons_dialog, null, false);
        tv = view.findViewById(R.id.tv_get_coupons_dialog);
        // A disabled text view does not fire its click handler, so taps reach the listener only
        // while the claimable label is shown.
        tv.setEnabled(canReceiveCoupon);
        tv.setText(canReceiveCoupon ? "一键领取" : "已领取");
        tv.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // The listener is called without a null check, so setOnReceive has to be called before
            // the user can tap the button.
            onReceive.onClick(v);
            NBSActionInstrumentation.onClickEventExit();
        });

        RecyclerView rv = view.findViewById(R.id.rv_coupons_dialog);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CouponsAdapter(mContext, mData);
        rv.setAdapter(adapter);
        // The sheet height is 65% of the display height, truncated by the cast; for example, 2000
        // px gives 1300 px.
        int height = (int) (mContext.getWindowManager().getDefaultDisplay().getHeight() * 0.65);
        dialog.contentView(view).heightParam(height).inDuration(200);
    }

    public void setOnReceive(JalriRexOnClickListener onReceive) {
        this.onReceive = onReceive;
    }

    public void updataData(List<LiveDetailBean.CouponsBean> dataList) {
        // Clearing and refilling the shared list, rather than assigning a new one, keeps the
        // adapter pointing at the data it displays.
        mData.clear();
        mData.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    public void resetGetStatus(boolean canReceiveCoupon) {
        tv.setEnabled(canReceiveCoupon);
        tv.setText(canReceiveCoupon ? "一键领取" : "已领取");
    }

    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
