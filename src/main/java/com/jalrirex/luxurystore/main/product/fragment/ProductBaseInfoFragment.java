/*
 * Renders the top block of a product detail page: the image pager and optional video, name,
 * prices, promotion rows, freight and refund notes, the colour and size summary, and countdown
 * banners for group-buy, presale and flash-sale products. ProductBaseInfoPresenter is built from
 * the fragment arguments, loads the data and calls back into the IProductBaseInfoView methods
 * here. Bottom-bar changes go to the host through BaseInfoFragmentCallback, and scroll and
 * progress requests go to a ProductScrollFragment parent. One CountDownUpdateUtil slot is shared
 * by the presale and group-buy countdowns, and the flash-sale timer is separate; both are stopped
 * in onDestroyView.
 */
package com.jalrirex.luxurystore.main.product.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.mimezo.base.assistor.ServerLogManager;
import com.mimezo.base.beans.BigImageBean;
import com.mimezo.base.beans.ColorSizeChangedResult;
import com.mimezo.base.beans.GetProductDetailColorSizeResultBean;
import com.mimezo.base.listener.LastPageJumpListener;
import com.mimezo.base.net.BaseApi;
import com.mimezo.base.photoview.BigImageFragment;
import com.mimezo.base.productparams.ProductListRoute;
import com.mimezo.base.router.RouterHelper;
import com.mimezo.base.userinfo.Session;
import com.mimezo.base.utils.BaseDialog;
import com.mimezo.base.utils.CommonUtil;
import com.mimezo.base.utils.DialogUtils;
import com.mimezo.base.utils.FormatTimeUtils;
import com.mimezo.base.utils.SharePreUtil;
import com.mimezo.base.utils.SnackBarUtil;
import com.mimezo.base.utils.StringUtil;
import com.mimezo.base.utils.SystemUtil;
import com.mimezo.base.utils.ZhuGeUtils;
import com.mimezo.mvplib.BaseMvpFragment;
import com.mimezo.mvplib.bus.EventBean;
import com.mimezo.mvplib.utils.LogUtil;
import com.mimezo.mvplib.utils.ScreenUtil;
import com.mimezo.video.ProductDetailVideoPlayer;
import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetPresellGoodsInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailBaseInfoResultBean;
import com.jalrirex.luxurystore.beans.GetProductDetailPromotionResultBean;
import com.jalrirex.luxurystore.beans.GetTeamGoodsDetailResultBean;
import com.jalrirex.luxurystore.beans.VideoDetailBean;
import com.jalrirex.luxurystore.beans.ZpVipInfoBean;
import com.jalrirex.luxurystore.databinding.FragmentProductBaseinfoBinding;
import com.jalrirex.luxurystore.databinding.LayoutProdetailPresellInfoBinding;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupListBinding;
import com.jalrirex.luxurystore.databinding.LayoutProdetailSpellGroupRulesBinding;
import com.jalrirex.luxurystore.main.product.activity.GroupsDetailActivity;
import com.jalrirex.luxurystore.main.product.activity.ProductDetailActivity;
import com.jalrirex.luxurystore.main.product.adapter.DetailInfoPicAdapter;
import com.jalrirex.luxurystore.main.product.adapter.TeamProductDetailAdapter;
import com.jalrirex.luxurystore.main.product.presenter.ProductBaseInfoPresenter;
import com.jalrirex.luxurystore.main.product.view.IProductBaseInfoView;
import com.jalrirex.luxurystore.main.webview.WebLaunchRoute;
import com.jalrirex.luxurystore.model.home.HomePageBean;
import com.jalrirex.luxurystore.net.ZpLuxuryApi;
import com.jalrirex.luxurystore.utils.CodeUtil;
import com.jalrirex.luxurystore.utils.CountDownUpdateUtil;
import com.jalrirex.luxurystore.utils.ImageLoadUtil;
import com.jalrirex.luxurystore.utils.SkipUtil;
import com.jalrirex.luxurystore.utils.VideoUtil;
import com.jalrirex.luxurystore.utils.ViewUtil;
import com.jalrirex.luxurystore.view.highlight.HighLight;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductBaseInfoFragment extends BaseMvpFragment<FragmentProductBaseinfoBinding, ProductBaseInfoPresenter> implements IProductBaseInfoView, View.OnClickListener {
    /**
     * Divisor that turns the spare screen width into the height of the group-buy rules step image.
     * For example, a 1080 px wide screen at density 3 loses 46 dp = 138 px, which gives (1080 -
     * 138) / 7.0652 ≈ 133 px.
     */
    public static final double SPELL_GROUP_RULES_STEP_WEIGHT = 7.0652174949646;
    /**
     * Filled only when initDepositPresellInfo first inflates the presale stub, and null before
     * that. The model-1 countdown callbacks in updatePresellCountDownText write through it.
     */
    private LayoutProdetailPresellInfoBinding layoutProdetailPresellInfoBinding;
    /**
     * Captured the first time initProductSpellGroupInfo inflates the group list stub.
     * updateSpellGroupList dereferences it directly, so that method relies on the stub having been
     * inflated first.
     */
    private LayoutProdetailSpellGroupListBinding layoutProdetailSpellGroupListBinding;
    /**
     * Captcha dialog built once in initLicenseInfo and shown again on each tap of the send-tip
     * row.
     */
    private BaseDialog baseDialog;
    /**
     * Supplied by the host through setBaseInfoFragmentCallback. Every use below checks it for
     * null, so all forwarding quietly does nothing until it is set.
     */
    private BaseInfoFragmentCallback baseInfoFragmentCallback;
    private OrientationUtils orientationUtils;
    /**
     * The single countdown slot shared by the presale and group-buy countdowns. Each starter
     * destroys the previous helper before building a new one, so at most one such countdown runs
     * at a time.
     */
    private CountDownUpdateUtil countDownUpdateUtil;
    private TaxInfoFragment taxInfoFragment;
    /**
     * The three dialogs are created lazily on first use and kept for reuse. Each show method
     * returns early while its dialog is already added, so repeated taps do not stack copies.
     */
    private ProductFrontMoneyUseAsDialog frontMoneyUseAsDialog;
    private ProductChooseDialog chooseDialog;
    private ProductServiceNoteDialog serviceNoteDialog;
    /**
     * Reused when showBaseInfo runs again; only its list is swapped in that case.
     */
    private DetailInfoPicAdapter adpDetailpic;
    /**
     * Content view for the captcha dialog, inflated once in initViews and then handed to
     * DialogUtils in initLicenseInfo.
     */
    private View view;
    /**
     * Started by the flash-sale branch of updateSendTipAndPromotion and cancelled in
     * onDestroyView.
     */
    private CountDownTimer flashCountDown;
    private EditText edtPicInput;
    private ImageView imgPicView;
    private ProductGetCouponDialog getCouponDialog;
    /**
     * Captured from the promotion result whenever coupons exist. showGetCouponDialog passes it to
     * the presenter only when the dialog is first created.
     */
    private List<GetProductDetailPromotionResultBean.CouponListBean> getCouponList;
    /**
     * Together with isSupportPlus, set by shouGroupPlusInfo and read by updateDescription to
     * decide whether the promotion text becomes a link to the plus page.
     */
    private boolean isPlus;
    private boolean isSupportPlus;
    /**
     * Target of the allowance row click; set only when the promotion result carries a bounty URL.
     */
    private String bountyUrl;
    /**
     * Kept so that updateDescription can redraw the promotion line after the plus info arrives
     * later.
     */
    private String mDiscountDesc;
    /**
     * Built from the carousel ad in showBaseInfo. Ad clicks are ignored while it is null.
     */
    private HomePageBean.ChildChannelBean homeData;
    /**
     * Packs every argument into a Bundle for the presenter, which reads the whole Bundle in
     * initPresenter. The two serializable beans are stored only when they are non-null, so their
     * keys are absent otherwise.
     */
    public static ProductBaseInfoFragment newInstance(GetProductDetailBaseInfoResultBean productDetailBaseInfoResultBean, ColorSizeChangedResult colorSizeChangedResult, String groupId, boolean isQuickShop, String diffSource, String activityId, String shareTeamId, int fromId, String fromTxt, int liveId) {
        Bundle bundle = new Bundle();
        if (productDetailBaseInfoResultBean != null) {
            bundle.putSerializable("productDetailInfo", productDetailBaseInfoResultBean);
        }
        if (colorSizeChangedResult != null) {
            bundle.putSerializable("colorSizeChangedResult", colorSizeChangedResult);
        }
        bundle.putBoolean("isQuickShop", isQuickShop);
        bundle.putString("diffSource", diffSource);
        bundle.putString("activityId", activityId);
        bundle.putString("shareTeamId", shareTeamId);
        bundle.putString("groupId", groupId);
        bundle.putString("fromTxt", fromTxt);
        bundle.putInt("fromId", fromId);
        bundle.putInt("liveId", liveId);
        ProductBaseInfoFragment myFragment = new ProductBaseInfoFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    protected ProductBaseInfoPresenter initPresenter() {
        // Passing getArguments hands the presenter every value written by newInstance.
        return new ProductBaseInfoPresenter(context, this, getArguments());
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_product_baseinfo;
    }

    @Override
    protected void initViews() {
        // Strike-through marks the market price as the original price. It stays hidden until
        // updateMarketPrice or the model-1 presale branch reveals it.
        dataBinding.txtProinfoMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        dataBinding.txtProinfoMarketprice.setVisibility(View.GONE);
        // Both rows stay disabled until updateSendTipAndPromotion enables them.
        // showProductChooseDialog checks isEnabled, so the choose dialog cannot open before the
        // promotion data has been rendered.
        dataBinding.relProinfoChoose.setEnabled(false);
        dataBinding.llProinfoServiceNote.setEnabled(false);
        // The presenter starts rendering only if it already holds base info taken from the
        // arguments and the fragment is attached.
        if (basePresenter.baseInfoResultBean != null && isAdded()) {
            basePresenter.initData();
        }
        // Inflated without a parent, so its layout params come from the container that the captcha
        // dialog places it in. initLicenseInfo casts them to LinearLayout.LayoutParams after
        // building that dialog.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_edit_text, null);
        edtPicInput = view.findViewById(R.id.et_text);
        imgPicView = view.findViewById(R.id.iv_code);
    }

    @Override
    public void initEvents() {
        // Every listener set here is this fragment, so all these taps arrive in onClick and are
        // told apart by view id.
        dataBinding.txtVideoPlayerDuration.setOnClickListener(this);
        dataBinding.layoutVideoCommonTrafficTips.txtTrafficTipsContinuePlay.setOnClickListener(this);
        dataBinding.layoutVideoCommonTrafficTips.imgTrafficTipsClose.setOnClickListener(this);
        dataBinding.txtProinfoZhname.setOnClickListener(this);
        dataBinding.relProinfoChoose.setOnClickListener(this);
        dataBinding.ivProinfoGetCoupon.setOnClickListener(this);
        dataBinding.llProinfoServiceNote.setOnClickListener(this);
        dataBinding.relProductTaxes.setOnClickListener(this);
        dataBinding.relProInfoAllowanceLayout.setOnClickListener(this);
        dataBinding.ivAdvertisingSpace.setOnClickListener(this);
        // The send-tip row becomes clickable, and the license marks are shown, only if license
        // images are already in the list at this moment. The list is filled by showBaseInfo.
        if (!SystemUtil.isListEmpty(imageLicenseList)) {
            dataBinding.relProinfoSendTip.setOnClickListener(this);
            dataBinding.imgBaseInfoLicense.setVisibility(View.VISIBLE);
            dataBinding.tvBaseInfoLicenseNext.setVisibility(View.VISIBLE);
        } else {
            dataBinding.imgBaseInfoLicense.setVisibility(View.GONE);
            dataBinding.tvBaseInfoLicenseNext.setVisibility(View.GONE);
        }
        // The price-protect tag follows isOOP and is set only when base info is present.
        if (basePresenter.baseInfoResultBean != null) {
            dataBinding.tvProinfoPriceProtect.setVisibility(basePresenter.baseInfoResultBean.isOOP() ? View.VISIBLE : View.GONE);
        }
        // Must run after initViews, because it wires the captcha dialog around the view and the
        // two widgets inflated there.
        initLicenseInfo();
    }

    public void setBaseInfoFragmentCallback(BaseInfoFragmentCallback baseInfoFragmentCallback) {
        this.baseInfoFragmentCallback = baseInfoFragmentCallback;
    }

    /**
     * License image URLs that showBaseInfo appends to. They are handed to the big image viewer
     * after a correct captcha.
     */
    private final List<String> imageLicenseList = new ArrayList<>();

    private void initLicenseInfo() {
        // Tapping the code image draws a new random code, so the user can ask for a more legible
        // one.
        imgPicView.setVisibility(View.VISIBLE);
        edtPicInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtPicInput.setMaxEms(4);
        imgPicView.setOnClickListener(view -> imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(CodeUtil.getInstance().createCode())));
        // The negative button dismisses the dialog and clears the input. The positive button
        // checks the typed digits against the code that CodeUtil last generated.
        baseDialog = DialogUtils.initCustomContentDialog(context, false, "输入验证码查看证照信息", view, "取消", (dialog, which) -> {
            baseDialog.dismiss();
            edtPicInput.setText("");
        }, "确定", (dialog, which) -> {
            // An empty entry shows a hint and returns before the input is cleared, so the dialog
            // stays open unchanged.
            if (TextUtils.isEmpty(edtPicInput.getText())) {
                SnackBarUtil.showSnackBar(baseDialog, R.string.applet_seccode_tip);
                return;
            }
            // Exact string comparison against CodeUtil's current code. On a match the license
            // images open in a full-screen viewer at index 0, without jumping past the last page
            // or finishing the parent activity.
            if (!TextUtils.isEmpty(edtPicInput.getText()) && edtPicInput.getText().toString().equals(CodeUtil.getInstance().getCode())) {
                BigImageBean bigImageBean = new BigImageBean();
                bigImageBean.setImageList(imageLicenseList);
                bigImageBean.setPosition(0);
                bigImageBean.setLastPageJump(false);
                bigImageBean.setFinishParentActivity(false);
                BigImageFragment bigImageFragment = BigImageFragment.newInstance(bigImageBean);
                bigImageFragment.show(getChildFragmentManager(), "ProductBaseInfoFragment");
                baseDialog.dismiss();
            } else {
                // A wrong entry replaces the code with a fresh one, so the next attempt is checked
                // against a new code.
                imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(CodeUtil.getInstance().createCode()));
                SnackBarUtil.showSnackBar(baseDialog, R.string.applet_seccode_fail_tip);
            }
            // Clears the field after both a success and a failure, so each attempt starts empty.
            edtPicInput.setText("");
        });
        // The dialog builder has attached the view by this point, which is why its layout params
        // can be read and given a 24 dp bottom margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtil.dip2px(context, 24);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownUpdateUtil != null) {
            countDownUpdateUtil.destroy();
            countDownUpdateUtil = null;
        }
        if (flashCountDown != null) {
            flashCountDown.cancel();
            flashCountDown = null;
        }
    }

    /**
     * Set true only when the player reports onPrepared. It gates release() in onDestroy and
     * hideAllVideo.
     */
    private boolean isPlay;
    /**
     * Set true in initVideoPlayer for a valid video and never reset here. The pager listener reads
     * it to show the duration label on page 0 only.
     */
    private boolean isVideoAvailable;

    @Override
    public void onResume() {
        // getCurPlay may return the fullscreen or small-window copy, so pause and resume reach
        // whichever player is active.
        getCurPlay().onVideoResume();
        super.onResume();
        // Start of the visible period measured in onStop.
        startTime = System.currentTimeMillis();
        // Registered in onResume and unregistered in onPause, so the receiver is held only while
        // the fragment is resumed.
        dataBinding.videoPlayer.registerVolumeChangeReceiver();
    }

    @Override
    public void onPause() {
        getCurPlay().onVideoPause();
        super.onPause();
        dataBinding.videoPlayer.unregisterVolumeChangeReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mProduct == null) {
            return;
        }
        Map<String, Object> attr = new HashMap<>();
        attr.put("商品名称", mProduct.getProductName());
        attr.put("商品id", mProduct.getProductId());
        // Dwell time is whole seconds, using integer division. For example, 125,400 ms gives 125.
        // startTime is reset in every onResume, so each visible period is reported separately.
        // Nothing is reported until showBaseInfo has set mProduct.
        attr.put("停留时长", (System.currentTimeMillis() - startTime) / 1000);
        ZhuGeUtils.getInstance().customEvents("商品详情页停留时长", attr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases only a player that actually prepared, so a video that was never started is left
        // alone.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void initProductSpellGroupInfo() {
        dataBinding.txtProinfoGroupPriceTag.setVisibility(View.VISIBLE);
        dataBinding.txtProinfoGroupPriceTag.setText("拼团价 ");
        dataBinding.linProinfoGroupCountdown.setVisibility(View.VISIBLE);
        dataBinding.txtProinfoGroupCountdown.setVisibility(View.VISIBLE);

        if (dataBinding.viewstupProdetailSpellGroupList.getViewStub() != null && !dataBinding.viewstupProdetailSpellGroupList.isInflated()) {
            dataBinding.viewstupProdetailSpellGroupList.getViewStub().inflate();
            layoutProdetailSpellGroupListBinding = (LayoutProdetailSpellGroupListBinding) dataBinding.viewstupProdetailSpellGroupList.getBinding();
        }
        if (layoutProdetailSpellGroupListBinding != null) {
            // Set on every call, but the binding is non-null only after the first inflation above.
            layoutProdetailSpellGroupListBinding.linProdetailSpellGroupListMore.setOnClickListener(this);
        }

        if (dataBinding.viewstupProdetailSpellGroupRules.getViewStub() != null && !dataBinding.viewstupProdetailSpellGroupRules.isInflated()) {
            dataBinding.viewstupProdetailSpellGroupRules.getViewStub().inflate();
            LayoutProdetailSpellGroupRulesBinding layoutProdetailSpellGroupRulesBinding = (LayoutProdetailSpellGroupRulesBinding) dataBinding.viewstupProdetailSpellGroupRules.getBinding();
            if (layoutProdetailSpellGroupRulesBinding != null) {
                layoutProdetailSpellGroupRulesBinding.linProdetailSpellGroupRules.setOnClickListener(this);
                // Screen width minus a 46 dp margin, divided by SPELL_GROUP_RULES_STEP_WEIGHT and
                // truncated, sets the step image height. The width is set to MATCH_PARENT.
                int rulesStepImageHeight = (int) ((ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dip2px(context, 46)) / SPELL_GROUP_RULES_STEP_WEIGHT);
                ViewGroup.LayoutParams layoutParams = layoutProdetailSpellGroupRulesBinding.imgSpellGroupRulesStep.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = rulesStepImageHeight;
                layoutProdetailSpellGroupRulesBinding.imgSpellGroupRulesStep.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Stores the plus flags, then calls updateDescription so the promotion line can link to the
     * plus page. When plus is supported, tapping the row sends a logged-out user to login first;
     * otherwise it opens the plus web page with entrance=2 as a fragment-level web view.
     */
    public void shouGroupPlusInfo(ZpVipInfoBean plusInfo) {
        isPlus = plusInfo.isPlus();
        isSupportPlus = plusInfo.getSupportPlus() == 1;
        if (plusInfo.getSupportPlus() == 1) {
            dataBinding.txtProinfoInstallmentVip.setText(plusInfo.getPlusUseDesc());
            ImageLoadUtil.loadImage(getTag(), context, plusInfo.getPlusDiscountImg(), dataBinding.txtProinfoInstallmentVipTitle, R.mipmap.icon_product_detail_plus_tag);
            dataBinding.relProinfoInstallmentVip.setVisibility(View.VISIBLE);
            dataBinding.relProinfoInstallmentVip.setOnClickListener(v -> {
                if (!Session.get().isLogin()) {
                    RouterHelper.toLoginActivity();
                    return;
                }
                String url = BaseApi.API_PLUS_URL + "?entrance=2";
                WebLaunchRoute.with(context).visitUrl(url).zgFromKey("商品详情页").isFromPlusPay(true).isActivity(false).launch();
            });
        } else {
            // The coupons container hidden here is recomputed by the visibility check at the end
            // of updateSendTipAndPromotion, which calls this method partway through.
            dataBinding.linProinfoCoupons.setVisibility(View.GONE);
            dataBinding.relProinfoInstallmentVip.setVisibility(View.GONE);
        }
        updateDescription();
    }

    @Override
    public void initProductPresellInfo(GetPresellGoodsInfoResultBean.GoodsBean goodsBean) {
        int model = goodsBean.getModel();
        if (model == 1) {
            dataBinding.txtProinfoGroupPriceTag.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoGroupPriceTag.setText("定金 ");
            if (goodsBean.getBasePrice() != null) {
                dataBinding.txtProinfoMarketprice.setText(StringUtil.formatPrice(goodsBean.getBasePrice()));
                BigDecimal basePrice = goodsBean.getBasePrice();
                // intValue truncates, so a base price of 0.50 gives 0 and the market price is
                // hidden, while 1299.00 gives 1299 and is shown.
                dataBinding.txtProinfoMarketprice.setVisibility(basePrice.intValue() > 0 ? View.VISIBLE : View.GONE);
            }
            dataBinding.linProinfoName.setBackgroundResource(R.drawable.white);
            initDepositPresellInfo(goodsBean);
        } else if (model == 2) {
            dataBinding.txtProinfoGroupPriceTag.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoGroupPriceTag.setText("预售价 ");
        }
        dataBinding.txtProinfoGroupCountdownPrefix.setTextColor(ContextCompat.getColor(context, R.color.red_d21034));
        switch (goodsBean.getButton().getButton()) {
            case 1:
            case 5:
                dataBinding.linProinfoGroupCountdown.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoGroupCountdownPrefix.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoGroupCountdown.setVisibility(View.VISIBLE);
                break;
            case 2://定金支付已结束
                dataBinding.linProinfoGroupCountdown.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoGroupCountdownPrefix.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoGroupCountdownPrefix.setText("定金支付已结束");
                dataBinding.txtProinfoGroupCountdown.setVisibility(View.GONE);
                break;
            case 3://预售活动已结束
                if (countDownUpdateUtil != null) {
                    countDownUpdateUtil.destroy();
                    countDownUpdateUtil = null;
                }
                dataBinding.linProinfoGroupCountdown.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoGroupCountdownPrefix.setVisibility(View.VISIBLE);
                // An end countdown of exactly 0 with tail time left shows the deposit-ended label;
                // any other combination shows the presale-ended label.
                if (goodsBean.getEndCountDown() == 0 && goodsBean.getTailCountDown() > 0) {
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("定金支付已结束");
                } else {
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("预售活动已结束");
                }
                dataBinding.txtProinfoGroupCountdown.setVisibility(View.GONE);
                break;
            case 4://已抢光
                if (countDownUpdateUtil != null) {
                    countDownUpdateUtil.destroy();
                    countDownUpdateUtil = null;
                }
                dataBinding.linProinfoGroupCountdown.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoGroupCountdownPrefix.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoGroupCountdownPrefix.setText("已抢光");
                dataBinding.txtProinfoGroupCountdown.setVisibility(View.GONE);
                break;
            case 6:
                if (countDownUpdateUtil != null) {
                    countDownUpdateUtil.destroy();
                    countDownUpdateUtil = null;
                }
                dataBinding.linProinfoGroupCountdown.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Inflates the presale stub once, then fills in the presale price and the tail-payment title
     * and time. It returns early if the stub or its binding is missing.
     */
    private void initDepositPresellInfo(GetPresellGoodsInfoResultBean.GoodsBean goodsBean) {
        if (dataBinding.viewstupProdetailPresellInfo == null) {
            return;
        }
        if (dataBinding.viewstupProdetailPresellInfo.getViewStub() != null && !dataBinding.viewstupProdetailPresellInfo.isInflated()) {
            dataBinding.viewstupProdetailPresellInfo.getViewStub().inflate();
            //获取数据绑定的ViewStub
            layoutProdetailPresellInfoBinding = (LayoutProdetailPresellInfoBinding) dataBinding.viewstupProdetailPresellInfo.getBinding();
        }
        if (layoutProdetailPresellInfoBinding == null) {
            return;
        }
        BigDecimal presellPrice = goodsBean.getPresellPrice();
        goodsBean.getFrontMoneyUseAs();
        // compareTo ignores scale, so both 0 and 0.00 count as zero and leave the price text
        // untouched.
        if (presellPrice != null && presellPrice.compareTo(new BigDecimal(0)) != 0) {
            // stripTrailingZeros with toPlainString gives, for example, "1200" for 1200.00 rather
            // than "1.2E+3". The value 13 is passed to ViewUtil.setPriceFirstSmall.
            ViewUtil.setPriceFirstSmall(presellPrice.stripTrailingZeros().toPlainString(), 13, layoutProdetailPresellInfoBinding.txtPreshellPrice);
        }
        // For button status 2 the time text is left blank here; the model-1 countdown's non-start
        // updates write the remaining time into that same field.
        if (goodsBean.getButton().getButton() == 2) {
            layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTimeTitle.setText("距支付尾款结束");
            layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTime.setText("");
        } else {
            layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTimeTitle.setText("支付尾款时间");
            // Otherwise it shows the range from the activity end time to the tail-payment time,
            // both formatted by formatMdHmTime.
            layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTime.setText(FormatTimeUtils.formatMdHmTime(goodsBean.getActEndTime()) + "至" + FormatTimeUtils.formatMdHmTime(goodsBean.getTailMoneyPayTime()));
        }
    }

    @Override
    public void updatePresellButtomStyle(GetPresellGoodsInfoResultBean presellGoodsInfo) {
        // Presale bottom-bar styling belongs to the host, so the call is only forwarded.
        if (baseInfoFragmentCallback != null) {
            baseInfoFragmentCallback.updatePresellButtomStyle(presellGoodsInfo);
        }
    }

    @Override
    public void updatePresellCountDownText(final GetPresellGoodsInfoResultBean.GoodsBean goodsBean, final int model, final boolean isStartCountDown, final long countDownTime, final long intervalTime) {
        if (countDownUpdateUtil != null) {
            countDownUpdateUtil.destroy();
            countDownUpdateUtil = null;
        }
        // Math.abs lets a negative time from the presenter still count down by its size; for
        // example, -90000 becomes a 90000 ms countdown.
        countDownUpdateUtil = new CountDownUpdateUtil.Builder().isStartCountDown(isStartCountDown).countDownTime(Math.abs(countDownTime)).intervalTime(intervalTime).listener(new CountDownUpdateUtil.CountDownUpdateListener() {
            @Override
            public void onBeginStart() {
                // Only model 1 relabels the banner at the start phase; model 2 keeps its current
                // prefix.
                if (model == 1) {
                    dataBinding.txtProinfoGroupCountdown.setVisibility(View.VISIBLE);
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("距定金支付结束:");
                }
            }

            @Override
            public void onAlreadyStart() {
                // When the start phase has passed, model 1 marks the deposit as ended and hides
                // the timer, while model 2 switches to the time left until the activity ends.
                if (model == 1) {
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("定金支付已结束");
                    dataBinding.txtProinfoGroupCountdown.setVisibility(View.GONE);
                } else if (model == 2) {
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("距活动结束:");
                    dataBinding.txtProinfoGroupCountdown.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEndCountDownTimer() {
                // At the very end, model 1 puts back the tail-payment time range, model 2 shows
                // the presale-ended text, and both hide the timer. The host then gets a button
                // with status -1 and an ended title.
                if (model == 1) {
                    layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTimeTitle.setText("支付尾款时间");
                    layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTime.setText(FormatTimeUtils.formatMdHmTime(goodsBean.getActEndTime()) + "至" + FormatTimeUtils.formatMdHmTime(goodsBean.getTailMoneyPayTime()));
                } else if (model == 2) {
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("预售活动已结束");
                }
                dataBinding.txtProinfoGroupCountdown.setVisibility(View.GONE);
                if (baseInfoFragmentCallback != null) {
                    GetPresellGoodsInfoResultBean.GoodsBean.ButtonBean buttonBean = new GetPresellGoodsInfoResultBean.GoodsBean.ButtonBean();
                    buttonBean.setButton(-1);
                    buttonBean.setButtonTitle("预售活动已结束");
                    baseInfoFragmentCallback.updatePresellBottomButton(buttonBean);
                }
            }

            @Override
            public void onCountDownTimerUpdate(boolean isStartCountdown, long millisUntilFinished) {
                // The milliseconds become whole seconds for formatTimeForDay; for example, 3725400
                // ms becomes 3725 s. During the start phase model 1 updates the header, and after
                // it the tail-payment field; other models always update the header.
                if (model == 1) {
                    if (isStartCountdown) {
                        dataBinding.txtProinfoGroupCountdown.setText(FormatTimeUtils.formatTimeForDay(millisUntilFinished / 1000));
                    } else {
                        layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTime.setText(FormatTimeUtils.formatTimeForDay(millisUntilFinished / 1000));
                    }
                } else {
                    dataBinding.txtProinfoGroupCountdown.setText(FormatTimeUtils.formatTimeForDay(millisUntilFinished / 1000));
                }
            }

            @Override
            public boolean isEndCountDownOnStatusChanged() {
                if (model == 1) {
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("定金支付已结束");
                    boolean login = Session.get().isLogin();
                    if (login && !goodsBean.isHavePartTaked()) {
                        return true;
                    } else {
                        layoutProdetailPresellInfoBinding.txtPreshellTailMoneyPayTimeTitle.setText("距支付尾款结束:");
                        if (baseInfoFragmentCallback != null) {
                            GetPresellGoodsInfoResultBean.GoodsBean.ButtonBean buttonBean = new GetPresellGoodsInfoResultBean.GoodsBean.ButtonBean();
                            buttonBean.setButton(2);
                            buttonBean.setButtonTitle("开始支付尾款");
                            baseInfoFragmentCallback.updatePresellBottomButton(buttonBean);
                        }
                    }
                }
                return false;
            }
        }).build();
        countDownUpdateUtil.start();
    }

    @Override
    public void updateSpellGroupCountDownText(int countDownStartEnd, long countDownTime, long intervalTime) {
        if (countDownUpdateUtil != null) {
            countDownUpdateUtil.destroy();
            countDownUpdateUtil = null;
        }

        countDownUpdateUtil = new CountDownUpdateUtil.Builder().isStartCountDown(countDownStartEnd == 0).countDownTime(Math.abs(countDownTime)).intervalTime(Math.abs(intervalTime)).listener(new CountDownUpdateUtil.CountDownUpdateListener() {
            @Override
            public void onBeginStart() {
                dataBinding.txtProinfoGroupCountdownPrefix.setText("距离活动开始:");
            }

            @Override
            public void onAlreadyStart() {
                dataBinding.txtProinfoGroupCountdownPrefix.setText("距离活动结束:");
            }

            @Override
            public void onEndCountDownTimer() {
                dataBinding.txtProinfoGroupCountdownPrefix.setText("活动已结束");
                dataBinding.txtProinfoGroupCountdown.setVisibility(View.GONE);
                if (baseInfoFragmentCallback != null) {
                    GetTeamGoodsDetailResultBean.GoodsBean.ButtonBean buttonBean = new GetTeamGoodsDetailResultBean.GoodsBean.ButtonBean();
                    buttonBean.setButton(-1);
                    buttonBean.setButtonTitle("已结束");
                    // The ended button status -1 is sent with the status from the presenter's base
                    // info and a stock flag that is true only when stock is above 0.
                    baseInfoFragmentCallback.updateSpellBottomButton(basePresenter.baseInfoResultBean.getStatus(), basePresenter.baseInfoResultBean.getStock() > 0, buttonBean);
                }
            }

            @Override
            public void onCountDownTimerUpdate(boolean isStartCountdown, long millisUntilFinished) {
                dataBinding.txtProinfoGroupCountdown.setText(FormatTimeUtils.formatTimeForDay(millisUntilFinished / 1000));
            }

            @Override
            public boolean isEndCountDownOnStatusChanged() {
                if (baseInfoFragmentCallback != null) {
                    GetTeamGoodsDetailResultBean.GoodsBean.ButtonBean buttonBean = new GetTeamGoodsDetailResultBean.GoodsBean.ButtonBean();
                    buttonBean.setButton(1);
                    buttonBean.setButtonTitle("去开团");
                    baseInfoFragmentCallback.updateSpellBottomButton(basePresenter.baseInfoResultBean.getStatus(), basePresenter.baseInfoResultBean.getStock() > 0, buttonBean);
                }
                return false;
            }
        }).build();
        countDownUpdateUtil.start();
    }

    @Override
    public void updateSpellGroupBottomStyle(int status, boolean isStock, GetTeamGoodsDetailResultBean teamResult) {
        // Group-buy bottom-bar styling is only forwarded to the host.
        if (baseInfoFragmentCallback != null) {
            baseInfoFragmentCallback.updateSpellGroupBottomStyle(status, isStock, teamResult);
        }
    }

    @Override
    public void onClick(View view) {
        if (context == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_traffic_tips_close:
                dataBinding.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility(View.INVISIBLE);
                dataBinding.txtVideoPlayerDuration.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_advertising_space:
                // homeData exists only after showBaseInfo found a carousel ad, so taps before that
                // do nothing.
                if (homeData == null) {
                    return;
                }
                SkipUtil.onHomeDataClick(context, homeData, "其他", -1);
                break;
            case R.id.iv_proinfo_get_coupon:
                // Opens the coupon dialog, then logs the tap with the product id through
                // ServerLogManager.
                showGetCouponDialog();
                HashMap<String, String> getCouponMap = new HashMap<>(16);
                getCouponMap.put("productId", basePresenter.getProductId());
                ServerLogManager.get().onEvent(context, 65, 3, getCouponMap);
                break;
            case R.id.lin_prodetail_spell_group_list_more:
                // The page URL is the group-launch host with the product id appended directly.
                WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_GROUPLAUNCH + basePresenter.getProductId()).isActivity(false).launch();
                HashMap<String, String> map = new HashMap<>(16);
                map.put("productId", basePresenter.getProductId());
                ServerLogManager.get().onEvent(context, 73, 3, map);
                break;
            case R.id.lin_prodetail_spell_group_rules:
                WebLaunchRoute.with(context).visitUrl(ZpLuxuryApi.API_HOST_GROUPHELP).isActivity(false).launch();
                map = new HashMap<>(16);
                map.put("productId", basePresenter.getProductId());
                ServerLogManager.get().onEvent(context, 74, 3, map);
                break;
            case R.id.ll_proinfo_service_note:
                map = new HashMap<>(16);
                map.put("productId", basePresenter.getProductId());
                ServerLogManager.get().onEvent(context, 68, 3, map);
                showProductServiceNoteDialog();
                break;
            case R.id.rel_pro_info_allowance_layout:
                // Opens the bounty URL captured in updateSendTipAndPromotion, with a separate
                // fixed help URL.
                WebLaunchRoute.with(context).visitUrl(bountyUrl).helpUrl(ZpLuxuryApi.API_BOUNTY_HRL_URL).isActivity(false).launch();
                break;
            case R.id.rel_product_taxes:
                // The tax dialog exists only after the presenter has called taxesDate; the isAdded
                // check prevents showing it twice.
                if (taxInfoFragment != null && !taxInfoFragment.isAdded()) {
                    taxInfoFragment.show(getChildFragmentManager(), "税费信息");
                }
                break;
            case R.id.rel_proinfo_choose:
                // Opens the choose dialog with action 3 and logs the tap with the product id.
                showProductChooseDialog(3);
                map = new HashMap<>(16);
                map.put("productId", basePresenter.getProductId());
                ServerLogManager.get().onEvent(context, 67, 3, map);
                break;
            case R.id.rel_proinfo_sendTip:
                // A new code is drawn every time the dialog opens, so an old code from a previous
                // opening is not reused.
                imgPicView.setImageBitmap(CodeUtil.getInstance().createBitmap(CodeUtil.getInstance().createCode()));
                baseDialog.show();
                break;
            case R.id.txt_proinfo_zhname:
                map = new HashMap<>(16);
                map.put("productId", basePresenter.getProductId());
                ServerLogManager.get().onEvent(context, 76, 3, map);
                scrollToPictureDetail();
                break;
            case R.id.txt_traffic_tips_continue_play:
                // Continuing from the traffic warning still needs a network connection, then hides
                // the warning and starts playback.
                if (!CommonUtil.isNetworkAvailable(context)) {
                    SnackBarUtil.showSnackBar(this, "网络连接失败，请检查网络后重试！");
                    return;
                }
                dataBinding.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility(View.INVISIBLE);
                dataBinding.txtVideoPlayerDuration.setVisibility(View.VISIBLE);
                startPlayVideo();
                break;
            case R.id.txt_video_player_duration:
                if (!CommonUtil.isNetworkAvailable(context)) {
                    SnackBarUtil.showSnackBar(this, "网络连接失败，请检查网络后重试！");
                    return;
                }
                // Any network type other than the exact string "WIFI" shows the data-usage warning
                // instead of playing, and playback waits for the continue button.
                String netWorkType = CommonUtil.getNetworkType(context);
                if (!"WIFI".equals(netWorkType)) {
                    dataBinding.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility(View.VISIBLE);
                    dataBinding.txtVideoPlayerDuration.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    startPlayVideo();
                }
                break;
        }
    }

    /**
     * Does nothing before the presenter exists, so the host may call these two methods early.
     */
    public void loadTeamGoodsDetailPage() {
        if (basePresenter != null) {
            basePresenter.loadTeamGoodsDetailPage();
        }
    }

    public void loadPresellGoodsInfo() {
        if (basePresenter != null) {
            basePresenter.loadPresellGoodsInfo();
        }
    }

    @Override
    public void showProductChooseDialog(int action) {
        if (!dataBinding.relProinfoChoose.isEnabled()) {
            return;
        }
        if (chooseDialog == null) {
            chooseDialog = basePresenter.newProductChooseDialog();
            if (baseInfoFragmentCallback != null) {
                baseInfoFragmentCallback.onChooseDialogCreate(chooseDialog);
            }
        }

        // Also skips a dialog that is still being removed after dismissal, since showing it then
        // would conflict with that removal.
        if (chooseDialog.isAdded() || chooseDialog.isVisible() || chooseDialog.isRemoving()) {
            return;
        }
        chooseDialog.setColorSizeResultBean(basePresenter.getColorSizeResultBean());
        chooseDialog.setSpecId(basePresenter.getSpecId());
        chooseDialog.setNum(basePresenter.getNum());
        chooseDialog.setAction(action);
        chooseDialog.showNow(getChildFragmentManager(), "ProductChooseDialog");
    }

    @Override
    public void showProductServiceNoteDialog() {
        if (serviceNoteDialog == null) {
            serviceNoteDialog = basePresenter.newProductServiceNoteDialog();
            if (serviceNoteDialog == null) return;
        }
        if (serviceNoteDialog.isAdded()) {
            return;
        }
        serviceNoteDialog.show(getChildFragmentManager(), "ProductServiceNoteDialog");
    }

    @Override
    public void showFrontMoneyUserAsDialog() {
        if (frontMoneyUseAsDialog == null) {
            frontMoneyUseAsDialog = ProductFrontMoneyUseAsDialog.newIntance();
        }
        if (frontMoneyUseAsDialog.isAdded()) {
            return;
        }
        frontMoneyUseAsDialog.show(getChildFragmentManager(), "ProductFrontMoneyUseAsDialog");
    }

    @Override
    public void showGetCouponDialog() {
        if (getCouponList == null || getCouponList.size() == 0) {
            return;
        }
        if (getCouponDialog == null) {
            getCouponDialog = basePresenter.newProductGetCouponDialog(getCouponList);
        }
        if (getCouponDialog.isAdded()) {
            return;
        }
        getCouponDialog.show(getChildFragmentManager(), "ProductGetCouponDialog");
    }

    /**
     * Set by showBaseInfo. onStop uses it for the dwell-time event, and updateSpellGroupList
     * passes it to the group adapter.
     */
    private GetProductDetailBaseInfoResultBean mProduct;

    //商品详情信息回调渲染UI
    @Override
    public void showBaseInfo(final GetProductDetailBaseInfoResultBean product, final boolean isQuickShop, final boolean isOversea, final boolean isSpellGroup) {
        if (context == null) {
            return;
        }
        mProduct = product;

        //------------------------------初始化商品列表图片----------------------------
        ViewGroup.LayoutParams layoutParams = dataBinding.fraProinfoTopRoot.getLayoutParams();
        // The image area height is the screen width minus 10 dp; for example, 1080 px at density 3
        // gives 1050 px.
        int picSquareHeight = ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dip2px(context, 10);
        layoutParams.height = picSquareHeight;
        dataBinding.fraProinfoTopRoot.setLayoutParams(layoutParams);
        int finalPicSquareHeight = picSquareHeight;
        if (product.getProductImage() != null && product.getProductImage().size() > 0) {
            int size = product.getProductImage().size();
            // Reusing the adapter keeps the pager's adapter instance across repeated renders.
            if (adpDetailpic == null) {
                adpDetailpic = new DetailInfoPicAdapter(context, product.getProductImage(), getChildFragmentManager(), -1, finalPicSquareHeight);
            } else {
                adpDetailpic.setList(product.getProductImage());
            }
            adpDetailpic.setProductId(product.getProductId());
            adpDetailpic.setBigUrlList(product.getProductImage());
            dataBinding.vpgProinfoShow.setAdapter(adpDetailpic);
            //显示页码
            dataBinding.txtDetailVpgPagenum.setVisibility(View.VISIBLE);
            // The page counter starts at 1 of the image count; the page listener below keeps it up
            // to date.
            dataBinding.txtDetailVpgPagenum.setText("1/" + size);

            //商品详情标签图显示
            if (TextUtils.isEmpty(product.getTagImgUrl())) {
                dataBinding.rlProductDetailPromotionLayout.setVisibility(View.GONE);
                dataBinding.imgDetailTopPicPromotion.setVisibility(View.GONE);
                dataBinding.tvProductDetailPromotionSign.setVisibility(View.GONE);
            } else {
                dataBinding.rlProductDetailPromotionLayout.setVisibility(View.VISIBLE);
                dataBinding.imgDetailTopPicPromotion.setVisibility(View.VISIBLE);
                // Loads the tag image as a Bitmap. The price overlay appears only after the image
                // is ready and the tag price is above 0, and a failed load hides the overlay price
                // and sign.
                Glide.with(context).asBitmap().load(product.getTagImgUrl()).into(new BitmapImageViewTarget(dataBinding.imgDetailTopPicPromotion) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        dataBinding.tvProductDetailPromotionPrice.setVisibility(View.GONE);
                        dataBinding.tvProductDetailPromotionSign.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                        dataBinding.imgDetailTopPicPromotion.setImageBitmap(null);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        dataBinding.imgDetailTopPicPromotion.setImageBitmap(resource);
                        if (!TextUtils.isEmpty(product.getTagPrice())) {
                            // StringUtil.getInt decides the overlay, so a tag price such as "0"
                            // keeps it hidden.
                            if (StringUtil.getInt(product.getTagPrice()) > 0) {
                                dataBinding.tvProductDetailPromotionPrice.setText(product.getTagPrice());
                                dataBinding.tvProductDetailPromotionPrice.setVisibility(View.VISIBLE);
                                dataBinding.tvProductDetailPromotionSign.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.tvProductDetailPromotionPrice.setVisibility(View.GONE);
                                dataBinding.tvProductDetailPromotionSign.setVisibility(View.GONE);
                            }
                        } else {
                            dataBinding.tvProductDetailPromotionPrice.setVisibility(View.GONE);
                            dataBinding.tvProductDetailPromotionSign.setVisibility(View.GONE);
                        }
                    }
                });
            }
            // When LastPageJumpListener fires its callback, the parent scrolls to the picture
            // details and the pager returns, without animation, to item getCount() - 2.
            dataBinding.vpgProinfoShow.addOnPageChangeListener(new LastPageJumpListener(adpDetailpic, adpDetailpic.getCount() - 2, () -> {
                //滚动到详情图
                scrollToPictureDetail();
                dataBinding.vpgProinfoShow.setCurrentItem(adpDetailpic.getCount() - 2, false);
            }));
            dataBinding.vpgProinfoShow.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    //视频时长只在第一页显示
                    dataBinding.txtVideoPlayerDuration.setVisibility(isVideoAvailable && position == 0 ? View.VISIBLE : View.GONE);
                    // Math.min caps the label at the image count; for example, with 5 images an
                    // extra adapter page at position 5 still reads "5/5".
                    dataBinding.txtDetailVpgPagenum.setText((Math.min(position + 1, size)) + "/" + size);
                }
            });
            adpDetailpic.setBigUrlList(product.getProductImage());
            // Each render starts back at the first image.
            dataBinding.vpgProinfoShow.setCurrentItem(0);
        }
        // Runs even when the product has no images, so the video state always matches the current
        // data.
        initVideoPlayer(product.getNewVideoDetail());
        //------------------------------初始化商品信息----------------------------
        int ivTag = 0;
        if (isOversea && product.isShowSelfTag()) {
            ivTag = R.mipmap.icon_product_tag_self_oversea;
        } else if (product.isShowSelfTag()) {
            ivTag = R.mipmap.icon_product_tag_self;
        } else if (isOversea) {
            ivTag = R.mipmap.icon_product_tag_oversea;
        }
        ViewUtil.setProductNameAndTag(context, product.getBrandName(), product.getProductName(), ivTag, dataBinding.txtProinfoZhname);
        if (product.getBLpicList() != null && product.getBLpicList().size() > 0) {
            // Appends this product's license images for the captcha-protected viewer.
            imageLicenseList.addAll(product.getBLpicList());
        }
        //添加诸葛埋点
        addZhuGeMd(product);
        //商品副标题
        if (!TextUtils.isEmpty(product.getProductAd())) {
            dataBinding.txtProinfoZhsubname.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoZhsubname.setText(product.getProductAd());
        } else {
            dataBinding.txtProinfoZhsubname.setVisibility(View.GONE);
        }
        dataBinding.relProductTaxes.setVisibility(isOversea ? View.VISIBLE : View.GONE);
        //商品价格【价格显示和消费者价格显示】
        dataBinding.txtProinfoZhprice.setTextColor(getResources().getColor(R.color.red_d21034));
        dataBinding.txtProinfoMarketprice.setVisibility(View.GONE);
        dataBinding.txtProinfoMarketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间线

        // StringUtil picks the price to show from the price and discount price, and a separate
        // check decides whether the promotion tag is shown.
        updatePrice(StringUtil.promotionPrice(product.getPrice(), product.getDiscountPrice()));
        isShowPromotionTag(StringUtil.isPromotion(product.getPrice(), product.getDiscountPrice()));
        updateMarketPrice(product.getBasePrice());
        //----------商品促销说明start----------
        mDiscountDesc = product.getDiscountDesc();
        updateDescription();
        //----------商品促销说明end----------
        //----------手编推荐start----------
        if (!TextUtils.isEmpty(product.getEditorIntro())) {
            dataBinding.linProinfoHandrecommended.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoHandrecommendedValue.setText(product.getEditorIntro());
        } else {
            dataBinding.linProinfoHandrecommended.setVisibility(View.GONE);
        }

        //----------商品广告start----------
        if (product.getCarouselAdv() != null) {
            GetProductDetailBaseInfoResultBean.CarouselAdvBean carouselAdvBean = product.getCarouselAdv();
            homeData = new HomePageBean.ChildChannelBean();
            if (!TextUtils.isEmpty(carouselAdvBean.getProductId())) {
                homeData.setProductId(carouselAdvBean.getProductId());
            }
            if (!TextUtils.isEmpty(carouselAdvBean.getBrandId())) {
                homeData.setBrandId(carouselAdvBean.getBrandId());
            }
            if (!TextUtils.isEmpty(carouselAdvBean.getCategoryId())) {
                homeData.setCategoryId(carouselAdvBean.getCategoryId());
            }
            if (!TextUtils.isEmpty(carouselAdvBean.getSpecialId())) {
                homeData.setSpecialId(carouselAdvBean.getSpecialId());
            }
            if (!TextUtils.isEmpty(carouselAdvBean.getJumpUrl())) {
                homeData.setJumpUrl(carouselAdvBean.getJumpUrl());
            }
            if (!TextUtils.isEmpty(carouselAdvBean.getJumpPageTitle())) {
                homeData.setJumpPageTitle(carouselAdvBean.getJumpPageTitle());
            }
            if (!TextUtils.isEmpty(carouselAdvBean.getImgUrl())) {
                dataBinding.ivAdvertisingSpace.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage("ProductBaseInfoFragment", context, carouselAdvBean.getImgUrl(), dataBinding.ivAdvertisingSpace);
            } else {
                dataBinding.ivAdvertisingSpace.setVisibility(View.GONE);
            }
        }
        //----------商品广告end----------
    }

    /**
     * Sends the page-entry analytics event with brand, name, price, category, id and provider.
     * fromId 5 sends a separate flash-sale entry event with no source page. Every other fromId is
     * mapped to a source label; for example, 1, 2 or 3 become the product-list label, and unlisted
     * values become the other label.
     */
    private void addZhuGeMd(GetProductDetailBaseInfoResultBean product) {
        Map<String, Object> zhugeAttributeMap = new ArrayMap<>();
        zhugeAttributeMap.put("品牌", product.getBrandName());
        zhugeAttributeMap.put("商品名称", product.getProductName());
        zhugeAttributeMap.put("商品金额", product.getPrice());
        zhugeAttributeMap.put("品类", product.getCategoryName());
        zhugeAttributeMap.put("商品id", product.getProductId());
        zhugeAttributeMap.put("供应商编码", product.getProviderName());
        if (basePresenter.getFromId() == 5) {
            ZhuGeUtils.getInstance().customEvents("进入秒杀商品详情", zhugeAttributeMap);
        } else {
            if (basePresenter.getFromId() == 100) {
                zhugeAttributeMap.put("上级页面", "推荐列表");
            } else if (basePresenter.getFromId() == 12) {
                zhugeAttributeMap.put("上级页面", "购物袋");
            } else if (basePresenter.getFromId() == 1 || basePresenter.getFromId() == 2 || basePresenter.getFromId() == 3) {
                zhugeAttributeMap.put("上级页面", "商品列表");
            } else if (basePresenter.getFromId() == 11) {
                zhugeAttributeMap.put("上级页面", "订单详情");
            } else if (basePresenter.getFromId() == 32) {
                zhugeAttributeMap.put("上级页面", "推荐详情");
            } else if (basePresenter.getFromId() == 102) {
                zhugeAttributeMap.put("上级页面", "多张图滑动");
            } else if (basePresenter.getFromId() == 0) {
                // With fromId 0, a fromTxt containing "http" is labelled H5; an empty or non-URL
                // fromTxt is labelled other.
                if (TextUtils.isEmpty(basePresenter.getFromTxt()) || !basePresenter.getFromTxt().contains("http")) {
                    zhugeAttributeMap.put("上级页面", "其他");
                } else {
                    zhugeAttributeMap.put("上级页面", "H5");
                }
            } else if (basePresenter.getFromId() == 101) {
                zhugeAttributeMap.put("上级页面", "搜索榜单");
            } else {
                zhugeAttributeMap.put("上级页面", "其他");
            }
            ZhuGeUtils.getInstance().customEvents("进入商品详情页", zhugeAttributeMap);
        }
    }

    /**
     * Set in onResume and read in onStop to compute the dwell time.
     */
    private long startTime;

    /**
     * An invalid video hides the duration label, the player and the traffic tip, and leaves
     * isVideoAvailable false. A valid one shows the duration and the data-size warning, hides the
     * parent's barrage button, and configures the player, its buttons, its completion callbacks
     * and the fullscreen padding handling.
     */
    private void initVideoPlayer(final VideoDetailBean newVideoDetail) {
        if (!VideoUtil.isVideoAvailable(newVideoDetail)) {
            dataBinding.txtVideoPlayerDuration.setVisibility(View.GONE);
            dataBinding.videoPlayer.setVisibility(View.GONE);
            dataBinding.layoutVideoCommonTrafficTips.fraVideoTrafficTipsRoot.setVisibility(View.GONE);
            return;
        }
        // The barrage button belongs to the parent ProductScrollFragment and is hidden only when
        // that is the parent.
        if (getParentFragment() != null && getParentFragment() instanceof ProductScrollFragment) {
            ((ProductScrollFragment) getParentFragment()).dismissBarrageBtn();
        }
        isVideoAvailable = true;
        dataBinding.txtVideoPlayerDuration.setVisibility(View.VISIBLE);
        dataBinding.txtVideoPlayerDuration.setText(VideoUtil.formatVideoTime(newVideoDetail.getVideoTime()));
        //流量提示文案
        dataBinding.layoutVideoCommonTrafficTips.txtTrafficTips.setText(ViewUtil.fromHtml("播放将消耗 <b><tt>" + newVideoDetail.getVideoFileSize() + "M</tt></b> 流量"));
        // The context is cast to Activity here, because OrientationUtils needs the hosting
        // activity.
        orientationUtils = new OrientationUtils((Activity) context, dataBinding.videoPlayer);
        //不让用户转屏
        orientationUtils.setEnable(false);
        dataBinding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // The back button, natural completion and manual completion all go through hideAllVideo to
        // return to the image pager.
        dataBinding.videoPlayer.getBackButton().setOnClickListener(v -> hideAllVideo());
        dataBinding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            dataBinding.videoPlayer.startWindowFullscreen(context, true, true);
        });
        // The small-window callback also goes straight to a rotated fullscreen, using the
        // small-window player.
        dataBinding.videoPlayer.setProductDetailVideoCallBack(new ProductDetailVideoPlayer.ProductDetailVideoCallBack() {
            @Override
            public void onAutoCompletion() {
                hideAllVideo();
            }

            @Override
            public void onCompletion() {
                hideAllVideo();
            }

            @Override
            public void onClickSmallVideo() {
                if (context == null) {
                    return;
                }
                //直接横屏
                orientationUtils.resolveByClick();
                dataBinding.videoPlayer.getSmallWindowPlayer().startWindowFullscreen(context, true, true);
            }
        });
        dataBinding.videoPlayer.setShrinkImageRes(R.drawable.video_zoom_out);
        dataBinding.videoPlayer.setEnlargeImageRes(R.drawable.video_zoom_in);
        //使用builder模式
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Options include disabled auto-rotate, a fullscreen lock, no caching while playing, and
        // the product's video source. onPrepared marks isPlay. Entering and leaving fullscreen
        // toggle the host's system UI padding, and leaving also returns to portrait.
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(newVideoDetail.getVideoSource())
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (baseInfoFragmentCallback != null) {
                            baseInfoFragmentCallback.setSystemUiPaddingVisible(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Returns to portrait before the host padding is restored.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        if (baseInfoFragmentCallback != null) {
                            baseInfoFragmentCallback.setSystemUiPaddingVisible(true);
                        }
                    }
                })
                .build(dataBinding.videoPlayer);
    }

    private void startPlayVideo() {
        // INVISIBLE rather than GONE keeps the pager's space, so the player takes over the same
        // frame. The host's live window is closed when playback starts.
        dataBinding.vpgProinfoShow.setVisibility(View.INVISIBLE);
        dataBinding.videoPlayer.setVisibility(View.VISIBLE);
        dataBinding.videoPlayer.startPlayLogic();
        if (baseInfoFragmentCallback != null) {
            baseInfoFragmentCallback.closeLiveWindow();
        }
    }

    /**
     * Leaves fullscreen or the small window first, then swaps the player back to the pager. The
     * player is released only if it prepared, and the orientation listener is released if one
     * exists.
     */
    private void hideAllVideo() {
        if (dataBinding.videoPlayer.getFullWindowPlayer() != null) {
            dataBinding.videoPlayer.onBackFullscreen();
        } else if (dataBinding.videoPlayer.getSmallWindowPlayer() != null) {
            dataBinding.videoPlayer.hideSmallVideo();
        }
        dataBinding.videoPlayer.setVisibility(View.GONE);
        dataBinding.vpgProinfoShow.setVisibility(View.VISIBLE);
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * The parent reports scroll offsets here. Negative offsets are ignored, and nothing happens
     * while the player is hidden or fullscreen.
     */
    public void onScrollChanged(int scrollY) {
        if (context == null) {
            return;
        }
        if (scrollY < 0) {
            return;
        }
        //视频显示并且不是全屏状态下
        if (dataBinding.videoPlayer.getVisibility() == View.VISIBLE && !dataBinding.videoPlayer.isIfCurrentIsFullscreen()) {
            LogUtil.d("scrollY:" + scrollY + " getBottom:" + dataBinding.videoPlayer.getBottom());
            // Scrolling past the player's bottom moves it into the small window; for example, with
            // bottom 1050 and scrollY 1200 the small window appears. Scrolling back resets the
            // user-closed flag and hides the small window.
            if (scrollY > dataBinding.videoPlayer.getBottom()) {
                dataBinding.videoPlayer.showSmallVideo();
            } else {
                dataBinding.videoPlayer.setUserCloseSmallVideoTag(false);
                dataBinding.videoPlayer.hideSmallVideo();
            }
        }
    }

    @Override
    public void updatePrice(BigDecimal price) {
        if (price == null) {
            dataBinding.txtProinfoZhprice.setText("");
            return;
        }
        try {
            mPricePintuan = price.stripTrailingZeros().toPlainString();
            ViewUtil.setPriceFirstSmall(price.stripTrailingZeros().toPlainString(), 16, dataBinding.txtProinfoZhprice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kept from updateColorSize and updatePrice and passed to TeamProductDetailAdapter only when
     * that adapter is first created.
     */
    private String mSkuPintuan, mPricePintuan;

    @Override
    public void isShowPromotionTag(boolean isShow) {
        dataBinding.txtProinfoPricePromotionTag.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from showBaseInfo and from shouGroupPlusInfo, so the later call decides the final
     * state. When plus is supported and the user is not a member, the text gets an arrow and links
     * to the plus page, asking for login first; otherwise it shows the plain text and drops any
     * earlier listener.
     */
    public void updateDescription() {
        if (TextUtils.isEmpty(mDiscountDesc)) {
            dataBinding.txtProinfoPromotionContent.setVisibility(View.GONE);
        } else {
            if (isSupportPlus && !isPlus) {
                dataBinding.txtProinfoPromotionContent.setText(mDiscountDesc + "  >");
                dataBinding.txtProinfoPromotionContent.setOnClickListener(v -> {
                    if (!Session.get().isLogin()) {
                        RouterHelper.toLoginActivity();
                        return;
                    }
                    String url = BaseApi.API_PLUS_URL + "?entrance=2";
                    WebLaunchRoute.with(context).visitUrl(url).zgFromKey("商品详情页").isFromPlusPay(true).isActivity(false).launch();
                });
            } else {
                dataBinding.txtProinfoPromotionContent.setText(mDiscountDesc);
                dataBinding.txtProinfoPromotionContent.setOnClickListener(null);
            }
            dataBinding.txtProinfoPromotionContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateMarketPrice(BigDecimal marketPrice) {
        if (marketPrice == null) {
            dataBinding.txtProinfoMarketprice.setText("");
            return;
        }
        dataBinding.txtProinfoMarketprice.setVisibility(View.VISIBLE);
        dataBinding.txtProinfoMarketprice.setText(StringUtil.formatPrice(marketPrice));
    }

    @Override
    public void updateColorSize(ColorSizeChangedResult colorSizeChangedResult, boolean isChooseClick) {
        if (colorSizeChangedResult == null) {
            return;
        }
        if (baseInfoFragmentCallback != null && colorSizeChangedResult.getColorSizeResultBean() != null && !TextUtils.isEmpty(colorSizeChangedResult.getColorSizeResultBean().getCacheCouponTaskIds())) {
            baseInfoFragmentCallback.getCacheCouponTaskIds(colorSizeChangedResult.getColorSizeResultBean().getCacheCouponTaskIds());
        }

        if (colorSizeChangedResult.getColorSizeResultBean() != null) {
            List<GetProductDetailColorSizeResultBean.SizeBean> sizeBeans = colorSizeChangedResult.getColorSizeResultBean().getSize();
            if (sizeBeans != null && sizeBeans.size() > 0 && sizeBeans.get(0) != null && !TextUtils.isEmpty(sizeBeans.get(0).getSku())) {
                mSkuPintuan = sizeBeans.get(0).getSku();
            }
        }

        // With no color and no size, the prompt asks for color as well only if other colors exist.
        // With a color but no size, it asks for size only.
        if (colorSizeChangedResult.getColor() == null) {
            if (colorSizeChangedResult.getSize() == null) {
                GetProductDetailColorSizeResultBean bean = colorSizeChangedResult.getColorSizeResultBean();
                if (bean != null && bean.getOtherColor() != null && bean.getOtherColor().size() > 0) {
                    dataBinding.txtProinfoHaveSelect.setText("请选择 颜色 尺码");
                } else {
                    dataBinding.txtProinfoHaveSelect.setText("请选择 尺码");
                }
            } else {
                dataBinding.txtProinfoHaveSelect.setText(colorSizeChangedResult.getSize() + " " + colorSizeChangedResult.getNum() + "件");
            }
        } else {
            if (colorSizeChangedResult.getSize() == null) {
                dataBinding.txtProinfoHaveSelect.setText("请选择 尺码");
            } else {
                dataBinding.txtProinfoHaveSelect.setText(colorSizeChangedResult.getColor() + " " + colorSizeChangedResult.getSize() + " " + colorSizeChangedResult.getNum() + "件");
            }
        }
        if (isChooseClick) {
            if (baseInfoFragmentCallback != null) {
                baseInfoFragmentCallback.updateBottomStyle(colorSizeChangedResult);
            }
        }
    }

    @Override
    public void updateSendTipAndPromotion(GetProductDetailPromotionResultBean productDetailPromotionResultBean, BigDecimal freeFreigh, boolean isSpellGroup, boolean isPresell) {
        // A non-null bounty text shows the row even if the text is empty. The expand arrow appears
        // only when a bounty URL exists.
        if (productDetailPromotionResultBean.getBountyText() != null) {
            dataBinding.relProInfoAllowanceLayout.setVisibility(View.VISIBLE);
            dataBinding.txtProInfoAllowance.setText(productDetailPromotionResultBean.getBountyText());
            if (productDetailPromotionResultBean.getBountyUrl() != null) {
                bountyUrl = productDetailPromotionResultBean.getBountyUrl();
                dataBinding.imgProInfoAllowanceZk.setVisibility(View.VISIBLE);
            } else {
                dataBinding.imgProInfoAllowanceZk.setVisibility(View.GONE);
            }
        } else {
            dataBinding.relProInfoAllowanceLayout.setVisibility(View.GONE);
        }
        dataBinding.relProinfoChoose.setEnabled(true);
        // Quick-shop sets the seckill price tag, but a flash sale below replaces the tag text.
        if (basePresenter.isQuickShop) {
            dataBinding.txtProinfoGroupPriceTag.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoGroupPriceTag.setText("秒杀价 ");
        }

        //添加闪购信息显示
        if (productDetailPromotionResultBean.getActivityMark() == 1) {
            dataBinding.txtProinfoGroupCountdownPrefix.setText("距闪购结束:");
            dataBinding.txtProinfoGroupCountdown.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoGroupPriceTag.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoGroupPriceTag.setText(productDetailPromotionResultBean.getActivityTip() + " ");

            long flashSaleSurplusTime = Long.parseLong(productDetailPromotionResultBean.getActivityResidueTime());
            dataBinding.txtProinfoGroupCountdownPrefix.setTextColor(Color.parseColor(productDetailPromotionResultBean.getActivityColor()));
            dataBinding.txtProinfoGroupCountdown.setTextColor(Color.parseColor(productDetailPromotionResultBean.getActivityColor()));
            // Either form of the show-time flag reveals the countdown row.
            if (productDetailPromotionResultBean.isShowTime()) {
                dataBinding.linProinfoGroupCountdown.setVisibility(View.VISIBLE);
            }
            if (productDetailPromotionResultBean.getShowTime() == 1) {
                dataBinding.linProinfoGroupCountdown.setVisibility(View.VISIBLE);
            }
            //开启定时器
            flashCountDown = new CountDownTimer(1000 * flashSaleSurplusTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    dataBinding.txtProinfoGroupCountdown.setText(FormatTimeUtils.formatTimeForDay(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {//倒计时完成更新UI
                    //活动已经结束
                    dataBinding.txtProinfoGroupCountdownPrefix.setText("活动已结束");
                    dataBinding.txtProinfoGroupCountdown.setVisibility(View.GONE);

                    if (baseInfoFragmentCallback != null) {
                        // When the flash sale ends, the bus event is raised only if a host
                        // callback is set.
                        readBusUpdate(8209, null);
                    }
                }
            }.start();
        } else if (productDetailPromotionResultBean.getFixedPriceFlag() == 1 && !basePresenter.isPresell) {
            //商品一口价标签
            dataBinding.txtProinfoGroupPriceTag.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoGroupPriceTag.setText("一口价 ");
        }

        //添加优惠券信息
        GetProductDetailPromotionResultBean.CouponsBean couponsBean = productDetailPromotionResultBean.getCoupons();
        // The coupon entry appears when there is either a title or a non-empty list. getCouponList
        // is updated only in that case.
        if (couponsBean != null && (!TextUtils.isEmpty(couponsBean.getCouponTitle()) || (couponsBean.getList() != null && couponsBean.getList().size() > 0))) {
            dataBinding.ivProinfoGetCoupon.setVisibility(View.VISIBLE);
            getCouponList = couponsBean.getList();
        } else {
            dataBinding.ivProinfoGetCoupon.setVisibility(View.GONE);
        }
        //拼团商品活动信息
        if (isSpellGroup) {
            GetProductDetailPromotionResultBean.CommandCoupon commandCoupon = productDetailPromotionResultBean.getCommandCoupon();
            if (commandCoupon != null) {
                dataBinding.relProinfoSpellGroupHeadPreferential.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoSpellGroupHeadPreferentialTitle.setText(commandCoupon.getHaveCoupon());
                dataBinding.txtProinfoSpellGroupHeadPreferential.setText(commandCoupon.getCouponTitle());
            } else {
                dataBinding.relProinfoSpellGroupHeadPreferential.setVisibility(View.GONE);
            }
        }


        //满减
        GetProductDetailPromotionResultBean.ValidActivityBean validActivityBean = productDetailPromotionResultBean.getValidActivity();
        // This row and the discount, free, NM, gift-coupon and interest-free rows below share one
        // pattern. The row shows when its text is non-empty, and the arrow and click handler come
        // only with a URL. Without a URL the row is disabled, and a missing bean hides the row.
        if (validActivityBean != null) {
            String promotionInfoManjian = validActivityBean.getPromotionInfo();
            if (!TextUtils.isEmpty(promotionInfoManjian)) {
                dataBinding.relProinfoManjian.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoManjian.setText(promotionInfoManjian);
                if (!TextUtils.isEmpty(validActivityBean.getActivityUrlApp())) {
                    dataBinding.imgProinfoManjianZk.setVisibility(View.VISIBLE);
                    dataBinding.relProinfoManjian.setEnabled(true);
                    dataBinding.relProinfoManjian.setOnClickListener(v -> {
                        //满减点击监听
                        toNextPageForManjian(validActivityBean);
                    });
                } else {
                    dataBinding.imgProinfoManjianZk.setVisibility(View.GONE);
                    dataBinding.relProinfoManjian.setEnabled(false);
                }
            } else {
                dataBinding.relProinfoManjian.setVisibility(View.GONE);
            }
        } else {
            dataBinding.relProinfoManjian.setVisibility(View.GONE);
        }

        //满折
        GetProductDetailPromotionResultBean.DiscountActivityBean discountActivityBean = productDetailPromotionResultBean.getDiscountActivity();
        if (discountActivityBean != null) {
            String promotionInfoManzhe = discountActivityBean.getPromotionInfo();
            if (!TextUtils.isEmpty(promotionInfoManzhe)) {
                dataBinding.relProinfoManzhe.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoManzhe.setText(promotionInfoManzhe);
                if (!TextUtils.isEmpty(discountActivityBean.getAppPromotionUrl())) {
                    dataBinding.imgProinfoManzheZk.setVisibility(View.VISIBLE);
                    dataBinding.relProinfoManzhe.setEnabled(true);
                    dataBinding.relProinfoManzhe.setOnClickListener(v -> {
                        //满折点击监听
                        toNextPageForManzhe(discountActivityBean);
                    });
                } else {
                    dataBinding.imgProinfoManzheZk.setVisibility(View.GONE);
                    dataBinding.relProinfoManzhe.setEnabled(false);
                }
            } else {
                dataBinding.relProinfoManzhe.setVisibility(View.GONE);
            }
        } else {
            dataBinding.relProinfoManzhe.setVisibility(View.GONE);
        }
        //满免
        GetProductDetailPromotionResultBean.FreeActivityBean freeActivityBean = productDetailPromotionResultBean.getFreeActivity();
        if (freeActivityBean != null) {
            String promotionInfoManmian = freeActivityBean.getPromotionInfo();
            if (!TextUtils.isEmpty(promotionInfoManmian)) {
                dataBinding.relProinfoManmian.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoManmian.setText(promotionInfoManmian);
                if (!TextUtils.isEmpty(freeActivityBean.getAppPromotionUrl())) {
                    dataBinding.imgProinfoManmianZk.setVisibility(View.VISIBLE);
                    dataBinding.relProinfoManmian.setEnabled(true);
                    dataBinding.relProinfoManmian.setOnClickListener(v -> {
                        //满免点击监听
                        toNextPageForManmian(freeActivityBean);
                    });
                } else {
                    dataBinding.imgProinfoManmianZk.setVisibility(View.GONE);
                    dataBinding.relProinfoManmian.setEnabled(false);
                }
            } else {
                dataBinding.relProinfoManmian.setVisibility(View.GONE);
            }
        } else {
            dataBinding.relProinfoManmian.setVisibility(View.GONE);
        }
        //NM活动
        GetProductDetailPromotionResultBean.NmActivityBean nmActivityBean = productDetailPromotionResultBean.getNmActivity();
        if (nmActivityBean != null) {
            String textFlag = nmActivityBean.getTextFlag();
            if (!TextUtils.isEmpty(textFlag)) {
                dataBinding.relProinfoNmActivity.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoNmActivityTitle.setText(textFlag);
                dataBinding.txtProinfoNmActivity.setText(TextUtils.isEmpty(nmActivityBean.getPromotionInfo()) ? "" : nmActivityBean.getPromotionInfo());
                if (!TextUtils.isEmpty(nmActivityBean.getAppPromotionUrl())) {
                    dataBinding.imgProinfoNmActivityZk.setVisibility(View.VISIBLE);
                    dataBinding.relProinfoNmActivity.setEnabled(true);
                    dataBinding.relProinfoNmActivity.setOnClickListener(v -> {
                        toNextPageForNmActivity(nmActivityBean);
                    });
                } else {
                    dataBinding.imgProinfoNmActivityZk.setVisibility(View.GONE);
                    dataBinding.relProinfoNmActivity.setEnabled(false);
                }
            } else {
                dataBinding.relProinfoNmActivity.setVisibility(View.GONE);
            }
        } else {
            dataBinding.relProinfoNmActivity.setVisibility(View.GONE);
        }
        //返券信息
        GetProductDetailPromotionResultBean.GiveCouponBean giveCouponBean = productDetailPromotionResultBean.getGiveCoupon();
        if (giveCouponBean != null) {
            String activityName = giveCouponBean.getActivityName();
            if (!TextUtils.isEmpty(activityName)) {
                dataBinding.relProinfoReturnTicket.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoReturnTicket.setText(activityName);
                if (!TextUtils.isEmpty(giveCouponBean.getAppProductUrl())) {
                    dataBinding.imgProinfoReturnTicketZk.setVisibility(View.VISIBLE);
                    dataBinding.relProinfoReturnTicket.setEnabled(true);
                    dataBinding.relProinfoReturnTicket.setOnClickListener(v -> {
                        toNextPageForGiveCoupon(giveCouponBean);
                    });
                } else {
                    dataBinding.imgProinfoReturnTicketZk.setVisibility(View.GONE);
                    dataBinding.relProinfoReturnTicket.setEnabled(false);
                }
            } else {
                dataBinding.relProinfoReturnTicket.setVisibility(View.GONE);
            }
        } else {
            dataBinding.relProinfoReturnTicket.setVisibility(View.GONE);
        }

        //分期免息活动
        GetProductDetailPromotionResultBean.InterestFreeActivityBean interestFreeActivityBean = productDetailPromotionResultBean.getInterestFreeActivity();
        if (interestFreeActivityBean != null) {
            String activityTipInterestFree = interestFreeActivityBean.getActivityTip();
            if (!TextUtils.isEmpty(activityTipInterestFree)) {
                dataBinding.relProinfoInstallmentInterestFree.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoInstallmentInterestFree.setText(activityTipInterestFree);
                if (!TextUtils.isEmpty(interestFreeActivityBean.getPromotionUrl())) {
                    dataBinding.imgProinfoInstallmentInterestFreeZk.setVisibility(View.VISIBLE);
                    dataBinding.relProinfoInstallmentInterestFree.setEnabled(true);
                    dataBinding.relProinfoInstallmentInterestFree.setOnClickListener(v -> {
                        //分期免息点击监听
                        toNextPageForInterestFree(interestFreeActivityBean);
                    });
                } else {
                    dataBinding.imgProinfoInstallmentInterestFreeZk.setVisibility(View.GONE);
                    dataBinding.relProinfoInstallmentInterestFree.setEnabled(false);
                }
            } else {
                dataBinding.relProinfoInstallmentInterestFree.setVisibility(View.GONE);
            }
        } else {
            // A missing interest-free bean also hides the interest-free tag, which the other
            // branches leave alone.
            dataBinding.txtProinfoInterestFreeTag.setVisibility(View.GONE);
            dataBinding.relProinfoInstallmentInterestFree.setVisibility(View.GONE);
        }


        //plus会员限定活动
        ZpVipInfoBean plusInfo = productDetailPromotionResultBean.getPlusInfo();
        // Plus info is rendered partway through, so its coupons-container change is reconsidered
        // by the final check below.
        shouGroupPlusInfo(plusInfo);
        // The remind text fills the send-tip row, which is also the row that opens the license
        // captcha.
        if (!TextUtils.isEmpty(productDetailPromotionResultBean.getRemind())) {
            dataBinding.relProinfoSendTip.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoIntro.setText(productDetailPromotionResultBean.getRemind());
        } else {
            dataBinding.relProinfoSendTip.setVisibility(View.GONE);
        }

        // Joins the non-empty prompts with line breaks; for example, ["a", "", "b"] gives "a\nb".
        // A list with no usable text hides the row.
        if (productDetailPromotionResultBean.getPromptList() != null && productDetailPromotionResultBean.getPromptList().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < productDetailPromotionResultBean.getPromptList().size(); i++) {
                String prompt = productDetailPromotionResultBean.getPromptList().get(i);
                if (!TextUtils.isEmpty(prompt)) {
                    sb.append(prompt);
                    if (i < productDetailPromotionResultBean.getPromptList().size() - 1) {
                        sb.append("\n");
                    }
                }
            }
            if (sb.length() > 0) {
                dataBinding.relProinfoPrompt.setVisibility(View.VISIBLE);
                dataBinding.txtProinfoPromptValue.setText(sb.toString());
            } else {
                dataBinding.relProinfoPrompt.setVisibility(View.GONE);
            }
        } else {
            dataBinding.relProinfoPrompt.setVisibility(View.GONE);
        }
        dataBinding.llProinfoServiceNote.setEnabled(true);

        //------------------ 运费 ------------------
        BigDecimal fullFreeMoney = productDetailPromotionResultBean.getFreightLimit();
        dataBinding.txtProinfoFreight.setVisibility(View.VISIBLE);
        // The freight threshold is shown only when the limit exceeds freeFreigh; for example, a
        // limit of 99 against 0 gives "满99免运费". Otherwise it shows plain free freight.
        if (fullFreeMoney != null && fullFreeMoney.compareTo(freeFreigh) > 0) {
            dataBinding.txtProinfoGroupPkgMail.setVisibility(View.GONE);
            dataBinding.txtProinfoFreight.setText("满" + fullFreeMoney + "免运费");
        } else {
            dataBinding.txtProinfoGroupPkgMail.setVisibility(View.GONE);
            dataBinding.txtProinfoFreight.setText("免运费");
        }

        //------------------ 七天退货 ------------------
        if (productDetailPromotionResultBean.getIsRefund7() == 1) {
            dataBinding.txtProinfoRefund7.setVisibility(View.VISIBLE);
            dataBinding.txtProInfoSupportSevenRefund.setVisibility(View.GONE);
        } else {
            dataBinding.txtProinfoRefund7.setVisibility(View.GONE);
            dataBinding.txtProInfoSupportSevenRefund.setVisibility(View.VISIBLE);
        }

        //------------------ 分期购买 ------------------
        dataBinding.txtProinfoInstallment.setVisibility(productDetailPromotionResultBean.isCanCmbInstallment() ? View.VISIBLE : View.GONE);
        //判断是否支持plus,有代表支持
        if (plusInfo.getSupportPlus() == 1) {
            dataBinding.txtProinfoVip.setVisibility(View.VISIBLE);
        } else {
            dataBinding.txtProinfoVip.setVisibility(View.GONE);
        }

        //------------------ 满赠活动 ------------------
        if (productDetailPromotionResultBean.getFullGiftActivity() != null) {
            dataBinding.relProinfoManzeng.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoManzeng.setText(productDetailPromotionResultBean.getFullGiftActivity().getPromotionInfo());
            dataBinding.relProinfoManzeng.setOnClickListener(view -> {
                ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(6).title("满赠活动").activityId(productDetailPromotionResultBean.getFullGiftActivity().getActivityId()).activityType(productDetailPromotionResultBean.getFullGiftActivity().getActivityType() + "").launch();
            });
        }

        // The buy-gift row opens a new ProductDetailActivity for the gift's product id.
        if (productDetailPromotionResultBean.getBuyGift() != null) {
            dataBinding.relProinfoMaizeng.setVisibility(View.VISIBLE);
            dataBinding.txtProinfoMaizeng.setText(productDetailPromotionResultBean.getBuyGift().getProductName());
            dataBinding.txtContentMaizeng.setText(productDetailPromotionResultBean.getBuyGift().getPromotionInfo());
            dataBinding.relProinfoMaizeng.setOnClickListener(view -> {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", productDetailPromotionResultBean.getBuyGift().getProductId());
                intent.putExtras(bundle);
                intent.setClass(requireContext(), ProductDetailActivity.class);
                startActivity(intent);
            });
        }

        // The coupons container is hidden only when all ten promotion rows are GONE; any visible
        // row keeps it shown.
        if (dataBinding.relProInfoAllowanceLayout.getVisibility() == View.GONE && dataBinding.relProinfoSpellGroupHeadPreferential.getVisibility() == View.GONE && dataBinding.relProinfoManjian.getVisibility() == View.GONE && dataBinding.relProinfoMaizeng.getVisibility() == View.GONE && dataBinding.relProinfoManzeng.getVisibility() == View.GONE && dataBinding.relProinfoManzhe.getVisibility() == View.GONE && dataBinding.relProinfoManmian.getVisibility() == View.GONE && dataBinding.relProinfoNmActivity.getVisibility() == View.GONE && dataBinding.relProinfoReturnTicket.getVisibility() == View.GONE && dataBinding.relProinfoInstallmentInterestFree.getVisibility() == View.GONE) {
            dataBinding.linProinfoCoupons.setVisibility(View.GONE);
        } else {
            dataBinding.linProinfoCoupons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the target in priority order: special, then category, then brand, then a web URL.
     * The special branch returns before logging; the others log a type "1" event with the app URL,
     * even when no target matched.
     */
    public void toNextPageForNmActivity(GetProductDetailPromotionResultBean.NmActivityBean item) {
        if (context == null) {
            return;
        }
        String specialId = item.getSpecialId();
        String brandId = item.getBrandId();
        String categoryId = item.getCategoryId();
        if (!TextUtils.isEmpty(specialId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getSpecialName()).specialId(specialId).specialShareJumpUrl(item.getMPromotionUrl()).launch();
            return;
        } else if (!TextUtils.isEmpty(categoryId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getCategoryName()).cId(categoryId).launch();
        } else if (!TextUtils.isEmpty(brandId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(2).title(item.getBrandName()).brandId(brandId).launch();
        } else if (!TextUtils.isEmpty(item.getAppPromotionUrl())) {
            WebLaunchRoute.with(context).title(item.getPromotionInfo()).visitUrl(item.getAppPromotionUrl()).shareUrl(item.getMPromotionUrl()).launch();
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("url", item.getAppPromotionUrl());
        map.put("type", "1");
        ServerLogManager.get().onEvent(context, 64, 3, map);
    }

    //满减点击跳转
    private void toNextPageForManjian(GetProductDetailPromotionResultBean.ValidActivityBean item) {
        if (context == null) {
            return;
        }
        String specialId = item.getSpecialId();
        String brandId = item.getBrandId();
        String categoryId = item.getCategoryId();

        if (!TextUtils.isEmpty(specialId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getSpecialName()).specialId(specialId).specialShareJumpUrl(item.getActivityUrlM()).launch();
            return;
        } else if (!TextUtils.isEmpty(categoryId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getCategoryName()).cId(categoryId).launch();
        } else if (!TextUtils.isEmpty(brandId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(2).title(item.getBrandName()).brandId(brandId).launch();
        } else if (!TextUtils.isEmpty(item.getActivityUrlApp())) {
            WebLaunchRoute.with(context).title(item.getActivityName()).visitUrl(item.getActivityUrlApp()).shareUrl(item.getActivityUrlM()).launch();
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("url", item.getActivityUrlApp());
        map.put("type", "1");
        ServerLogManager.get().onEvent(context, 64, 3, map);
    }

    //满折点击跳转
    private void toNextPageForManzhe(GetProductDetailPromotionResultBean.DiscountActivityBean item) {
        if (context == null) {
            return;
        }
        String specialId = item.getSpecialId();
        String brandId = item.getBrandId();
        String categoryId = item.getCategoryId();

        if (!TextUtils.isEmpty(specialId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getSpecialName()).specialId(specialId).specialShareJumpUrl(item.getmPromotionUrl()).launch();
            return;
        } else if (!TextUtils.isEmpty(categoryId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getCategoryName()).cId(categoryId).launch();
        } else if (!TextUtils.isEmpty(brandId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(2).title(item.getBrandName()).brandId(brandId).launch();
        } else if (!TextUtils.isEmpty(item.getAppPromotionUrl())) {
            WebLaunchRoute.with(context).title(item.getPromotionInfo()).visitUrl(item.getAppPromotionUrl()).shareUrl(item.getmPromotionUrl()).launch();
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("url", item.getAppPromotionUrl());
        map.put("type", "3");
        ServerLogManager.get().onEvent(context, 64, 3, map);
    }

    //满免点击跳转
    private void toNextPageForManmian(GetProductDetailPromotionResultBean.FreeActivityBean item) {
        if (context == null) {
            return;
        }
        String specialId = item.getSpecialId();
        String brandId = item.getBrandId();
        String categoryId = item.getCategoryId();

        if (!TextUtils.isEmpty(specialId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getSpecialName()).specialId(specialId).specialShareJumpUrl(item.getmPromotionUrl()).launch();
            return;
        } else if (!TextUtils.isEmpty(categoryId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getCategoryName()).cId(categoryId).launch();
        } else if (!TextUtils.isEmpty(brandId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(2).title(item.getBrandName()).brandId(brandId).launch();
        } else if (!TextUtils.isEmpty(item.getAppPromotionUrl())) {
            WebLaunchRoute.with(context).title(item.getPromotionInfo()).visitUrl(item.getAppPromotionUrl()).shareUrl(item.getmPromotionUrl()).launch();
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("url", item.getAppPromotionUrl());
        map.put("type", "2");
        ServerLogManager.get().onEvent(context, 64, 3, map);
    }

    /**
     * The gift-coupon row has only a web target and logs type "4" only when that URL exists.
     */
    private void toNextPageForGiveCoupon(GetProductDetailPromotionResultBean.GiveCouponBean item) {
        if (!TextUtils.isEmpty(item.getAppProductUrl())) {
            WebLaunchRoute.with(context).title(item.getActivityName()).visitUrl(item.getAppProductUrl()).shareUrl(item.getmProductUrl()).launch();
            HashMap<String, String> map = new HashMap<>(16);
            map.put("url", item.getAppProductUrl());
            map.put("type", "4");
            ServerLogManager.get().onEvent(context, 64, 3, map);
        }
    }

    //分期免息点击跳转
    private void toNextPageForInterestFree(GetProductDetailPromotionResultBean.InterestFreeActivityBean item) {
        if (context == null) {
            return;
        }
        String specialId = item.getSpecialId();
        String brandId = item.getBrandId();
        String categoryId = item.getCategoryId();

        if (!TextUtils.isEmpty(specialId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getSpecialName()).specialId(specialId).specialShareJumpUrl(item.getPromotionUrl()).launch();
            return;
        } else if (!TextUtils.isEmpty(categoryId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(3).title(item.getCategoryName()).cId(categoryId).launch();
        } else if (!TextUtils.isEmpty(brandId)) {
            ProductListRoute.with(context).fromId(basePresenter.getFromId()).fromType(2).title(item.getBrandName()).brandId(brandId).launch();
        } else if (!TextUtils.isEmpty(item.getPromotionUrl())) {
            WebLaunchRoute.with(context).title(item.getPromotionWords()).visitUrl(item.getPromotionUrl()).shareUrl(item.getPromotionUrl()).launch();
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("url", item.getPromotionUrl());
        map.put("type", "5");
        ServerLogManager.get().onEvent(context, 64, 3, map);
    }

    @Override
    public void updateSpellGroupList(final List<GetTeamGoodsDetailResultBean.TeamsBean> teams, final int fromId, final String fromTxt) {
        if (teams == null || teams.size() == 0) {
            layoutProdetailSpellGroupListBinding.linProdetailSpellGroupList.setVisibility(View.GONE);
            return;
        }
        layoutProdetailSpellGroupListBinding.linProdetailSpellGroupList.setVisibility(View.VISIBLE);
        final List<GetTeamGoodsDetailResultBean.TeamsBean> data;
        if (teams.size() > 3) {
            layoutProdetailSpellGroupListBinding.linProdetailSpellGroupListMore.setVisibility(View.VISIBLE);
            data = teams.subList(0, 3);
        } else {
            layoutProdetailSpellGroupListBinding.linProdetailSpellGroupListMore.setVisibility(View.GONE);
            data = teams;
        }
        TeamProductDetailAdapter adapter = (TeamProductDetailAdapter) layoutProdetailSpellGroupListBinding.lvProdetailSpellGroupList.getAdapter();
        if (adapter == null) {
            TeamProductDetailAdapter teamProductDetailAdapter = new TeamProductDetailAdapter(context, data, basePresenter.getProductId(), fromId, fromTxt, mProduct, mSkuPintuan, mPricePintuan);
            layoutProdetailSpellGroupListBinding.lvProdetailSpellGroupList.setAdapter(teamProductDetailAdapter);
        } else {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        }
        // The displayed list is the first part of teams, so a tapped position indexes teams
        // directly. The tap opens the group detail screen with the product, team id and source.
        layoutProdetailSpellGroupListBinding.lvProdetailSpellGroupList.setOnItemClickListener((parent, view, position, id) -> {
            GetTeamGoodsDetailResultBean.TeamsBean bean = teams.get(position);
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(context, GroupsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("productId", basePresenter.getProductId());
            bundle.putString("teamId", bean.getId());
            bundle.putString("fromid", fromId + "");
            bundle.putString("fromtxt", fromTxt);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Shows the name-click guide only until the user confirms it, and the confirmation is saved in
     * preferences. In both paths the parent ProductScrollFragment is told that the guide step is
     * done.
     */
    public void showProductNameClickHighLight() {
        if (context == null) {
            return;
        }
        if (SharePreUtil.getHighLightStatus(context, "high_light_key_name_click")) {
            if (getParentFragment() != null && getParentFragment() instanceof ProductScrollFragment) {
                ((ProductScrollFragment) getParentFragment()).onInitHighLightSuccess();
            }
            return;
        }

        HighLight highLight = new HighLight((Activity) context);
        // Two overlays sit on the product name: the first is moved up by the name's height, and
        // the second sits at a fixed 54 dp bottom margin.
        highLight.shadow(false).maskShape(1).roundRadius(ScreenUtil.dip2px(context, 3)).roundPadding(ScreenUtil.dip2px(context, 10)).addHighLight(dataBinding.txtProinfoZhname, R.layout.layout_highlight_product_name_top, (rightMargin, bottomMargin, rectF, info) -> {
            info.bottomMargin = bottomMargin + rectF.height();
        }).addHighLight(dataBinding.txtProinfoZhname, R.layout.layout_highlight_product_name_ok, (rightMargin, bottomMargin, rectF, info) -> {
            info.bottomMargin = ScreenUtil.dip2px(context, 54);
        }).setClickCallback(() -> {
        }).show();
        highLight.findDecorViewById(R.id.img_highlight_product_name_ok).setOnClickListener((v) -> {
            SharePreUtil.saveHighLightStatus(context, "high_light_key_name_click");
            highLight.remove();
            if (getParentFragment() != null && getParentFragment() instanceof ProductScrollFragment) {
                ((ProductScrollFragment) getParentFragment()).onInitHighLightSuccess();
            }
        });
    }

    @Override
    public void setSpecIdToParentActivity(ColorSizeChangedResult colorSizeChangedResult) {
        if (baseInfoFragmentCallback != null) {
            baseInfoFragmentCallback.onSetSpecIdSuccess(colorSizeChangedResult);
        }
    }

    @Override
    public void dismissProgressView() {
        // The cast expects the parent to be a ProductScrollFragment or null.
        ProductScrollFragment parentFragment = (ProductScrollFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.dismissProgressView();
        }
    }

    @Override
    public void taxesDate(GetProductDetailBaseInfoResultBean productDetailBaseInfoResultBean) {
        Bundle args = new Bundle();
        args.putSerializable("taxInfo", productDetailBaseInfoResultBean);
        taxInfoFragment = TaxInfoFragment.newInstance(args);
    }

    @Override
    public void showColorList(List<String> colorImageList, int colorSize) {
        if (dataBinding == null) {
            return;
        }
        dataBinding.llColorList.setVisibility(View.VISIBLE);
        if (dataBinding.llColorImageList.getChildCount() > 0) {
            dataBinding.llColorImageList.removeAllViews();
        }
        for (int i = 0; i < colorImageList.size(); i++) {
            final AppCompatImageView imageView = new AppCompatImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            //RoundedCorners圆角
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(context, 12))).override(ScreenUtil.dip2px(context, 60), ScreenUtil.dip2px(context, 60));
            Glide.with(context).load(CommonUtil.replaceUrl(colorImageList.get(i), "60_")).apply(options).into(imageView);
            dataBinding.llColorImageList.addView(imageView);
            // Layout params exist only after addView into the LinearLayout, which is why they are
            // read and cast after that call.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            if (i != 0) {
                linearLayoutParams.leftMargin = ScreenUtil.dip2px(context, 6);
            } else {
                linearLayoutParams.leftMargin = 0;
            }
            linearLayoutParams.width = ScreenUtil.dip2px(context, 36);
            linearLayoutParams.height = ScreenUtil.dip2px(context, 36);
            dataBinding.atvColorSize.setText("共" + colorSize + "种颜色可选");
        }
    }

    @Override
    public void hideColorList() {
        dataBinding.llColorList.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host to receive bottom-bar updates, spec changes, fullscreen padding
     * changes, the created choose dialog, cached coupon ids and live-window closing.
     */
    public interface BaseInfoFragmentCallback {
        void onSetSpecIdSuccess(ColorSizeChangedResult colorSizeChangedResult);

        void setSystemUiPaddingVisible(boolean visible);

        void onChooseDialogCreate(ProductChooseDialog chooseDialog);

        void updateBottomStyle(ColorSizeChangedResult colorSizeChangedResult);

        void getCacheCouponTaskIds(String cacheCouponTaskIds);

        void updatePresellButtomStyle(GetPresellGoodsInfoResultBean presellGoodsInfo);

        void updatePresellBottomButton(GetPresellGoodsInfoResultBean.GoodsBean.ButtonBean buttonBean);

        void updateSpellGroupBottomStyle(int status, boolean hasStock, GetTeamGoodsDetailResultBean teamsBean);

        void updateSpellBottomButton(int status, boolean hasStock, GetTeamGoodsDetailResultBean.GoodsBean.ButtonBean buttonBean);

        void closeLiveWindow();
    }

    /**
     * Returns to portrait first, then reports whether GSYVideoManager backed out of a fullscreen
     * window.
     */
    public boolean backToProtVideo() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        return GSYVideoManager.backFromWindowFull(context);
    }

    /**
     * The cast expects the parent to be a ProductScrollFragment, which performs the scroll.
     */
    public void scrollToPictureDetail() {
        ProductScrollFragment parentFragment = (ProductScrollFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.toProductPictureDetail();
        }
    }

    /**
     * Returns the active player, which may be a fullscreen or small-window copy rather than the
     * inline view.
     */
    private GSYBaseVideoPlayer getCurPlay() {
        return dataBinding.videoPlayer.getCurrentPlayer();
    }

    @Override
    protected void writeBusUpdate(EventBean eventBean) {
        super.writeBusUpdate(eventBean);
        if (eventBean.getEvent() == 12290) {
            //隐藏所有视频
            hideAllVideo();
        } else if (eventBean.getEvent() == 12291) {
            scrollToPictureDetail();
        }
    }
}
