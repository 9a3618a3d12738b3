/*
 * Binds each product in the list to a grid cell. It loads the product image, shows price text
 * built from the price and the discount price, shows the name, and passes taps on the cell to an
 * optional item listener. The base adapter holds the data list and calls onBindingData for each
 * position, using the layout from bindLayout. setItemClickListener can be called before or after
 * binding, because the tap handler reads the field only when the tap happens.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.adapter.BaseItemClickListener;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.databinding.AdapterDetailGridBinding;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：圈子中的商品详情
 */
@NBSInstrumented
public class RoundProAdapter extends BaseAdapter<ProductBaseInfo, AdapterDetailGridBinding> {
    public RoundProAdapter(Context context, List<ProductBaseInfo> dataList) {
        super(context, dataList);
    }

    /**
     * Null until setItemClickListener is called; while it is null, tapping a cell does nothing.
     */
    private BaseItemClickListener<ProductBaseInfo> clickListener;

    @Override
    protected void onBindingData(BaseHolder<AdapterDetailGridBinding> holder, final ProductBaseInfo productBaseInfo, final int postion) {
        // Shows a placeholder drawable while the image loads, and uses a disk cache that stores
        // the fetched source data rather than the decoded image.
        List<RequestOptions> options= new ArrayList<>();
        options.add(RequestOptions.placeholderOf(getDrawable(R.drawable.icon_default)));
        options.add(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        //商品图片加载
        ImageLoadUtil.loadImage("RoundProAdapter",context, CommonUtil.replaceUrl(productBaseInfo.getImageSource(),"180_"),holder.binding.showpic,options);
        holder.binding.showpic.isAllCorner(true);
        //商品价格
        holder.binding.roundprice.setText(StringUtil.promotionPrice(productBaseInfo.getPrice(),productBaseInfo.getDiscountPrice()));
        holder.binding.marketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //商品名称
        holder.binding.productName.setText(productBaseInfo.getProductName());
        // The lambda captures this row's product and position, and the instrumentation enter and
        // exit calls wrap the listener call.
        holder.binding.linImgitemLayout.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (clickListener != null) {
                clickListener.onItemClick(productBaseInfo, postion);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    public void setItemClickListener(BaseItemClickListener<ProductBaseInfo> listener) {
        this.clickListener = listener;
    }

    @Override
    protected int bindLayout() {
        return R.layout.adapter_detail_grid;
    }
}
