/*
 * Shows a bottom-anchored dialog where a cart item's size can be changed, listing the product's
 * colors and sizes and showing the chosen size's price. The caller passes the product ID, current
 * spec ID, quantity and, optionally, preloaded size data through newInstance; without preloaded
 * data the dialog requests it by product ID. handleGetProductSize then fills the image, the color
 * chips and the size chips. Tapping a size updates the shared selection fields (new spec ID,
 * price, status, stock), which drive the price text and whether the buy button is enabled. On
 * confirm, addToBag sends the request only when the spec differs from the original and reports the
 * result through Callback. RxJava requests and delayed posts are cancelled in onDestroyView.
 */
package com.jalrirex.luxurystore.main.shopcart.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.ShopcartChooseBean;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the bottom-sheet fragment but builds a plain Dialog in onCreateDialog and sizes and
 * positions its window itself in onStart.
 */
@NBSInstrumented
public class ShopCartChooseDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    //尺寸窗口的高度占屏幕比例，居底
    public static final double LAYOUT_WEIGHT = 0.6296851574212894;
    /**
     * Touch target that closes the international-code popup; receives its listener only after size
     * data has been handled.
     */
    private FrameLayout layoutProinfoAlertRoot;

    private ScrollView sclProinfoAlertView;

    private ImageView imgProinfoAlertShowimg;

    private TextView txtProinfoAlertPrice;//大价格

    private TextView txtProinfoAlertHaveselect;//已选

    private TextView txtProinfoAlertColorTip;//颜色提示
    private FlexboxLayout layoutProinfoAlertColorContainer;//颜色
    private View viewProinfoAlertColorLine;//颜色下面的横线

    private FlexboxLayout layoutProinfoAlertSizeContainer;//尺码
    private TextView txtProinfoAlertSizeName;//尺码
    /**
     * Null until created; dismissInterCodeWindow checks both null and isShowing before closing it.
     */
    private PopupWindow mInterCodePop;
    private View layoutProgressbar;

    private TextView btnAtonce;//立即订购
    private String mProductId;//商品ID
    /**
     * Spec ID the cart item had on entry; compared with mNewProductspecid to decide whether a
     * request is needed.
     */
    private String mProductspecid;//规格ID
    /**
     * Default quantity, replaced by the "num" argument when arguments exist.
     */
    private String mNum = "1";
    private ShopcartChooseBean mShopcartChooseBean;//尺码数据

    private TextView tvIntercode, tvIntertitle;//国际码详情
    /**
     * Pixel height of the dialog window, computed in onCreateView and applied in onStart.
     */
    private int dialogHeight = 0;

    private String currentColor;//当前选择的颜色
    /**
     * Stays null until the user taps a size chip; a size preselected during layout does not set
     * it.
     */
    private String mNewProductspecid; //选的新的productspecid

    private Callback callback;
    private CompositeDisposable compositeDisposable;
    /**
     * Created with the looper of the thread that constructs the fragment; used for the delayed
     * dismiss and cleared in onDestroyView.
     */
    private final Handler mHandler = new Handler();
    /**
     * Stock flag, status and prices of the currently selected size; status 0 and isStock false
     * leave the buy button disabled until a size with positive status and stock is selected.
     */
    private boolean isStock = false;
    private BigDecimal price;
    private BigDecimal discountPrice;
    private int status;

    /**
     * Values travel as Serializable arguments, but the callback is set only on this instance, so
     * it is not part of the saved arguments.
     */
    public static ShopCartChooseDialog newInstance(String pId, String productspecid, ShopcartChooseBean sbean, String num,
                                                   Callback callback) {
        Bundle args = new Bundle();
        args.putSerializable("pId", pId);
        args.putSerializable("productspecid", productspecid);
        args.putSerializable("num", num);
        args.putSerializable("shopcartChooseBean", sbean);
        ShopCartChooseDialog fragment = new ShopCartChooseDialog();
        fragment.setArguments(args);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window has no title and closes on back press or on a touch outside it; size and
        // bottom gravity are applied later in onStart, once the window exists.
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 始终隐藏输入法
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Changes the host activity's window, so the soft-input mode stays in effect after
            // this dialog closes.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View rootView = inflater.inflate(R.layout.fragment_shopcart_choose, container, false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Arguments are read here, before initView, because handleGetProductSize and loadData
            // below depend on these fields.
            mProductId = (String) arguments.getSerializable("pId");
            mProductspecid = (String) arguments.getSerializable("productspecid");
            mNum = (String) arguments.getSerializable("num");
            mShopcartChooseBean = (ShopcartChooseBean) arguments.getSerializable("shopcartChooseBean");
        }

        // Second entry of the screen size times the ratio, truncated; for example, a height of
        // 2000 px gives 2000 × 0.6296851574212894 = 1259.37, stored as 1259.
        dialogHeight = (int) (ScreenUtil.getScreenSize(getContext())[1] * LAYOUT_WEIGHT);
        initView(rootView);

        // Preloaded data is shown at once; otherwise the views stay empty until loadData's
        // response arrives.
        if (mShopcartChooseBean != null) {
            handleGetProductSize(mShopcartChooseBean);
        } else {
            loadData(mProductId);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        // 初始化 contentView 的高度
        Dialog dialog = getDialog();
        if (dialog == null) {
            NBSFragmentSession.fragmentStartEnd(this);
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width and the computed height, anchored to the bottom edge, so the dialog looks
            // like a sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Only the close icon is wired here; the root, scroll view, product image and buy button get
     * their listeners in initEvents after data is handled.
     */
    private void initView(View rootView) {
        layoutProinfoAlertRoot = rootView.findViewById(R.id.layout_proinfo_alert_shopcart_root);
        sclProinfoAlertView = rootView.findViewById(R.id.scl_proinfo_alert_view_shopcart);
        ImageView imgProinfoAlertClose = rootView.findViewById(R.id.img_proinfo_alert_close_shopcart);
        imgProinfoAlertShowimg = rootView.findViewById(R.id.img_proinfo_alert_showimg_shopcart);
        txtProinfoAlertPrice = rootView.findViewById(R.id.txt_proinfo_alert_price_shopcart);
        txtProinfoAlertHaveselect = rootView.findViewById(R.id.txt_proinfo_alert_haveselect_shopcart);
        txtProinfoAlertColorTip = rootView.findViewById(R.id.txt_proinfo_alert_color_tip_shopcart);

        layoutProinfoAlertColorContainer = rootView.findViewById(R.id.layout_proinfo_alert_color_container_shopcart);
        viewProinfoAlertColorLine = rootView.findViewById(R.id.view_proinfo_alert_color_line_shopcart);

        layoutProinfoAlertSizeContainer = rootView.findViewById(R.id.layout_proinfo_alert_size_container_shopcart);
        txtProinfoAlertSizeName = rootView.findViewById(R.id.txt_proinfo_alert_size_name_shopcart);
        btnAtonce = rootView.findViewById(R.id.btn_atonce_shopcart);
        layoutProgressbar = rootView.findViewById(R.id.progressbar_layout);

        imgProinfoAlertClose.setOnClickListener(this);
    }

    private void initEvents() {
        //此view 是点击关闭国际码弹窗的view
        layoutProinfoAlertRoot.setOnTouchListener((v, event) -> {
            dismissInterCodeWindow();
            return false;
        });
        sclProinfoAlertView.setOnTouchListener((v, event) -> {
            dismissInterCodeWindow();
            return false;
        });
        imgProinfoAlertShowimg.setOnClickListener(this);
        btnAtonce.setOnClickListener(this);
    }

    /**
     * 加载数据
     *
     * @param productId 商品ID
     */
    private void loadData(String productId) {
        // The progress layout stays visible until either callback runs; size-chip taps are ignored
        // while it shows.
        layoutProgressbar.setVisibility(View.VISIBLE);
        addDisposable(AppRetrofitManager.getInstance().getSingleProductSize(new ZpApiRequestListener<ShopcartChooseBean>() {
            @Override
            public void onSuccess(ShopcartChooseBean result) {
                layoutProgressbar.setVisibility(View.GONE);
                handleGetProductSize(result);
            }

            @Override
            public void onError(int i, String errMsg) {
                layoutProgressbar.setVisibility(View.GONE);
                SnackBarUtil.showSnackBar(ShopCartChooseDialog.this,
                        i == ZpNetSubscriber.CODE_FAILED ? "颜色尺码加载失败！" : errMsg);
                // On failure no sizes are laid out, so status and isStock still hold their
                // defaults and the buy button ends up disabled.
                setBottomBtnStyle(status, isStock);
            }
        }, productId));
    }

    @Override
    public void onClick(final View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        switch (view.getId()) {
            case R.id.btn_atonce_shopcart://立即购买
                addToBag();
                break;
            case R.id.img_proinfo_alert_close_shopcart:
                dismiss();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 选择了新的尺码时调用接口加入购物车，否则关闭弹窗
     */
    public void addToBag() {
        // A request is sent only if the user tapped a size whose spec ID differs from the
        // original; for example, original "A" with new "A" or null just dismisses.
        if (mNewProductspecid != null && !mNewProductspecid.equals(mProductspecid)) {
            layoutProgressbar.setVisibility(View.VISIBLE);
            addDisposable(AppRetrofitManager.getInstance().chooseSizeAddToShopBag(new ZpApiRequestListener() {
                @Override
                public void onSuccess(Object result) {
                    layoutProgressbar.setVisibility(View.GONE);
                    if (callback != null) {
                        callback.onChooseSizeResult(result);
                        // Dismissal happens only when a callback is set; the 500 ms post is
                        // removed if the view is destroyed first.
                        mHandler.postDelayed(ShopCartChooseDialog.this::dismissAllowingStateLoss, 500);
                    }
                }

                @Override
                public void onError(int i, String errMsg) {
                    layoutProgressbar.setVisibility(View.GONE);
                    SnackBarUtil.showSnackBar(ShopCartChooseDialog.this,
                            i == ZpNetSubscriber.CODE_FAILED ? "加入购物袋失败！" : errMsg);
                }
            }, mNewProductspecid, mProductspecid, mNum));
        } else {
            dismiss();
        }
    }

    /**
     * 处理获取到的product size
     *
     * @param result product size数据
     */
    private void handleGetProductSize(ShopcartChooseBean result) {
        // Stored so the fields reflect the latest data, whether preloaded or fetched.
        mShopcartChooseBean = result;
        // Uses the first product image rewritten through CommonUtil.replaceUrl with "270_"; an
        // empty URL is passed when the list is null or empty, leaving the placeholder shown.
        String productImageUrl = result.getProductImage() != null && result.getProductImage().size() > 0 ?
                CommonUtil.replaceUrl(result.getProductImage().get(0), "270_") : "";

        List<RequestOptions> list = new ArrayList<>();
        list.add(RequestOptions.placeholderOf(R.drawable.icon_default));
        list.add(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        ImageLoadUtil.loadImage(ShopCartChooseDialog.class.getSimpleName(), getContext(),
                productImageUrl, imgProinfoAlertShowimg, list);

        // color选择
        List<ShopcartChooseBean.OtherColorBean> otherColor = result.getOtherColor();
        // Colors are laid out before sizes because setColorLayout sets currentColor, which the
        // size chips include in the "selected" text.
        setColorLayout(otherColor);

        // size 选择
        List<ShopcartChooseBean.SizeBean> size = result.getSize();
        setSizeLayout(size);

        // Wired last, so the buy button cannot be tapped before sizes and button state are set.
        initEvents();
    }

    /**
     * 颜色编码
     *
     * @param otherColor 颜色集合
     */
    private void setColorLayout(List<ShopcartChooseBean.OtherColorBean> otherColor) {
        String color;
        // With no colors the tip, chip row and divider are all hidden and currentColor stays null.
        if ((otherColor == null || otherColor.size() == 0)) {
            txtProinfoAlertColorTip.setVisibility(View.GONE);
            layoutProinfoAlertColorContainer.setVisibility(View.GONE);
            viewProinfoAlertColorLine.setVisibility(View.GONE);
            return;
        }
        // Clears chips from a previous call so repeated handling does not duplicate them.
        if (layoutProinfoAlertColorContainer.getChildCount() > 0) {
            layoutProinfoAlertColorContainer.removeAllViews();
        }
        for (int i = 0; i < otherColor.size(); i++) {
            ShopcartChooseBean.OtherColorBean othercolorbean = otherColor.get(i);
            if (othercolorbean == null)
                continue;
            // Falls back to getRelProName when the color text is empty; entries where both are
            // empty are skipped.
            if (TextUtils.isEmpty(othercolorbean.getColorText())) {
                color = othercolorbean.getRelProName();
            } else {
                color = othercolorbean.getColorText();
            }
            if (TextUtils.isEmpty(color))
                continue;
            initColorTextLayout(color);
            //有同样的颜色，后面的就会把前面的覆盖掉
            if (mProductId.equals(othercolorbean.getProductId())) {
                //把这个已选的颜色传到尺码列表用
                currentColor = color;
                //这里初始默认选中 相同ProductID的那个颜色
                txtProinfoAlertHaveselect.setText("已选：" + currentColor);
            }
        }
    }

    /**
     * 初始化一个选择颜色的textview
     *
     * @param color color
     */
    private TextView initColorTextLayout(final String color) {
        // Inflated without a parent, so the Flexbox layout params (28 dp high, 10 dp right and
        // bottom margins) are supplied at addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_prodetail_alert_colorsize_textview, null);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ScreenUtil.dip2px(requireContext(), 28));
        layoutParams.setMargins(0, 0, ScreenUtil.dip2px(requireContext(), 10), ScreenUtil.dip2px(requireContext(), 10));
        TextView colorTxt = (TextView) view;
        colorTxt.setText(color);
        // Each color chip is marked selected and gets no click listener, so color chips are
        // display-only.
        colorTxt.setSelected(true);
        layoutProinfoAlertColorContainer.addView(colorTxt, layoutParams);
        return colorTxt;
    }

    /**
     * 设置尺码
     *
     * @param sizes 尺寸
     */
    private void setSizeLayout(List<ShopcartChooseBean.SizeBean> sizes) {
        // No sizes means nothing can be chosen, so the buy button is disabled.
        if (sizes == null || sizes.size() == 0) {
            setBottomBtnStyle(0, false);
            return;
        }
        if (layoutProinfoAlertSizeContainer.getChildCount() > 0) {
            layoutProinfoAlertSizeContainer.removeAllViews();
        }
        // The section heading comes from the first size entry, defaulting to "尺码" when empty.
        if (TextUtils.isEmpty(sizes.get(0).getSizeTitle())) {
            txtProinfoAlertSizeName.setText("尺码");
        } else {
            txtProinfoAlertSizeName.setText(sizes.get(0).getSizeTitle());
        }

        for (int i = 0; i < sizes.size(); i++) {
            ShopcartChooseBean.SizeBean sizeBean = sizes.get(i);
            if (sizeBean == null)
                continue;
            final String specValue = sizeBean.getSpecValue();
            if (TextUtils.isEmpty(specValue))
                continue;
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_prodetail_alert_colorsize_textview, null);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(requireContext(), 28));
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(requireContext(), 10), ScreenUtil.dip2px(requireContext(), 10));
            TextView sizeTxt = (TextView) view;
            sizeTxt.setText(specValue);
            sizeTxt.setEnabled(true);
            // A size with non-positive status or stock is only greyed; it stays clickable, and the
            // button state then disables buying.
            if (sizeBean.getStatus() <= 0 || sizeBean.getStock() <= 0) {
                sizeTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_b2b2b2));
            }
            // Preselects a size when it is the only one, or when its spec ID equals the entry
            // spec; for example, sizes S/M/L with entry spec of M preselects M and copies its
            // price, status and stock.
            if (sizes.size() == 1 || (mProductspecid != null && mProductspecid.equals(sizeBean.getProductSpecId()))) {
                //找到唯一一个尺寸或者  选择的库存ID和进入时默认的库存ID一样，就选中
                sizeTxt.setSelected(true);
                txtProinfoAlertHaveselect.setText("已选：" + (currentColor == null ? "" : currentColor) + " " + specValue);
                price = sizeBean.getPrice();
                discountPrice = sizeBean.getDiscountPrice();
                status = sizeBean.getStatus();
                isStock = sizeBean.getStock() > 0;
                setPrice(price, discountPrice);
            }
            sizeTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    // Ignores taps while a request is running, so the selection cannot change
                    // mid-request.
                    if (layoutProgressbar.getVisibility() == View.VISIBLE) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    // Avoids "null" appearing in the selected-text when no color matched the
                    // product ID.
                    if (currentColor == null) currentColor = "";

                    // Clears every other chip in the size row so only the tapped one looks
                    // selected.
                    setSelected(layoutProinfoAlertSizeContainer, view);
                    mNewProductspecid = sizeBean.getProductSpecId();
                    status = sizeBean.getStatus();

                    txtProinfoAlertHaveselect.setText("已选：" + currentColor + " " + specValue);
                    price = sizeBean.getPrice();
                    discountPrice = sizeBean.getDiscountPrice();
                    setPrice(price, discountPrice);
                    setBottomBtnStyle(sizeBean.getStatus(), sizeBean.getStock() > 0);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            layoutProinfoAlertSizeContainer.addView(view, layoutParams);
        }
        // Applies the preselected size's status and stock, or the defaults (disabled) when nothing
        // was preselected.
        setBottomBtnStyle(status, isStock);
    }

    /**
     * 设置选中状态
     */
    private void setSelected(FlexboxLayout layout, View view) {
        // Compares by identity: the tapped view is selected and every other child is deselected.
        if (layout == null || view == null) return;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View childView = layout.getChildAt(i);
            if (view == childView) {
                childView.setSelected(true);
            } else {
                childView.setSelected(false);
            }
        }
    }


    /**
     * 设置价格显示
     *
     * @param price         原价
     * @param discountPrice 折扣价格
     */
    private void setPrice(BigDecimal price, BigDecimal discountPrice) {
        if (txtProinfoAlertPrice == null) {
            return;
        }
        // stripTrailingZeros plus toPlainString drops needless decimals without scientific
        // notation; 200.00 becomes 2E+2, printed as "200", and 199.50 prints as "199.5".
        BigDecimal pro = StringUtil.promotionPrice(price, discountPrice).stripTrailingZeros();
        ViewUtil.setPriceFirstSmall(pro.toPlainString(), 13, txtProinfoAlertPrice);
    }


    /**
     * 设置按钮的样式
     *
     * @param status  状态
     * @param isStock 有没有货
     */
    public void setBottomBtnStyle(int status, boolean isStock) {
        // Enabled only when status is positive and stock is available; any other combination
        // disables the button.
        if (status > 0) {
            if (isStock) {
                btnAtonce.setEnabled(true);
            } else {
                btnAtonce.setEnabled(false);
            }
        } else {
            btnAtonce.setEnabled(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests so their callbacks do not touch views after destruction, then
        // drops the delayed dismiss.
        dispose();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 消除国际码详情弹窗
     */
    private void dismissInterCodeWindow() {
        // Safe to call repeatedly; does nothing when the popup was never created or is already
        // hidden.
        if (mInterCodePop != null && mInterCodePop.isShowing()) {
            mInterCodePop.dismiss();
        }
    }

    /**
     * Receives the add-to-bag response object unchanged after a successful size change.
     */
    public interface Callback {
        void onChooseSizeResult(Object data);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment with commitAllowingStateLoss, so showing it after the host saved its
        // state does not throw.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 添加rxjava任务
     *
     * @param disposable 需要被回收的任务
     */
    public void addDisposable(Disposable disposable) {
        // The container is created lazily and again after dispose() has nulled it, so requests
        // added later are still tracked.
        if (disposable == null) return;
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 释放所有rxjava任务
     */
    private void dispose() {
        if (compositeDisposable != null) {
            // Setting the field to null after disposing lets a new container be created later,
            // since a disposed CompositeDisposable disposes anything added to it.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }


    /**
     * 显示国际码详情弹窗
     */
    private void showInterCodeWindow(View view, String recode, String recont) {
        dismissInterCodeWindow();
        if (TextUtils.isEmpty(recont)) {
            return;
        }
        initInterCodeWindow();
        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        int yoffset = view.getHeight();
        int popHeight = mInterCodePop.getContentView().getMeasuredHeight();
        // 这里设置间距为5dp
        int margin = ScreenUtil.dip2px(view.getContext(), 5);
        tvIntercode.setText(recont);
        if (!TextUtils.isEmpty(recode)) {
            tvIntertitle.setText(recode);
        }
        mInterCodePop.setWidth(view.getMeasuredWidth());
        mInterCodePop.update();
        mInterCodePop.showAsDropDown(view, 0, -(popHeight + yoffset + margin));
    }

    /**
     * 初始化国际码弹窗
     */
    private void initInterCodeWindow() {
        if (mInterCodePop == null) {
            View contentView = LayoutInflater.from(getContext())
                    .inflate(R.layout.product_detail_intercode_popup_window, null);
            mInterCodePop = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mInterCodePop.setOutsideTouchable(true);
            contentView.setFocusableInTouchMode(true);
            tvIntertitle = contentView.findViewById(R.id.intertitle);
            tvIntercode = contentView.findViewById(R.id.intercode);
            contentView.measure(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
    }

    /**
     * These lifecycle overrides call the parent first and then forward the event to the tracking
     * helpers.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        // The session begin and end calls wrap super.onResume so the helper measures the resume
        // itself.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
