/*
 * Fills list rows for recommended products, with drawing delegated to ProductListItemViewHolder,
 * which is created once per new row and reused through the view tag. Before each render the row's
 * side margin is set by position parity, and the product bean is flagged when it is one of the
 * last two items.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ProductBaseInfo;
import com.jalrirex.luxurystore.main.product.holder.ProductListItemViewHolder;

import java.util.List;

/**
 *推荐商品列表适配器
 */
public class ScoreRecommendListAdapter extends DefaultBaseAdapter<ProductBaseInfo>{

	public ScoreRecommendListAdapter(Context context, List<ProductBaseInfo> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductBaseInfo data = getItem(position);
		ProductListItemViewHolder viewHolder;
		if(convertView==null) {
			convertView = getInflater().inflate(R.layout.item_product_list,parent,false);
			viewHolder = new ProductListItemViewHolder(convertView,getContext());
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ProductListItemViewHolder) convertView.getTag();
		}

		// The item container's params are cast to LinearLayout.LayoutParams. setMargins replaces
		// all four sides, so a recycled row switching parity loses its old 5dp side.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.getLlProductListItem().getLayoutParams();
		if (position%2==0){
			lp.setMargins(ScreenUtil.dip2px(getContext(), 5), 0,0,0);
		}else{
			lp.setMargins(0,0,ScreenUtil.dip2px(getContext(), 5), 0);
		}
		//最后两项隐藏底线
		if (null != data) {
			// The flag is written onto the bean itself. With 5 items, positions 3 and 4 hide their
			// bottom line; with 1 item only position 0 does.
			data.setGoneBottomLine(position==getList().size()-1||position==getList().size()-2);
		}
		// updateUI is called even when data is null; only the flag step is skipped.
		viewHolder.updateUI(data);

		return convertView;
	}
	

}
