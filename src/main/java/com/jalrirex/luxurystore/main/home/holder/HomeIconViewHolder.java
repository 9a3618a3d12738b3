/*
 * Binds one home-page row of icons. updateUI copies the item's icon list into showList, puts a
 * fresh HomeIconAdapter on the grid, then either loads a rounded background image or falls back to
 * a plain white drawable. Item clicks go through the adapter's listener to the holder's listener,
 * which receives the position and the icon read from showList.
 */
package com.jalrirex.luxurystore.main.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemHomeGroupIconBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.home.adapter.HomeIconAdapter;
import com.jalrirex.luxurystore.model.home.HomeChildItem;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeIconViewHolder extends BaseViewHolder<HomeChildItem> {
    private ItemHomeGroupIconBinding itemHomeGroupIconBinding;
    private JalriRexOnItemClickListener onHomeIconItemClickListener;
    private Context context;
    /**
     * Reused across binds and cleared and refilled in updateUI. The click lambda reads it at click
     * time, so positions resolve against the icons of the latest bind.
     */
    private List<HomePageBean.IconListBean> showList = new ArrayList<>();

    public HomeIconViewHolder(View itemView, ItemHomeGroupIconBinding itemHomeGroupIconBinding) {
        super(itemView);
        this.itemHomeGroupIconBinding = itemHomeGroupIconBinding;
        context = itemView.getContext();
    }

    @Override
    protected void initView(View itemView) {

    }

    @Override
    public void updateUI(HomeChildItem homeChildItem) {
        // A missing or empty icon list leaves the views as they were from the previous bind.
        if (context == null || homeChildItem == null || homeChildItem.getIconList() == null || !(homeChildItem.getIconList().size() > 0)) {
            return;
        }
        showList.clear();
        showList.addAll(homeChildItem.getIconList());

        // A new adapter is built on every bind rather than updating the previous one.
        HomeIconAdapter homeIconAdapter = new HomeIconAdapter(context, showList);
        itemHomeGroupIconBinding.nsGvHomeIconList.setAdapter(homeIconAdapter);

        if (homeChildItem.getHomeIconBackImage() != null) {//显示背景
            ViewGroup.LayoutParams layoutParams = itemHomeGroupIconBinding.layoutHomeIcon.getLayoutParams();
            // Height follows the icon count: more than 5 icons gives 195dp, otherwise 110dp. For
            // example, 8 icons yield 195dp and 4 icons yield 110dp.
            layoutParams.height = ScreenUtil.dip2px(homeChildItem.getIconList().size() > 5 ? context : context, homeChildItem.getIconList().size() > 5 ? 195 : 110);
            itemHomeGroupIconBinding.imgHomeIconBg.isAllCorner(true);
            // Under the app's gray theme the image goes through the NoColor loader instead of the
            // normal rounded loader.
            if (App.getInstance().isGrayTheme) {
                ImageLoadUtil.loadRoundImageNoColor(context, homeChildItem.getHomeIconBackImage(), itemHomeGroupIconBinding.imgHomeIconBg);
            } else {
                ImageLoadUtil.loadRoundImage(context, homeChildItem.getHomeIconBackImage(), itemHomeGroupIconBinding.imgHomeIconBg);
            }
        } else {//显示空白
            // Without a background image, the grid itself gets the white rounded drawable.
            itemHomeGroupIconBinding.nsGvHomeIconList.setBackground(ContextCompat.getDrawable(context, R.drawable.conner_bg_top_bottom8_white));
        }

        // The listener field is read when the click happens, so setOnHomeIconItemClickListener may
        // be called before or after updateUI. With none set, clicks do nothing.
        homeIconAdapter.setItemClickListener((position, v) -> {
            if (onHomeIconItemClickListener != null) {
                onHomeIconItemClickListener.onItemClick(position, showList.get(position));
            }
        });
    }

    public void setOnHomeIconItemClickListener(JalriRexOnItemClickListener onHomeIconItemClickListener) {
        this.onHomeIconItemClickListener = onHomeIconItemClickListener;
    }
}
