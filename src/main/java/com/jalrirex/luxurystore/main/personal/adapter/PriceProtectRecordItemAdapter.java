/*
 * Shows price-protection apply records as list rows whose text and styling depend on each record's
 * status, plus one refund-detail dialog shared by every row. Status text is built by
 * PriceProtectionUtil, which gets this adapter as its click listener, so taps on that text come
 * back through onTextClick. The dialog and its five text views are created once in init(). A
 * refund tap fills those views from the tapped record in serDialogData and then shows the dialog.
 * A rule tap opens the help page in a web view instead.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PriceProtectBean;
import com.jalrirex.luxurystore.databinding.ItemPriceProtectRecordBinding;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.PriceProtectionUtil;

import java.util.List;

/**
 * 价保记录item适配器
 */
public class PriceProtectRecordItemAdapter extends BaseAdapter<PriceProtectBean.ProductListBean.ApplyListBean, ItemPriceProtectRecordBinding> implements PriceProtectionUtil.OnTextClickListener<PriceProtectBean.ProductListBean.ApplyListBean> {


    /**
     * One dialog serves all rows; the text views below live in its content view and are
     * overwritten on each refund tap, so they hold the last tapped record.
     */
    private BaseDialog baseDialog; //记录dialog
    private TextView tvProtectDialogApplyTime; //申请时间
    private TextView tvProtectDialogRefundPrice; //退款金额
    private TextView tvProtectDialogState; //退款状态
    private TextView tvProtectDialogGoBack; //退款去向
    private TextView tvProtectDialogCycle; //预计到账周期

    public PriceProtectRecordItemAdapter(List<PriceProtectBean.ProductListBean.ApplyListBean> dataList, Context context) {
        super(context, dataList);
    }

    @Override
    protected void init() {
        // Building the dialog here is what makes baseDialog non-null; onTextClick checks for null,
        // so a tap before this has run does nothing.
        super.init();
        getRecordDialog();
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_price_protect_record;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemPriceProtectRecordBinding> holder, PriceProtectBean.ProductListBean.ApplyListBean data, int position) {
        if (null==data) return;
        // Reapplied on every bind so recycled rows always get the same 15dp top padding.
        holder.binding.llPriceLayout.setPadding(0, ScreenUtil.dip2px(context, 15), 0, 0);
        LogUtil.e("Htt",data.toString());
        // Status 0 or any applied record gets the gray boxed style. Status 0 shows the note as-is;
        // an applied record with another status shows it through setStateFailure.
        if (data.getStatus() == 0 || data.isApply()) {
            holder.binding.tvPriceRecordContent.setBackgroundResource(R.drawable.gray_bg_white_4);
            holder.binding.tvPriceRecordContent.setPadding(ScreenUtil.dip2px(context, 15), ScreenUtil.dip2px(context, 10), ScreenUtil.dip2px(context, 15), ScreenUtil.dip2px(context, 10));
            if (data.getStatus() == 0) {
                holder.binding.tvPriceRecordContent.setText(data.getNote());
            } else {
                PriceProtectionUtil.setStateFailure(context, data.getNote(), holder.binding.tvPriceRecordContent, this);
            }
        } else {
            // -1 is 0xFFFFFFFF, opaque white. Background and padding are reset explicitly because
            // a recycled row may still carry the gray box from an earlier record.
            holder.binding.tvPriceRecordContent.setBackgroundColor(-1);
            holder.binding.tvPriceRecordContent.setPadding(0, 0, 0, 0);
            // Unboxed rows use status 1 for the audit text and any other status for the failure
            // text; for example, status 2 with isApply false gets a white background and the
            // failure text.
            if (data.getStatus() == 1) {
                if (!TextUtils.isEmpty(data.getCount() + "") && !TextUtils.isEmpty(data.getRefundPrice() + "")) {
                    PriceProtectionUtil.setStateAudit(context, data, holder.binding.tvPriceRecordContent, this);
                }
            } else {
                PriceProtectionUtil.setStateFailure(context, data.getNote(), holder.binding.tvPriceRecordContent, this);
            }

        }
    }

