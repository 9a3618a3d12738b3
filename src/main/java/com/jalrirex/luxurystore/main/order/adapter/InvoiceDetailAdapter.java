/*
 * Lists invoice item names, each with an indicator image in front. The row whose position equals
 * checkIndex gets its indicator in the selected state, and every other row has it cleared.
 * setCheckIndex only stores the index, so the caller must refresh the list for the change to show.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.InvoiceDetailJson;

import java.util.List;

public class InvoiceDetailAdapter extends DefaultBaseAdapter<InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean> {

    /**
     * -1 means nothing is selected, since no row position is negative.
     */
    private int checkIndex = -1;

    public InvoiceDetailAdapter(Context context, List<InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            // Inflated with a null parent, so the layout attributes on the item's XML root are not
            // applied.
            convertView = getInflater().inflate(R.layout.item_invoce_detail, null);
            mHolder.iv_invoice_detail_index = convertView.findViewById(R.id.iv_invoice_detail_index);
            mHolder.tv_invoice_detail_name = convertView.findViewById(R.id.tv_invoice_detail_name);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        InvoiceDetailJson.OrderExtensionInfoBean.InvoiceItemBean itemBean = getItem(position);

        // Set on every bind, true or false, so a recycled row drops a stale selection.
        mHolder.iv_invoice_detail_index.setSelected(position == getCheckIndex());
        // The item is used without a null check, so every entry must be non-null.
        mHolder.tv_invoice_detail_name.setText(itemBean.getName());


        return convertView;
    }

    public void setCheckIndex(int checkInd) {
        this.checkIndex = checkInd;
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    class ViewHolder {
        private ImageView iv_invoice_detail_index;
        private TextView tv_invoice_detail_name;
    }
}
