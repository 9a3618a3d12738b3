/*
 * Lists the coupons that can be claimed on a product page, one row per CouponListBean. Each row
 * shows the face value, an optional minimum-spend condition, a type label, the title, the usage
 * range, and either a start time or an expiry time. The claim button's tag holds the row position;
 * OnGetCouponClickListener reads that tag back and passes it to onGetCoupon, so the subclass gets
 * the position without keeping a reference to the row. The listener must be set before rows are
 * built, because getView attaches it only when it is non-null.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.FormatTimeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

/**
 * 领券adapter
 */
public class GetCouponAdapter extends DefaultBaseAdapter<GetProductDetailPromotionResultBean.CouponListBean> {

    private OnGetCouponClickListener onGetCouponClickListener;
    private boolean isOverseas;

    public GetCouponAdapter(Context context, List<GetProductDetailPromotionResultBean.CouponListBean> list, boolean isOverseas) {
        super(context, list);
        this.isOverseas = isOverseas;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (null == view) {
            holder = new ViewHolder();
            view = getInflater().inflate(R.layout.coupon_list_item3,viewGroup,false);
            holder.relGetCouponRoot = (RelativeLayout) view.findViewById(R.id.rel_couponsroot);
            holder.txtGetCouponMoney = (TextView) view.findViewById(R.id.facevalue_value);
            holder.txtGetCouponUseCondition = (TextView) view.findViewById(R.id.facevalue_useCondition);
            holder.txtGetCouponName = (TextView) view.findViewById(R.id.tv_cash);
            holder.txtGetCouponType = (TextView) view.findViewById(R.id.coupontype_value);
            holder.txtGetCouponContent = (TextView) view.findViewById(R.id.userange);
            holder.txtGetCouponTime = (TextView) view.findViewById(R.id.validity_value);
            holder.txtGetCoupon = (TextView) view.findViewById(R.id.txt_coupon_to_use);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final GetProductDetailPromotionResultBean.CouponListBean item = getItem(position);
        if (null != item) {
            // The amount view is hidden when money is empty; its text is set only in the type
            // branches below.
            if (!TextUtils.isEmpty(item.getMoney())) {
                holder.txtGetCouponMoney.setVisibility(View.VISIBLE);
            }else {
                holder.txtGetCouponMoney.setVisibility(View.GONE);
            }
            // Empty or "0" means there is no minimum spend and hides the line; "200" reads
            // "满200可用", meaning usable once the order reaches 200.
            if (TextUtils.isEmpty(item.getUseCondition())||"0".equals(item.getUseCondition())) {
                holder.txtGetCouponUseCondition.setVisibility(View.GONE);
            }else {
                holder.txtGetCouponUseCondition.setVisibility(View.VISIBLE);
                holder.txtGetCouponUseCondition.setText("满"+item.getUseCondition()+"可用");
            }
            // Types 1 (cash) and 2 (spend-and-save) format the money as a price through
            // ViewUtil.setPriceFirstSmall with size 15. Type 3 is a discount card shown as the
            // amount plus "折", so "8.5" gives "8.5折". Other types hide the label and do not set
            // the amount text.
            if (item.getType()==1) {
                ViewUtil.setPriceFirstSmall(item.getMoney(), 15, holder.txtGetCouponMoney);
                holder.txtGetCouponName.setVisibility(View.VISIBLE);
                holder.txtGetCouponName.setText("现金券");
            }else if (item.getType()==2) {
                ViewUtil.setPriceFirstSmall(item.getMoney(), 15, holder.txtGetCouponMoney);
                holder.txtGetCouponName.setVisibility(View.VISIBLE);
                holder.txtGetCouponName.setText("满减券");
            }else if (item.getType()==3) {
                holder.txtGetCouponMoney.setText(item.getMoney()+"折");
                holder.txtGetCouponName.setVisibility(View.VISIBLE);
                holder.txtGetCouponName.setText("打折卡");
            }else {
                holder.txtGetCouponName.setVisibility(View.GONE);
            }
            holder.txtGetCouponType.setText(item.getTitle());
            holder.txtGetCouponContent.setText(item.getUseRangeDetail());
            // isEffect 0 shows the start time followed by "后可用" (usable after); any other value
            // shows "有效期至" (valid until) followed by the due date.
            if (item.getIsEffect()==0) {
                holder.txtGetCouponTime.setText(FormatTimeUtils.formatYmdHmTime2(item.getStartDate())+"后可用");
            }else {
                holder.txtGetCouponTime.setText("有效期至"+FormatTimeUtils.formatYmdHmTime2(item.getDueDate()));
            }
            holder.txtGetCoupon.setText("立即领券");
            if (null != onGetCouponClickListener) {
                // The position is stored in the tag for OnGetCouponClickListener to read back.
                holder.txtGetCoupon.setTag(position);
                holder.txtGetCoupon.setOnClickListener(onGetCouponClickListener);
            }
        }
        return view;
    }

    private static final class ViewHolder {
        private RelativeLayout relGetCouponRoot;
        private TextView txtGetCouponMoney;
        private TextView txtGetCouponUseCondition;
        private TextView txtGetCouponName;
        private TextView txtGetCouponType;
        private TextView txtGetCouponContent;
        private TextView txtGetCouponTime;
        private TextView txtGetCoupon;
    }

    /**
     * 点击事件
     *
     */
    public void setOnGetCouponClickListener(OnGetCouponClickListener onGetCouponClickListener) {
        this.onGetCouponClickListener = onGetCouponClickListener;
    }

    public void setOverseas(boolean overseas) {
        isOverseas = overseas;
    }

    /**
     * 点击的父类内部抽象类
     */
    @NBSInstrumented
    public static abstract class OnGetCouponClickListener implements View.OnClickListener {

        /**
         * Casts the tag to int, so this works only on views that getView tagged with a row
         * position; the call is wrapped in the instrumentation enter and exit hooks.
         */
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            onGetCoupon(v, (int) v.getTag());
            NBSActionInstrumentation.onClickEventExit();
        }

        /**
         * 点击事件
         * @param v
         * @param position
         */
        public abstract void onGetCoupon(View v, int position);
    }
}
