/*
 * RecyclerView adapter for the installment plans on a product detail page. Each card shows a
 * total-money string and a service-fee string. Every card gets the same width, computed once in
 * the constructor from the screen size, so cards are sized to show about two and a half across
 * after 50dp is taken off.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;

import java.util.List;

/**
 * Description: 商品详情页 支持分期的recycleView
 */
@NBSInstrumented
public class ProductInstallmentPayRecycleAdapter extends RecyclerView.Adapter<ProductInstallmentPayRecycleAdapter.MyHolder> {
    private Context context;
    private List<GetProductDetailPromotionResultBean.ProInstallmentInfo> list;
    /**
     * Fixed when the adapter is built and reused on every bind. It is not recomputed when the
     * screen size changes.
     */
    private int width;

    public ProductInstallmentPayRecycleAdapter(Context context, List<GetProductDetailPromotionResultBean.ProInstallmentInfo> list) {
        this.context = context;
        this.list = list;
        // For example, with 1080px as the first screen-size value and a density of 3 (50dp =
        // 150px): (1080 - 150) / 2.5 = 372px per card.
        width = (int) ((ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dip2px(context, 50)) / 2.5F);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_note_installment_pay_mode, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        GetProductDetailPromotionResultBean.ProInstallmentInfo info = list.get(position);
        // The holder's layout params are rewritten on every bind, setting a fixed width and a
        // wrap-content height.
        ViewGroup.LayoutParams layoutParams = holder.lin_item_service_note_fenqi.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.lin_item_service_note_fenqi.setLayoutParams(layoutParams);
        holder.txt_item_service_note_fenqi_period.setText(info.getTotalMoneyStr());
        // Concatenating with "" turns the returned value into text, so a null would show as
        // "null".
        holder.txt_item_service_note_fenqi_msg.setText(info.getServicefeeStr() + "");

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return list.size();
    }

    /**
     * Looks up the three views once per holder so that binding does not search the layout again.
     */
    static final class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_item_service_note_fenqi_period;
        TextView txt_item_service_note_fenqi_msg;
        LinearLayout lin_item_service_note_fenqi;

        private MyHolder(View convertView) {
            super(convertView);
            lin_item_service_note_fenqi = (LinearLayout) convertView.findViewById(R.id.lin_item_service_note_fenqi);
            txt_item_service_note_fenqi_period = (TextView) convertView.findViewById(R.id.txt_item_service_note_fenqi_period);
            txt_item_service_note_fenqi_msg = (TextView) convertView.findViewById(R.id.txt_item_service_note_fenqi_msg);
        }
    }

    /**
     * Only the reference is swapped; the caller must notify the adapter for the cards to update.
     */
    public void setList(List<GetProductDetailPromotionResultBean.ProInstallmentInfo> list) {
        this.list = list;
    }
}
