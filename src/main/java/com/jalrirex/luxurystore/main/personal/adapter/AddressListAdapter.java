/*
 * Binds address records to list rows, reusing each row view through a holder kept in its tag.
 * getView fills the receiver, phone and a joined address, picks a rounded background from the
 * row's place in the list, and marks the row whose id equals the stored checked id. Tapping the
 * edit area opens AddressEditActivity with the record in a Bundle. The order-confirm flag set
 * through setOrderConfirmPage changes both the row display and those extras. Callers set the flags
 * and the checked id before the list is drawn, since getView reads them on each bind.
 */
package com.jalrirex.luxurystore.main.personal.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.adapter.DefaultBaseAdapter;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.main.personal.activity.AddressEditActivity;
import com.jalrirex.luxurystore.main.personal.activity.AddressManagerActivity;

import java.util.List;

/**
 * 地址列表
 */
@NBSInstrumented
public class AddressListAdapter extends DefaultBaseAdapter<GetMyAddressResultBean.GetMyAddress> {

	/**
	 * Read on each bind to show or hide the selection area, and sent to the edit screen as an
	 * extra when true; false by default.
	 */
	private boolean isOrderConfirmPage = false;

	// 标记是否从确认订单页面过来修改编辑地址
	private boolean isOrderConfirmPageEdit = false;

	/**
	 * Address id of the selected row; getView compares each row's id against it with equals.
	 * setCheckIndex does not redraw, so rows change only when they are next bound.
	 */
	private String checkedAddressid = "";

	public AddressListAdapter(Context context, List<GetMyAddressResultBean.GetMyAddress> list) {
		super(context, list);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// Views are inflated once and the holder is kept in the view's tag, so a recycled view
		// skips the findViewById calls.
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = getInflater().inflate(R.layout.address_list_item, parent, false);
			holder.txtUsername = (TextView) view.findViewById(R.id.orderusername);
			holder.txtPhone = (TextView) view.findViewById(R.id.orderuserphone);
			holder.tvTagDefaultAddress = (TextView) view.findViewById(R.id.tv_tag_default_address);
			holder.txtAddress = (TextView) view.findViewById(R.id.orderuseraddress);
			holder.imgCheckmark = (ImageView) view.findViewById(R.id.switchshow);
			holder.relRightswitchlayout = (RelativeLayout) view.findViewById(R.id.right_switchlayout);
			holder.rlLayoutEdit = (RelativeLayout) view.findViewById(R.id.rl_layout_edit);
			holder.layoutAddressList = (LinearLayout) view.findViewById(R.id.layout_address_list);

			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		final GetMyAddressResultBean.GetMyAddress address = getItem(position);

		// Rounded corners follow the row's place: with one row it gets top_bottom; with three
		// rows, row 0 gets top, row 2 bottom and row 1 plain white. Every branch sets a
		// background, so a recycled row never keeps its old shape.
		if (position == 0 && getCount() == 1) {
			holder.layoutAddressList.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_bg_top_bottom));
		} else if (position == 0) {
			holder.layoutAddressList.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_bg_top));
		} else if (position == getCount() - 1) {
			holder.layoutAddressList.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.conner_bg_bottom));
		} else {
			holder.layoutAddressList.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
		}
		if (isOrderConfirmPage) {
			holder.relRightswitchlayout.setVisibility(View.VISIBLE);
		} else {
			holder.relRightswitchlayout.setVisibility(View.GONE);
		}

		holder.txtUsername.setText(address.getReceiver());
		holder.txtPhone.setText(StringUtil.replacePhoneKeyWords(address.getPhone()));
		StringBuilder detailAddress = new StringBuilder();
		// Parts are joined with no separator, and the postcode is added after one space only when
		// non-empty; for example A, B, C, D and 100 give "ABCD 100".
		detailAddress.append(address.getProvince()).append(address.getCity()).append(address.getTown())
				.append(address.getAddress());
		if (!TextUtils.isEmpty(address.getPostcode())) {
			detailAddress.append(" ").append(address.getPostcode());
		}
		String addid = address.getAddrId();

		// addid must not be null, because equals is called on it.
		if (addid.equals(getCheckIndex())) {
			holder.relRightswitchlayout.setVisibility(View.VISIBLE);
			holder.imgCheckmark.setSelected(true);
		} else {
			holder.relRightswitchlayout.setVisibility(View.GONE);
			holder.imgCheckmark.setSelected(false);
		}
		// Visibility is set both ways because the row view may be recycled from a default address.
		holder.tvTagDefaultAddress.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
		holder.txtAddress.setText(detailAddress.toString());
		// A new listener is set on every bind so that it captures this row's address, not one from
		// the view's previous position.
		holder.rlLayoutEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view);
				goToAddressEdit(address);
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		View.OnClickListener delListener = new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view);
				showDeleteAddressDialog(address.getAddrId()); // 删除收货地址
				NBSActionInstrumentation.onClickEventExit();
			}
		};
		return view;
	}

	/**
	 * 是否是下单地址编辑，默认是false
	 */
	public void setOrderConfirmPage(boolean isOrderConfirmPage) {
		this.isOrderConfirmPage = isOrderConfirmPage;
	}

	/**
	 * 是否是下单地址商品编辑，默认是false
	 */
	public void setOrderConfirmPageEdit(boolean isOrderConfirmPageEdit) {
		this.isOrderConfirmPageEdit = isOrderConfirmPageEdit;
	}

	public String getCheckIndex() {
		return checkedAddressid;
	}

	public void setCheckIndex(String checkIndex) {
		this.checkedAddressid = checkIndex;
	}


	/**
	 * isEdit is always true, isDefault mirrors the record, and the record itself goes in as a
	 * Serializable. isOrderConfirmPage is added only when the flag is set, so the receiver finds
	 * it absent otherwise.
	 */
	private void goToAddressEdit(GetMyAddressResultBean.GetMyAddress  address) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putBoolean("isEdit", true);
		bundle.putBoolean("isDefault",address.isDefault());
		bundle.putSerializable("address", address);
		if (isOrderConfirmPage) {
			bundle.putBoolean("isOrderConfirmPage",true);
		}
		intent.putExtras(bundle);
		intent.setClass(getContext(), AddressEditActivity.class);
		getContext().startActivity(intent);
	}

	/**
	 * Holds the row's child views so that rebinding a recycled view needs no further lookups.
	 */
	private static final class ViewHolder {

		private TextView txtUsername;
		private TextView txtPhone;
		private TextView tvTagDefaultAddress;
		private TextView txtAddress;
		private ImageView imgCheckmark;
		private RelativeLayout relRightswitchlayout;
		private RelativeLayout rlLayoutEdit;
		private LinearLayout layoutAddressList;
	}

	/**
	 * Casts the adapter's context, so the adapter must be built with an AddressManagerActivity or
	 * this throws ClassCastException.
	 */
	private void showDeleteAddressDialog(String addrId) {
		((AddressManagerActivity) getContext()).showDeleteAddressDialog(addrId);
	}
}
