/*
 * Builds a row of advertisement pictures for one channel item, with one ImageView per entry in its
 * advertisement list. Each bind empties the LinearLayout container and rebuilds it. The screen
 * width minus 10dp is split evenly between the entries, and each height follows the picture's
 * declared width and height. A click passes the tapped entry to the listener from
 * setOnHomeAdvertisementClickListener. That field is read at click time, so the listener can be
 * set before or after binding.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupAdvertisementBinding;
import com.jalrirex.luxurystore.main.home.adapter.HomeAdapter;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

/**
 * home advertisement
 */
@NBSInstrumented
public class HomeAdvertisementViewHolder extends BaseViewHolder<HomePageBean.ChildChannelBean> {
    private Context context;
    private ItemHomeGroupAdvertisementBinding itemHomeGroupAdvertisementBinding;
    private int mPageId;
    /** click advertisement callback */
    private JalriRexOnClickListener onHomeAdvertisementClickListener;

    @Override
    protected void initView(View itemView) {
    }

    public HomeAdvertisementViewHolder(int pageId, View itemView, ItemHomeGroupAdvertisementBinding itemHomeGroupAdvertisementBinding) {
        super(itemView);
        mPageId = pageId;
        this.itemHomeGroupAdvertisementBinding = itemHomeGroupAdvertisementBinding;
        // The context is taken from the item view. It stays null only if the view has none, and
        // then updateUI does nothing.
        context = itemView.getContext();
    }

    @Override
    public void updateUI(HomePageBean.ChildChannelBean data) {
        // An empty or missing list returns before the container is cleared, so pictures from an
        // earlier bind stay visible.
        if (context == null
                || data == null
                || data.getAdvertisementList() == null
                || data.getAdvertisementList().size() == 0) {
            return;
        }

        // Old views are removed so that a rebind does not append a second set of pictures.
        if (itemHomeGroupAdvertisementBinding.llHomeAdvertisement.getChildCount() > 0) {
            itemHomeGroupAdvertisementBinding.llHomeAdvertisement.removeAllViews();
        }
        // Example: a 1080px screen at density 3 gives 1080 - 30 = 1050px, and three advertisements
        // get 1050 / 3 = 350px each. Integer division drops any remainder.
        int screenWidth = ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dip2px(context, 10);
        int containerWidth = screenWidth / data.getAdvertisementList().size();
        for (int i = 0; i < data.getAdvertisementList().size(); i++) {
            HomePageBean.ChildChannelBean bean = data.getAdvertisementList().get(i);
                // Null entries are skipped, but they still count in the divisor above. The index
                // still advances, so the next entry gets a left margin.
                if (bean == null) {
                    continue;
                }
            ImageView imageView = new ImageView(context);
            // A width of "0" means wrap content, and a width or height of "0" falls back to
            // ADVERTISEMENT_HEIGHT. Otherwise the height keeps the picture's ratio: 350px wide for
            // a 300x200 picture gives 233px. Non-numeric strings throw NumberFormatException.
            int width = Integer.parseInt(bean.getLeftPictureWidth()) == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : containerWidth;
            // When the declared width is "0", this division gives a non-finite value. The next
            // line never uses it, because the width is then WRAP_CONTENT and the height falls
            // back.
            float proportion = Float.parseFloat(bean.getLeftPictureHeight()) / Float.parseFloat(bean.getLeftPictureWidth());
            int height = Integer.parseInt(bean.getLeftPictureHeight()) == 0 || width == ViewGroup.LayoutParams.WRAP_CONTENT ? HomeAdapter.ADVERTISEMENT_HEIGHT : (int) (width * proportion);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            imageView.setLayoutParams(layoutParams);
            // Margins are set on the same params object after setLayoutParams, which still applies
            // because nothing has been laid out yet. The first picture gets no left margin and
            // every later one gets 5dp.
            layoutParams.leftMargin = i == 0 ? 0 : ScreenUtil.dip2px(context, 5);
            // Giving every picture weight 1 lets the container share out any weighted space
            // equally between them.
            layoutParams.weight = 1;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The colourless round loader is used only on page 1 with the gray theme on.
            if (mPageId == 1 && App.getInstance().isGrayTheme) {
                ImageLoadUtil.loadRoundImageNoColor(context, bean.getImg(), imageView);
            }else {
                ImageLoadUtil.loadRoundImage(context, bean.getImg(), imageView);
            }
            // Each listener captures its own entry, so a tap reports the advertisement that was
            // drawn there.
            imageView.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (onHomeAdvertisementClickListener != null) {
                    onHomeAdvertisementClickListener.onClick(bean);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
            itemHomeGroupAdvertisementBinding.llHomeAdvertisement.addView(imageView);
        }
    }

    /**
     * 设置广告点击监听事件
     *
     * @param onHomeAdvertisementClickListener 点击监听事件
     */
    public void setOnHomeAdvertisementClickListener(JalriRexOnClickListener onHomeAdvertisementClickListener) {
        this.onHomeAdvertisementClickListener = onHomeAdvertisementClickListener;
    }
}
