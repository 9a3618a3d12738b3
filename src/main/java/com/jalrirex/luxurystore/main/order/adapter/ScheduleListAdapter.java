/*
 * Renders each row of a vertical timeline from a list that may hold express tracking entries
 * (OrderTrackingResultBean.ExpresBean) or refund progress entries
 * (RefundScheduleListResultBean.RefundScheduleListItem). getView first resets every style a
 * recycled row may carry. It then restyles the first row as the highlighted step and the last row
 * as the closing step. Finally it fills the info and time texts from whichever of the two bean
 * types the item is. The first row's upper connector and the last row's lower connector are
 * hidden, so the points join into one line that starts and ends at a point.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.OrderTrackingResultBean;
import com.jalrirex.luxurystore.beans.RefundScheduleListResultBean;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.List;

public class ScheduleListAdapter extends DefaultBaseAdapter {
    /**
     * Passed to ViewUtil.getMarkPhoneString for each info text; the same object is also given to
     * the base adapter as its context.
     */
    private FragmentActivity fragmentActivity;

    public ScheduleListAdapter(FragmentActivity fragmentActivity, List list) {
        super(fragmentActivity, list);
        this.fragmentActivity = fragmentActivity;
    }

    /**
     * Caches the child views found in a freshly inflated row; it is stored as the row's tag so a
     * recycled row skips the findViewById lookups.
     */
    private static final class ViewHolder {
        LinearLayout llScheduleItem;
        LinearLayout ll_schedule_line;
        TextView tv_schedule_info;
        View schedule_line1;
        View schedule_point;
        View schedule_line2;
        TextView tv_schedule_time;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_schedule_list, null);
            holder = new ViewHolder();
            holder.llScheduleItem = (LinearLayout) convertView.findViewById(R.id.ll_schedule_item);
            holder.ll_schedule_line = (LinearLayout) convertView.findViewById(R.id.ll_schedule_line);
            holder.schedule_line1 = convertView.findViewById(R.id.schedule_line1);
            holder.schedule_point = convertView.findViewById(R.id.schedule_point);
            holder.schedule_line2 = convertView.findViewById(R.id.schedule_line2);
            holder.tv_schedule_info = (TextView) convertView.findViewById(R.id.tv_schedule_info);
            holder.tv_schedule_time = (TextView) convertView.findViewById(R.id.tv_schedule_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Default look for a middle row, applied on every call because a recycled convertView may
        // still carry the first-row or last-row styling set below.
        holder.llScheduleItem.setBackgroundColor(Color.WHITE);
        holder.schedule_line1.setVisibility(View.VISIBLE);
        holder.schedule_line2.setVisibility(View.VISIBLE);
        // The point's layout params are edited in place. Ordinary rows get 10dp and a 1dp side
        // padding on the line column. The first row grows the point to 12dp and drops that
        // padding.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.schedule_point.getLayoutParams();
        layoutParams.width = ScreenUtil.dip2px(getContext(), 10);
        layoutParams.height = ScreenUtil.dip2px(getContext(), 10);
        holder.ll_schedule_line.setPadding(ScreenUtil.dip2px(getContext(), 1), 0, ScreenUtil.dip2px(getContext(), 1), 0);

        holder.schedule_point.setBackgroundResource(R.drawable.conner_refund_apply_past);
        holder.tv_schedule_info.setTextSize(14);
        holder.tv_schedule_info.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4c4c4c));
        holder.tv_schedule_time.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));

        holder.tv_schedule_info.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (position == 0) {
            holder.tv_schedule_info.setTextSize(15);
            holder.tv_schedule_info.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_222222));
            holder.tv_schedule_time.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_7f7f7f));
            holder.tv_schedule_info.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.llScheduleItem.setBackgroundResource(R.drawable.conner_bg_top);
            holder.schedule_line1.setVisibility(View.INVISIBLE);

            layoutParams.width = ScreenUtil.dip2px(getContext(), 12);
            layoutParams.height = ScreenUtil.dip2px(getContext(), 12);
            holder.ll_schedule_line.setPadding(0, 0, 0, 0);
            holder.schedule_point.setBackgroundResource(R.drawable.conner_refund_apply_highlight);
        }
        // Checked independently of position 0 so a one-item list gets both treatments. For size 1
        // the background goes top, then bottom, then the combined shape on the next check, and
        // both connectors are invisible. For size 3, row 0 gets the top shape, row 2 the bottom
        // shape and row 1 stays white.
        if (position == getList().size() - 1) {
            holder.llScheduleItem.setBackgroundResource(R.drawable.conner_bg_bottom);
            holder.schedule_line2.setVisibility(View.INVISIBLE);
        }
        if (position == 0 && position == getList().size() - 1) {
            holder.llScheduleItem.setBackgroundResource(R.drawable.conner_bg_top_bottom);
        }
        // Reapplied after the background calls, since setting a background drawable can replace a
        // view's padding with the drawable's own padding.
        holder.llScheduleItem.setPadding(ScreenUtil.dip2px(getContext(), 10), 0, ScreenUtil.dip2px(getContext(), 10), 0);

        if (getItem(position) instanceof OrderTrackingResultBean.ExpresBean) {
            OrderTrackingResultBean.ExpresBean expresBean = (OrderTrackingResultBean.ExpresBean) getItem(position);
            if (!TextUtils.isEmpty(expresBean.getMemo())) {
                // LinkMovementMethod lets clickable spans in the returned text react to taps. The
                // empty branch clears the text so a recycled row shows no earlier step.
                holder.tv_schedule_info.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tv_schedule_info.setText(ViewUtil.getMarkPhoneString(fragmentActivity, expresBean.getMemo(), true, ContextCompat.getColor(getContext(), R.color.blue_4a90e2), false));
            } else {
                holder.tv_schedule_info.setText("");
            }
            // Tracking entries pass their time through FormatTimeUtils.formatYmdHmsTime, while
            // refund entries show their time string exactly as given.
            holder.tv_schedule_time.setText(FormatTimeUtils.formatYmdHmsTime(expresBean.getOpTime()));

        } else if (getItem(position) instanceof RefundScheduleListResultBean.RefundScheduleListItem) {
            RefundScheduleListResultBean.RefundScheduleListItem refundScheduleListItem = (RefundScheduleListResultBean.RefundScheduleListItem) getItem(position);
            if (!TextUtils.isEmpty(refundScheduleListItem.getInfo())) {
                holder.tv_schedule_info.setMovementMethod(LinkMovementMethod.getInstance());
                holder.tv_schedule_info.setText(ViewUtil.getMarkPhoneString(fragmentActivity, refundScheduleListItem.getInfo(), true, ContextCompat.getColor(getContext(), R.color.blue_4a90e2), false));
            } else {
                holder.tv_schedule_info.setText("");
            }
            holder.tv_schedule_time.setText(refundScheduleListItem.getTime());
        }
        return convertView;
    }

}
