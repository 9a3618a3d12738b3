/*
 * Fills a TextView with styled text for the price-protection states: failure with a rule link, a
 * protected count and amount with a refund link, and a completed refund summary. Each method
 * concatenates fixed Chinese text with bean values, records character offsets while building, and
 * colors ranges with ForegroundColorSpan. It then attaches a UrlTextSpan whose click passes a
 * label string and the related bean (null for failure) to the caller's OnTextClickListener.
 * LinkMovementMethod is set so that the clickable span receives touches.
 */
package com.jalrirex.luxurystore.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.views.UrlTextSpan;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.PriceApplyHistoryBean;
import com.jalrirex.luxurystore.beans.PriceProtectBean;

public class PriceProtectionUtil {
    /**
     * Label texts for the links; the methods use them both for the offsets of the spans and as the
     * string passed to the listener. The two refund labels hold the same text, so a listener
     * cannot tell them apart by comparing the string.
     */
    public static String STATE_APPLY_REFUND = "查看退款详情 ";
    public static String STATE_LIST_REFUND = "查看退款详情 ";
    public static String STRING_RULE = "\n查看详情规则 ";

    /**
     * The rule label starts with a newline, so it appears on its own line after content. The red
     * color span covers the whole label from content.length() onward.
     */
    public static void setStateFailure(Context context, String content, TextView tv_status_but, OnTextClickListener onTextClickListener) {
        SpannableStringBuilder applyListStringBuilder = new SpannableStringBuilder(content + STRING_RULE);

        //设置规则文字颜色
        applyListStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_d21034)), content.length(), content.length() + STRING_RULE.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //点击查看规则
        tv_status_but.setMovementMethod(LinkMovementMethod.getInstance());
        UrlTextSpan span = new UrlTextSpan<>(ContextCompat.getColor(context, R.color.blue_508cee), false);
        span.setClickListener((JalriRexOnClickListener<PriceProtectBean>) viewId -> {
            if (onTextClickListener != null)
                onTextClickListener.onTextClick(STRING_RULE, null);
        });
        // The clickable range ends one character before the label ends, so the trailing space is
        // not part of the link.
        applyListStringBuilder.setSpan(span, content.length(), content.length() + STRING_RULE.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_status_but.setText(applyListStringBuilder);

    }

    /**
     * Offsets are taken while the string grows. For count 2 and price "10.00": "该商品已成功保价 2" has
     * length 10, so countEnd is 10; the 9-character " 次，保价金额为 " puts priceStart at 19; the price
     * makes priceEnd 24; " 元。" puts refundStart at 27, where the refund link begins.
     */
    public static void setStateAudit(Context context, PriceProtectBean.ProductListBean.ApplyListBean applyListBean, TextView tv_status_but, OnTextClickListener onTextClickListener) {
        String applyListStr = "该商品已成功保价 " + applyListBean.getCount();
        int countEnd = applyListStr.length();
        applyListStr += " 次，保价金额为 ";
        int priceStart = applyListStr.length();
        applyListStr += applyListBean.getRefundPrice();
        int priceEnd = applyListStr.length();
        applyListStr += " 元。";
        int refundStart = applyListStr.length();
        applyListStr += STATE_LIST_REFUND;

        SpannableStringBuilder applyListStringBuilder = new SpannableStringBuilder(applyListStr);
        applyListStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_508cee)), refundStart, applyListStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置保价次数
        applyListStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_d21034)), 9, countEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置保价金额颜色
        applyListStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_d21034)), priceStart, priceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //点击查看退款详情
        tv_status_but.setMovementMethod(LinkMovementMethod.getInstance());
        UrlTextSpan span = new UrlTextSpan<>(context.getResources().getColor(R.color.blue_508cee), false);
        // The click returns the apply-list bean, so the listener knows which application's refund
        // details to open.
        span.setClickListener((JalriRexOnClickListener<PriceProtectBean>) viewId -> {
            if (onTextClickListener != null)
                onTextClickListener.onTextClick(STATE_LIST_REFUND, applyListBean);
        });
        applyListStringBuilder.setSpan(span, refundStart, applyListStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_status_but.setText(applyListStringBuilder);
    }

    /**
     * The price span starts at 6, the index of "￥" in "保价金额: ￥", so the currency sign and the
     * amount are red.
     */
    public static void setStateSuccess(Context context, PriceApplyHistoryBean.ApplyBean priceApplyHistoryBean, TextView tv_status_but, OnTextClickListener onTextClickListener) {
        String applyListStr = "保价金额: ￥" + priceApplyHistoryBean.getRefundPrice();
        int priceEnd = applyListStr.length();
        applyListStr += "\n返还方式: ";
        applyListStr += STATE_APPLY_REFUND;
        applyListStr += "\n到账周期：1-7个工作日";

        SpannableStringBuilder applyListStringBuilder = new SpannableStringBuilder(applyListStr);

        //设置保价金额颜色
        applyListStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_d21034)), 6, priceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //点击查看退款详情
        tv_status_but.setMovementMethod(LinkMovementMethod.getInstance());
        UrlTextSpan span = new UrlTextSpan<>(ContextCompat.getColor(context, R.color.blue_508cee), false);
        span.setClickListener((JalriRexOnClickListener<PriceProtectBean>) viewId -> {
            if (onTextClickListener != null)
                onTextClickListener.onTextClick(STATE_APPLY_REFUND, priceApplyHistoryBean);
        });
        // The link starts right after the first "\n返还方式: " marker and covers the whole refund
        // label, including its trailing space. The payout period line that follows stays plain.
        applyListStringBuilder.setSpan(span, applyListStr.indexOf("\n返还方式: ") + "\n返还方式: ".length(), applyListStr.indexOf("\n返还方式: ") + "\n返还方式: ".length() + STATE_APPLY_REFUND.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_status_but.setText(applyListStringBuilder);
    }

    /**
     * T is the bean type passed back with the clicked label; the failure state passes null.
     */
    public interface OnTextClickListener<T> {
        void onTextClick(String str, T basBean);
    }

}
