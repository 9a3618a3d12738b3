/*
 * Shows one coupon per row: its usage-range text, a validity period built from the start and due
 * dates, a title, and an amount line whose format and type label depend on the coupon type.
 */
package com.mimezo.liveLib.adapter;

import android.content.Context;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.databinding.CouponsContentItemBinding;

import java.util.List;

public class CouponsAdapter  extends BaseAdapter<LiveDetailBean.CouponsBean, CouponsContentItemBinding> {


    public CouponsAdapter(Context context, List<LiveDetailBean.CouponsBean> mList) {
        super(context, mList);
    }

    @Override
    protected int bindLayout() {
        return R.layout.coupons_content_item;
    }

    @Override
    protected void onBindingData(BaseHolder<CouponsContentItemBinding> holder, LiveDetailBean.CouponsBean o, int position) {
        holder.binding.tvCoponsDetailContentItem.setText(o.getUseRangeDetail());

        // Both dates are formatted with FormatTimeUtils.formatYmdHmTime and joined by a hyphen
        // into one "start-due" range string.
        holder.binding.tvCoponsDetailTimeItem.setText(FormatTimeUtils.formatYmdHmTime(o.getStartDate()) + "-" + FormatTimeUtils.formatYmdHmTime(o.getDueDate()));
        // Types 1 and 2 show the money after "¥", and type 3 shows it followed by "折". For any
        // other type the title and type views are not written, so a recycled row keeps the text of
        // the coupon it showed before.
        if(o.getType() == 1) {
            holder.binding.tvCoponsDetailTitleItem.setText("¥" + o.getMoney());
            holder.binding.tvCoponsDetailTypeItem.setText("现金券");
        } else if(o.getType() == 2) {
            holder.binding.tvCoponsDetailTitleItem.setText("¥" + o.getMoney());
            holder.binding.tvCoponsDetailTypeItem.setText("满减券");
        }  else if(o.getType() == 3) {
            holder.binding.tvCoponsDetailTitleItem.setText(o.getMoney() + "折");
            holder.binding.tvCoponsDetailTypeItem.setText("打折券");
        }
        holder.binding.tvCoponsDetailUseItem.setText(o.getTitle());
    }


}
