/*
 * Builds a bottom sheet that lists the gift products of a FullGiftBean and lets a logged-in user
 * pick at most one gift. The pick is reported through OnSelectGiftListener when the confirm text
 * is tapped. All setup runs in the constructor: the count label is fixed from the gift flag, and
 * the sheet height is 60% of the display height. The item checked on entry is remembered as both
 * the default and the current selection. Choosing a row moves the single check mark, subject to
 * the subtotal and flag rules, while tapping a product opens its detail page and closes the sheet.
 */
package com.jalrirex.luxurystore.view.dialog;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.dialog.BottomSheetDialog;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.views.XToast;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.FullGiftBean;
import com.jalrirex.luxurystore.databinding.DialogGiftProductBinding;
import com.jalrirex.luxurystore.main.product.adapter.GiftProductAdapter;

import java.util.List;

@NBSInstrumented
public class GiftProductListDialog {

    private String mTitle;
    private int mGiftFlag;
    private final Activity mContext;
    private BottomSheetDialog dialog;
    private DialogGiftProductBinding binding;
    private FullGiftBean mFullGiftBean;
    private View.OnClickListener onReceive;
    private OnSelectGiftListener onSelectGiftListener;

    public interface OnSelectGiftListener {
        void onSuccess(FullGiftBean.ListDTO gift);
    }

    /**
     * mPos is the currently selected index, or -1 for none. defaultPos is the index checked on
     * entry, so confirm fires the callback only when the user picked a different row.
     */
    private int mPos = -1; // 默认没有选中
    private int defaultPos = -1;
    /**
     * Set only by a choice made in the adapter, so it stays null while the pre-checked item is
     * left as is.
     */
    private FullGiftBean.ListDTO mGift;

    public GiftProductListDialog(Activity context, int giftFlag, FullGiftBean giftBean, String title) {
        mContext = context;
        mTitle = title;
        mFullGiftBean = giftBean;
        mGiftFlag = giftFlag;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(mContext);
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_gift_product, null, false);
        // When logged in, a changed selection is reported and then the sheet closes. When not
        // logged in, the click goes to onReceive and the sheet stays open.
        binding.tvEnterGiftDialog.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            if (Session.get().isLogin()) {
                if (mPos != -1 && mPos != defaultPos) {
                    // 选择赠品了
                    if (onSelectGiftListener != null) {
                        onSelectGiftListener.onSuccess(mGift);
                    }
                }
                dismissDialog();
            } else {
                onReceive.onClick(v);
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // The label depends only on mGiftFlag: 0 gives 0/0, 1 gives 1/1, and any other value gives
        // 0/1.
        if (mGiftFlag == 0) {
            binding.tvContentGiftDialog.setText("已领取 0/0件");
        } else if (mGiftFlag == 1) {
            binding.tvContentGiftDialog.setText("已领取 1/1件");
        } else {
            binding.tvContentGiftDialog.setText("已领取 0/1件");
        }
        binding.ivCloseGirtDialog.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            dismissDialog();
            NBSActionInstrumentation.onClickEventExit();
        });
        WindowManager wm = mContext.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // For example, a display 2000 pixels tall gives a sheet 1200 pixels tall; the cast drops
        // any fraction.
        int height = (int) (point.y * 0.6d);
        dialog.contentView(binding.getRoot())
                .heightParam(height)
                .inDuration(200);

        binding.tvTitleGiftDialog.setText(mTitle);
        List<FullGiftBean.ListDTO> list = mFullGiftBean.getList();
        // If several items have check == 1, the last one wins because the loop keeps overwriting.
        // If none do, both indices stay -1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCheck() == 1) {
                defaultPos = i;
                mPos = i;
            }
        }
        final GiftProductAdapter adapter = new GiftProductAdapter(mContext, list);
        binding.rvGiftDialog.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGiftDialog.setAdapter(adapter);
        adapter.setOnClickProduct((position, data) -> {
            dismissDialog();
            RouterHelper.toProductDetailActivity(((FullGiftBean.ListDTO) data).getProductId(), 100);
        });
        adapter.setOnChoose((position, data) -> {
            FullGiftBean.ListDTO dataT = (FullGiftBean.ListDTO) data;
            // The subtotal string is parsed and compared with the gift's threshold amount. For
            // example, a subtotal of 150 against an amount of 200 shows the toast and changes
            // nothing, while 250 goes on to the flag check.
            if (Double.parseDouble(mFullGiftBean.getActivitySubTotal()) < dataT.getAmount()) {
                XToast.makeText(mContext, "购满" + dataT.getAmount() + "元才可参加满赠，快去选购商品吧！", 1500).show();
            } else {
                // Flag 0 shows the same toast as a short subtotal, so no gift can be chosen.
                if (mGiftFlag == 0) {
                    // 不能选择赠品，提示用户
                    XToast.makeText(mContext, "购满" + dataT.getAmount() + "元才可参加满赠，快去选购商品吧！", 1500).show();
                } else {
                    // 可以选择赠品，单选
                    if (mPos != position) {
                        // Choosing the row that is already selected does nothing. Otherwise the
                        // old row is unchecked if there was one, the new row is checked and stored
                        // in mGift, and the whole list is redrawn.
                        if (mPos != -1) {
                            list.get(mPos).setCheck(0);
                        }
                        list.get(position).setCheck(1);
                        mPos = position;
                        mGift = list.get(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Called only from the confirm handler when the user is not logged in.
     */
    public void setOnReceive(View.OnClickListener onReceive) {
        this.onReceive = onReceive;
    }

    /**
     * 选择赠品成功
     */
    public void setOnSelectGiftListener(OnSelectGiftListener listener) {
        this.onSelectGiftListener = listener;
    }

    /**
     * 显示弹框
     */
    public void showDialog() {
        // Both show and dismiss check the current state first, so repeated calls have no effect.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 获取Dialog是否在展示
     */
    public boolean isShowing() {
        // Reports false when no dialog exists, though init always creates one.
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

}
