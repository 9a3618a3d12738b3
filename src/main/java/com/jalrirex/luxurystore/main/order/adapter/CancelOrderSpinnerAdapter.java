/*
 * Lists cancellation reasons and highlights at most one of them. setCheckIndex stores the chosen
 * position and redraws the list. getView then paints that row with the red background and white
 * text, and every other row with the default drawable and color state list.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetCancelReasonResultBean;

import java.util.List;

public class CancelOrderSpinnerAdapter extends DefaultBaseAdapter<GetCancelReasonResultBean>  {

    /**
     * -1 matches no position, so no row is highlighted until setCheckIndex is called.
     */
    private int checkIndex = -1;

    public CancelOrderSpinnerAdapter(Context context, List<GetCancelReasonResultBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mHolder;

        if (convertView == null) {

            mHolder = new ViewHolder();
            // Inflated with a null parent, so the layout attributes on the item's XML root are not
            // applied.
            convertView = getInflater().inflate(R.layout.item_cancel_order_reason, null);
            mHolder.txtCancelOrderReason = convertView.findViewById(R.id.txt_cancel_order_reason);
            mHolder.linCancelOrderReason = convertView.findViewById(R.id.lin_cancel_order_reason);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        GetCancelReasonResultBean listBean = getItem(position);
        // A null item keeps the previous text on a reused row, but the highlight below is still
        // applied by position.
        if(listBean != null)
            mHolder.txtCancelOrderReason.setText(listBean.getReason());
        // Both branches set background and text color, so a reused row drops the highlight it had
        // at another position.
        if(position == checkIndex){
            mHolder.linCancelOrderReason.setBackgroundResource(R.drawable.red_d21034);
            mHolder.txtCancelOrderReason.setTextColor(Color.WHITE);
        } else {
            mHolder.linCancelOrderReason.setBackgroundResource(R.drawable.cancelorder_reason_item_color);
            mHolder.txtCancelOrderReason.setTextColor(getContext().getResources().getColorStateList(R.color.cancelorder_reason_list_color));
        }
        return convertView;
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
        // notifyDataSetChanged makes the list call getView again, so the old and new rows swap
        // styling at once.
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView txtCancelOrderReason;
        LinearLayout linCancelOrderReason;
    }
}
