/*
 * Feeds a RecyclerView with the shopping cart screen: cart rows first, then, when recommendations
 * are set, a recommendation header, the recommended products and one trailing group-title row.
 * Each cart position is looked up in shoppingCartIndexInfoList, whose entries hold a group index
 * and a product index, with product index -1 marking a group title row. getItemViewType,
 * getItemCount, getCurrentItemData and bindView all use the same position arithmetic, based on the
 * index list size N and the recommendation count R, so a change to one must match the others.
 * Callers set data lists, edit mode and listeners through setters. bindView passes the current
 * values to each holder as it binds it, and nothing here triggers a refresh.
 */
package com.jalrirex.luxurystore.main.shopcart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupContentBinding;
import com.jalrirex.luxurystore.databinding.ItemShoppingCartGroupTitleBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.base.listener.OnItemCheckedChangeListener;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;
import com.jalrirex.luxurystore.main.product.holder.RecommendProductHeader;
import com.jalrirex.luxurystore.main.shopcart.holder.ShoppingCartGroupContentViewHolder;
import com.jalrirex.luxurystore.main.shopcart.holder.ShoppingCartGroupTitleViewHolder;
import com.jalrirex.luxurystore.main.shopcart.listener.OnShoppingCartGroupContentOperateListener;
import com.jalrirex.luxurystore.main.shopcart.listener.OnShoppingCartGroupTitleClickListener;
import com.jalrirex.luxurystore.model.shoppingcart.GiftItemBean;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartCodition;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGoodsListItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartGroupItem;
import com.jalrirex.luxurystore.model.shoppingcart.ShoppingCartIndexInfo;
import com.jalrirex.luxurystore.utils.SkipUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class ShoppingCartAdapter extends BaseRecyclerViewAdapter {
    /**
     * 购物车的各种类型（商品，组标题）
     */
    private static final int TYPE_PRODUCT = 0;
    /**
     * createView compares the view type against this value directly: type 1 builds a title holder
     * and any other value builds a content holder. getItemViewType also returns 0x8000 for the
     * recommendation header and 0x80001 for recommended products.
     */
    private static final int TYPE_PRODUCT_GROUP_HEADER = 1;

    /**
     * 是否展示无商品
     */
    private boolean isShowEmpty = true;

    /**
     * 是否处于编辑模式
     */
    private boolean isEdit = false;

    /**
     * 购物车分组
     */
    private List<ShoppingCartGroupItem> shoppingCartGroupItemList;

    /**
     * This class never reads this list itself; it is only forwarded to content holders in
     * bindView, and it stays null until setShoppingCartGoodsListItemList is called.
     */
    private List<ShoppingCartGoodsListItem> shoppingCartGoodsListItemList;

    /**
     * 列表位置对应的分组及商品索引
     */
    private List<ShoppingCartIndexInfo> shoppingCartIndexInfoList;

    /**
     * 推荐商品
     */
    private List<ProductBaseInfo> productBaseInfoList;

    /**
     * 分组的titleClick
     */
    private OnShoppingCartGroupTitleClickListener<ShoppingCartGroupItem, ShoppingCartCodition> onShoppingCartGroupTitleClickListener;


    /**
     * This listener is handed to each group title holder in bindView and is not called from this
     * class.
     */
    private JalriRexOnClickListener<ShoppingCartGroupItem> onDeleteNoStockClickListener;

    /**
     * Used only for recommended product rows, and only when the product has a non-empty id; cart
     * content rows get onSimilarProductClickListener instead.
     */
    private JalriRexOnClickListener<ProductBaseInfo> onSimilarTuijianProductClickListener;

    /**
     * The index list starts as an empty list so that getItemCount and getItemViewType can read its
     * size before any group arrives. When groups exist, both the empty flag and the index list
     * come from the first group, so that group's index list drives every cart position.
     */
    public ShoppingCartAdapter(Context context, List<ShoppingCartGroupItem> shoppingCartGroupItemList) {
        super(context);
        this.shoppingCartGroupItemList = shoppingCartGroupItemList;
        shoppingCartIndexInfoList = new ArrayList<>();
        if (shoppingCartGroupItemList != null && shoppingCartGroupItemList.size() > 0) {
            // 空状态和索引信息取自第一个分组
            isShowEmpty = shoppingCartGroupItemList.get(0).isShowEmpty();
            shoppingCartIndexInfoList = shoppingCartGroupItemList.get(0).getShoppingCartIndexInfoList();
        } else {
            // A null or empty group list counts as an empty cart, and the index list keeps its
            // empty initial value.
            isShowEmpty = true;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        // Type 1 (TYPE_PRODUCT_GROUP_HEADER) selects the title layout; every other value selects
        // the cart product content layout.
        if (viewType!=1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shopping_cart_group_content,
                    parent, false);
            // The cast to StaggeredGridLayoutManager.LayoutParams and setFullSpan(true) make the
            // row stretch across every column of a staggered grid, so a cart row never shares a
            // line with another item.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.setFullSpan(true);
            binding.getRoot().setLayoutParams(layoutParams);
            return new ShoppingCartGroupContentViewHolder(binding.getRoot(),
                    (ItemShoppingCartGroupContentBinding) binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shopping_cart_group_title,
                    parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.setFullSpan(true);
            binding.getRoot().setLayoutParams(layoutParams);
            return new ShoppingCartGroupTitleViewHolder(binding.getRoot(),
                    (ItemShoppingCartGroupTitleBinding) binding);
        }
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, int position) {
        // The passed position is replaced by the holder's layout position, and all index
        // arithmetic below uses that value.
        position = holder.getLayoutPosition();
        if (holder instanceof ShoppingCartGroupContentViewHolder) {
            ShoppingCartGroupContentViewHolder shoppingCartGroupContentViewHolder = (ShoppingCartGroupContentViewHolder) holder;
            // The holder receives the shared index and group lists by reference, along with the
            // listener values current at bind time; a listener set later reaches this holder only
            // after it is bound again.
            shoppingCartGroupContentViewHolder.setPosition(position);
            shoppingCartGroupContentViewHolder.setEdit(isEdit);
            shoppingCartGroupContentViewHolder.setShoppingCartIndexInfoList(shoppingCartIndexInfoList);
            shoppingCartGroupContentViewHolder.setShoppingCartGroupItemList(shoppingCartGroupItemList);
            shoppingCartGroupContentViewHolder.setShoppingCartGoodsListItemList(shoppingCartGoodsListItemList);
            shoppingCartGroupContentViewHolder.setOnItemCheckedChangeListener(onItemCheckedChangeListener);
            shoppingCartGroupContentViewHolder.setOnNumberMinusClickListener(onNumberMinusClickListener);
            shoppingCartGroupContentViewHolder.setEdtProductNumListener(onEdtProductNumListener);
            shoppingCartGroupContentViewHolder.setOnNumberAddClickListener(onNumberAddClickListener);
            shoppingCartGroupContentViewHolder.setOnChooseSizeClickListener(onChooseSizeClickListener);
            shoppingCartGroupContentViewHolder.setOnFullGiftClickListener(onFullGiftClickListener);
            shoppingCartGroupContentViewHolder.setOnBuyGiftClickListener(onBuyGiftClickListener);
            shoppingCartGroupContentViewHolder.setOnSimilarProductClickListener(onSimilarProductClickListener);
            shoppingCartGroupContentViewHolder.setOnPromotionChangeClickListener(onPromotionChangeClickListener);
            shoppingCartGroupContentViewHolder.setOnShoppingCartGroupContentOperateListener(onShoppingCartGroupContentOperateListener);
            // Only positions below N whose index entry has a product index other than -1 map to
            // TYPE_PRODUCT, so getCurrentItemData returns that group's goods item here.
            shoppingCartGroupContentViewHolder.updateUI((ShoppingCartGoodsListItem) getCurrentItemData(position));
        } else if (holder instanceof ShoppingCartGroupTitleViewHolder) {
            ShoppingCartGroupTitleViewHolder shoppingCartGroupTitleViewHolder = (ShoppingCartGroupTitleViewHolder) holder;
            shoppingCartGroupTitleViewHolder.setPosition(position);
            // isEdit is read only at bind time, so after setEdit the caller must refresh the list
            // before existing rows show the new mode.
            shoppingCartGroupTitleViewHolder.setEdit(isEdit);
            shoppingCartGroupTitleViewHolder.setShoppingCartIndexInfoList(shoppingCartIndexInfoList);
            shoppingCartGroupTitleViewHolder.setShoppingCartGroupItemList(shoppingCartGroupItemList);
            shoppingCartGroupTitleViewHolder.setProductBaseInfoList(productBaseInfoList);
            shoppingCartGroupTitleViewHolder.setOnShoppingCartGroupTitleClickListener(onShoppingCartGroupTitleClickListener);
            shoppingCartGroupTitleViewHolder.setOnDeleteNoStockClickListener(onDeleteNoStockClickListener);
            // 推荐商品之后的最后一个位置使用空分组
            if(productBaseInfoList != null && productBaseInfoList.size() > 0
                    && position == (shoppingCartIndexInfoList.size() + productBaseInfoList.size() + 1)) {
                // getCurrentItemData has no entry for position N+R+1: it would read
                // productBaseInfoList at index R. The trailing title row must therefore be caught
                // before that call. For example, with N=5 and R=4 the caught position is 10.
                shoppingCartGroupTitleViewHolder.updateUI(new ShoppingCartGroupItem());
            } else {
                // Inside the cart range this resolves to the group named by the entry's group
                // index, because title rows are entries with product index -1.
                shoppingCartGroupTitleViewHolder.updateUI((ShoppingCartGroupItem) getCurrentItemData(position));
            }
        } else if (holder instanceof RecommendProductHeader) {
            RecommendProductHeader header = (RecommendProductHeader) holder;
            // The image and texts are set again on every bind, whichever branch below runs.
            header.ivDataEmpty.setImageResource(R.drawable.icon_no_shopping_cart);
            header.tvDataEmptyTip1.setText(context.getResources().getString(R.string.cart_no_product));
            header.tvDataEmptyTip2.setText(context.getResources().getString(R.string.cart_no_product2));
            header.tvDataEmptyReload.setText("去逛逛");

            // With isShowEmpty the empty-cart block is shown and the top view is hidden. The
            // button calls SkipUtil.goToHome with argument 0, wrapped in the NBS click enter/exit
            // calls.
            if (isShowEmpty) {
                header.llDataEmpty.setVisibility(View.VISIBLE);
                header.viewProductRecommendTop.setVisibility(View.GONE);
                header.tvDataEmptyReload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        SkipUtil.goToHome(context, 0);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                header.llDataEmpty.setVisibility(View.GONE);

                // When isShowEmpty is false, the index list must be non-empty, because its last
                // entry is read without a size check. If the last cart row is a title row whose
                // group type is 4, the top view above the recommendations is hidden; otherwise it
                // is shown.
                ShoppingCartIndexInfo shoppingCartIndexInfo =
                        shoppingCartIndexInfoList.get(shoppingCartIndexInfoList.size() - 1);
                if (shoppingCartIndexInfo.getProductPosition() == -1
                        && (shoppingCartGroupItemList.get(shoppingCartIndexInfo.getGroupPosition()).getGroupType() == 4)) {
                    header.viewProductRecommendTop.setVisibility(View.GONE);
                } else {
                    header.viewProductRecommendTop.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof ProductListItemViewHolder) {

            // Without a recommendation list there is nothing to look up, so the row is left as it
            // is.
            if (productBaseInfoList == null) {
                return;
            }
            ProductListItemViewHolder productListItemViewHolder = (ProductListItemViewHolder) holder;
            ProductBaseInfo data = (ProductBaseInfo) getCurrentItemData(position);
            LinearLayout llProductListItem = productListItemViewHolder.getLlProductListItem();
            // index is the product's place in productBaseInfoList: position minus N minus the
            // header row, with a null or empty index list counted as N=0. The last two products
            // hide their bottom line. For example, with N=5 and R=4, positions 8 and 9 give index
            // 2 and 3, and both hide it.
            int index =position -(shoppingCartIndexInfoList==null||shoppingCartIndexInfoList.size()==0?0:shoppingCartIndexInfoList.size())-1;
            data.setGoneBottomLine(index==(productBaseInfoList.size()-1)
                    ||index==(productBaseInfoList.size()-2));
            // Click handling, the similar action and its listener are set only for products with a
            // non-empty id; updateUI runs for every product either way.
            if (!TextUtils.isEmpty(data.getProductId())) {
                llProductListItem.setOnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // Opens product detail with the product id and the value 100. It then records
                    // a custom ZhuGeUtils event with the product fields and the page name 购物袋.
                    RouterHelper.toProductDetailActivity(data.getProductId(), 100);

                    Map<String, Object> properties = new ArrayMap<>();
                    properties.put("商品id", data.getProductId());
                    properties.put("品牌", data.getBrandname());
                    properties.put("商品名称", data.getProductName());
                    // Special products report their presell price formatted by
                    // StringUtil.formatPrice; other products report getPrice() as is.
                    if(data.isSpecial()){
                        properties.put("商品金额",StringUtil.formatPrice(data.getPresellPrice()));
                    }else{
                        properties.put("商品金额", data.getPrice());
                    }
                    properties.put("品类", data.getCategoryName());
                    properties.put("供应商编码",data.getProviderName());
                    properties.put("页面名称","购物袋");
                    ZhuGeUtils.getInstance().customEvents("点击瀑布流推荐",properties);
                    NBSActionInstrumentation.onClickEventExit();
                });
                // Recommended rows allow the similar action but not collecting.
                productListItemViewHolder.setCanSimilar(true);
                productListItemViewHolder.setCanCollect(false);
                productListItemViewHolder.setOnSimilarProductClickListener(onSimilarTuijianProductClickListener);
            }
            productListItemViewHolder.updateUI(data);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in a fixed order: first a cart title entry, then the trailing title row,
        // then the header at N, then the recommendations above N. Whatever remains below N is a
        // cart product. Example with N=5 and R=4: positions 0-4 are cart rows, 5 gives 0x8000, 6-9
        // give 0x80001, and 10 gives 1.
        if (position < shoppingCartIndexInfoList.size() && shoppingCartIndexInfoList.get(position).getProductPosition() == -1) {
             return TYPE_PRODUCT_GROUP_HEADER;
        }
        // Position N+R+1 exists only when recommendations are present, as getItemCount shows. It
        // must be tested before the position > N check, which would otherwise return 0x80001 for
        // it.
        if (productBaseInfoList != null && productBaseInfoList.size() > 0 &&
                position == (shoppingCartIndexInfoList.size() + productBaseInfoList.size()+ 1)) {
            return TYPE_PRODUCT_GROUP_HEADER;
        }
        if (position == shoppingCartIndexInfoList.size()) {
            return 0x8000;
        }
        if (position > shoppingCartIndexInfoList.size()) {
            return 0x80001;
        }
        return TYPE_PRODUCT;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup. Cart rows, title rows and the
        // recommendation header take the full span count, and only recommended products (0x80001)
        // share a line, one span each.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == 0 || getItemViewType(position) == 1 || getItemViewType(position) == 0x8000)
                            ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With at least one recommendation, the count adds a header row and a trailing title row
        // to N+R; otherwise only cart rows are counted. Without recommendations, then, the header
        // and its empty-cart view never appear. Examples: N=5 and R=4 give 11; N=0 and R=0 give 0.
        return (productBaseInfoList != null && productBaseInfoList.size() >= 1)
                ? shoppingCartIndexInfoList.size() + productBaseInfoList.size() + 2
                : shoppingCartIndexInfoList.size();
    }

    /**
     * 获取当前item的数据
     *
     * @param position item的位置
     * @return Object
     */
    private Object getCurrentItemData(int position) {
        // Positions below N resolve through their index entry. Any other position is read as a
        // recommended product, so this must not be called for the header at N, which would ask for
        // index -1, or for the trailing row at N+R+1.
        if (position < shoppingCartIndexInfoList.size()) {
            ShoppingCartIndexInfo shoppingCartIndexInfo = shoppingCartIndexInfoList.get(position);
            if (shoppingCartIndexInfo.getProductPosition() == -1) {
                return shoppingCartGroupItemList.get(shoppingCartIndexInfo.getGroupPosition());
            } else {
                return shoppingCartGroupItemList.get(shoppingCartIndexInfo.getGroupPosition())
                        .getItems().get(shoppingCartIndexInfo.getProductPosition());
            }
        }
        // Callers reach this only for positions N+1 through N+R. For example, with N=5, position 6
        // gives recommendation 0.
        return productBaseInfoList.get(position - shoppingCartIndexInfoList.size() - 1);
    }

    /**
     * 设置编辑模式
     * @param edit
     */
    public void setEdit(boolean edit) {
        // Only stores the flag; rows pick up the new value when they are next bound.
        isEdit = edit;
    }

    /**
     * 购物车数据，购物车组
     * @param shoppingCartGroupItemList
     */
    public void setShoppingCartGroupItemList(List<ShoppingCartGroupItem> shoppingCartGroupItemList) {
        // As in the constructor, the first group supplies the empty flag and the index list used
        // for every position.
        this.shoppingCartGroupItemList = shoppingCartGroupItemList;
        if (shoppingCartGroupItemList != null && shoppingCartGroupItemList.size() > 0) {
            isShowEmpty = shoppingCartGroupItemList.get(0).isShowEmpty();
            shoppingCartIndexInfoList  = shoppingCartGroupItemList.get(0).getShoppingCartIndexInfoList();
        } else {
            isShowEmpty = true;
            // A null or empty list empties the current index list in place rather than replacing
            // it. That object may be the list returned by a previously set first group, which then
            // becomes empty as well.
            shoppingCartIndexInfoList.clear();
        }
    }

    /**
     * 设置推荐商品列表
     * @param productBaseInfoList
     */
    public void setProductBaseInfoList(List<ProductBaseInfo> productBaseInfoList) {
        // This changes getItemCount and the position layout: null or empty drops the header, the
        // recommended rows and the trailing row. No notify call is made here.
        this.productBaseInfoList = productBaseInfoList;
    }

    /**
     * 设置购物车列表
     * @param shoppingCartGoodsListItemList
     */
    public void setShoppingCartGoodsListItemList(List<ShoppingCartGoodsListItem> shoppingCartGoodsListItemList) {
        // This list is only forwarded to content holders at bind time.
        this.shoppingCartGoodsListItemList = shoppingCartGoodsListItemList;
    }

    /**
     * 设置删除失效商品的点击事件
     * @param onDeleteNoStockClickListener
     */
    public void setOnDeleteNoStockClickListener(
            JalriRexOnClickListener<ShoppingCartGroupItem> onDeleteNoStockClickListener) {
        // Takes effect on group title holders bound after this call.
        this.onDeleteNoStockClickListener = onDeleteNoStockClickListener;
    }

    /**
     * 设置分组标题点击事件
     * @param onShoppingCartGroupTitleClickListener
     */
    public void setOnShoppingCartGroupTitleClickListener(
            OnShoppingCartGroupTitleClickListener<ShoppingCartGroupItem, ShoppingCartCodition>
                    onShoppingCartGroupTitleClickListener) {
        // Like the other setters, this only stores the listener; title holders receive it at their
        // next bind.
        this.onShoppingCartGroupTitleClickListener = onShoppingCartGroupTitleClickListener;
    }

    //region 商品列表相关事件变量
    /**
     * 是否选中事件
     */
    private OnItemCheckedChangeListener<ShoppingCartGoodsListItem> onItemCheckedChangeListener;
    /**
     * 减数量事件
     */
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberMinusClickListener;
    /**
     * 编辑商品数量
     */
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onEdtProductNumListener;
    /**
     * 加数量事件
     */
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberAddClickListener;
    /**
     * 类似点击事件
     */
    private JalriRexOnClickListener<ProductBaseInfo> onSimilarProductClickListener;
    /**
     * 更改促销
     */
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onPromotionChangeClickListener;
    /**
     * 选择尺寸
     */
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onChooseSizeClickListener;
    /**
     * 购物车分组操作
     */
    private OnShoppingCartGroupContentOperateListener<ShoppingCartGroupItem, ShoppingCartGoodsListItem>
            onShoppingCartGroupContentOperateListener;
    /**
     * 选择赠品
     */
    private JalriRexOnClickListener<ShoppingCartGoodsListItem> onFullGiftClickListener;
    /**
     * 购买赠品
     */
    private JalriRexOnClickListener<GiftItemBean> onBuyGiftClickListener;
    /**
     * 推荐商品相似点击
     * @param onSimilarTuijianProductClickListener
     */

    public void setOnSimilarTuijianProductClickListener(JalriRexOnClickListener<ProductBaseInfo> onSimilarTuijianProductClickListener) {
        // Forwarded only to recommended product rows that have a product id.
        this.onSimilarTuijianProductClickListener = onSimilarTuijianProductClickListener;
    }
    //endregion

    /**
     * 设置是否选中事件
     * @param onItemCheckedChangeListener
     */
    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener<ShoppingCartGoodsListItem> onItemCheckedChangeListener) {
        // Forwarded to content holders together with the other goods listeners each time bindView
        // runs.
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }

    /**
     * 设置减数量点击事件
     * @param onNumberMinusClickListener
     */
    public void setOnNumberMinusClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberMinusClickListener) {
        // Only stored here; content holders receive it at their next bind.
        this.onNumberMinusClickListener = onNumberMinusClickListener;
    }

    public void setOnEdtProductNumListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onEdtProductNumListener) {
        // The content holder receives this value through setEdtProductNumListener.
        this.onEdtProductNumListener = onEdtProductNumListener;
    }

    /**
     * 设置加数量点击事件
     * @param onNumberAddClickListener
     */
    public void setOnNumberAddClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onNumberAddClickListener) {
        this.onNumberAddClickListener = onNumberAddClickListener;
    }

    /**
     * 设置类似点击事件
     * @param onSimilarProductClickListener
     */
    public void setOnSimilarProductClickListener(JalriRexOnClickListener<ProductBaseInfo> onSimilarProductClickListener) {
        // Goes to cart content holders only; recommended rows use
        // onSimilarTuijianProductClickListener.
        this.onSimilarProductClickListener = onSimilarProductClickListener;
    }

    /**
     * 设置更改促销事件
     * @param onPromotionChangeClickListener
     */
    public void setOnPromotionChangeClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onPromotionChangeClickListener) {
        // Only stored here; content holders receive it at their next bind.
        this.onPromotionChangeClickListener = onPromotionChangeClickListener;
    }

    /**
     * 设置更新尺寸点击事件
     * @param onChooseSizeClickListener
     */
    public void setOnChooseSizeClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onChooseSizeClickListener) {
        // Only stored here; content holders receive it at their next bind.
        this.onChooseSizeClickListener = onChooseSizeClickListener;
    }

    /**
     * 设置分组内容操作事件
     * @param onShoppingCartGroupContentOperateListener
     */
    public void setOnShoppingCartGroupContentOperateListener(OnShoppingCartGroupContentOperateListener<ShoppingCartGroupItem, ShoppingCartGoodsListItem> onShoppingCartGroupContentOperateListener) {
        // Forwarded to content holders with the group and goods types it is declared with.
        this.onShoppingCartGroupContentOperateListener = onShoppingCartGroupContentOperateListener;
    }

    /**
     * 设置选择赠品点击事件
     * @param onFullGiftClickListener
     */
    public void setOnFullGiftClickListener(JalriRexOnClickListener<ShoppingCartGoodsListItem> onFullGiftClickListener) {
        // Takes effect on content holders bound after this call.
        this.onFullGiftClickListener = onFullGiftClickListener;
    }
    public void setOnBuyGiftClickListener(JalriRexOnClickListener<GiftItemBean> onBuyGiftClickListener) {
        // Unlike the other content listeners, which take the cart goods item, this one is typed on
        // GiftItemBean.
        this.onBuyGiftClickListener = onBuyGiftClickListener;
    }

}
