/*
 * Binds one order product to a row that shows its image, name, color, size, price, quantity,
 * address, deposit, remaining amount and an order memo. The adapter sets the display mode, the
 * first-row rule and the change listener through the three setters, and updateUI reads them on
 * every bind, so they must be set before binding. In TYPE_ORDER_DETAIL mode the memo is read-only
 * text and the whole memo block is hidden when the memo is empty. In any other mode an enabled
 * item gets an editable field that writes each edit back into the item and reports it to the
 * listener.
 */
package com.jalrirex.luxurystore.main.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.listener.BaseViewHolder;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.databinding.ItemOrderProsellLayoutBinding;
import com.jalrirex.luxurystore.main.base.listener.JalriRexOnItemClickListener;
import com.jalrirex.luxurystore.main.order.adapter.OrderPresellItemAdapter;
import com.jalrirex.luxurystore.main.ppt.activity.SmsVerificationActivity;
import com.jalrirex.luxurystore.model.order.OrderProductInfo;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

/**
 * Row holder whose views all come from the binding passed in, so that binding must be inflated for
 * the same itemView.
 */
@NBSInstrumented
public class OrderPresellItemViewHolder extends BaseViewHolder<OrderProductInfo> {

    private Context context;

    /**
     * When false, only the row at adapter position 0 hides its shade image; every other row shows
     * it.
     */
    private boolean isShowTopLine;

    /**
     * TYPE_ORDER_DETAIL selects read-only display and the detail-style getters; any other value,
     * including null, selects the editable branch.
     */
    private OrderPresellItemAdapter.FromType fromType;

    private ItemOrderProsellLayoutBinding itemOrderProsellLayoutBinding;

    /**
     * Called with the current adapter position and the item after every memo text change, not on
     * clicks.
     */
    private JalriRexOnItemClickListener<OrderProductInfo> onItemChangeListener;

    // Watcher bound to the currently shown item, replaced on every rebind
    private SmsVerificationActivity.OnTextWatcherListener memoWatcher;

    /**
     * The context is taken from itemView and is used later for image loading.
     */
    public OrderPresellItemViewHolder(View itemView,ItemOrderProsellLayoutBinding itemOrderProsellLayoutBinding) {
        super(itemView);
        this.context = itemView.getContext();
        this.itemOrderProsellLayoutBinding =itemOrderProsellLayoutBinding;

    }


    @Override
    protected void initView(View itemView) {

    }


