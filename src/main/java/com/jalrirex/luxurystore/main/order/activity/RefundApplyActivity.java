/*
 * Collects a return or exchange request for one order item and submits it through
 * RefundApplyPresenter. initEvents asks the presenter for the item's data.
 * handleInitRefundApplySuccess then fills in the goods card, the reason list, the color and size
 * chips for an exchange, and the quantity controls. On submit, refundApply or exchangeApply checks
 * the form and disables the button. With images, the presenter uploads them first and
 * handleUploadImageSuccess sends the request; without images, the request is sent at once. The
 * methods share type, refundApply, currentReason, currentSizeInfo and bmpDirs, an image path list
 * that ends with an "add" entry while there is room for more images.
 */
package com.jalrirex.luxurystore.main.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.BaseEventActivity;
import com.mimezo.base.adapter.CommonPicListChooseAdapter;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.photoview.BigImageActivity;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.ImageUtil;
import com.mimezo.base.utils.PermissionMap;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ActivityStackManager;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ChangeColorSize;
import com.jalrirex.luxurystore.beans.GoodsListItem;
import com.jalrirex.luxurystore.beans.RefundApply;
import com.jalrirex.luxurystore.beans.RefundApplyResult;
import com.jalrirex.luxurystore.beans.RefundReason;
import com.jalrirex.luxurystore.databinding.ActivityRefundApplyBinding;
import com.jalrirex.luxurystore.main.base.CommonListTextDialogAdapter;
import com.jalrirex.luxurystore.main.order.presenter.RefundApplyPresenter;
import com.jalrirex.luxurystore.main.order.view.IRefundApplyView;
import com.jalrirex.luxurystore.utils.AndroidBug5497Workaround;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货申请界面
 */
