/*
 * Shows a product's installment plans as selectable cards. selectPosition decides which card gets
 * the selected background, the check image and red period text; the rest get the plain background
 * and gray text. It defaults to 0, so the first plan starts selected. setSelectPosition only
 * stores the value, so the caller must refresh the list for the change to show, and
 * getSelectPosition reads the chosen plan back.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;

import java.util.List;

public class InstallmentPayModeAdapter extends DefaultBaseAdapter<GetProductDetailPromotionResultBean.ProInstallmentInfo> {

    private int selectPosition;

    public InstallmentPayModeAdapter(Context context, List<GetProductDetailPromotionResultBean.ProInstallmentInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_installment_pay_mode, parent, false);
            mHolder.fraItemInstallmentPayMode = convertView.findViewById(R.id.fra_item_installment_pay_mode);
            mHolder.txtItemInstallmentPayPeriod = convertView.findViewById(R.id.txt_item_installment_pay_period);
            mHolder.txtItemInstallmentPayMsg = convertView.findViewById(R.id.txt_item_installment_pay_msg);
            mHolder.imgItemInstallmentPaySelect = convertView.findViewById(R.id.img_item_installment_pay_select);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // The item is used without a null check, so every entry in the list must be non-null.
        GetProductDetailPromotionResultBean.ProInstallmentInfo proInstallmentInfo = getItem(position);

        // The period text shows the total-money string and the message text the service-fee
        // string, both taken preformatted from the bean.
        mHolder.txtItemInstallmentPayPeriod.setText(proInstallmentInfo.getTotalMoneyStr());
        mHolder.txtItemInstallmentPayMsg.setText(proInstallmentInfo.getServicefeeStr());

        // Both branches set all four properties, so a reused card never keeps styling from a
        // previously selected position.
        if(position == selectPosition){
            mHolder.fraItemInstallmentPayMode.setBackgroundResource(R.drawable.conner_installment_pay_mode_msg_selected);
            mHolder.imgItemInstallmentPaySelect.setVisibility(View.VISIBLE);
            // Resources.getColor resolves these color ids without a theme.
            mHolder.txtItemInstallmentPayPeriod.setTextColor(getContext().getResources().getColor(R.color.red_d21034));
            mHolder.txtItemInstallmentPayMsg.setTextColor(getContext().getResources().getColor(R.color.gray_4c4c4c));
        }else{
            mHolder.fraItemInstallmentPayMode.setBackgroundResource(R.drawable.conner_installment_pay_mode_msg);
            mHolder.imgItemInstallmentPaySelect.setVisibility(View.GONE);
            mHolder.txtItemInstallmentPayPeriod.setTextColor(getContext().getResources().getColor(R.color.gray_4c4c4c));
            mHolder.txtItemInstallmentPayMsg.setTextColor(getContext().getResources().getColor(R.color.gray_999999));
        }

        return convertView;
    }

    /**
     * Does not notify the adapter; the list keeps its old drawing until it is refreshed.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    private final static class ViewHolder {
        FrameLayout fraItemInstallmentPayMode;
        TextView txtItemInstallmentPayPeriod;
        TextView txtItemInstallmentPayMsg;
        ImageView imgItemInstallmentPaySelect;
    }
}
