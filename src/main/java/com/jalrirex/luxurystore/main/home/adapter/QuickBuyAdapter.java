/*
 * Binds each quick-choose category item to one text label in item_quick_buy_choose, while the base
 * adapter handles inflation and holders. A selected item shows the selected state with red text,
 * and an unselected one shows gray text. Tapping the label forwards the item and its position to
 * the listener given through setClickListener.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseClickListener;
import com.mimezo.base.adapter.BaseHolder;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.QuickChooseBean;
import com.jalrirex.luxurystore.databinding.ItemQuickBuyChooseBinding;

import java.util.List;

@NBSInstrumented
public class QuickBuyAdapter extends BaseAdapter<QuickChooseBean.QuickChooseItemBean, ItemQuickBuyChooseBinding> {
    private BaseClickListener<QuickChooseBean.QuickChooseItemBean> clickListener;

    public QuickBuyAdapter(Context context, List<QuickChooseBean.QuickChooseItemBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void onBindingData(BaseHolder<ItemQuickBuyChooseBinding> holder, QuickChooseBean.QuickChooseItemBean quickChooseItemBean, int position) {
        // A null or empty category name becomes an empty string, so a recycled label never keeps
        // the previous row's text.
        holder.binding.tvItemQuickChoose.setText(TextUtils.isEmpty(quickChooseItemBean.getCateName()) ? "" : quickChooseItemBean.getCateName());
       // Both branches set the selected state and the color, so a recycled label never carries
       // over the look of another item.
       if (quickChooseItemBean.isSelect()) {
           holder.binding.tvItemQuickChoose.setSelected(true);
           holder.binding.tvItemQuickChoose.setTextColor(getColor(R.color.red_d21034));
       } else {
           holder.binding.tvItemQuickChoose.setSelected(false);
           holder.binding.tvItemQuickChoose.setTextColor(getColor(R.color.gray_333333));

       }
        // The listener field is read when the tap happens, not at bind time, so setClickListener
        // also takes effect on rows that are already bound.
        holder.binding.tvItemQuickChoose.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            if (clickListener != null) {
                clickListener.onClick(quickChooseItemBean, position);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
    }



    public void setClickListener(BaseClickListener<QuickChooseBean.QuickChooseItemBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_quick_buy_choose;
    }

}
