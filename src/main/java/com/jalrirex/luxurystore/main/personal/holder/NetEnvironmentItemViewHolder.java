/*
 * Binds one network-environment entry into a list row: the caller supplies the row's view binding,
 * and each updateUI call copies the entry's checked flag onto the check box's selected state and
 * its name onto the title.
 */
package com.jalrirex.luxurystore.main.personal.holder;

import android.view.View;

import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.databinding.ItemPromotionChooseListBinding;
import com.jalrirex.luxurystore.model.net.NetEnvironmentInfo;

//修改网络环境adapter 的viewHolder
public class NetEnvironmentItemViewHolder extends BaseViewHolder<NetEnvironmentInfo> {

    /**
     * This binding comes from the constructor and is not inflated here, which is why initView has
     * nothing to do.
     */
    private ItemPromotionChooseListBinding itemPromotionChooseListBinding;

    public NetEnvironmentItemViewHolder(View itemView, ItemPromotionChooseListBinding itemPromotionChooseListBinding) {
        super(itemView);
        this.itemPromotionChooseListBinding = itemPromotionChooseListBinding;
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(NetEnvironmentInfo data) {
        // A null entry leaves the row showing whatever was bound to it before.
        if (data == null) {
            return;
        }
        //通过data改变UI
        itemPromotionChooseListBinding.aivCheckBox.setSelected(data.isChecked());
        itemPromotionChooseListBinding.atvPromotionTitle.setText(data.getName());
    }
}
