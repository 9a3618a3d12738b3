/*
 * Fills list rows for coupons that can be bought with points, in the classic convertView pattern.
 * Each row shows the coupon text and its required points. Its background and mark view are enabled
 * only when isValid equals 1.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.MyWalletResultBean;

import java.util.List;

public class ScoreExchangeCouponAdapter extends DefaultBaseAdapter<MyWalletResultBean.ChangeQuanBean>
{
	
	
	
	public ScoreExchangeCouponAdapter(Context context, List<MyWalletResultBean.ChangeQuanBean> list)
	{
		super(context, list);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final ViewHolder holder;
		// A fresh row is inflated and its child views are looked up once into a holder stored as
		// the tag. A recycled row reads that holder back, so findViewById runs only for new rows.
		if (null == convertView)
		{
			holder = new ViewHolder();
			convertView = getInflater().inflate(R.layout.item_score_exchange_coupon, parent, false);
			holder.fraScoreItemBg = (FrameLayout)convertView.findViewById(R.id.fra_score_item_bg);
			holder.imgScoreItemMark = (ImageView)convertView.findViewById(R.id.img_score_item_mark);
			holder.txtScoreItemNum = (TextView)convertView.findViewById(R.id.txt_score_item_num);
			holder.txtScoreItemNumCanExchange = (TextView)convertView.findViewById(R.id.txt_score_item_num_can_exchange);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		MyWalletResultBean.ChangeQuanBean changeQuanBean = getItem(position);
		holder.txtScoreItemNum.setText(changeQuanBean.getQuan());
		// The text reads 需 + score + 积分; String.valueOf returns the already-built String
		// unchanged.
		holder.txtScoreItemNumCanExchange.setText(String.valueOf("需"+changeQuanBean.getScore()+"积分"));
		
		// Enabled state is set on every bind, so a recycled row never keeps the previous coupon's
		// state. Any isValid other than 1 disables both views.
		holder.fraScoreItemBg.setEnabled(changeQuanBean.getIsValid()==1);
		holder.imgScoreItemMark.setEnabled(changeQuanBean.getIsValid()==1);
		
		return convertView;
	}
	
	
	/**
	 * Caches one row's child views; it is static, so it holds no reference to the adapter.
	 */
	private static final class ViewHolder
	{
		private FrameLayout fraScoreItemBg;
		private ImageView imgScoreItemMark;
		private TextView txtScoreItemNum;
		private TextView txtScoreItemNumCanExchange;
	}
	
	
}
