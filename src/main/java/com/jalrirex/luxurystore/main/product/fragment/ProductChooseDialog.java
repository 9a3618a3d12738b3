/*
 * Bottom-sheet picker where the user chooses a product's color, size and quantity, then adds it to
 * the bag, buys it, or registers for a restock notice. newInstance packs the product and mode
 * flags into arguments; onCreateView unpacks them, builds the views, then either renders
 * color/size data handed in through setColorSizeResultBean or requests it through loadData.
 * handleGetProductSize draws the color chips and then the size chips, and size selection fills
 * shared fields (specId, sku, stock, limitation, prices, status) that the quantity buttons, the
 * bottom buttons and onDismiss all read. setBottomBtnStyle picks a button layout from the mode
 * flags, giving precedence to quick shop, then spell group, presell, isRpPro, and finally the
 * normal style driven by the action field. On dismiss the selection is packed into a
 * ColorSizeChangedResult and either posted on the bus, when another color's product was loaded, or
 * handed to Callback.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.beans.CartNumBean;
import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.beans.ProductReStockNoticeBean;
import com.mimezo.base.net.ZpApiRequestListener;
import com.mimezo.base.net.ZpNetSubscriber;
import com.mimezo.base.photoview.BigImageFragment;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BusUtils;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.RefreshShopCartActivityBean;
import com.jalrirex.luxurystore.main.ppt.activity.LoginActivity;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.net.AppRetrofitManager;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.utils.ZhenInterfaceUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择颜色尺码数据等
 */
