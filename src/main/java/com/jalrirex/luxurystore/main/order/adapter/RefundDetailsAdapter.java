/*
 * Shows refund details as one flat RecyclerView list made from a list of groups, each group row
 * followed by rows for the entries in its msg list. getItemCount counts one row per group plus the
 * size of its msg list. getItemStatusByPosition maps a flat position back to a group (view type 0)
 * or to a group and child (view type 1). getItemViewType and onBindViewHolder both rely on that
 * mapping, so it must agree with getItemCount. setData swaps in a new list and redraws every row.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ItemStatus;
import com.jalrirex.luxurystore.beans.RefundDetailsBean;

import java.util.List;

/**
 * Desc: 退款详情列表适配器（分组 + 子项）
 */
@SuppressWarnings({"DanglingJavadoc", "ConstantConditions", "SameParameterValue","FieldCanBeLocal"})
@NBSInstrumented
public class RefundDetailsAdapter extends RecyclerView.Adapter {

    private List<RefundDetailsBean.RefundDetailsItem> mDataTrees;
    private Context mContext;

    // The list is kept by reference, and row positions are computed from it on each call.
    public RefundDetailsAdapter(Context context, List<RefundDetailsBean.RefundDetailsItem> dataTrees) {
        mContext = context;
        mDataTrees = dataTrees;
    }

    // Every position may shift with new data, so the whole list is rebound.
    public void setData(List<RefundDetailsBean.RefundDetailsItem> dataListTrees) {
        mDataTrees = dataListTrees;
        notifyDataSetChanged();
    }

    /**
     * List是多叉树结构，RecyclerView需要的是单列表结构，这个方法就是两者转换的核心算法，通过RecyclerView的position获取对应在多叉树中的位置
     */
    private ItemStatus getItemStatusByPosition(int position) {
        // Maps a flat position to a group index (type 0) or to a group plus child index (type 1).
        // A group whose msg list is null adds only its own row. The walk assumes 0 <=
        // position < getItemCount().
        ItemStatus resultStatus = new ItemStatus();
        int count = 0;// 代表当前Item的位置
        int index = 0;// 代表mDataTrees当前在哪棵子树
        for (; index < mDataTrees.size(); index++) {
            // Example with two groups of 2 and 1 entries: rows 0 to 4 are group0, child0, child1,
            // group1 and child0. For position 2, count reaches 3 after group 0. At index 1, count
            // 3 > 2 gives group 0 with child 2-(3-2)=1.
            if (count == position) {
                resultStatus.setViewType(0);
                resultStatus.setGroupItemIndex(index);
                break;
            } else if (count > position) {// 代表找到当前所在的子树，index - 1就是在哪个子树
                resultStatus.setViewType(1);
                resultStatus.setGroupItemIndex(index - 1);
                resultStatus.setSubItemIndex(position - (count - mDataTrees.get(index - 1).getMsg().size()));
                break;
            }
            count++;// 计入分组本身
            if (mDataTrees.get(index).getMsg() != null) {
                count = count + mDataTrees.get(index).getMsg().size();// 累积到该子树总共有多少个Item
            }
        }
        // The loop ran past the last group, so the position is one of the last group's children.
        // In the example, position 4 ends with count 5, giving group 1 and child 4-(5-1)=0.
        if (index >= mDataTrees.size()) {
            resultStatus.setViewType(1);
            resultStatus.setGroupItemIndex(index - 1);
            resultStatus.setSubItemIndex(position - (count - mDataTrees.get(index - 1).getMsg().size()));
        }
        return resultStatus;
    }

