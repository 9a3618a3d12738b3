/*
 * Adapter for simple single-line string pickers, styled either with default gray text on white,
 * vertically centered, or with a caller-given text color, background and gravity.
 */
package com.jalrirex.luxurystore.main.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;

import java.util.List;

public class CommonSimpleListAdapter extends DefaultBaseAdapter<String> {

    private int gravity = Gravity.CENTER_VERTICAL;
    private int backgroundColor = Color.WHITE;
    private final int textColor;

    public CommonSimpleListAdapter(Context context, List<String> list) {
        super(context, list);
        // Resolved once here; the default constructor takes gravity and background from the field
        // initializers.
        textColor = context.getResources().getColor(R.color.gray_4c4c4c);
    }

    public CommonSimpleListAdapter(Context context, List<String> list, int textColor, int backgroundColor, int gravity) {
        super(context, list);
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.gravity = gravity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Styling is applied only when a row is first inflated; recycled rows already carry
            // it, and no setter changes these values after construction.
            convertView = getInflater().inflate(R.layout.item_common_simpleselect, parent, false);
            viewHolder.txtCommonsingleselect = (TextView) convertView.findViewById(R.id.txt_common_singleselect);
            viewHolder.txtCommonsingleselect.setGravity(gravity);
            viewHolder.txtCommonsingleselect.setTextColor(textColor);
            viewHolder.txtCommonsingleselect.setBackgroundColor(backgroundColor);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String text = getItem(position);
        // A null entry leaves the text untouched, so a recycled row keeps the text of the item it
        // last showed.
        if (text != null) {
            viewHolder.txtCommonsingleselect.setText(text);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView txtCommonsingleselect;
    }
}
