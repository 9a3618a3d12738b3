/*
 * Renders each upgrade-note string as a plain TextView row built in code, and reuses a recycled
 * row whenever that row is a TextView.
 */
package com.jalrirex.luxurystore.main.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;

import java.util.List;

/**
 * One row per line of the upgrade notes in the app-update dialog.
 */
public class UpgradeContentListAdapter extends DefaultBaseAdapter<String> {

    public UpgradeContentListAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A null convertView fails instanceof, so it takes the branch that builds and styles a new
        // TextView.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(getContext());
            // Converts 24dp to pixels for the screen density. The vertical padding is a sixth of
            // that, so at density 2.0 the padding is 48px horizontal and 8px vertical.
            int horizontal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    getContext().getResources().getDisplayMetrics());
            int vertical = horizontal / 6;
            textView.setPadding(horizontal, vertical, horizontal, vertical);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_666666));
        }
        // Only the text is set on every call, because the padding, size and color set above stay
        // on a reused row.
        textView.setText(getItem(position));
        return textView;
    }
}
