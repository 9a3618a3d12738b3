/*
 * A dialog fragment shown at the bottom of the screen lets the user pick a colour and size for a
 * live-stream product, set a quantity, and then add it to the bag or go to order confirmation.
 * Colour and size data comes from the arguments or from loadData, and handleGetProductSize turns
 * it into colour chips and size chips. Picking a size fills the shared fields specId, stock,
 * limitation, price and sku, which the quantity buttons, addToBag and buyAtonce then read. Picking
 * another colour sets tmpProductId and isSelectColor, reloads, and rebuilds both chip rows. On
 * dismiss the current selection is packed into a ColorSizeChangedResult for the Callback.
 * setSpecId, setAction and setNum only affect the first state if they are called before the view
 * is created.
 */
package com.mimezo.liveLib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.beans.OrderInitParams;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.liveLib.R;
import com.mimezo.liveLib.bean.LiveDetailBean;
import com.mimezo.liveLib.net.LiveInterfaceUtils;
import com.mimezo.liveLib.net.LiveRetrofitManager;
import com.mimezo.mvplib.utils.ScreenUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 直播页-打开商品规格选择
 */
@NBSInstrumented
public class LiveProductChooseDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * 立即抢购
     */
    public static final int ACTION_BUY_ATONCE = 0;
    /**
     * 加入购物袋
     */
    public static final int ACTION_ADD_TO_BAG = 1;
    /**
     * 全部显示
     */
    public static final int ACTION_SHOW_ALL = 2;

    /**
     * Colour and size data currently on screen; each handleGetProductSize replaces it, and
     * onDismiss passes it back in the result.
     */
    private GetProductDetailColorSizeResultBean colorSizeResultBean;
    /**
     * Product from the arguments. A colour reload overwrites its productId, and setSizeLayout sets
     * its status to 0 when every size has status 0, so it reflects the last loaded colour.
     */
    private LiveDetailBean.LiveProductsBean productInfo;
    private String currentColor;
    private String currentSize;
    /**
     * Spec id of the chosen size; null means no size is chosen, which stops the plus and minus
     * buttons, addToBag and buyAtonce. A value preset through setSpecId makes setSizeLayout
     * preselect the in-stock size with the same id.
     */
    private String specId;
    private String sizeCountryName;
    /**
     * Quantity text preset by setNum and shown in initView. addToBag overwrites it with the edit
     * box text before sending, so the analytics in handleAddCartResult report the submitted count.
     */
    private String num;
    /**
     * Read by setBottomBtnStyleBuyAction to decide which bottom buttons are visible.
     */
    private int action = ACTION_SHOW_ALL;
    private BigDecimal price;
    private BigDecimal marketPrice;
    private String sku;
    /**
     * Worked out in onCreateView. onStart uses it as the window height, and initView uses it less
     * 30dp as the content height.
     */
    private int dialogHeight = 0;
    /**
     * 点击颜色中按钮，尚未点击尺码按钮的情况:1.没有尺码；2.重新请求尺码，还没有选择
     */
    private boolean isSelectColor = false;
    /**
     * Null when the data came from the arguments; otherwise the product id of the request in
     * flight, copied into productInfo when its result arrives.
     */
    private String tmpProductId;
    /**
     * 是否可以购买，有尺码且有库存，默认不可购买
     */
    private boolean isStock = false;
    /**
     * Purchase cap of the chosen size; 0 means no cap applies, and the plus button then caps at
     * stock.
     */
    private int limitation;
    private int stock;
    /**
     * Created lazily by addDisposable. onDestroyView disposes it and sets it to null, so a later
     * add starts a new container.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Runs the delayed dismissal after a successful add to bag; onDestroyView removes its pending
     * callbacks.
     */
    private final Handler mHandler = new Handler();
    private Callback callback;

    private TextView tvIntertitle;
    private TextView tvIntercode;
    /**
     * Popup that shows the size code above a size chip; initInterCodeWindow builds it once and it
     * is reused after that.
     */
    private PopupWindow mInterCodePop;

    /**
     * 打开对话框时的第一个productid
     */
    private String firstProductId;

    private FrameLayout layoutProinfoAlertRoot;
    private ScrollView sclProinfoAlertView;
    private ImageView imgProinfoAlertShowimg;
    private TextView txtProinfoAlertPrice;
    private TextView txtProinfoAlertHaveselect;
    private TextView txtProinfoAlertColorTip;
    private FlexboxLayout layoutProinfoAlertColorContainer;
    private View viewProinfoAlertColorLine;
    private FlexboxLayout layoutProinfoAlertSizeContainer;
    private ImageView imgProinfoAlertProMin;
    private EditText edtProinfoAlertProEditnum;
    private ImageView imgProinfoAlertProSum;
    private TextView btnAddto;
    private TextView btnAtonce;
    private View layoutProgressbar;

    private int liveId;

    /**
     * 是否需要滚动到尺码的界面
     */
    private boolean isNeedScrollToSizePage = false;

    /**
     * The framework recreates fragments through a public no-argument constructor, so all setup
     * data travels in the arguments set by newInstance.
     */
    public LiveProductChooseDialog() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with a no-title style is returned, not a bottom sheet dialog; onStart
        // pins its window to the bottom.
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard of the host window hidden while the dialog is created, even
        // though the quantity box is an EditText.
        if (getActivity() != null) {
            if (getActivity().getWindow() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    /**
     * The bean may be null, and onCreateView then fetches it. The callback is kept only as a
     * field, not in the arguments Bundle.
     */
    public static LiveProductChooseDialog newInstance(GetProductDetailColorSizeResultBean bean, LiveDetailBean.LiveProductsBean productInfo, String sizeCountryName, int liveId, Callback callback) {
        Bundle args = new Bundle();
        args.putSerializable("colorSizeResultBean", bean);
        args.putSerializable("productInfo", productInfo);
        args.putString("sizeCountryName", sizeCountryName);
        args.putInt("liveId", liveId);
        LiveProductChooseDialog fragment = new LiveProductChooseDialog();
        fragment.setArguments(args);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    public void onStart() {
        // Performance-tracking hooks bracket onStart, and the early return for a missing dialog
        // still closes its span.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        if (getDialog() == null) {
            NBSFragmentSession.fragmentStartEnd(this);
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            // Full width and dialogHeight tall, so the dialog keeps a fixed height whatever the
            // chip count.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
            //设置显示在底部出现
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public void addDisposable(Disposable disposable) {
        // Null disposables are ignored, so callers can pass request results straight in.
        if (disposable == null) {
            return;
        }

        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The order matters: arguments are read first, then the height, the product id check, the
        // views, the listeners and last the data, because every later step reads fields set by the
        // earlier ones.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.buy_dialog, container, false);
        Bundle args = getArguments();
        if (args != null) {
            productInfo = (LiveDetailBean.LiveProductsBean) args.getSerializable("productInfo");
            colorSizeResultBean = (GetProductDetailColorSizeResultBean) args.getSerializable("colorSizeResultBean");
            sizeCountryName = args.getString("sizeCountryName");
            liveId = args.getInt("liveId");
        }
        // Example: on a display 2000 px tall this gives 1300 px plus the pixel value of 30dp;
        // initView takes the 30dp off again for the content area.
        this.dialogHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.65) + ScreenUtil.dip2px(getContext(), 30);
        isSelectColor = false;
        //判断productId如果为0则直接关闭该对话框
        if (productInfo.getProductId() == 0) {
            dismiss();
        } else if (firstProductId == null) {
            // Set only once per instance. Colour switches change productInfo's id later, so
            // onDismiss can compare against the id the dialog opened with.
            firstProductId = productInfo.getProductId() + "";
        }
        initView(view);

        initEvents();

        // With data passed in, tmpProductId stays null and productInfo keeps its id; without it,
        // the product's own id is fetched.
        if (colorSizeResultBean != null) {
            tmpProductId = null;
            handleGetProductSize(colorSizeResultBean);
        } else {
            tmpProductId = productInfo.getProductId() + "";
            loadData(tmpProductId);
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initInterCodeWindow() {
        // Built only on first use. The measure with UNSPECIFIED specs gives a measured height that
        // showInterCodeWindow can use to place the popup before it is ever shown.
        if (mInterCodePop == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.live_product_detail_intercode_popup_window, null);

            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            int height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mInterCodePop = new PopupWindow(contentView, width, height);
            mInterCodePop.setOutsideTouchable(true);

            contentView.setFocusableInTouchMode(true);
            tvIntertitle = contentView.findViewById(R.id.intertitle);
            tvIntercode = contentView.findViewById(R.id.intercode);

            //测量弹出框高度
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
    }

    private void showInterCodeWindow(View anchor, String title, String code) {
        // Any open popup is closed first, and an empty code then leaves nothing shown.
        dismissInterCodeWindow();
        if (TextUtils.isEmpty(code)) {
            return;
        }

        initInterCodeWindow();
        /*记录尺码View 对应在屏幕中的位置*/
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorHeight = anchor.getHeight();

        int contentHeight = mInterCodePop.getContentView().getMeasuredHeight();
        int vspace = ScreenUtil.dip2px(anchor.getContext(), 5);
        // showAsDropDown places the popup below the anchor, so this offset lifts it above.
        // Example: content 120, anchor 84, gap 15 gives dy = -219, so the popup's bottom sits 15
        // px above the chip's top.
        int dy = 0 - contentHeight - anchorHeight - vspace;

        tvIntercode.setText(code);
        // With an empty title the previous title text stays in the popup.
        if (!TextUtils.isEmpty(title)) {
            tvIntertitle.setText(title);
        }
        //设定popupwindow的和anchor一样宽
        mInterCodePop.setWidth(anchor.getMeasuredWidth());
        // update applies the new width to the popup before it is shown at the anchor.
        mInterCodePop.update();
        mInterCodePop.showAsDropDown(anchor, 0, dy);
    }

    private void dismissInterCodeWindow() {
        if (mInterCodePop != null && mInterCodePop.isShowing()) {
            mInterCodePop.dismiss();
        }
    }

    /**
     * 初始化事件
     */
    private void initEvents() {

        // Both touch listeners return false, so the touch still reaches children and scrolling
        // while the size popup closes. handleGetProductSize calls this method again, which only
        // reassigns the same listeners.
        layoutProinfoAlertRoot.setOnTouchListener((view, e) -> {
            dismissInterCodeWindow();
            return false;
        });

        sclProinfoAlertView.setOnTouchListener((v, event) -> {
            dismissInterCodeWindow();
            return false;
        });

        imgProinfoAlertShowimg.setOnClickListener(this);
        imgProinfoAlertProMin.setOnClickListener(this);
        imgProinfoAlertProSum.setOnClickListener(this);
        btnAddto.setOnClickListener(this);
        btnAtonce.setOnClickListener(this);
    }

    private void loadData(String productId) {
        // The buttons are disabled and the progress layer is shown; while it is visible, colour
        // and size chip clicks are ignored.
        setButtonEnabled(false);
        layoutProgressbar.setVisibility(View.VISIBLE);

        addDisposable(LiveRetrofitManager.get().getProductSize(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                layoutProgressbar.setVisibility(View.GONE);

                // Success goes through handleGetProductSize, whose setSizeLayout sets the buttons
                // again from the new sizes.
                handleGetProductSize((GetProductDetailColorSizeResultBean) result);
            }

            @Override
            public void onError(int code, String msg) {
                layoutProgressbar.setVisibility(View.GONE);
                String message = msg;
                // For code -610 a fixed load-failure message replaces the server text; any other
                // code shows the server message.
                if (code == -610) {
                    message = "颜色尺码加载失败！";
                }
                // requireNonNull throws if the dialog is already gone when the error arrives.
                SnackBarUtil.showSnackBar(Objects.requireNonNull(getDialog()), message);
                // Buttons are restored from the product status and from isStock as left by the
                // last size list.
                setBottomBtnStyle(productInfo.getStatus(), isStock);
            }
        }, productId, 0));
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int vId = v.getId();
        if (vId == R.id.view_proinfo_alert_trans || vId == R.id.view_proinfo_alert_trans
                || vId == R.id.img_proinfo_alert_close) {
            dismiss();
        } else if (vId == R.id.txt_proinfo_alert_size_info) {
            // The flag travels to the callback through onDismiss, which then clears it.
            isNeedScrollToSizePage = true;
            dismiss();
        } else if (vId == R.id.img_proinfo_alert_pro_sum) {//+
            // Quantity changes need a chosen size, because stock and limitation belong to that
            // size.
            if (specId == null) {
                SnackBarUtil.showSnackBar(this, "请选择尺码");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            String productNumStr = edtProinfoAlertProEditnum.getText().toString();
            int productNum = 0;
            // Empty text counts as 0, so plus on an empty box gives 1.
            if (!TextUtils.isEmpty(productNumStr)) {
                productNum = Integer.parseInt(edtProinfoAlertProEditnum.getText().toString());
            }
            // The cap is limitation when it is set and below stock, otherwise stock. Example:
            // limitation 2 and stock 5 lets 1 go to 2, then shows the limit message; limitation 0
            // and stock 3 allows up to 3; limitation 5 and stock 3 caps at 3.
            if (limitation != 0 && limitation < stock) {
                if (productNum < limitation) {
                    edtProinfoAlertProEditnum.setText(String.valueOf(++productNum));
                } else {
                    SnackBarUtil.showSnackBar(this, "最多只能购买" + limitation + "件");
                }
            } else {
                if (productNum < stock) {
                    edtProinfoAlertProEditnum.setText(String.valueOf(++productNum));
                } else {
                    SnackBarUtil.showSnackBar(this, "抱歉，库存不足");
                }
            }
            // productNum has already been raised here, so going from 1 to 2 enables minus.
            if (productNum > 1) {
                imgProinfoAlertProMin.setEnabled(true);
            }
        } else if (vId == R.id.img_proinfo_alert_pro_min) {//-
            if (specId == null) {
                SnackBarUtil.showSnackBar(this, "请选择尺码");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            String productNumStr = edtProinfoAlertProEditnum.getText().toString();
            int productNum = 0;
            if (!TextUtils.isEmpty(productNumStr)) {
                productNum = Integer.parseInt(edtProinfoAlertProEditnum.getText().toString());
            }
            // Minus never goes below 1 and disables itself on reaching 1; an empty box counts as 0
            // and only disables minus.
            if (productNum > 1) {
                edtProinfoAlertProEditnum.setText(String.valueOf(--productNum));
            }
            if (productNum <= 1) {
                imgProinfoAlertProMin.setEnabled(false);
            }
        } else if (vId == R.id.btn_addto) {//加入购物袋
            addToBag();
        } else if (vId == R.id.btn_atonce) {//立即购买
            buyAtonce();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void initView(View v) {
        RelativeLayout mainView = v.findViewById(R.id.rl_proinfo_alert_trans);
        FrameLayout.LayoutParams transParams = (FrameLayout.LayoutParams) mainView.getLayoutParams();
        // The inner layout is the dialog height less the same 30dp that onCreateView added.
        transParams.height = this.dialogHeight - ScreenUtil.dip2px(getContext(), 30);
        mainView.setLayoutParams(transParams);
        layoutProinfoAlertRoot = v.findViewById(R.id.layout_proinfo_alert_root);
        View viewProinfoAlertTrans = v.findViewById(R.id.view_proinfo_alert_trans);
        sclProinfoAlertView = v.findViewById(R.id.scl_proinfo_alert_view);
        ImageView imgProinfoAlertClose = v.findViewById(R.id.img_proinfo_alert_close);
        imgProinfoAlertShowimg = v.findViewById(R.id.img_proinfo_alert_showimg);
        txtProinfoAlertPrice = v.findViewById(R.id.txt_proinfo_alert_price);
        txtProinfoAlertHaveselect = v.findViewById(R.id.txt_proinfo_alert_haveselect);
        txtProinfoAlertColorTip = v.findViewById(R.id.txt_proinfo_alert_color_tip);
        layoutProinfoAlertColorContainer = v.findViewById(R.id.layout_proinfo_alert_color_container);
        viewProinfoAlertColorLine = v.findViewById(R.id.view_proinfo_alert_color_line);
        layoutProinfoAlertSizeContainer = v.findViewById(R.id.layout_proinfo_alert_size_container);
        imgProinfoAlertProMin = v.findViewById(R.id.img_proinfo_alert_pro_min);
        edtProinfoAlertProEditnum = v.findViewById(R.id.edt_proinfo_alert_pro_editNum);
        TextView txtProinfoAlertSizeName = v.findViewById(R.id.txt_proinfo_alert_size_name);
        // The size heading falls back to a fixed label when no size-country name was passed.
        if (TextUtils.isEmpty(sizeCountryName)) {
            txtProinfoAlertSizeName.setText("尺码");
        } else {
            txtProinfoAlertSizeName.setText(sizeCountryName);
        }
        if (!TextUtils.isEmpty(num)) {
            edtProinfoAlertProEditnum.setText(num);
            // Minus starts disabled only when the preset quantity is exactly "1"; with no preset
            // it is disabled and the box keeps its layout default.
            imgProinfoAlertProMin.setEnabled(!"1".equals(num));
        } else {
            imgProinfoAlertProMin.setEnabled(false);
        }
        imgProinfoAlertProSum = v.findViewById(R.id.img_proinfo_alert_pro_sum);
        btnAddto = v.findViewById(R.id.btn_addto);
        btnAtonce = v.findViewById(R.id.btn_atonce);
        // Buttons are first laid out by action; updateBaseBottomStyle may change them later once
        // the stock is known.
        setBottomBtnStyleBuyAction();
        layoutProgressbar = v.findViewById(R.id.progressbar_layout);
        viewProinfoAlertTrans.setOnClickListener(this);
        imgProinfoAlertClose.setOnClickListener(this);
    }

    public void addToBag() {
        // Adding needs a chosen size; the buttons stay disabled until the response arrives, and an
        // error enables them again.
        if (specId == null) {
            SnackBarUtil.showSnackBar(this, "请选择尺码");
            return;
        }

        setButtonEnabled(false);

        num = edtProinfoAlertProEditnum.getText().toString();
        addDisposable(LiveRetrofitManager.get().addToShopBag(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object result) {
                handleAddCartResult((CartNumBean) result);
            }

            @Override
            public void onError(int code, String msg) {
                setButtonEnabled(true);
                String message = msg;
                if (code == -610) {
                    message = "加入购物袋失败！";
                }
                SnackBarUtil.showSnackBar(getDialog(), message);
            }
        }, specId, num, liveId));

    }

    private void handleAddCartResult(CartNumBean bean) {
        // The analytics event records the product, sku and the quantity saved in num, with 0 when
        // num is empty.
        Map<String, Object> params = new ArrayMap<>();
        params.put("品牌", productInfo.getBrandName());
        params.put("商品名称", productInfo.getProductName());
        params.put("商品金额", productInfo.getPrice());
        params.put("SKU", sku);
        params.put("商品id", productInfo.getProductId());
        params.put("数量", TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num));
        params.put("入口", "直播间");
        ZhuGeUtils.getInstance().customEvents("点击加入购物袋", params);
        SnackBarUtil.showSnackBar(LiveProductChooseDialog.this, "加入购物袋成功");

        setButtonEnabled(true);

        int cartNum = bean.getCartNum();
        // The session cart count changes only for a positive count; 0 leaves the stored value as
        // it was.
        if (cartNum > 0) {
            Session.get().setCartNum(cartNum + "");
        }

        addDisposable(LiveInterfaceUtils.updateCartNum());
        // Posts bus event 8230 after the cart count refresh request is queued.
        BusUtils.putBus(8230);

        // specId can be null here if a colour reload finished during the request and left no size
        // chosen; the dialog then stays open.
        if (specId == null) return;
        // dismissAllowingStateLoss does not throw if the host state is already saved when the
        // 2-second delay ends; onDestroyView cancels it if the view goes first.
        mHandler.postDelayed(this::dismissAllowingStateLoss, 2 * 1000);
    }

    private void handleGetProductSize(GetProductDetailColorSizeResultBean bean) {
        // After a colour reload, productInfo takes the id of the colour that was fetched, so later
        // requests, analytics and the id check in onDismiss use it.
        if (tmpProductId != null) {
            productInfo.setProductId(Integer.parseInt(tmpProductId));
        }
        // Only a colour change resets the quantity to 1; data from the arguments keeps any preset
        // num.
        if (isSelectColor) {
            edtProinfoAlertProEditnum.setText("1");

            isSelectColor = false;
        }

        this.colorSizeResultBean = bean;

        String showUrl = "";
        // The first product image, if any, is passed through CommonUtil.replaceUrl with "270_";
        // with no images the empty URL leaves the placeholder showing.
        if (bean.getProductImage() != null && bean.getProductImage().size() > 0) {
            showUrl = CommonUtil.replaceUrl(bean.getProductImage().get(0), "270_");
        }
        List<RequestOptions> options = new ArrayList<>();
        options.add(RequestOptions.placeholderOf(R.drawable.icon_default));
        options.add(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        loadImage("LiveProductChooseDialog", getContext(), showUrl, imgProinfoAlertShowimg, options);

        // Colours go first because setColorLayout sets currentColor, which setSizeLayout puts into
        // the selected-size text.
        setColorLayout(bean.getOtherColor());
        setSizeLayout(bean.getSize());

        initEvents();
    }

    private void loadImage(String tag, Context context, String url, ImageView imageView, List<RequestOptions> options) {
        // Glide.with on a finishing or destroyed Activity throws, so the load is skipped then.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        RequestBuilder requestBuilder = getBaseRequestBuilder(tag, context, url)
                .transition(DrawableTransitionOptions.withCrossFade());
        // Options are applied in list order on top of the shared timeout options.
        for (RequestOptions option : options
        ) {
            requestBuilder.apply(option);

        }
        requestBuilder.into(imageView);
    }

    public void buyAtonce() {
        // The login check comes before the size check, so a logged-out user is sent to login even
        // with no size chosen.
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }

        if (specId == null) {
            SnackBarUtil.showSnackBar(this, "请选择尺码");
            return;
        }

        Bundle bundle = new Bundle();
        String productNum = edtProinfoAlertProEditnum.getText().toString();
        // The shared order parameters are reset before filling, so no fields from an earlier order
        // carry over.
        OrderInitParams.initParams();
        OrderInitParams.getInstance().setLiveId(liveId);
        OrderInitParams.getInstance().setProductId(productInfo.getProductId() + "");
        OrderInitParams.getInstance().setProductspcid(specId);
        OrderInitParams.getInstance().setQuantity(productNum);
        // Overseas is true only when the channel string is exactly "6".
        OrderInitParams.getInstance().setOverSeas("6".equals(productInfo.getChannel()));
        // The total amount is the formatted unit price of the chosen size.
        OrderInitParams.getInstance().setTotalamount(StringUtil.formatPrice(price));
        RouterHelper.toConfirmOrderActivity(bundle, OrderInitParams.getInstance());

        Map<String, Object> params = new HashMap<>();
        params.put("商品名称", productInfo.getProductName());
        params.put("品牌", productInfo.getBrandName());
        // intValue drops the decimals, and a missing price is reported as 0.
        params.put("商品金额", price == null ? 0 : price.intValue());
        params.put("品类", productInfo.getCategoryName());
        params.put("商品id", productInfo.getProductId());
        params.put("供应商编码", productInfo.getProviderName());
        params.put("SKU", sku);
        params.put("按钮名称", "立即抢购");
        params.put("入口", "直播间");
        ZhuGeUtils.getInstance().customEvents("点击立即购买", params);
    }

    /**
     * A 15000 ms timeout shared by every image load from this dialog.
     */
    private static final RequestOptions requestOptions = new RequestOptions().timeout(15000);

    private static RequestBuilder getBaseRequestBuilder(String tag, Context context, String url) {
        // Both listener methods return false, so Glide carries on with its normal placeholder and
        // target handling.
        return Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (dataSource == DataSource.REMOTE) {
                        }
                        return false;
                    }

                });
    }

    /**
     * 初始化颜色布局
     */
    private void setColorLayout(List<GetProductDetailColorSizeResultBean.OtherColorBean> otherColorList) {
        // An empty or missing list hides the whole colour section and leaves the current chips and
        // currentColor as they are.
        if (otherColorList == null || otherColorList.size() == 0) {
            txtProinfoAlertColorTip.setVisibility(View.GONE);
            layoutProinfoAlertColorContainer.setVisibility(View.GONE);
            viewProinfoAlertColorLine.setVisibility(View.GONE);
            return;
        }
        // Old chips are removed first, so a reload rebuilds the row rather than adding to it.
        if (layoutProinfoAlertColorContainer.getChildCount() > 0) {
            layoutProinfoAlertColorContainer.removeAllViews();
        }
        for (int i = 0; i < otherColorList.size(); i++) {
            GetProductDetailColorSizeResultBean.OtherColorBean bean = otherColorList.get(i);
            if (bean == null) {
                continue;
            }
            String color;
            if (TextUtils.isEmpty(bean.getColorText())) {
                color = bean.getColorName();
            } else {
                color = bean.getColorText();
            }

            // Every entry with a label gets a chip; the one whose productId matches the current
            // product is shown selected. Its label is colorText, falling back to colorName.
            if (TextUtils.isEmpty(color)) {
                continue;
            }
            TextView tv = initColorTextLayout(color, bean);
            // If no entry's productId matches, no chip is selected and currentColor keeps its
            // earlier value.
            if (String.valueOf(productInfo.getProductId()).equals(bean.getProductId())) {
                //用于点击弹窗默认选择的颜色
                currentColor = color;
                txtProinfoAlertHaveselect.setText("已选：" + currentColor);
                if (tv != null) {
                    tv.setSelected(true);
                }
            }
        }
    }

    //颜色布局
    private TextView initColorTextLayout(String color, GetProductDetailColorSizeResultBean.OtherColorBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_prodetail_alert_colorsize_textview, null);
        TextView tv = (TextView) view;
        // Each chip is 28dp high with 10dp right and bottom margins inside the flex row.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(requireContext(), 28));
        params.setMargins(0, 0, ScreenUtil.dip2px(requireContext(), 10), ScreenUtil.dip2px(getContext(), 10));
        tv.setText(color);
        tv.setOnClickListener(view1 -> {
            NBSActionInstrumentation.onClickEventEnter(view1);
            dismissInterCodeWindow();

            // Clicking the selected colour, or any colour while loading, does nothing. Otherwise
            // the chip's state is not changed here; the reload rebuilds the row and selects the
            // matching colour.
            if (view1.isSelected()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (layoutProgressbar.getVisibility() == View.VISIBLE) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // 请求参数为当前颜色的productId
            tmpProductId = bean.getProductId();
            isSelectColor = true;
            loadData(tmpProductId);
            NBSActionInstrumentation.onClickEventExit();
        });
        layoutProinfoAlertColorContainer.addView(tv, params);
        return tv;
    }

    private void setSizeLayout(List<GetProductDetailColorSizeResultBean.SizeBean> sizeBeanList) {
        // An empty size list shows the off-shelf style, but it keeps the old size chips and
        // selection fields.
        if (sizeBeanList == null || sizeBeanList.size() == 0) {
            //如果尺码缺失直接颜色也选择不了，不做展示，显示没货状态
            setBottomBtnStyle(0, false);
            return;
        }
        if (layoutProinfoAlertSizeContainer.getChildCount() > 0) {
            layoutProinfoAlertSizeContainer.removeAllViews();
        }
        boolean hasSelected = false;
        // isStock is worked out again from this list; it becomes true once any size is selectable.
        isStock = false;
        int soldOutCount = 0;
        GetProductDetailColorSizeResultBean.SizeBean firstBean = null;
        for (int i = 0; i < sizeBeanList.size(); i++) {
            GetProductDetailColorSizeResultBean.SizeBean bean = sizeBeanList.get(i);
            if (bean == null) {
                continue;
            }

            String size = bean.getSpecValue();
            if (TextUtils.isEmpty(size)) {
                continue;
            }
            // firstBean is the first entry with a label, in stock or not, and gives the price
            // shown when nothing is selected.
            if (firstBean == null) {
                firstBean = bean;
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_prodetail_alert_colorsize_textview, null);
            TextView tv = (TextView) view;
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(requireContext(), 28));
            params.setMargins(0, 0, ScreenUtil.dip2px(getContext(), 10), ScreenUtil.dip2px(getContext(), 10));
            tv.setText(size);
            // Null or unlabelled entries are skipped before this count, so any such entry keeps
            // soldOutCount below the list size.
            if (bean.getStatus() == 0) {
                soldOutCount++;
            }
            // A size is selectable only if both its status and its stock are positive.
            if (bean.getStatus() > 0 && bean.getStock() > 0) {
                isStock = true;
                tv.setEnabled(true);
                // Selection is automatic when the list has exactly one entry or the entry matches
                // a preset specId. A preset that matches an out-of-stock size is not selected, and
                // the block after the loop then clears specId.
                if (sizeBeanList.size() == 1 || (specId != null && specId.equals(bean.getProductSpecId()))) {
                    hasSelected = true;
                    tv.setSelected(true);
                    currentSize = size;
                    specId = bean.getProductSpecId();
                    stock = bean.getStock();
                    limitation = bean.getLimitation();
                    txtProinfoAlertHaveselect.setText("已选：" + (currentColor == null ? "" : currentColor) + " " + size);
                    price = bean.getPrice();
                    marketPrice = bean.getMarketPrice();
                    sku = bean.getSku();
                    setPrice(price);//价格默认跟着尺码
                }
                // Clicking the selected size toggles its code popup. Any other size shows the
                // popup first and, unless loading, becomes the selection with the quantity reset
                // to 1.
                tv.setOnClickListener(view1 -> {
                    NBSActionInstrumentation.onClickEventEnter(view1);
                    if (view1.isSelected()) {
                        if (mInterCodePop != null && mInterCodePop.isShowing()) {
                            mInterCodePop.dismiss();
                        } else {
                            showInterCodeWindow(view1, bean.getSizeTitle(), bean.getSizeValue());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    showInterCodeWindow(view1, bean.getSizeTitle(), bean.getSizeValue());

                    if (layoutProgressbar.getVisibility() == View.VISIBLE) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    // This block runs only when no request is in flight, which the progress check
                    // above ensures.
                    if (currentColor == null) {
                        currentColor = "";
                    }
                    setSelected(layoutProinfoAlertSizeContainer, view1);
                    currentSize = size;
                    specId = bean.getProductSpecId();
                    stock = bean.getStock();
                    sku = bean.getSku();
                    limitation = bean.getLimitation();
                    edtProinfoAlertProEditnum.setText("1");
                    txtProinfoAlertHaveselect.setText("已选：" + currentColor + " " + size);
                    price = bean.getPrice();
                    marketPrice = bean.getMarketPrice();
                    setPrice(price);
                    NBSActionInstrumentation.onClickEventExit();
                });
            } else {
                // Unselectable sizes get no click listener and show in grey text.
                tv.setEnabled(false);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_aaaaaa));
            }
            layoutProinfoAlertSizeContainer.addView(tv, params);
        }
        // With no size selected, the first size's price is shown and all selection fields are
        // cleared. Example: preset specId "A" not found in the list leaves specId null and stock
        // 0.
        if (!hasSelected && null != firstBean) { //没有选中任何尺码时
            price = firstBean.getPrice();//设置第一个尺码的价格
            marketPrice = firstBean.getMarketPrice();
            setPrice(price);
            specId = null;
            stock = 0;
            limitation = 0;
            currentSize = null;
        }
        // This changes productInfo itself, so the error path in loadData also sees the off-shelf
        // status later.
        if (soldOutCount == sizeBeanList.size()) { //所有尺码状态都为0，重新设置商品状态为下架
            productInfo.setStatus(0);
        }
        setBottomBtnStyle(productInfo.getStatus(), isStock);
    }

    private void setSelected(FlexboxLayout parent, View selectedView) {
        // Makes selection exclusive: the clicked child is selected and every other child in the
        // row is not.
        if (null == parent) {
            return;
        }
        if (null == selectedView) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (selectedView == child) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
    }

    private void setPrice(BigDecimal price) {
        // Guarded because this can run before initView has found the price view.
        if (null == txtProinfoAlertPrice) {
            return;
        }
        txtProinfoAlertPrice.setText(StringUtil.formatPrice(price));
    }

    /**
     * 公用:更换为一个按钮，无论是否有货
     */
    public void updateOneBottomStyle() {
        // Hides the add button and gives the buy button zero margins, but only while the add
        // button is not already gone.
        if (null == btnAddto) {
            return;
        }
        if (btnAddto.getVisibility() != View.GONE) {
            btnAddto.setVisibility(View.GONE);
            btnAtonce.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnAtonce.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            btnAtonce.setLayoutParams(layoutParams);
        }
    }

    /**
     * 公用:设置底部按钮状态
     */
    public void setBottomBtnStyle(int productStatus, boolean isStock) {
        // Before initView the buttons are null, so the call has no effect.
        if (null == btnAddto) {
            return;
        }

        updateBaseBottomStyle(productStatus, isStock);

    }

    /**
     * 公用:基础底部样式
     *
     * @param productStatus 商品是否上下架状态
     * @param isStock       是否有货
     */
    private void updateBaseBottomStyle(int productStatus, boolean isStock) {
        if (null == btnAddto) {
            return;
        }

        // Positive status with stock sets the button labels and the action layout and enables
        // them. Positive status without stock shows one disabled sold-out button. Any other status
        // shows one disabled off-shelf button.
        if (productStatus > 0) {//上架
            if (isStock) {//有货
                btnAddto.setText("加入购物袋");
                btnAtonce.setText("立即购买");
                // This brings back the layout chosen by action, so the buy button hidden by an
                // earlier sold-out state shows again under ACTION_SHOW_ALL.
                setBottomBtnStyleBuyAction();
                setButtonEnabled(true);
            } else {//无货
                btnAddto.setVisibility(View.VISIBLE);
                btnAddto.setText("已售罄");
                btnAtonce.setVisibility(View.GONE);
                setButtonEnabled(false);
            }
        } else {//下架
            btnAddto.setVisibility(View.VISIBLE);
            btnAddto.setText("已下架");
            btnAtonce.setVisibility(View.GONE);
            setButtonEnabled(false);
        }
    }

    /**
     * 根据打开类型显示底部按钮样式
     */
    public void setBottomBtnStyleBuyAction() {
        // It has no null check and assumes initView has found the buttons. Values other than the
        // three constants leave visibility unchanged.
        switch (action) {
            case ACTION_BUY_ATONCE:
                btnAddto.setVisibility(View.GONE);
                btnAtonce.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnAtonce.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                btnAtonce.setLayoutParams(layoutParams);
                break;
            case ACTION_ADD_TO_BAG:
                btnAddto.setVisibility(View.VISIBLE);
                btnAtonce.setVisibility(View.GONE);
                btnAddto.setBackgroundResource(R.drawable.btn_action_buybg);
                btnAddto.setTextColor(getResources().getColor(R.color.product_detail_buyatonce_color));
                break;
            case ACTION_SHOW_ALL:
                btnAddto.setVisibility(View.VISIBLE);
                btnAtonce.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setButtonEnabled(boolean isEnabled) {
        btnAddto.setEnabled(isEnabled);
        btnAtonce.setEnabled(isEnabled);

        //设置减号是否可点击
        if ("1".equals(edtProinfoAlertProEditnum.getText().toString())) {//当前是1，则为不可点击
            imgProinfoAlertProMin.setEnabled(false);
        } else {//否则直接用isEnabled的值
            imgProinfoAlertProMin.setEnabled(isEnabled);
        }

        //加一号
        imgProinfoAlertProSum.setEnabled(isEnabled);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending requests stops their callbacks from touching views that are destroyed;
        // the delayed dismissal is cancelled as well.
        dispose();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // There is no callback without an activity or for product id 0, which matches the early
        // dismiss in onCreateView.
        if (getActivity() == null) {
            return;
        }
        //productId为0时不回调
        if (productInfo.getProductId() == 0) {
            return;
        }

        // One result object is created lazily and refilled on each dismissal of this instance.
        if (colorSizeChangedResult == null) {
            colorSizeChangedResult = new ColorSizeChangedResult();
        }

        colorSizeChangedResult.setColorSizeResultBean(colorSizeResultBean);
        colorSizeChangedResult.setColor(currentColor);
        colorSizeChangedResult.setSize(currentSize);
        colorSizeChangedResult.setNum(edtProinfoAlertProEditnum.getText().toString());
        colorSizeChangedResult.setSpecId(specId);
        colorSizeChangedResult.setPrice(price);
        colorSizeChangedResult.setMarketPrice(marketPrice);
        // Stock is read from the buttons' enabled state, so it is false if a request was still in
        // flight at dismissal.
        colorSizeChangedResult.setStock(btnAddto.isEnabled() || btnAtonce.isEnabled());
        colorSizeChangedResult.setNeedScrollToSizePage(isNeedScrollToSizePage);

        // The callback fires only if the dialog ends on the product it opened with, including
        // after switching colours and back.
        if (String.valueOf(productInfo.getProductId()).equals(firstProductId) && null != callback) {
            callback.onDataChanged(colorSizeChangedResult);
        }
        // reset
        isNeedScrollToSizePage = false;
    }

    private ColorSizeChangedResult colorSizeChangedResult;

    public interface Callback {
        void onDataChanged(ColorSizeChangedResult result);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Set it before the view is created so setSizeLayout can preselect that size.
     */
    public void setSpecId(String specId) {
        this.specId = specId;
    }

    /**
     * Read by initView and whenever updateBaseBottomStyle finds the product in stock.
     */
    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Only initView reads it for display, so it must be set before the view is created.
     */
    public void setNum(String num) {
        this.num = num;
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Committing with state loss allowed means showing after the host has saved its state does
        // not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The lifecycle overrides from here on only forward events to the fragment tracking
        // helper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
