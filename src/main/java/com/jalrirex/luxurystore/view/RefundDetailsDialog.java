/*
 * Shows refund progress for one order in a bottom sheet. The constructor builds the sheet, shows a
 * loading layout and starts the refund-progress request right away. The response goes through
 * setResultData, which flattens each result into display rows for a RecyclerView adapter. If no
 * rows come out, or the request fails, the sheet is dismissed. Each request subscription is
 * collected in a CompositeDisposable, which the dismiss listener disposes, whether the sheet is
 * closed by the close button, an error or an empty result.
 */
package com.jalrirex.luxurystore.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.base.net.ZpApiRequestListener;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.RefundDetailsBean;
import com.jalrirex.luxurystore.beans.RefundDetailsItemResult;
import com.jalrirex.luxurystore.main.order.adapter.RefundDetailsAdapter;
import com.jalrirex.luxurystore.net.AppRetrofitManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:退款详情弹窗容器
 */
@NBSInstrumented
public class RefundDetailsDialog {
    private final Activity mContext;
    private View.OnClickListener mOnClickListener;
    private final List<RefundDetailsBean> mData = new ArrayList<>();
    private BottomSheetDialog dialog;
    /**
     * Created lazily by addDisposable and set back to null by dispose, so a subscription added
     * after a dismissal goes into a fresh container.
     */
    private CompositeDisposable compositeDisposable;
    private View layoutProgressbar;
    private Display display;
    private RecyclerView rv;
    private String mOrderSn;

    /**
     * Building the dialog already inflates the sheet and fires the request, so showDialog must
     * still be called to display it. mOnClickListener is called with a null view only when the
     * response yields no displayable row.
     */
    public RefundDetailsDialog(Activity mContext, String mOrderSn, View.OnClickListener mOnClickListener) {
        this.mContext = mContext;
        this.mOrderSn = mOrderSn;
        this.mOnClickListener=mOnClickListener;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(mContext);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_refund_details, null, false);
        layoutProgressbar = contentView.findViewById(R.id.progressbar_layout);
        ImageView imgClose = contentView.findViewById(R.id.iv_close_refund_details_dialog);
        imgClose.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            dialog.dismiss();
            NBSActionInstrumentation.onClickEventExit();
        });
        rv = contentView.findViewById(R.id.rv_close_refund_details_dialog);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        display = mContext.getWindowManager().getDefaultDisplay();
        // The sheet starts at half the display height (a 1000 px display gives 500) with a 200 ms
        // entrance; setResultData may later raise this to 80%.
        dialog.contentView(contentView).heightParam((int) (display.getHeight() * 0.5)).inDuration(200);
        // The loading layout stays visible until either request callback hides it.
        layoutProgressbar.setVisibility(View.VISIBLE);
        getRefundMoneyProgress(mOrderSn);
        // Every dismissal path ends here, so a still-pending request is disposed once the sheet
        // closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dispose();
            }
        });
    }

    /**
     * A repeat call while the sheet is visible does nothing; dialog is always set by the
     * constructor.
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Each result can produce up to two rows: a money row with its progress messages, and a beans
     * row without any.
     */
    private void setResultData(List<RefundDetailsItemResult> reData) {
        RefundDetailsBean resultData = new RefundDetailsBean();
        List<RefundDetailsBean.RefundDetailsItem> refundDetailsItems = new ArrayList<>();
        for (int i = 0; i < reData.size(); i++) {
            RefundDetailsItemResult refundDetailsItemResult = reData.get(i);
            // The money row is added only when its text is non-empty; its amount comes from
            // getMoney.
            if (!TextUtils.isEmpty(refundDetailsItemResult.getMoneyText())) {
                RefundDetailsBean.RefundDetailsItem refundDetailsItem = new RefundDetailsBean.RefundDetailsItem();
                refundDetailsItem.setTitleName(refundDetailsItemResult.getMoneyText());
                refundDetailsItem.setAmount(refundDetailsItemResult.getMoney());
                if (refundDetailsItemResult.getProgresses() != null && refundDetailsItemResult.getProgresses().size() > 0) {
                    List<RefundDetailsBean.RefundContent> msg = new ArrayList<>();
                    for (int progressIndex = 0; progressIndex < refundDetailsItemResult.getProgresses().size(); progressIndex++) {
                        RefundDetailsItemResult.Progresses progresses = refundDetailsItemResult.getProgresses().get(progressIndex);
                        // A progress entry is kept only when both its time and its text are
                        // non-empty. If every entry is dropped, msg is set to an empty list rather
                        // than left unset.
                        if (!TextUtils.isEmpty(progresses.getProgress()) && !TextUtils.isEmpty(progresses.getText())) {
                            RefundDetailsBean.RefundContent refundContent = new RefundDetailsBean.RefundContent();
                            refundContent.setTime(progresses.getProgress());
                            refundContent.setContent(progresses.getText());
                            msg.add(refundContent);
                        }
                    }
                    // When progresses is null or empty, setMsg is never called for this row.
                    refundDetailsItem.setMsg(msg);
                }
                refundDetailsItems.add(refundDetailsItem);
            }
            // The beans row is independent of the money row, so a result with only beans text
            // still yields one row.
            if (!TextUtils.isEmpty(refundDetailsItemResult.getBeansText())) {
                RefundDetailsBean.RefundDetailsItem refundDetailsItem = new RefundDetailsBean.RefundDetailsItem();
                refundDetailsItem.setTitleName(refundDetailsItemResult.getBeansText());
                refundDetailsItem.setAmount(refundDetailsItemResult.getBeans());
                refundDetailsItems.add(refundDetailsItem);
            }
        }
        // When nothing was collected the list is never set on the bean, which is why the checks
        // below test for null as well as size.
        if (refundDetailsItems.size() > 0) {
            resultData.setRefundDetailsItems(refundDetailsItems);
        }
        // For example, two results that each carry money and beans text give four rows; 4 > 2, so
        // the sheet grows to 80% of the display height.
        if (resultData.getRefundDetailsItems() != null && resultData.getRefundDetailsItems().size() > 2) {
            dialog.heightParam((int) (display.getHeight() * 0.8));
        }
        if (resultData.getRefundDetailsItems() != null && resultData.getRefundDetailsItems().size() != 0) {
            RefundDetailsAdapter adapter = new RefundDetailsAdapter(mContext, resultData.getRefundDetailsItems());
            rv.setAdapter(adapter);
        } else {
            // With no rows, the sheet closes and the caller's listener is notified with a null
            // view.
            dialog.dismiss();
            mOnClickListener.onClick(null);
        }

    }

    /**
     * 获取退款进度
     *
     * @param orderSn
     */
    private void getRefundMoneyProgress(String orderSn) {
        // The request returns a Disposable, which is tracked so that dismissing the sheet can
        // cancel it.
        addDisposable(AppRetrofitManager.getInstance().getRefundMoneyProgress(new ZpApiRequestListener<List<RefundDetailsItemResult>>() {
            @Override
            public void onSuccess(List<RefundDetailsItemResult> obj) {
                layoutProgressbar.setVisibility(View.GONE);
                setResultData(obj);
            }

            @Override
            public void onError(int code, String msg) {
                // Unlike the empty-result path, an error only hides the loader and dismisses; the
                // listener is not called.
                layoutProgressbar.setVisibility(View.GONE);
                dialog.dismiss();
            }
        }, orderSn));
    }

    private void addDisposable(Disposable disposable) {
        // A null subscription is ignored and does not create the container.
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    private void dispose() {
        if (compositeDisposable != null) {
            // Disposing clears every tracked request; nulling the field lets a later addDisposable
            // start over.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

}
