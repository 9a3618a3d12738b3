/*
 * A RecyclerView adapter for an expandable category filter. One flat list mixes header entries
 * with category entries, and each header's full category group sits in classifyFilterMap under the
 * header's type. Tapping a header's arrow area or summary text inserts that group right after the
 * header or removes it. Tapping a category flips its selection and stores its text under its
 * parent id, so the header shows a summary of the chosen texts. It also makes the "all" option and
 * the specific options exclude each other. headerPositionMap, filled while headers bind, lets a
 * category tap refresh just its header, and onItemUpdateListener hears each selection change.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.ProductListCategory;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductListHeaderParam;

import java.util.List;
import java.util.Map;

@NBSInstrumented
public class ProductFilterClassifyAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_HEADER = 0; //分类头部Type

    private static final int VIEW_TYPE_CONTENT = 1; //分类内容Type

    private OnFilterMoreClickListener onFilterMoreClickListener;  //折叠响应事件

    private List<IProductListFilterParam> classifyParamList;  //分类列表(包含头部)

    /**
     * Keyed by header type, which must equal the categoryPid of that group's categories; the
     * toggle uses the type and the category tap uses the pid on the same maps.
     */
    private Map<Integer, List<ProductListCategory>> classifyFilterMap;  //分类列表(不包含头部)

    private LayoutInflater inflater;  //Inflater

    /**
     * Outer key is the parent id, inner key is a category's position, value is the shown text.
     */
    private Map<Integer, Map<Integer, String>> headerValuesMap;  //记录头部选择列表文本

    /**
     * Maps a header type to its adapter position; it is updated only when that header is bound.
     */
    private Map<Integer, Integer> headerPositionMap;  //记录头部顺序，用于局部更新

    private OnItemUpdateListener onItemUpdateListener;  //数据更新后回调

    public ProductFilterClassifyAdapter(Context context, Map<Integer, List<ProductListCategory>> classifyFilterMap, List<IProductListFilterParam> classifyParamList) {
        this.classifyFilterMap = classifyFilterMap;
        this.classifyParamList = classifyParamList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are recognised by class; every other entry is bound as a content row.
        Object data = classifyParamList.get(position);
        if (data instanceof ProductListHeaderParam) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CONTENT:
                return new ContentViewHolder(inflater.inflate(R.layout.item_filter_content, parent, false));
            case VIEW_TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_filter_header, parent, false));
        }
        // Any other view type falls back to a content row.
        return new ContentViewHolder(inflater.inflate(R.layout.item_filter_content, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final IProductListFilterParam param = classifyParamList.get(position);
        if (holder instanceof HeaderViewHolder) {
            ProductListHeaderParam headerParam = (ProductListHeaderParam) param;
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // The top divider is hidden on the first row only.
            headerHolder.layout_filter_top_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            headerHolder.txt_filter_title.setText(headerParam.getTitle());
            int type = headerParam.getType();
            if (this.headerPositionMap == null) {
                this.headerPositionMap = new ArrayMap<>();
            }
            // Recording the position at bind keeps the entry current after expands and collapses,
            // since those rebind the rows after the toggled header.
            this.headerPositionMap.put(type, position);
            if (headerValuesMap != null) {
                // The header's stored texts are passed with the '，' separator to build its
                // selection summary.
                headerHolder.txt_filter_select.setText(StringUtil.getStringForMap(headerValuesMap.get(type), "，"));
            } else {
                // Clearing with null stops a recycled header from showing another group's summary.
                headerHolder.txt_filter_select.setText(null);
            }
            if (headerParam.isRightArrowShow()) {
                headerHolder.lin_filter_more.setVisibility(View.VISIBLE);
                // The arrow shows ic_dropup while the group is open and ic_dropdown while it is
                // closed.
                headerHolder.img_filter_more.setImageResource(headerParam.isRightArrowOpen() ? R.drawable.ic_dropup : R.drawable.ic_dropdown);
                if (onFilterMoreClickListener == null) {
                    onFilterMoreClickListener = new OnFilterMoreClickListener();
                }

                // The holder is stored as the tag so the shared listener can read the header's
                // current adapter position at click time. Both the arrow area and the summary text
                // toggle the group.
                headerHolder.lin_filter_more.setTag(headerHolder);
                headerHolder.lin_filter_more.setOnClickListener(onFilterMoreClickListener);
                headerHolder.txt_filter_select.setTag(headerHolder);
                headerHolder.txt_filter_select.setOnClickListener(onFilterMoreClickListener);
            } else {
                headerHolder.lin_filter_more.setVisibility(View.GONE);
                // Only the summary's click is removed here; the arrow area is hidden instead.
                headerHolder.txt_filter_select.setOnClickListener(null);
            }
        } else if(param instanceof ProductListCategory){
            final ProductListCategory category = (ProductListCategory) param;
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.txt_filter_content.setText(category.getText());
            contentViewHolder.txt_filter_content.setSelected(category.isSelect());
            // The listener captures the category object rather than the position, so it stays
            // correct after rows are inserted or removed above it.
            contentViewHolder.txt_filter_content.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    boolean select = category.isSelect();
                    int pid = category.getCategoryPid();
                    int pos = category.getPosition();
                    // The header text is updated before notifyItemChanged, so the header rebinds
                    // with the new summary.
                    updateHeaderValueMap(!select, pid, pos, category.getText());
                    if (headerPositionMap != null) {
                        notifyItemChanged(headerPositionMap.get(pid));
                    }
                    contentViewHolder.txt_filter_content.setSelected(!select);
                    category.setSelect(!select);
                    if (onItemUpdateListener != null) {
                        onItemUpdateListener.onUpdate(pos, !select);
                    }
                    // Without a group map, the tap stops after toggling this single category.
                    if (classifyFilterMap == null)
                        return;
                    List<ProductListCategory> categoryList = classifyFilterMap.get(category.getCategoryPid());
                    if (categoryList == null || categoryList.size() == 0)
                        return;

                    if (category.isAllOptions()) {  //点击的是全部
                        // This runs on every tap of the "all" option, whether it is being selected
                        // or deselected.
                        addSensorDataForAllClassify();
                        if (select) {  //取消选择了全部，不进行操作
                            return;
                        }
                        // Selecting "all" clears every other option in the same group and removes
                        // their texts from the header summary. For example, with Bags and Shoes
                        // chosen, tapping "all" leaves only the "all" text.
                        for (ProductListCategory productCategory : categoryList) {

                            if (productCategory.isAllOptions()) { //列表中的全部无需处理
                                continue;
                            }
                            productCategory.setSelect(false);
                            //修改header显示文本
                            updateHeaderValueMap(false, productCategory.getCategoryPid()
                                    , productCategory.getPosition(), productCategory.getText());
                            //局部更新消息回调
                            if (onItemUpdateListener != null) {
                                onItemUpdateListener.onUpdate(productCategory.getPosition(), false);
                            }
                        }
                        // A full refresh is used because the cleared options can be anywhere in
                        // the list.
                        notifyDataSetChanged();
                    } else {  //点击其他选项需要取消全部选中的状态

                        // Only the group's first entry is checked for the "all" option, so that
                        // option must come first in its group.
                        ProductListCategory allCategory = categoryList.get(0);
                        if (allCategory.isAllOptions()) {
                            allCategory.setSelect(false);
                            //修改header显示文本
                            updateHeaderValueMap(false, allCategory.getCategoryPid()
                                    , allCategory.getPosition(), allCategory.getText());
                            //局部更新消息回调
                            if (onItemUpdateListener != null) {
                                onItemUpdateListener.onUpdate(allCategory.getPosition(), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * 神策埋点 全部分类点击埋点
     * */
    private void addSensorDataForAllClassify() {
        // This only delegates; without a listener the tap records nothing.
        if (onItemUpdateListener != null){
            onItemUpdateListener.addSensorDataForAllClassify();
        }
    }

    @Override
    public int getItemCount() {
        return classifyParamList.size();
    }

    /**
     * The list is swapped without a notify, so the caller must refresh the adapter.
     */
    public void setList(List<IProductListFilterParam> list) {
        this.classifyParamList = list;
    }

    /**
     * 修改Header文本显示
     */
    public void updateHeaderValueMap(boolean isAdd, int pid, int pos, String text) {
        // The outer map is created lazily on the first update.
        if (this.headerValuesMap == null) {
            this.headerValuesMap = new ArrayMap<>();
        }
        Map<Integer, String> subValuesMap = this.headerValuesMap.get(pid);

        // Adding creates the group's inner map if needed. For example, (true, 5, 2, "Bags") gives
        // {5:{2:"Bags"}}, and a later (false, 5, 2, …) leaves {5:{}}.
        if (isAdd) {
            if (subValuesMap == null) {
                subValuesMap = new ArrayMap<>();
            }
            subValuesMap.put(pos, text);
        } else if (subValuesMap != null) {
            subValuesMap.remove(pos);
        }

        // The inner map is written back under pid. Removing from a group with no entries stores
        // null under that pid.
        this.headerValuesMap.put(pid, subValuesMap);
    }

    public void setOnItemUpdateListener(OnItemUpdateListener onItemUpdateListener) {
        this.onItemUpdateListener = onItemUpdateListener;
    }

    /**
     * onUpdate receives a category's position and its new selected state;
     * addSensorDataForAllClassify is invoked for each tap on an "all" option.
     */
    public interface OnItemUpdateListener {
        void onUpdate(int position, boolean add);

        void addSensorDataForAllClassify();
    }

    private static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public View layout_filter_top_line;
        public TextView txt_filter_title;
        public TextView txt_filter_select;
        public LinearLayout lin_filter_more;
        public ImageView img_filter_more;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            layout_filter_top_line = itemView.findViewById(R.id.layout_filter_top_line);
            txt_filter_title = itemView.findViewById(R.id.txt_filter_title);
            txt_filter_select = itemView.findViewById(R.id.txt_filter_select);
            lin_filter_more = itemView.findViewById(R.id.lin_filter_more);
            img_filter_more = itemView.findViewById(R.id.img_filter_more);
        }
    }

    private static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_filter_content;

        public ContentViewHolder(View itemView) {
            super(itemView);
            txt_filter_content = itemView.findViewById(R.id.txt_filter_content);
        }
    }

    /**
     * Expands or collapses a header's category group in place and flips the header's open flag.
     */
    @NBSInstrumented
    private class OnFilterMoreClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (classifyFilterMap == null) {
                return;
            }
            try {
                HeaderViewHolder holder = (HeaderViewHolder) v.getTag();
                // The header is looked up by the holder's current adapter position, not the
                // position at bind time.
                ProductListHeaderParam headerParam = (ProductListHeaderParam) classifyParamList.get(holder.getAdapterPosition());
                int position = holder.getAdapterPosition();
                boolean isOpen = headerParam.isRightArrowOpen();
                List<ProductListCategory> categories = classifyFilterMap.get(headerParam.getType());
                if (categories == null || categories.size() == 0) {
                    return;
                }
                // The sublist spans the whole group, so expanding and collapsing always move every
                // category of that header.
                List<ProductListCategory> subList = categories.subList(0, categories.size());
                if (!isOpen) {
                    // Expanding inserts the group directly after its header.
                    classifyParamList.addAll(position + 1, subList);
                    notifyItemRangeInserted(position + 1, subList.size());
                } else {
                    // Collapsing removes every list entry equal to one of the group's categories
                    // and reports them as the block right after the header.
                    classifyParamList.removeAll(subList);
                    notifyItemRangeRemoved(position + 1, subList.size());
                }
                // Rows after the header are rebound so that later headers record their shifted
                // positions in headerPositionMap.
                notifyItemRangeChanged(position + 1, classifyParamList.size() - (position + 1));
                // The icon is chosen from the old state before the flag flips, so a closed group
                // that opens shows ic_dropup.
                holder.img_filter_more.setImageResource(headerParam.isRightArrowOpen() ? R.drawable.ic_dropdown : R.drawable.ic_dropup);
                headerParam.setRightArrowOpen(!isOpen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