@NBSInstrumented
public class RefundApplyActivity extends BaseEventActivity<ActivityRefundApplyBinding, RefundApplyPresenter>
                implements IRefundApplyView, View.OnClickListener {
    /**
     * Request kinds read from the "type" intent extra; the server's value replaces it once the
     * data has loaded.
     */
    public static final int TYPE_REFUND = 1;// 退货
    public static final int TYPE_EXCHANGE = 2;// 换货
    /**
     * Starts as the intent value, defaulting to exchange. handleInitRefundApplySuccess overwrites
     * it, and every later branch reads it.
     */
    private int type;// 申请退货/换货
    private String ordersn;// 订单号
    private String orderItemId; // 商品id
    /**
     * Null until handleInitRefundApplySuccess runs. Its getChangeNum is the most that may be
     * returned or exchanged, and its getpImg supplies the spec id used for a return.
     */
    private RefundApply refundApply;
    private CommonListTextDialogAdapter reasonListDialogAdapter;
    /**
     * Starts empty; handleInitRefundApplySuccess replaces it with the server's reasons and passes
     * the new list to the dialog adapter.
     */
    private List<RefundReason> reasonList = new ArrayList<>();
    private BaseDialog reasonDialog;
    private RefundReason currentReason; // 退货原因
    /**
     * Holds the chosen image paths, plus an "add" entry at the end while fewer than 3 images are
     * chosen. The grid shows that entry as the add tile, and every change below keeps or restores
     * it as the last element.
     */
    private List<String> bmpDirs;// 图片地址集合
    private CommonPicListChooseAdapter commonPicListChooseAdapter;
    /**
     * A copy of bmpDirs without "add", handed to the large image viewer.
     */
    private List<String> showList;
    private BaseDialog deleteImageDialog;// 删除图片
    /**
     * The chosen exchange color. It must be an element of refundApply's product list, or the next
     * load resets it to the first color.
     */
    private ChangeColorSize currentChangeColorSize;// 换货颜色
    /**
     * The chosen exchange size, taken from currentChangeColorSize's sku list. drawChangeSize sets
     * it to null when it is no longer in the shown list, and the exchange checks treat null as "no
     * size chosen".
     */
    private ChangeColorSize.SizeInfo currentSizeInfo;// 换货尺码
    private BaseDialog backDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing "type" extra means exchange; unknown values skip the switch below and keep the
        // layout's default labels.
        type = getIntent().getIntExtra("type", TYPE_EXCHANGE);
        ordersn = getIntent().getStringExtra("ordersn");
        orderItemId = getIntent().getStringExtra("orderItemId");

        switch (type) {
            case TYPE_REFUND:
                getTitleBar().title("申请退货").bottomLineVisibility(View.GONE);
                dataBinding.llExchangeColorSize.setVisibility(View.GONE);
                dataBinding.tvRefundNumTip.setText("退货数量");
                dataBinding.tvRefundReasonTitle.setText("退货原因");
                dataBinding.tvRefundDescTitle.setText("详细说明");
                break;
            case TYPE_EXCHANGE:
                getTitleBar().title("申请换货").bottomLineVisibility(View.GONE);
                dataBinding.llExchangeColorSize.setVisibility(View.VISIBLE);
                dataBinding.tvRefundNumTip.setText("换货数量");
                dataBinding.tvRefundReasonTitle.setText("换货原因");
                dataBinding.tvRefundDescTitle.setText("问题描述");
                break;
        }

        // 设置商品未选中时背景色为透明
        dataBinding.layoutGoodsInfo.rlGoodsInfo.setBackgroundColor(Color.TRANSPARENT);
        // 给商品原价加横线
        dataBinding.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // Wraps the initial empty list; handleInitRefundApplySuccess later swaps in the loaded
        // reasons with setList.
        reasonListDialogAdapter = new CommonListTextDialogAdapter(this, reasonList);

        // 显示图片
        bmpDirs = new ArrayList<>(16);
        // The grid starts with only the add tile.
        bmpDirs.add("add");
        commonPicListChooseAdapter = new CommonPicListChooseAdapter(this, bmpDirs);
        dataBinding.gvUploadImages.setAdapter(commonPicListChooseAdapter);

        // 键盘处理
        int bottomKeyboardHeight = ScreenUtil.getBottomKeyboardHeight(this);
        // While the keyboard is up, the form shrinks to the room left above it. For example, a
        // height of 1600 with 120 of bottom bar and an 800 keyboard gives 1600 + 120 - 800 = 920.
        // When the keyboard hides, the form goes back to MATCH_PARENT.
        AndroidBug5497Workaround.assistActivity(this, (visible, keyboardTop, keyboardHeight) -> {
            ViewGroup.LayoutParams lp = dataBinding.rlRefundApply.getLayoutParams();
            if (visible) {
                int height = dataBinding.rlRefundApply.getHeight();
                lp.height = height + bottomKeyboardHeight - keyboardHeight;
            } else {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            dataBinding.rlRefundApply.setLayoutParams(lp);
        });

    }

    @Override
    protected void initEvents() {
        dataBinding.ivNumMinus.setOnClickListener(this);
        dataBinding.ivNumAdd.setOnClickListener(this);
        dataBinding.llRefundReason.setOnClickListener(this);
        // 输入字数提示
        dataBinding.etRefundDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The counter appears at 250 characters and shows how many remain out of 300; at
                // 260 characters it reads "40".
                if (s.length() >= 250) {
                    dataBinding.tvRefundDescTip.setVisibility(View.VISIBLE);
                    dataBinding.tvRefundDescTip.setText(String.valueOf(300 - s.length()));
                } else {
                    dataBinding.tvRefundDescTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 输入框可滑动
        dataBinding.etRefundDesc.setOnTouchListener((view, event) -> {
            // While the description box can scroll, it keeps touch events from its parent, and
            // gives them back when the finger lifts. Returning false lets the EditText still
            // handle the touch itself.
            switch (view.getId()) {
                case R.id.et_refund_desc:
                    if (ViewUtil.canVerticalScroll(dataBinding.etRefundDesc)) {
                        //如果父可以滚动则将此时的滚动事件交给子控件
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            //当手指松开时，让父控件重新获取onTouch权限
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    break;
            }
            return false;
        });
        // 删除选择的图片
        commonPicListChooseAdapter.setOnDeleteImageClickListener((view, position) -> {
            // The position to delete is not used here; the dialog reads it from the adapter's
            // getDeletePosition when the user confirms.
            showDeleteDialog();
        });
        // 选图查看大图
        dataBinding.gvUploadImages.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Tapping the add tile opens the picker for the remaining slots, 4 - size. With one
            // image plus "add" the size is 2, so 2 more may be picked.
            if ("add".equals(bmpDirs.get(i))) {
                PermissionMap.requestImageSelectorCountPermission(this, 4 - bmpDirs.size());
            } else {
                // "add" is always last, so removing it keeps each image at the same index i that
                // was tapped.
                showList = new ArrayList<>();
                showList.addAll(bmpDirs);
                showList.remove("add");
                BigImageBean bigImageBean = new BigImageBean();
                bigImageBean.setPosition(i);
                bigImageBean.setImageList(showList);
                bigImageBean.setShowDelete(false);
                BigImageActivity.loadZoom(RefundApplyActivity.this, bigImageBean);
            }
        });
        // 申请退货/换货
        dataBinding.tvRefundApply.setOnClickListener(this);


        // Loads the form data; the answer arrives in handleInitRefundApplySuccess or
        // handleInitRefundApplyError.
        basePresenter.initAfterServiceOrder(type, orderItemId);
    }

    @Override
    protected RefundApplyPresenter initPresenter() {
        return new RefundApplyPresenter(this, this, getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // New images go in before "add", so the add tile stays last. For example, ["a","add"]
            // with 2 picked becomes ["a","b","c","add"], and because its size 4 is over 3, "add"
            // is dropped, leaving at most 3 images.
            case 188:
                if (null == data) {
                    return;
                }
                // 图片、视频、音频选择结果回调
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Turns the picked media into path strings; the 50 is passed to ImageUtil.tranList
                // as is.
                List<String> bmpPathList = ImageUtil.tranList(context, selectList, 50);
                bmpDirs.addAll(bmpDirs.size() - 1, bmpPathList);// 将选择的图片添加到倒数第二张
                if (bmpDirs.size() > 3) {// 选择到第三张 则删除add
                    bmpDirs.remove("add");
                }
                commonPicListChooseAdapter.notifyDataSetChanged();
                break;
            // 查看大图界面的回调
            case 20:
                if (null == data) {
                    return;
                }
                switch (resultCode) {
                    case RESULT_OK:
                        Bundle bundle = data.getExtras();
                        if (null == bundle) {
                            return;
                        }
                        ArrayList<String> list = bundle.getStringArrayList("imageUrls");
                        if (list != null) {
                            bmpDirs.clear();
                            bmpDirs.addAll(list);
                            if (bmpDirs.size() < 3) {
                                bmpDirs.add("add");
                            }
                            commonPicListChooseAdapter.setList(bmpDirs);
                            commonPicListChooseAdapter.notifyDataSetChanged();
                        }
                        break;
                    case RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    /**
     * 换货 绘制尺码
     * @param sizeInfoList 尺码列表
     */
    private void drawChangeSize(final List<ChangeColorSize.SizeInfo> sizeInfoList) {
        // Clears the size row first, so every call, for example after a color change, draws a
        // fresh set of chips.
        if (dataBinding.flExchangeSizes.getChildCount() > 0) {
            dataBinding.flExchangeSizes.removeAllViews();
        }
        for (ChangeColorSize.SizeInfo sizeInfo : sizeInfoList) {
            TextView textView = new TextView(this);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(RefundApplyActivity.this, 28));
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(RefundApplyActivity.this, 10), ScreenUtil.dip2px(RefundApplyActivity.this, 10));
            textView.setPadding(ScreenUtil.dip2px(RefundApplyActivity.this, 16), 0, ScreenUtil.dip2px(RefundApplyActivity.this, 16), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(ContextCompat.getColorStateList(context, R.color.product_detail_colorsize_text_color));
            textView.setBackgroundResource(R.drawable.btn_prodetail_colorsize_bg);
            // 判断是不是已经选择的单品
            if (currentSizeInfo != null
                    && sizeInfo.getStock() > 0
                    && (sizeInfo.getSpecValue().equals(currentSizeInfo.getSpecValue()))) {
                textView.setSelected(true);
                currentSizeInfo = sizeInfo;
            } else {
                textView.setSelected(false);
            }
            // A size with zero stock shows as disabled and can't be chosen.
            textView.setEnabled(sizeInfo.getStock() != 0 ? true : false);
            textView.setText(sizeInfo.getSpecValue());
            dataBinding.flExchangeSizes.addView(textView, layoutParams);
            // 切换尺码
            textView.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Clicks on the selected chip or on an out-of-stock size do nothing.
                if (v.isSelected() || sizeInfo.getStock() == 0) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                int num = 0;

                // Chips are added in list order, so a size's list index is also its child index in
                // the row.
                if (sizeInfoList.indexOf(currentSizeInfo) != -1) {// 修改原来货品的选择状态
                    dataBinding.flExchangeSizes.getChildAt(sizeInfoList.indexOf(currentSizeInfo)).setSelected(false);
                }
                currentSizeInfo = sizeInfo;// 更改选中尺码
                v.setSelected(true);// 设置本次点击的为选中状态
                if (!TextUtils.isEmpty(dataBinding.etNum.getText().toString())) {
                    num = Integer.parseInt(dataBinding.etNum.getText().toString());
                }
                // 如果换货数量大于库存 设置为库存数量
                if (num > currentSizeInfo.getStock()) {
                    num = currentSizeInfo.getStock();
                    dataBinding.etNum.setText(num + "");
                }

                // Updates the +/- buttons for the new size and quantity.
                changeNum(refundApply.getChangeNum(), num);
                NBSActionInstrumentation.onClickEventExit();
            });
        }
        // If the earlier size is not in this color's list, no size is selected.
        if (sizeInfoList.indexOf(currentSizeInfo) == -1) {
            currentSizeInfo = null;
        }
    }

    /**
     * 退/换数量控制逻辑
     * 1,换货：
     *          1.1 已有尺码选中：
     *                       1.1.1 可换数量 < 当前尺码库存数量, 换货数量达到最大可换数量 提示已达到最大数量
     *                       1.1.2 可换数量 > 当前尺码库存数量：
     *                              1.1.2.1 换货数量小于当前尺码库存数量，再加一提示: 已达到最大数量
     *                              1.1.2.2 换货数量大于等于当前尺码库存数量, 提示：库存不足
     *          1.2 未选择尺码：提示：请选择更换尺码
     *
     * 2，退货
     *          2.1 退货数量大于可退数量，提示：已达到最大数量
     * @param changeNum 可换/可退数量
     * @param num       已选换/退货数量
     */
    private void changeNum(int changeNum, int num) {
        // With fewer than 2 items allowed, the quantity row is hidden and the entered value stays
        // as it is.
        if (changeNum < 2) {
            dataBinding.llRefundNum.setVisibility(View.GONE);
            return;
        }
        dataBinding.llRefundNum.setVisibility(View.VISIBLE);
        // The minus button is disabled at 1. The plus button below only changes its background;
        // onClick enforces the upper limits itself.
        if (num == 1) {
            dataBinding.ivNumMinus.setEnabled(false);
            dataBinding.ivNumMinus.setBackgroundResource(R.drawable.shopping_cart_edit_choose_min_btn_unenabled);
        } else {
            dataBinding.ivNumMinus.setEnabled(true);
            dataBinding.ivNumMinus.setBackgroundResource(R.drawable.shopping_cart_edit_choose_min_btn);
        }

        // 退货数量逻辑
        if (type == TYPE_REFUND) {
            if (num >= changeNum) {
                dataBinding.ivNumAdd.setBackgroundResource(R.drawable.shopping_cart_edit_choose_sum_btn_unenable);
            } else {
                dataBinding.ivNumAdd.setBackgroundResource(R.drawable.shopping_cart_edit_choose_sum_btn);
            }
            return;
        }
        // 换货控制逻辑
        if (currentSizeInfo == null) {
            return;
        }
        // For an exchange, the limit is the smaller of changeNum and the size's stock. With
        // changeNum 5 and stock 3, plus greys out at 3; with changeNum 2 and stock 4, it greys out
        // at 2.
        if (changeNum >= currentSizeInfo.getStock()) {
            if (num >= currentSizeInfo.getStock()) {
                dataBinding.ivNumAdd.setBackgroundResource(R.drawable.shopping_cart_edit_choose_sum_btn_unenable);
            } else {
                dataBinding.ivNumAdd.setBackgroundResource(R.drawable.shopping_cart_edit_choose_sum_btn);
            }
        } else {
            if (num >= changeNum) {
                dataBinding.ivNumAdd.setBackgroundResource(R.drawable.shopping_cart_edit_choose_sum_btn_unenable);
            } else {
                dataBinding.ivNumAdd.setBackgroundResource(R.drawable.shopping_cart_edit_choose_sum_btn);
            }
        }
    }

    /**
     * 申请原因选择
     */
    private void showReasonDialog() {
        // The dialog is built once and reused; its adapter shares reasonList through setList, so
        // reloaded reasons show up here.
        if (reasonDialog == null) {
            reasonDialog = DialogUtils.initListDialog(RefundApplyActivity.this,
                    "请选择原因", reasonListDialogAdapter, (adapterView, view, i, l) -> {
                currentReason = reasonList.get(i);
                reasonListDialogAdapter.setCheckIndex(i);
                dataBinding.tvRefundReasons.setText(currentReason.getReason());
                // Reason id 6 marks the description as required; the submit methods reject an
                // empty description for the same id.
                if (currentReason.getId() == 6) {
                    dataBinding.tvDescStar.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvDescStar.setVisibility(View.INVISIBLE);
                }
                // These reason ids mark images as required; the submit methods refuse to send
                // without at least one image for the same ids.
                if (currentReason.getId() == 1 ||
                        currentReason.getId() == 4 ||
                        currentReason.getId() == 7 ||
                        currentReason.getId() == 54) {
                    dataBinding.tvUploadImagesStar.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvUploadImagesStar.setVisibility(View.INVISIBLE);
                }
            });
        }
        reasonDialog.show();
    }

    /**
     * 删除图片提示框
     */
    private void showDeleteDialog() {
        // Built once and reused. Confirming dismisses the dialog and deletes the position the
        // adapter recorded for the tapped delete icon.
        if (deleteImageDialog == null) {
            deleteImageDialog = DialogUtils.initTipDialog(RefundApplyActivity.this,
                    "要删除这张照片吗？",
                    getResources().getString(R.string.common_cancel),
                    null,
                    getResources().getString(R.string.common_delete),
                    (dialog, which) -> {
                deleteImageDialog.dismiss();
                deleteImage(commonPicListChooseAdapter.getDeletePosition());
            });
            deleteImageDialog.setCanceledOnTouchOutside(false);
        }
        deleteImageDialog.show();
    }

    /**
     * 删除选择的图片
     * @param position
     */
    private void deleteImage(int position) {
        // An out-of-range position is only logged, and the list is left as it is.
        if (position > bmpDirs.size() - 1) {
            LogUtil.d("数组越界");
            return;
        }
        bmpDirs.remove(position);
        // After a removal drops the count below 3, the add tile comes back, and it is not added
        // twice.
        if (bmpDirs.size() < 3 && !bmpDirs.contains("add")) {// 图片数量不到最大值 并且 没有add
            bmpDirs.add("add");
        }
        commonPicListChooseAdapter.setList(bmpDirs);
        commonPicListChooseAdapter.notifyDataSetChanged();
    }

    /**
     * 点击申请换货
     */
    private void exchangeApply() {
        // The checks run in order: size, reason, description when reason id 6 is chosen, then
        // images. The first failure shows a message and stops.
        if (currentChangeColorSize == null || currentSizeInfo == null) {
            SnackBarUtil.showSnackBar(this, "请选择要更换的尺码");
            return;
        }
        if (currentReason == null) {
            SnackBarUtil.showSnackBar(this, "请选择换货原因");
            return;
        }
        if (currentReason.getId() == 6) {
            if (TextUtils.isEmpty(dataBinding.etRefundDesc.getText().toString())) {
                SnackBarUtil.showSnackBar(this, "请填写换货原因描述");
                return;
            }
        }
        // "add" is removed so the size counts only real images. Early returns put it back, so the
        // grid still offers the add tile.
        bmpDirs.remove("add");
        if (bmpDirs.size() == 0) {// 未选择图片
            if (currentReason.getId() == 1
                    || currentReason.getId() == 4
                    || currentReason.getId() == 7
                    || currentReason.getId() == 54){
                bmpDirs.add("add");
                SnackBarUtil.showSnackBar(this, "请上传图片，便于客服更快为您处理");
                return;
            }
        }
        // 提交中禁用按钮，有图片时先上传图片
        dataBinding.tvRefundApply.setEnabled(false);
        // With no images, the exchange is sent at once with a null image argument; otherwise
        // handleUploadImageSuccess sends it after the upload.
        if (bmpDirs.size() == 0) {
            basePresenter.exchangeProduct(dataBinding.etNum.getText().toString(),
                    null,
                    dataBinding.etRefundDesc.getText().toString(),
                    currentReason.getId() + "",
                    orderItemId,
                    currentSizeInfo.getProductSpecId());
        } else {
            basePresenter.uploadImage(bmpDirs);
        }
    }

    /**
     * 点击申请退货
     */
    private void refundApply() {
        // The same order of checks as exchangeApply, without the size step, since a return has no
        // size choice.
        if (currentReason == null) {
            SnackBarUtil.showSnackBar(this, "请选择退货原因");
            return;
        }
        if (currentReason.getId() == 6) {
            if (TextUtils.isEmpty(dataBinding.etRefundDesc.getText().toString())) {
                SnackBarUtil.showSnackBar(this, "请填写详细说明");
                return;
            }
        }

        bmpDirs.remove("add");
        if (bmpDirs.size() == 0) {// 未选择图片
            if (currentReason.getId() == 1
                    || currentReason.getId() == 4
                    || currentReason.getId() == 7
                    || currentReason.getId() == 54){
                bmpDirs.add("add");
                SnackBarUtil.showSnackBar(this, "请上传图片，便于客服更快为您处理");
                return;
            }
        }

        // 提交中禁用按钮，有图片时先上传图片
        dataBinding.tvRefundApply.setEnabled(false);
        // A return uses the spec id of the ordered goods (getpImg), not a chosen size.
        if (bmpDirs.size() == 0) {
            basePresenter.refundProduct(dataBinding.etNum.getText().toString(),
                    null,
                    dataBinding.etRefundDesc.getText().toString(),
                    currentReason.getId() + "",
                    ordersn,
                    orderItemId,
                    refundApply.getpImg().getProductSpecId());
        } else {
            basePresenter.uploadImage(bmpDirs);
        }
    }

    /**
     * 离开确认提示框
     */
    private void showBackDialog() {
        // Built once; the exit button closes this screen without submitting.
        if (backDialog == null) {
            backDialog = DialogUtils.initTipDialog(RefundApplyActivity.this,
                    "申请尚未提交，确认要离开？",
                    getString(R.string.common_cancel),
                    null,
                    getString(R.string.order_common_exit),
                    (dialog, which) -> {
                backDialog.dismiss();
                finish();
            });
            backDialog.setCanceledOnTouchOutside(false);
        }
        backDialog.show();
    }

    /**
     * 退/换货申请成功
     * @param tip
     * @param refundOrderId 退货单号
     */
    private void refundApplySuccess(String tip, String refundOrderId) {
        SnackBarUtil.showSnackBar(this, tip);
        // 关闭退换货选择界面以及订单详情界面，并通知相关界面刷新
        ActivityStackManager.get().killActivity(RefundChoiceActivity.class);
        ActivityStackManager.get().killActivity(OrderDetailActivity.class);
        BusUtils.putBus(8217, 8216, 8210, 8213);
        // 跳转至退货详情界面
        Intent refundIntent = new Intent(this, RefundingDetailActivity.class);
        refundIntent.putExtra("refundOrderId", refundOrderId);
        // The detail screen opens, and this one finishes, 2000 ms after the success message is
        // shown.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            startActivity(refundIntent);
            finish();
        }, 2000);
    }
    /**
     * 重置
     */
    private void reload() {
        // Clears everything the user entered and loads the data again; handleUploadImageError
        // calls this for an exchange failing with code 2004.
        currentSizeInfo = null;
        dataBinding.etNum.setText("1");
        currentReason = null;
        dataBinding.tvRefundReasons.setText("");
        dataBinding.tvDescStar.setVisibility(View.INVISIBLE);
        dataBinding.etRefundDesc.setText("");
        dataBinding.tvRefundDescTip.setText("");
        dataBinding.tvUploadImagesStar.setVisibility(View.INVISIBLE);
        bmpDirs.clear();
        bmpDirs.add("add");
        commonPicListChooseAdapter.setList(bmpDirs);
        commonPicListChooseAdapter.notifyDataSetChanged();
        // The new data redraws the color and size chips and the quantity controls through
        // handleInitRefundApplySuccess.
        basePresenter.initAfterServiceOrder(type, orderItemId);
        BusUtils.putBus(8224, 8217, 8216);

    }

    @Override

    /**
     * 重写back键退出拦截
     */
    public void onBackPressed() {
        // The screen closes directly only when there is no size, no reason, a quantity that is
        // empty or at most 1, no description and an empty image list. In any other case, the
        // confirm dialog is shown.
        if (currentSizeInfo == null
                && currentReason == null
                && (TextUtils.isEmpty(dataBinding.etNum.getText().toString())
                    || Integer.parseInt(dataBinding.etNum.getText().toString()) <= 1)
                && TextUtils.isEmpty(dataBinding.etRefundDesc.getText().toString())
                && bmpDirs.size() <= 0) {
            super.onBackPressed();
        } else {
            showBackDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Every path out of this method, early returns included, calls onClickEventExit to pair
        // with this enter call.
        NBSActionInstrumentation.onClickEventEnter(v);
        switch (v.getId()) {
            case R.id.ll_refund_reason:// 退换货原因
                showReasonDialog();
                break;
            case R.id.iv_num_minus:// 数量减一
                // An empty quantity field counts as 0.
                int num = 0;
                if (!TextUtils.isEmpty(dataBinding.etNum.getText().toString())) {
                    num = Integer.parseInt(dataBinding.etNum.getText().toString());
                }
                // 1,换货且尺码未选中 不处理
                if (type == TYPE_EXCHANGE && currentSizeInfo == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // 2,数量为1不处理
                if (num == 1) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                dataBinding.etNum.setText(String.valueOf(num - 1));
                changeNum(refundApply.getChangeNum(), num - 1);

                break;
            case R.id.iv_num_add:// 数量加一
                // The checks run in order: the return limit, a missing exchange size, then the
                // exchange limit. That limit is changeNum when the stock is higher, otherwise the
                // stock. For example, with changeNum 5, stock 3 and quantity 3, rule 4 reports low
                // stock and the quantity stays 3.
                int num1 = 0;
                if (!TextUtils.isEmpty(dataBinding.etNum.getText().toString())) {
                    num1 = Integer.parseInt(dataBinding.etNum.getText().toString());
                }
                // 1,如果退货数量达到可退数量 提示 已达到最大数量
                if (type == TYPE_REFUND && num1 >= refundApply.getChangeNum()) {
                    SnackBarUtil.showSnackBar(this, "已达到最大数量");
                    changeNum(refundApply.getChangeNum(), num1);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // 2,点加号，如果换货尺码未选中 提示 请选择更换尺码
                if (type == TYPE_EXCHANGE && currentSizeInfo == null) {
                    SnackBarUtil.showSnackBar(this, "请选择更换尺码");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // 3,可换数量小于当前尺码库存，换货数量达到可换数量 提示: 已达到最大数量
                if (type == TYPE_EXCHANGE && refundApply.getChangeNum() < currentSizeInfo.getStock()) {
                    if (num1 >= refundApply.getChangeNum()) {
                        SnackBarUtil.showSnackBar(this, "已达到最大数量");
                        changeNum(refundApply.getChangeNum(), num1);
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }
                // 4,可换数量不小于当前尺码库存，换货数量达到库存 提示：抱歉,库存不足
                if (type == TYPE_EXCHANGE && refundApply.getChangeNum() >= currentSizeInfo.getStock()) {
                    if (num1 >= currentSizeInfo.getStock()) {
                        SnackBarUtil.showSnackBar(this, "抱歉,库存不足");
                        changeNum(refundApply.getChangeNum(), num1);
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                }

                // Only when no limit is hit does the quantity go up by one, and the button states
                // are then refreshed for the new value.
                dataBinding.etNum.setText(String.valueOf(num1 + 1));
                changeNum(refundApply.getChangeNum(), num1 + 1);

                break;
            // Sends the form to the submit method that matches the request type.
            case R.id.tv_refund_apply:// 申请退货/换货
                switch (type) {
                    case TYPE_REFUND:
                        refundApply();
                        break;
                    case TYPE_EXCHANGE:
                        exchangeApply();
                        break;
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        dataBinding.layoutProgressBar.progressbarLayout.setVisibility(View.GONE);
    }

    @Override
    public void handleInitRefundApplySuccess(RefundApply refundApply) {
        this.refundApply = refundApply;
        // 同步类型
        type = refundApply.getType();
        // 理由列表
        this.reasonList = refundApply.getCancleReason();
        // 状态流程
        dataBinding.llRefundSchedule
                .setFlowStatus(refundApply.getFlowStatus())
                .setFlows(refundApply.getFlows())
                .show();

        // 商品信息
        GoodsListItem goodsListItem = refundApply.getpImg();
        // The goods card is filled only when the item is present. The color text and the spec
        // value share one line, with two spaces between them.
        if (goodsListItem != null) {
            dataBinding.layoutGoodsInfo.ivGoodsImage.isAllCorner(true);
            ImageLoadUtil.loadImage(RefundApplyActivity.class.getSimpleName(),
                    this, CommonUtil.replaceUrl(goodsListItem.getSourceImg(), "180_"),
                    dataBinding.layoutGoodsInfo.ivGoodsImage, R.drawable.white);
            dataBinding.layoutGoodsInfo.tvGoodsInfo.setText(goodsListItem.getProductName());
            if (StringUtil.isNotNull(goodsListItem.getColorText())) {
                dataBinding.layoutGoodsInfo.tvGoodsColor.setText(goodsListItem.getColorText() + "  ");
            } else {
                dataBinding.layoutGoodsInfo.tvGoodsColor.setText("");
            }
            if (StringUtil.isNotNull(goodsListItem.getSpecValue())) {
                dataBinding.layoutGoodsInfo.tvGoodsColor.setText(dataBinding.layoutGoodsInfo.tvGoodsColor.getText().toString() + goodsListItem.getSpecValue());
            }
            // 换货只显示零售价，退货显示零售价和折扣价
            if (type == TYPE_EXCHANGE) {
                if (!TextUtils.isEmpty(goodsListItem.getPrice())) {
                    if (!goodsListItem.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(goodsListItem.getPrice(), 10, dataBinding.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(goodsListItem.getPrice(), 10, dataBinding.layoutGoodsInfo.tvGoodsPrice);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(goodsListItem.getZpPrice()) && !TextUtils.isEmpty(goodsListItem.getPrice())) {
                    if (!goodsListItem.getZpPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                        ViewUtil.setPriceFirstSmall(goodsListItem.getZpPrice(), 10, dataBinding.layoutGoodsInfo.tvGoodsPrice);
                    } else {
                        ViewUtil.setPriceFirstSmallWithTag(goodsListItem.getZpPrice(), 10, dataBinding.layoutGoodsInfo.tvGoodsPrice);
                    }
                    if (!goodsListItem.getZpPrice().equals(goodsListItem.getPrice())) {
                        dataBinding.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        dataBinding.layoutGoodsInfo.tvGoodsMarketPrice.getPaint().setAntiAlias(true);
                        if (!goodsListItem.getPrice().startsWith(getResources().getString(R.string.currency_symbol))) {
                            dataBinding.layoutGoodsInfo.tvGoodsMarketPrice.setText(getResources().getString(R.string.currency_symbol) + goodsListItem.getPrice());
                        } else {
                            dataBinding.layoutGoodsInfo.tvGoodsMarketPrice.setText(goodsListItem.getPrice());
                        }
                    }
                }
            }
            dataBinding.layoutGoodsInfo.tvGoodsQuantity.setText("x" + goodsListItem.getQuantity());
        }



        // 换货
        if (refundApply.getType() == TYPE_EXCHANGE) {
            List<ChangeColorSize> changeColorSize = refundApply.getProductList();
            if (currentChangeColorSize == null) {
                currentChangeColorSize = changeColorSize.get(0);
            } else {
                if (changeColorSize.indexOf(currentChangeColorSize) == -1) {
                    currentChangeColorSize = changeColorSize.get(0);
                }
            }
            // With just one color and one size, that size is chosen automatically if it is in
            // stock.
            if (changeColorSize.size() == 1 && currentChangeColorSize.getSkuList().size() == 1) {
                if (currentChangeColorSize.getSkuList().get(0).getStock() > 0)
                    currentSizeInfo = currentChangeColorSize.getSkuList().get(0);
            }
            // color
            // 颜色只有一种 隐藏颜色
            if (changeColorSize.size() == 1 && (TextUtils.isEmpty(changeColorSize.get(0).getColorText()) || "无".equals(changeColorSize.get(0).getColorText()))) {
                dataBinding.llExchangeColor.setVisibility(View.GONE);
            } else {
                dataBinding.llExchangeColor.setVisibility(View.VISIBLE);
            }
            if (dataBinding.flExchangeColors.getChildCount() > 0) {
                dataBinding.flExchangeColors.removeAllViews();
            }
            for (ChangeColorSize color : changeColorSize) {
                TextView textView = new TextView(this);
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(this, 28));
                layoutParams.setMargins(0, 0, ScreenUtil.dip2px(this, 10), ScreenUtil.dip2px(this, 10));
                textView.setPadding(ScreenUtil.dip2px(RefundApplyActivity.this, 11), 0, ScreenUtil.dip2px(RefundApplyActivity.this, 11), 0);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(13);
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.product_detail_colorsize_text_color));
                textView.setBackgroundResource(R.drawable.btn_prodetail_colorsize_bg);
                // Chips are selected by matching color text against the current color.
                textView.setSelected(TextUtils.equals(color.getColorText(), currentChangeColorSize.getColorText()));
                textView.setText(color.getColorText());
                dataBinding.flExchangeColors.addView(textView, layoutParams);
                // 切换
                textView.setOnClickListener(view -> {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    if (view.isSelected()) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // Deselects the previous color's chip by its list index, which matches its
                    // child index in the row.
                    dataBinding.flExchangeColors.getChildAt(changeColorSize.indexOf(currentChangeColorSize)).setSelected(false);
                    currentChangeColorSize = color;// 更改选中颜色
                    view.setSelected(true);// 设置本次点击的为选中状态
                    drawChangeSize(currentChangeColorSize.getSkuList());
                    NBSActionInstrumentation.onClickEventExit();
                });
                // drawChangeSize clears the row before drawing, so calling it in each loop pass
                // still leaves one row of sizes for the current color.
                drawChangeSize(currentChangeColorSize.getSkuList());
            }
        }

        // Refreshes the quantity controls for the entered amount and the new changeNum; an empty
        // field counts as 0.
        int num = 0;
        if (!TextUtils.isEmpty(dataBinding.etNum.getText().toString())) {
            num = Integer.parseInt(dataBinding.etNum.getText().toString());
        }
        changeNum(refundApply.getChangeNum(), num);

        // Passes the server's reasons to the dialog adapter, which still holds the list it was
        // given at startup.
        reasonListDialogAdapter.setList(reasonList);
        reasonListDialogAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleInitRefundApplyError(String error) {
        SnackBarUtil.showSnackBar(this, error);
        // 2秒后关闭当前界面
        Handler handler = new Handler();
        // The error message stays on screen, and the screen closes 2000 ms later.
        handler.postDelayed(() -> {
            finish();
        }, 2000);
    }

    @Override
    public void handleUploadImageSuccess(String picImage) {
        // 调用下一步接口
        switch (type) {
            case TYPE_REFUND:
                basePresenter.refundProduct(dataBinding.etNum.getText().toString(),
                        picImage,
                        dataBinding.etRefundDesc.getText().toString(),
                        currentReason.getId() + "",
                        ordersn,
                        orderItemId,
                        refundApply.getpImg().getProductSpecId());
                break;
            case TYPE_EXCHANGE:
                basePresenter.exchangeProduct(dataBinding.etNum.getText().toString(),
                        picImage,
                        dataBinding.etRefundDesc.getText().toString(),
                        currentReason.getId() + "",
                        orderItemId,
                        currentSizeInfo.getProductSpecId());
                break;
        }
    }

    @Override
    public void handleUploadImageError(int code, String errorMsg) {
        // Enables the submit button again, which was disabled when the request started.
        dataBinding.tvRefundApply.setEnabled(true);
        switch (type) {
            case TYPE_REFUND:
                SnackBarUtil.showSnackBar(this,
                        code == ZpNetSubscriber.CODE_FAILED ? "退货申请提交失败" : errorMsg);
                break;
            case TYPE_EXCHANGE:
                SnackBarUtil.showSnackBar(this,
                        code == ZpNetSubscriber.CODE_FAILED ? "换货申请提交失败" : errorMsg);
                // For an exchange, code 2004 also clears the form and reloads the data through
                // reload.
                if (code == 2004) {
                    reload();
                }
                break;
        }
    }

    @Override
    public void handleExchangeProductSuccess(RefundApplyResult refundApplyResult) {
        // Both success callbacks pass their own message and the new refund order id to
        // refundApplySuccess.
        refundApplySuccess("换货申请提交成功", refundApplyResult.getRefundOrderId());
    }

    @Override
    public void handleRefundProductSuccess(RefundApplyResult refundApplyResult) {
        refundApplySuccess("退货申请提交成功", refundApplyResult.getRefundOrderId());
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_refund_apply;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // These overrides wrap touch, key and lifecycle calls with the instrumentation hooks and
        // still call the superclass.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
