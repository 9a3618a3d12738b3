/*
 * Fills the rows of a list of quick-buy products and reuses row views through a holder stored in
 * each view's tag. For each position it loads the product image and shows the first promotion tag.
 * It also shows a sale price with a shrunken first character, a struck-through base price, and a
 * buy button whose label and enabled state follow stock. Tapping the button opens
 * ProductDetailActivity with the product id, the group id given at construction and a fixed
 * from-id.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.beans.ShoppingPromotionTag;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

@NBSInstrumented
public class SeckillTabAdapter extends DefaultBaseAdapter<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> {
    private Context context;
    /**
     * Holds the child views of one row, so a recycled view does not repeat the findViewById
     * lookups.
     */
    static final class ViewHolder {
        TextView txt_ProInfo;
        TextView txt_Proprice;
        TextView txt_Promarketprice;
        TextView txt_To_buy;
        RoundedImageView img_Propic;
        TextView tv_promotion_tag;
    }
    /**
     * Is the same for every row and is passed on as the "groupId" extra when a product is opened.
     */
    private String groupId;

    public SeckillTabAdapter(Context context,
                             List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> data, String groupId) {
        super(context, data);
        this.groupId = groupId;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        View view;
        // A null convertView means there is no view to recycle, so a row is inflated and its
        // holder is built once. Otherwise the holder is read back from the tag set below.
        if (convertView == null) {
            vh = new ViewHolder();
            view = getInflater().inflate(R.layout.item_list_quickbuy, null);
            vh.txt_ProInfo = view.findViewById(R.id.proinfo);
            vh.tv_promotion_tag = (TextView) view.findViewById(R.id.tv_promotion_tag);
            vh.txt_Proprice = view.findViewById(R.id.proprice);
            vh.txt_Promarketprice = view.findViewById(R.id.promarketprice);
            // Is set only when the row is created because the flags stay on the paint of a
            // recycled view, so the base price is always drawn struck through and anti-aliased.
            vh.txt_Promarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            vh.txt_To_buy = view.findViewById(R.id.to_buy);
            vh.img_Propic = view.findViewById(R.id.propic);
            view.setTag(vh);
        } else {
            view = convertView;
            vh = (ViewHolder) view.getTag();
        }

        final GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct getQuickProduct = getList().get(position);
        // A null item returns the view without binding any field.
        if (getQuickProduct == null) {
            return view;
        }

        vh.img_Propic.isAllCorner(true);
        ImageLoadUtil.loadImage("SeckillTabAdapter", getContext(), CommonUtil.replaceUrl(getQuickProduct.getImageSource(), "400_"), vh.img_Propic, R.drawable.gray_f9f9f9);

        // Only the first tag's text is shown, and a null or empty tag list hides the label.
        if (getQuickProduct.getTags() != null && getQuickProduct.getTags().size() != 0) {
            vh.tv_promotion_tag.setVisibility(View.VISIBLE);
            vh.tv_promotion_tag.setText(getQuickProduct.getTags().get(0).getText());
        } else {
            vh.tv_promotion_tag.setVisibility(View.GONE);
        }

        String mStr = context.getResources().getString(R.string.currency_symbol) + " " + getQuickProduct.getPremiumPrice();
        SpannableString msp = new SpannableString(mStr);
        // The span covers index 0 up to 1, so only the first character of the string is drawn at
        // 65% size. With a one-character currency symbol and a price of 1299, the text is the
        // symbol, a space and 1299, and only the symbol is shrunk.
        msp.setSpan(new RelativeSizeSpan(0.65f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        vh.txt_Proprice.setText(msp);
        // The base price is hidden whenever StringUtil reports it as not set.
        if (StringUtil.isNotNull(getQuickProduct.getBasePrice())) {
            vh.txt_Promarketprice.setVisibility(View.VISIBLE);
            vh.txt_Promarketprice.setText("￥" + getQuickProduct.getBasePrice());
        } else {
            vh.txt_Promarketprice.setVisibility(View.GONE);
        }

        int stock = getQuickProduct.getStock();
        // A new listener is attached on every bind and replaces the one left on a recycled view,
        // so a tap always opens this position's product.
        vh.txt_To_buy.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("productId", getQuickProduct.getProductId());
            bundle.putString("groupId", groupId);
            bundle.putInt("fromid", 5);
            intent.setClass(getContext(), ProductDetailActivity.class);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
            NBSActionInstrumentation.onClickEventExit();
        });

        // Clears any activated state left on a recycled button before the stock check below sets
        // its text and enabled state.
        vh.txt_To_buy.setActivated(false);
        // Zero or negative stock shows the sold-out label and disables the button, so taps on it
        // do not reach the listener.
        if (stock <= 0) {
            vh.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_sell_out));
            vh.txt_To_buy.setEnabled(false);
        } else {
            vh.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_buy_now));
            vh.txt_To_buy.setEnabled(true);
        }

        // ViewUtil renders the brand, the name and the drawable it picks from the sign list with
        // argument 1 together into the info text.
        ViewUtil.setProductNameAndTag(context, getQuickProduct.getBrandname(),getQuickProduct.getProductName(), ViewUtil.getViewDrawable(getQuickProduct.getSignList(), 1),  vh.txt_ProInfo);
        return view;
    }
}
