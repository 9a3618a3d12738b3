/*
 * Lists report reasons as text rows. Every row shares the one click listener given to setOnChoose,
 * and each row stores its own reason string as the view tag, so the listener reads the chosen
 * reason from the clicked view.
 */
package com.mimezo.liveLib.adapter;

import android.content.Context;
import android.view.View;

import com.mimezo.base.adapter.BaseAdapter;
import com.mimezo.base.adapter.BaseHolder;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.databinding.ReportChooseItemBinding;

import java.util.List;

public class ChooseReportTypeAdapter extends BaseAdapter<String, ReportChooseItemBinding> {

    private View.OnClickListener onChoose;

    public ChooseReportTypeAdapter(Context context, List<String> mList) {
        super(context, mList);
    }

    @Override
    protected int bindLayout() {
        return R.layout.report_choose_item;
    }


    @Override
    protected void onBindingData(BaseHolder<ReportChooseItemBinding> holder, String s, int position) {
        holder.binding.tvChooseReportItem.setText(s);
        // The listener is read at bind time, so setOnChoose has to be called before rows are
        // bound; rows bound earlier keep a null listener until they are bound again.
        holder.binding.tvChooseReportItem.setOnClickListener(onChoose);
        holder.binding.tvChooseReportItem.setTag(s);
    }

    public void setOnChoose(View.OnClickListener onChoose){
        this.onChoose = onChoose;
    }
}