    /**
     * 获取ItemType，用于onCreateViewHolder初始化item
     */
    @Override
    public int getItemViewType(int position) {
        ItemStatus itemStatus = getItemStatusByPosition(position);
        return itemStatus.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Type 0 inflates the group layout and type 1 the child layout, matching the values
        // returned by getItemStatusByPosition.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_details_parent_dialog, parent, false);
            viewHolder = new GroupItemViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_details_child_dialog, parent, false);
            viewHolder = new SubItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * 将数据和item结合
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Records the holder and position for the NBS instrumentation library before binding.
        NBSActionInstrumentation.setRowTagForList(holder,position);
        ItemStatus itemStatus = getItemStatusByPosition(position);
        RefundDetailsBean.RefundDetailsItem item = mDataTrees.get(itemStatus.getGroupItemIndex());
        int viewType = itemStatus.getViewType();
        if (viewType == 0) {
            GroupItemViewHolder groupStoreHolder = (GroupItemViewHolder) holder;
            groupStoreHolder.mGroupItemTitle.setText(item.getTitleName());
            // The group tag is hidden when the title contains "珍豆" and shown otherwise.
            groupStoreHolder.mGroupItemTag.setVisibility(item.getTitleName().contains("珍豆") ? View.GONE : View.VISIBLE);
            groupStoreHolder.mGroupItemAmount.setText(item.getAmount());
        } else if (itemStatus.getViewType() == 1) {
            SubItemViewHolder subItemHolder = (SubItemViewHolder) holder;
            subItemHolder.mSubItemTime.setText(item.getMsg().get(itemStatus.getSubItemIndex()).getTime());
            subItemHolder.mSubItemContent.setText(item.getMsg().get(itemStatus.getSubItemIndex()).getContent());
            // The last child of a group hides its label and shows the long line, and every other
            // child does the reverse. Both views are set in each branch because rows are recycled.
            if (itemStatus.getSubItemIndex() == item.getMsg().size() - 1) {
                subItemHolder.mSubItemLabel.setVisibility(View.GONE);
                subItemHolder.mSubItemLine.setVisibility(View.VISIBLE);
            } else {
                subItemHolder.mSubItemLabel.setVisibility(View.VISIBLE);
                subItemHolder.mSubItemLine.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 通过多叉树遍历获取当前展开的Item都数量，以便Adapter加载。
     */
    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so getItemStatusByPosition is never reached with
        // no groups.
        if (mDataTrees == null || mDataTrees.size() == 0) {
            return 0;
        }
        // Sums one row per group plus its msg size, and a null msg list adds nothing. Groups with
        // 2 and 1 entries give 5 rows.
        int itemCount = 0;
        for (int i = 0; i < mDataTrees.size(); i++) {
            itemCount++;
            if (mDataTrees.get(i).getMsg() != null) {
                itemCount += mDataTrees.get(i).getMsg().size();
            }
        }
        return itemCount;
    }

    // 子ItemVIewHolder
    static class SubItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Time, content, label and line views for one child row, looked up once in the
         * constructor.
         */
        TextView mSubItemTime;
        TextView mSubItemContent;
        View mSubItemLabel;
        View mSubItemLine;

        SubItemViewHolder(View itemView) {
            super(itemView);
            mSubItemTime = itemView.findViewById(R.id.tv_time_refund_child);// 时间
            mSubItemContent = itemView.findViewById(R.id.tv_content_refund_child);// 内容
            mSubItemLabel = itemView.findViewById(R.id.lable_refund_child);// 标签
            mSubItemLine = itemView.findViewById(R.id.line_refund_child);// 长条线
        }
    }

    // 主ItemVIewHolder
    static class GroupItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Title, tag and amount views for one group row, looked up once in the constructor.
         */
        TextView mGroupItemTitle;
        TextView mGroupItemTag;
        TextView mGroupItemAmount;

        GroupItemViewHolder(View itemView) {
            super(itemView);
            mGroupItemTitle = itemView.findViewById(R.id.tv_title_refund_parent);// 主标题
            mGroupItemTag = itemView.findViewById(R.id.tv_amount_refund_parent_tag);// 标签
            mGroupItemAmount = itemView.findViewById(R.id.tv_amount_refund_parent);// 金额
        }
    }
}
