/*
 * Binds a ProductPromotionInfo into a selectable promotion row. updateUI sets the check box's
 * selected state from isChecked and shows the promotion message. Messages that contain one
 * specific marker text are limited to a single line ending in an ellipsis, while all other
 * messages may wrap. The line mode is set on every bind because the row is reused.
 */
package com.jalrirex.luxurystore.main.product.holder;

import android.text.TextUtils;
import android.view.View;

import com.mimezo.base.beans.ProductPromotionInfo;
import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBinding;

public class PromotionChooseItemViewHolder extends BaseViewHolder<ProductPromotionInfo> {

    private ItemPromotionChooseListBinding itemPromotionChooseListBinding;

    public PromotionChooseItemViewHolder(View view, ItemPromotionChooseListBinding itemPromotionChooseListBinding) {
        super(view);
        this.itemPromotionChooseListBinding = itemPromotionChooseListBinding;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void updateUI(ProductPromotionInfo data) {
        if (data == null) {
            return;
        }
        itemPromotionChooseListBinding.aivCheckBox.setSelected(data.isChecked());
        // A null message becomes an empty string, so the contains check below cannot fail.
        String showMsg = TextUtils.isEmpty(data.getShowMsg()) ? "" : data.getShowMsg();

        if (showMsg.contains("满赠活动")) {
            itemPromotionChooseListBinding.atvPromotionTitle.setSingleLine(true);
            // TruncateAt.valueOf("END") resolves to the constant TruncateAt.END.
            itemPromotionChooseListBinding.atvPromotionTitle.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        } else {
            itemPromotionChooseListBinding.atvPromotionTitle.setSingleLine(false);
        }
        itemPromotionChooseListBinding.atvPromotionTitle.setText(showMsg);

    }

}
