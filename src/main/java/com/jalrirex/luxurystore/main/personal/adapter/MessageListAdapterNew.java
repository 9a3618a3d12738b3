/*
 * Binds one row per message category in a notice list, reusing row views through a holder stored
 * in each view's tag. getView first styles the row by its position (the last row gets a rounded
 * bottom and no divider), then fills in the category name, the newest notice's text, an icon
 * picked by category id and an unread badge set by showOnReadMsg. Items and the count come from
 * the list handed to the constructor, through DefaultBaseAdapter.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.UnreadMsgUtil;
import com.mimezo.base.views.MsgView;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyNoticeListResultBeanNew;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageListAdapterNew extends DefaultBaseAdapter<GetMyNoticeListResultBeanNew.GetMyNoticeList> {

    public MessageListAdapterNew(Context context, List<GetMyNoticeListResultBeanNew.GetMyNoticeList> list) {
        super(context, list);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        // Child lookups run only when a row is first inflated; a recycled convertView already
        // carries its holder in its tag, so findViewById is not repeated while scrolling.
        if (null == convertView) {
            holder = new ViewHolder();
            view = getInflater().inflate(R.layout.item_message_list, parent, false);
            holder.msgitemroot = (RelativeLayout) view.findViewById(R.id.msgitemroot);
            holder.txt_MsgTitle = (TextView) view.findViewById(R.id.msgtitle);
            holder.txt_MsgContent = (TextView) view.findViewById(R.id.msgcontent);
            holder.line = view.findViewById(R.id.line_message_list);
            holder.iv_TypeIcon = (ImageView) view.findViewById(R.id.iv_icon);
            holder.mv_MsgView = (MsgView) view.findViewById(R.id.show_shop_cart);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both branches set the background and the divider, so a recycled view that was once the
        // last row loses the rounded style when it is reused higher up, and the reverse. With a
        // single item, position 0 is also the last row.
        if (position == (getCount() - 1))//最后一个
        {
            //背景设置为带圆角的大图
            holder.msgitemroot.setBackgroundResource(R.drawable.conner_bg_bottom);
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
            holder.msgitemroot.setBackgroundResource(android.R.color.white);
        }
        // Padding is set again on every bind after the background swap, since setting a background
        // resource can replace the view's padding with the drawable's own; this gives 15dp left,
        // top and right and 0 bottom.
        holder.msgitemroot.setPadding(ScreenUtil.dip2px(getContext(), 15), ScreenUtil.dip2px(getContext(), 15), ScreenUtil.dip2px(getContext(), 15), 0);
        GetMyNoticeListResultBeanNew.GetMyNoticeList bean = getItem(position);

        int type = bean.getCategoryId();

        holder.txt_MsgTitle.setText(bean.getCategoryName());
        // Each item needs a non-null newest notice, because its content is read here without a
        // check.
        holder.txt_MsgContent.setText(bean.getNewNotice().getContent());
        showOnReadMsg(type, bean.getUnreadCount(), holder.mv_MsgView);
        // Ids without a case, such as 5 or any value above 6, set no icon, so a recycled row keeps
        // the image from its previous binding.
        switch (type) {
            case 0:
                holder.iv_TypeIcon.setImageResource(R.drawable.icon_msg_online_service);
                break;
            case 1:
                holder.iv_TypeIcon.setImageResource(R.drawable.icon_msg_orderlist);
                break;
            case 2://账户通知
                holder.iv_TypeIcon.setImageResource(R.drawable.icon_msg_account);
                break;
            case 3://促销活动
                holder.iv_TypeIcon.setImageResource(R.drawable.icon_msg_favorable);
                break;
            case 4://系统
                holder.iv_TypeIcon.setImageResource(R.drawable.icon_msg_system_notice);
                break;
            case 6://交互
                holder.iv_TypeIcon.setImageResource(R.drawable.icon_msg_discover);
                break;
            default:
                break;
        }

        return view;
    }

    /**
     * Caches a row's child views so that getView can rebind a recycled row without looking them up
     * again.
     */
    class ViewHolder {
        private ImageView iv_TypeIcon;
        private TextView txt_MsgTitle;
        private TextView txt_MsgContent;
        private MsgView mv_MsgView;
        private View line;
        private RelativeLayout msgitemroot;
    }

    /**
     * 格式化接口时间
     *
     * @param PHPTime php接口返回的时间
     * @return 格式化时间，例如：今天18：00
     */
    private String formatPHPTime(String PHPTime) {
        Calendar c = Calendar.getInstance();
        Date d = new Date(Long.parseLong(PHPTime));
        long hourmillionseconds = (c.get(Calendar.HOUR_OF_DAY) * 3600) + (c.get(Calendar.MINUTE) * 60) + c.get(Calendar.SECOND);    //秒数
        hourmillionseconds = hourmillionseconds * 1000;
        long millionSeconds = System.currentTimeMillis() - Long.parseLong(PHPTime);//毫秒
        if (millionSeconds < hourmillionseconds) {//今天
            return "今天" + FormatTimeUtils.formatHmTime(d);
        } else if (millionSeconds < hourmillionseconds + 24 * 60 * 60 * 1000){//昨天
            return "昨天" + FormatTimeUtils.formatHmTime(d);
        } else {
            return FormatTimeUtils.formatYmdTime2(d);
        }
    }

    /**
     * Shows the badge only for a positive count; zero or a negative count hides it with GONE, so
     * it takes no layout space. How the number is drawn is left to UnreadMsgUtil.showLimitTwo.
     */
    private void showOnReadMsg(int i, int number, MsgView tv) {
        if (number > 0) {
            tv.setVisibility(View.VISIBLE);
            UnreadMsgUtil.showLimitTwo(tv, number, 16);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}
