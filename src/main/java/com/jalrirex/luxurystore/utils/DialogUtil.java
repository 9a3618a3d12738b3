/*
 * Builds the store's dialogs on top of BaseDialog and the DialogUtils factories: an app upgrade
 * notice, an add-address prompt, customer service, cart settlement, a simple list picker and an
 * out-of-stock product list. Each method inflates or assembles a content view, wires
 * caller-supplied adapters and listeners into it, and hands it to a factory. The upgrade, address
 * and out-of-stock dialogs are returned unshown, so the caller must call show(). The customer
 * service, settlement and list dialogs are shown immediately.
 */
package com.jalrirex.luxurystore.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.BaseApp;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.CreatOrderWithSelloutProductBean;
import com.jalrirex.luxurystore.main.base.CommonSimpleListAdapter;
import com.jalrirex.luxurystore.main.base.UpgradeContentListAdapter;
import com.jalrirex.luxurystore.main.personal.activity.AddressEditActivity;
import com.jalrirex.luxurystore.main.product.adapter.ProductSellOutAdapter;

import java.util.Arrays;
import java.util.List;

public class DialogUtil {


    /**
     * The content is split on a literal backslash followed by n (the regex "\\\\n"), not on real
     * newlines, so "a\\nb" becomes two rows, "a" and "b". Content must be non-null because split
     * is called on it. Each row is rendered by UpgradeContentListAdapter in a divider-free list.
     * The dialog is 270dp wide and at most 365dp tall.
     */
    public static BaseDialog initUpgradeDialog(Context context, boolean isCanCancle, String title, String content, String noText, final DialogInterface.OnClickListener noListener, String yesText, final DialogInterface.OnClickListener yesListener) {
        List<String> list = Arrays.asList(content.split("\\\\n"));
        UpgradeContentListAdapter adapter = new UpgradeContentListAdapter(context, list);
        ListView listView = (ListView) LayoutInflater.from(context).inflate(R.layout.layout_list_view, null);
        listView.setDividerHeight(0);
        listView.setSelector(android.R.color.white);
        listView.setVerticalScrollBarEnabled(false);
        listView.setAdapter(adapter);
        // The extra top and bottom padding (24dp and 12dp) spaces the list away from the title and
        // the buttons.
        listView.setPadding(0, ScreenUtil.dip2px(context, 24), 0, ScreenUtil.dip2px(context, 12));
        BaseDialog dialog = new BaseDialog(context).setDialogWidth(ScreenUtil.dip2px(context, 270))
                .setDialogMaxHeight(ScreenUtil.dip2px(context, 365))
                .setDialogBackgroundResource(R.drawable.white)
                .setPositiveWidth(0)
                .setNegativeWidth(0)
                .setCanCancle(isCanCancle)
                .setUpdateTitle(title)
                .setContent(listView)
                .setNegative(noText, noListener)
                .setPositive(yesText, yesListener);
        return dialog;
    }

    /**
     * The cancel button gets a null listener. The positive button dismisses the dialog before it
     * opens AddressEditActivity.
     */
    public static BaseDialog initAddAddressDialog(Context context) {
        return DialogUtils.initTipDialog(context,
                "您还没有收货地址",
                "取消",
                null,
                "添加地址",
                (di, i) -> {
                    di.dismiss();
                    // 跳转到添加地址
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Both flags tell the address editor that it was opened from order
                    // confirmation and that the new address should become the default.
                    bundle.putBoolean("isOrderConfirmPage", true);
                    bundle.putBoolean("needSetDefault", true);
                    intent.putExtras(bundle);
                    intent.setClass(context, AddressEditActivity.class);
                    context.startActivity(intent);
                });
    }

