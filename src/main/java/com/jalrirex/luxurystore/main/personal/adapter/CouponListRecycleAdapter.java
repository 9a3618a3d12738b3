/*
 * Binds a list of coupons into cards built from one item layout. Each card's validity text, face
 * value, condition text, colours and action views come from the coupon's fields plus two settings
 * that apply to the whole adapter. The status from setBgStatus and the order-confirm flag apply to
 * every row alike, and they only reach rows bound after they change. On the order-confirm page a
 * usable coupon shows a selection indicator matched against checkIndex. Elsewhere it shows a
 * go-use button whose click routes by the coupon's flag to home, a product detail screen or a
 * product list. Row taps go to the nested OnItemClickListener, which reads the row position from
 * the view tag.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.CouponJson;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.utils.FormatTimeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

/**
 * desc   : 加载优惠券列表的adapter 用recycleview实现了另一种布局的展示方式
 */
@NBSInstrumented
public class CouponListRecycleAdapter extends RecyclerView.Adapter<CouponListRecycleAdapter.ViewHolder> {
    /**
     * Backing list that onBindViewHolder, getItemCount and getItem read directly, so replacing it
     * through setList does not redraw anything on its own.
     */
    private List<CouponJson> mList;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    /**
     * One display status shared by all rows. 0 styles cards as usable and 2 as disabled; any other
     * value runs no colour case and hides both action views.
     */
    private int status;
    private boolean isOrderConfirmPage = false;
    /**
     * Card number of the coupon selected on the order-confirm page, compared with each item's card
     * number to set the indicator's selected state; it starts empty.
     */
    private String checkIndex="";


    public CouponListRecycleAdapter(Context context, List<CouponJson> list) {
        this.context = context;
        this.mList = list;
        layoutInflater = LayoutInflater.from(context);
    }

    // 创建新View，被LayoutManager所调用
    @Override
    public CouponListRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = layoutInflater.inflate(R.layout.coupon_list_item3, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder( ViewHolder viewHolder, int position) {
        // Tags the holder with its position for the instrumentation library before the row is
        // bound.
        NBSActionInstrumentation.setRowTagForList(viewHolder, position);
        CouponJson item = mList.get(position);
        String startTime = item.getStarttime();
        String endTime = item.getEndtime();

        // If either timestamp is missing, the fixed long-term-validity text is shown and nothing
        // is parsed. Otherwise both strings go through Long.parseLong, which throws
        // NumberFormatException on non-numeric text.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            viewHolder.txtValidity.setText("长期有效");
        } else {
            String startTimeString = FormatTimeUtils.formatYmdHmTime2(Long.parseLong(startTime));
            String endTimeString = FormatTimeUtils.formatYmdHmTime2(Long.parseLong(endTime));
            // Validity text variants: on the order-confirm page, status 0 shows only the end time.
            // Elsewhere, status 0 shows an "available after start" text when getIsEffect() is 0
            // and the end time otherwise. Any other status shows the full start~end range.
            if (isOrderConfirmPage){
                if (status == 0){
                    viewHolder.txtValidity.setText("有效期至" + endTimeString);
                }else{
                    viewHolder.txtValidity.setText("有效期:" + startTimeString + "~" + endTimeString);
                }
            }else {
                if (status == 0){
                    if (item.getIsEffect() == 0){
                        viewHolder.txtValidity.setText(startTimeString+"后可用");
                    }else{
                        viewHolder.txtValidity.setText("有效期至" + endTimeString);
                    }
                }else {
                    viewHolder.txtValidity.setText("有效期:" + startTimeString + "~" + endTimeString);
                }
            }

        }

        // Hidden first because the default card-type branch never touches it, so a recycled row
        // does not keep a stale type label.
        viewHolder.tvCash.setVisibility(View.GONE);

        String title = item.getTitle();

        String useRangeDetail = item.getUseRangeDetail();
        viewHolder.txtUserange.setText(useRangeDetail);

        // An empty title hides the label with INVISIBLE rather than GONE, keeping its space so the
        // card layout does not shift.
        if (!"".equals(title)) {
            viewHolder.txtCouponType.setText(title);
            viewHolder.txtCouponType.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtCouponType.setVisibility(View.INVISIBLE);
        }

        // 下面判断 CardType 0 现金券 1 满减券   12 打折券
        int cardType = item.getCardType();
        // Types 0 and 1 differ only in their label text. Any type other than 0, 1 and 12 formats
        // the price with no label.
        switch (cardType) {
            //现金券
            case 0:
                viewHolder.tvCash.setText("现金券");
                viewHolder.tvCash.setVisibility(View.VISIBLE);
                ViewUtil.setPriceFirstSmall(item.getPrice(), 15, viewHolder.txtFacevlaue);
                break;
            // 满减券
            case 1:
                viewHolder.tvCash.setText("满减券");
                viewHolder.tvCash.setVisibility(View.VISIBLE);
                ViewUtil.setPriceFirstSmall(item.getPrice(), 15, viewHolder.txtFacevlaue);
                break;
            // 打折券
            case 12:
                viewHolder.tvCash.setText("打折卡");
                viewHolder.tvCash.setVisibility(View.VISIBLE);
                int price = 0;

                // An empty price leaves 0, which is displayed as 0折. A non-integer string throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(item.getPrice())) {
                    price = Integer.parseInt(item.getPrice());
                }
                // The discount price is in tenths: "85" gives 85 % 10 = 5, so 85 / 10.0f shows
                // 8.5折; "80" gives 80 / 10 = 8, shown as 8折 without a decimal.
                if (price % 10 == 0) {
                    viewHolder.txtFacevlaue.setText(price / 10 + "折");
                } else {
                    viewHolder.txtFacevlaue.setText(price / 10.0f + "折");
                }
                break;
            //其它当成现金券处理
            default:
                ViewUtil.setPriceFirstSmall(item.getPrice(), 15, viewHolder.txtFacevlaue);
                break;
        }

