/*
 * Binds the notices of a single message category, where each row layout holds three alternative
 * sections and only one is shown per item. getView picks the section by category id: 3 shows a
 * promotion block with an image, 6 shows an interaction block with an avatar and a rounded content
 * image, and any other id shows a plain title-and-content block. For some community notices, the
 * plain block also shows a rules link that opens a web page through WebLaunchRoute. Every branch
 * writes the creation time through formatPHPTime, which turns an epoch-millisecond string into a
 * today, yesterday or full date label based on the device clock.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socket.found.adapter.NewImageView;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.views.CircleImageView;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultChildBean;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@NBSInstrumented
public class MessageListCategoryAdapter extends DefaultBaseAdapter<GetMyNoticeListResultChildBean.ResultDTO> {

    /**
     * Kept for image loading and for launching the web page from the click handler.
     */
    private Context context;
    public MessageListCategoryAdapter(Context context, List<GetMyNoticeListResultChildBean.ResultDTO> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        // A new row is inflated and its children looked up only once; recycled rows reuse the
        // holder stored in the tag.
        if (null == convertView) {
            holder = new ViewHolder();
            view = getInflater().inflate(R.layout.item_message_list_category, parent, false);
            holder.liMsgRoot = (LinearLayout) view.findViewById(R.id.li_msg_root);
            holder.llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
            holder.liPromotionRoot = (LinearLayout) view.findViewById(R.id.li_promotion_root);
            holder.liInteractiveRoot = (LinearLayout) view.findViewById(R.id.li_interactive_root);
            holder.txtPromotionTitle = (TextView) view.findViewById(R.id.tv_title_promotion);
            holder.txtPromotionDetail = (TextView) view.findViewById(R.id.tv_detail_promotion);
            holder.ivPromotion = (ImageView) view.findViewById(R.id.iv_promotion_msg);
            holder.txtMsgtitle = (TextView) view.findViewById(R.id.msgtitle);
            holder.txtMsgtime = (TextView) view.findViewById(R.id.tv_msg_new_title);
            holder.txtMsgarrow = (ImageView) view.findViewById(R.id.msgtime);
            holder.txtMsgcontent = (TextView) view.findViewById(R.id.msgcontent);
            holder.txtRules =  view.findViewById(R.id.msgrules);

            holder.tvInteractiveName =  view.findViewById(R.id.tv_name_interactive_item);
            holder.tvInteractiveContent = (TextView) view.findViewById(R.id.tv_content_interactive_item);
            holder.tvInteractiveType = (TextView) view.findViewById(R.id.tv_type_interactive_item);
            holder.ivInteractiveHead = view.findViewById(R.id.iv_head_interactive_item);
            holder.ivInteractiveContent = view.findViewById(R.id.iv_content_interactive_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        GetMyNoticeListResultChildBean.ResultDTO  bean = getItem(position);
        // Items flagged as deleted stay in the list but collapse their outer container to GONE.
        // The else branch is needed so that a recycled view from a deleted item becomes visible
        // again. The binding below still runs for deleted items.
        if ( bean.isDelete()){
            holder.llRoot.setVisibility(View.GONE);
        }else {
            holder.llRoot.setVisibility(View.VISIBLE);
        }
        // Every branch sets all three section visibilities, so a recycled row never shows two
        // sections at once.
        if (bean.getCategoryId() == 3) {
            holder.liMsgRoot.setVisibility(View.GONE);
            holder.liInteractiveRoot.setVisibility(View.GONE);
            holder.liPromotionRoot.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage("ProductListItemViewHolder", context,bean.getImg(), holder.ivPromotion, R.drawable.icon_default);
            // createTime is turned into a string with + "" and parsed back to a long in
            // formatPHPTime, so it must hold epoch milliseconds.
            holder.txtMsgtime.setText(formatPHPTime(bean.getCreateTime() + ""));
            holder.txtPromotionTitle.setText(bean.getTitle());
            holder.txtPromotionDetail.setText(bean.getContent());
        }else if (bean.getCategoryId() == 6){
            holder.liMsgRoot.setVisibility(View.GONE);
            holder.liInteractiveRoot.setVisibility(View.VISIBLE);
            holder.liPromotionRoot.setVisibility(View.GONE);
            // The corner settings are applied before the load, so the content image is drawn with
            // all corners rounded, using 4 as the value passed to setCorner.
            holder.ivInteractiveContent.isAllCorner(true);
            holder.ivInteractiveContent.setCorner(4);
            ImageLoadUtil.loadImageModel(context,bean.getResourceUrl(), holder.ivInteractiveContent, R.drawable.icon_default);
            // If the avatar cannot be loaded, the my_unlogin mipmap is used as its placeholder.
            ImageLoadUtil.loadImageModel(context,bean.getHeadImgUrl(), holder.ivInteractiveHead, R.mipmap.my_unlogin);
            holder.txtMsgtime.setText(formatPHPTime(bean.getCreateTime()+""));
            holder.tvInteractiveName.setText(bean.getWmemberName());
            holder.tvInteractiveContent.setText(bean.getContent());
        }else {
            holder.liMsgRoot.setVisibility(View.VISIBLE);
            holder.liInteractiveRoot.setVisibility(View.GONE);
            holder.liPromotionRoot.setVisibility(View.GONE);
            //社区通知
            if(4==bean.getCategoryId()&&("10".equals(bean.getType())||"11".equals(bean.getType()))) {
                holder.txtRules.setVisibility(View.VISIBLE);
            }else {
                holder.txtRules.setVisibility(View.GONE);
            }
            // The listener is attached only while the link is visible. The NBS enter and exit
            // calls bracket the click for the instrumentation agent that the class annotation
            // refers to.
            if(holder.txtRules.getVisibility() ==View.VISIBLE){
                holder.txtRules.setOnClickListener(v -> {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    WebLaunchRoute.with(context).visitUrl(" https://h5.shop.example/?c=APP_help&a=community_rules").isActivity(false).launch();
                    NBSActionInstrumentation.onClickEventExit();
                });
            }
            // The arrow is shown in every plain notice row, whichever category it belongs to.
            holder.txtMsgarrow.setVisibility(View.VISIBLE);
            holder.txtMsgtitle.setText(bean.getTitle());
            holder.txtMsgtime.setText(formatPHPTime(bean.getCreateTime()+""));
            holder.txtMsgcontent.setText(bean.getContent());
        }
        return view;
    }

    /**
     * Static holder for the row's child views, which are looked up once per inflated row.
     */
    static class ViewHolder {
        private LinearLayout liInteractiveRoot;
        private LinearLayout liMsgRoot;
        private LinearLayout  llRoot;
        private LinearLayout liPromotionRoot;
        private ImageView ivPromotion;
        private TextView txtMsgtitle;
        private TextView txtMsgtime;
        private TextView txtPromotionTitle;
        private TextView txtPromotionDetail;
        private TextView tvInteractiveName;
        private TextView tvInteractiveContent;
        private TextView tvInteractiveType;
        private CircleImageView ivInteractiveHead;
        private NewImageView ivInteractiveContent;
        private ImageView txtMsgarrow;
        private TextView txtMsgcontent;
        private TextView txtRules;
    }

    /**
     * 格式化接口时间
     *
     * @param time php接口返回的时间
     * @return 格式化时间，例如：今天 18：00
     */
    private String formatPHPTime(String time) {
        Calendar c = Calendar.getInstance();
        Date d = new Date(Long.parseLong(time));
        // Milliseconds elapsed since local midnight; for example, at 10:30:00 this is (10*3600 +
        // 30*60 + 0) * 1000 = 37,800,000.
        long hourmillionseconds = (c.get(Calendar.HOUR_OF_DAY) * 3600) + (c.get(Calendar.MINUTE) * 60) + c.get(Calendar.SECOND);    //秒数
        hourmillionseconds = hourmillionseconds * 1000;
        // Age of the notice. A non-numeric time makes Long.parseLong throw NumberFormatException,
        // and a time in the future gives a negative age, which counts as today.
        long millionSeconds = System.currentTimeMillis() - Long.parseLong(time);//毫秒
        // Example at 10:30:00: a notice 5 hours old has an age of 18,000,000, below 37,800,000, so
        // it is today. One 20 hours old has 72,000,000, below 37,800,000 + 86,400,000 =
        // 124,200,000, so it is yesterday. Anything older falls through to the full date and time.
        if (millionSeconds < hourmillionseconds) {//今天
            return "今天 " + FormatTimeUtils.formatHmTime(d);
        } else if (millionSeconds < hourmillionseconds + (24 * 60 * 60 * 1000)){//昨天
            return "昨天 " + FormatTimeUtils.formatHmTime(d);
        } else {
            return FormatTimeUtils.formatYmdHmTime(d);
        }
    }
}
