/*
 * Base RecyclerView adapter that inflates a data-binding layout chosen by the subclass, wraps it
 * in a BaseHolder and passes each row's item to onBindingData. Subclasses supply bindLayout and
 * onBindingData, and may override init. The list is held by reference and replaced by setDataList,
 * which calls no notify method, so the caller must refresh the view.
 */
package com.mimezo.base.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
public abstract class BaseAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter {
    protected final Context context;
    protected List<T> dataList;

    public BaseAdapter(Context context, List<T> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    protected Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    protected int getColor(@ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    @NonNull
    @Override
    public BaseHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // init runs on every onCreateViewHolder call, so once per created holder and not once per
        // adapter.
        init();
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        V v = DataBindingUtil.inflate(LayoutInflater.from(context), bindLayout(), parent, false);
        return new BaseHolder<>(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder only ever returns a BaseHolder<V>.
        onBindViewHolder((BaseHolder<V>) holder, position);
    }

    public void onBindViewHolder(@NonNull BaseHolder<V> holder, int position) {
        // There is no bounds or null check, so position must be below getItemCount.
        onBindingData(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        if (dataList != null && dataList.size() != 0) {
            return dataList.size();
        }
        return 0;
    }

    /**
     * 初始化数据
     * 在初始化ItemView前调用
     */
    protected void init() {
    }

    /**
     * 在这里进行数据和控件的绑定
     * 使用holder.binding获取binding对象
     */
    protected abstract void onBindingData(@NonNull BaseHolder<V> holder, T t, int position);

    /**
     * 绑定布局
     */
    @LayoutRes
    protected abstract int bindLayout();

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

}