        // The condition is hidden when empty or exactly "0". Otherwise the raw string is wrapped,
        // so "300" shows as 满300可用.
        if (TextUtils.isEmpty(item.getUseCondition()) || "0".equals(item.getUseCondition())) {
            viewHolder.txtCouponUseCondition.setVisibility(View.GONE);
        } else {
            viewHolder.txtCouponUseCondition.setVisibility(View.VISIBLE);
            viewHolder.txtCouponUseCondition.setText("满" + item.getUseCondition() + "可用");
        }

        // 根据优惠券状态
        switch (status) {
            // 可用状态
            case 0:
                // Usable styling uses a red face value and condition, dark grey text and a visible
                // use-button frame. Case 2 below greys every text and hides that frame.
                viewHolder.linCouponRoot.setBackgroundResource(R.drawable.coupon_bg);
                viewHolder.tvCash.setTextColor( ContextCompat.getColor(context, R.color.red_d21034));
                viewHolder.txtFacevlaue.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
                viewHolder.txtValidity.setTextColor(ContextCompat.getColor(context, R.color.gray_222222));
                viewHolder.txtCouponType.setTextColor(ContextCompat.getColor(context, R.color.gray_222222));
                viewHolder.txtUserange.setTextColor( ContextCompat.getColor(context, R.color.gray_888888));
                viewHolder.txtCouponUseCondition.setTextColor( ContextCompat.getColor(context, R.color.red_d21034));
                viewHolder.flCouponToUse.setVisibility(View.VISIBLE);
                break;
            // 禁用状态
            case 2:
                viewHolder.linCouponRoot.setBackgroundResource(R.drawable.coupon_bg_disable);
                viewHolder.tvCash.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
                viewHolder.txtFacevlaue.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
                viewHolder.txtValidity.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
                viewHolder.txtCouponType.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
                viewHolder.txtUserange.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
                viewHolder.txtCouponUseCondition.setTextColor( ContextCompat.getColor(context, R.color.gray_999999));
                viewHolder.flCouponToUse.setVisibility(View.GONE);
                break;
        }

        // Padding is reset after setBackgroundResource, because setting a drawable background can
        // apply that drawable's own padding to the view.
        viewHolder.linCouponRoot.setPadding(0,0,0,0);

        // Captured by the click lambda below; it decides whether the go-use button appears and
        // where it leads.
        String couponFlag = item.getCouponFlag();