@NBSInstrumented
public class ProductChooseDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Fractions of screen height used as the dialog height: the first for quick-shop or
     * spell-group mode, the second otherwise. On a 2000 px tall screen they give 1349 px and 1619
     * px after the int cast in onCreateView.
     */
    public static final double LAYOUT_QUICK_WEIGHT = 0.6746626686656672;
    public static final double LAYOUT_WEIGHT = 0.8095952023988006;
    /**
     * productId
     */
    private String productId;
    /**
     * Product id the dialog first opened with, set only while still null so it survives later
     * color switches; onDismiss compares the current productId against it to choose between
     * posting on the bus and calling back.
     */
    private String firstProductId;
    private String goodsId;
    private String categoryId;
    private String brandId;
    /**
     * Forwarded to addToShopBag with the spec id and quantity.
     */
    private int liveId;
    /**
     * Sent with every color/size request and placed in the bus bundles posted on restock or
     * product change.
     */
    private String groupId;
    /**
     * Mode flags read from the arguments; tapping a different color clears isSpellGroup and
     * isPresell, so later loads, prices and button styles fall back to the normal mode.
     */
    private boolean isQuickShop;
    private boolean isSpellGroup;
    private boolean isPresell;
    /**
     * Fixed prices shown and returned on dismiss instead of the size's own price while in
     * spell-group or presell mode.
     */
    private BigDecimal pinTuanPrice;
    private BigDecimal presellPrice;
    /**
     * Source tracking values copied into the bus bundles and the add-to-bag server log.
     */
    private int fromId;
    private String fromTxt;
    /**
     * Initial quantity supplied through setNum before the view is built; initView writes it to the
     * quantity box, and an empty value leaves the minus button disabled.
     */
    private String num;
    /**
     * Size-chart page URL from the latest color/size data; when empty the size-info link is hidden
     * and its click does nothing.
     */
    private String sizeTabUrl;
    /**
     * Prices of the selected size, or of the first valid size when none is selected, as set by
     * setSizeLayout and size clicks.
     */
    private BigDecimal price;
    private BigDecimal discountPrice;
    private BigDecimal marketPrice;
    /**
     * Label for the size row; initView falls back to "尺码" when it is empty.
     */
    private String sizeCountryName;

    /**
     * Packs the product bean, mode flags and prices into arguments that onCreateView reads back
     * under the same keys; the Callback is stored as a field on the instance rather than in the
     * arguments.
     */
    public static ProductChooseDialog newInstance(GetProductDetailBaseInfoResultBean bean, String groupId,
                                                  boolean isQuickShop, boolean isSpellGroup, boolean isPresell,
                                                  BigDecimal pinTuanPrice, BigDecimal presellPrice,
                                                  int fromId, String fromTxt, int liveId, Callback callback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("productBean", bean);
        bundle.putString("groupId", groupId);
        bundle.putBoolean("isQuickShop", isQuickShop);
        bundle.putBoolean("isSpellGroup", isSpellGroup);
        bundle.putBoolean("isPresell", isPresell);
        bundle.putSerializable("pinTuanPrice", pinTuanPrice);
        bundle.putSerializable("presellPrice", presellPrice);
        bundle.putInt("fromId", fromId);
        bundle.putString("fromTxt", fromTxt);
        bundle.putInt("liveId", liveId);

        ProductChooseDialog dialog = new ProductChooseDialog();
        dialog.setArguments(bundle);
        dialog.setCallback(callback);
        return dialog;
    }

    private FrameLayout layoutProinfoAlertRoot;
    private ImageView imgProinfoAlertShowimg;
    private TextView txtProinfoAlertPrice;
    private TextView txtProinfoAlertHaveselect;
    private TextView txtProinfoAlertColorTip;
    private FlexboxLayout layoutProinfoAlertColorContainer;
    private View viewProinfoAlertColorLine;
    private FlexboxLayout layoutProinfoAlertSizeContainer;
    private TextView txtProinfoAlertSizeInfo;
    private ScrollView sclProinfoAlertView;
    private ImageView imgProinfoAlertProMin;
    private EditText edtProinfoAlertProEditnum;
    private ImageView imgProinfoAlertProSum;
    private TextView btnAddto;
    private TextView btnAtonce;
    private View layoutProgressbar;
    /**
     * Holds running requests; created lazily by addDisposable and disposed and set to null in
     * onDestroyView, so a later addDisposable starts a fresh container.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Runs the delayed dismiss after a successful add-to-bag; onDestroyView clears its pending
     * messages so that dismiss cannot run after the view is gone.
     */
    private final Handler mHandler = new Handler();
    /**
     * Host hooks for purchase clicks and for the special-mode button states; buyAtonce does
     * nothing and updateQuickBuyBottomStyle returns early while it is null.
     */
    private ChooseDialogCallback chooseDialogCallback;
    private TextView tvIntertitle;
    private TextView tvIntercode;
    /**
     * Popup that shows a size's conversion text; built once by initInterCodeWindow and reused for
     * every size chip.
     */
    private PopupWindow mInterCodePop;
    /**
     * Receives the result in onDismiss only when the product id is still the one the dialog opened
     * with.
     */
    private Callback callback;
    /**
     * Latest color/size data, either injected before showing (onCreateView then skips the request)
     * or replaced after each successful load.
     */
    private GetProductDetailColorSizeResultBean colorSizeResultBean;
    private TextView btnArrivedNotice;
    /**
     * Whether the current product or size has stock; drives the bottom buttons and the stock value
     * returned on dismiss.
     */
    private boolean isStock;
    /**
     * Set when a restock notice reports the item has arrived; onDismiss consumes it, resets it to
     * false and skips building a result.
     */
    private boolean isRefresh;
    private String currentColor;
    private String currentSize;
    /**
     * Result object reused across dismisses and filled in onDismiss.
     */
    private ColorSizeChangedResult colorSizeChangedResult;
    private boolean isOverseas;
    private boolean isRpPro;
    /**
     * Product, then size status; updateBaseBottomStyle treats a value above 0 as on sale and
     * anything else as off the shelf.
     */
    private int status;
    /**
     * Ids waiting to be committed: handleGetProductSize copies them into productId and goodsId
     * only after a load succeeds, so a failed load leaves the current product unchanged.
     */
    private String tmpProductId;
    private String tmpGoodsId;
    /**
     * Whether the selected size is a presell size; it disables add-to-bag through
     * setButtonEnabled.
     */
    private boolean mIsPresellSize;
    /**
     * Formatted price string from setPrice, reported in the analytics events.
     */
    private String mPrice;

    /**
     * 记录弹框高度,在onStart中使用
     */
    private int dialogHeight = 0;

    /**
     * 标记是否由点击颜色触发的加载
     */
    private boolean isSelectColor = false;

    /**
     * specId
     */
    private String specId;
    /**
     * 1:立即购买 2:加入购物车 3:刚进入弹框 4:到货通知
     */
    private int action = 3;
    /**
     * Stock and purchase limit of the selected size; a limitation of 0 means the plus button caps
     * only at stock. Both are reset to 0 when no size is selected.
     */
    private int stock;
    private int limitation;
    /**
     * Used with specId to pick which size chip is preselected, because two sizes can share a spec
     * id and differ only in this value; buyAtonce passes it on in normal mode.
     */
    private String mPreArrivalSpecId;//预约制尺码SpecId
    private GetProductDetailBaseInfoResultBean mProductBean;
    /**
     * Returned in the dismiss result; reset to false after every dismiss and after an
     * arrived-restock response.
     */
    private boolean isNeedScrollToSizePage = false;//是否需要通过售罄商品到货通知跳转到尺码选择页
    /**
     * Sku of the selected size, or of the first valid size when none is selected; reported in
     * analytics and returned on dismiss.
     */
    private String sku;


    /**
     * Replaces the bottom-sheet dialog with a plain titleless Dialog, so onStart sets the bottom
     * placement and height itself.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the host activity's window, not to the dialog window.
        if (getActivity() != null && getActivity().getWindow() != null) {
            //始终隐藏输入法
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Reads the arguments, builds the views, and then renders or loads the color/size data; when
     * there is no product id it dismisses and returns the inflated view without wiring any views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_product_choose, container, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Product-level fields fill in defaults (status, stock, channel) that size data
            // overwrites later.
            mProductBean = (GetProductDetailBaseInfoResultBean) bundle.getSerializable("productBean");
            productId = mProductBean.getProductId();
            goodsId = mProductBean.getGoodsId();
            categoryId = mProductBean.getCategoryId();
            brandId = mProductBean.getBrandId();
            this.status = mProductBean.getStatus();
            this.sizeCountryName = mProductBean.getSizeCountryName();
            isRpPro = mProductBean.isRpPro();
            this.isStock = mProductBean.getStock() > 0;
            // isOverseas is true only when the channel is exactly "6"; it hides the quantity
            // chooser and the add-to-bag button.
            isOverseas = "6".equals(mProductBean.getChannel());
            groupId = bundle.getString("groupId");
            isQuickShop = bundle.getBoolean("isQuickShop");
            isSpellGroup = bundle.getBoolean("isSpellGroup");
            isPresell = bundle.getBoolean("isPresell");
            pinTuanPrice = (BigDecimal) bundle.getSerializable("pinTuanPrice");
            presellPrice = (BigDecimal) bundle.getSerializable("presellPrice");
            fromId = bundle.getInt("fromId");
            liveId = bundle.getInt("liveId");
            fromTxt = bundle.getString("fromTxt");
        }

        // Stored here and applied in onStart; quick shop or spell group uses the smaller fraction.
        // Example: a 2400 px screen in normal mode gives (int)(2400 * 0.8096) = 1943 px.
        dialogHeight = (int) (ScreenUtil.getScreenSize(getContext())[1] * (isQuickShop || isSpellGroup ? LAYOUT_QUICK_WEIGHT : LAYOUT_WEIGHT));


        // Cleared so that rendering the first data does not reset the quantity as a color change
        // would.
        isSelectColor = false;

        if (productId == null) {
            dismiss();
            NBSFragmentSession.fragmentOnCreateViewEnd(this);
            return view;
        }

        // Kept across view recreation of the same instance, so only the first opened product is
        // recorded.
        if (firstProductId == null) {
            firstProductId = productId;
        }


        // initView must run first because initEvents attaches listeners to the views it binds.
        initView(view);
        initEvents();

        if (colorSizeResultBean != null) {
            // 已有颜色尺码数据时直接使用,不修改productId和goodsId
            tmpProductId = null;
            tmpGoodsId = null;
            handleGetProductSize(colorSizeResultBean);
        } else {
            // 使用临时变量,加载成功后再同步productId和goodsId
            tmpProductId = productId;
            tmpGoodsId = goodsId;
            loadData(tmpProductId, tmpGoodsId);
        }


        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Gives the dialog window full width and the height computed in onCreateView, anchored to the
     * bottom edge; without a dialog nothing is sized.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        if (getDialog() == null) {
            NBSFragmentSession.fragmentStartEnd(this);
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight);
            window.setGravity(Gravity.BOTTOM);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 初始化view
     *
     * @param v
     */
    private void initView(View v) {
        layoutProinfoAlertRoot = (FrameLayout) v.findViewById(R.id.layout_proinfo_alert_root);
        layoutChooseDialogAddBagBuy = (LinearLayout) v.findViewById(R.id.layout_choose_dialog_add_bag_buy);
        View viewProinfoAlertTrans = v.findViewById(R.id.view_proinfo_alert_trans);
        sclProinfoAlertView = (ScrollView) v.findViewById(R.id.scl_proinfo_alert_view);

        ImageView imgProinfoAlertClose = (ImageView) v.findViewById(R.id.img_proinfo_alert_close);
        imgProinfoAlertShowimg = (ImageView) v.findViewById(R.id.img_proinfo_alert_showimg);
        txtProinfoAlertPrice = (TextView) v.findViewById(R.id.txt_proinfo_alert_price);
        txtProinfoAlertHaveselect = (TextView) v.findViewById(R.id.txt_proinfo_alert_haveselect);
        txtProinfoAlertColorTip = (TextView) v.findViewById(R.id.txt_proinfo_alert_color_tip);
        layoutProinfoAlertColorContainer = (FlexboxLayout) v.findViewById(R.id.layout_proinfo_alert_color_container);
        viewProinfoAlertColorLine = v.findViewById(R.id.view_proinfo_alert_color_line);
        layoutProinfoAlertSizeContainer = (FlexboxLayout) v.findViewById(R.id.layout_proinfo_alert_size_container);
        txtProinfoAlertSizeInfo = (TextView) v.findViewById(R.id.txt_proinfo_alert_size_info);
        RelativeLayout layoutProinfoAlertNumberChoose = (RelativeLayout) v.findViewById(R.id.layout_proinfo_alert_number_choose);
        imgProinfoAlertProMin = (ImageView) v.findViewById(R.id.img_proinfo_alert_pro_min);
        edtProinfoAlertProEditnum = (EditText) v.findViewById(R.id.edt_proinfo_alert_pro_editNum);
        TextView txtSizeName = v.findViewById(R.id.txt_proinfo_alert_size_name);
        if (TextUtils.isEmpty(sizeCountryName)) {
            txtSizeName.setText("尺码");
        } else {
            txtSizeName.setText(sizeCountryName);
        }

        // Example: num "3" shows 3 with minus enabled; num "1" shows 1 with minus disabled; a null
        // or empty num keeps the box's layout default with minus disabled.
        if (!TextUtils.isEmpty(num)) {
            edtProinfoAlertProEditnum.setText(num);
            imgProinfoAlertProMin.setEnabled(!"1".equals(num));
        } else {
            imgProinfoAlertProMin.setEnabled(false);

        }
        imgProinfoAlertProSum = (ImageView) v.findViewById(R.id.img_proinfo_alert_pro_sum);

        // In these modes the quantity row is hidden and both stepper buttons are disabled, so the
        // box keeps whatever value it already holds.
        if (isQuickShop || isSpellGroup || isRpPro || isOverseas) {
            layoutProinfoAlertNumberChoose.setVisibility(View.GONE);
            imgProinfoAlertProMin.setEnabled(false);
            imgProinfoAlertProSum.setEnabled(false);
        }

        btnAddto = (TextView) v.findViewById(R.id.btn_addto);
        btnAtonce = (TextView) v.findViewById(R.id.btn_atonce);
        btnArrivedNotice = (TextView) v.findViewById(R.id.btn_arrive_notice);

        //显示默认样式
        setBottomBtnStyleBuyAction(false);

        layoutProgressbar = v.findViewById(R.id.progressbar_layout);

        // Tapping the transparent area above the sheet or the close icon dismisses through
        // onClick.
        viewProinfoAlertTrans.setOnClickListener(this);
        imgProinfoAlertClose.setOnClickListener(this);
    }

    /**
     * Touches on the root or the scroll view close the size popup and return false, so scrolling
     * and clicks still reach the views. This is called again after each data load; setting a
     * listener replaces the previous one, so listeners do not pile up.
     */
    private void initEvents() {
        layoutProinfoAlertRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissInterCodeWindow();
                return false;
            }
        });
        sclProinfoAlertView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissInterCodeWindow();
                return false;
            }
        });

        imgProinfoAlertShowimg.setOnClickListener(this);
        txtProinfoAlertSizeInfo.setOnClickListener(this);

        imgProinfoAlertProMin.setOnClickListener(this);
        imgProinfoAlertProSum.setOnClickListener(this);

        btnAddto.setOnClickListener(this);
        btnAtonce.setOnClickListener(this);
        btnArrivedNotice.setOnClickListener(this);
    }


    //---------------------------------------------------------颜色尺码start---------------------------------------------------------------//

    /**
     * 加载颜色尺码,首次打开弹框和选择颜色时调用
     *
     * @param params productId
     */
    private void loadData(final String params, String goodsId) {

        // Both buttons stay disabled during loading; they are re-enabled by the button styling
        // that handleGetProductSize or onError runs.
        setButtonEnabled(false, false);
        layoutProgressbar.setVisibility(View.VISIBLE);
        addDisposable(AppRetrofitManager.getInstance().getProductSize(new ZpApiRequestListener<GetProductDetailColorSizeResultBean>() {
            @Override
            public void onSuccess(GetProductDetailColorSizeResultBean obj) {
                //由到货通知状态切换为正常状态
                if (action == 4) {
                    action = 3;
                }
                layoutProgressbar.setVisibility(View.GONE);
                // Assumes on sale and in stock before rendering; setSizeLayout overwrites both
                // when a size gets selected, otherwise these values decide the bottom buttons.
                status = 1;
                isStock = true;
                handleGetProductSize(obj);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                layoutProgressbar.setVisibility(View.GONE);
                // A generic failure code gets a fixed message; any other code shows the server's
                // message.
                SnackBarUtil.showSnackBar(ProductChooseDialog.this, errorCode == ZpNetSubscriber.CODE_FAILED ? "颜色尺码加载失败！" : errorMsg);
                // Restores the bottom buttons from the status and stock that were in effect before
                // the request; the pending ids are not committed.
                setBottomBtnStyle(status, isStock, false);
            }
        }, params, goodsId, groupId, isSpellGroup ? 1 : isPresell ? 2 : 0));

    }

    /**
     * Routes every click wired in initView and initEvents; color and size chips have their own
     * listeners.
     */
    @Override
    public void onClick(final View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        if (id == R.id.img_proinfo_alert_close || id == R.id.view_proinfo_alert_trans) {
            dismiss();
        } else if (id == R.id.img_proinfo_alert_showimg) { //大图查看
            // Opens the full-screen viewer at the first image, posted so it is shown after the
            // click has been handled; nothing happens without images.
            if (colorSizeResultBean != null && colorSizeResultBean.getProductImage() != null && colorSizeResultBean.getProductImage().size() > 0) {
                v.post(() -> {
                    BigImageBean bean = new BigImageBean();
                    bean.setPosition(0);
                    bean.setImageList(colorSizeResultBean.getProductImage());
                    bean.setLastPageJump(false);
                    bean.setFinishParentActivity(false);
                    BigImageFragment.newInstance(bean).show(getParentFragmentManager(), "BigImageFragment");
                });
            }
        } else if (id == R.id.txt_proinfo_alert_size_info) {
            // Opens the size chart as a web page and closes the dialog; without a URL the click is
            // ignored.
            if (TextUtils.isEmpty(sizeTabUrl)) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            WebLaunchRoute.with(getContext())
                    .title("尺码说明")
                    .visitUrl(sizeTabUrl)
                    .isActivity(false)
                    .launch();
            dismiss();
        } else if (id == R.id.img_proinfo_alert_pro_min) { //商品减
            // The quantity can only change once a size is selected, because the limits come from
            // that size.
            if (specId == null) {
                SnackBarUtil.showSnackBar(this, "请选择尺码");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // An empty box counts as 0. Example: 3 becomes 2 and minus stays enabled; 2 becomes 1
            // and minus is disabled; at 1 nothing changes and minus is disabled.
            int num = TextUtils.isEmpty(edtProinfoAlertProEditnum.getText().toString()) ? 0 : Integer.parseInt(edtProinfoAlertProEditnum.getText().toString());
            if (num > 1) {
                num--;
                edtProinfoAlertProEditnum.setText(String.valueOf(num));
            }
            if (num <= 1) {
                imgProinfoAlertProMin.setEnabled(false);
            }
        } else if (id == R.id.img_proinfo_alert_pro_sum) { //商品加
            if (specId == null) {
                SnackBarUtil.showSnackBar(this, "请选择尺码");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            int num = TextUtils.isEmpty(edtProinfoAlertProEditnum.getText().toString()) ? 0 : Integer.parseInt(edtProinfoAlertProEditnum.getText().toString());
            // The cap is limitation when it is set and below stock, otherwise stock. Example:
            // limitation 2 and stock 5 stop at 2 with the limit message; limitation 0 and stock 3
            // stop at 3 with the out-of-stock message.
            if (limitation != 0 && limitation < stock) {
                if (num < limitation) {
                    num++;
                    edtProinfoAlertProEditnum.setText(String.valueOf(num));
                } else {
                    SnackBarUtil.showSnackBar(this, "最多只能购买" + limitation + "件");
                }
            } else {
                if (num < stock) {
                    num++;
                    edtProinfoAlertProEditnum.setText(String.valueOf(num));
                } else {
                    SnackBarUtil.showSnackBar(this, "抱歉，库存不足");
                }
            }
            // Any count above 1 re-enables minus, which an earlier minus click may have disabled.
            if (num > 1) {
                imgProinfoAlertProMin.setEnabled(true);
            }
        } else if (id == btnAddto.getId()) { //加入购物袋
            addToBag(sku);
        } else if (id == btnAtonce.getId()) { //立即购买
            buyAtonce();
        } else if (id == btnArrivedNotice.getId()) {
            // The argument is ignored; arrivedNotice checks and sends the specId field itself.
            arrivedNotice(specId);
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * Registers a restock notice for the selected size. It requires a size and a login, then
     * records an analytics event and sends the request; every response branch and the error path
     * dismiss the dialog.
     */
    private void arrivedNotice(String specId) {
        if (this.specId == null) {
            SnackBarUtil.showSnackBar(this, "请选择尺码");
            return;
        }
        if (!Session.get().isLogin()) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            requireContext().startActivity(intent);
            return;
        }
        Map<String, Object> showDelestein = new HashMap<String, Object>();
        showDelestein.put("商品名称", mProductBean.getProductName());
        showDelestein.put("品牌", mProductBean.getBrandName());
        showDelestein.put("商品金额", mPrice);
        showDelestein.put("品类", mProductBean.getCategoryName());
        showDelestein.put("商品id", mProductBean.getProductId());
        showDelestein.put("供应商编码", mProductBean.getProviderName());
        showDelestein.put("SKU", sku);
        ZhuGeUtils.getInstance().customEvents("点击到货通知",
                showDelestein);

        addDisposable(AppRetrofitManager.getInstance().getProductReStockNotice(new ZpApiRequestListener<ProductReStockNoticeBean>() {
            @Override
            public void onSuccess(ProductReStockNoticeBean obj) {
                // Status 2 means the item is already in stock: isRefresh makes onDismiss skip its
                // result, and the bus event carries the product id, group and source so the
                // receiver can reload the product.
                if (obj.getReStockStatus() == 2) {//已到货
                    isRefresh = true;//已到货时,此处isRefresh用于判断,dismiss时不刷新界面
                    SnackBarUtil.showSnackBar(requireActivity(), "商品已到货");
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    bundle.putString("groupId", groupId);
                    bundle.putInt("fromid", fromId);
                    bundle.putString("fromtxt", fromTxt);
                    BusUtils.putBus(8245, bundle);
                    isNeedScrollToSizePage = false;
                } else if (obj.getReStockStatus() == 1) {//未到货
                    SnackBarUtil.showSnackBar(requireActivity(), "商品到货后，会通过消息中心提醒您");
                } else {
                    SnackBarUtil.showSnackBar(requireActivity(), "已登记过该商品到货通知");
                }
                dismiss();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Any error is reported to the user as an existing registration, and the dialog
                // still closes.
                SnackBarUtil.showSnackBar(requireActivity(), "已登记过该商品到货通知");
                dismiss();
            }
        }, specId));
    }


    /**
     * 加入购物袋
     *
     * @param sku
     */
    public void addToBag(String sku) {
        if (specId == null) {
            SnackBarUtil.showSnackBar(this, "请选择尺码");
            return;
        }
        // Prevents repeated taps from sending duplicate add-to-bag requests.
        setButtonEnabled(false, false);

        String prodnum = edtProinfoAlertProEditnum.getText().toString();
        addDisposable(AppRetrofitManager.getInstance().addToShopBag(new ZpApiRequestListener() {
            @Override
            public void onSuccess(Object obj) {
                handleAddCartResult((CartNumBean) obj, sku);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                setButtonEnabled(true, false);
                SnackBarUtil.showSnackBar(ProductChooseDialog.this, errorCode == ZpNetSubscriber.CODE_FAILED ? "加入购物袋失败！" : errorMsg);
            }
        }, specId, prodnum, liveId));
    }

    /**
     * 直接购买
     */
    public void buyAtonce() {
        if (chooseDialogCallback == null) {
            return;
        }
        if (!isRpPro && specId == null) {
            SnackBarUtil.showSnackBar(ProductChooseDialog.this, "请选择尺码");
            return;
        }
        if (!Session.get().isLogin()) {
            RouterHelper.toLoginActivity();
            return;
        }
        if (isQuickShop) {
            // Quick shop passes cached coupon task ids or "" and an empty arrival spec id; normal
            // mode below passes mPreArrivalSpecId instead.
            chooseDialogCallback.onBuyAtOnceClick(this, specId, edtProinfoAlertProEditnum.getText().toString(),
                    colorSizeResultBean != null && !TextUtils.isEmpty(colorSizeResultBean.getCacheCouponTaskIds()) ? colorSizeResultBean.getCacheCouponTaskIds() : "", "");

            Map<String, Object> showDelestein = new HashMap<String, Object>();
            showDelestein.put("商品名称", mProductBean.getProductName());
            showDelestein.put("品牌", mProductBean.getBrandName());
            showDelestein.put("商品金额", mPrice);
            showDelestein.put("品类", mProductBean.getCategoryName());
            showDelestein.put("商品id", mProductBean.getProductId());
            showDelestein.put("供应商编码", mProductBean.getProviderName());
            showDelestein.put("按钮名称", "立即抢购");
            showDelestein.put("SKU", sku);
            showDelestein.put("入口", "商品详情");
            ZhuGeUtils.getInstance().customEvents("点击立即购买",
                    showDelestein);
        } else if (isSpellGroup) {
            chooseDialogCallback.onSpellGroupBuyClick(this, layoutProinfoAlertRoot, specId, edtProinfoAlertProEditnum.getText().toString());

            Map<String, Object> showDelestein = new HashMap<String, Object>();
            showDelestein.put("商品名称", mProductBean.getProductName());
            showDelestein.put("品牌", mProductBean.getBrandName());
            showDelestein.put("商品金额", mPrice);
            showDelestein.put("品类", mProductBean.getCategoryName());
            showDelestein.put("商品id", mProductBean.getProductId());
            showDelestein.put("供应商编码", mProductBean.getProviderName());
            showDelestein.put("SKU", sku);
            // Reports the button's current text, falling back to "去开团" when it is empty.
            showDelestein.put("按钮名称", TextUtils.isEmpty(btnAtonce.getText()) ? "去开团" : btnAtonce.getText());
            showDelestein.put("入口", "商品详情");
            ZhuGeUtils.getInstance().customEvents("点击立即购买",
                    showDelestein);
        } else if (isPresell) {
            chooseDialogCallback.onPresellBuyClick(this, specId, edtProinfoAlertProEditnum.getText().toString());
            Map<String, Object> showDelestein = new HashMap<String, Object>();
            showDelestein.put("商品名称", mProductBean.getProductName());
            showDelestein.put("品牌", mProductBean.getBrandName());
            showDelestein.put("商品金额", mPrice);
            showDelestein.put("品类", mProductBean.getCategoryName());
            showDelestein.put("商品id", mProductBean.getProductId());
            showDelestein.put("供应商编码", mProductBean.getProviderName());
            showDelestein.put("SKU", sku);
            showDelestein.put("按钮名称", "支付定金");
            showDelestein.put("入口", "商品详情");
            ZhuGeUtils.getInstance().customEvents("点击立即购买",
                    showDelestein);
        } else if (isRpPro) {
            // Hands off without a spec id, quantity or analytics event.
            chooseDialogCallback.onOneBuyClick(this);
        } else {
            chooseDialogCallback.onBuyAtOnceClick(this, specId, edtProinfoAlertProEditnum.getText().toString(),
                    colorSizeResultBean != null && !TextUtils.isEmpty(colorSizeResultBean.getCacheCouponTaskIds()) ? colorSizeResultBean.getCacheCouponTaskIds() : "", mPreArrivalSpecId);

            Map<String, Object> showDelestein = new HashMap<String, Object>();
            showDelestein.put("商品名称", mProductBean.getProductName());
            showDelestein.put("品牌", mProductBean.getBrandName());
            showDelestein.put("商品金额", mPrice);
            showDelestein.put("品类", mProductBean.getCategoryName());
            showDelestein.put("商品id", mProductBean.getProductId());
            showDelestein.put("SKU", sku);
            showDelestein.put("供应商编码", mProductBean.getProviderName());
            // The event's button name follows the same coupon check that labels the buy button in
            // updateBaseBottomStyle.
            if (colorSizeResultBean != null && !TextUtils.isEmpty(colorSizeResultBean.getCacheCouponTaskIds())) {
                showDelestein.put("按钮名称", "领券购买");
            } else {
                showDelestein.put("按钮名称", "立即购买");
            }
            showDelestein.put("入口", "商品详情");
            ZhuGeUtils.getInstance().customEvents("点击立即购买",
                    showDelestein);
        }
    }


    /**
     * 加入购物袋成功后的处理
     *
     * @param result
     */
    private void handleAddCartResult(CartNumBean result, String sku) {
        SnackBarUtil.showSnackBar(ProductChooseDialog.this, "加入购物袋成功");
        setButtonEnabled(true, false);
        int cartNum = result.getCartNum();
        if (cartNum > 0) {
            Session.get().setCartNum(cartNum + "");
        }

        // The refresh request is added to compositeDisposable, so it is cancelled if the view is
        // destroyed first.
        addDisposable(ZhenInterfaceUtil.updateCartNum());
        BusUtils.putBus(8230);
        BusUtils.putBus(8256, new RefreshShopCartActivityBean("", "", ""));
        if (specId == null) {
            return;
        }
        String prodnum = edtProinfoAlertProEditnum.getText().toString();
        if (chooseDialogCallback != null) {
            chooseDialogCallback.addSensorsDataForAddToBag("Popupadd", prodnum, sku);
        }
        HashMap map = new HashMap<>(16);
        map.put("productspecid", specId);
        map.put("num", prodnum);
        if (price != null) {
            map.put("prices", price.toString());
        }
        map.put("productid", productId);
        map.put("brandid", brandId);
        map.put("categoryid", categoryId);
        map.put("fromId", fromId + "");
        map.put("fromTxt", fromTxt);
        // Logged with the price only when a size price is known; other fields are sent as they
        // are, even when null.
        ServerLogManager.get().onEvent(getContext(), 3, 3, map);

        // Delayed so the success snackbar can be seen; allowing state loss lets the dismiss run
        // even if the host has already saved its state.
        mHandler.postDelayed(this::dismissAllowingStateLoss, 2000);
    }


    /**
     * 获取尺码后的处理方法
     *
     * @param data 商品信息
     */
    private void handleGetProductSize(GetProductDetailColorSizeResultBean data) {
        if (tmpProductId != null) {
            productId = tmpProductId;
        }
        if (tmpGoodsId != null) {
            goodsId = tmpGoodsId;
        }

        // 选择颜色后,数量重置为1
        if (isSelectColor) {
            edtProinfoAlertProEditnum.setText("1");
            isSelectColor = false;
        }

        colorSizeResultBean = data;
        sizeTabUrl = data.getSizeTableUrl();
        txtProinfoAlertSizeInfo.setVisibility(!TextUtils.isEmpty(data.getSizeTableUrl()) ? View.VISIBLE : View.GONE);
        // The thumbnail is the first product image passed through CommonUtil.replaceUrl with
        // "270_"; with no images the URL is "" and the placeholder is shown.
        String imgUrl = data.getProductImage() != null && data.getProductImage().size() > 0 ? CommonUtil.replaceUrl(data.getProductImage().get(0), "270_") : "";
        List<RequestOptions> list = new ArrayList<>();
        list.add(RequestOptions.placeholderOf(R.drawable.icon_default));
        list.add(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA));
        ImageLoadUtil.loadImage("ProductChooseDialog", getContext(), imgUrl, imgProinfoAlertShowimg, list);
        //加载颜色
        setColorLayout(data.getOtherColor());
        //加载尺码
        setSizeLayout(data.getSize());
        // Runs again after each load so the touch and click listeners stay attached to the views.
        initEvents();
    }

    /**
     * 设置颜色layout
     *
     * @param otherColor 颜色
     */
    private void setColorLayout(List<GetProductDetailColorSizeResultBean.OtherColorBean> otherColor) {

        // With no colors the tip, chips and divider are hidden, and currentColor keeps its earlier
        // value.
        if (otherColor == null || otherColor.size() == 0) {
            txtProinfoAlertColorTip.setVisibility(View.GONE);
            layoutProinfoAlertColorContainer.setVisibility(View.GONE);
            viewProinfoAlertColorLine.setVisibility(View.GONE);
            return;
        }

        //移除旧的颜色view
        if (layoutProinfoAlertColorContainer.getChildCount() > 0) {
            layoutProinfoAlertColorContainer.removeAllViews();
        }

        for (int i = 0; i < otherColor.size(); i++) {
            GetProductDetailColorSizeResultBean.OtherColorBean bean = otherColor.get(i);
            if (bean == null) {
                continue;
            }
            String colorName = "";
            if (TextUtils.isEmpty(bean.getColorText())) {
                colorName = bean.getColorName();
            } else {
                colorName = bean.getColorText();
            }
            if (TextUtils.isEmpty(colorName)) {
                continue;
            }
            TextView textView = null;
            if (!isQuickShop) {
                textView = initColorTextLayout(colorName, bean);
            }
            // productId is already committed by handleGetProductSize, so this marks the color
            // whose data was just loaded.
            if (productId.equals(bean.getProductId())) {
                currentColor = colorName;
                txtProinfoAlertHaveselect.setText("已选：" + currentColor);
                if (isQuickShop) {
                    textView = initColorTextLayout(colorName, bean);
                }
                if (textView != null) {
                    textView.setSelected(true);
                }
            } else {
                if (textView != null) {
                    textView.setSelected(false);
                }
            }
        }
    }


    /**
     * 创建颜色tv并设置点击监听
     */
    private TextView initColorTextLayout(final String colorName, final GetProductDetailColorSizeResultBean.OtherColorBean otherColorBean) {
        final TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_prodetail_alert_colorsize_textview, null);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(requireContext(), 28));
        layoutParams.setMargins(0, 0, ScreenUtil.dip2px(requireContext(), 10),
                ScreenUtil.dip2px(requireContext(), 10));
        textView.setText(colorName);
        textView.setOnClickListener(v -> {
            NBSActionInstrumentation.onClickEventEnter(v);
            dismissInterCodeWindow();
            if (v.isSelected()) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            //加载中不能点颜色
            if (layoutProgressbar.getVisibility() == View.VISIBLE) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Another color leaves spell-group and presell mode: the next request uses mode code
            // 0, and prices and buttons use the normal rules.
            isSpellGroup = false;
            isPresell = false;

            tmpProductId = otherColorBean.getProductId();
            tmpGoodsId = otherColorBean.getGoodsId();
            // 标记由于点击颜色导致的loadData
            isSelectColor = true;
            loadData(tmpProductId, tmpGoodsId);
            NBSActionInstrumentation.onClickEventExit();
        });
        layoutProinfoAlertColorContainer.addView(textView, layoutParams);
        return textView;
    }

    /**
     * 设置尺码layout
     *
     * @param sizeBeans
     */
    private void setSizeLayout(List<GetProductDetailColorSizeResultBean.SizeBean> sizeBeans) {

        // No sizes are treated like an off-shelf product: status 0 hides buy and shows a disabled
        // "已下架" in normal mode.
        if (sizeBeans == null || sizeBeans.size() == 0) {
            setBottomBtnStyle(0, false, false);
            return;
        }
        boolean isHaveSelect = false;
        if (layoutProinfoAlertSizeContainer.getChildCount() > 0) {
            //移除旧的尺码view
            layoutProinfoAlertSizeContainer.removeAllViews();
        }
        GetProductDetailColorSizeResultBean.SizeBean temBean = null;
        for (int i = 0; i < sizeBeans.size(); i++) {
            GetProductDetailColorSizeResultBean.SizeBean bean = sizeBeans.get(i);
            if (bean == null) {
                continue;
            }
            String sizeName = "";
            // A size with no spec value is labelled "均码", so sizeName is never empty and the check
            // below never skips.
            if (TextUtils.isEmpty(bean.getSpecValue())) {
                sizeName = "均码";
            } else {
                sizeName = bean.getSpecValue();
            }
            boolean productIsPresellSize = bean.getIsPresellSize() == 1;
            if (TextUtils.isEmpty(sizeName)) {
                continue;
            }
            if (temBean == null) {
                temBean = bean;
            }
            final TextView textView = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_prodetail_alert_colorsize_textview, null);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(requireContext(), 28));
            layoutParams.setMargins(0, 0, ScreenUtil.dip2px(requireContext(), 10),
                    ScreenUtil.dip2px(requireContext(), 10));
            // Presell sizes show their tag instead of the size name, prefixed with "均码 " when the
            // spec value is empty.
            if (productIsPresellSize) {
                if (TextUtils.isEmpty(bean.getSpecValue())) {
                    textView.setText("均码 " + bean.getTag());
                } else {
                    textView.setText(bean.getTag());
                }
            } else {
                textView.setText(sizeName);
            }
            textView.setEnabled(true);
            // A size counts as available only when both status and stock are above 0. Example:
            // status 1 with stock 0 gives 0 and grey text.
            int productStatus = bean.getStatus() > 0 && bean.getStock() > 0 ? 1 : 0;
            if (productStatus == 0) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_b2b2b2));
                // In normal mode unavailable sizes stay tappable, so selecting one switches the
                // bottom area to the restock-notice button.
                if (isQuickShop || isSpellGroup || isPresell || isRpPro) {
                    textView.setEnabled(false);
                }
            }
            String tvTextName = sizeName;
            // With a stored pre-arrival id the chip must carry the same id, otherwise the chip
            // must have none. Example: two chips with specId "S" and pre-arrival ids "A" and
            // empty; with mPreArrivalSpecId null only the empty one matches.
            boolean preArrivalFlag = !TextUtils.isEmpty(mPreArrivalSpecId) ? mPreArrivalSpecId.equals(bean.getPreArrivalSpecId()) : TextUtils.isEmpty(bean.getPreArrivalSpecId());
            // A lone size is always selected; otherwise only the chip matching a spec id already
            // chosen (through setSpecId or an earlier tap) is selected.
            if (sizeBeans.size() == 1 || (specId != null && specId.equals(bean.getProductSpecId()) && preArrivalFlag)) {
                isHaveSelect = true;
                textView.setSelected(true);
                currentSize = sizeName;
                specId = bean.getProductSpecId();
                mPreArrivalSpecId = bean.getPreArrivalSpecId();
                limitation = bean.getLimitation();
                txtProinfoAlertHaveselect.setText("已选：" + (currentColor == null ? "" : currentColor) + " " + sizeName);
                price = bean.getPrice();
                discountPrice = bean.getDiscountPrice();
                marketPrice = bean.getMarketPrice();
                sku = bean.getSku();
                stock = bean.getStock();
                status = bean.getStatus();
                isStock = bean.getStock() > 0;
                mIsPresellSize = bean.getIsPresellSize() == 1;

                setPrice(price, discountPrice);
            }
            // Tapping a selected chip toggles its conversion popup. Tapping an unselected chip
            // shows the popup and, unless data is loading, makes it the selection, resets the
            // quantity to 1 and restyles the buttons from that size.
            textView.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (v.isSelected()) {
                    if (mInterCodePop != null && mInterCodePop.isShowing()) {
                        mInterCodePop.dismiss();
                    } else {
                        showInterCodeWindow(v, bean.getSizeTitle(), bean.getSizeValue());
                    }

                } else {
                    showInterCodeWindow(v, bean.getSizeTitle(), bean.getSizeValue());
                    if (layoutProgressbar.getVisibility() == View.VISIBLE) {
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }
                    if (currentColor == null) {
                        currentColor = "";
                    }
                    setSelected(layoutProinfoAlertSizeContainer, v);
                    currentSize = tvTextName;
                    specId = bean.getProductSpecId();
                    mPreArrivalSpecId = bean.getPreArrivalSpecId();
                    stock = bean.getStock();
                    status = bean.getStatus();
                    limitation = bean.getLimitation();
                    edtProinfoAlertProEditnum.setText("1");
                    txtProinfoAlertHaveselect.setText("已选：" + currentColor + " " + tvTextName);
                    price = bean.getPrice();
                    discountPrice = bean.getDiscountPrice();
                    marketPrice = bean.getMarketPrice();
                    sku = bean.getSku();
                    setPrice(price, discountPrice);
                    //由售完到货切换为正常状态
                    if (action == 4) {
                        action = 3;
                    }
                    setBottomBtnStyle(bean.getStatus(), bean.getStock() > 0, bean.getIsPresellSize() == 1);
                }
                NBSActionInstrumentation.onClickEventExit();
            });
            layoutProinfoAlertSizeContainer.addView(textView, layoutParams);
        }
        Log.e("123654777", "setSizeLayout: " + temBean.getDiscountPrice());
        // No chip matched: the first valid size supplies the displayed price and sku, and the
        // selection fields are cleared so the quantity and purchase actions ask for a size. status
        // and isStock are left as they were, which after loadData means on sale and in stock.
        if (!isHaveSelect && temBean != null) {
            price = temBean.getPrice();
            discountPrice = temBean.getDiscountPrice();
            marketPrice = temBean.getMarketPrice();
            sku = temBean.getSku();
            setPrice(price, discountPrice);
            specId = null;
            mPreArrivalSpecId = null;
            stock = 0;
            limitation = 0;
            currentSize = null;
        }
        setBottomBtnStyle(status, isStock, mIsPresellSize);
    }

    /**
     * Marks only the tapped chip as selected among the size row's children.
     */
    private void setSelected(FlexboxLayout layoutProinfoAlertSizeContainer, View view2) {
        if (layoutProinfoAlertSizeContainer == null || view2 == null) {
            return;
        }
        int childCount = layoutProinfoAlertSizeContainer.getChildCount();
        View view;
        for (int i = 0; i < childCount; i++) {
            view = layoutProinfoAlertSizeContainer.getChildAt(i);
            view.setSelected(view2 == view);
        }
    }


    /**
     * Spell-group and presell modes outside quick shop show their fixed price; otherwise the price
     * comes from StringUtil.promotionPrice. stripTrailingZeros with toPlainString turns 199.00
     * into "199" and 1.50 into "1.5", and keeps 100 as "100" instead of "1E+2".
     */
    private void setPrice(BigDecimal price, BigDecimal discountPrice) {
        if (txtProinfoAlertPrice == null) {
            return;
        }
        if (isSpellGroup && !isQuickShop) {
            mPrice = pinTuanPrice.stripTrailingZeros().toPlainString();
            ViewUtil.setPriceFirstSmall(mPrice, 13, txtProinfoAlertPrice);
        } else if (isPresell && !isQuickShop) {
            mPrice = presellPrice.stripTrailingZeros().toPlainString();
            ViewUtil.setPriceFirstSmall(mPrice, 13, txtProinfoAlertPrice);
        } else {
            BigDecimal promotionPrice = StringUtil.promotionPrice(price, discountPrice);
            mPrice = promotionPrice.stripTrailingZeros().toPlainString();
            ViewUtil.setPriceFirstSmall(mPrice, 13, txtProinfoAlertPrice);
        }
    }


    //---------------------------------------------------------颜色尺码end---------------------------------------------------------------//


    //--------------------------------------------底部购买和加入购物袋按钮区域start--------------------------------------------//
    private LinearLayout layoutChooseDialogAddBagBuy;

    /**
     * 仅显示立即购买
     */
    public void updateOneBottomStyle() {
        if (btnAddto == null) {
            return;
        }
        if (btnAddto.getVisibility() != View.GONE) {
            layoutChooseDialogAddBagBuy.setVisibility(View.VISIBLE);
            layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
            btnAddto.setVisibility(View.GONE);
            btnAtonce.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnAtonce.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            btnAtonce.setLayoutParams(layoutParams);
        }
    }

    /**
     * 底部按钮样式
     */
    public void setBottomBtnStyle(int status, boolean isStock, boolean isPresellSize) {
        if (isQuickShop) {
            updateQuickBuyBottomStyle(isStock);
        } else if (isSpellGroup) {
            updateSpellGroupBottomStyle();
        } else if (isPresell) {
            updatePresellBottomStyle();
        } else if (isRpPro) {
            updateOneBottomStyle();
        } else {
            updateBaseBottomStyle(status, isStock, isPresellSize);
        }
    }

    /**
     * 底部按钮快速购买样式，该样式仅有个购买按钮
     */
    public void updateQuickBuyBottomStyle(boolean isQuickBuyEnabled) {

        if (btnAddto == null || !isAdded()) {
            return;
        }
        if (chooseDialogCallback == null) {
            return;
        }
        if (btnAddto.getVisibility() != View.GONE) {
            layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
            btnAddto.setVisibility(View.GONE);
            btnAtonce.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnAtonce.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            btnAtonce.setLayoutParams(layoutParams);
        }
        if (isQuickBuyEnabled && chooseDialogCallback.isQuickBuyBtnEnabled()) {
            setButtonEnabled(chooseDialogCallback.isQuickBuyBtnEnabled(), false);
            btnAtonce.setBackgroundResource(R.drawable.btn_action_buybg);
            btnAtonce.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            if (!TextUtils.isEmpty(chooseDialogCallback.getQuickBtnStatus())) {
                btnAtonce.setText(chooseDialogCallback.getQuickBtnStatus());
            }
        } else {
            setButtonEnabled(false, false);
            btnAtonce.setText(TextUtils.isEmpty(chooseDialogCallback.getQuickBtnStatus()) ? "已抢光" : chooseDialogCallback.getQuickBtnStatus());
            btnAtonce.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.conner_addtobg_shape_unenable));
            btnAtonce.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_b2b2b2));
        }
    }

    /**
     * 底部按钮拼团购样式
     */
    public void updateSpellGroupBottomStyle() {
        if (btnAddto == null) {
            return;
        }
        layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
        if (isStock) {
            btnAddto.setVisibility(View.GONE);
            btnAtonce.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnAtonce.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            btnAtonce.setLayoutParams(layoutParams);
            if (chooseDialogCallback != null) {
                setButtonEnabled(chooseDialogCallback.isSpellBuyBtnEnabled(), false);
                btnAtonce.setBackgroundResource(R.drawable.btn_action_buybg);
                btnAtonce.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                if (!TextUtils.isEmpty(chooseDialogCallback.getSpellBtnStatus())) {
                    btnAtonce.setText(chooseDialogCallback.getSpellBtnStatus());
                }
            }
        } else {
            btnAtonce.setEnabled(false);
            btnAtonce.setText("已售罄，可参加已有开团");
            btnAtonce.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.conner_addtobg_shape_unenable));
            btnAtonce.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_b2b2b2));
        }
    }

    /**
     * Shows a single buy button; its enabled state and optional label come from the host, and
     * without a callback the current state is kept.
     */
    public void updatePresellBottomStyle() {
        if (btnAddto == null) {
            return;
        }
        layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
        if (btnAddto.getVisibility() != View.GONE) {
            btnAddto.setVisibility(View.GONE);
            btnAtonce.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnAtonce.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            btnAtonce.setLayoutParams(layoutParams);
        }
        if (chooseDialogCallback != null) {
            setButtonEnabled(chooseDialogCallback.isPresellBuyBtnEnabled(), false);
            if (!TextUtils.isEmpty(chooseDialogCallback.getPresellBtnStatus())) {
                btnAtonce.setText(chooseDialogCallback.getPresellBtnStatus());
            }
        }
    }

    /**
     * 底部按钮基础样式
     */
    private void updateBaseBottomStyle(int status, boolean isStock, boolean isPresellSize) {
        if (btnAddto == null) {
            return;
        }
        if (status > 0) {
            if (isStock) {
                layoutChooseDialogAddBagBuy.setVisibility(View.VISIBLE);
                btnAddto.setText("加入购物袋");
                // The buy label switches to "领券购买" when the data carries cached coupon task ids.
                btnAtonce.setText(colorSizeResultBean != null && !TextUtils.isEmpty(colorSizeResultBean.getCacheCouponTaskIds()) ? "领券购买" : "立即购买");
                setBottomBtnStyleBuyAction(isPresellSize);
                btnArrivedNotice.setVisibility(View.GONE);
            } else {
                layoutChooseDialogAddBagBuy.setVisibility(View.GONE);
                btnAddto.setVisibility(View.GONE);
                btnAtonce.setVisibility(View.GONE);
                btnArrivedNotice.setVisibility(View.VISIBLE);
            }
            // Add-to-bag stays disabled for presell sizes even when everything else is enabled.
            setButtonEnabled(true, isPresellSize);
        } else {
            layoutChooseDialogAddBagBuy.setVisibility(View.VISIBLE);
            layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
            btnAddto.setVisibility(View.VISIBLE);
            btnAddto.setText("已下架");
            btnAddto.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.conner_addtobg_shape_unenable));
            btnAddto.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_b2b2b2));
            btnArrivedNotice.setVisibility(View.GONE);
            btnAtonce.setVisibility(View.GONE);
            setButtonEnabled(false, false);
        }
    }

    /**
     * 设置底部按钮
     */
    public void setBottomBtnStyleBuyAction(boolean isPresellSize) {
        switch (action) {
            case 1:
                layoutChooseDialogAddBagBuy.setVisibility(View.VISIBLE);
                btnAddto.setVisibility(View.GONE);
                btnAtonce.setVisibility(View.VISIBLE);
                btnArrivedNotice.setVisibility(View.GONE);
                btnAtonce.setBackgroundResource(R.drawable.btn_action_buybg);
                layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnAtonce.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                btnAtonce.setLayoutParams(layoutParams);
                break;
            case 2:
                layoutChooseDialogAddBagBuy.setVisibility(View.VISIBLE);
                btnAddto.setVisibility(View.VISIBLE);
                btnAtonce.setVisibility(View.GONE);
                btnArrivedNotice.setVisibility(View.GONE);
                layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                if (isPresellSize) {
                    btnAddto.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.conner_addtobg_shape_unenable));
                    btnAddto.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_b2b2b2));
                } else {
                    btnAddto.setBackgroundResource(R.drawable.conner_buy_shape_black);
                    btnAddto.setTextColor(ContextCompat.getColor(requireContext(), R.color.product_detail_buyatonce_color));
                }
                break;
            case 3:
                layoutChooseDialogAddBagBuy.setVisibility(View.VISIBLE);
                btnAtonce.setVisibility(View.VISIBLE);
                btnArrivedNotice.setVisibility(View.GONE);
                if (isPresellSize) {
                    layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                    btnAddto.setVisibility(View.GONE);
                    btnAtonce.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_action_buybg));
                } else {
                    if (isOverseas) {
                        btnAddto.setVisibility(View.GONE);
                        btnAddto.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                        btnAtonce.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.btn_action_buybg));
                        layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                    } else {
                        btnAddto.setVisibility(View.VISIBLE);
                        btnAddto.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                        btnAddto.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                        btnAtonce.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                        layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_product_detail_dialog_add_buy));
                    }
                }
                break;
            case 4:
                layoutChooseDialogAddBagBuy.setVisibility(View.GONE);
                btnArrivedNotice.setVisibility(View.VISIBLE);
                layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.transparent));
                break;
        }
    }

    /**
     * 设置按钮是否可点击
     *
     * @param flag 允许true 否则false
     */
    public void setButtonEnabled(boolean flag, boolean isPresellSize) {
        btnAddto.setEnabled(!isPresellSize && flag);
        btnAtonce.setEnabled(flag);
        if (btnAtonce.getVisibility() == View.VISIBLE && btnAddto.getVisibility() == View.GONE) {
            if (btnAtonce.isEnabled()) {
                btnAtonce.setBackgroundResource(R.drawable.btn_action_buybg);
                btnAtonce.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else {
                btnAtonce.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.conner_addtobg_shape_unenable));
                btnAtonce.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_b2b2b2));
            }
        } else if (btnAtonce.getVisibility() == View.VISIBLE && btnAddto.getVisibility() == View.VISIBLE) {
            layoutChooseDialogAddBagBuy.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_product_detail_dialog_add_buy));
        }
        if (!isQuickShop) {
            if ("1".equals(edtProinfoAlertProEditnum.getText().toString())) {
                imgProinfoAlertProMin.setEnabled(false);
            } else {
                imgProinfoAlertProMin.setEnabled(flag);
            }
            imgProinfoAlertProSum.setEnabled(flag);
        }
    }
    //--------------------------------------------底部购买和加入购物袋按钮区域end--------------------------------------------//


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dispose();
        mHandler.removeCallbacksAndMessages(null);
    }

    private void dismissInterCodeWindow() {
        if (mInterCodePop != null && mInterCodePop.isShowing()) {
            mInterCodePop.dismiss();
        }
    }


    /**
     * Builds the selection result unless the fragment is detached, had no product, or the dismiss
     * followed an arrived restock notice. A changed product id is posted on the bus so the host
     * can reload; the same product goes to the Callback with the current action.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() == null) {
            return;
        }
        if (productId == null) {
            return;
        }

        if (isRefresh) {
            isRefresh = false;//已到货重置
            return;
        }

        if (colorSizeChangedResult == null) {
            colorSizeChangedResult = new ColorSizeChangedResult();
        }
        colorSizeChangedResult.setColorSizeResultBean(colorSizeResultBean);
        colorSizeChangedResult.setColor(currentColor);
        colorSizeChangedResult.setSize(currentSize);
        colorSizeChangedResult.setNum(edtProinfoAlertProEditnum.getText().toString());
        colorSizeChangedResult.setSpecId(specId);
        // In spell-group or presell mode both returned prices are replaced by that mode's fixed
        // price.
        colorSizeChangedResult.setPrice(isSpellGroup ? pinTuanPrice : isPresell ? presellPrice : price);
        colorSizeChangedResult.setDiscountPrice(isSpellGroup ? pinTuanPrice : isPresell ? presellPrice : discountPrice);
        colorSizeChangedResult.setMarketPrice(marketPrice);
        colorSizeChangedResult.setSku(sku);
        colorSizeChangedResult.setNeedScrollToSizePage(isNeedScrollToSizePage);
        colorSizeChangedResult.setState(status);
        if (!productId.equals(firstProductId)) {
            // 切换到其它商品时,通知重新加载
            if (currentSize == null) {
                // With no size chosen, stock comes from the load-level flag; with a size chosen,
                // from that size's stock.
                colorSizeChangedResult.setStock(isStock);
            } else {
                colorSizeChangedResult.setStock(stock > 0);
            }

            Bundle bundle = new Bundle();
            bundle.putString("productId", productId);
            bundle.putString("groupId", groupId);
            bundle.putInt("fromid", fromId);
            bundle.putString("fromtxt", fromTxt);
            bundle.putSerializable("colorSizeChangedResult", colorSizeChangedResult);
            BusUtils.putBus(8245, bundle);
        } else {
            // 同一商品,通过回调返回结果
            colorSizeChangedResult.setStock(stock > 0);
            colorSizeChangedResult.setAction(action);
            // The receiver always gets a non-null color/size bean, empty when nothing was loaded.
            if (colorSizeChangedResult.getColorSizeResultBean() == null) {
                colorSizeChangedResult.setColorSizeResultBean(new GetProductDetailColorSizeResultBean());
            }
            if (callback != null) {
                callback.onDataChanged(colorSizeChangedResult);
            }
        }
        // The flag is reset after each dismiss so a later dismiss does not carry it.
        isNeedScrollToSizePage = false;//恢复标志
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Set before the view is built to skip the request in onCreateView and render this data
     * directly.
     */
    public void setColorSizeResultBean(GetProductDetailColorSizeResultBean colorSizeResultBean) {
        this.colorSizeResultBean = colorSizeResultBean;
    }

    /**
     * Preselects the size with this spec id on the next size render.
     */
    public void setSpecId(String specId) {
        this.specId = specId;
    }

    /**
     * Chooses which bottom buttons setBottomBtnStyleBuyAction shows; 3 is the default and 4 is the
     * restock-notice layout.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * 立即执行添加
     *
     * @param manager
     * @param tag
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        if (this.isAdded()) {
            manager.beginTransaction().remove(this).commitNow();
        }
        ft.add(this, tag);
        ft.commitNowAllowingStateLoss();
    }


    /**
     * show
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        if (this.isAdded()) {
            manager.beginTransaction().remove(this).commit();
        }
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void setChooseDialogCallback(ChooseDialogCallback chooseDialogCallback) {
        this.chooseDialogCallback = chooseDialogCallback;
    }

    /**
     * Host side of the purchase flow: it receives buy clicks for each mode, supplies the enabled
     * state and label of the special-mode buy buttons, and records the add-to-bag analytics.
     */
    public interface ChooseDialogCallback {

        void onBuyAtOnceClick(Fragment fragment, String specId, String num, String taskIds, String arrivalSpecId);

        void onSpellGroupBuyClick(Fragment fragment, View mRootView, String specId, String num);

        void onOneBuyClick(Fragment fragment);

        void onPresellBuyClick(Fragment fragment, String specId, String num);

        boolean isQuickBuyBtnEnabled();

        String getQuickBtnStatus();

        boolean isPresellBuyBtnEnabled();

        String getPresellBtnStatus();

        boolean isSpellBuyBtnEnabled();

        String getSpellBtnStatus();

        /**
         * @param source
         * @param prodnum
         * @param sku
         */
        void addSensorsDataForAddToBag(String source, String prodnum, String sku);
    }

    /**
     * Receives the selection on dismiss when the product did not change.
     */
    public interface Callback {
        void onDataChanged(ColorSizeChangedResult colorSizeChangedResult);
    }

    /**
     * A null disposable is ignored; the container is recreated on demand because dispose sets it
     * to null.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    private void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * Shows a size's conversion text above the chip at the chip's width; an empty value shows
     * nothing after closing any open popup. Example: chip 84 px, popup 120 px, 5 dp = 15 px gives
     * y offset -219, so the popup's bottom sits 15 px above the chip's top. An empty title keeps
     * the previous title.
     */
    private void showInterCodeWindow(View v, String sizeTitle, String sizeValue) {
        dismissInterCodeWindow();
        if (TextUtils.isEmpty(sizeValue)) {
            return;
        }
        initInterCodeWindow();
        int[] pos = new int[2];
        v.getLocationOnScreen(pos);
        int height = v.getHeight();
        int popHeight = mInterCodePop.getContentView().getMeasuredHeight();
        int dpMargin = ScreenUtil.dip2px(v.getContext(), 5.0f);
        tvIntercode.setText(sizeValue);
        if (!TextUtils.isEmpty(sizeTitle)) {
            tvIntertitle.setText(sizeTitle);
        }
        mInterCodePop.setWidth(v.getMeasuredWidth());
        mInterCodePop.update();
        mInterCodePop.showAsDropDown(v, 0, -popHeight - height - dpMargin);
    }

    /**
     * Builds the popup once; it can be closed by touches outside it. measure(0, 0) gives the
     * content a measured height, which showInterCodeWindow needs for its offset before the popup
     * has ever been drawn.
     */
    private void initInterCodeWindow() {
        if (mInterCodePop == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_intercode_popup_window, null);
            mInterCodePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mInterCodePop.setOutsideTouchable(true);
            view.setFocusableInTouchMode(true);
            tvIntertitle = view.findViewById(R.id.intertitle);
            tvIntercode = view.findViewById(R.id.intercode);
            view.measure(0, 0);
        }
    }

    /**
     * These lifecycle overrides only forward their events to the tracking helpers around the
     * normal framework calls.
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
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
