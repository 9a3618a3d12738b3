/*
 * Adapter that fills a three-column grid of brand logos from a list of BrandPicBean and opens a
 * brand's product list on tap. The constructor reads the screen width once, and getView uses it to
 * size each newly inflated cell. Each cell's child views are looked up once, kept in a ViewHolder
 * stored as the view's tag, and reused when the view is recycled. Divider lines are shown or
 * hidden from the item's index alone. A tap starts the product list route and then logs a server
 * event with the brand id.
 */
package com.jalrirex.luxurystore.main.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.BrandPicBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 品牌实体适配器
 */
@NBSInstrumented
public class LetterBrandPicAdapter extends DefaultBaseAdapter<BrandPicBean> {
    /**
     * Horizontal screen size in pixels, taken from the first element of getScreenSize and used as
     * the base for cell height.
     */
    private int mScreenWidth;
    private static final double IMG_SCALE = 1.5633802816901408;

    public LetterBrandPicAdapter(Context context, List<BrandPicBean> list) {
        super(context, list);
        mScreenWidth = ScreenUtil.getScreenSize(context)[0];
    }

    @Override
    public int getCount() {
        return getList().size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = getInflater().inflate(R.layout.adapter_letter_brand_pic, viewGroup, false);

            holder.img_ShowPic = (ImageView) view.findViewById(R.id.floor_item);
            holder.root_item = view.findViewById(R.id.root_item);
            holder.line_right = view.findViewById(R.id.line_right);
            holder.line_left = view.findViewById(R.id.line_left);
            holder.line_bottom = view.findViewById(R.id.line_bottom);

            // Three items per row; height follows the logo aspect ratio
            ViewGroup.LayoutParams layoutParams = holder.root_item.getLayoutParams();
            // Cell height is one third of the screen width less 60dp, divided by IMG_SCALE. For
            // example, width 1080 with 60dp = 180px gives 900 / 3 = 300, and 300 / 1.5634
            // truncates to 191.
            layoutParams.height = (int) ((mScreenWidth - ScreenUtil.dip2px(getContext(), 60.0F))/3 / IMG_SCALE);
            holder.root_item.setLayoutParams(layoutParams);

            // The height is set only at inflation, so a recycled view keeps the height it already
            // has.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final BrandPicBean floorDetailBean = getList().get(position);
        if (floorDetailBean != null) {
            ImageLoadUtil.loadImage("LetterBrandPicAdapter", getContext(),
                    floorDetailBean.getBrandLogoUrl(), holder.img_ShowPic, R.drawable.white);
        }

        // Indexes 1, 4, 7 and so on are the middle column, so only those show both side lines.
        if (position > 0 && (position - 1) % 3 == 0) {
            holder.line_right.setVisibility(View.VISIBLE);
            holder.line_left.setVisibility(View.VISIBLE);
        } else {
            holder.line_right.setVisibility(View.INVISIBLE);
            holder.line_left.setVisibility(View.INVISIBLE);
        }
        // The last three indexes hide the bottom line, judged by index rather than by the actual
        // last row.
        if(getCount() - position <= 3){
            holder.line_bottom.setVisibility(View.INVISIBLE);
        }else{
            holder.line_bottom.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind so it captures this position's bean and not one
        // left over from a recycled view.
        holder.root_item.setOnClickListener(view1 -> {
            NBSActionInstrumentation.onClickEventEnter(view1);
            if (floorDetailBean == null) {
                // The exit call runs before the early return so each enter call stays paired with
                // an exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            ProductListRoute.with(getContext())
                    .fromId(2)
                    .fromType(2)
                    .title(floorDetailBean.getBrandName()).brandId(floorDetailBean.getBrandId())
                    .zgFromKey("品牌列表")
                    .launch();
            HashMap<String, String> sensorParams = new HashMap<>(16);
            sensorParams.put("type", "1");
            sensorParams.put("bid", floorDetailBean.getBrandId());
            ServerLogManager.get().onEvent(getContext(), 53, 6, sensorParams);
            NBSActionInstrumentation.onClickEventExit();
        });
        return view;
    }

    private static final class ViewHolder {
        private ImageView img_ShowPic;
        private View root_item;
        private View line_right;
        private View line_left;
        private View line_bottom;
    }
}
