/*
 * Lists the group-buy teams for one product, showing each team leader's avatar, a shortened name
 * and a state chosen by the team's status code. Rows reuse recycled views through a ViewHolder
 * stored in the view tag. For an open team, the join button opens GroupsDetailActivity with the
 * product, team and entry values given to the constructor. It then records an analytics event
 * built from the product detail bean, the SKU and the price.
 */
package com.jalrirex.luxurystore.main.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;
import com.jalrirex.luxurystore.main.product.activity.GroupsDetailActivity;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：拼团参团列表adapter
 */
@NBSInstrumented
public class TeamProductDetailAdapter extends DefaultBaseAdapter<GetTeamGoodsDetailResultBean.TeamsBean> {

    /**
     * The product id, entry id and entry text are passed to the detail screen when joining a team;
     * mSku, mPrice and mProductBean are used only for the analytics event.
     */
    private String productId;
    private int fromId;
    private String fromTxt;
    private String mSku;
    private String mPrice;
    private GetProductDetailBaseInfoResultBean mProductBean;

    public TeamProductDetailAdapter(Context context, List<GetTeamGoodsDetailResultBean.TeamsBean> data, String productId, int fromId, String fromTxt, GetProductDetailBaseInfoResultBean mProductBean,String mSku,String mPrice) {
        super(context, data);
        this.productId = productId;
        this.fromId = fromId;
        this.fromTxt = fromTxt;
        this.mProductBean = mProductBean;
        this.mSku = mSku;
        this.mPrice = mPrice;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout once and caches its child views in a ViewHolder on the
        // tag, and a recycled row reads them back without repeating the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_team_product, parent, false);
            holder.imgGroupsHead = (ImageView) convertView.findViewById(R.id.img_groups_head);
            holder.txtGroupsOriginator = (TextView) convertView.findViewById(R.id.txt_groups_originator);
            holder.txtGroupsRemain = (TextView) convertView.findViewById(R.id.txt_groups_remain);
            holder.txtGroupTakePartInSuccess = (TextView) convertView.findViewById(R.id.txt_group_take_part_in_success);
            holder.btnGroupTakePartIn = (Button) convertView.findViewById(R.id.btn_group_take_part_in);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GetTeamGoodsDetailResultBean.TeamsBean item = getItem(position);
        // The avatar loads with a default placeholder and is cropped to a circle.
        List<RequestOptions> options= new ArrayList<>();
        options.add(RequestOptions.placeholderOf(R.mipmap.my_unlogin));
        options.add(RequestOptions.circleCropTransform());
        ImageLoadUtil.loadImage("TeamProductDetailAdapter",getContext(), CommonUtil.replaceUrl(item.getTeamerUrl(),"180_"),holder.imgGroupsHead, options);


        // Names of five characters or fewer are kept whole, and longer ones keep only their first
        // five, so "abcdefg" shows as "abcde***发起". An empty or null name leaves the text blank.
        String name = "";
        if (!TextUtils.isEmpty(item.getTeamerUsername())) {
            if (item.getTeamerUsername().length() <= 5) {
                name = item.getTeamerUsername() + "***发起";
            } else {
                name = item.getTeamerUsername().substring(0, 5) + "***发起";
            }
        }
        holder.txtGroupsOriginator.setText(name);

        // Status 1 and status 5 show only a fixed message in place of the remaining count and the
        // join button, while status 0 shows the count and the button. Any other status code sets
        // none of these three views.
        switch (item.getStatus()) {
            case 1://拼团成功
                holder.txtGroupsRemain.setVisibility(View.GONE);
                holder.btnGroupTakePartIn.setVisibility(View.GONE);
                holder.txtGroupTakePartInSuccess.setVisibility(View.VISIBLE);

                holder.txtGroupTakePartInSuccess.setText("拼团成功");
                break;
            case 5://已满团，还有团员未付款

                holder.txtGroupsRemain.setVisibility(View.GONE);
                holder.btnGroupTakePartIn.setVisibility(View.GONE);
                holder.txtGroupTakePartInSuccess.setVisibility(View.VISIBLE);

                holder.txtGroupTakePartInSuccess.setText("已满团，还有团员未付款");
                break;
            case 0://拼团进行中，可以去参团

                holder.txtGroupsRemain.setVisibility(View.VISIBLE);
                holder.txtGroupTakePartInSuccess.setVisibility(View.GONE);
                holder.btnGroupTakePartIn.setVisibility(View.VISIBLE);

                // The count is shown as a positive number. With remain -3 the text is "还差3人成团",
                // six characters long, so the span from 2 to length minus 3 colours only "3" red.
                // A two-digit count such as 12 gives a span from 2 to 4.
                SpannableStringBuilder style = new SpannableStringBuilder("还差" + Math.abs(item.getRemain()) + "人成团");
                style.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_d21034)), 2, style.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.txtGroupsRemain.setText(style);

                // The listener is set again on each bind, so it refers to the item currently shown
                // in this recycled row.
                holder.btnGroupTakePartIn.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    Intent intent = new Intent(getContext(), GroupsDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("productId", productId);
                    mBundle.putString("teamId", item.getId());
                    // The entry id is passed as a string, so 3 becomes "3".
                    mBundle.putString("fromid", fromId + "");
                    mBundle.putString("fromtxt", fromTxt);
                    intent.putExtras(mBundle);
                    getContext().startActivity(intent);

                    // The event takes the name, brand, category, id and provider from the product
                    // detail bean, plus the SKU and price given at construction. It is sent after
                    // the activity is started.
                    Map<String, Object> ventParams = new HashMap<>();
                    ventParams.put("商品名称", mProductBean.getProductName());
                    ventParams.put("品牌", mProductBean.getBrandName());
                    ventParams.put("商品金额", mPrice);
                    ventParams.put("品类", mProductBean.getCategoryName());
                    ventParams.put("商品id", mProductBean.getProductId());
                    ventParams.put("供应商编码", mProductBean.getProviderName());
                    ventParams.put("SKU", mSku);
                    ventParams.put("按钮名称", "去参团");
                    ventParams.put("入口", "商品详情");
                    ZhuGeUtils.getInstance().customEvents("点击立即购买",ventParams);
                    NBSActionInstrumentation.onClickEventExit();
                });
                break;
        }
        return convertView;
    }

    /**
     * Holds the row's child views, so getView looks them up only when the row is first inflated.
     */
    static final class ViewHolder {
        private ImageView imgGroupsHead;//团长头像
        private TextView txtGroupsOriginator;//团长昵称
        private TextView txtGroupsRemain;//还差×人成团
        private TextView txtGroupTakePartInSuccess;//拼团成功或已满团，还有团员未付款
        private Button btnGroupTakePartIn;//去参团
    }
}