    /**
     * FormatTimeUtils.canPhone decides the state. Inside service time the content shows the
     * hotline with a phone icon and the call button is enabled; outside it the content shows the
     * service hours in smaller gray text and the call button is disabled through
     * setPositiveEnable.
     */
    public static void showCustomerServiceDialog(FragmentActivity context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_customer_service, null);
        TextView tv_customerTitle = inflate.findViewById(R.id.tv_customer_title);
        tv_customerTitle.setText("示例时尚顾问竭诚为您服务");
        TextView tv_customerContent = inflate.findViewById(R.id.tv_customer_content);
        boolean canServiceTime = FormatTimeUtils.canPhone();
        if (canServiceTime) {
            tv_customerContent.setText("400-000-0000");
            tv_customerContent.setTextSize(16);
            tv_customerContent.setTextColor(context.getResources().getColor(R.color.gray_4c4c4c));
            Drawable drawable = ContextCompat.getDrawable(BaseApp.getInstance(), R.drawable.dia_phone);// 获取指定的Drawable
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds must be
            // set first (here a 14dp square) or the icon would not be drawn at a usable size.
            drawable.setBounds(0, 0, ScreenUtil.dip2px(context, 14), ScreenUtil.dip2px(context, 14));
            tv_customerContent.setCompoundDrawablePadding(15);
            tv_customerContent.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv_customerContent.setText("周一至周日 9:00-22:00");
            tv_customerContent.setTextSize(12);
            tv_customerContent.setTextColor(context.getResources().getColor(R.color.gray_999999));
        }

        DialogUtils.initPhoneDialog(context, "", "4000000000")
                .setContent(inflate)
                .setPositiveEnable(canServiceTime)
                .show();
    }

    //购物车结算的弹框
    public static void showShoppingCartSettlementDialog(Context context, CharSequence title, BaseAdapter adapter,
                                                        DialogInterface.OnClickListener onPositiveClickListener,
                                                        AdapterView.OnItemClickListener onItemClickListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_shopping_cart_settlement, null);
        ((TextView) inflate.findViewById(R.id.tv_shopping_cart_title)).setText(title);
        ListView lv = (ListView) inflate.findViewById(R.id.list_view);
        lv.setDividerHeight(1);
        lv.setSelector(android.R.color.transparent);
        lv.setVerticalScrollBarEnabled(false);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(onItemClickListener);
        DialogUtils.initCustomContentDialog(context, inflate, "返回购物车",  null, "去结算", onPositiveClickListener).show();
    }

    /**
     * Shows each string in data as one row of CommonSimpleListAdapter; a selection is reported
     * through onItemClickListener.
     */
    public static void showChooseSexDialog(Context context, String title, List<String> data, AdapterView.OnItemClickListener onItemClickListener) {
        DialogUtils.initListDialog(context, title, new CommonSimpleListAdapter(context, data), onItemClickListener).show();
    }

    /**
     * 弹出库存不足弹框
     */
    public static BaseDialog showUnderstockDialog(Context context, String title, List<CreatOrderWithSelloutProductBean.OutProductListData> dataList,
                                                  String positiveText, String negativeText,
                                                  DialogInterface.OnClickListener onPositiveClickListener,
                                                  DialogInterface.OnClickListener onNegativeClickListener,
                                                  AdapterView.OnItemClickListener onItemClickListener
    ) {
        // The product rows come from ProductSellOutAdapter on a vertical LinearLayoutManager; the
        // RecyclerView shows nothing without a layout manager.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_understock_product, null);
        TextView tv_understock_title =  inflate.findViewById(R.id.tv_understock_title);
        tv_understock_title.setText(title);
        RecyclerView rv_undeerstock = inflate.findViewById(R.id.rv_undeerstock);
        rv_undeerstock.setLayoutManager(new LinearLayoutManager(context));
        ProductSellOutAdapter mProductSellOutAdapter = new ProductSellOutAdapter(context, dataList);
        rv_undeerstock.setAdapter(mProductSellOutAdapter);
        // A null or empty negativeText selects the single-button factory, which also gets an empty
        // title. Any other text selects the two-button factory.
        if (TextUtils.isEmpty(negativeText)) {//只有确定按钮
            return DialogUtils.initCustomContentDialog(context, "",inflate, positiveText, onPositiveClickListener);
        } else {//对称按钮
            return DialogUtils.initCustomContentDialog(context, inflate,positiveText, onPositiveClickListener, negativeText, onNegativeClickListener);
        }
    }

}
