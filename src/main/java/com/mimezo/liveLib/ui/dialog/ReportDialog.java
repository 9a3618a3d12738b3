/*
 * Provides a short bottom sheet for reporting a live broadcast. One option opens ReportActivity
 * for the stored live id, and the other just closes the sheet. The sheet is built once in the
 * constructor, then shown or hidden through the guarded show and dismiss methods.
 */
package com.mimezo.liveLib.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.ui.activity.ReportActivity;
import com.mimezo.mvplib.utils.ScreenUtil;

@NBSInstrumented
public class ReportDialog {

    private final Context mContext;
    private BottomSheetDialog dialog;
    private int mLiveId;

    public ReportDialog(Context context, int liveId) {
        this.mContext = context;
        this.mLiveId = liveId;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.report_dialog, null, false);
        view.findViewById(R.id.tv_go_report_dialog)
                .setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    Intent intent = new Intent(mContext, ReportActivity.class);
                    // The live id is passed as an int extra under the key liveId.
                    intent.putExtra("liveId", mLiveId);
                    mContext.startActivity(intent);
                    // Closing the sheet right after starting the report screen keeps it from still
                    // being open when the user returns.
                    dialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                });
        view.findViewById(R.id.tv_cancel_report_dialog)
                .setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    dialog.dismiss();
                    NBSActionInstrumentation.onClickEventExit();
                });

        // The sheet has a fixed height of 124 dp, converted to pixels for the current screen by
        // the utility call.
        dialog.contentView(view)
                .heightParam(ScreenUtil.dip2px(mContext, 124.0F))
                .inDuration(200);
    }

    public void showDialog() {
        // The isShowing checks make repeated calls harmless: showing an open sheet, or dismissing
        // a closed one, does nothing.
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
