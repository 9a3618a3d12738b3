/*
 * Drives a product-filter panel in a RecyclerView, with four row kinds: section headers,
 * selectable options, a low/high price input pair and "see all" footers. Each option click changes
 * the option's select flag, the per-type summary in headerValuesMap and the listener's onUpdate
 * callback, then redraws that type's header through the cached header positions. Header arrow
 * clicks insert or remove a type's extra options, taken from allFilterMap, in paramShowList. The
 * price fields are normalized and ordered when the keyboard closes or setPriceSection is called,
 * and entering a price clears any preset price option. That work relies on the last bound
 * price-input holder.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.ProductListCategory;
import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.mimezo.base.productparams.ProductListParam;
import com.mimezo.base.productparams.ProductListPriceParam;
import com.mimezo.base.productparams.ProductListPromotionParam;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductListFooterParam;
import com.jalrirex.luxurystore.beans.ProductListHeaderParam;
import com.jalrirex.luxurystore.beans.ProductListPriceInputParam;

import java.util.List;
import java.util.Map;

/**
 * Instrumentation marker; the click handlers below bracket their work with matching enter and exit
 * calls.
 */
@NBSInstrumented
public class ProductFilterAllAdapter extends RecyclerView.Adapter {
    /* 头部 */
    private static final int VIEW_TYPE_HEADER = 0;
    /* 价格筛选 */
    private static final int VIEW_TYPE_PRICE_INPUT = 1;
    /* 列表类型 */
    private static final int VIEW_TYPE_CONTENT = 2;
    /* 列表footer */
    private static final int VIEW_TYPE_CONTENT_FOOTER = 3;

    /* 原始数据 */
    private Map<Integer, List<IProductListFilterParam>> allFilterMap;
    /* 标题选项 */
    private Map<Integer, Map<Integer, String>> headerValuesMap;
    /* 最终展示的数据 */
    private List<IProductListFilterParam> paramShowList;
    /**
     * Promotion options in list order; index 0 is checked as the "all" option when another
     * promotion is clicked, so the list must be non-empty by then.
     */
    private List<ProductListPromotionParam> promotionParamList;
    /**
     * Selection cache keyed by option position; clearPriceItemStatus only deselects price options
     * whose entry here is true.
     */
    private Map<Integer, Boolean> tmpCacheMap;
    private LayoutInflater inflater;
    private Context mContext;
    private OnItemUpdateListener onItemUpdateListener;
    private OnFilterMoreClickListener onFilterMoreClickListener;
    /**
     * Filter type to the adapter position of its header row, filled as headers are bound; a header
     * that was never bound can't be refreshed by type.
     */
    private Map<Integer, Integer> headerPositionMap;
    /**
     * Last bound price-input row; every price helper returns early while it is null.
     */
    private PriceInputViewHolder priceInputViewHolder;

    /**
     * Keeps the caller's maps and lists by reference with no copy, so selection flags, header
     * summaries and rows added or removed here are seen by the caller too.
     */
    public ProductFilterAllAdapter(Context context, Map<Integer, List<IProductListFilterParam>> allFilterMap, Map<Integer, Map<Integer, String>> headerValuesMap, List<IProductListFilterParam> paramShowList, Map<Integer, Boolean> tmpCacheMap, List<ProductListPromotionParam> promotionParamList) {
        this.mContext = context;
        this.allFilterMap = allFilterMap;
        this.headerValuesMap = headerValuesMap;
        this.paramShowList = paramShowList;
        inflater = LayoutInflater.from(context);
        this.tmpCacheMap = tmpCacheMap;
        this.promotionParamList = promotionParamList;
    }

