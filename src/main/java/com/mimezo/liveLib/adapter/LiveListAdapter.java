/*
 * A RecyclerView adapter for a mixed list of live-stream entries in which each LiveListBean
 * carries its own view type. getItemViewType passes that value straight to RecyclerView,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * holder back to fill it. Image rows load a picture, title rows show text, and content rows show a
 * cover, a title, up to three product previews and a state badge. None rows show only their
 * layout. A tap on a content row reaches the listener set through setClickListener, which receives
 * that row's LivingListBean.
 */
package com.mimezo.liveLib.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.JalriRexOnClickListener;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.LiveListBean;
import com.mimezo.liveLib.bean.LiveSquareBean;
import com.mimezo.liveLib.databinding.LivelistContentItemBinding;
import com.mimezo.liveLib.databinding.LivelistImgItemBinding;
import com.mimezo.liveLib.databinding.LivelistNoneItemBinding;
import com.mimezo.liveLib.databinding.LivelistTitleItemBinding;

import java.util.List;

@NBSInstrumented
public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * These constants must equal the values returned by LiveListBean.getType, because that value
	 * is used directly as the RecyclerView view type; they run from 1 to 4.
	 */
	public final static int TYPE_IMG = 0 + 1;
	public final static int TYPE_TITLE = 1 + 1;
	public final static int TYPE_CONTENT = 2 + 1;
	public final static int TYPE_NONE = 3 + 1;

	private final Context context;
	/**
	 * Stored as given and read on every call, so changes made by the caller appear only after the
	 * caller notifies the adapter.
	 */
	private final List<LiveListBean> data;

	/**
	 * Used only by content rows. The field is read when a row is tapped, not when it is bound, so
	 * it can be set at any time before the first tap.
	 */
	private JalriRexOnClickListener<LiveSquareBean.LivingListBean> clickListener;
	public LiveListAdapter(Context context, List<LiveListBean> data) {
		this.context = context;
        this.data = data;
	}

	@Override
	public int getItemViewType(int position) {
		return data.get(position).getType();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


		// Each case inflates with attachToRoot false, because RecyclerView attaches the item view
		// itself. It hands the binding to the holder so that binding can reach the views without
		// looking them up.
		switch (viewType) {

			case TYPE_IMG: {
				LivelistImgItemBinding livelistImgItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livelist_img_item, parent, false);
				return new ImageViewHolder(livelistImgItemBinding.getRoot(), livelistImgItemBinding);
			}

			case TYPE_TITLE:
				LivelistTitleItemBinding livelistTitleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livelist_title_item, parent, false);
				return new TitleViewHolder(livelistTitleItemBinding.getRoot(), livelistTitleItemBinding);

			case TYPE_CONTENT:

				LivelistContentItemBinding livelistContentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livelist_content_item, parent, false);
				return new ContentViewHolder(livelistContentItemBinding.getRoot(), livelistContentItemBinding);

			case TYPE_NONE:

				LivelistNoneItemBinding livelistNoneItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.livelist_none_item, parent, false);
				return new NoneViewHolder(livelistNoneItemBinding.getRoot(), livelistNoneItemBinding);
		}
		return null;

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		NBSActionInstrumentation.setRowTagForList(holder, position);
		LiveListBean liveListBean = data.get(position);

		// The holder's view type was fixed from getItemViewType when the holder was created, so it
		// matches the type of the bean at this position and the casts below succeed.
		switch (holder.getItemViewType()) {
			case TYPE_IMG:
				ImageViewHolder imageViewHolder = (ImageViewHolder)holder;
				imageViewHolder.livelistImgItemBinding.ivLive.isAllCorner(true);
				Glide.with(context).load(liveListBean.getImgPath()).into(imageViewHolder.livelistImgItemBinding.ivLive);
				break;
			case TYPE_TITLE:
				((TitleViewHolder)holder).livelistTitleItemBinding.tvLiveTitle.setText(liveListBean.getTitle());
				break;

			case TYPE_CONTENT:
				ContentViewHolder contentViewHolder = (ContentViewHolder)holder;
				LiveSquareBean.LivingListBean livingListBean = liveListBean.getContent();
				contentViewHolder.livelistContentItemBinding.ivTitleLiveContent.isAllCorner(true);
				contentViewHolder.livelistContentItemBinding.ivTitleLiveContent.setCorner(6f);
				Glide.with(context).load(livingListBean.getCoverImgUrl()).into(contentViewHolder.livelistContentItemBinding.ivTitleLiveContent);
				contentViewHolder.livelistContentItemBinding.tvTitleLiveContent.setText(livingListBean.getTitle());

				contentViewHolder.livelistContentItemBinding.iv0ProductsLiveContent.isAllCorner(true);
				contentViewHolder.livelistContentItemBinding.iv1ProductsLiveContent.isAllCorner(true);
				contentViewHolder.livelistContentItemBinding.iv2ProductsLiveContent.isAllCorner(true);
				contentViewHolder.livelistContentItemBinding.iv0ProductsLiveContent.setCorner(3f);
				contentViewHolder.livelistContentItemBinding.iv1ProductsLiveContent.setCorner(3f);
				contentViewHolder.livelistContentItemBinding.iv2ProductsLiveContent.setCorner(3f);
				// All three product slots are hidden first and then shown one per product present,
				// so a recycled row never shows products left from an earlier entry. INVISIBLE
				// keeps each slot's space, and only the first three products are ever shown.
				// Example: an entry with two products shows slots 0 and 1, and slot 2 stays as an
				// empty gap.
				contentViewHolder.livelistContentItemBinding.ll0ProductsLiveContent.setVisibility(View.INVISIBLE);
				contentViewHolder.livelistContentItemBinding.ll1ProductsLiveContent.setVisibility(View.INVISIBLE);
				contentViewHolder.livelistContentItemBinding.ll2ProductsLiveContent.setVisibility(View.INVISIBLE);
				if (livingListBean.getLiveProducts().size() >= 1) {
					// Each thumbnail URL goes through CommonUtil.replaceUrl with "400_" before
					// Glide loads it, and the price text is the product price after "¥".
					Glide.with(context).load(CommonUtil.replaceUrl(livingListBean.getLiveProducts().get(0).getImgUrl(),"400_")).into(contentViewHolder.livelistContentItemBinding.iv0ProductsLiveContent);
					contentViewHolder.livelistContentItemBinding.tv0ProductsPriceLiveContent.setText("¥" + livingListBean.getLiveProducts().get(0).getPrice());
					contentViewHolder.livelistContentItemBinding.tv0ProductsNameLiveContent.setText(livingListBean.getLiveProducts().get(0).getBrandName());
					contentViewHolder.livelistContentItemBinding.ll0ProductsLiveContent.setVisibility(View.VISIBLE);
				}
				if (livingListBean.getLiveProducts().size() >= 2) {
					Glide.with(context).load(CommonUtil.replaceUrl(livingListBean.getLiveProducts().get(1).getImgUrl(),"400_")).into(contentViewHolder.livelistContentItemBinding.iv1ProductsLiveContent);
					contentViewHolder.livelistContentItemBinding.tv1ProductsPriceLiveContent.setText("¥" + livingListBean.getLiveProducts().get(1).getPrice());
					contentViewHolder.livelistContentItemBinding.tv1ProductsNameLiveContent.setText(livingListBean.getLiveProducts().get(1).getBrandName());
					contentViewHolder.livelistContentItemBinding.ll1ProductsLiveContent.setVisibility(View.VISIBLE);
				}
				if (livingListBean.getLiveProducts().size() >= 3) {
					Glide.with(context).load(CommonUtil.replaceUrl(livingListBean.getLiveProducts().get(2).getImgUrl(),"400_")).into(contentViewHolder.livelistContentItemBinding.iv2ProductsLiveContent);
					contentViewHolder.livelistContentItemBinding.tv2ProductsPriceLiveContent.setText("¥" + livingListBean.getLiveProducts().get(2).getPrice());
					contentViewHolder.livelistContentItemBinding.tv2ProductsNameLiveContent.setText(livingListBean.getLiveProducts().get(2).getBrandName());
					contentViewHolder.livelistContentItemBinding.ll2ProductsLiveContent.setVisibility(View.VISIBLE);
				}

				// Both badge icons are reset to GONE so that each live type turns on only what it
				// needs. tvTypeContent is not reset here, so a liveType other than 17, 18 or 19
				// leaves the label as the previous binding set it.
				contentViewHolder.livelistContentItemBinding.ivType.setVisibility(View.GONE);
				contentViewHolder.livelistContentItemBinding.ivLiving.setVisibility(View.GONE);

				// liveType is read from the LiveListBean, while the label text comes from the
				// LivingListBean. 17 shows the animated ivLiving with "直播中". 18 shows the
				// icon_live_plan image with the entry's preview tag. 19 shows the
				// icon_live_playback image and hides the label.
				switch (liveListBean.getLiveType()){
					case 17:
						contentViewHolder.livelistContentItemBinding.tvTypeContent.setVisibility(View.VISIBLE);
						contentViewHolder.livelistContentItemBinding.ivLiving.setVisibility(View.VISIBLE);
						((AnimationDrawable)contentViewHolder.livelistContentItemBinding.ivLiving.getBackground()).start();
						contentViewHolder.livelistContentItemBinding.tvTypeContent.setText("直播中");
						break;
					case 18:
						contentViewHolder.livelistContentItemBinding.tvTypeContent.setVisibility(View.VISIBLE);
						contentViewHolder.livelistContentItemBinding.ivType.setVisibility(View.VISIBLE);
						contentViewHolder.livelistContentItemBinding.ivType.setImageResource(R.mipmap.icon_live_plan);
						contentViewHolder.livelistContentItemBinding.tvTypeContent.setText(livingListBean.getPreviewTag());
						break;
					case 19:
						contentViewHolder.livelistContentItemBinding.ivType.setVisibility(View.VISIBLE);
						contentViewHolder.livelistContentItemBinding.ivType.setImageResource(R.mipmap.icon_live_playback);
						contentViewHolder.livelistContentItemBinding.tvTypeContent.setVisibility(View.GONE);
						break;
				}

				// A new listener is attached on every bind and captures this row's livingListBean,
				// so a recycled row always reports the entry it currently shows.
				contentViewHolder.livelistContentItemBinding.llLiveSquareRoot.setOnClickListener(v -> {
					NBSActionInstrumentation.onClickEventEnter(v);
					clickListener.onClick(livingListBean);
					NBSActionInstrumentation.onClickEventExit();
				});


				break;

			// None rows need no data and are shown just as they were inflated.
			case TYPE_NONE:
				break;
		}

	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	/**
	 * Affects content rows already on screen too, because their click lambdas read this field at
	 * tap time.
	 */
	public void setClickListener(JalriRexOnClickListener<LiveSquareBean.LivingListBean> clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Each holder keeps only the binding made in onCreateViewHolder, so that onBindViewHolder can
	 * reach the row's views after casting.
	 */
	static class ImageViewHolder extends RecyclerView.ViewHolder {

		private final LivelistImgItemBinding livelistImgItemBinding;

		public ImageViewHolder(View itemView, LivelistImgItemBinding livelistImgItemBinding) {
			super(itemView);

			this.livelistImgItemBinding = livelistImgItemBinding;
		}
	}

	static class TitleViewHolder extends RecyclerView.ViewHolder {

		private final LivelistTitleItemBinding livelistTitleItemBinding;

		public TitleViewHolder(View itemView, LivelistTitleItemBinding livelistTitleItemBinding) {
			super(itemView);

			this.livelistTitleItemBinding = livelistTitleItemBinding;
		}
	}

	static class ContentViewHolder extends RecyclerView.ViewHolder {

		private final LivelistContentItemBinding livelistContentItemBinding;
		public ContentViewHolder(View itemView, LivelistContentItemBinding livelistContentItemBinding) {
			super(itemView);

			this.livelistContentItemBinding = livelistContentItemBinding;
		}
	}

	static class NoneViewHolder extends RecyclerView.ViewHolder {

		private final LivelistNoneItemBinding livelistNoneItemBinding;
		public NoneViewHolder(View itemView, LivelistNoneItemBinding livelistNoneItemBinding) {
			super(itemView);
			this.livelistNoneItemBinding = livelistNoneItemBinding;
		}
	}
}
