/*
 * Single-choice list adapter for dialogs that shows one text line per item plus a check marker.
 * Items may be any of the listed bean types; getView picks the label field by testing the item's
 * runtime type. The row whose position equals checkIndex gets its marker selected, and
 * setCheckIndex moves that highlight and redraws the list.
 */
package com.jalrirex.luxurystore.main.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.beans.OrderChoiceTextModel;
import com.mimezo.base.productparams.ProductListBrandParam;
import com.mimezo.base.productparams.ProductListColorParam;
import com.mimezo.base.productparams.ProductListGenderParam;
import com.mimezo.base.productparams.ProductListPriceParam;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.AddressChooserJson;
import com.jalrirex.luxurystore.beans.GetcolorAndSizeResultBean;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;
import com.jalrirex.luxurystore.beans.ProductListChannelParam;
import com.jalrirex.luxurystore.beans.RefundReason;
import com.jalrirex.luxurystore.beans.ShopCartPayChoiceTextModel;

import java.util.List;

public class CommonListTextDialogAdapter extends BaseAdapter {
    
    private LayoutInflater inflater;
    /**
     * Untyped so one adapter can serve brand, color, price, address, refund and other choice
     * lists; it must not be null, since getCount reads its size.
     */
    private List<?> mList;
    /**
     * -1 matches no position, so no row is checked until setCheckIndex is called.
     */
    private int checkIndex = -1;

    public CommonListTextDialogAdapter(Context context, List<?> list) {
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public void setCheckIndex(int checkInd) {
        checkIndex = checkInd;
        // Redraws so the old row loses its marker and the new one gains it; for example, moving
        // from 0 to 2 updates both rows.
        notifyDataSetChanged();
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setList(List<?> list) {
        // Replaces the data without notifying; callers need notifyDataSetChanged for the new items
        // to appear.
        mList = list;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_text_checkbox, parent, false);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse their holder, but the views are looked up again below on every
            // call, so the holder serves only as the tag.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txtTextshow = (TextView) convertView.findViewById(R.id.text);
        holder.imgSwitchshow = (ImageView) convertView.findViewById(R.id.switchshow);
        Object object = mList.get(position);
        // The first matching type wins; an item of any other type sets no text, so a recycled row
        // keeps its previous label.
        if (object instanceof ProductListBrandParam) {
            ProductListBrandParam bean = (ProductListBrandParam) object;
            holder.txtTextshow.setText(bean.getBrandName());
        } else if (object instanceof ProductListColorParam) {
            ProductListColorParam bean = (ProductListColorParam) object;
            holder.txtTextshow.setText(bean.getColorName());
        } else if (object instanceof ProductListPriceParam) {
            ProductListPriceParam bean = (ProductListPriceParam) object;
            holder.txtTextshow.setText(bean.getText());
        } else if (object instanceof ProductListGenderParam) {
            ProductListGenderParam bean = (ProductListGenderParam) object;
            holder.txtTextshow.setText(bean.getValue());
        } else if (object instanceof ProductListChannelParam) {
            ProductListChannelParam bean = (ProductListChannelParam) object;
            holder.txtTextshow.setText(bean.getValue());
        } else if (object instanceof AddressChooserJson) {
            AddressChooserJson bean = (AddressChooserJson) object;
            holder.txtTextshow.setText(bean.getLocalName());
        } else if (object instanceof OrderChoiceTextModel) {
            OrderChoiceTextModel bean = (OrderChoiceTextModel) object;
            holder.txtTextshow.setText(bean.getText());
        } else if (object instanceof InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean) {
            InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean bean = (InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean) object;
            holder.txtTextshow.setText(bean.getName());
        } else if (object instanceof GetcolorAndSizeResultBean.GetSizeJson) {
            GetcolorAndSizeResultBean.GetSizeJson bean = (GetcolorAndSizeResultBean.GetSizeJson) object;
            holder.txtTextshow.setText(bean.getSizeValue());
        } else if (object instanceof ShopCartPayChoiceTextModel) {
            ShopCartPayChoiceTextModel bean = (ShopCartPayChoiceTextModel) object;
            holder.txtTextshow.setText(bean.getText());
        } else if (object instanceof RefundReason) {
            RefundReason bean = (RefundReason) object;
            holder.txtTextshow.setText(bean.getReason());
        } else if (object instanceof OrderTrackingResultBean.ExpresBean) {
            OrderTrackingResultBean.ExpresBean bean = (OrderTrackingResultBean.ExpresBean) object;
            holder.txtTextshow.setText(bean.getExpressName());
        }
        // Selection is recomputed on every bind, so a recycled row shows the marker only if its
        // new position is the checked one.
        holder.imgSwitchshow.setSelected(position == getCheckIndex());

        return convertView;
    }

    protected class ViewHolder {
        
        TextView txtTextshow;
        ImageView imgSwitchshow;
    }
}
