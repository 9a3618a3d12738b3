/*
 * Shows live products as replay_product_item rows in a RecyclerView. onCreateViewHolder inflates a
 * binding and wraps it in a ReplayProductListHolder. The framework's onBindViewHolder tags the row
 * for NBS instrumentation, then hands off to a typed overload, which passes the product at that
 * position to the holder's updateUI. updateUI sets the image, price and sort number, and shows the
 * shelve icon when status is 0. It also installs a click handler that opens product detail only
 * for products whose status is not 0.
 */
package com.mimezo.liveLib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.databinding.ReplayProductItemBinding;

import java.util.List;

@NBSInstrumented
public class ReplayProductListAdapter extends RecyclerView.Adapter {

    private final List<LiveDetailBean.LiveProductsBean> liveProducts;
    private final Context context;

    /**
     * The framework calls this raw-typed override. The cast holds because onCreateViewHolder
     * returns only ReplayProductListHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((ReplayProductListHolder) holder, position);
    }

    @NBSInstrumented
    static class ReplayProductListHolder extends BaseViewHolder<LiveDetailBean.LiveProductsBean> {


        private final ReplayProductItemBinding replayProductItemBinding;
        private final Context context;

        public ReplayProductListHolder(Context context, @NonNull View itemView, ReplayProductItemBinding replayProductItemBinding) {
            super(itemView);
            this.replayProductItemBinding = replayProductItemBinding;
            this.context = context;
        }


        @Override
        protected void initView(View view) {

        }

        @Override
        public void updateUI(LiveDetailBean.LiveProductsBean productsBean) {
            // As in the other adapter, an empty or null URL skips both the corner setup and the
            // load. Otherwise the URL passes through CommonUtil.replaceUrl with "180_".
            if (!TextUtils.isEmpty(productsBean.getImgUrl())) {
                replayProductItemBinding.ivProductReplayItem.isAllCorner(true);
                replayProductItemBinding.ivProductReplayItem.setCorner(5f);
                Glide.with(context).load(CommonUtil.replaceUrl(productsBean.getImgUrl(), "180_")).into(replayProductItemBinding.ivProductReplayItem);
            }
            // This check and the click check below use the same status test, so a row showing the
            // shelve icon also does nothing when tapped.
            if (productsBean.getStatus() == 0) {
                replayProductItemBinding.ivShelveProductReplayItem.setVisibility(View.VISIBLE);
            } else {
                replayProductItemBinding.ivShelveProductReplayItem.setVisibility(View.GONE);
            }
            // The "¥" prefix is joined to the price here; the sort number on the next line is
            // converted to text the same way.
            replayProductItemBinding.tvPriceProductReplayItem.setText("¥" + productsBean.getPrice());
            replayProductItemBinding.tvNoProductReplayItem.setText(productsBean.getSort() + "");
            // A new listener replaces the old one on every bind, so a reused row always acts on
            // its current product. The NBS enter and exit calls bracket the handler body.
            replayProductItemBinding.llPlayerHorList.setOnClickListener(view -> {
                NBSActionInstrumentation.onClickEventEnter(view);
                //跳转到商品详情
                if (productsBean.getStatus() != 0) {
                    RouterHelper.toProductDetailActivity(false, 0, productsBean.getProductId() + "", null);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
        }
    }

    public ReplayProductListAdapter(Context context, List<LiveDetailBean.LiveProductsBean> liveProducts) {
        // The list is kept as the same reference, not a copy, so later changes to it are what
        // getItemCount and binding read.
        this.liveProducts = liveProducts;
        this.context = context;
    }

    @NonNull
    @Override
    public ReplayProductListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        ReplayProductItemBinding bindings = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.replay_product_item, parent, false);
        return new ReplayProductListHolder(context,bindings.getRoot(), bindings);
    }

    public void onBindViewHolder(ReplayProductListHolder holder, int position) {
        holder.updateUI(liveProducts.get(position));
    }

    @Override
    public int getItemCount() {
        return liveProducts.size();
    }
}
