/*
 * Fills one row per tax entry with its three text values. The third value is hidden when it is
 * empty, and a divider is drawn under every row except the last.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.databinding.ItemBottomTaxesBinding;

import java.util.List;

public class TaxInfoListAdapter extends BaseAdapter<GetProductDetailBaseInfoResultBean.TaxInfo, ItemBottomTaxesBinding> {
    public TaxInfoListAdapter(Context context, List<GetProductDetailBaseInfoResultBean.TaxInfo> dataList) {
        super(context, dataList);
    }

    @Override
    protected void onBindingData(BaseHolder<ItemBottomTaxesBinding> holder, GetProductDetailBaseInfoResultBean.TaxInfo data, int postion) {
        holder.binding.tvBottomTaxesV1.setText(data.getV1());
        holder.binding.tvBottomTaxesV2.setText(data.getV2());
        // An empty or null third value hides its view, so the row leaves no space for it.
        holder.binding.tvBottomTaxesV3.setVisibility(TextUtils.isEmpty(data.getV3())?View.GONE:View.VISIBLE);
        holder.binding.tvBottomTaxesV3.setText(data.getV3());
        // With three entries, positions 0 and 1 show the divider, and position 2, which equals
        // size minus one, hides it.
        holder.binding.viewBottomLine.setVisibility(postion!=dataList.size()-1?View.VISIBLE:View.GONE);
    }


    @Override
    protected int bindLayout() {
        return R.layout.item_bottom_taxes;
    }
}