    /**
     * Picks the layout from the runtime class of the row's param; a param of none of the four
     * classes falls back to the content layout.
     */
    @Override
    public int getItemViewType(int position) {
        IProductListFilterParam param = paramShowList.get(position);
        int viewType = VIEW_TYPE_CONTENT;
        if (param instanceof ProductListHeaderParam) {
            viewType = VIEW_TYPE_HEADER;
        } else if (param instanceof ProductListParam) {
            viewType = VIEW_TYPE_CONTENT;
        } else if (param instanceof ProductListPriceInputParam) {
            viewType = VIEW_TYPE_PRICE_INPUT;
        } else if (param instanceof ProductListFooterParam) {
            viewType = VIEW_TYPE_CONTENT_FOOTER;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types get the content layout through the default branch.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                viewHolder = new HeaderViewHolder(inflater.inflate(R.layout.item_filter_header, parent, false));
                break;
            case VIEW_TYPE_PRICE_INPUT:
                viewHolder = new PriceInputViewHolder(inflater.inflate(R.layout.item_filter_price_input, parent, false));
                break;
            case VIEW_TYPE_CONTENT_FOOTER:
                viewHolder = new ContentFooterViewHolder(inflater.inflate(R.layout.item_filter_content_footer, parent, false));
                break;
            case VIEW_TYPE_CONTENT:
            default:
                viewHolder = new ContentViewHolder(inflater.inflate(R.layout.item_filter_content, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the row for the instrumentation library before binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        IProductListFilterParam param = paramShowList.get(position);
        if (holder instanceof HeaderViewHolder) {
            ProductListHeaderParam headerParam = (ProductListHeaderParam) param;
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The divider above a header is hidden only for the first row, so the list doesn't
            // start with a line.
            headerViewHolder.layoutFilterTopLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            headerViewHolder.txtFilterTitle.setText(headerParam.getTitle());
            int type = headerParam.getType();
            if (headerPositionMap == null) {
                headerPositionMap = new ArrayMap<>();
            }
            /* 缓存头部的position */
            headerPositionMap.put(type, position);
            Map<Integer, String> stringskeyMap = headerValuesMap.get(type);
            // The summary text comes from this type's position-to-text map with a full-width comma
            // as separator; a type with no selections passes a null map.
            String values = StringUtil.getStringForMap(stringskeyMap, "，");
            headerViewHolder.txtFilterSelect.setText(values);
            // Only expandable headers get the arrow and a click target; the summary text doubles
            // as a second target that toggles the same expansion.
            if (headerParam.isRightArrowShow()) {
                headerViewHolder.linFilterMore.setVisibility(View.VISIBLE);
                headerViewHolder.imgFilterMore.setImageResource(headerParam.isRightArrowOpen() ? R.drawable.ic_dropup : R.drawable.ic_dropdown);
                if (onFilterMoreClickListener == null) {
                    onFilterMoreClickListener = new OnFilterMoreClickListener();
                }
                // The holder is stored as the tag so the shared listener can read its current
                // adapter position when clicked.
                headerViewHolder.linFilterMore.setTag(headerViewHolder);
                headerViewHolder.linFilterMore.setOnClickListener(onFilterMoreClickListener);
                headerViewHolder.txtFilterSelect.setTag(headerViewHolder);
                headerViewHolder.txtFilterSelect.setOnClickListener(onFilterMoreClickListener);
            } else {
                headerViewHolder.linFilterMore.setVisibility(View.GONE);
                // Clears the summary's listener, which a recycled holder may still carry from an
                // expandable header.
                headerViewHolder.txtFilterSelect.setOnClickListener(null);
            }
        } else if (param instanceof ProductListParam) {
            ProductListParam contentParam = (ProductListParam) param;
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.txtFilterContent.setText(contentParam.getText());
            contentViewHolder.txtFilterContent.setSelected(contentParam.isSelect());
            // The lambda captures this row's param, so the click acts on the option bound here
            // even if the holder is rebound later.
            contentViewHolder.txtFilterContent.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                // The old state is read before any clearing below, and every update that follows
                // uses its inverse as the new state.
                boolean isSelect = contentParam.isSelect();
                int type = contentParam.getType();
                int optionPosition = contentParam.getPosition();
                String optionText = contentParam.getText();
                // Type 1 is the price section: picking a preset price empties both input fields
                // and drops earlier preset price selections, so one price source stays active.
                if (type == 1) {/* 价格部分 */
                    /* 清除输入部分的焦点及输入的内容 */
                    resetEditTextAndFocus(null, null);
                    /* 清除价格部分的选中 */
                    clearPriceItemStatus();
                }
                contentViewHolder.txtFilterContent.setSelected(!isSelect);
                contentParam.setSelect(!isSelect);
                // A category root toggles every child to the root's new state and reports each
                // child position, then does a full refresh since child rows can be anywhere in the
                // list.
                if (contentParam instanceof ProductListCategoryRoot) {
                    /* 分类点击 选中全部下的子分类 */
                    for (ProductListCategory category : ((ProductListCategoryRoot) contentParam).getChildren()) {
                        int position1 = category.getPosition();
                        category.setSelect(!isSelect);
                        updateHeaderValueMap(!isSelect, type, position1, category.getText());
                        if (onItemUpdateListener != null) {
                            onItemUpdateListener.onUpdate(position1, !isSelect);
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    if (contentParam instanceof ProductListPromotionParam) {
                        /* 促销类型下 选中全部情况下 分类都要取消选择 */
                        if (((ProductListPromotionParam) contentParam).isAllOptions()) {/* 选中全部 取消掉其他选项 */
                            int refresh = 0;
                            for (ProductListPromotionParam param1 : promotionParamList) {
                                if (!param1.isAllOptions()) {
                                    if (param1.isSelect()) {
                                        param1.setSelect(false);
                                        updateHeaderValueMap(false, param1.getType(),
                                                param1.getPosition(), param1.getValue());
                                        if (onItemUpdateListener != null) {
                                            onItemUpdateListener.onUpdate(param1.getPosition(), false);
                                        }
                                        // Flag set once; it only marks that some row changed.
                                        if (refresh == 0) {
                                            refresh = 1;
                                        }
                                    }
                                }
                            }
                            if (refresh != 0) {
                                notifyDataSetChanged();
                            }
                            updateHeaderValueMap(!isSelect, type, optionPosition, optionText);
                            if (onItemUpdateListener != null) {
                                onItemUpdateListener.onUpdate(optionPosition, !isSelect);
                            }
                        } else {
                            /* 其他分类 取消选中全部 */
                            ProductListPromotionParam param2 = promotionParamList.get(0);
                            if (param2.isAllOptions() && param2.isSelect()) {
                                int position2 = param2.getPosition();
                                param2.setSelect(false);
                                updateHeaderValueMap(false, param2.getType(),
                                        param2.getPosition(), param2.getValue());
                                if (onItemUpdateListener != null) {
                                    onItemUpdateListener.onUpdate(position2, false);
                                }
                                notifyDataSetChanged();
                            }
                            updateHeaderValueMap(!isSelect, type, optionPosition, optionText);
                            if (onItemUpdateListener != null) {
                                onItemUpdateListener.onUpdate(optionPosition, !isSelect);
                            }
                        }
                    } else {
                        // Plain options only update their own summary entry and callback; their
                        // row already shows the new state via setSelected above.
                        updateHeaderValueMap(!isSelect, type, optionPosition, optionText);
                        if (onItemUpdateListener != null) {
                            onItemUpdateListener.onUpdate(optionPosition, !isSelect);
                        }
                    }
                }
                // Redraws this type's header so its summary shows the change; skipped if the
                // header position was never cached.
                if (headerPositionMap != null) {
                    Integer headerPosition = headerPositionMap.get(type);
                    if (headerPosition != null) {
                        notifyItemChanged(headerPosition);
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            });
        } else if (param instanceof ProductListPriceInputParam) {
            // Stored so later calls from outside (reset, keyboard changes, reading the section)
            // can reach the fields.
            priceInputViewHolder = (PriceInputViewHolder) holder;
            // On focus loss the keyboard closes only if focus didn't move to the other price
            // field, then the text loses its leading zeros. The high field below mirrors this.
            priceInputViewHolder.edtFilterLowPrice.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (!priceInputViewHolder.edtFilterHighPrice.isFocused()) {
                        closeKeyboard();
                    }
                    formatPriceText(priceInputViewHolder.edtFilterLowPrice);
                }
            });
            priceInputViewHolder.edtFilterHighPrice.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (!priceInputViewHolder.edtFilterLowPrice.isFocused()) {
                        closeKeyboard();
                    }
                    formatPriceText(priceInputViewHolder.edtFilterHighPrice);
                }
            });
            // IME_NULL (hardware enter) or the Done action closes the keyboard and consumes the
            // event; other actions go to the default handling.
            priceInputViewHolder.edtFilterLowPrice.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    closeKeyboard();
                    return true;
                }
                return false;
            });
            priceInputViewHolder.edtFilterHighPrice.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    closeKeyboard();
                    return true;
                }
                return false;
            });
        } else if (param instanceof ProductListFooterParam) {
            ProductListFooterParam footerParam = (ProductListFooterParam) param;
            ContentFooterViewHolder footerViewHolder = (ContentFooterViewHolder) holder;
            footerViewHolder.txtFilterContentFooter.setText(footerParam.getFooterName());
            footerViewHolder.linFilterContentFooter.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (onItemUpdateListener != null) {
                    // Footer type 2 opens the full brand page and 3 the full category page; other
                    // types only clear focus and close the keyboard.
                    switch (footerParam.getType()) {
                        case 2://品牌
                            onItemUpdateListener.toFilterAllBrandPage();
                            break;
                        case 3://分类
                            onItemUpdateListener.toFilterAllClassifyPage();
                            break;
                    }
                }
                clearFocus();
                closeKeyboard();
                NBSActionInstrumentation.onClickEventExit();
            });
        }
    }

    /**
     * Sets both price fields to the given text (null empties them), then drops focus and the
     * keyboard so no focus listener acts on stale input.
     */
    public void resetEditTextAndFocus(String lowPrice, String high) {
        if (priceInputViewHolder == null) {
            return;
        }
        priceInputViewHolder.edtFilterLowPrice.setText(lowPrice);
        priceInputViewHolder.edtFilterHighPrice.setText(high);
        clearFocus();
        closeKeyboard();
    }

    /**
     * Copies the normalized field values into the search params as start and end. If both are set
     * and low exceeds high they are swapped, both on screen and in the params, e.g. 500 and 100
     * become start 100, end 500. If one is empty, each is passed through as is.
     */
    public void setPriceSection(SearchProductParams searchProductParams) {
        if (priceInputViewHolder == null) {
            return;
        }
        formatPriceText(priceInputViewHolder.edtFilterLowPrice);
        formatPriceText(priceInputViewHolder.edtFilterHighPrice);
        String lowStr = priceInputViewHolder.edtFilterLowPrice.getText().toString();
        String highStr = priceInputViewHolder.edtFilterHighPrice.getText().toString();
        if (!TextUtils.isEmpty(lowStr) && !TextUtils.isEmpty(highStr)) {
            // Both strings have passed formatPriceText and are non-empty, so they are digit
            // strings parsed as int.
            int low = Integer.parseInt(lowStr);
            int high = Integer.parseInt(highStr);
            if (low > high) {
                priceInputViewHolder.edtFilterLowPrice.setText(highStr);
                priceInputViewHolder.edtFilterHighPrice.setText(lowStr);
                searchProductParams.setPricestart(highStr);
                searchProductParams.setPriceend(lowStr);
                return;
            }
        }
        searchProductParams.setPricestart(lowStr);
        searchProductParams.setPriceend(highStr);
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        if (priceInputViewHolder != null) {
            ScreenUtil.hideSoftKeyboard(mContext, priceInputViewHolder.edtFilterLowPrice);
        }
    }

    /**
     * Clears both fields so neither keeps the cursor after a reset or a footer click.
     */
    private void clearFocus() {
        if (priceInputViewHolder == null) {
            return;
        }
        priceInputViewHolder.edtFilterHighPrice.clearFocus();
        priceInputViewHolder.edtFilterLowPrice.clearFocus();
    }

    /**
     * Prices are applied only when the keyboard hides; showing it changes nothing.
     */
    public void onKeyboardChanged(boolean isPriceShown) {
        if (!isPriceShown) {/* 键盘收起时 进行更新价格 */
            notifyPriceEdit();
        }
    }

    /**
     * Normalizes both fields, then acts only if at least one has text. Two zeros clear both fields
     * and return, so preset price options stay selected; two values in the wrong order are
     * swapped, e.g. 80 and 30 become 30 and 80; in every other non-empty case preset price
     * selections are cleared.
     */
    private void notifyPriceEdit() {
        if (priceInputViewHolder == null) {
            return;
        }
        formatPriceText(priceInputViewHolder.edtFilterLowPrice);
        formatPriceText(priceInputViewHolder.edtFilterHighPrice);
        String lowStr = priceInputViewHolder.edtFilterLowPrice.getText().toString();
        String highStr = priceInputViewHolder.edtFilterHighPrice.getText().toString();
        boolean lowEmpty = TextUtils.isEmpty(lowStr);
        boolean highEmpty = TextUtils.isEmpty(highStr);
        if (!lowEmpty || !highEmpty) {/* 两个价格不都为空的情况 */
            if (!lowEmpty && !highEmpty) {
                if (String.valueOf(0).equals(lowStr)
                        && String.valueOf(0).equals(highStr)) {
                    priceInputViewHolder.edtFilterLowPrice.clearFocus();
                    priceInputViewHolder.edtFilterLowPrice.setText("");
                    priceInputViewHolder.edtFilterHighPrice.clearFocus();
                    priceInputViewHolder.edtFilterHighPrice.setText("");
                    return;
                }
                // Both strings were already checked non-empty above, so this guard always passes
                // here.
                if (!TextUtils.isEmpty(lowStr) && !TextUtils.isEmpty(highStr)) {
                    int low = Integer.parseInt(lowStr);
                    int high = Integer.parseInt(highStr);
                    if (low > high) {
                        priceInputViewHolder.edtFilterLowPrice.setText(highStr);
                        priceInputViewHolder.edtFilterHighPrice.setText(lowStr);
                    }
                }
            }
            clearPriceItemStatus();
        }
    }

    /**
     * Strips leading zeros, keeping one zero for an all-zero entry: "007" becomes "7", "000"
     * becomes "0". Text with no leading zero is left as is, and any exception is printed and
     * swallowed.
     */
    private void formatPriceText(EditText editText) {
        try {
            String lowStr = editText.getText().toString();
            if (!TextUtils.isEmpty(lowStr)) {
                if (lowStr.startsWith(String.valueOf(0))) {
                    String price = lowStr.replaceAll("^(0+)", "");
                    if (TextUtils.isEmpty(price)) {
                        price = "0";
                    }
                    editText.setText(price);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the price section (type 1): its header summary is set to null and redrawn, then every
     * price option the cache marks selected is unselected in both the cache and the param. Returns
     * early when the price header was never bound or the price data is missing.
     */
    private void clearPriceItemStatus() {
        if (headerPositionMap == null) {
            return;
        }
        Integer headerPosition = headerPositionMap.get(1);
        if (headerPosition == null) {
            return;
        }
        if (headerValuesMap != null) {
            headerValuesMap.put(1, null);
            notifyItemChanged(headerPosition);
        }
        /* 再将原始数据中的价格选择的tag清除 */
        if (allFilterMap == null) {
            return;
        }
        List<IProductListFilterParam> allParamList = allFilterMap.get(1);
        if (allParamList == null) {
            return;
        }
        ProductListPriceParam param;
        for (IProductListFilterParam allParam : allParamList) {
            if (allParam instanceof ProductListPriceParam) {
                param = (ProductListPriceParam) allParam;
                if (tmpCacheMap != null) {
                    int position = param.getPosition();
                    Boolean aBoolean = tmpCacheMap.get(position);
                    if (aBoolean != null && aBoolean) {
                        tmpCacheMap.put(position, false);
                        param.setSelect(false);
                    }
                }
            }
        }
        // Full refresh because the unselected price rows may be anywhere in the shown list.
        notifyDataSetChanged();
    }

    /**
     * Keeps, per filter type, a map from option position to display text: selecting adds or
     * overwrites the entry, unselecting removes it. The map is written back even when null, so a
     * type with no map that is unselected stores null.
     */
    public void updateHeaderValueMap(boolean isSelect, int type, int pos, String value) {

        Map<Integer, String> stringMap = headerValuesMap.get(type);
        if (isSelect) {
            if (stringMap == null) {
                stringMap = new ArrayMap<>();
            }
            stringMap.put(pos, value);
        } else {
            if (stringMap != null) {
                stringMap.remove(pos);
            }
        }
        headerValuesMap.put(type, stringMap);
    }

    @Override
    public int getItemCount() {
        // Row count follows the shown list, which grows and shrinks as sections expand and
        // collapse.
        return paramShowList.size();
    }

    /**
     * Callbacks to the host: selection changes by option position, plus moving to the full brand
     * or category page.
     */
    public abstract static class OnItemUpdateListener {
        public abstract void onUpdate(int pos, boolean isSelect);

        public abstract void toFilterAllBrandPage();

        public abstract void toFilterAllClassifyPage();
    }

    /**
     * Swaps the shown list without notifying, so the caller must trigger a refresh afterwards.
     */
    public void setList(List<IProductListFilterParam> filterParamList) {
        this.paramShowList = filterParamList;
    }

    /**
     * Views of a section header: title, selection summary, expand arrow and the divider line above
     * it.
     */
    private static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtFilterTitle, txtFilterSelect;
        ImageView imgFilterMore;
        LinearLayout linFilterMore;
        View layoutFilterTopLine;

        HeaderViewHolder(View itemView) {
            super(itemView);
            layoutFilterTopLine = itemView.findViewById(R.id.layout_filter_top_line);
            txtFilterTitle = itemView.findViewById(R.id.txt_filter_title);
            txtFilterSelect = itemView.findViewById(R.id.txt_filter_select);
            linFilterMore = itemView.findViewById(R.id.lin_filter_more);
            imgFilterMore = itemView.findViewById(R.id.img_filter_more);
        }
    }

    /**
     * One selectable option whose selected state drives its look.
     */
    private static final class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView txtFilterContent;

        ContentViewHolder(View itemView) {
            super(itemView);
            txtFilterContent = itemView.findViewById(R.id.txt_filter_content);
        }
    }

    /**
     * "See all" row whose whole layout is the click target.
     */
    private static final class ContentFooterViewHolder extends RecyclerView.ViewHolder {
        TextView txtFilterContentFooter;
        LinearLayout linFilterContentFooter;

        ContentFooterViewHolder(View itemView) {
            super(itemView);
            linFilterContentFooter = itemView.findViewById(R.id.lin_filter_content_footer);
            txtFilterContentFooter = itemView.findViewById(R.id.txt_filter_content_footer);
        }
    }

    /**
     * The low and high price fields shared by the price helpers.
     */
    private static final class PriceInputViewHolder extends RecyclerView.ViewHolder {
        EditText edtFilterLowPrice, edtFilterHighPrice;

        PriceInputViewHolder(View itemView) {
            super(itemView);
            edtFilterLowPrice = itemView.findViewById(R.id.edt_filter_low_price);
            edtFilterHighPrice = itemView.findViewById(R.id.edt_filter_high_price);
        }
    }

    @NBSInstrumented
    private class OnFilterMoreClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Without the source data nothing can be inserted; the exit call keeps the
            // instrumentation enter/exit pair balanced on every return.
            if (allFilterMap == null) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            try {
                HeaderViewHolder viewHolder = (HeaderViewHolder) v.getTag();
                // Position is read at click time so it stays correct after earlier sections were
                // expanded or collapsed.
                int position = viewHolder.getAdapterPosition();
                ProductListHeaderParam header = (ProductListHeaderParam) paramShowList.get(position);
                if (!header.isRightArrowShow()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                List<IProductListFilterParam> allParamList = allFilterMap.get(header.getType());
                if (allParamList == null || allParamList.size() == 0) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                boolean rightArrowOpen = header.isRightArrowOpen();
                int type = header.getType();
                // startIndex is the first option in allFilterMap left out of the collapsed view;
                // headerItemCount is the shown-list index where the extra rows begin, just after
                // the header and its visible options. By default three options stay visible.
                int headerListSize = allParamList.size();
                int offset = position + 1;
                int headerItemCount = offset + 3;
                int startIndex = 3;
                /* 收起时保留在列表中的选项个数 */
                switch (type) {
                    case 1://价格
                        // Price with fewer than 7 options hides only the last one: with 5 options
                        // and the header at 10, startIndex is 4 and extra rows go at index 14,
                        // after the header and four options.
                        if (headerListSize < 7) {
                            startIndex = headerListSize - 1;
                            headerItemCount = position + headerListSize;
                        } else {
                            startIndex = 6;
                            headerItemCount = offset + 6;
                        }
                        break;
                    case 2://品牌
                    case 3://分类
                        // Brand and category keep six visible: header at 5 with 10 options gives
                        // startIndex 6, insertion index 12, and four rows to add or remove.
                        startIndex = 6;
                        headerItemCount = offset + 6;
                        break;
                }
                // A section with fewer options than startIndex has nothing to toggle; one with
                // exactly startIndex gives an empty sublist.
                if (startIndex > headerListSize) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The sublist is a view of the source list; it is inserted by position and removed
                // by matching elements.
                List<IProductListFilterParam> subList = allParamList.subList(startIndex, headerListSize);
                if (!rightArrowOpen) {
                    paramShowList.addAll(headerItemCount, subList);
                    notifyItemRangeInserted(headerItemCount, subList.size());
                } else {
                    paramShowList.removeAll(subList);
                    notifyItemRangeRemoved(headerItemCount, subList.size());
                }
                // Rebinds every row after the changed range so their positions, including cached
                // header positions, stay current.
                notifyItemRangeChanged(headerItemCount, paramShowList.size() - headerItemCount);
                // The icon is chosen from the state before toggling, so it shows the new state;
                // the flag is then flipped to match.
                viewHolder.imgFilterMore.setImageResource(header.isRightArrowOpen() ? R.drawable.ic_dropdown : R.drawable.ic_dropup);
                header.setRightArrowOpen(rightArrowOpen ? false : true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * May be null; every callback site checks for null first.
     */
    public void setOnItemUpdateListener(OnItemUpdateListener onItemUpdateListener) {
        this.onItemUpdateListener = onItemUpdateListener;
    }
}
