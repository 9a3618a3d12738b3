/*
 * Binds a ShoppingCardInfo into the same row binding used for promotion choices. updateUI sets the
 * check box from isChecked, sets the title, and builds a content text from two optional parts,
 * which is shown only for type 1. Null or empty values become empty strings.
 */
package com.jalrirex.luxurystore.main.product.holder;

import android.text.TextUtils;
import android.view.View;

import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBinding;
import com.jalrirex.luxurystore.model.product.ShoppingCardInfo;

public class ShoppingCardItemViewHolder extends BaseViewHolder<ShoppingCardInfo> {
    private ItemPromotionChooseListBinding itemPromotionChooseListBinding;

    public ShoppingCardItemViewHolder(View view, ItemPromotionChooseListBinding itemPromotionChooseListBinding) {
        super(view);
        this.itemPromotionChooseListBinding = itemPromotionChooseListBinding;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void updateUI(ShoppingCardInfo data) {
        if (data == null) {
            return;
        }
        // Any type other than 1 hides the content text, although it is still filled below.
        itemPromotionChooseListBinding.atvPromotionContent.setVisibility(data.getType() == 1 ? View.VISIBLE : View.GONE);
        itemPromotionChooseListBinding.aivCheckBox.setSelected(data.isChecked());
        itemPromotionChooseListBinding.atvPromotionTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        // content1 gets a trailing newline only when present: ("A", "B") gives "A\nB", ("", "B")
        // gives "B", and ("A", "") gives "A\n".
        itemPromotionChooseListBinding.atvPromotionContent.setText((TextUtils.isEmpty(data.getContent1()) ? "" : data.getContent1() + "\n") + (TextUtils.isEmpty(data.getContent2()) ? "" : data.getContent2()));
    }

}