    @Override
    public void updateUI(final OrderProductInfo data) {

        // A null item returns before any view is touched or any watcher is removed.
        if (data == null)
            return;

        // For example, with isShowTopLine false the shade is GONE at position 0 and VISIBLE at
        // position 1. With isShowTopLine true it is VISIBLE at every position.
        if (!isShowTopLine&&getAdapterPosition()==0) {
            itemOrderProsellLayoutBinding.imgOrderPresellShade.setVisibility(View.GONE);
        }else {
            itemOrderProsellLayoutBinding.imgOrderPresellShade.setVisibility(View.VISIBLE);
        }

        // The old watcher must come off before setText below. setText fires TextWatcher callbacks,
        // so the previous watcher would otherwise copy this item's memo into the item it was bound
        // to and notify the listener.
        if (memoWatcher != null) {
            itemOrderProsellLayoutBinding.etOrderPresellTipContent.removeTextChangedListener(memoWatcher);
            memoWatcher = null;
        }

        itemOrderProsellLayoutBinding.imgOrderPresellIcon.setCorner(10.0f);
        itemOrderProsellLayoutBinding.imgOrderPresellIcon.isAllCorner(true);
        // The URL goes through CommonUtil.replaceUrl with "180_" before loading, the same rule
        // that ProductImageItemViewHolder uses.
        ImageLoadUtil.loadImage("OrderPresellItemAdapter",context, CommonUtil.replaceUrl(data.getImageSource(),"180_"),itemOrderProsellLayoutBinding.imgOrderPresellIcon );
        itemOrderProsellLayoutBinding.tvOrderPresellLabel.setVisibility(data.isShowSelfTag()?View.VISIBLE:View.GONE);

        // The block is hidden only when both conditions hold. A detail row with an empty memo is
        // hidden; a detail row with a memo is shown; a non-detail row is shown even when its memo
        // is empty.
        if (!(fromType == OrderPresellItemAdapter.FromType.TYPE_ORDER_DETAIL && TextUtils.isEmpty(data.getOrderMemo()))) {
            itemOrderProsellLayoutBinding.llOrderPresellTipLayout.setVisibility(View.VISIBLE);
            itemOrderProsellLayoutBinding.etOrderPresellTipContent.setText(TextUtils.isEmpty(data.getOrderMemo()) ? "" : data.getOrderMemo());
            // The text view shows a fixed placeholder string when the memo is empty. The edit
            // field gets an empty string in that case.
            itemOrderProsellLayoutBinding.tvOrderPresellTipContent.setText(TextUtils.isEmpty(data.getOrderMemo()) ? "选填" : data.getOrderMemo());
            // Moves the cursor to the end of the restored memo, so typing appends to it.
            itemOrderProsellLayoutBinding.etOrderPresellTipContent.setSelection(itemOrderProsellLayoutBinding.etOrderPresellTipContent.getText().length());
        } else {
            itemOrderProsellLayoutBinding.llOrderPresellTipLayout.setVisibility(View.GONE);
        }



        String address = "";
        // The two modes read differently cased getters (getProductName against getProductname,
        // getColorText against getColortext, getSpecValue against getSpecvalue). Only the set for
        // the current mode is displayed.
        if (fromType == OrderPresellItemAdapter.FromType.TYPE_ORDER_DETAIL) {


            itemOrderProsellLayoutBinding.tvOrderPresellProductName.setText( (TextUtils.isEmpty(data.getBrandname()) ? "" : data.getBrandname() + " ")+(TextUtils.isEmpty(data.getProductName())?"":data.getProductName()));
            itemOrderProsellLayoutBinding.tvOrderPresellGoodsColor.setText(TextUtils.isEmpty(data.getColorText())?"": data.getColorText());
            itemOrderProsellLayoutBinding.tvOrderPresellGoodsSize.setText( TextUtils.isEmpty(data.getSpecValue())? "" : data.getSpecValue());
            // The three parts are always joined by three spaces, even when a part is empty. With
            // no consignee the text starts with the separator, followed by the phone as returned
            // by StringUtil.replacePhoneKeyWords.
            address = (TextUtils.isEmpty(data.getConsignee()) ? "" : data.getConsignee()) + "   " + (TextUtils.isEmpty(data.getConsigneeMobile()) ? "" : StringUtil.replacePhoneKeyWords(data.getConsigneeMobile())) + "   " + (TextUtils.isEmpty(data.getAddress()) ? "" : data.getAddress());
            // Focus is cleared before the field is hidden, so a recycled row that was being edited
            // does not keep input focus.
            itemOrderProsellLayoutBinding.etOrderPresellTipContent.clearFocus();
            itemOrderProsellLayoutBinding.etOrderPresellTipContent.setVisibility(View.GONE);
            itemOrderProsellLayoutBinding.tvOrderPresellTipContent.setVisibility(View.VISIBLE);

        } else {
            itemOrderProsellLayoutBinding.tvOrderPresellProductName.setText((TextUtils.isEmpty(data.getBrandname()) ? "" : data.getBrandname() + " ") + (TextUtils.isEmpty(data.getProductname()) ? "" : data.getProductname()));
            itemOrderProsellLayoutBinding.tvOrderPresellGoodsColor.setText(TextUtils.isEmpty(data.getColortext()) ? "" : data.getColortext());
            itemOrderProsellLayoutBinding.tvOrderPresellGoodsSize.setText( TextUtils.isEmpty(data.getSpecvalue())? "":data.getSpecvalue());
            // Outside detail mode only the address is shown, without consignee or phone.
            address =  TextUtils.isEmpty(data.getAddress())?"": data.getAddress();


            // In this branch isEnable() is true, so the three setters below all receive true.
            if (data.isEnable()) {
                itemOrderProsellLayoutBinding.etOrderPresellTipContent.setVisibility(View.VISIBLE);
                itemOrderProsellLayoutBinding.tvOrderPresellTipContent.setVisibility(View.GONE);
                itemOrderProsellLayoutBinding.etOrderPresellTipContent.setEnabled(data.isEnable());
                itemOrderProsellLayoutBinding.etOrderPresellTipContent.setFocusable(data.isEnable());
                itemOrderProsellLayoutBinding.etOrderPresellTipContent.setFocusableInTouchMode(data.isEnable());
                // A tap explicitly requests focus for the field; the enter and exit calls wrap the
                // handler for click instrumentation.
                itemOrderProsellLayoutBinding.etOrderPresellTipContent.setOnClickListener(view->{
                    NBSActionInstrumentation.onClickEventEnter(view);
                    itemOrderProsellLayoutBinding.etOrderPresellTipContent.requestFocus();
                    NBSActionInstrumentation.onClickEventExit();
                });
            } else {
                itemOrderProsellLayoutBinding.etOrderPresellTipContent.setVisibility(View.GONE);
                itemOrderProsellLayoutBinding.tvOrderPresellTipContent.setVisibility(View.VISIBLE);
            }
        }

        // Price "99" becomes "¥99" here, and an empty price becomes an empty string. The raw price
        // and the size 12 are then passed to ViewUtil.setPriceFirstSmall for the same view.
        itemOrderProsellLayoutBinding.tvOrderPresellProductPrice.setText((TextUtils.isEmpty(data.getPrice()) ? "" : "¥" + data.getPrice()));
        ViewUtil.setPriceFirstSmall((TextUtils.isEmpty(data.getPrice()) ? "" : data.getPrice()), 12,itemOrderProsellLayoutBinding.tvOrderPresellProductPrice);

        // Quantity "2" is shown as "x2"; an empty quantity leaves the view blank.
        itemOrderProsellLayoutBinding.tvOrderPresellProductNum.setText(TextUtils.isEmpty(data.getNum()) ? "" : "x" + data.getNum());
        itemOrderProsellLayoutBinding.tvOrderPresellAddressContent.setText(address);
        // The deposit label is blank when getDepositTotal is empty; otherwise a fixed prefix is
        // placed before the amount.
        itemOrderProsellLayoutBinding.tvOrderPresellAddressBalancePaymentTip.setText( TextUtils.isEmpty(data.getDepositTotal()) ? "" : "已付定金¥" + data.getDepositTotal());
        itemOrderProsellLayoutBinding.tvOrderPresellAddressBalancePaymentPrice.setText((!TextUtils.isEmpty(data.getRestMoney())) ? "¥" + data.getRestMoney() : "");



        // The watcher captures this bind's item, so edits are written into the item currently
        // shown. getAdapterPosition is read at change time, not at bind time.
        memoWatcher = new SmsVerificationActivity.OnTextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setOrderMemo(s.toString());
                if (onItemChangeListener != null) {
                    onItemChangeListener.onItemClick(getAdapterPosition(), data);
                }
            }
        };
        // The watcher is attached only after every setText call above, so binding itself never
        // reports a change.
        itemOrderProsellLayoutBinding.etOrderPresellTipContent.addTextChangedListener(memoWatcher);
    }

    public void setShowTopLine(boolean showTopLine) {
        isShowTopLine = showTopLine;
    }

    public void setFromType(OrderPresellItemAdapter.FromType fromType) {
        this.fromType = fromType;
    }


    /**
     * This listener receives memo edits from every later bind.
     */
    public void setOnItemChangeListener(JalriRexOnItemClickListener<OrderProductInfo> onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }
}
