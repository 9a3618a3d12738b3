/*
 * Backs a ListView of timed sale products. getView builds or reuses a row, fills in the picture,
 * first tag, current price, struck-through base price and name, and sets the action button from
 * the sale window. setTime stores that window (start and end in epoch seconds, optional countdown
 * strings and the group id) and redraws every row; timeSlot reads it on each getView, so the
 * button follows the last setTime call. A button tap either goes through the calendar permission
 * check to setAlarm, which hands the reminder request to the presenter, or opens
 * ProductDetailActivity with the product and group ids.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.permissionx.guolindev.PermissionX;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.dialog.PermissionDialog;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.views.RoundedImageView;
import com.mimezo.mvplib.utils.LogUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetQuickProductListResultBean;
import com.jalrirex.luxurystore.main.home.presenter.QuickBuyTabPagePresenter;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

@NBSInstrumented
public class QuickBuyTabAdapter extends DefaultBaseAdapter<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> {
    /**
     * start and end are compared against System.currentTimeMillis() / 1000, so they are epoch
     * seconds. Both stay 0 until setTime is called, and with null countdowns timeSlot then reports
     * the sale as ended.
     */
    private long start = 0;
    private long end = 0;
    private Context context;
    private String groupId;
    private QuickBuyTabPagePresenter presenter;
    /**
     * When either countdown string is non-null, timeSlot ignores start and end and decides from
     * these instead.
     */
    private String startCountdown;
    private String endCountdown;

    public QuickBuyTabAdapter(Context context, List<GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct> list, QuickBuyTabPagePresenter presenter) {
        super(context, list);
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is built once per inflated row and stored in the view tag. Later calls with a
        // recycled view get it back through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_list_quickbuy,null);
            holder.txt_ProInfo = convertView.findViewById(R.id.proinfo);
            holder.tv_promotion_tag = convertView.findViewById(R.id.tv_promotion_tag);
            holder.txt_Proprice = convertView.findViewById(R.id.proprice);
            holder.txt_Promarketprice = convertView.findViewById(R.id.promarketprice);
            // setFlags replaces all of that text's paint flags with strike-through plus
            // anti-aliasing. This runs only at inflation because a reused row keeps its paint.
            holder.txt_Promarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.txt_To_buy = convertView.findViewById(R.id.to_buy);
            holder.img_Propic = convertView.findViewById(R.id.propic);
            holder.img_quick_item_sign_hot = convertView.findViewById(R.id.img_quick_item_sign_hot);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct product = getList().get(position);
        // A null product returns the row untouched, so a recycled view keeps its previous content.
        if (product == null) {
            return convertView;
        }
        holder.img_Propic.isAllCorner(true);
        ImageLoadUtil.loadImage("QuickBuyTabAdapter", context, CommonUtil.replaceUrl(product.getImageSource(), "400_"), holder.img_Propic, R.drawable.gray_f9f9f9);

        //标签
        if (product.getTags() == null || product.getTags().size() == 0) {
            // With no tags the label is hidden. Otherwise only the first tag's text is shown.
            holder.tv_promotion_tag.setVisibility(View.GONE);
        } else {
            holder.tv_promotion_tag.setVisibility(View.VISIBLE);
            holder.tv_promotion_tag.setText(product.getTags().get(0).getText());
        }
        // The text is the currency symbol string, a space and the premium price. The span from
        // index 0 to 1 shrinks only the first character to 65% of the text size; for a price of
        // 99, only the symbol's first character is drawn smaller.
        String priceStrt = context.getResources().getString(R.string.currency_symbol) + " " + product.getPremiumPrice();
        SpannableString spannableString = new SpannableString(priceStrt);
        RelativeSizeSpan span = new RelativeSizeSpan(0.65f);
        spannableString.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.txt_Proprice.setText(spannableString);
        // The base price appears with a fixed ￥ prefix only when StringUtil.isNotNull accepts it;
        // otherwise the view is hidden.
        if (StringUtil.isNotNull(product.getBasePrice())) {
            holder.txt_Promarketprice.setVisibility(View.VISIBLE);
            holder.txt_Promarketprice.setText("￥" + product.getBasePrice());
        } else {
            holder.txt_Promarketprice.setVisibility(View.GONE);
        }
        int stock = product.getStock();
        // The lambda needs an effectively final reference. The listener is replaced on every
        // getView, so a reused row never acts on the previous product.
        ViewHolder finalHolder = holder;
        holder.txt_To_buy.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            // The route is chosen from the button's current text. The reminder labels set in the
            // not-started branch below lead to the permission and reminder path, and any other
            // label opens the detail page.
            if (finalHolder.txt_To_buy.getText().equals(getContext().getResources().getString(R.string.quick_alert_me))
                    || finalHolder.txt_To_buy.getText().equals(getContext().getResources().getString(R.string.quick_alert_me))
                    || finalHolder.txt_To_buy.getText().equals(getContext().getResources().getString(R.string.quick_cancel_alert))) {
                // The item is fetched from the list at tap time, using the position captured when
                // the row was bound.
                requestPermission(product.getRemindStatus(), getList().get(position));
            } else {

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", product.getProductId());
                bundle.putString("groupId", groupId);
                // The extras carry the product id, the groupId stored by setTime and a fixed
                // fromid of 5.
                bundle.putInt("fromid", 5);
                intent.setClass(context, ProductDetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // Per the branch labels, 1 means ended, 2 means on sale and 3 means not yet started.
        // timeSlot returns only these three values, so one branch always runs.
        switch (timeSlot()) {
            case 1://已结束
                holder.txt_To_buy.setEnabled(false);
                holder.txt_To_buy.setActivated(false);
                // In the ended state the button is always disabled. It reads time-over when stock
                // remains and sold-out when stock is 0 or less.
                if (stock > 0) {
                    holder.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_timeover));
                } else {
                    holder.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_sell_out));
                }
                break;
            case 2://正在抢
                holder.txt_To_buy.setActivated(false);
                // The hot marker's visibility is set only in this branch and in the not-started
                // one.
                holder.img_quick_item_sign_hot.setVisibility(product.isHot() ? View.VISIBLE : View.GONE);
                if (stock <= 0) {
                    holder.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_sell_out));
                    holder.txt_To_buy.setEnabled(false);
                } else {
                    holder.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_buy_now));
                    holder.txt_To_buy.setEnabled(true);
                }
                break;
            case 3://即将开始
                holder.img_quick_item_sign_hot.setVisibility(product.isHot() ? View.VISIBLE : View.GONE);
                // A remind status of 1 (reminder set) shows the cancel-reminder label in the
                // activated state. Any other value shows the remind-me label.
                if (product.getRemindStatus() == 1) {
                    holder.txt_To_buy.setActivated(true);
                    holder.txt_To_buy.setEnabled(true);
                    holder.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_cancel_alert));
                } else {
                    holder.txt_To_buy.setEnabled(true);
                    holder.txt_To_buy.setActivated(false);
                    holder.txt_To_buy.setText(getContext().getResources().getString(R.string.quick_alert_me));
                }
                break;
        }
        // Name and sign drawable are set last, with sign index 1 passed to getViewDrawable.
        ViewUtil.setProductNameAndTag(context, product.getBrandname(), product.getProductName(), ViewUtil.getViewDrawable(product.getSignList(), 1), holder.txt_ProInfo);
        return convertView;
    }

    /**
     * Any change of sale window should come through here, because notifyDataSetChanged makes
     * getView recompute every button from the new values.
     */
    public void setTime(long start, long end, String startCountdown, String endCountdown, String groupId) {
        this.start = start;
        this.end = end;
        this.groupId = groupId;
        this.startCountdown = startCountdown;
        this.endCountdown = endCountdown;
        notifyDataSetChanged();
    }

    /**
     * With both countdowns null, start=1000 and end=2000: now=500 gives 3, now=1500 gives 2 and
     * now=2500 gives 1. With startCountdown "120" the result is 3, and with "0" it is 1. A null
     * startCountdown with a non-null endCountdown gives 2, and endCountdown's content is never
     * read.
     */
    private int timeSlot() {
        if (startCountdown == null && endCountdown == null) {
            long now = System.currentTimeMillis() / 1000;
            if (now > end) {
                return 1;
            } else if (now < start) {
                return 3;
            } else if (now >= start && now <= end) {
                return 2;
            } else {
                return 3;
            }
        } else {
            if (startCountdown != null) {
                // Long.parseLong throws NumberFormatException if startCountdown is not a plain
                // integer.
                long countdown = Long.parseLong(startCountdown);
                if (countdown > 0) {
                    return 3;
                } else {
                    return 1;
                }
            } else {
                if (endCountdown != null) {
                    return 2;

                } else {
                    return 1;
                }
            }
        }
    }

    static final class ViewHolder {
        /**
         * 图片
         */
        RoundedImageView img_Propic;
        /**
         * 品牌 + 商品名称
         */
        TextView txt_ProInfo;
        /**
         * 商品现价
         */
        TextView txt_Proprice;
        /**
         * 商品原价
         */
        TextView txt_Promarketprice;
        /**
         * 设置提醒和立即抢购
         */
        TextView txt_To_buy;
        /**
         * 推广标签
         */
        TextView tv_promotion_tag;
        /**
         * 热销图标
         */
        ImageView img_quick_item_sign_hot;
    }

    /**
     * 权限
     */
    private void requestPermission(int status, GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct alertItem) {
        // Calendar access is requested only when it is missing; if it is already granted, setAlarm
        // runs directly. context must be a FragmentActivity, or the cast throws
        // ClassCastException.
        if (PermissionMap.hasNotReadWriteCalendar()) {
            PermissionX.init((FragmentActivity) context)
                    .permissions(PermissionMap.READ_WRITE_CALENDAR)
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(new PermissionDialog(context, deniedList)))
                    .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(new PermissionDialog(context, deniedList)))
                    .request((allGranted, grantedList, deniedList) -> {
                        // Only a full grant leads on to setAlarm. A denial just logs the denied
                        // list, and no reminder request is sent.
                        if (allGranted) {
                            LogUtil.e("同意日历" + deniedList);
                            setAlarm(status, alertItem);
                        } else {
                            LogUtil.e("拒绝日历" + deniedList);
                        }
                    });
        } else {
            setAlarm(status, alertItem);
        }
    }

    private void setAlarm(int status, GetQuickProductListResultBean.GetQuickProductListJson.GetQuickProduct alertItem) {
        // A logged-out user is sent to the login screen and no reminder request is made.
        if (Session.get().isLogin()) {
            long now = System.currentTimeMillis() / 1000;
            // time is the number of seconds until start. For example, start=1000 and now=700 give
            // 300, which is under 7*60=420, so with status 1 only the snackbar shows; now=500
            // gives 500 and goes on to the presenter.
            long time = start - now;

            if (time < 7 * 60 && status == 1) {
                // This cast requires context to be an Activity.
                SnackBarUtil.showSnackBar((Activity) context, R.string.quick_start_soon);
            } else {
                // setTempItem runs before setRemind, so the presenter already holds the tapped
                // item when it handles the request.
                presenter.setTempItem(alertItem);
                presenter.setRemind(status, groupId, alertItem.getProductId());
            }
        } else {
            RouterHelper.toLoginActivity();
        }
    }
}
