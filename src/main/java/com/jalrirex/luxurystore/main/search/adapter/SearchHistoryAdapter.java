/*
 * Turns each string of a flow layout's data into a tappable text chip and passes the tapped string
 * to the callback given at construction.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.view.flowviews.FlowAdapter;

/**
 * 搜索界面热门搜索适配器
 */
@NBSInstrumented
public class SearchHistoryAdapter extends FlowAdapter<String> {

    private OnClickItemSearchHistory onClickItemSearchHistory;//回调

    public SearchHistoryAdapter(OnClickItemSearchHistory onClickItemSearchHistory) {
        super();
        this.onClickItemSearchHistory = onClickItemSearchHistory;
    }

    //创建View
    @Override
    public View getView(ViewGroup parent, String item, int position) {
        // Inflating with a null root means the layout_* attributes on the layout's root are not
        // applied at this point.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotsearch_textview, null);
    }

    //初始化数据
    @Override
    public void initView(View view, String item, int position) {
        // The inflated layout's root must be a TextView for this cast to succeed.
        TextView tv = (TextView) view;
        tv.setText(item);
        //设置点击事件
        tv.setOnClickListener(v -> {
            // The captured item string, not the TextView's current text, is what the callback
            // receives.
            NBSActionInstrumentation.onClickEventEnter(v);
            onClickItemSearchHistory.onClick(item);
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    //点击事件
    public interface OnClickItemSearchHistory {
        void onClick(String hotwords);
    }
}
