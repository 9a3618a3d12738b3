/*
 * Binds category names into the left-hand category column and highlights one row by its position.
 * checkId holds the highlighted position; it starts at -1, so no row matches until setCheckId is
 * called. Rows are restyled only when they are bound again. A tap forwards the tapped position
 * together with the current checkId, so the listener receives both the new and the previous
 * selection.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.CategoryBean;
import com.jalrirex.luxurystore.databinding.CategoryItemTitleBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;

import java.util.List;

/**
 * 左侧分类栏适配器
 * **/
public class CateLeftListAdapter  extends BaseAdapter<CategoryBean, CategoryItemTitleBinding> {

    private int checkId=-1;

    private JalriRexOnItemClickListener itemClickListener;

    public CateLeftListAdapter(Context context, List<CategoryBean> dataList) {
        super(context, dataList);
    }

    @Override
    protected void onBindingData(BaseHolder<CategoryItemTitleBinding> holder, CategoryBean categoryBean, int position) {

        String bean=categoryBean.getCategoryName();

        if(position == checkId){
            // 选中status
            holder.binding.text.setTextColor(getColor(R.color.red_d21034));
            // The selected row is 18sp and the others are 14sp.
            holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.binding.text.setBackgroundColor(Color.WHITE);
            holder.binding.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else{
            // 非选中status
            holder.binding.text.setTextColor(getColor(R.color.gray_222222));
            holder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.binding.text.setBackgroundColor(getColor(R.color.gray_f5f5f5));
            holder.binding.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.binding.text.setText(bean);
        holder.binding.text.setOnClickListener(view -> {
            // itemClickListener is called without a null check, so setItemClickListener must run
            // before any row can be clicked.
            itemClickListener.onItemClick(position,checkId);
        });

    }

    /**
     * Changing checkId does not redraw anything by itself; the new highlight appears once rows are
     * bound again.
     */
    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setItemClickListener(JalriRexOnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    @Override
    protected int bindLayout() {
        return R.layout.category_item_title;
    }
}
