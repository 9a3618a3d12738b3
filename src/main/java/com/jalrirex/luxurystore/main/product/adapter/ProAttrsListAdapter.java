/*
 * Lists product attributes as name and value rows and hides every row from the sixth on unless the
 * open state has been set. A long press on a row pops up a small view above its value, and tapping
 * that popup copies the attribute's name and value through StringUtil.copyOrderId and closes it.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailInfoResultBean;
import com.jalrirex.luxurystore.databinding.AttrsListItemBinding;

import java.util.List;

/**
 * 属性适配器
 */
@NBSInstrumented
public class ProAttrsListAdapter extends BaseAdapter<GetProductDetailInfoResultBean.ProAttrResult, AttrsListItemBinding> {

    /**
     * Read on every bind. setState alone does not rebind rows, so the caller has to refresh the
     * list for a change to show.
     */
    boolean isOpen;

    public void setState(boolean open) {
        isOpen = open;
    }

    public ProAttrsListAdapter(Context context, List<GetProductDetailInfoResultBean.ProAttrResult> models) {
        super(context, models);
    }

    @Override
    protected int bindLayout() {
        return R.layout.attrs_list_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindingData(BaseHolder<AttrsListItemBinding> holder, GetProductDetailInfoResultBean.ProAttrResult proAttrResult, int position) {
        // A null item hides its row and returns before any listener is attached.
        if (proAttrResult == null) {
            holder.binding.relAttrRoot.setVisibility(View.GONE);
            return;
        }
        holder.binding.txtAttrId.setText(proAttrResult.getAttrName());
        holder.binding.txtAttrId.setTextSize(14);
        holder.binding.txtAttrValue.setText(proAttrResult.getAttrValues());
        holder.binding.txtAttrValue.setTextSize(14);
        // Positions 0 to 4 always show. With eight attributes and the state closed, rows 5 to 7
        // are hidden.
        if (!isOpen && position >= 5)
            holder.binding.relAttrRoot.setVisibility(View.GONE);
        else
            holder.binding.relAttrRoot.setVisibility(View.VISIBLE);
        holder.binding.relAttrRoot.setOnLongClickListener(v -> {
            // A new popup is inflated on each long press. It has no parent, so its root layout
            // parameters are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_copy, null);
            PopupWindow popupWindow = new PopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            view.setFocusableInTouchMode(true);
            // Passing 0 for both specs measures the popup with unspecified constraints.
            view.measure(0, 0);
            int[] location = new int[2];
            // 获得位置坐标
            holder.binding.txtAttrValue.getLocationOnScreen(location);
            // The popup has a fixed size of 54dp by 34dp.
            popupWindow.setWidth(ScreenUtil.dip2px(context, 54));
            popupWindow.setHeight(ScreenUtil.dip2px(context, 34));
            popupWindow.update();
            // Centres the popup over the value text. For example, with the value at x=100px, a
            // measured width of 200px and a density of 2 (54dp = 108px): 100 + 100 - 54 = 146px.
            int xoff = location[0] + holder.binding.txtAttrValue.getMeasuredWidth() / 2 - ScreenUtil.dip2px(context, 54) / 2;
            // With NO_GRAVITY the offsets are screen coordinates, and the y offset puts the 34dp
            // popup 42dp above the value's top, leaving an 8dp gap.
            popupWindow.showAtLocation(holder.binding.fraAttrValue, Gravity.NO_GRAVITY, xoff, location[1] - ScreenUtil.dip2px(context, 42));
            view.setOnClickListener(v1 -> {
                NBSActionInstrumentation.onClickEventEnter(v1);
                // The context is cast to Activity here, so the adapter must be created with an
                // Activity context.
                StringUtil.copyOrderId((Activity) context, holder.binding.txtAttrId.getText().toString(), holder.binding.txtAttrValue.getText().toString());
                popupWindow.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            });
            // Returning false reports the long press as not consumed.
            return false;
        });

    }


}