    /**
     * 设置弹窗的数据
     *
     * @param data
     */
    private void serDialogData(PriceProtectBean.ProductListBean.ApplyListBean data) {
        // When the order number is null, none of the views are updated.
        if (data.getOrderSn() != null) {
            baseDialog.setTitle("订单" + data.getOrderSn() + "价保退款明细");
            tvProtectDialogApplyTime.setText(FormatTimeUtils.formatYmdHmsTime(data.getApplyTime()));
            tvProtectDialogRefundPrice.setText(context.getResources().getString(R.string.currency_symbol) + data.getRefundPrice());
            // This state text is fixed and does not depend on the record's status.
            tvProtectDialogState.setText("已成功退款");
            // Builds the refund destination text from the nonzero amounts only, in the order cash,
            // gift card, balance, beans. 、 is added only when something already precedes it, so
            // with only cash and balance set the text reads 现金(…元)、余额(…元).
            StringBuilder stringBuilder = new StringBuilder();
            if (0 != data.getNeedPay()) {
                stringBuilder.append("现金(").append(data.getNeedPay()).append("元)");
            }
            if (0 != data.getGiftMoney()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("、");
                }
                stringBuilder.append("礼品卡(").append(data.getGiftMoney()).append("元)");
            }
            if (0 != data.getBalance()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("、");
                }
                stringBuilder.append("余额(").append(data.getBalance()).append("元)");
            }
            if (0 != data.getZpBeans()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("、");
                }
                stringBuilder.append("珍豆(").append(data.getZpBeans()).append(")");
            }
            // When all four amounts are zero the destination line is hidden rather than shown
            // empty.
            if (stringBuilder.length() == 0) {
                tvProtectDialogGoBack.setVisibility(View.GONE);
            } else {
                tvProtectDialogGoBack.setVisibility(View.VISIBLE);
            }
            tvProtectDialogGoBack.setText(stringBuilder.toString());
            tvProtectDialogCycle.setText(" 1~7 个工作日");
        }
    }

    @Override
    public void onTextClick(String getText, PriceProtectBean.ProductListBean.ApplyListBean bean) {
        // Clicks are routed by comparing the tapped text with the util's constants; any other text
        // is ignored.
        if (getText.equals(PriceProtectionUtil.STATE_LIST_REFUND)) {
            //退款
            if (null != baseDialog) {
                serDialogData(bean);
                baseDialog.show();
            }
        } else if (getText.equals(PriceProtectionUtil.STRING_RULE)) {
            //规则
            WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_PRICE_PROTECT_HELP)
                    .isActivity(false).launch();
        }
    }

    /**
     * 获取价保退款明细dialog
     */
    private void getRecordDialog() {
        // This content view holds the five detail fields used by serDialogData.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_protection_list, null);
        tvProtectDialogApplyTime = (TextView) dialogView.findViewById(R.id.tv_protect_dialog_apply_time);
        tvProtectDialogRefundPrice = (TextView) dialogView.findViewById(R.id.tv_protect_dialog_refund_price);
        tvProtectDialogState = (TextView) dialogView.findViewById(R.id.tv_protect_dialog_state);
        tvProtectDialogGoBack = (TextView) dialogView.findViewById(R.id.tv_protect_dialog_go_back);
        tvProtectDialogCycle = (TextView) dialogView.findViewById(R.id.tv_protect_dialog_cycle);
        // Of the button labels passed, only the confirm text is non-null.
        baseDialog = DialogUtils.initCustomContentDialog(context, dialogView, null, null, "确定", null);
        // Caps the dialog at 420dp, converted to pixels for this screen.
        baseDialog.setDialogMaxHeight(ScreenUtil.dip2px(context, 420));
    }

}
