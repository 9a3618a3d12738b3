/*
 * Shows one home-page announcement, either as a scrolling text line or as an image, chosen by
 * announcement type. updateUI toggles the two views' visibility, then loads the image or sets up
 * the marquee text.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupNoticeBinding;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

public class HomeNoticeViewHolder extends BaseViewHolder<HomePageBean.NotifyMessage> {
    private Context context;
    private ItemHomeGroupNoticeBinding itemHomeGroupNoticeBinding;
    /**
     * Ratio 64/710, about 0.09, passed to setHW to size the image banner.
     */
    private float ruleSize = 64 / 710f;

    public HomeNoticeViewHolder(Context context, View itemView, ItemHomeGroupNoticeBinding itemHomeGroupNoticeBinding) {
        super(itemView);
        this.context = context;
        this.itemHomeGroupNoticeBinding = itemHomeGroupNoticeBinding;
    }

    @Override
    protected void initView(View itemView) {
    }

    @Override
    public void updateUI(final HomePageBean.NotifyMessage notifyMessage) {
        if (notifyMessage == null) {
            return;
        }

        // Type 1 shows the text row and type 2 shows the image; any other type hides both.
        itemHomeGroupNoticeBinding.itemHomeNotice.setVisibility(notifyMessage.getAnnouncementType() == 1 ? View.VISIBLE : View.GONE);
        itemHomeGroupNoticeBinding.imgItemHomeIcon.setVisibility(notifyMessage.getAnnouncementType() == 2 ? View.VISIBLE : View.GONE);

        if (notifyMessage.getAnnouncementType() == 2) {
            itemHomeGroupNoticeBinding.imgItemHomeIcon.isAllCorner(true);
            itemHomeGroupNoticeBinding.imgItemHomeIcon.setHW(ruleSize);

            // The gray theme loads the image through the Ash variant; the tag string is passed to
            // both loaders.
            if (App.getInstance().isGrayTheme) {
                ImageLoadUtil.loadImageAsh("HomeNoticeViewHolder", context, notifyMessage.getImg(), itemHomeGroupNoticeBinding.imgItemHomeIcon);
            } else {
                ImageLoadUtil.loadImage("HomeNoticeViewHolder", context, notifyMessage.getImg(), itemHomeGroupNoticeBinding.imgItemHomeIcon);
            }

        } else {
            // Reached for every type other than 2, so the text is set even when its row is hidden.
            itemHomeGroupNoticeBinding.tvHomeNotice.setText(notifyMessage.getMessage());
            // A TextView marquee runs only while the view is selected, single line and ellipsized
            // as MARQUEE; the calls here together start the scroll.
            itemHomeGroupNoticeBinding.tvHomeNotice.setSelected(true);
            // Integer.MAX_VALUE makes the scroll repeat effectively without end.
            itemHomeGroupNoticeBinding.tvHomeNotice.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            itemHomeGroupNoticeBinding.tvHomeNotice.setFocusable(true);
            itemHomeGroupNoticeBinding.tvHomeNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            itemHomeGroupNoticeBinding.tvHomeNotice.setSingleLine();
            itemHomeGroupNoticeBinding.tvHomeNotice.setFocusableInTouchMode(true);
            itemHomeGroupNoticeBinding.tvHomeNotice.setHorizontallyScrolling(true);
        }

    }
}
