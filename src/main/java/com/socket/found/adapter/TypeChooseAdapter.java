/*
 * Binds each TypeChooseBean's text into a reused row and shows whether it is selected through the
 * row's selected state, text colour and background. The list, inflater and context come from
 * DefaultBaseAdapter.
 */
package com.socket.found.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.socket.found.R;
import com.socket.found.mvp.model.TypeChooseBean;
import com.mimezo.base.adapter.DefaultBaseAdapter;

import java.util.List;

/**
 * 举报原因选择，选中的原因显示为红色
 */
public class TypeChooseAdapter extends DefaultBaseAdapter<TypeChooseBean> {

    public TypeChooseAdapter(Context context, List<TypeChooseBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; attachToRoot is false so the
        // list view attaches it itself.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_found_type_choose, parent, false);
        }
        TextView tvChoose = convertView.findViewById(R.id.tv_found_type_choose);
        // The position must lie within the adapter's list; the bean's isSelect decides all three
        // styles set below.
        TypeChooseBean bean = getList().get(position);
        tvChoose.setText(bean.getChooseTxt());
        // The state is set on every bind, because a recycled view may come from the other state.
        tvChoose.setSelected(bean.isSelect());
        tvChoose.setTextColor(ContextCompat.getColor(getContext(), bean.isSelect() ? R.color.red_d21034 : R.color.gray_333333));
        tvChoose.setBackgroundResource(bean.isSelect() ? R.drawable.corners_found_type_checked : R.drawable.corners_found_type_normal);
        return convertView;
    }
}
