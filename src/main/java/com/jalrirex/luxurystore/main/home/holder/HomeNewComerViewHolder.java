/*
 * Shows one new-user promotion picture. updateUI sizes the image view to the picture's own
 * width-to-height ratio, then loads it rounded. The gray variant is used only when the holder was
 * built for page 1 and the gray theme is on.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.View;

import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupNewComerBinding;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

public class HomeNewComerViewHolder extends BaseViewHolder<HomePageBean.NewPeopleListBean> {
    private ItemHomeGroupNewComerBinding itemHomeGroupNewComerBinding;
    private Context context;
    /**
     * Page number given at construction; only the value 1 lets the gray theme apply.
     */
    private int mPageId;

    public HomeNewComerViewHolder(int pageId, View itemView, ItemHomeGroupNewComerBinding itemHomeGroupNewComerBinding) {
        super(itemView);
        mPageId = pageId;
        this.itemHomeGroupNewComerBinding = itemHomeGroupNewComerBinding;
        context = itemView.getContext();
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(final HomePageBean.NewPeopleListBean data) {
        // Without a context or data the view keeps its previous picture.
        if (context == null || data == null) {
            return;
        }
        //强制宽高比例
        itemHomeGroupNewComerBinding.ivHomeNewComer.setImageAspect(data.getHomePagePicWidth(), data.getHomePagePicHeight());

        // On other pages the picture keeps its colors even under the gray theme.
        if (mPageId == 1 && App.getInstance().isGrayTheme) {
            ImageLoadUtil.loadRoundImageNoColor(context, data.getHomePagePic(), itemHomeGroupNewComerBinding.ivHomeNewComer);
        } else {
            ImageLoadUtil.loadRoundImage(context, data.getHomePagePic(), itemHomeGroupNewComerBinding.ivHomeNewComer);
        }
    }

}
