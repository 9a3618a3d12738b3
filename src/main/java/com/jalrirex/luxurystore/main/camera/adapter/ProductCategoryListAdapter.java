/*
 * Supplies the horizontal category strip: it holds a list of category roots, inserts a leading
 * entry with id -1 when the list is set, and binds each row through a data-binding view holder
 * that is given its own index and the currently selected index. The fragment reads the list back
 * through the getter to turn a tapped position into a category id. It then calls setSelectPosition
 * followed by notifyDataSetChanged to move the highlight.
 */
package com.jalrirex.luxurystore.main.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemProductCategoryListBinding;
import com.jalrirex.luxurystore.main.base.BaseRecyclerViewAdapter;
import com.jalrirex.luxurystore.main.camera.holder.ProductCategoryListItemViewHolder;

import java.util.List;

public class ProductCategoryListAdapter extends BaseRecyclerViewAdapter {
    private List<ProductListCategoryRoot> productListCategoryRootList;
    /**
     * Index of the highlighted row; it starts at 0, which is the inserted id -1 entry once a
     * non-null list has been set.
     */
    private int selectPosition;
    public ProductCategoryListAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType) {
        ItemProductCategoryListBinding itemProductCategoryListBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_product_category_list, viewGroup,false);
        return new ProductCategoryListItemViewHolder(itemProductCategoryListBinding.getRoot(),itemProductCategoryListBinding);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof ProductCategoryListItemViewHolder){
            ProductCategoryListItemViewHolder productCategoryListItemViewHolder=(ProductCategoryListItemViewHolder)viewHolder;
            // Both indices are set on the holder before updateUI runs, so updateUI sees the
            // current selection for this row.
            productCategoryListItemViewHolder.setPosition(i);
            productCategoryListItemViewHolder.setSelectPosition(selectPosition);
            productCategoryListItemViewHolder.updateUI(productListCategoryRootList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no rows rather than an exception.
        return productListCategoryRootList==null?0:productListCategoryRootList.size();
    }

    public void setProductListCategoryRootList(List<ProductListCategoryRoot> productListCategoryRootList) {
        if(productListCategoryRootList!=null){
            // Prepend an "all" entry with category id -1
            ProductListCategoryRoot productListCategoryRoot=new ProductListCategoryRoot();
            productListCategoryRoot.setCategoryId(-1);
            productListCategoryRoot.setCategoryName("全部");
            // The entry goes into the caller's list itself at index 0, shifting the given
            // categories to positions 1 and up; a null argument is stored as null and the strip
            // stays empty.
            productListCategoryRootList.add(0,productListCategoryRoot);
        }
        this.productListCategoryRootList = productListCategoryRootList;
    }

    public List<ProductListCategoryRoot> getProductListCategoryRootList() {
        return productListCategoryRootList;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
