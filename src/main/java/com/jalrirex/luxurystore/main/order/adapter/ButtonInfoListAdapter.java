/*
 * Renders ButtonInfo rows, each with an optional icon, a text and up or down arrow images, as one
 * grouped block whose outer corners are rounded. getView inflates a row or reuses one through a
 * ViewHolder, applies any optional style the setters have stored, then picks a background by
 * position. Zero in a style field means the layout default is kept, so the setters must run before
 * the list is drawn to take effect. The constructor fixes the corner radius and whether the arrow
 * sits on the first row or the last.
 */
package com.jalrirex.luxurystore.main.order.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ButtonInfo;

import java.util.List;

public class ButtonInfoListAdapter extends DefaultBaseAdapter<ButtonInfo> {

    /**
     * True shows the up arrow on the first row only; false shows the down arrow on the last row
     * only. A non-empty list therefore shows exactly one arrow.
     */
    private boolean isShowArrowUp;

    /**
     * Gravity, background color, text size, height and horizontal padding all use 0 as "not set",
     * and getView skips any field that is 0.
     */
    private int gravity;

    private int backgroundColor;

    private float textSize;

    private int height;

    /**
     * Corner radius in pixels, applied to the GradientDrawable backgrounds of the first and last
     * rows.
     */
    private int radius;

    private int paddingHorizontal;

    public ButtonInfoListAdapter(Context context, List<ButtonInfo> dataList,boolean isShowArrowUp,int radius) {
        super(context, dataList);
        this.isShowArrowUp = isShowArrowUp;
        this.radius = radius;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_button_info_list, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.llButtonInfo = convertView.findViewById(R.id.ll_buttonInfo);

            viewHolder.ivButtonInfoArrowUp = convertView.findViewById(R.id.iv_button_info_arrow_up);
            viewHolder.ivButtonInfo = convertView.findViewById(R.id.iv_button_info);
            viewHolder.tvButtonInfo = convertView.findViewById(R.id.tv_button_info);
            viewHolder.ivButtonInfoArrowDown = convertView.findViewById(R.id.iv_button_info_arrow_down);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ButtonInfo buttonInfo = getItem(position);
        // A null item leaves the row unbound and returns it as is.
        if (buttonInfo == null) {
            return convertView;
        }
        if (gravity != 0) {
            viewHolder.llButtonInfo.setGravity(gravity);
        }
        if (paddingHorizontal != 0) {
            // Only left and right padding are taken from the field; top and bottom are set to 0.
            viewHolder.llButtonInfo.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        }
        if (buttonInfo.getIconResourceId() != 0) {
            viewHolder.ivButtonInfo.setVisibility(View.VISIBLE);
            viewHolder.ivButtonInfo.setImageResource(buttonInfo.getIconResourceId());
        } else {
            viewHolder.ivButtonInfo.setVisibility(View.GONE);
        }
        if (textSize != 0) {
            viewHolder.tvButtonInfo.setTextSize(textSize);
        }
        if (height != 0) {
            // Changes the existing layout params in place; the value is in pixels.
            viewHolder.tvButtonInfo.getLayoutParams().height = height;
        }
        if (!TextUtils.isEmpty(buttonInfo.getText())) {
            viewHolder.tvButtonInfo.setText(buttonInfo.getText());
        }

        //position为0显示左上和右上的圆角
        if (position == 0 && position == getCount() - 1) {
            viewHolder.llButtonInfo.setBackgroundResource(R.drawable.conner_bg_gray_translate);
            // The cast requires the drawable resource to be a shape, so getBackground returns a
            // GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.llButtonInfo.getBackground();
            if (backgroundColor != 0) {
                gradientDrawable.setColor(backgroundColor);
            } else {
                gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.black_5));
            }
            gradientDrawable.setCornerRadius(radius);
        } else if (position == 0) {
            viewHolder.llButtonInfo.setBackgroundResource(R.drawable.conner_bg_gray_translate_top);
            GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.llButtonInfo.getBackground();
            if (backgroundColor != 0) {
                gradientDrawable.setColor(backgroundColor);
            } else {
                gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.black_5));
            }
            // Radii come in x/y pairs clockwise from top-left. With radius 8, the array
            // 8,8,8,8,0,0,0,0 rounds top-left and top-right and leaves the bottom corners square.
            gradientDrawable.setCornerRadii(new float[] {radius, radius, radius, radius, 0, 0, 0, 0});
        } else if (position == getCount() - 1) {
            viewHolder.llButtonInfo.setBackgroundResource(R.drawable.conner_bg_gray_translate);
            GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.llButtonInfo.getBackground();
            if (backgroundColor != 0) {
                gradientDrawable.setColor(backgroundColor);
            } else {
                gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.black_5));
            }
            // The mirror case: zeros for the two top pairs and the radius for bottom-right and
            // bottom-left.
            gradientDrawable.setCornerRadii(new float[] {0, 0, 0, 0, radius, radius, radius, radius});
        } else {
            if (backgroundColor != 0) {
                viewHolder.llButtonInfo.setBackgroundColor(backgroundColor);
            } else {
                viewHolder.llButtonInfo.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_5));
            }
        }

        // Both arrows get a visibility in every call, so a reused view never keeps an arrow from
        // its old position.
        if (isShowArrowUp && position == 0) {
            viewHolder.ivButtonInfoArrowUp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivButtonInfoArrowUp.setVisibility(View.GONE);
        }
        if (!isShowArrowUp && position == getCount() - 1) {
            viewHolder.ivButtonInfoArrowDown.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivButtonInfoArrowDown.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Takes a color int, not a resource id; it replaces black_5 in every background branch.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPaddingHorizontal(int paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    class ViewHolder {

        private LinearLayout llButtonInfo;

        private ImageView ivButtonInfoArrowUp;

        private ImageView ivButtonInfo;

        private TextView tvButtonInfo;

        private ImageView ivButtonInfoArrowDown;

    }
}