        if (status == 0) {
            if (isOrderConfirmPage){
                viewHolder.ivSwith.setVisibility(View.VISIBLE);
                // Selected only when the item's card number equals checkIndex; moving the
                // selection means updating checkIndex and rebinding.
                viewHolder.ivSwith.setSelected(checkIndex.equals(item.getCardNum()));
                viewHolder.tvCouponToUse.setVisibility(View.GONE);
            }else {
                viewHolder.ivSwith.setVisibility(View.GONE);
                // No flag, or flag "5", means there is no destination, so the button stays hidden.
                if (TextUtils.isEmpty(couponFlag) || "5".equals(couponFlag))
                {
                    viewHolder.tvCouponToUse.setVisibility(View.GONE);
                }else {
                    viewHolder.tvCouponToUse.setVisibility(View.VISIBLE);
                    // A new listener is attached on each bind, replacing the previous item's one;
                    // it closes over this bind's item and couponFlag.
                    viewHolder.tvCouponToUse.setOnClickListener(view ->
                    {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // The exit call is repeated on this early return so instrumentation enter
                        // and exit calls stay paired.
                        if (TextUtils.isEmpty(couponFlag)) {
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        // Flags other than 1, 2, 3, 4 and 6 fall to default and do nothing.
                        switch (couponFlag) {
                            // 1 跳转首页
                            case "1":
                                SkipUtil.goToHome(context,1);
                                break;
                            // 2 到商品详情
                            case "2":
                                // Opens the product screen with the coupon's product id and source
                                // id 28, the same fromId every route here passes.
                                Intent intent2 = new Intent(context, ProductDetailActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("productId", item.getProductId());
                                bundle2.putInt("fromid", 28);
                                intent2.putExtras(bundle2);
                                context.startActivity(intent2);
                                break;
                            // 3 到商品列表
                            case "3":
                                // Flag 3 filters by category, brand, gender and ctype with
                                // fromType 3. Flag 4 drops the category and uses fromType 2. Flag
                                // 6 filters by the coupon's product id list and sets no fromType.
                                ProductListRoute.with(context)
                                        .fromId(28)
                                        .fromType(3)
                                        .title("适用商品")
                                        .cId(item.getCid())
                                        .brandId(item.getBrandid())
                                        .gender(item.getGender())
                                        .cType(item.getCtype())
                                        .launch();


                                break;
                            // 4 品牌列表
                            case "4":
                                ProductListRoute.with(context)
                                        .fromId(28)
                                        .fromType(2)
                                        .title("适用商品")
                                        .brandId(item.getBrandid())
                                        .gender(item.getGender())
                                        .cType(item.getCtype())
                                        .launch();
                                break;
                            // 6 商品列表
                            case "6":
                                ProductListRoute.with(context)
                                        .fromId(28)
                                        .title("适用商品")
                                        .couponProductIds(item.getCouponProductIds())
                                        .launch();
                                break;
                            default:
                                break;
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    });
                }
            }


        } else {
            viewHolder.ivSwith.setVisibility(View.GONE);
            viewHolder.tvCouponToUse.setVisibility(View.GONE);
        }
        // The tap listener is attached only if it was set before this bind, and the tag stores the
        // position that OnItemClickListener passes on. Rows bound earlier keep whatever they had.
        if (onItemClickListener != null) {
            viewHolder.relCouponsroot.setTag(position);
            viewHolder.relCouponsroot.setOnClickListener(onItemClickListener);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Applies to every row, but only from their next bind.
     */
    public void setBgStatus(int status) {
        this.status = status;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public boolean isOrderConfirmPage() {
        return isOrderConfirmPage;
    }

    public void setOrderConfirmPage(boolean orderConfirmPage) {
        isOrderConfirmPage = orderConfirmPage;
    }

    public String getCheckIndex() {
        return checkIndex;
    }

    public void setCheckIndex(String checkIndex) {
        this.checkIndex = checkIndex;
    }

    /**
     * Only swaps the reference and sends no notification, so the caller must trigger a refresh.
     */
    public void setList(List<CouponJson> list) {
        mList = list;
    }

    /**
     * Follows List.get, so a position outside the list throws IndexOutOfBoundsException.
     */
    public CouponJson getItem(int position) {
        return mList.get(position);
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references instead
     * of searching the view tree.
     */
    public  static final class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout relCouponsroot;
        private LinearLayout linCouponRoot;
        private TextView txtCouponType;
        private TextView txtCouponUseCondition;
        private TextView txtValidity;
        private TextView txtFacevlaue;
        private TextView txtUserange;
        private TextView tvCash;
        private ImageView ivSwith;
        private TextView tvCouponToUse;
        private FrameLayout flCouponToUse;

        public ViewHolder(View view) {
            super(view);
            relCouponsroot = view.findViewById(R.id.rel_couponsroot);
            linCouponRoot = view.findViewById(R.id.lin_couponsroot);
            txtCouponType = view.findViewById(R.id.coupontype_value);
            txtCouponUseCondition = view.findViewById(R.id.facevalue_useCondition);
            txtValidity = view.findViewById(R.id.validity_value);
            txtFacevlaue = view.findViewById(R.id.facevalue_value);
            txtUserange = view.findViewById(R.id.userange);
            tvCash = view.findViewById(R.id.tv_cash);
            ivSwith = view.findViewById(R.id.switchshow);
            tvCouponToUse = view.findViewById(R.id.txt_coupon_to_use);
            flCouponToUse = view.findViewById(R.id.fra_coupon_to_use);
        }
    }

    /**
     * Base class for row tap handlers; it turns a click into a row position taken from the view's
     * tag.
     */
    @NBSInstrumented
    public abstract static class OnItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v);
            // The tag must be an Integer; onBindViewHolder sets it immediately before attaching
            // this listener.
            onItemClick((Integer) v.getTag());
            NBSActionInstrumentation.onClickEventExit();
        }

        public abstract void onItemClick(int position);
    }
}
