/*
 * Feeds a RecyclerView with image tiles from a list of icon beans and repeats that list endlessly
 * so the view can keep scrolling. The caller passes a page id and the list to the constructor, and
 * a click target through setItemClickListener. onCreateViewHolder inflates a data-bound layout for
 * each holder. Each bind passes through the instrumented onBindViewHolder overload into
 * HomeActivityHolder.updateUI, which loads the image, in grayscale on page 1 when the app's gray
 * theme is on, and wires the click.
 */
package com.jalrirex.luxurystore.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.jalrirex.luxurystore.App;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.databinding.ItemHomeActivityPicBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;

import java.util.List;

@SuppressWarnings("All")
@NBSInstrumented
public class HomeActivityAdapter extends RecyclerView.Adapter {
    private List<HomePageBean.IconListBean> showList;
    public Context context;
    /**
     * Page id from the caller; only the value 1 lets updateUI take the grayscale image path.
     */
    private int mPageId;
    /**
     * Must be set before the first click, since the click handler in updateUI invokes it directly.
     */
    private JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener;

    public HomeActivityAdapter(int pageId, Context context, List<HomePageBean.IconListBean> showList) {
        this.context = context;
        this.mPageId = pageId;
        this.showList = showList;
    }

    public void setItemClickListener(JalriRexOnItemClickListener<HomePageBean.IconListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public HomeActivityHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        ItemHomeActivityPicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_activity_pic, viewGroup, false);
        return new HomeActivityHolder(binding.getRoot(), context, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Tags the row for the NBS instrumentation, then delegates to the typed overload below.
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((HomeActivityHolder) viewHolder, i);
    }

    public void onBindViewHolder(HomeActivityHolder holder, int i) {
        // Positions wrap around the list. For example, with 3 items, position 7 binds 7 % 3 = 1,
        // the second item.
        holder.updateUI(showList.get(i % showList.size()));
    }

    @Override
    public int getItemCount() {
        // Reports an effectively unlimited count so scrolling never reaches an end; the real item
        // is picked by modulo in onBindViewHolder. An empty showList reports no items.
        return showList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Non-static inner class, so updateUI can read the adapter's mPageId and itemClickListener; it
     * keeps the binding made in onCreateViewHolder.
     */
    @NBSInstrumented
    public class HomeActivityHolder extends BaseViewHolder<HomePageBean.IconListBean> {
        public Context mContext;
        private ItemHomeActivityPicBinding mBinding;

        public HomeActivityHolder(View itemView, Context context, ItemHomeActivityPicBinding binding) {
            super(itemView);
            mBinding = binding;
            this.mContext = context;
        }

        @Override
        protected void initView(View itemView) {

        }

        @Override
        public void updateUI(HomePageBean.IconListBean data) {
            // Radius 4 on all corners is set again on every bind because holders are recycled.
            mBinding.ivItemHomeActivity.setCorner(4);
            mBinding.ivItemHomeActivity.isAllCorner(true);
            // Grayscale needs both page id 1 and the app-wide gray flag; any other page id loads
            // in colour even under the gray theme.
            if ((mPageId == 1) && (App.getInstance().isGrayTheme)) {
                ImageLoadUtil.loadImageAsh(this.getClass().getSimpleName(), mContext, data.getImg(), mBinding.ivItemHomeActivity);
            } else {
                ImageLoadUtil.loadImage(this.getClass().getSimpleName(), mContext, data.getImg(), mBinding.ivItemHomeActivity);
            }
            // Each bind replaces the previous listener, so a recycled view reports its current
            // bean.
            mBinding.ivItemHomeActivity.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                // getPosition() gives the holder's adapter position, which is not wrapped: with 3
                // items the second one can arrive as 7, so listeners must apply the modulo
                // themselves if they need a list index.
                itemClickListener.onItemClick(getPosition(), data);
                NBSActionInstrumentation.onClickEventExit();
            });
        }
    }
}
