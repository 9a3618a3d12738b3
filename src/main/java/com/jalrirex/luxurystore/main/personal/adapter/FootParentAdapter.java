/*
 * Renders browsing history grouped by date. Each parent row shows its date, or 今天 when it matches
 * today's date in the same format, and hosts a vertical list driven by a new FootChildAdapter for
 * that group. The child listener is handed over at bind time, so setChildItemListener must be
 * called before rows bind.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.FormatTimeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemFootParentLayoutBinding;
import com.jalrirex.luxurystore.model.DataEntity;

import java.util.List;

/**
 * desc   :个人中心-我的足迹父列表
 */

public class FootParentAdapter extends BaseAdapter<DataEntity, ItemFootParentLayoutBinding> {


    private FootChildAdapter.ChildItemListener childItemListener;

    public FootParentAdapter(Context context, List<DataEntity> list) {
        super(context, list);
    }

    @Override
    protected int bindLayout() {
        return R.layout.item_foot_parent_layout;
    }

    @Override
    protected void onBindingData(BaseHolder<ItemFootParentLayoutBinding> holder, DataEntity result, int position) {
        // Today's date is formatted with formatMdTextTime so it can be compared as a string with
        // getDateTime.
        String time = FormatTimeUtils.formatMdTextTime(System.currentTimeMillis());
        holder.binding.tvFootParentTime
                .setText(time.equals(result.getDateTime()) ? "今天" : result.getDateTime());
        // Created fresh on every bind, with this row's position as the child adapter's
        // parentPosition.
        FootChildAdapter childAdapter = new FootChildAdapter(context, position, result.getChildrenDataList());
        childAdapter.setChildItemListener(childItemListener);
        holder.binding.recParentList.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.recParentList.setAdapter(childAdapter);
    }

    public void setChildItemListener(FootChildAdapter.ChildItemListener childItemListener) {
        this.childItemListener = childItemListener;
    }
}
