/*
 * Draws a refund workflow as one inflated row per RefundStatus, with a point, a connector line
 * above, a connector line below and a label. Callers chain setFlows and setFlowStatus, then call
 * show(), which rebuilds every row. Rows before the status whose id equals flowStatus are styled
 * as past, the matching row is highlighted in red, and rows after it are grey. getCurrentStatus
 * exposes the matched status.
 */
package com.jalrirex.luxurystore.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.RefundStatus;

import java.util.List;

public class RefundScheduleLayout extends LinearLayout {
    private Context context;
    private List<RefundStatus> flows;
    private int flowStatus;
    /**
     * Stays true for rows before the matching status and turns false at the match.
     */
    private boolean isPast = true;
    /**
     * Assigned only when show() finds an id equal to flowStatus; otherwise it keeps its previous
     * value.
     */
    private RefundStatus currentStatus;

    public RefundScheduleLayout(Context context) {
        this(context,null);
    }

    public RefundScheduleLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RefundScheduleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        setBackgroundColor(Color.WHITE);
        // White background with 18 dp of padding at top and bottom, converted to pixels through
        // ScreenUtil.
        setPadding(
                0,
                ScreenUtil.dip2px(context,18),
                0,
                ScreenUtil.dip2px(context,18)
        );
    }

    /**
     * Neither setter redraws; show() must be called after them.
     */
    public RefundScheduleLayout setFlowStatus(int flowStatus) {
        this.flowStatus=flowStatus;
        return this;
    }

    public RefundScheduleLayout setFlows(List<RefundStatus> flows) {
        this.flows=flows;
        return this;
    }

    public void show() {
        // Old rows are cleared so that repeated calls do not stack duplicates.
        if(getChildCount()>0)removeAllViews();
        // each render starts before the current status
        isPast = true;
        if (flows==null || flows.size() == 0)return;
        for (int i = 0; i < flows.size(); i++){
            View view = LayoutInflater.from(context).inflate(R.layout.item_refund_schedule,this,false);
            View line1 = view.findViewById(R.id.schedule_line1);
            View point = view.findViewById(R.id.schedule_point);
            View line2 = view.findViewById(R.id.schedule_line2);
            TextView tv = view.findViewById(R.id.tv_schedule);

            // The first row hides the connector above and the last row hides the connector below,
            // so a single-row flow shows neither.
            if (i==0)line1.setVisibility(INVISIBLE);
            else line1.setVisibility(VISIBLE);
            if (i==flows.size()-1)line2.setVisibility(INVISIBLE);
            else line2.setVisibility(VISIBLE);
            line2.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_e7e7e7));
            line1.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_e7e7e7));
            RefundStatus apply = flows.get(i);
            // For example, ids [1,2,3] with flowStatus 2: row 0 is past, row 1 is highlighted with
            // a red upper line, and row 2 is grey.
            if (apply.getId()==flowStatus){
                isPast=false;
                currentStatus = apply;

                point.setBackgroundResource(R.drawable.conner_refund_apply_highlight);
                tv.setTextColor(ContextCompat.getColor(context,R.color.red_d21034));
                line1.setBackgroundColor(ContextCompat.getColor(context,R.color.red_d21034));
            } else if (isPast){
                point.setBackgroundResource(R.drawable.conner_refund_apply_past);
                tv.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));

                line1.setBackgroundColor(ContextCompat.getColor(context,R.color.red_d21034));
                line2.setBackgroundColor(ContextCompat.getColor(context,R.color.red_d21034));
            }else {
                point.setBackgroundResource(R.drawable.conner_refund_apply_common);
                tv.setTextColor(ContextCompat.getColor(context,R.color.gray_999999));
            }
            tv.setText(apply.getFlow());
            addView(view);
        }
    }

    public RefundStatus getCurrentStatus() {
        return currentStatus;
    }
}
