/*
 * Binds a list of OrderEvaluateInfo items into rows showing the product image, brand and product
 * name, a score explanation and one action button. The row's rounded background depends on its
 * position in the list. The button's label and colours come from three boolean flags on the item.
 * A click listener, bound again on every call, reads the same flags to choose which activity to
 * open and which extras to pass. Rows whose item has none of the flags hide both the explanation
 * and the button.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.views.RoundedImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.main.order.activity.EvaluateShowOrderActivity;
import com.jalrirex.luxurystore.main.product.activity.AddEvaluateActivity;
import com.jalrirex.luxurystore.main.product.activity.EvaluationDetailActivity;
import com.jalrirex.luxurystore.model.order.OrderEvaluateInfo;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

@NBSInstrumented
public class ToEvaluateAdapter extends DefaultBaseAdapter<OrderEvaluateInfo>{

    /**
     * The list is handed to the base adapter, whose getItem, getCount and getContext this adapter
     * reads.
     */
    public ToEvaluateAdapter(Context context, List<OrderEvaluateInfo> orderEvaluateInfoList){
        super(context, orderEvaluateInfoList);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = this.getInflater().inflate(R.layout.ordershow_list_item, null);
            holder.llEvaluate = view.findViewById(R.id.ll_evaluate);
            holder.line = view.findViewById(R.id.line_eva);
            holder.imgPropic = view.findViewById(R.id.propic);
            holder.txtProinfo = view.findViewById(R.id.proinfo);
            holder.txtPromessage = view.findViewById(R.id.promessage);
            holder.tvEvaluate = view.findViewById(R.id.tv_evaluate);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Declared final so the click listener created below captures this row's item. Each bind
        // installs a new listener, so a recycled row never opens the item it showed before.
        final OrderEvaluateInfo item = getItem(position);
        holder.imgPropic.isAllCorner(true);
        ImageLoadUtil.loadImage("ToEvaluateAdapter", this.getContext(), CommonUtil.replaceUrl(item.getImageSource(), "180_"), holder.imgPropic, R.drawable.white);
        holder.txtProinfo.setText(item.getBrandname() + " " + item.getProductName());

        String scoreExplain = item.getScoreExplain();
        String evalZpbeans = item.getEvalZpbeans();
        // When the bean amount appears inside the explanation, every occurrence is padded with
        // spaces and the first one is coloured red. For example 'Earn 20 beans' with amount '20'
        // becomes 'Earn  20  beans', indexOf returns 6 and the span covers 6 to 8. If the amount
        // is absent, replace changes nothing, indexOf gives -1 and the text is shown without a
        // span.
        if (!TextUtils.isEmpty(scoreExplain)) {
            if (!TextUtils.isEmpty(evalZpbeans)) {
                scoreExplain = scoreExplain.replace(evalZpbeans, " " + evalZpbeans + " ");
                int index = scoreExplain.indexOf(evalZpbeans);
                SpannableString spannableString = new SpannableString(scoreExplain);
                if (index >= 0) {
                    // SPAN_EXCLUSIVE_INCLUSIVE extends the colour to text later inserted at the
                    // span's end but not at its start.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.red_d21034)), index, index + evalZpbeans.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                holder.txtPromessage.setText(spannableString);
            } else {
                holder.txtPromessage.setText(scoreExplain);
            }
        } else {
            holder.txtPromessage.setText("");
        }

        // 分情况显示背景
        if (this.getCount() == 1) {//当只有一条数据的时候
            holder.llEvaluate.setBackgroundResource(R.drawable.bg_activity_white_all);
            holder.line.setVisibility(View.GONE);
        } else if (this.getCount() - 1 == position) {
            // 最后一项
            holder.line.setVisibility(View.GONE);
            holder.llEvaluate.setBackgroundResource(R.drawable.bg_activity_white_bottom);
        } else if (position == 0) {
            // 第一项
            holder.line.setVisibility(View.VISIBLE);
            holder.llEvaluate.setBackgroundResource(R.drawable.bg_activity_white);
        } else {
            // 其它项
            holder.line.setVisibility(View.VISIBLE);
            holder.llEvaluate.setBackgroundResource(R.color.white);
        }

        // Both are made visible on every bind because the final branch hides them, and a recycled
        // row would otherwise stay hidden.
        holder.txtPromessage.setVisibility(View.VISIBLE);
        holder.tvEvaluate.setVisibility(View.VISIBLE);
        // The label is chosen by checking view, then add, then evaluate. The first true flag sets
        // the text and the gray or red button style.
        if (item.isViewEvalButton()){
            holder.tvEvaluate.setText("查看评价");
            holder.tvEvaluate.setTextColor(ContextCompat.getColor(this.getContext(), R.color.showorder_server_text_color));
            holder.tvEvaluate.setBackgroundResource(R.drawable.conner_button_order_list_gray);
        }else if (item.isAddEvalButton()) {
            holder.tvEvaluate.setText("追加晒单");
            holder.tvEvaluate.setTextColor(ContextCompat.getColor(this.getContext(), R.color.showorder_text_color));
            holder.tvEvaluate.setBackgroundResource(R.drawable.conner_button_order_list_red);
        } else if (item.isEvaluateButton()) {
            holder.tvEvaluate.setText("评价晒单");
            holder.tvEvaluate.setTextColor(ContextCompat.getColor(this.getContext(), R.color.showorder_text_color));
            holder.tvEvaluate.setBackgroundResource(R.drawable.conner_button_order_list_red);
        }else {
            holder.txtPromessage.setVisibility(View.GONE);
            holder.tvEvaluate.setVisibility(View.GONE);
        }

            holder.tvEvaluate.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The enter and exit calls bracket the whole handler for the
                            // instrumentation declared on the class. Exit also runs when no flag
                            // matches and nothing is started.
                            NBSActionInstrumentation.onClickEventEnter(view);
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // Flags are tested here in the order evaluate, add, view. The evaluate
                            // screen receives the whole item as a Serializable under
                            // 'orderEvaluateInfo'. The other two screens receive separate fields,
                            // and xcspecno is sent only to AddEvaluateActivity.
                            if (item.isEvaluateButton()) {
                                intent.setClass(getContext(), EvaluateShowOrderActivity.class);
                                bundle.putSerializable("orderEvaluateInfo", item);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                            } else if (item.isAddEvalButton()) {
                                intent.setClass(getContext(), AddEvaluateActivity.class);
                                bundle.putInt("orderType", item.getOrderType());
                                bundle.putString("xcspecno", item.getXcSpecNo());
                                bundle.putString("orderItemId", item.getOrderItemId());
                                bundle.putString("productSpecId", item.getProductSpecId());
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                            } else if (item.isViewEvalButton()) {
                                intent.setClass(getContext(), EvaluationDetailActivity.class);
                                bundle.putInt("orderType", item.getOrderType());
                                bundle.putString("orderItemId", item.getOrderItemId());
                                bundle.putString("productSpecId", item.getProductSpecId());
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                            }
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }

            );

        return view;
    }
    /**
     * Holds the child views looked up once per inflated row and kept in that row's tag.
     */
    static final class ViewHolder {
        TextView txtPromessage;
        RoundedImageView imgPropic;
        TextView txtProinfo;
        TextView tvEvaluate;
        LinearLayout llEvaluate;
        View line;
    }
}
