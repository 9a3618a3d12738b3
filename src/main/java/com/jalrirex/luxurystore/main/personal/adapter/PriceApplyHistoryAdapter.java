/*
 * Lists price-protection applications in a RecyclerView, one row per application bean, and shows a
 * refund-detail dialog on request. Each bound row fills order, time, price and quantity text,
 * loads the product image, and sets the state text through PriceProtectionUtil, passing this
 * adapter as its text-click listener so taps on that text arrive in onTextClick. onTextClick
 * either fills the shared dialog through setDialogData and shows it, or opens the price-protection
 * help page. The dialog and its five TextView fields are shared by all rows and are built in
 * getRecordDialog while view holders are created, so the dialog does not exist until the first row
 * is created.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PriceApplyHistoryBean;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.PriceProtectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录的
 */
@NBSInstrumented
public class PriceApplyHistoryAdapter extends RecyclerView.Adapter implements PriceProtectionUtil.OnTextClickListener<PriceApplyHistoryBean.ApplyBean> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied; setHistoryBeanList swaps it, and a null list is treated as
     * empty by getItemCount.
     */
    private List<PriceApplyHistoryBean.ApplyBean> historyBeanList;
    /**
     * Read when the image is tapped, not when the row is bound, so a listener set after binding
     * still receives taps on rows already shown.
     */
    private JalriRexOnClickListener<PriceApplyHistoryBean.ApplyBean> onClickListener;
    /**
     * Views inside the detail dialog, looked up in getRecordDialog and rewritten by setDialogData
     * each time the dialog is opened.
     */
    private TextView tvApplyDialogApplyTime;
    private TextView tvApplyDialogRefundPrice;
    private TextView tvApplyDialogState;
    private TextView tvApplyDialogGoBack;
    private TextView tvApplyDialogCycle;
    private BaseDialog applyDialog;

    public PriceApplyHistoryAdapter(Context context, List<PriceApplyHistoryBean.ApplyBean> historyBeanList) {
        this.context = context;
        this.historyBeanList = historyBeanList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PriceApplyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_price_apply, viewGroup, false);
        // Every new holder rebuilds the dialog and overwrites the shared dialog fields, so
        // onTextClick always fills and shows the most recently built dialog.
        getRecordDialog();
        return new PriceApplyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The adapter uses the raw ViewHolder type, so the framework callback casts to
        // PriceApplyHolder and delegates to the typed overload below.
        onBindViewHolder((PriceApplyHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull PriceApplyHolder holder, int i) {
        PriceApplyHistoryBean.ApplyBean applyBean = historyBeanList.get(i);
        // Appending an empty string turns the quantity into text; if the quantity is an int,
        // passing it straight to setText would pick the resource-id overload instead.
        holder.tvApplyNum.setText(applyBean.getQuantity() + "");
        holder.tvApplyOrderApplyTime.setText("申请时间：" + FormatTimeUtils.formatYmdHmsTime(applyBean.getApplyTime()));
        holder.tvApplyOrderCreateTime.setText("下单时间：" + FormatTimeUtils.formatYmdHmsTime(applyBean.getOrderDate()));
        holder.tvApplyOrderNum.setText("订单编号：" + applyBean.getOrderSn());
        holder.tvApplyPrice.setText(context.getResources().getString(R.string.currency_symbol) + applyBean.getPrice());
        holder.tvApplyState.setText(getStateText(applyBean.getApproveStatus()));
        String stateContent = applyBean.getNote();
        // The bean is captured per bind, so after a row is recycled and rebound the tap reports
        // the row's current item.
        holder.imgApplyProductIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(applyBean);
                }
            }
        });

        // Placeholder shown while loading and fallback shown on failure, handed to the image
        // helper as a list of options.
        List<RequestOptions> options = new ArrayList<>();
        options.add(RequestOptions.placeholderOf(R.drawable.white));//加载成功之前占位图
        options.add(RequestOptions.errorOf(R.drawable.icon_default));//加载失败后默认图

        holder.imgApplyProductIcon.isAllCorner(true);
        ImageLoadUtil.loadImage("PriceApplyHistoryAdapter", context, applyBean.getImageSource(), holder.imgApplyProductIcon, options);
        // Status 1 hands the whole bean to the success helper and status 2 hands only the note to
        // the failure helper, both with this adapter as listener; any other status shows the note
        // as plain text.
        if (applyBean.getApproveStatus() == 1) {
            PriceProtectionUtil.setStateSuccess(context, applyBean,
                    holder.tvApplyStateContent, this);
        } else if (applyBean.getApproveStatus() == 2) {
            PriceProtectionUtil.setStateFailure(context, stateContent,
                    holder.tvApplyStateContent, this);
        } else {
            holder.tvApplyStateContent.setText(stateContent);
        }
    }

    private void setDialogData(PriceApplyHistoryBean.ApplyBean applyBean) {
        // A bean without an order number returns here and leaves every dialog field as the
        // previous call set it; onTextClick still shows the dialog afterwards.
        if (applyBean.getOrderSn() == null) return;
        applyDialog.setTitle("订单" + applyBean.getOrderSn() + "价保退款明细").setTitleTextSize(15);
        tvApplyDialogApplyTime.setText(FormatTimeUtils.formatYmdHmsTime(applyBean.getApplyTime()));
        tvApplyDialogRefundPrice.setText(context.getResources().getString(R.string.currency_symbol) + applyBean.getRefundPrice());
        tvApplyDialogState.setText("已成功退款");

        // Joins each non-zero refund source in the fixed order needPay, giftMoney, balance,
        // zpBeans, adding the separator only when text already precedes a part. Example: needPay
        // 100, giftMoney 0, balance 20, zpBeans 0 gives the cash part, one separator, then the
        // balance part; the gift-card and zpBeans branches are skipped.
        StringBuilder returnPrice = new StringBuilder();
        if (applyBean.getNeedPay() != 0) {
            returnPrice.append("现金(").append(applyBean.getNeedPay()).append("元)");
        }
        if (applyBean.getGiftMoney() != 0) {
            if (returnPrice.length() > 0)
                returnPrice.append("、");
            returnPrice.append("礼品卡(").append(applyBean.getGiftMoney()).append("元)");
        }
        if (applyBean.getBalance() != 0) {
            if (returnPrice.length() > 0)
                returnPrice.append("、");
            returnPrice.append("余额(").append(applyBean.getBalance()).append("元)");
        }
        if (applyBean.getZpBeans() != 0) {
            if (returnPrice.length() > 0)
                returnPrice.append("、");
            returnPrice.append("珍豆(").append(applyBean.getZpBeans()).append(")");
        }
        // When all four amounts are zero the line is hidden instead of being shown empty.
        if (returnPrice.length() == 0) {
            tvApplyDialogGoBack.setVisibility(View.GONE);
        } else {
            tvApplyDialogGoBack.setVisibility(View.VISIBLE);
        }
        tvApplyDialogGoBack.setText(returnPrice.toString());
        tvApplyDialogCycle.setText(" 1~7 个工作日");
    }

    @Override
    public int getItemCount() {
        return historyBeanList == null ? 0 : historyBeanList.size();
    }

    @Override
    public void onTextClick(String stateContent, PriceApplyHistoryBean.ApplyBean data) {
        // equals is called on stateContent, so it must not be null; text matching neither
        // PriceProtectionUtil constant is ignored.
        if (stateContent.equals(PriceProtectionUtil.STATE_APPLY_REFUND)) {
            // Null until onCreateViewHolder has run at least once, so taps before then do nothing.
            if (applyDialog != null) {
                setDialogData(data);
                applyDialog.show();
            }
        } else if (stateContent.equals(PriceProtectionUtil.STRING_RULE)) {
            // Opens the help page through WebLaunchRoute; the dialog is not touched on this path.
            WebLaunchRoute.with(context)
                    .visitUrl(ZpLuxuryApi.API_HOST_PRICE_PROTECT_HELP)
                    .isActivity(false)
                    .launch();
        }
    }

    private void getRecordDialog() {
        // Inflated without a parent because the view becomes dialog content rather than part of
        // the list.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_protection_list, null);
        tvApplyDialogApplyTime = view.findViewById(R.id.tv_protect_dialog_apply_time);
        tvApplyDialogRefundPrice = view.findViewById(R.id.tv_protect_dialog_refund_price);
        tvApplyDialogState = view.findViewById(R.id.tv_protect_dialog_state);
        tvApplyDialogGoBack = view.findViewById(R.id.tv_protect_dialog_go_back);
        tvApplyDialogCycle = view.findViewById(R.id.tv_protect_dialog_cycle);
        // Only the confirm button text is supplied; the other arguments are null. The max height
        // converts 420 dp to pixels for the current screen density.
        applyDialog = DialogUtils.initCustomContentDialog(context, view, null, null, "确定", null);
        applyDialog.setDialogMaxHeight(ScreenUtil.dip2px(context, 420));
    }

    public void setOnClickListener(JalriRexOnClickListener<PriceApplyHistoryBean.ApplyBean> listener) {
        onClickListener = listener;
    }


    /**
     * Looks up the row's views once per inflated row so binding only sets their content.
     */
    class PriceApplyHolder extends RecyclerView.ViewHolder {
        private final TextView tvApplyOrderNum;
        private final TextView tvApplyOrderCreateTime;
        private final TextView tvApplyOrderApplyTime;
        private final RoundedImageView imgApplyProductIcon;
        private final TextView tvApplyPrice;
        private final TextView tvApplyNum;
        private final TextView tvApplyState;
        private final TextView tvApplyStateContent;

        PriceApplyHolder(@NonNull View itemView) {
            super(itemView);
            tvApplyOrderNum = itemView.findViewById(R.id.tv_apply_order_num);
            tvApplyOrderCreateTime = itemView.findViewById(R.id.tv_apply_order_create_time);
            tvApplyOrderApplyTime = itemView.findViewById(R.id.tv_apply_order_apply_time);
            imgApplyProductIcon = itemView.findViewById(R.id.img_apply_product_icon);
            tvApplyPrice = itemView.findViewById(R.id.tv_apply_price);
            tvApplyNum = itemView.findViewById(R.id.tv_apply_num);
            tvApplyState = itemView.findViewById(R.id.tv_apply_state);
            tvApplyStateContent = itemView.findViewById(R.id.tv_apply_state_content);
        }
    }

    /**
     * Replaces the reference without notifying the adapter, so the caller must trigger a refresh
     * for rows to change.
     */
    public void setHistoryBeanList(List<PriceApplyHistoryBean.ApplyBean> historyBeanList) {
        this.historyBeanList = historyBeanList;
    }

    /**
     * Maps the approve status to a label: 2 gives the result label, 1 the success label, and every
     * other value, including unknown codes, the pending label.
     */
    private String getStateText(int statusCode) {
        String stateText;
        if (statusCode == 2) {
            stateText = "申请结果";
        } else if (statusCode == 1) {
            stateText = "申请成功";
        } else {
            stateText = "申请中";
        }
        return stateText;
    }

}
